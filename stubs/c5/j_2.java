// Stand-in for the realtime database's query: a repo and a path; registrations go on to the repo.
package c5;

import java.util.Map;

public class j_2 {
    public final h5.t_2 a;
    public final h5.j_2 b;
    /** Query parameters: none, a registration gets the whole value. */
    public final Map<String, Object> c = Map.of();

    j_2(h5.t_2 repo, h5.j_2 path) {
        a = repo;
        b = path;
    }

    public void a(h5.o0_2 registration) {
        a.a(registration);
    }
}
