/*
 * A sign-in request carrying one string value, passed unchanged to Request.
 */
package signin;

import params.Request;

/**
 * A begin-sign-in request; it crosses the binder as any request does.
 */
public final class SignInRequest extends Request {
    public SignInRequest(String value) {
        super(value);
    }
}
