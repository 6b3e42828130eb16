package signin;

/**
 * The sign-in API whose begin-sign-in call MultiHandler kind 16 runs; the call reads nothing from it.
 */
public final class SignInClient {
}
