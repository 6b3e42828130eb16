package z0;

/**
 * Why a credential request failed.
 */
public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
