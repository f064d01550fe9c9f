/*
 * Carries a thrown value of a script-declared exception type. The description and cause go to the
 * applied-exception base, and the field values live in an array indexed by field position, which
 * the meta-object's field properties read and write.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;

/**
 * A value of an exception type declared in a script module: its description, cause and fields.
 */
public final class BslUserException extends G5AppliedException {

    private static final long serialVersionUID = 1L;

    private final transient BslUserExceptionG5Type type;
    /**
     * Both are transient, so a serialized copy loses the type and the field values.
     */
    private final transient Object[] fields;

    BslUserException(BslUserExceptionG5Type type, @Nullable String description, @Nullable Throwable cause,
            Object[] fields) {
        super(description, cause);
        this.type = type;
        this.fields = fields;
    }

    @Override
    public IG5Type getG5Type() {
        return type;
    }

    /**
     * The index is the field's position in the image; an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    Object getField(int index) {
        return fields[index];
    }

    void setField(int index, Object value) {
        fields[index] = value;
    }
}
