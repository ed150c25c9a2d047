// Stand-in for an image loader's callback (library not available here): told when a load fails.
package imageloading;

public interface ImageCallback {
    void onError(Exception e);
}
