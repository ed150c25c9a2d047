// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package v5;

public final class d {
    public d a;
    public Object b, c, d;
}
