/*
 * Parses one XML file given its URI and stream; read or parse failures surface as IOException.
 */
package parsing;

import android.net.Uri;

import datasource.Source;

import java.io.IOException;

public interface ErrorListener {
    Object parseXmlFile(Uri uri, Source source) throws IOException;
}
