/*
 * Holds the three settings of an auto-numbering description (a space id plus prefix and postfix
 * usage) and serves both as its mutable builder and as the finished read-only value. Callers fill
 * it through the chained setters, the copy factory or setFieldByName, then call build, which
 * checks that every field is set and locks the object for good. Once locked, every setter throws,
 * so the instance is the same object before and after building. Equality and hashing call build
 * first, so they also lock the object, and they throw if any field is still missing.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class AutoNumberingMetadataBuilder implements AutoNumberingMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    private String spaceId;
    private AutoNumberingMetadata.NumberingPartUsage postfixUsage;
    private AutoNumberingMetadata.NumberingPartUsage prefixUsage;
    /**
     * Set only by build, after all three fields have passed the null checks; once true it never
     * resets, so the field values cannot change afterwards.
     */
    private boolean _locked = false;

    /**
     * Private so that instances come only from the two create factories.
     */
    private AutoNumberingMetadataBuilder() {
    }

    public AutoNumberingMetadataBuilder setSpaceId(String spaceId) {
        checkNotLocked();
        this.spaceId = spaceId;
        return this;
    }

    @Override
    public String spaceId() {
        return spaceId;
    }

    public AutoNumberingMetadataBuilder setPostfixUsage(AutoNumberingMetadata.NumberingPartUsage postfixUsage) {
        checkNotLocked();
        this.postfixUsage = postfixUsage;
        return this;
    }

    @Override
    public AutoNumberingMetadata.NumberingPartUsage postfixUsage() {
        return postfixUsage;
    }

    public AutoNumberingMetadataBuilder setPrefixUsage(AutoNumberingMetadata.NumberingPartUsage prefixUsage) {
        checkNotLocked();
        this.prefixUsage = prefixUsage;
        return this;
    }

    @Override
    public AutoNumberingMetadata.NumberingPartUsage prefixUsage() {
        return prefixUsage;
    }

    /**
     * Returns an empty, unlocked builder, so build throws until all three fields are set.
     */
    public static AutoNumberingMetadataBuilder create() {
        return new AutoNumberingMetadataBuilder();
    }

    /**
     * Reads the source only through its accessors and writes the fields directly, so any
     * AutoNumberingMetadata can be copied and the copy starts unlocked and editable even when the
     * source is locked.
     */
    public static AutoNumberingMetadataBuilder create(AutoNumberingMetadata obj) {
        AutoNumberingMetadataBuilder newObj = create();
        newObj.spaceId = obj.spaceId();
        newObj.postfixUsage = obj.postfixUsage();
        newObj.prefixUsage = obj.prefixUsage();
        return newObj;
    }


    public void rewrapCollections() {

    }

    /**
     * Calling this again on a locked object returns at once without rechecking, so repeated calls
     * are cheap and never throw.
     */
    @Override
    public AutoNumberingMetadata build() {
        if (_locked) {
            return this;
        }
        // Fields are checked in declaration order, so with several missing, the exception names
        // the first of spaceId, postfixUsage, prefixUsage.
        if (spaceId == null) {
            throw new RtMetadataFieldNotInitializedException("spaceId");
        }
        if (postfixUsage == null) {
            throw new RtMetadataFieldNotInitializedException("postfixUsage");
        }
        if (prefixUsage == null) {
            throw new RtMetadataFieldNotInitializedException("prefixUsage");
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
        if (name.equals("spaceId")) {
            spaceId = (String) obj;
            return;
        }
        if (name.equals("postfixUsage")) {
            postfixUsage = (AutoNumberingMetadata.NumberingPartUsage) obj;
            return;
        }
        if (name.equals("prefixUsage")) {
            prefixUsage = (AutoNumberingMetadata.NumberingPartUsage) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // Locks this object as a side effect, and throws if any field is unset; later setter calls
        // then throw RtMetadataLockedException.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AutoNumberingMetadata)) {
            return false;
        }
        // The other side is read through its accessors, so a builder can equal any other
        // implementation with the same three values.
        AutoNumberingMetadata o = (AutoNumberingMetadata) obj;
        if (spaceId() == null) {
            if (o.spaceId() != null) {
                return false;
            }
        } else {
            if (!spaceId.equals(o.spaceId())) {
                return false;
            }
        }
        if (postfixUsage() == null) {
            if (o.postfixUsage() != null) {
                return false;
            }
        } else {
            if (!postfixUsage.equals(o.postfixUsage())) {
                return false;
            }
        }
        if (prefixUsage() == null) {
            if (o.prefixUsage() != null) {
                return false;
            }
        } else {
            if (!prefixUsage.equals(o.prefixUsage())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        // Performs the same three field checks as equals, including the locking build call.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AutoNumberingMetadata)) {
            return false;
        }
        AutoNumberingMetadata o = (AutoNumberingMetadata) obj;
        if (spaceId() == null) {
            if (o.spaceId() != null) {
                return false;
            }
        } else {
            if (!spaceId.equals(o.spaceId())) {
                return false;
            }
        }
        if (postfixUsage() == null) {
            if (o.postfixUsage() != null) {
                return false;
            }
        } else {
            if (!postfixUsage.equals(o.postfixUsage())) {
                return false;
            }
        }
        if (prefixUsage() == null) {
            if (o.prefixUsage() != null) {
                return false;
            }
        } else {
            if (!prefixUsage.equals(o.prefixUsage())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Keeps hashCode consistent with equals and also locks the object.
        build();
        // Fields are folded as 31 * result + field hash, starting from 58, so with field hashes a,
        // b, c the result is 31 * (31 * (1798 + a) + b) + c.
        int result = 58;
        if (spaceId != null) {
            result = 31 * result + spaceId.hashCode();
        }
        if (postfixUsage != null) {
            result = 31 * result + postfixUsage.hashCode();
        }
        if (prefixUsage != null) {
            result = 31 * result + prefixUsage.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        // Returns the same value as hashCode, since equalsNoContainer compares the same fields as
        // equals.
        build();
        int result = 58;
        if (spaceId != null) {
            result = 31 * result + spaceId.hashCode();
        }
        if (postfixUsage != null) {
            result = 31 * result + postfixUsage.hashCode();
        }
        if (prefixUsage != null) {
            result = 31 * result + prefixUsage.hashCode();
        }
        return result;
    }

}
