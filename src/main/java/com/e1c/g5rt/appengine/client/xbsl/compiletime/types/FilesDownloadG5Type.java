/*
 * Declares the compile-time singleton type for the files download context. It has the bilingual
 * name FilesDownload/ВыгрузкаФайлов in the files namespace, one shared instance and a fixed unique
 * id, and @TSTypeMap links it to its TS value class and type value modules.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Предоставляет методы для работы с файлами клиента.
 *
 */
@TSTypeMap(tsValueClass = "FilesDownload",
    tsTypeValue = "filesDownloadG5Type",
    tsValueClassPackage = "Runtime/Contexts/Files/FilesDownload",
    tsTypeValuePackage = "Runtime/Contexts/Files/FilesDownloadG5Type")
public final class FilesDownloadG5Type extends G5SingletonType {

    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_FILES, "FilesDownload",
        "ВыгрузкаФайлов");

    public static final FilesDownloadG5Type INSTANCE = new FilesDownloadG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::FilesDownload";
    }

}
