/*
 * Builder and value for a service contract's type info, in one object. Setters or setFieldByName
 * fill in the name and the two flags, and build requires a non-null name before locking the
 * instance so that later mutation throws RtMetadataLockedException. build returns this, and equals
 * and hashCode call it first, so using an object with no name in hashing or comparison throws.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ServiceContractTypeInfoRtMetadataBuilder implements IServiceContractTypeInfoRtMetadata,
    IRtMetadataBuilder, IRtMetadataBuilt {
    /**
     * This is the only field that build requires. The boolean fields default to false when never
     * set.
     */
    private Term name;
    private boolean multiple;
    private boolean required;

    /**
     * Set to true only in build and never reset. checkNotLocked reads it before every mutation.
     */
    private boolean _locked = false;

    private ServiceContractTypeInfoRtMetadataBuilder() {
    }

    public ServiceContractTypeInfoRtMetadataBuilder setName(Term name) {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public Term name() {
        return name;
    }

    public ServiceContractTypeInfoRtMetadataBuilder setMultiple(boolean multiple) {
        checkNotLocked();
        this.multiple = multiple;
        return this;
    }

    @Override
    public boolean multiple() {
        return multiple;
    }

    public ServiceContractTypeInfoRtMetadataBuilder setRequired(boolean required) {
        checkNotLocked();
        this.required = required;
        return this;
    }

    @Override
    public boolean required() {
        return required;
    }

    public static ServiceContractTypeInfoRtMetadataBuilder create() {
        return new ServiceContractTypeInfoRtMetadataBuilder();
    }

    /**
     * Copies all three values directly into the fields. The copy starts unlocked, so its values
     * can still be changed before build.
     */
    public static ServiceContractTypeInfoRtMetadataBuilder create(IServiceContractTypeInfoRtMetadata obj) {
        ServiceContractTypeInfoRtMetadataBuilder newObj = ServiceContractTypeInfoRtMetadataBuilder.create();
        newObj.name = obj.name();
        newObj.multiple = obj.multiple();
        newObj.required = obj.required();
        return newObj;
    }

    public void rewrapCollections() {

    }

    /**
     * Once locked, later calls return at once. The boolean fields always hold a value, so only the
     * name is checked.
     */
    @Override
    public IServiceContractTypeInfoRtMetadata build() {
        if (_locked) {
            return this;
        }

        if (this.name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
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
        if (name.equals("name")) {
            this.name = (Term) obj;
            return;
        }
        if (name.equals("multiple")) {
            this.multiple = (Boolean) obj;
            return;
        }
        if (name.equals("required")) {
            this.required = (Boolean) obj;
            return;
        }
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

        // Accepts any implementation of the interface and compares it through its accessors.
        if (!(obj instanceof IServiceContractTypeInfoRtMetadata)) {
            return false;
        }

        IServiceContractTypeInfoRtMetadata o = (IServiceContractTypeInfoRtMetadata) obj;
        if (this.name() == null) {
            if (o.name() != null) {
                return false;
            }
        } else {
            if (!this.name.equals(o.name())) {
                return false;
            }
        }
        // The flags are compared by value. Two objects that differ only in multiple or required
        // are not equal.
        if (this.multiple != o.multiple()) {
            return false;
        }
        if (this.required != o.required()) {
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

        if (!(obj instanceof IServiceContractTypeInfoRtMetadata)) {
            return false;
        }

        IServiceContractTypeInfoRtMetadata o = (IServiceContractTypeInfoRtMetadata) obj;
        if (this.name() == null) {
            if (o.name() != null) {
                return false;
            }
        } else {
            if (!this.name.equals(o.name())) {
                return false;
            }
        }
        if (this.multiple != o.multiple()) {
            return false;
        }
        if (this.required != o.required()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        build();

        // Seed 58, then name, multiple and required are folded in with multiplier 31. For a name
        // hash of 10 with multiple true and required false: 58*31+10 = 1808, then 1808*31+1 =
        // 56049, then 56049*31+0 = 1737519. With the two flags swapped, the result is 1737489.
        int result = 2 * 29;
        if (name != null) {
            result = result * 31 + name.hashCode();
        }
        result = result * 31 + (multiple ? 1 : 0);
        result = result * 31 + (required ? 1 : 0);
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        // Uses the same formula as hashCode, which keeps it consistent with equalsNoContainer.
        build();

        int result = 2 * 29;
        if (name != null) {
            result = result * 31 + name.hashCode();
        }
        result = result * 31 + (multiple ? 1 : 0);
        result = result * 31 + (required ? 1 : 0);
        return result;
    }
}
