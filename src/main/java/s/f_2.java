package s;

import java.util.ArrayList;

/**
 * A node holding its attached nodes in a; b detaches one.
 */
public final class f_2 {
    public final ArrayList<f_2> a = new ArrayList<>();

    public final void b(f_2 node) {
        synchronized (this.a) {
            this.a.remove(node);
        }
    }
}
