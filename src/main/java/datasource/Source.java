/*
 * As a FilterInputStream with no overrides, closing it also closes the wrapped stream.
 */
package datasource;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The stream of a loaded document, read by the parser; reads and failures pass through. */
public class Source extends FilterInputStream {
    public Source(InputStream in) {
        super(in);
    }
}
