/*
 * Mutable range metadata with a type and two end values that locks itself on build. build requires
 * all three fields to be non-null, and after it every mutator throws RtMetadataLockedException.
 * wrap in IValueRtMetadata fills one from a runtime Range. equals and hashCode lock the builder
 * first and use equals and hashCode of the three parts, so the ends are compared with Object
 * equality, not isValueEquals.
 */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class RangeValueRtMetadataBuilder
        implements IRangeValueRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    /**
     * Set only by a successful build; once true, mutators throw and build returns at once.
     */
    private boolean _locked = false;
    private IG5Type type;
    private IValueRtMetadata from;
    private IValueRtMetadata to;

    private RangeValueRtMetadataBuilder() {
    }

    public RangeValueRtMetadataBuilder setType(IG5Type type) {
        checkNotLocked();
        this.type = type;
        return this;
    }

    @Override
    public IG5Type type() {
        return type;
    }

    public RangeValueRtMetadataBuilder setFrom(IValueRtMetadata from) {
        checkNotLocked();
        this.from = from;
        return this;
    }

    @Override
    public IValueRtMetadata from() {
        return from;
    }

    public RangeValueRtMetadataBuilder setTo(IValueRtMetadata to) {
        checkNotLocked();
        this.to = to;
        return this;
    }

    @Override
    public IValueRtMetadata to() {
        return to;
    }

    public static RangeValueRtMetadataBuilder create() {
        return new RangeValueRtMetadataBuilder();
    }

    /**
     * Takes the source's three field references; the result is unlocked and unchecked until build.
     */
    public static RangeValueRtMetadataBuilder create(IRangeValueRtMetadata obj) {
        RangeValueRtMetadataBuilder newObj = create();

        newObj.type = obj.type();
        newObj.from = obj.from();
        newObj.to = obj.to();

        return newObj;
    }

    public void rewrapCollections() {
    }

    /**
     * Fails on the first missing field in the order type, from, to, and leaves the builder
     * unlocked so the field can still be set.
     */
    @Override
    public IRangeValueRtMetadata build() {
        if (_locked) {
            return this;
        }
        if (type == null) {
            throw new RtMetadataFieldNotInitializedException("type");
        }
        if (from == null) {
            throw new RtMetadataFieldNotInitializedException("from");
        }
        if (to == null) {
            throw new RtMetadataFieldNotInitializedException("to");
        }

        this._locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * A wrong object type fails with ClassCastException and an unknown name with
     * IllegalArgumentException; null is accepted here but rejected by build.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("type")) {
            this.type = (IG5Type)obj;
        } else if (name.equals("from")) {
            this.from = (IValueRtMetadata)obj;
        } else if (name.equals("to")) {
            this.to = (IValueRtMetadata)obj;
        } else {
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }

    /**
     * Calls build first, so comparing an unfinished builder locks it or throws
     * RtMetadataFieldNotInitializedException.
     */
    @Override
    public boolean equals(Object obj) {
        build();
        if (obj ==this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IRangeValueRtMetadata)) {
            return false;
        }
        IRangeValueRtMetadata o = (IRangeValueRtMetadata)obj;
        // type
        if (type() == null) {
            if (o.type() != null) {
                return false;
            }
        } else if (!type.equals(o.type())) {
            return false;
        }

        // from
        if (from() == null) {
            if (o.from() != null) {
                return false;
            }
        } else if (!from.equals(o.from())) {
            return false;
        }

        // to
        if (to() == null) {
            if (o.to() != null) {
                return false;
            }
        } else if (!to.equals(o.to())) {
            return false;
        }

        return true;
    }

    /**
     * Its body is identical to equals.
     */
    @Override
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj ==this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IRangeValueRtMetadata)) {
            return false;
        }
        IRangeValueRtMetadata o = (IRangeValueRtMetadata)obj;
        // type
        if (type() == null) {
            if (o.type() != null) {
                return false;
            }
        } else if (!type.equals(o.type())) {
            return false;
        }

        // from
        if (from() == null) {
            if (o.from() != null) {
                return false;
            }
        } else if (!from.equals(o.from())) {
            return false;
        }

        // to
        if (to() == null) {
            if (o.to() != null) {
                return false;
            }
        } else if (!to.equals(o.to())) {
            return false;
        }

        return true;
    }

    /**
     * Ordered fold from 58: hashes t, f, g give ((58*31+t)*31+f)*31+g = 1727878+961*t+31*f+g,
     * wrapping on int overflow, so swapping from and to changes the hash.
     */
    @Override
    public int hashCode() {
        build();
        int result = 58;

        // type
        if (type != null) {
            result = 31 * result + type.hashCode();
        }

        // from
        if (from != null) {
            result = 31 * result + from.hashCode();
        }

        // to
        if (to != null) {
            result = 31 * result + to.hashCode();
        }

        return result;
    }

    /**
     * Same computation as hashCode.
     */
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;

        // type
        if (type != null) {
            result = 31 * result + type.hashCode();
        }

        // from
        if (from != null) {
            result = 31 * result + from.hashCode();
        }

        // to
        if (to != null) {
            result = 31 * result + to.hashCode();
        }

        return result;
    }

}
