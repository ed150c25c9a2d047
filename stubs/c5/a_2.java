// Stand-in for the realtime database's error: reads of the in-memory data do not fail, so none is made.
package c5;

public final class a_2 {
}
