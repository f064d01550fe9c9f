/*
 * Script-level enum type for object storage reliability, used through the single shared INSTANCE
 * that every ObjectStorageReliabilityG5Enum item returns from getG5Type. Its items are the enum's
 * cached list. Its bilingual qualified name sits under the object-storage standard scope.
 * getUniqueId returns a constant string, and the TSTypeMap annotation names the matching
 * TypeScript value class and type value.
 */
package com.e1c.g5rt.appengine.core.binary.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Вид надежности хранилища объектного хранилища объектов
 */
@TSTypeMap(tsValueClass = "ObjectStorageReliabilityG5Enum",
        tsTypeValue = "objectStorageReliabilityG5Type",
        tsValueClassPackage = "Types/systemEnums",
        tsTypeValuePackage = "Types/systemEnums")
public class ObjectStorageReliabilityG5Type extends G5EnumType {

    /**
     * English name first, Russian second, qualified by the object-storage scope from
     * BinaryStdTypesProvider.
     */
    private static final QNames TYPE_NAME = QNames.create(BinaryStdTypesProvider.STD_OBJECT_STORAGE,
            "ObjectStorageReliability", "НадежностьОбъектногоХранилища"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Only this instance is reachable from the enum items, so type checks against it see one
     * object.
     */
    public static final ObjectStorageReliabilityG5Type INSTANCE = new ObjectStorageReliabilityG5Type();

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return ObjectStorageReliabilityG5Enum.cachedValues();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::BinaryData.StorageReliability";
    }
}
