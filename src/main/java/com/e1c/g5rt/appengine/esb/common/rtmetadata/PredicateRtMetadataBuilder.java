/*
 * Represents a predicate that carries no data, so one static instance acts as both the builder and
 * the built metadata for every caller. Both create overloads return that instance, and build()
 * only sets its lock. Any two IPredicateRtMetadata objects compare equal, and every hash is 58.
 * Because the lock is shared, after the first build() anywhere, setFieldByName throws
 * RtMetadataLockedException for all callers.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * The runtime metadata builder for the type {@link IPredicateRtMetadata}.
 */
@IgnoreInDumpHash
public final class PredicateRtMetadataBuilder implements IPredicateRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    // The type has no fields, so a single shared instance is used.
    private static final PredicateRtMetadataBuilder INSTANCE = new PredicateRtMetadataBuilder();
    /**
     * Belongs to the single shared instance, so one build() call locks it for every holder of that
     * instance.
     */
    private boolean _locked = false;

	private PredicateRtMetadataBuilder() {
	}

    /**
     * @return the shared instance of the {@link PredicateRtMetadataBuilder}.
     */
	public static PredicateRtMetadataBuilder create() {
		return INSTANCE;
	}

    /**
     * @param obj The source metadata object.
     * @return the shared instance of the {@link PredicateRtMetadataBuilder}.
     */
	public static PredicateRtMetadataBuilder create(IPredicateRtMetadata obj) {
        // The source is not read, since there are no fields to copy.
        PredicateRtMetadataBuilder newObj = create();
		return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public IPredicateRtMetadata build() {
        if (_locked) {
            return this;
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
        // With no fields every name is unknown: an unlocked instance throws
        // IllegalArgumentException, and a locked one throws RtMetadataLockedException first.
        checkNotLocked();
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        // Any other IPredicateRtMetadata counts as equal, since there is nothing further to
        // compare.
        if (!(obj instanceof IPredicateRtMetadata)) return false;
        IPredicateRtMetadata o = (IPredicateRtMetadata) obj;

        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (!(obj instanceof IPredicateRtMetadata)) return false;
        IPredicateRtMetadata o = (IPredicateRtMetadata) obj;

        return true;
    }

    @Override
    public int hashCode() {
        build();
        // Always 58 (1 + 57), which agrees with all predicates being equal.
        int result = 1 + 57;
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        // Returns the same constant as hashCode.
        build();
        int result = 1 + 57;
        return result;
    }

}
