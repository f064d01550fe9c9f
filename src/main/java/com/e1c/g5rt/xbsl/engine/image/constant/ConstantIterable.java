/*
 * Rebuilds a collection constant from a flat list of items. create picks a map or a set by the
 * generic base of the type, and getAsObjects gives the items back in the same flat order, so the
 * list can be stored and read again.
 */
package com.e1c.g5rt.xbsl.engine.image.constant;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;

import java.util.Iterator;
import java.util.List;

/**
 * A collection constant of a module: its generic type and its items as a flat list of objects.
 */
public abstract class ConstantIterable {

    public final G5GenType type;

    protected ConstantIterable(G5GenType type) {
        this.type = type;
    }

    /**
     * The items in the flat order that {@link #create} takes them in.
     */
    public abstract Iterator<Object> getAsObjects();

    public abstract int size();

    /**
     * A map constant when the type is a map (keys and values alternate in the list), a set
     * constant when it is a set.
     */
    public static ConstantIterable create(List<Object> values, G5GenType type) {
        // The map check comes first, so a type that has both bases becomes a map. A type with
        // neither is rejected, with its text as the message.
        if (type.getGenericBase(ReadableMapG5Type.INSTANCE) != null) {
            return new ConstantMap(values, type);
        }
        if (type.getGenericBase(ReadableSetG5Type.INSTANCE) != null) {
            return new ConstantSet(values, type);
        }
        throw new IllegalArgumentException(type.toString());
    }
}
