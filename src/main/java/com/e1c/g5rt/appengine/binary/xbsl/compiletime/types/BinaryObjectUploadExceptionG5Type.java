/*
 * Describes the exception type for binary object uploads as one shared instance. It names the type
 * in the standard object storage namespace in English and Russian, reports a fixed unique id, and
 * takes the base exception types as its parents. The annotation maps it to a script value class
 * and type value, both in the same runtime files package.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.core.binary.types.BinaryStdTypesProvider;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(tsValueClass = "BinaryObjectUploadG5Exception", // NON-NLS
    tsTypeValue = "binaryObjectUploadExceptionG5Type", // NON-NLS
    tsValueClassPackage = "Runtime/Contexts/Files/BinaryObjectUploadG5Exception", // NON-NLS
    tsTypeValuePackage = "Runtime/Contexts/Files/BinaryObjectUploadG5Exception") // NON-NLS
public final class BinaryObjectUploadExceptionG5Type extends G5SimpleType
{
    public static final BinaryObjectUploadExceptionG5Type INSTANCE = new BinaryObjectUploadExceptionG5Type();

    public static final QNames NAMES = QNames.create(BinaryStdTypesProvider.STD_OBJECT_STORAGE,
        "BinaryObjectUploadException", "ИсключениеЗагрузкиДвоичногоОбъекта"); // NON-NLS

    private BinaryObjectUploadExceptionG5Type()
    {
        /* shared */
    }

    @Override
    public String getUniqueId()
    {
        return "Std::BinaryDataUploadException"; // NON-NLS
    }

    @Override
    public QNames getQNames()
    {
        return NAMES;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        // Shares its parent set with the plain binary object exception type, and neither of the
        // two derives from the other.
        return ExceptionG5Type.typeSet();
    }
}
