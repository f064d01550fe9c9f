/*
 * Holds the set of fragment type names for a subsystem and serves as both its mutable builder and,
 * once build() succeeds, its frozen value. An instance comes from create() or create(source) and
 * gets fragmentNames through setFragmentNames or setFieldByName. build() then requires
 * fragmentNames to be non-null and locks the object, after which setters throw
 * RtMetadataLockedException. equals and hashCode call build() first, so they also lock the object
 * and throw if fragmentNames was never set.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ProjectFragmentTypeInfoBuilder
    implements
    IProjectFragmentTypeInfo,
    IRtMetadataBuilder,
    IRtMetadataBuilt {

    /**
     * Required: build() fails with RtMetadataFieldNotInitializedException while this is null.
     */
    private QNames fragmentNames;
    /**
     * Set only by a successful build() and never cleared; it guards every write path.
     */
    private boolean _locked = false;

    private ProjectFragmentTypeInfoBuilder() {
    }

    public ProjectFragmentTypeInfoBuilder setFragmentNames(QNames fragmentNames) {
        checkNotLocked();
        this.fragmentNames = fragmentNames;
        return this;
    }

    @Override
    public QNames fragmentNames() {
        return this.fragmentNames;
    }

    public static ProjectFragmentTypeInfoBuilder create() {
        return new ProjectFragmentTypeInfoBuilder();
    }

    /**
     * Stores the source's QNames reference as is, with no copy made here, so both objects share
     * it. The result is unlocked and still editable.
     */
    public static ProjectFragmentTypeInfoBuilder create(IProjectFragmentTypeInfo _obj) {
        ProjectFragmentTypeInfoBuilder _newObj = ProjectFragmentTypeInfoBuilder.create();
        _newObj.fragmentNames = _obj.fragmentNames();
        return _newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public IProjectFragmentTypeInfo build() {
        // Already locked: return without validating again, because the field cannot have changed.
        if(this._locked) {
            return this;
        }
        // Throwing here leaves the builder unlocked, so fragmentNames can still be supplied and
        // build() retried.
        if(this.fragmentNames == null) {
            throw new RtMetadataFieldNotInitializedException("fragmentNames");
        }
        this._locked = true;
        return this;
    }

    private void checkNotLocked() {
        if(this._locked) {
            throw new RtMetadataLockedException();
        }
    }

    @Override
    public void setFieldByName(String _fieldName, Object _object) {
        checkNotLocked();
        // Exact, case-sensitive match on "fragmentNames"; other keys raise
        // IllegalArgumentException and a value of another type fails the QNames cast.
        if(_fieldName.equals("fragmentNames")) {
            this.fragmentNames = (QNames)_object;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + _fieldName);
    }

    @Override
    public boolean equals(Object o) {
        // Forces build(), so a builder without fragmentNames cannot be compared and a compared one
        // can no longer be edited.
        build();
        if(o == this)
            return true;
        if(o == null)
            return false;
        if(!(o instanceof IProjectFragmentTypeInfo))
            return false;
        IProjectFragmentTypeInfo _other = (IProjectFragmentTypeInfo)o;
        if(this.fragmentNames() == null) {
            if(_other.fragmentNames() != null)
                return false;
        }
        else if(!this.fragmentNames.equals(_other.fragmentNames())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object o) {
        // Compares exactly as equals does.
        build();
        if(o == this)
            return true;
        if(o == null)
            return false;
        if(!(o instanceof IProjectFragmentTypeInfo))
            return false;
        IProjectFragmentTypeInfo _other = (IProjectFragmentTypeInfo)o;
        if(this.fragmentNames() == null) {
            if(_other.fragmentNames() != null)
                return false;
        }
        else if(!this.fragmentNames.equals(_other.fragmentNames())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        build();
        // Seed 58 combined with the names' hash: a QNames hash of 10 gives 31 * 58 + 10 = 1808;
        // int arithmetic wraps on overflow.
        int _result = 58;
        if(this.fragmentNames != null) {
            _result = 31 * _result + this.fragmentNames.hashCode();
        }
        return _result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        int _result = 58;
        if(this.fragmentNames != null) {
            _result = 31 * _result + this.fragmentNames.hashCode();
        }
        return _result;
    }




}
