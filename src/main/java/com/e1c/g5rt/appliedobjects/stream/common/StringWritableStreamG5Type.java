/*
 * Describes the script type of string writable streams as a single shared instance with its
 * qualified names, a fixed unique id, and the writable stream type as its parent.
 */
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Type for writable streams that collect what is written into a string. It derives from the
 * writable stream type.
 */
public final class StringWritableStreamG5Type extends G5SimpleType {

    /**
     * Created before TYPE_NAME is assigned, so nothing run while constructing it may read
     * TYPE_NAME.
     */
    public static final StringWritableStreamG5Type INSTANCE = new StringWritableStreamG5Type();

    private static final QNames TYPE_NAME = QNames.create(ReadableStreamG5Type.STD_INPUTOUTPUT, "StringWritableStream",
                                                          "СтроковыйПотокЗаписи");

    private StringWritableStreamG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Fixed string; it is separate from the qualified names and must not change if they are
        // renamed.
        return "Std::StringWritableStream";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return WritableStreamG5Type.INSTANCE.asTypeSet();
    }
}
