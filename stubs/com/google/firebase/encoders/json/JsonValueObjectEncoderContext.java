// Stand-in for Firebase encoders' JsonValueObjectEncoderContext; declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.firebase.encoders.json;

import java.io.Writer;

public final class JsonValueObjectEncoderContext {
    public final Writer jsonWriter;

    public JsonValueObjectEncoderContext(Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, Object ignoreNullValues) {
        this.jsonWriter = writer;
    }

    public void add(Object event) {
    }

    public void maybeUnNest() {
    }
}
