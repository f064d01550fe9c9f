/*
 * Holds the name and type set of an entity contract parameter, and the same object is both the
 * builder and the finished metadata. Setters and setFieldByName fill the fields until build checks
 * that both are non-null and locks the instance. After that, every mutator throws
 * RtMetadataLockedException. build returns this rather than a copy. equals and hashCode call build
 * first, so comparing or hashing an unfinished builder throws, and a successful comparison or hash
 * leaves it locked.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class EntityContractProduceTimeModelParamMdBuilder implements EntityContractProduceTimeModelParamMd,
    IRtMetadataBuilder, IRtMetadataBuilt {
    private String name;
    private G5TypeSet typeSet;

    /**
     * Set to true only in build and never reset. checkNotLocked reads it before every mutation.
     */
    private boolean _locked = false;

    /**
     * Private, so instances come only from the create factories.
     */
    private EntityContractProduceTimeModelParamMdBuilder() {
    }

    public EntityContractProduceTimeModelParamMdBuilder setName(String name) {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    public EntityContractProduceTimeModelParamMdBuilder setTypeSet(
        G5TypeSet typeSet
    ) {
        checkNotLocked();
        this.typeSet = typeSet;
        return this;
    }

    @Override
    public G5TypeSet getTypeSet() {
        return typeSet;
    }

    public static EntityContractProduceTimeModelParamMdBuilder create() {
        return new EntityContractProduceTimeModelParamMdBuilder();
    }

    /**
     * Copies the source's values straight into the fields, bypassing the setters. The copy starts
     * unlocked even if the source is locked, so it can be edited before build. A null source
     * throws NullPointerException at obj.getName().
     */
    public static EntityContractProduceTimeModelParamMdBuilder create(EntityContractProduceTimeModelParamMd obj) {
        EntityContractProduceTimeModelParamMdBuilder newObj = EntityContractProduceTimeModelParamMdBuilder.create();
        newObj.name = obj.getName();
        newObj.typeSet = obj.getTypeSet();
        return newObj;
    }

    /**
     * The class has no collection fields, so there is nothing to rewrap.
     */
    public void rewrapCollections() {

    }

    /**
     * Once locked, later calls return at once without checking again. The name check runs first,
     * so if both fields are missing the exception reports "name".
     */
    @Override
    public EntityContractProduceTimeModelParamMd build() {
        if (_locked) {
            return this;
        }

        if (this.name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }

        if (this.typeSet == null) {
            throw new RtMetadataFieldNotInitializedException("typeSet");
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
        if (name.equals("getName")) {
            this.name = (String) obj;
            return;
        }
        if (name.equals("getTypeSet")) {
            this.typeSet = (G5TypeSet) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // If build succeeds, both fields of this are non-null, so the null branches below only
        // matter for the other object.
        build();

        if (obj == this) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Accepts any implementation of the interface, not only this builder, and compares through
        // its getters.
        if (!(obj instanceof EntityContractProduceTimeModelParamMd)) {
            return false;
        }

        EntityContractProduceTimeModelParamMd o = (EntityContractProduceTimeModelParamMd) obj;
        if (this.getName() == null) {
            if (o.getName() != null) {
                return false;
            }
        } else {
            if (!this.name.equals(o.getName())) {
                return false;
            }
        }
        if (this.getTypeSet() == null) {
            if (o.getTypeSet() != null) {
                return false;
            }
        } else {
            if (!this.typeSet.equals(o.getTypeSet())) {
                return false;
            }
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

        if (!(obj instanceof EntityContractProduceTimeModelParamMd)) {
            return false;
        }

        EntityContractProduceTimeModelParamMd o = (EntityContractProduceTimeModelParamMd) obj;
        if (this.getName() == null) {
            if (o.getName() != null) {
                return false;
            }
        } else {
            if (!this.name.equals(o.getName())) {
                return false;
            }
        }
        if (this.getTypeSet() == null) {
            if (o.getTypeSet() != null) {
                return false;
            }
        } else {
            if (!this.typeSet.equals(o.getTypeSet())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        build();

        // Starts from 58 and folds in each non-null field with multiplier 31. For example, name
        // "a" (hash 97) gives 58*31+97 = 1895, and then 1895*31 + typeSet.hashCode().
        int result = 2 * 29;
        if (name != null) {
            result = result * 31 + name.hashCode();
        }
        if (typeSet != null) {
            result = result * 31 + typeSet.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();

        int result = 2 * 29;
        if (name != null) {
            result = result * 31 + name.hashCode();
        }
        if (typeSet != null) {
            result = result * 31 + typeSet.hashCode();
        }
        return result;
    }
}
