// Declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package y1;

public final class s_2 {
}
