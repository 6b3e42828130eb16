package remote;

/** Options of a remote call; MultiHandler(Loader, CallOptions) does not keep them. */
public final class CallOptions {
}
