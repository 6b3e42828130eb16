/*
 * Holds a fixed reference to the node that its items attach to and are detached from.
 */
package s;

/**
 * A holder of the node that its items attach to; when an item's job ends it is detached from the
 * node (ResultCallback 10).
 */
public final class NodeHolder {
    public final Node node;

    public NodeHolder(Node node) {
        this.node = node;
    }
}
