/*
 * Mutable builder that is also the finished NumberedTypeList. The list is set through
 * setNumberedTypeList or setFieldByName, and build() then locks the object and returns it. After
 * locking, every setter throws RtMetadataLockedException. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer all call build() first. So comparing or hashing locks an open builder, and
 * it throws RtMetadataFieldNotInitializedException if the list was never set.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.List;

@IgnoreInDumpHash
public final class NumberedTypeListBuilder implements NumberedTypeList, IRtMetadataBuilder, IRtMetadataBuilt {
    private List<String> numberedTypeList;

    /**
     * Starts false and becomes true only in a successful build(); nothing resets it.
     */
    private boolean _locked = false;

    private NumberedTypeListBuilder() {}

    public NumberedTypeListBuilder setNumberedTypeList(List<String> numberedTypeList) {
        checkNotLocked();
        this.numberedTypeList = numberedTypeList;
        return this;
    }

    @Override
    public List<String> getNumberedTypeList() {
        return numberedTypeList;
    }

    public static NumberedTypeListBuilder create() {
        return new NumberedTypeListBuilder();
    }

    /**
     * Copies the list reference from any NumberedTypeList into a new, unlocked builder, so the
     * field can still be replaced before this copy is built.
     */
    public static NumberedTypeListBuilder create(NumberedTypeList obj) {
        NumberedTypeListBuilder newObj = create();
        newObj.numberedTypeList = obj.getNumberedTypeList();
        return newObj;
    }

    public void rewrapCollections() {

    }

    @Override
    public NumberedTypeList build() {
        // Repeat calls return the same object without checking the field again.
        if (_locked) {
            return this;
        }
        if (numberedTypeList == null) {
            throw new RtMetadataFieldNotInitializedException("numberedTypeList");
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
        if (name.equals("getNumberedTypeList")) {
            numberedTypeList = (List<String>) obj;
        } else {
            throw new IllegalArgumentException("Unknown field: " + name);
        }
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
        if (!(obj instanceof NumberedTypeList)) {
            return false;
        }
        NumberedTypeList o = (NumberedTypeList) obj;
        if (getNumberedTypeList() == null) {
            if (o.getNumberedTypeList() != null) {
                return false;
            }
        } else if (!numberedTypeList.equals(o.getNumberedTypeList())) {
            return false;
        }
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
        if (!(obj instanceof NumberedTypeList)) {
            return false;
        }
        NumberedTypeList o = (NumberedTypeList) obj;
        if (getNumberedTypeList() == null) {
            if (o.getNumberedTypeList() != null) {
                return false;
            }
        } else if (!numberedTypeList.equals(o.getNumberedTypeList())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        build();
        // Seed 58, then 31 * 58 plus the list hash. For an empty list, whose hash is 1, the result
        // is 1799.
        int result = 58;
        if (numberedTypeList != null) {
            result = 31 * result + numberedTypeList.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (numberedTypeList != null) {
            result = 31 * result + numberedTypeList.hashCode();
        }
        return result;
    }
}
