/*
 * Default methods resolve each settings storage type from the pack by its TYPE_CLASS key: item,
 * item data, reference, manager, write parameters, delete parameters and the optional
 * permission-compute data. The generic accessors getEntityType and getDataType forward to the item
 * and item-data lookups, so callers of the base interface receive the settings storage types.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityDeleteParametersProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType;
import com.google.common.collect.Iterables;

import java.util.List;

public interface ISettingsStorageTypePack extends IObjectEntityTypePack {

    default SettingsStorageObjectG5ProjectType getItemType() {
        return getType(SettingsStorageObjectG5ProjectType.TYPE_CLASS);
    }

    default SettingsStorageDataG5ProjectType getItemDataType() {
        return getType(SettingsStorageDataG5ProjectType.TYPE_CLASS);
    }

    @Override
    default SettingsStorageReferenceG5ProjectType getReferenceType() {
        return getType(SettingsStorageReferenceG5ProjectType.TYPE_CLASS);
    }

    @Override
    default SettingsStorageG5ProjectType getManagerType() {
        return getType(SettingsStorageG5ProjectType.TYPE_CLASS);
    }

    @Nullable
    @Override
    default SettingsStoragePermissionsComputeDataG5ProjectType getPermissionsComputeDataType() {
        List<SettingsStoragePermissionsComputeDataG5ProjectType> types =
                findTypes(SettingsStoragePermissionsComputeDataG5ProjectType.TYPE_CLASS);
        // A pack without a permission-compute data type yields null, and
        // SettingsStorageObjectG5ProjectType.isRlsEnabled reads that null as RLS turned off.
        if (types.size() == 0) {
            return null;
        }
        // Iterables.getOnlyElement throws IllegalArgumentException if more than one such type is
        // found, so a pack may hold zero types of this kind or exactly one.
        return Iterables.getOnlyElement(types);
    }

    @Override
    default IEntityType getEntityType() {
        return getItemType();
    }

    @Override
    default IG5EntityDataProjectType getDataType() {
        return getItemDataType();
    }

    @Override
    default WriteParametersType getWriteParametersType() {
        return getType(SettingsStorageWriteParametersG5ProjectType.TYPE_CLASS);
    }

    @Override
    default G5EntityDeleteParametersProjectType getDeleteParametersType() {
        return getType(SettingsStorageDeleteParametersG5ProjectType.TYPE_CLASS);
    }

}
