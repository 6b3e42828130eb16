package R5;

/**
 * A deferred that its owner completes.
 */
public interface CompletableDeferred extends Deferred {
}
