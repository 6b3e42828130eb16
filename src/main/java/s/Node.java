/*
 * Keeps child nodes in a list. detach removes the first equal entry while holding the list's own
 * monitor.
 */
package s;

import java.util.ArrayList;

/**
 * A node holding its attached nodes in children; detach removes one.
 */
public final class Node {
    public final ArrayList<Node> children = new ArrayList<>();

    public final void detach(Node node) {
        synchronized (this.children) {
            this.children.remove(node);
        }
    }
}
