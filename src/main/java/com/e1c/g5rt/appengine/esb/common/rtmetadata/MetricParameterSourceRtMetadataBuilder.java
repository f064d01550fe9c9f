/*
 * Pairs a parameter name with a value source, in a builder that also serves as the locked result.
 * The value source is either set directly or created as a nested ValueSourceRtMetadataBuilder
 * through buildValueSource, which the caller fills separately. build checks that both values are
 * present and locks this object. Equality and hashing call build first, then delegate to the value
 * source's equalsNoContainer and hashCodeNoContainer, so the stored value source must implement
 * IRtMetadataBuilt.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class MetricParameterSourceRtMetadataBuilder
        implements IMetricParameterSourceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    private String parameterName;
    /**
     * May hold a nested builder handed out by buildValueSource; this class keeps only the
     * reference.
     */
    private IValueSourceRtMetadata valueSource;

    private boolean _locked = false;

    private MetricParameterSourceRtMetadataBuilder() {
    }

    public MetricParameterSourceRtMetadataBuilder setParameterName(String parameterName) {
        checkNotLocked();
        this.parameterName = parameterName;
        return this;
    }

    @Override
    public String getParameterName() {
        return this.parameterName;
    }

    /**
     * Returns the child builder rather than this, so a call chain continues on the child. The
     * parent stores the same object, so values the caller sets on the child afterwards show
     * through getValueSource. A later setValueSource or buildValueSource replaces it.
     */
    public ValueSourceRtMetadataBuilder buildValueSource() {
        checkNotLocked();
        ValueSourceRtMetadataBuilder builder = ValueSourceRtMetadataBuilder.create();
        this.valueSource = builder;
        return builder;
    }

    public MetricParameterSourceRtMetadataBuilder setValueSource(IValueSourceRtMetadata valueSource) {
        checkNotLocked();
        this.valueSource = valueSource;
        return this;
    }

    @Override
    public IValueSourceRtMetadata getValueSource() {
        return this.valueSource;
    }

    public static MetricParameterSourceRtMetadataBuilder create() {
        return new MetricParameterSourceRtMetadataBuilder();
    }

    /**
     * Copies the name and the value source reference, so the value source object is shared with
     * obj. The new builder starts unlocked and is not validated.
     */
    public static MetricParameterSourceRtMetadataBuilder create(IMetricParameterSourceRtMetadata obj) {
        MetricParameterSourceRtMetadataBuilder newObj = create();

        newObj.parameterName = obj.getParameterName();
        newObj.valueSource = obj.getValueSource();

        return newObj;
    }

    /**
     * No collection fields exist here, so the body is empty.
     */
    public void rewrapCollections() {
    }

    @Override
    public IMetricParameterSourceRtMetadata build() {
        if (_locked) {
            return this;
        }

        // Only presence is checked; a nested value source is not built here, so it may still be
        // unlocked when this object locks.
        if (this.parameterName == null) {
            throw new RtMetadataFieldNotInitializedException("parameterName");
        }
        if (this.valueSource == null) {
            throw new RtMetadataFieldNotInitializedException("valueSource");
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
     * Accepts getter names as keys. getValueSource takes any IValueSourceRtMetadata, and unknown
     * keys throw IllegalArgumentException.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        this.checkNotLocked();
        if (name.equals("getParameterName")) {
            this.parameterName = (String) obj;
            return;
        }
        if (name.equals("getValueSource")) {
            this.valueSource = (IValueSourceRtMetadata) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // build runs first, so an incomplete object throws instead of comparing.
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IMetricParameterSourceRtMetadata)) {
            return false;
        }

        IMetricParameterSourceRtMetadata o = (IMetricParameterSourceRtMetadata) obj;
        if (this.getParameterName() == null) {
            if (o.getParameterName() != null) {
                return false;
            }
        } else if (!this.parameterName.equals(o.getParameterName())) {
            return false;
        }
        if (this.getValueSource() == null) {
            if (o.getValueSource() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) this.valueSource).equalsNoContainer(o.getValueSource())) {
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
        if (!(obj instanceof IMetricParameterSourceRtMetadata)) {
            return false;
        }

        IMetricParameterSourceRtMetadata o = (IMetricParameterSourceRtMetadata) obj;
        if (this.getParameterName() == null) {
            if (o.getParameterName() != null) {
                return false;
            }
        } else if (!this.parameterName.equals(o.getParameterName())) {
            return false;
        }
        if (this.getValueSource() == null) {
            if (o.getValueSource() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) this.valueSource).equalsNoContainer(o.getValueSource())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        this.build();
        // Starts at 58 and folds in the name hash, then the value source's hashCodeNoContainer,
        // each after multiplying by 31. For a name hash n and value source hash v, the result is
        // (58*31+n)*31+v, that is (1798+n)*31+v.
        final int PRIME = 31;
        int result = 58;

        if (this.parameterName != null) {
            result = (PRIME * result) + this.parameterName.hashCode();
        }
        if (this.valueSource != null) {
            result = (PRIME * result) + ((IRtMetadataBuilt) this.valueSource).hashCodeNoContainer();
        }

        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        this.build();
        final int PRIME = 31;
        int result = 58;

        if (this.parameterName != null) {
            result = (PRIME * result) + this.parameterName.hashCode();
        }
        if (this.valueSource != null) {
            result = (PRIME * result) + ((IRtMetadataBuilt) this.valueSource).hashCodeNoContainer();
        }

        return result;
    }
}
