/*
 * Holds four values of a metric parameter: id, name, name for monitoring and description. One
 * object acts as both the builder and the finished read-only object. Callers fill it through the
 * chained setters, setFieldByName or the copying create(obj), then call build. build checks that
 * all four values are set and locks the instance, so every later setter or setFieldByName call
 * throws RtMetadataLockedException. equals, equalsNoContainer, hashCode and hashCodeNoContainer
 * each call build first, so they lock the object as a side effect and throw if a value is still
 * missing.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.UUID;

@IgnoreInDumpHash
public final class MetricParameterInfoRtMetadataBuilder
        implements IMetricParameterInfoRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * The four fields stay null until set; build rejects a null in any of them, so once locked all
     * four are non-null.
     */
    private UUID id;
    private String name;
    private String nameForMonitoring;
    private String description;

    /**
     * Set only by a successful build and never cleared; checkNotLocked reads it to refuse writes.
     */
    private boolean _locked = false;

    /**
     * Private, so instances come only from the two create factories.
     */
    private MetricParameterInfoRtMetadataBuilder() {
    }

    /**
     * Like the other setters, this returns the same builder for chaining and throws
     * RtMetadataLockedException once build has succeeded. Null is accepted here but makes build
     * fail later.
     */
    public MetricParameterInfoRtMetadataBuilder setId(UUID id) {
        checkNotLocked();
        this.id = id;
        return this;
    }

    @Override
    public UUID getId() {
        return this.id;
    }

    public MetricParameterInfoRtMetadataBuilder setName(String name) {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public MetricParameterInfoRtMetadataBuilder setNameForMonitoring(String nameForMonitoring) {
        checkNotLocked();
        this.nameForMonitoring = nameForMonitoring;
        return this;
    }

    @Override
    public String getNameForMonitoring() {
        return this.nameForMonitoring;
    }

    public MetricParameterInfoRtMetadataBuilder setDescription(String description) {
        checkNotLocked();
        this.description = description;
        return this;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    /**
     * Returns an empty, unlocked builder; all four fields must be set before build succeeds.
     */
    public static MetricParameterInfoRtMetadataBuilder create() {
        return new MetricParameterInfoRtMetadataBuilder();
    }

    /**
     * Copies the four values straight into the fields, skipping checkNotLocked because a fresh
     * object is not locked yet. Nothing is validated, so a source with a null value gives a
     * builder whose build throws. The result stays unlocked even if obj was locked.
     */
    public static MetricParameterInfoRtMetadataBuilder create(IMetricParameterInfoRtMetadata obj) {
        MetricParameterInfoRtMetadataBuilder newObj = create();

        newObj.id = obj.getId();
        newObj.name = obj.getName();
        newObj.nameForMonitoring = obj.getNameForMonitoring();
        newObj.description = obj.getDescription();

        return newObj;
    }

    /**
     * The class holds no collection fields, so there is nothing to rewrap.
     */
    public void rewrapCollections() {
    }

    @Override
    public IMetricParameterInfoRtMetadata build() {
        // A repeated build returns at once, which lets equals and hashCode call build on every
        // use.
        if (_locked) {
            return this;
        }

        // Fields are checked in declaration order and only the first missing one is reported; with
        // name and description both null, the exception names name.
        if (this.id == null) {
            throw new RtMetadataFieldNotInitializedException("id");
        }
        if (this.name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (this.nameForMonitoring == null) {
            throw new RtMetadataFieldNotInitializedException("nameForMonitoring");
        }
        if (this.description == null) {
            throw new RtMetadataFieldNotInitializedException("description");
        }

        // Locking happens only after all checks pass, so a failed build leaves the builder
        // writable for another try.
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Keys are the getter names, such as getId, not the field names. A value of the wrong type
     * fails the cast with ClassCastException, a null name throws NullPointerException from
     * name.equals, and any other key throws IllegalArgumentException.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        this.checkNotLocked();
        if (name.equals("getId")) {
            this.id = (UUID) obj;
            return;
        }
        if (name.equals("getName")) {
            this.name = (String) obj;
            return;
        }
        if (name.equals("getNameForMonitoring")) {
            this.nameForMonitoring = (String) obj;
            return;
        }
        if (name.equals("getDescription")) {
            this.description = (String) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // Because build runs here, comparing an incomplete builder throws, and a successful
        // comparison locks this object. The other side may be any implementation of the interface
        // and is read only through its getters.
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IMetricParameterInfoRtMetadata)) {
            return false;
        }

        IMetricParameterInfoRtMetadata o = (IMetricParameterInfoRtMetadata) obj;
        // After build these fields are non-null, so each block compares with equals against the
        // other object's getter; a null on the other side gives false.
        if (this.getId() == null) {
            if (o.getId() != null) {
                return false;
            }
        } else if (!this.id.equals(o.getId())) {
            return false;
        }
        if (this.getName() == null) {
            if (o.getName() != null) {
                return false;
            }
        } else if (!this.name.equals(o.getName())) {
            return false;
        }
        if (this.getNameForMonitoring() == null) {
            if (o.getNameForMonitoring() != null) {
                return false;
            }
        } else if (!this.nameForMonitoring.equals(o.getNameForMonitoring())) {
            return false;
        }
        if (this.getDescription() == null) {
            if (o.getDescription() != null) {
                return false;
            }
        } else if (!this.description.equals(o.getDescription())) {
            return false;
        }

        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IMetricParameterInfoRtMetadata)) {
            return false;
        }

        IMetricParameterInfoRtMetadata o = (IMetricParameterInfoRtMetadata) obj;
        if (this.getId() == null) {
            if (o.getId() != null) {
                return false;
            }
        } else if (!this.id.equals(o.getId())) {
            return false;
        }
        if (this.getName() == null) {
            if (o.getName() != null) {
                return false;
            }
        } else if (!this.name.equals(o.getName())) {
            return false;
        }
        if (this.getNameForMonitoring() == null) {
            if (o.getNameForMonitoring() != null) {
                return false;
            }
        } else if (!this.nameForMonitoring.equals(o.getNameForMonitoring())) {
            return false;
        }
        if (this.getDescription() == null) {
            if (o.getDescription() != null) {
                return false;
            }
        } else if (!this.description.equals(o.getDescription())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        this.build();
        // Folds each non-null field into the seed 58 with multiplier 31, in declaration order,
        // with int overflow wrapping. For field hashes h1 to h4 the result is
        // (((58*31+h1)*31+h2)*31+h3)*31+h4; the first step alone gives 1798+h1.
        final int PRIME = 31;
        int result = 58;

        if (this.id != null) {
            result = (PRIME * result) + this.id.hashCode();
        }
        if (this.name != null) {
            result = (PRIME * result) + this.name.hashCode();
        }
        if (this.nameForMonitoring != null) {
            result = (PRIME * result) + this.nameForMonitoring.hashCode();
        }
        if (this.description != null) {
            result = (PRIME * result) + this.description.hashCode();
        }

        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        this.build();
        final int PRIME = 31;
        int result = 58;

        if (this.id != null) {
            result = (PRIME * result) + this.id.hashCode();
        }
        if (this.name != null) {
            result = (PRIME * result) + this.name.hashCode();
        }
        if (this.nameForMonitoring != null) {
            result = (PRIME * result) + this.nameForMonitoring.hashCode();
        }
        if (this.description != null) {
            result = (PRIME * result) + this.description.hashCode();
        }

        return result;
    }
}
