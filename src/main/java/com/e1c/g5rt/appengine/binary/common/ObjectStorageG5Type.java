/*
 * Singleton runtime type for object storage. It is named by a QNames with an English and a Russian
 * name under BinaryStdTypesProvider.STD_OBJECT_STORAGE, and it is identified by a fixed unique id.
 */
package com.e1c.g5rt.appengine.binary.common;

import com.e1c.g5rt.appengine.core.binary.types.BinaryStdTypesProvider;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

public final class ObjectStorageG5Type extends G5SingletonType {

    public static final ObjectStorageG5Type INSTANCE = new ObjectStorageG5Type();

    public static final QNames TYPE_NAME = QNames.create(BinaryStdTypesProvider.STD_OBJECT_STORAGE, "ObjectStorage",
            "ОбъектноеХранилище");

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The unique id is a literal that does not depend on the QNames, so renaming the type
        // leaves its id unchanged.
        return "Std::BinaryDataStore";
    }
}
