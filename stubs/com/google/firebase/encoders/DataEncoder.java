// Stand-in for Firebase encoders' DataEncoder as JsonDataEncoderBuilder.build() makes it, with the builder it reads its encoders from; declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.firebase.encoders;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class DataEncoder {
    public JsonDataEncoderBuilder builder;
}
