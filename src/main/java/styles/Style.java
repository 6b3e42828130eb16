package styles;

/** A style; MultiHandler has no default one. */
public final class Style {
}
