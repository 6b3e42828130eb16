/*
 * Stores a future's completer in a shared AtomicReference so the caller can complete it later, and
 * returns a label built from the tag and a suffix picked by kind.
 */
package camera;

import completers.CompleterResolver;
import completers.FutureCompleter;

import java.util.concurrent.atomic.AtomicReference;

import util.Helpers;

public final class NamedCompleterResolver implements CompleterResolver {
  public final int kind;
  public final AtomicReference completer;
  public final String tag;

  public NamedCompleterResolver(AtomicReference completer, String tag, int kind) {
    this.kind = kind;
    this.completer = completer;
    this.tag = tag;
  }

  @Override
  public Object attach(FutureCompleter futureCompleter) {
    // Kind 0 gives "-cancellation", kind 1 "-status", any other value "-Surface"; each attach
    // overwrites whatever completer the reference held before.
    if (kind != 0) {
      if (kind != 1) {
        completer.set(futureCompleter);
        return Helpers.concat(new StringBuilder(), this.tag, "-Surface");
      } else {
        completer.set(futureCompleter);
        return Helpers.concat(new StringBuilder(), this.tag, "-status");
      }
    } else {
      completer.set(futureCompleter);
      return Helpers.concat(new StringBuilder(), this.tag, "-cancellation");
    }
  }
}
