/*
 * Mutable builder that is also the finished ViewMappingMd. Setters work until build() succeeds,
 * build() requires a holder, and after that every setter throws RtMetadataLockedException.
 * Equality and hashing call build() first and then rely on the holder's own equals and hashCode.
 * ViewMappingHolder leaves these as identity, so two records are equal only when they share the
 * same holder object.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ViewMappingMdBuilder implements ViewMappingMd, IRtMetadataBuilder, IRtMetadataBuilt {
    private ViewMappingHolder viewMappingHolder;

    /**
     * Set only by a successful build() and never cleared.
     */
    private boolean _locked = false;

    private ViewMappingMdBuilder() {}

    public ViewMappingMdBuilder setViewMappingHolder(ViewMappingHolder viewMappingHolder) {
        checkNotLocked();
        this.viewMappingHolder = viewMappingHolder;
        return this;
    }

    @Override
    public ViewMappingHolder getViewMappingHolder() {
        return viewMappingHolder;
    }

    public static ViewMappingMdBuilder create() {
        return new ViewMappingMdBuilder();
    }

    /**
     * Shares the source's holder, so once built the new record is equal to the source.
     */
    public static ViewMappingMdBuilder create(ViewMappingMd obj) {
        ViewMappingMdBuilder newObj = create();
        newObj.viewMappingHolder = obj.getViewMappingHolder();
        return newObj;
    }

    public void rewrapCollections() {

    }

    @Override
    public ViewMappingMd build() {
        if (_locked) {
            return this;
        }
        if (viewMappingHolder == null) {
            throw new RtMetadataFieldNotInitializedException("viewMappingHolder");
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
        if (name.equals("getViewMappingHolder")) {
            viewMappingHolder = (ViewMappingHolder) obj;
        } else {
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Locks this object first; an unset holder makes this throw instead of returning false.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ViewMappingMd)) {
            return false;
        }
        ViewMappingMd o = (ViewMappingMd) obj;
        if (getViewMappingHolder() == null) {
            if (o.getViewMappingHolder() != null) {
                return false;
            }
        } else if (!viewMappingHolder.equals(o.getViewMappingHolder())) {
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
        if (!(obj instanceof ViewMappingMd)) {
            return false;
        }
        ViewMappingMd o = (ViewMappingMd) obj;
        if (getViewMappingHolder() == null) {
            if (o.getViewMappingHolder() != null) {
                return false;
            }
        } else if (!viewMappingHolder.equals(o.getViewMappingHolder())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        build();
        // Seed 58 gives 31 * 58 = 1798, plus the holder's identity-based hash.
        int result = 58;
        if (viewMappingHolder != null) {
            result = 31 * result + viewMappingHolder.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (viewMappingHolder != null) {
            result = 31 * result + viewMappingHolder.hashCode();
        }
        return result;
    }
}
