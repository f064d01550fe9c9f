/*
 * Base for map readers whose entry keys come from a fixed set rather than from the data. In SERIAL
 * mode next() walks that set; in RANDOM mode moveTo() selects a key if the set contains it. Both
 * record the position in movedToKey, which subclasses read in getValue.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.types.IG5Type;
import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Set;

public abstract class FixedKeysMapValueReaderBase extends MapValueReaderBase {

    protected Set<String> keys;

    protected Iterator<String> iterator;

    protected String movedToKey;

    protected FixedKeysMapValueReaderBase(IValueReader parent, IG5Type type, Set<String> keys) {
        super(parent, type);
        this.keys = keys;
    }

    @Override
    public boolean next() {
        switch (accessMode) {
        case RANDOM:
            // In RANDOM mode next() never advances; it clears the position and reports no entry.
            movedToKey = null;
            return false;
        case SERIAL:
            // The iterator is created on the first SERIAL call and never reset, so a second pass
            // over the keys yields nothing.
            if (iterator == null) {
                iterator = keys.iterator();
                movedToKey = null;
            }
            if (!iterator.hasNext()) {
                return false;
            }
            movedToKey = iterator.next();
            return true;
        default:
            throw new IllegalStateException();
        }
    }

    @Override
    public boolean moveTo(String key) {
        // moveTo is only legal in RANDOM mode. An unknown key clears the position and returns
        // false.
        Preconditions.checkState(MapEntriesAccessMode.RANDOM == accessMode);
        if (keys.contains(key)) {
            movedToKey = key;
        } else {
            movedToKey = null;
        }
        return (movedToKey != null);
    }

    @Override
    public String getKey() {
        // getKey throws until next() or moveTo has selected a key.
        if (movedToKey != null) {
            return movedToKey;
        } else {
            throw new IllegalStateException();
        }
    }
}
