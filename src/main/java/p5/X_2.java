package p5;

import A.n2_2;

/**
 * The web chrome client whose JavaScript prompt is answered: b is its API, whose a is where errors go.
 */
public final class X_2 {
    public final Api b;

    public X_2(Api b) {
        this.b = b;
    }

    public static final class Api {
        public final n2_2 a;

        public Api(n2_2 a) {
            this.a = a;
        }
    }
}
