/*
 * Wraps an object reference numbering value. Its space id is the string form of the referenced
 * item's id, and getSpaceIdValue casts the value to G5UUIDObjectReference.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.numbering;

import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;
import com.e1c.g5rt.appengine.core.numbering.runtime.NumberingValue;

/**
 * Оболочка для значения нумерационного признака реф. вида.
 */
public class UUIDRefNumberingValue extends NumberingValue {

    /**
     * Конструктор.
     *
     * @param value         значение
     */
    public UUIDRefNumberingValue(G5UUIDObjectReference value) {
        super(value);
    }

    @Override
    public String getSpaceIdValue() {
        return ((G5UUIDObjectReference) getValue()).getItemId().toString();
    }
}
