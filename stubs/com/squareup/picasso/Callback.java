// Stand-in for Picasso's callback (library not available here): told when a load succeeds or fails.
package com.squareup.picasso;

public interface Callback {
    void onSuccess();

    void onError(Exception e);
}
