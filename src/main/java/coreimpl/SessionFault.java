/*
 * The two fault kinds that a SessionErrorListener can be given alongside the failing setup.
 */
package coreimpl;

public enum SessionFault {
    SURFACE_NEEDS_RESET,
    UNKNOWN
}
