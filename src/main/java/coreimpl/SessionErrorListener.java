/*
 * A single callback that receives both the session setup that failed and the kind of fault.
 */
package coreimpl;

public interface SessionErrorListener {
    void onError(SessionSetup sessionSetup, SessionFault fault);
}
