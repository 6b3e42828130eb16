package R5;

/**
 * A deferred that its owner completes.
 */
public interface o_2 extends D_2 {
}
