package r;

import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

/**
 * A camera's session inputs, each found on first read: parameters c and d, support check e, config f.
 */
public final class G_2 {
    public final LazyValue c;
    public final LazyValue d;
    public final LazyValue e;
    public final LazyValue f;

    public G_2(Function0 c, Function0 d, Function0 e, Function0 f) {
        this.c = new LazyValue(c);
        this.d = new LazyValue(d);
        this.e = new LazyValue(e);
        this.f = new LazyValue(f);
    }
}
