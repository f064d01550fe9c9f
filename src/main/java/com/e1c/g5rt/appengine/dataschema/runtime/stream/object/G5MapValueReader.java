/*
 * Reads the entries of a G5 map through its asMap() view, carrying the namespace and type given by
 * the creator. SERIAL mode iterates the entries and skips the keys that G5ObjectUtils marks as
 * type or namespace keys; RANDOM mode looks keys up directly. getKey and getValue answer from the
 * RANDOM position first and otherwise from the current serial entry.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Map;

public class G5MapValueReader extends MapValueReaderBase {

    private final Map<String, ?> map;

    /**
     * Created on the first SERIAL next() and never reset, so entries can be walked only once.
     */
    private Iterator<? extends Map.Entry> iterator;

    private Map.Entry<String, ?> currentEntry;

    private String movedToKey;

    public G5MapValueReader(IValueReader parent, String namespace, String type, IG5ReadableMap<String, ?> map) {
        super(parent, namespace, type);
        this.map = map.asMap();
    }

    @Override
    public boolean next() {
        switch (accessMode) {
        case RANDOM:
            // In RANDOM mode next() does not iterate; it only clears the looked-up key.
            movedToKey = null;
            return false;
        case SERIAL:
            if (iterator == null) {
                iterator = map.entrySet().iterator();
                movedToKey = null;
            }

            if (!iterator.hasNext()) {
                return false;
            }

            currentEntry = iterator.next();

            // Type and namespace marker keys are hidden by recursing to the next entry. For a map
            // holding a type key and one data key "a", next() returns true positioned on "a" and
            // false on the following call.
            if (G5ObjectUtils.isG5MapTypeKey(currentEntry.getKey())
                    || G5ObjectUtils.isG5MapNamespaceKey(currentEntry.getKey())) {
                return next();
            } else {
                return true;
            }
        default:
            throw new IllegalStateException();
        }
    }

    @Override
    public boolean moveTo(String key) {
        Preconditions.checkState(MapEntriesAccessMode.RANDOM == accessMode);
        // The lookup uses containsKey, so a key present with a null value still counts as found.
        if (map.containsKey(key)) {
            movedToKey = key;
        } else {
            movedToKey = null;
        }
        return (movedToKey != null);
    }

    @Override
    public String getKey() {
        if (movedToKey != null) {
            return movedToKey;
        } else if (currentEntry != null) {
            return currentEntry.getKey();
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public Object getValue() {
        // When moveTo fails it clears movedToKey, and getValue then falls back to the last serial
        // entry if there is one.
        if (movedToKey != null) {
            return map.get(movedToKey);
        } else if (currentEntry != null) {
            return currentEntry.getValue();
        } else {
            throw new IllegalStateException();
        }
    }

}
