package R5;

/**
 * A context element that sets thread state while a coroutine runs on the thread.
 */
public interface x0_2 extends w5.e_2 {
}
