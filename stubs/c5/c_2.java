// Stand-in for the realtime database's reference to one path.
package c5;

public final class c_2 extends j_2 {
    public c_2(h5.t_2 repo, h5.j_2 path) {
        super(repo, path);
    }
}
