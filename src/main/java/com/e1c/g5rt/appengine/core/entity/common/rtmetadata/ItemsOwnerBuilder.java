/*
 * Fieldless ItemsOwner shared as a single instance. Both create overloads return INSTANCE, so the
 * first build() call anywhere locks it for every caller. With no fields, build() always succeeds
 * and setFieldByName always throws. Any two ItemsOwner objects compare equal, and this object
 * always hashes to 0x3A.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ItemsOwnerBuilder implements ItemsOwner, IRtMetadataBuilder, IRtMetadataBuilt {

    /** Создать новый объект-билдер */
    public static ItemsOwnerBuilder create() {
        // Returns the shared INSTANCE on every call rather than allocating a new object.
        return INSTANCE;
    }

    /** Создать новый строитель на основе существующей модели {@code obj} */
    public static ItemsOwnerBuilder create(ItemsOwner obj) {
        // obj is ignored because there are no fields to copy.
        ItemsOwnerBuilder newObj = create();
        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public ItemsOwner build() {
        if (_locked) {
            return this;
        }
        _locked = true;
        return this;
    }

    private boolean _locked = false;

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    @Override
    public void setFieldByName(String name, Object obj) {
        // Before build() this throws IllegalArgumentException for any name; after build() it
        // throws RtMetadataLockedException.
        checkNotLocked();
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ItemsOwner)) {
            return false;
        }

        ItemsOwner o = (ItemsOwner)obj;

        // With no fields to compare, any non-null ItemsOwner is equal to this one.
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ItemsOwner)) {
            return false;
        }

        ItemsOwner o = (ItemsOwner)obj;

        return true;

    }

    @Override
    public int hashCode() {
        build();

        // A constant 58 keeps the hash consistent with equals, which treats all ItemsOwner values
        // alike.
        int result = 0x3A;
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();

        int result = 0x3A;
        return result;
    }

    /**
     * Created eagerly when the class initializes, so create() never returns null.
     */
    private static final ItemsOwnerBuilder INSTANCE = new ItemsOwnerBuilder();

    private ItemsOwnerBuilder() {
    }

}
