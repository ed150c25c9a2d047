// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package m3;

public interface i_2 {
    Object i(Class<?> type);
}
