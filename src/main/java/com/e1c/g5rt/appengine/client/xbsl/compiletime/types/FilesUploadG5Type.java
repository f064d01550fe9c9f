package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Класс предоставляет методы загрузки файлов на клиентское устройство из интернета (веб-клиента) или из локальной файловой системы (настольного и мобильного клиента).
 *
 */
@TSTypeMap(tsValueClass = "FilesUpload",
    tsTypeValue = "filesUploadG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Files/FilesUpload",
    tsTypeValuePackage = "Runtime/Contexts/Files/FilesUploadG5Type")
public final class FilesUploadG5Type extends G5SimpleType {

    /**
     * Names in the files namespace. "FilesUpload" differs from the single-file "FileUpload" type
     * by one letter only.
     */
    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_FILES, "FilesUpload",
        "ЗагрузкаФайлов");

    /**
     * Shared instance. This type extends G5SimpleType, not G5SingletonType.
     */
    public static final FilesUploadG5Type INSTANCE = new FilesUploadG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Fixed identifier, independent of TYPE_NAME.
        return "Std::FilesUpload";
    }

}
