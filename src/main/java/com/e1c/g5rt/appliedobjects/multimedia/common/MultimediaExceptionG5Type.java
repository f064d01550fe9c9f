/*
 * Declares the multimedia exception as a simple G5 type in the multimedia interface namespace. It
 * reports ExceptionG5Type's type set as its base types, which places it under the exception types.
 * It is a private-constructor singleton with a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.multimedia.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(
        tsValueClass = "MultimediaG5Exception",
        tsTypeValue = "multimediaExceptionG5Type",
        tsValueClassPackage = "Bsl/Lang/Exception/BslBuiltinExceptions",
        tsTypeValuePackage = "Bsl/Lang/Exception/BslBuiltinExceptions")
public final class MultimediaExceptionG5Type extends G5SimpleType {

    /**
     * Unlike the other multimedia types, this name is private, so outside code reaches it only
     * through getQNames().
     */
    private static final QNames TYPE_NAME =
            QNames.create(MultimediaG5Type.STD_MULTIMEDIA_IFACE, "MultimediaException", "ИсключениеМультимедиа");
    public static final MultimediaExceptionG5Type INSTANCE = new MultimediaExceptionG5Type();

    private MultimediaExceptionG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::MultimediaException";
    }

    /**
     * Returns the base exception type set instead of an empty set, so the type is treated as a
     * kind of exception.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return ExceptionG5Type.typeSet();
    }
}
