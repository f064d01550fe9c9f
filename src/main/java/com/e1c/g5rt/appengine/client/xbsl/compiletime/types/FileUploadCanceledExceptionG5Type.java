/*
 * Declares the compile-time type of the exception for a canceled file upload, in the files
 * namespace. It is a simple type whose base types come from ExceptionG5Type.typeSet(), and its
 * private constructor keeps INSTANCE as the one instance.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Исключение при отмене загрузки файла.
 *
 * @implNote TODO: добавить в документацию
 */
@TSTypeMap(tsValueClass = "FileUploadCanceledG5Exception",
    tsTypeValue = "fileUploadCanceledExceptionG5Type",
    tsValueClassPackage = "Bsl/Lang/Exception/BslBuiltinExceptions",
    tsTypeValuePackage = "Bsl/Lang/Exception/BslBuiltinExceptions")
public final class FileUploadCanceledExceptionG5Type extends G5SimpleType {

    public static final FileUploadCanceledExceptionG5Type INSTANCE = new FileUploadCanceledExceptionG5Type();

    /**
     * The exception's English and Russian names sit in the files namespace, whereas
     * EventCallExceptionG5Type uses the general standard interface namespace.
     */
    public static final QNames NAMES = QNames.create(StdInterfaceNs.STD_INTERFACE_FILES,
        "FileUploadCanceledException", "ИсключениеЗагрузкаФайлаОтменена");

    /**
     * Исключение при отмене загрузки файла.
     */
    private FileUploadCanceledExceptionG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "Std::FileUploadCanceledException";
    }

    @Override
    public QNames getQNames() {
        return NAMES;
    }

    /**
     * Reuses the shared exception type set as its base types, the same set
     * EventCallExceptionG5Type uses.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return ExceptionG5Type.typeSet();
    }
}
