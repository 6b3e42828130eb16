package S;

import M.S0_2;

public final class d_2 {
    public final S0_2 a;
    public final S0_2 b;

    public d_2(S0_2 a, S0_2 b) {
        this.a = a;
        this.b = b;
    }
}
