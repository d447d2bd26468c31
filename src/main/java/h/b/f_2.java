package h.b;

/**
 * Adds nothing to z; it only forwards the database and config.
 */
public class f_2 extends z {

    public f_2(a database, h.b.j0.b config) {
        super(database, config);
    }
}
