package forms;

/**
 * A resolved field value; the form stores it as it is.
 */
public final class FieldValue {
}
