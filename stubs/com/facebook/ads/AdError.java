// Stand-in for the Audience Network ad error: a message.
package com.facebook.ads;

public final class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
