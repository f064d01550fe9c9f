/*
 * Describes the TemporaryWritableStream type as a singleton with its own name in the InputOutput
 * namespace and its own unique id. It derives from WritableStream.
 */
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class TemporaryWritableStreamG5Type extends G5SimpleType {

    public static final TemporaryWritableStreamG5Type INSTANCE = new TemporaryWritableStreamG5Type();
    /**
     * 100 * 1024 = 102400 bytes.
     */
    public static final int DEFAULT_MEMORY_BUFFER_SIZE = 100 * 1024;
    private static final QNames TYPE_NAME = QNames.create(ReadableStreamG5Type.STD_INPUTOUTPUT, "TemporaryWritableStream",
                                                          "ВременныйПотокЗаписи");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::TemporaryWritableStream";
    }

    /**
     * The only base is WritableStreamG5Type's own type set. WritableStreamG5Type is the type in
     * this package that overrides isFinal to return false.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return WritableStreamG5Type.INSTANCE.asTypeSet();
    }
}
