// Stand-in for Firebase encoders' EncodingException; declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
}
