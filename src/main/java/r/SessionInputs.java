/*
 * Gives each of the four suppliers its own LazyValue. The constructor never calls a supplier, so
 * none of parameters, extra parameters, support or session config is worked out while the inputs
 * are built. The camera test's mode helper feeds one of these to ExecutorTask.
 */
package r;

import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

/**
 * A camera's session inputs, each found on first read: parameters, extra parameters,
 * support check and session config.
 */
public final class SessionInputs {
    public final LazyValue parameters;
    public final LazyValue extraParameters;
    public final LazyValue support;
    public final LazyValue sessionConfig;

    public SessionInputs(Function0 parameters, Function0 extraParameters, Function0 support, Function0 sessionConfig) {
        this.parameters = new LazyValue(parameters);
        this.extraParameters = new LazyValue(extraParameters);
        this.support = new LazyValue(support);
        this.sessionConfig = new LazyValue(sessionConfig);
    }
}
