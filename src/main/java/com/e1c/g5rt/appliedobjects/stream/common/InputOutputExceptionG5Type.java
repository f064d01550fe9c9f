/*
 * Describes the script exception type for failed stream input or output: a single shared instance
 * giving its qualified names, a fixed unique id, and the base exception type as its only parent.
 */
package com.e1c.g5rt.appliedobjects.stream.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Type of the script exception raised when reading or writing a stream fails.
 */
public final class InputOutputExceptionG5Type extends G5SimpleType {

    private static final QNames TYPE_NAME = QNames.create(ReadableStreamG5Type.STD_INPUTOUTPUT, "InputOutputException",
                                                          "ИсключениеВводаВывода");

    /**
     * The constructor is private, so every check against this type uses this one object.
     */
    public static final InputOutputExceptionG5Type INSTANCE = new InputOutputExceptionG5Type();

    private InputOutputExceptionG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Fixed string; it is separate from the qualified names above and must not change if they
        // are renamed.
        return "Std::InputOutputException";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Makes this a subtype of the base exception type, so values of it are treated as
        // exceptions.
        return ExceptionG5Type.typeSet();
    }
}
