/*
 * Builds surfaceFuture at construction through CompleterFuture.of, passing the completer reference
 * to the resolver; completer is declared first, so it already exists when surfaceFuture is
 * initialized.
 */
package camera;

import completers.CompleterFuture;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A request for a surface that someone provides later through the completer.
 */
public final class SurfaceRequestHolder {
    public final AtomicReference completer = new AtomicReference();
    public final CompleterFuture surfaceFuture = CompleterFuture.of(new NamedCompleterResolver(this.completer, "SurfaceRequest", 2));
}
