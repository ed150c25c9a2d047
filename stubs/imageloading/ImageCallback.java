// Stand-in for an image loader's callback (library not available here): told when a load succeeds or fails.
package imageloading;

public interface ImageCallback {
    void onSuccess();

    void onError(Exception e);
}
