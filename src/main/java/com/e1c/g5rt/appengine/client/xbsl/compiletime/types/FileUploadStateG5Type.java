/*
 * Declares the compile-time enum type for client file upload states, in the files namespace. Its
 * private constructor keeps INSTANCE as the single instance, which has a fixed unique id and
 * returns the four states of FileUploadStateG5Enum as its items.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Состояние загрузки файла для клиента.
 *
 *
 */
@TSTypeMap(tsValueClass = "FileUploadStateG5Enum",
    tsTypeValue = "fileUploadStateG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Files/FileUploadStateG5Enum",
    tsTypeValuePackage = "Types/systemEnums")
public final class FileUploadStateG5Type extends G5EnumType {

    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_FILES, "FileUploadState",
        "СостояниеЗагрузкиФайла");

    public static final FileUploadStateG5Type INSTANCE = new FileUploadStateG5Type();

    /**
     * Состояние загрузки файла для клиента.
     */
    private FileUploadStateG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::FileUploadState";
    }

    /**
     * Returns the enum's cached list, so the order is ACTIVE, CANCELED, COMPLETED, FAILED, and the
     * same list comes back on each call.
     */
    @Override
    public List<? extends IG5EnumItem> getItems() {
        return FileUploadStateG5Enum.cachedValues();
    }
}
