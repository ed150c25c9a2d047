// Stand-in for Firebase encoders' JsonDataEncoderBuilder, also standing for the DataEncoder it builds (a is that encoder's builder and the builder's objectEncoders); declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.firebase.encoders.json;

public final class JsonDataEncoderBuilder {
    public JsonDataEncoderBuilder a;
    public Object valueEncoders, fallbackEncoder, ignoreNullValues;
}
