package M;

import java.util.Map;

/**
 * A config: operating mode a and options b.
 */
public final class S0_2 {
    public final int a;
    public final Map b;

    public S0_2(int a, Map b) {
        this.a = a;
        this.b = b;
    }
}
