/*
 * Describes the WritableStream type as a singleton with a name in the InputOutput namespace, a
 * unique id and the closeable base set. Unlike the other stream types here, it reports isFinal()
 * as false, and TemporaryWritableStreamG5Type names it as its base.
 */
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class WritableStreamG5Type extends G5SimpleType {

    public static final WritableStreamG5Type INSTANCE = new WritableStreamG5Type();
    public static final QNames TYPE_NAME = QNames.create(ReadableStreamG5Type.STD_INPUTOUTPUT, "WritableStream", "ПотокЗаписи");

    private WritableStreamG5Type() { }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::WritableStream";
    }

    /**
     * Returning false keeps this type open as a base, as TemporaryWritableStreamG5Type uses it.
     */
    @Override
    public boolean isFinal() {
        return false;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return CloseableG5Type.typeSet();
    }
}
