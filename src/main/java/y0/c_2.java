package y0;

/**
 * A credential request's callback: a(result) on success, p(error) on failure.
 */
public interface c_2 {
    void a(Object result);

    void p(z0.e_2 error);
}
