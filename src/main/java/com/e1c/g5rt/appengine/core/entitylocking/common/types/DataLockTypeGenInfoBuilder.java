/*
 * Mutable builder that is also the finished DataLockTypeGenInfo. Setters fill name and id; build()
 * checks both and then locks the same object, after which every setter throws
 * RtMetadataLockedException. create(obj) copies another record's fields into a fresh, unlocked
 * builder. equals, hashCode and their NoContainer variants all call build() first, so comparing or
 * hashing an incomplete builder throws, and comparing a complete one freezes it. Each NoContainer
 * variant computes the same result as its plain counterpart.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.types;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.UUID;

@IgnoreInDumpHash
public final class DataLockTypeGenInfoBuilder implements DataLockTypeGenInfo, IRtMetadataBuilder,
        IRtMetadataBuilt {

    private Term name;
    private UUID id;

    /**
     * Set only by build() and never reset, so a built builder stays frozen.
     */
    private boolean _locked = false;

    private DataLockTypeGenInfoBuilder() {
    }

    public DataLockTypeGenInfoBuilder setName(Term name) {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public Term name() {
        return name;
    }

    public DataLockTypeGenInfoBuilder setId(UUID id) {
        checkNotLocked();
        this.id = id;
        return this;
    }

    @Override
    public UUID id() {
        return id;
    }

    public static DataLockTypeGenInfoBuilder create() {
        return new DataLockTypeGenInfoBuilder();
    }

    /**
     * Copies fields directly rather than through the setters. The copy is unlocked even if obj was
     * built, and null fields are carried over until build() checks them.
     */
    public static DataLockTypeGenInfoBuilder create(DataLockTypeGenInfo obj) {
        DataLockTypeGenInfoBuilder newObj = create();
        newObj.name = obj.name();
        newObj.id = obj.id();
        return newObj;
    }

    public void rewrapCollections() {
        // nothing to rewrap
    }

    @Override
    public DataLockTypeGenInfo build() {
        // Repeat calls return at once, so build() is idempotent after the first success.
        if (_locked) {
            return this;
        }

        // Checks run in field order, so if both fields are missing the exception names "name".
        if (name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (id == null) {
            throw new RtMetadataFieldNotInitializedException("id");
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
        // Checked before dispatch, so a locked builder throws RtMetadataLockedException even for
        // an unknown field name; a value of the wrong class fails with ClassCastException at the
        // cast.
        checkNotLocked();
        if (name.equals("name")) {
            setName((Term) obj);
        } else if (name.equals("id")) {
            setId((UUID) obj);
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
        // Any DataLockTypeGenInfo implementation can compare equal, not only builders, because
        // only the two accessors are compared.
        if (!(obj instanceof DataLockTypeGenInfo)) {
            return false;
        }
        DataLockTypeGenInfo o = (DataLockTypeGenInfo) obj;
        if (name() == null) {
            if (o.name() != null) {
                return false;
            }
        } else if (!this.name.equals(o.name())) {
            return false;
        }
        if (id() == null) {
            if (o.id() != null) {
                return false;
            }
        } else if (!this.id.equals(o.id())) {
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
        if (!(obj instanceof DataLockTypeGenInfo)) {
            return false;
        }
        DataLockTypeGenInfo o = (DataLockTypeGenInfo) obj;
        if (name() == null) {
            if (o.name() != null) {
                return false;
            }
        } else if (!this.name.equals(o.name())) {
            return false;
        }
        if (id() == null) {
            if (o.id() != null) {
                return false;
            }
        } else if (!this.id.equals(o.id())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        build();
        // Example: with a name hash of 5 and an id hash of 7, result is (58*31+5)*31+7 = 1803*31+7
        // = 55900. It uses the same two fields as equals and must stay in step with it.
        int result = 58;
        if (name != null) {
            result = result * 31 + this.name.hashCode();
        }
        if (id != null) {
            result = result * 31 + this.id.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (name != null) {
            result = result * 31 + this.name.hashCode();
        }
        if (id != null) {
            result = result * 31 + this.id.hashCode();
        }
        return result;
    }


}
