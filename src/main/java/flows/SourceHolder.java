/*
 * An immutable holder whose upstream flow is fixed when the operator state is created.
 */
package flows;

/**
 * The state of a flow operator: the upstream flow it collects.
 */
public final class SourceHolder {
    public final DataFlow source;

    public SourceHolder(DataFlow source) {
        this.source = source;
    }
}
