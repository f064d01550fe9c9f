/*
 * Builder for a metadata object that holds one required StructuralTypeMirrorBlueprintHolder and
 * also serves as the finished object. The setter works until build() locks the instance. build()
 * refuses to lock while the holder is still null and throws
 * RtMetadataFieldNotInitializedException. Because equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer call build() first, any of them called on a builder without a holder throws
 * instead of returning a result.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.struct;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * IStructuralTypeMirrorBlueprintMd builder. Purpose of this builder is to
 * simplify work with immutable objects.
 */ 
@IgnoreInDumpHash
public final class StructuralTypeMirrorBlueprintMdBuilder implements IStructuralTypeMirrorBlueprintMd,
        IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Required: build() checks it for null before locking. Stored by reference.
     */
    private StructuralTypeMirrorBlueprintHolder typeMirrorHolder;

    private boolean _locked = false;

    /**
     * Do not use directly. Use StructuralTypeMirrorBlueprintMdBuilder.create()
     * instead.
     */
    private StructuralTypeMirrorBlueprintMdBuilder() {
    }

    /**
     * Null is accepted here; the check happens only in build().
     */
    public StructuralTypeMirrorBlueprintMdBuilder setTypeMirrorHolder(StructuralTypeMirrorBlueprintHolder typeMirrorHolder) {
        checkNotLocked();
        this.typeMirrorHolder = typeMirrorHolder;
        return this;
    }

    @Override
    public StructuralTypeMirrorBlueprintHolder getTypeMirrorHolder() {
        return typeMirrorHolder;
    }

    /**
     * Creates new instance of IStructuralTypeMirrorBlueprintMd builder.
     * 
     * @return IStructuralTypeMirrorBlueprintMd builder
     */
    public static StructuralTypeMirrorBlueprintMdBuilder create() {
        return new StructuralTypeMirrorBlueprintMdBuilder();
    }

    /**
     * Creates new instance of IStructuralTypeMirrorBlueprintMd builder from
     * existing instance.
     * 
     * @param obj
     *            Metadata object
     * @return IStructuralTypeMirrorBlueprintMd builder
     */
    public static StructuralTypeMirrorBlueprintMdBuilder create(IStructuralTypeMirrorBlueprintMd obj) {
        StructuralTypeMirrorBlueprintMdBuilder newObj = create();
        // Takes the holder reference from obj without checking it. The new builder starts
        // unlocked, so a missing holder surfaces only at build().
        newObj.typeMirrorHolder = obj.getTypeMirrorHolder();
        return newObj;
    }

    public void rewrapCollections() {
    }

    /**
     * Once locked, later calls return at once and skip the null check, which has already passed.
     */
    @Override
    public IStructuralTypeMirrorBlueprintMd build() {
        if (_locked) {
            return this;
        }

        if (typeMirrorHolder == null) {
            throw new RtMetadataFieldNotInitializedException("typeMirrorHolder");
        }

        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();

        // The field name is "getTypeMirrorHolder", and any other name throws
        // IllegalArgumentException. obj must be a StructuralTypeMirrorBlueprintHolder or null,
        // otherwise the cast throws ClassCastException.
        if (name.equals("getTypeMirrorHolder")) {
            this.typeMirrorHolder = (StructuralTypeMirrorBlueprintHolder) obj;
            return;
        }

        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * After build() succeeds the holder is non-null, so the result rests on the holder's own
     * equals against o's holder. Any IStructuralTypeMirrorBlueprintMd implementation can match.
     */
    @Override
    public boolean equals(Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IStructuralTypeMirrorBlueprintMd)) {
            return false;
        }
        IStructuralTypeMirrorBlueprintMd o = (IStructuralTypeMirrorBlueprintMd) obj;
        if (getTypeMirrorHolder() == null) {
            if (o.getTypeMirrorHolder() != null) {
                return false;
            }
        } else if (!typeMirrorHolder.equals(o.getTypeMirrorHolder())) {
            return false;
        }
        return true;
    }

    /**
     * Applies the same holder comparison as equals, including the build() call that throws when no
     * holder is set.
     */
    @Override
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IStructuralTypeMirrorBlueprintMd)) {
            return false;
        }
        IStructuralTypeMirrorBlueprintMd o = (IStructuralTypeMirrorBlueprintMd) obj;
        if (getTypeMirrorHolder() == null) {
            if (o.getTypeMirrorHolder() != null) {
                return false;
            }
        } else if (!typeMirrorHolder.equals(o.getTypeMirrorHolder())) {
            return false;
        }
        return true;
    }

    /**
     * Gives 31*58 + h = 1798 + h, where h is the holder's hashCode. The null branch is not reached
     * once build() has passed.
     */
    @Override
    public int hashCode() {
        build();
        int result = 58;
        if (typeMirrorHolder != null) {
            result = 31 * result + typeMirrorHolder.hashCode();
        }
        return result;
    }

    /**
     * Repeats the hashCode computation, so both return the same number for one instance.
     */
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (typeMirrorHolder != null) {
            result = 31 * result + typeMirrorHolder.hashCode();
        }
        return result;
    }

}
