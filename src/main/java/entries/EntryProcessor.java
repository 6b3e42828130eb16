/*
 * Merges option entries into a request one at a time, storing each key and value unchanged.
 */
package entries;

import java.util.Map;

import request.RequestEntry;

public final class EntryProcessor {
    // Copies one option into the request; a key already set takes the new value.
    public void process(RequestEntry request, Map.Entry entry) {
        request.options.put(entry.getKey(), entry.getValue());
    }
}
