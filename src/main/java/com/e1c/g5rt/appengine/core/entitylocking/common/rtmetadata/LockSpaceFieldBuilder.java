/*
 * Mutable implementation of LockSpaceField with the same lifecycle as LockSpaceDefinitionBuilder.
 * Values are set through the fluent setters or setFieldByName, then build() checks that both name
 * and type are present and locks the object, after which every setter throws
 * RtMetadataLockedException. LockSpaceDefinitionBuilder.addFields() hands out these builders as
 * list entries. equals, hashCode and their NoContainer forms call build() first, so they throw if
 * either value is missing.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class LockSpaceFieldBuilder
        implements LockSpaceField, IRtMetadataBuilder, IRtMetadataBuilt {

    private Term name;
    private G5TypeSet type;

    /**
     * Set by build(); while true, every mutator rejects changes.
     */
    private boolean _locked = false;

    private LockSpaceFieldBuilder() {
        super();
    }

    public LockSpaceFieldBuilder setName(Term value) {
        checkNotLocked();
        this.name = value;
        return this;
    }

    @Override
    public Term name() {
        return name;
    }

    public LockSpaceFieldBuilder setType(G5TypeSet value) {
        checkNotLocked();
        this.type = value;
        return this;
    }

    @Override
    public G5TypeSet type() {
        return type;
    }

    public static LockSpaceFieldBuilder create() {
        return new LockSpaceFieldBuilder();
    }

    /**
     * Copies both values directly into a fresh, unlocked builder, so the copy can still be changed
     * before its own build().
     */
    public static LockSpaceFieldBuilder create(LockSpaceField obj) {
        LockSpaceFieldBuilder res = create();
        res.name = obj.name();
        res.type = obj.type();
        return res;
    }

    public void rewrapCollections() {
    }

    @Override
    public LockSpaceField build() {
        // Repeat calls return at once, so equals and hashCode can call build() on a built object
        // without side effects.
        if (_locked) {
            return this;
        }
        // Unlike a definition, a field requires both values; name is checked first, so with both
        // missing the exception names "name".
        if (name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (type == null) {
            throw new RtMetadataFieldNotInitializedException("type");
        }
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Keys match the accessor names "name" and "type", and any other key throws
     * IllegalArgumentException. The value is cast to the field's type, so a value of another type
     * fails with ClassCastException.
     */
    @Override
    public void setFieldByName(String name, Object value) {
        checkNotLocked();
        if (name.equals("name")) {
            this.name = ((Term) value);
            return;
        }
        if (name.equals("type")) {
            this.type = ((G5TypeSet) value);
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Two fields are equal when their names and types are equal; the other side can be any
     * LockSpaceField implementation. equalsNoContainer below runs the same checks.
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
        if (!(obj instanceof LockSpaceField)) {
            return false;
        }
        final LockSpaceField o = (LockSpaceField) obj;
        if (this.name() == null) {
            if (o.name() != null) {
                return false;
            }
        } else if (!this.name.equals(o.name())) {
            return false;
        }
        if (this.type() == null) {
            if (o.type() != null) {
                return false;
            }
        } else if (!this.type.equals(o.type())) {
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
        if (!(obj instanceof LockSpaceField)) {
            return false;
        }
        final LockSpaceField o = (LockSpaceField) obj;
        if (this.name() == null) {
            if (o.name() != null) {
                return false;
            }
        } else if (!this.name.equals(o.name())) {
            return false;
        }
        if (this.type() == null) {
            if (o.type() != null) {
                return false;
            }
        } else if (!this.type.equals(o.type())) {
            return false;
        }
        return true;
    }

    /**
     * Same seed 58 and multiplier 31 as LockSpaceDefinitionBuilder: with name hash 2 and type hash
     * 3 the result is 31*(31*58+2)+3 = 55803.
     */
    @Override
    public int hashCode() {
        build();
        final int prime = 31;
        int result = 58;
        if (this.name != null) {
            result = prime * result + this.name.hashCode();
        }
        if (this.type != null) {
            result = prime * result + this.type.hashCode();
        }
        return result;
    }

    /**
     * Same computation as hashCode, consistent with equalsNoContainer.
     */
    @Override
    public int hashCodeNoContainer() {
        build();
        final int prime = 31;
        int result = 58;
        if (this.name != null) {
            result = prime * result + this.name.hashCode();
        }
        if (this.type != null) {
            result = prime * result + this.type.hashCode();
        }
        return result;
    }

}
