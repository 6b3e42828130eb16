package R5;

/**
 * A job with a value; e gives the value once it has completed.
 */
public interface D_2 extends m0_2 {
    Object e();
}
