// Stand-in for the AndroidX RequestPermission contract (AAR-only here): a marker; the launcher it is given to asks for one permission.
package c;

public class c_2 {
}
