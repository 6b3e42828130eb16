/*
 * CompleterFuture.of calls attach once for each new future.
 */
package completers;

/**
 * Hands the completer of a new future to whoever completes it; returns a tag naming the future.
 */
public interface CompleterResolver {
    Object attach(FutureCompleter completer);
}
