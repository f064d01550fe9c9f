/*
 * Holds fragment index metadata (a fragment's qualified name, its visibility scope and a flag for
 * inclusion in the command interface) in a builder that locks into its own read-only result.
 * Instances come from create() or from create(obj), which copies another IFragmentIndexRtMetadata.
 * Values are set through the fluent setters or setFieldByName, and then build() checks the two
 * object fields and locks. Setters throw once locked. The equality and hash methods each call
 * build() before working, so they throw on an incomplete object and lock a complete one.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class FragmentIndexRtMetadataBuilder implements IFragmentIndexRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    private boolean _locked = false;

    private QNames fragmentQName;

    private VisibilityScope visibilityScope;

    /**
     * A primitive, so it defaults to false and build() never treats it as missing.
     */
    private boolean includedInCommandInterface;

    private FragmentIndexRtMetadataBuilder() {
    }

    public FragmentIndexRtMetadataBuilder setFragmentQName(QNames fragmentQName) {
        checkNotLocked();
        this.fragmentQName = fragmentQName;
        return this;
    }

    @Override
    public QNames fragmentQName() {
        return fragmentQName;
    }

    public FragmentIndexRtMetadataBuilder setVisibilityScope(VisibilityScope visibilityScope) {
        checkNotLocked();
        this.visibilityScope = visibilityScope;
        return this;
    }

    @Override
    public VisibilityScope visibilityScope() {
        return visibilityScope;
    }

    public FragmentIndexRtMetadataBuilder setIncludedInCommandInterface(boolean includedInCommandInterface) {
        checkNotLocked();
        this.includedInCommandInterface = includedInCommandInterface;
        return this;
    }

    @Override
    public boolean includedInCommandInterface() {
        return includedInCommandInterface;
    }

    public static FragmentIndexRtMetadataBuilder create() {
        return new FragmentIndexRtMetadataBuilder();
    }

    /**
     * Copies all three values without the lock check or null checks; the new object is unlocked
     * even when obj is a built instance.
     */
    public static FragmentIndexRtMetadataBuilder create(IFragmentIndexRtMetadata obj) {
        FragmentIndexRtMetadataBuilder newObj = create();
        newObj.fragmentQName = obj.fragmentQName();
        newObj.visibilityScope = obj.visibilityScope();
        newObj.includedInCommandInterface = obj.includedInCommandInterface();
        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public IFragmentIndexRtMetadata build() {
        if (_locked) {
            return this;
        }
        // Only the two reference fields are required; checks go fragmentQName then
        // visibilityScope, and the first null one is named in the exception.
        if (fragmentQName == null) {
            throw new RtMetadataFieldNotInitializedException("fragmentQName");
        }
        if (visibilityScope == null) {
            throw new RtMetadataFieldNotInitializedException("visibilityScope");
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
        if (name.equals("fragmentQName")) {
            fragmentQName = (QNames) obj;
            return;
        }
        if (name.equals("visibilityScope")) {
            visibilityScope = (VisibilityScope) obj;
            return;
        }
        if (name.equals("includedInCommandInterface")) {
            includedInCommandInterface = (Boolean) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares with any IFragmentIndexRtMetadata through its accessors; the two object fields
        // use equals and the flag uses ==.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof IFragmentIndexRtMetadata)) {
            return false;
        }

        IFragmentIndexRtMetadata o = (IFragmentIndexRtMetadata) obj;
        if (this.fragmentQName() == null) {
            if (o.fragmentQName() != null) {
               return false;
            }
        } else if (!this.fragmentQName.equals(o.fragmentQName())) {
            return false;
        }
        if (this.visibilityScope() == null) {
            if (o.visibilityScope() != null) {
               return false;
            }
        } else if (!this.visibilityScope.equals(o.visibilityScope())) {
            return false;
        }
        // A subtype such as ISubsystemFragmentIndexRtMetadata passes the instanceof check above,
        // and only these three values are compared, so its extra ns field plays no part.
        if (this.includedInCommandInterface != o.includedInCommandInterface()) {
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

        if (!(obj instanceof IFragmentIndexRtMetadata)) {
            return false;
        }

        IFragmentIndexRtMetadata o = (IFragmentIndexRtMetadata) obj;
        if (this.fragmentQName() == null) {
            if (o.fragmentQName() != null) {
               return false;
            }
        } else if (!this.fragmentQName.equals(o.fragmentQName())) {
            return false;
        }
        if (this.visibilityScope() == null) {
            if (o.visibilityScope() != null) {
               return false;
            }
        } else if (!this.visibilityScope.equals(o.visibilityScope())) {
            return false;
        }
        if (this.includedInCommandInterface != o.includedInCommandInterface()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        build();
        // Seed 58, factor 31, with the flag counted as 1 or 0: hashes h1 and h2 with the flag set
        // give 1727878 + 961*h1 + 31*h2 + 1, wrapping on int overflow.
        int result = 58;

        if (fragmentQName != null) {
            result = 31 * result + fragmentQName.hashCode();
        }
        if (visibilityScope != null) {
            result = 31 * result + visibilityScope.hashCode();
        }
        result = 31 * result + (includedInCommandInterface ? 1 : 0);
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        // Gives the same value as hashCode for the same fields.
        build();
        int result = 58;

        if (fragmentQName != null) {
            result = 31 * result + fragmentQName.hashCode();
        }
        if (visibilityScope != null) {
            result = 31 * result + visibilityScope.hashCode();
        }
        result = 31 * result + (includedInCommandInterface ? 1 : 0);
        return result;
    }
}
