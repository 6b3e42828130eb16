package credentials.internal;

public final class ResultDelivery implements Runnable {
    public final int kind;
    public final y0.CredentialCallback provider;
    public final z0.CredentialException result;

    public ResultDelivery(y0.CredentialCallback provider, z0.CredentialException result, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.provider.onError(this.result);
                return;
            default: {
                z0.CredentialException result = this.result;
                // Kind 0 forwards result as is, even null; this kind swaps a null for an
                // UnknownCredentialException, so onError always gets a value.
                if (result == null) {
                    result = new z0.UnknownCredentialException("No provider data returned");
                }
                this.provider.onError(result);
                return;
            }
        }
    }
}
