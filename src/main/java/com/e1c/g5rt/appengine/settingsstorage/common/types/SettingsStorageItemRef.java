/*
 * Represents a UUID-based reference to a settings storage item, whose values are held in a
 * structure layout and a data array.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import org.jetbrains.annotations.NotNull;

public final class SettingsStorageItemRef extends G5UUIDObjectReference {

    public SettingsStorageItemRef(IStructureLayoutEx layout, Object[] data) {
        super(layout, data);
    }

    @SuppressWarnings("null")
    @Override
    @NotNull
    public SettingsStorageReferenceG5ProjectType getG5Type() {
        // The cast assumes the reference was created for a settings storage reference type; any
        // other type makes it throw ClassCastException.
        return (SettingsStorageReferenceG5ProjectType) super.getG5Type();
    }

    @Nonnull
    @Override
    public IEntityType entityType() {
        // Reaches the entity type through the reference type's pack, which resolves it to the
        // settings storage item type.
        return this.getG5Type().getTypePack().getEntityType();
    }

}
