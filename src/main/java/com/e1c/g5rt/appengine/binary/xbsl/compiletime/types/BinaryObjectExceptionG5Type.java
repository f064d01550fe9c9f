/*
 * Describes the exception type for binary objects as one shared instance. It names the type in the
 * standard object storage namespace in English and Russian, reports a fixed unique id, and takes
 * the base exception types as its parents.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.core.binary.types.BinaryStdTypesProvider;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class BinaryObjectExceptionG5Type extends G5SimpleType
{
    public static final QNames TYPE_NAME = QNames.create(BinaryStdTypesProvider.STD_OBJECT_STORAGE,
        "BinaryObjectException", "ИсключениеДвоичногоОбъекта"); // NON-NLS

    /**
     * The only instance, since the private constructor keeps callers from creating others.
     */
    public static final BinaryObjectExceptionG5Type INSTANCE = new BinaryObjectExceptionG5Type();

    private BinaryObjectExceptionG5Type()
    {
        /* shared */
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::BinaryDataException"; // NON-NLS
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        return ExceptionG5Type.typeSet();
    }
}
