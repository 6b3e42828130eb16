/*
 * Turns a manifest XML stream into nested lists by a recursive walk of pull-parser events, and
 * checks only that the root is MPD. Each readElement call starts on a START_TAG and returns after
 * its matching END_TAG. Recursion therefore goes as deep as the element nesting.
 */
package manifest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads a manifest (root element MPD) into plain lists: each element is [name, attributes map,
 * children...], where a child is an element or its text.
 */
public final class Parser {
    private final String uri;

    public Parser(String uri) {
        this.uri = uri;
    }

    public Object parse(XmlPullParser xpp) throws XmlPullParserException, IOException {
        // nextTag skips leading whitespace and throws if the first token it meets is not a tag.
        xpp.nextTag();
        // Any other root means the document is not a manifest at all.
        if (!"MPD".equals(xpp.getName())) {
            throw new XmlPullParserException("not a manifest: " + this.uri, xpp, null);
        }
        return readElement(xpp);
    }

    private static List<Object> readElement(XmlPullParser xpp) throws XmlPullParserException, IOException {
        List<Object> element = new ArrayList<>();
        element.add(xpp.getName());
        // LinkedHashMap keeps the attributes in document order.
        Map<String, String> attributes = new LinkedHashMap<>();
        for (int i = 0; i < xpp.getAttributeCount(); i++) {
            attributes.put(xpp.getAttributeName(i), xpp.getAttributeValue(i));
        }
        element.add(attributes);
        // Example: <MPD a="1"><P> x </P></MPD> gives [MPD, {a=1}, [P, {}, x]]; whitespace-only
        // text is dropped and other text is trimmed.
        for (int event = xpp.next(); event != XmlPullParser.END_TAG; event = xpp.next()) {
            if (event == XmlPullParser.START_TAG) {
                element.add(readElement(xpp));
            } else if (event == XmlPullParser.TEXT && !xpp.isWhitespace()) {
                element.add(xpp.getText().trim());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", xpp, null);
            }
        }
        return element;
    }
}
