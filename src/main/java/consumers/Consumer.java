/*
 * Implementers perform one remote call, given a client and its source.
 */
package consumers;

/**
 * A remote call: given the bound client and the source of the call's task.
 */
public interface Consumer {
    void sendMessage(Object client, Object source);
}
