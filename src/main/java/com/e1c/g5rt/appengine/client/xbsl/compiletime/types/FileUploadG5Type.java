/*
 * Declares the compile-time simple type that describes a single file upload, with a bilingual name
 * in the files namespace, a fixed unique id and a shared INSTANCE. Unlike the exception types, its
 * constructor is not private and it does not override getBaseTypes.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Описание загрузки файла.
 *
 */
@TSTypeMap(tsValueClass = "FileUpload",
    tsTypeValue = "fileUploadG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Files/FileUpload",
    tsTypeValuePackage = "Runtime/Contexts/Files/FileUploadType")
public final class FileUploadG5Type extends G5SimpleType {

    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_FILES, "FileUpload",
        "ЗагрузкаФайла");

    public static final FileUploadG5Type INSTANCE = new FileUploadG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::FileUpload";
    }

}
