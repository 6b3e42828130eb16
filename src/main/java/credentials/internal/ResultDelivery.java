package credentials.internal;

public final class ResultDelivery implements Runnable {
    public final int kind;
    public final y0.c_2 provider;
    public final z0.e_2 result;

    public ResultDelivery(y0.c_2 provider, z0.e_2 result, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.provider.p(this.result);
                return;
            default: {
                z0.e_2 result = this.result;
                // Kind 0 forwards result as is, even null; this kind swaps a null for a z0.d_2, so
                // p always gets a value.
                if (result == null) {
                    result = new z0.d_2("No provider data returned");
                }
                this.provider.p(result);
                return;
            }
        }
    }
}
