// Stand-in for Firebase encoders' JsonDataEncoderBuilder; declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.firebase.encoders.json;

public final class JsonDataEncoderBuilder {
    public Object objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues;
}
