/*
 * Holds the name of a navigation command entry and serves as both its mutable builder and, once
 * build() succeeds, its frozen value. Callers create it through create() or create(source), assign
 * name with setName or setFieldByName, and call build(). build() checks that name is present and
 * then locks the instance, so any further setter call throws RtMetadataLockedException. equals and
 * hashCode begin by calling build(), which means hashing or comparing locks the instance and
 * throws if name is still null.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ProjectNavigationCommandTypeInfoBuilder
    implements
    IProjectNavigationCommandTypeInfo,
    IRtMetadataBuilder,
    IRtMetadataBuilt {

    /**
     * Must be non-null before build() can lock the object.
     */
    private Term name;
    /**
     * False until build() succeeds, then true for the life of the object.
     */
    private boolean _locked = false;

    private ProjectNavigationCommandTypeInfoBuilder() {
    }

    public ProjectNavigationCommandTypeInfoBuilder setName(Term name) {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public Term name() {
        return this.name;
    }

    public static ProjectNavigationCommandTypeInfoBuilder create() {
        return new ProjectNavigationCommandTypeInfoBuilder();
    }

    /**
     * Copies name directly into the fresh, unlocked instance; the caller may still change it
     * before build().
     */
    public static ProjectNavigationCommandTypeInfoBuilder create(IProjectNavigationCommandTypeInfo _obj) {
        ProjectNavigationCommandTypeInfoBuilder _newObj = ProjectNavigationCommandTypeInfoBuilder.create();
        _newObj.name = _obj.name();
        return _newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public IProjectNavigationCommandTypeInfo build() {
        // Idempotent: once locked, return immediately without validating again.
        if(this._locked) {
            return this;
        }
        // On this exception the lock flag stays false, so setting name and calling build() again
        // works.
        if(this.name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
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
        // The key must equal "name" exactly; an unknown key throws IllegalArgumentException and a
        // non-Term value fails the cast.
        if(_fieldName.equals("name")) {
            this.name = (Term)_object;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + _fieldName);
    }

    @Override
    public boolean equals(Object o) {
        // Calling build() here locks the instance as a side effect and throws if name is unset.
        build();
        if(o == this)
            return true;
        if(o == null)
            return false;
        // Accepts any implementation of the interface; only name decides equality.
        if(!(o instanceof IProjectNavigationCommandTypeInfo))
            return false;
        IProjectNavigationCommandTypeInfo _other = (IProjectNavigationCommandTypeInfo)o;
        if(this.name() == null) {
            if(_other.name() != null)
                return false;
        }
        else if(!this.name.equals(_other.name())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object o) {
        // Same comparison as equals.
        build();
        if(o == this)
            return true;
        if(o == null)
            return false;
        if(!(o instanceof IProjectNavigationCommandTypeInfo))
            return false;
        IProjectNavigationCommandTypeInfo _other = (IProjectNavigationCommandTypeInfo)o;
        if(this.name() == null) {
            if(_other.name() != null)
                return false;
        }
        else if(!this.name.equals(_other.name())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        build();
        // 58 is the seed; a name hash of 7 yields 31 * 58 + 7 = 1805, so equal names hash alike.
        int _result = 58;
        if(this.name != null) {
            _result = 31 * _result + this.name.hashCode();
        }
        return _result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        int _result = 58;
        if(this.name != null) {
            _result = 31 * _result + this.name.hashCode();
        }
        return _result;
    }




}
