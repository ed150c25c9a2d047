// Stand-in for the realtime database: one instance over the JSON data file (property stubs.firebase.data, else stubs/firebase-data.json).
package c5;

import h5.t_2;

public final class e_2 {
    private static final e_2 db = new e_2();
    private final t_2 repo = new t_2();

    public static e_2 a() {
        return db;
    }

    /** Reference to a root-relative path such as "referralLink/isHidden". */
    public c_2 b(String path) {
        k5.i_2.b(path);
        return new c_2(repo, new h5.j_2(path));
    }

    /** For tests: json replaces the data (null: the data file again) and every registration is dropped. */
    public static void load(String json) {
        db.repo.load(json);
    }
}
