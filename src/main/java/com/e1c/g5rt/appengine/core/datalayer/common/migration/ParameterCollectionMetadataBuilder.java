/*
 * Mutable builder for a string-keyed parameter collection that also serves as the finished,
 * immutable value. build() sets a lock, and after that every setter throws
 * RtMetadataLockedException. Entries live in an insertion-ordered map that is created only on the
 * first add. A null field stands for an empty collection, which parameters() reports as
 * MdMap.empty(). equals, equalsNoContainer, hashCode and hashCodeNoContainer each call build()
 * first, so comparing or hashing a builder freezes it, and entry values are handed to
 * RtMetadataUtils cast to IRtMetadataBuilt.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.migration;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Iterator;

/**
 * ParameterCollectionMetadata builder. Purpose of this builder is to simplify
 * work with immutable objects.
 */ 
@IgnoreInDumpHash
public final class ParameterCollectionMetadataBuilder implements ParameterCollectionMetadata, IRtMetadataBuilder,
        IRtMetadataBuilt {

    /**
     * Null until the first entry is added or a non-empty map is set. Setters that receive an empty
     * map store null here, so an empty collection never holds a map.
     */
    private MdMap<String, ParameterValueMetadata> parameters;

    /**
     * Set once by build() and never cleared; checkNotLocked reads it before every change.
     */
    private boolean _locked = false;

    /**
     * Do not use directly. Use ParameterCollectionMetadataBuilder.create()
     * instead.
     */
    private ParameterCollectionMetadataBuilder() {
    }

    /**
     * Creates a fresh ParameterValueMetadataBuilder, stores it under key and returns it. The
     * caller then fills in its value through the returned builder while the collection already
     * holds it.
     */
    public ParameterValueMetadataBuilder addParameters(String key) {
        checkNotLocked();

        if (parameters == null) {
            parameters = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<String, ParameterValueMetadata>());
        }

        ParameterValueMetadataBuilder v = ParameterValueMetadataBuilder.create();
        parameters.put(key, v);
        return v;
    }

    /**
     * Stores the given value object under key and returns this collection builder for chaining,
     * unlike the one-argument form, which returns the new value builder.
     */
    public ParameterCollectionMetadataBuilder addParameters(String key, ParameterValueMetadata obj) {
        checkNotLocked();

        if (parameters == null) {
            parameters = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<String, ParameterValueMetadata>());
        }

        parameters.put(key, obj);
        return this;
    }

    /**
     * An empty map resets the field to null rather than being kept. A non-empty map is held by
     * reference until build() replaces it, and a null argument throws NullPointerException from
     * isEmpty().
     */
    public ParameterCollectionMetadataBuilder setParameters(MdMap<String, ParameterValueMetadata> parameters) {
        checkNotLocked();
        if (parameters.isEmpty()) {
            this.parameters = null;
            return this;
        }

        this.parameters = parameters;
        return this;
    }

    @Override
    public MdMap<String, ParameterValueMetadata> parameters() {
        // Never returns null: an absent map is reported as MdMap.empty(), so callers can iterate
        // without a null check.
        if (parameters == null) {
            return MdMap.empty();
        }
        return parameters;
    }

    /**
     * Creates new instance of ParameterCollectionMetadataBuilder.
     * 
     * @return ParameterCollectionMetadataBuilder
     */
    public static ParameterCollectionMetadataBuilder create() {
        return new ParameterCollectionMetadataBuilder();
    }

    /**
     * Creates new instance of ParameterCollectionMetadataBuilder.
     * 
     * @return ParameterCollectionMetadataBuilder
     */
    public static ParameterCollectionMetadataBuilder create(ParameterCollectionMetadata obj) {
        // Copies the entries of obj.parameters() into a new mutable map. The new
        // builder starts unlocked even if obj is locked.
        ParameterCollectionMetadataBuilder newObj = create();

        // Skips map creation for an empty source, so the new builder keeps the null-means-empty
        // form.
        if (obj.parameters() != null && !obj.parameters().isEmpty()) {
            newObj.parameters = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<String, ParameterValueMetadata>());
            Iterator<Pair<String, ParameterValueMetadata>> iterator = obj.parameters().iterator();
            while (iterator.hasNext()) {
                Pair<String, ParameterValueMetadata> entry = iterator.next();
                newObj.parameters.put(entry.getFirst(), entry.getSecond());
            }
        }

        return newObj;
    }

    public void rewrapCollections() {
    }

    /**
     * Idempotent: once locked it returns this at once. The first call replaces a non-null map with
     * MdCollectionsBuilder.copyMap(parameters) and only then sets the lock; with no entries
     * nothing is copied.
     */
    @Override
    public ParameterCollectionMetadata build() {
        if (_locked) {
            return this;
        }
        if (parameters != null) {
            parameters = MdCollectionsBuilder.copyMap(parameters);
        }
        _locked = true;
        return this;
    }

    /**
     * Called at the start of every mutator, so no change can reach a builder after build().
     */
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Only the name "parameters" is recognised, and any other name throws
     * IllegalArgumentException. obj must be an MdMap or the cast throws ClassCastException; an
     * empty map is stored as null, as in setParameters.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();

        if (name.equals("parameters")) {
            if (((MdMap<String, ParameterValueMetadata>) obj).isEmpty()) {
                this.parameters = null;
                return;
            }

            this.parameters = (MdMap<String, ParameterValueMetadata>) obj;
            return;
        }

        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Calls build() first, so this builder is locked even when the result is false. Any
     * ParameterCollectionMetadata implementation can compare equal, not only this class.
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
        if (!(obj instanceof ParameterCollectionMetadata)) {
            return false;
        }

        ParameterCollectionMetadata o = (ParameterCollectionMetadata) obj;

        if (parameters() == null) {
            if (o.parameters() != null) {
                return false;
            }
        } else {
            if (o.parameters() == null) {
                return false;
            }
            // Equal sizes plus a match for every key of this map make the two maps equal whatever
            // their entry order. Each value is looked up in o by key and compared with
            // RtMetadataUtils.equalsNoContainer.
            if (o.parameters().size() != parameters().size()) {
                return false;
            }

            Iterator<Pair<String, ParameterValueMetadata>> iterator = parameters().iterator();
            while (iterator.hasNext()) {
                Pair<String, ParameterValueMetadata> entry = iterator.next();
                Object other = o.parameters().get(entry.getFirst());
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) entry.getSecond(), other)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Performs the same key-by-key comparison as equals and also locks this builder.
     */
    @Override
    public boolean equalsNoContainer(Object obj) {
        build();

        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ParameterCollectionMetadata)) {
            return false;
        }

        ParameterCollectionMetadata o = (ParameterCollectionMetadata) obj;

        if (parameters() == null) {
            if (o.parameters() != null) {
                return false;
            }
        } else {
            if (o.parameters() == null) {
                return false;
            }
            if (o.parameters().size() != parameters().size()) {
                return false;
            }

            Iterator<Pair<String, ParameterValueMetadata>> iterator = parameters().iterator();
            while (iterator.hasNext()) {
                Pair<String, ParameterValueMetadata> entry = iterator.next();
                Object other = o.parameters().get(entry.getFirst());
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) entry.getSecond(), other)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Also locks the builder. An empty map gives 58. One entry with key "a" (hash 97) gives
     * 58 + 97*31 + h = 3065 + h, where h is the value's hashCodeNoContainer. Entry hashes are
     * summed, so the order of entries does not matter. Overflow wraps as in normal int arithmetic.
     */
    @Override
    public int hashCode() {
        build();
        
        int result = 58;

        if (parameters() != null) {
            Iterator<Pair<String, ParameterValueMetadata>> iterator = parameters().iterator();
            while (iterator.hasNext()) {
                Pair<String, ParameterValueMetadata> entry = iterator.next();
                int entryHash = entry.getFirst().hashCode() * 31;
                result += entryHash + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) entry.getSecond());
            }
        }

        return result;
    }

    /**
     * Computes the same order-independent sum as hashCode, so the two always agree for one
     * instance; it locks the builder as well.
     */
    @Override
    public int hashCodeNoContainer() {
        build();
        
        int result = 58;

        if (parameters() != null) {
            Iterator<Pair<String, ParameterValueMetadata>> iterator = parameters().iterator();
            while (iterator.hasNext()) {
                Pair<String, ParameterValueMetadata> entry = iterator.next();
                int entryHash = entry.getFirst().hashCode() * 31;
                result += entryHash + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) entry.getSecond());
            }
        }

        return result;
    }

}
