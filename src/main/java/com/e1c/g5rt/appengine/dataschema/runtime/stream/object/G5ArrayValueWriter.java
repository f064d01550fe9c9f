/*
 * Collects written values, in order, into a G5 array that is either created here or supplied by
 * the caller. The same array is returned as both the value and the fill value.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.impl.G5Array;

public class G5ArrayValueWriter extends ValueWriterBase {

    private final IG5Array<? super Object> array;

    public static G5ArrayValueWriter createByType(IValueWriter parent, G5TypeSet typeSet) {
        final G5Array<Object> array;
        // Without a type set, the array is typed for any object via ObjectG5Type.
        if (typeSet == null) {
            array = G5Array.initOf(ObjectG5Type.INSTANCE);
        } else {
            array = G5Array.initOf(typeSet);
        }
        return new G5ArrayValueWriter(parent, array);
    }

    public static G5ArrayValueWriter createByObject(IValueWriter parent, IG5Array<? super Object> array) {
        return new G5ArrayValueWriter(parent, array);
    }

    private G5ArrayValueWriter(IValueWriter parent, IG5Array<? super Object> array) {
        super(parent);
        this.array = array;
        // The array is cleared on construction, so an array passed to createByObject loses its
        // previous elements before the writes refill it.
        this.array.clear();
    }

    @Override
    public void writeValue(Object value) {
        array.add(value);
    }

    @Override
    public Object getValue() {
        return array;
    }

    @Override
    public Object getFillValueIfExists() {
        return array;
    }

}
