/*
 * Describes migration parameters as one required viewParameters collection plus an optional map
 * from String keys to further ParameterCollectionMetadata values. The object is a builder until
 * build locks it, and the result afterward. Callers either pass finished collections, or call
 * buildViewParameters and addFieldsParameters(key), which store a fresh nested
 * ParameterCollectionMetadataBuilder at once and return it to be filled in. build requires
 * viewParameters, replaces a non-null map with MdCollectionsBuilder.copyMap's result and locks,
 * after which mutators throw RtMetadataLockedException. equals and both hash methods call build
 * first and reach nested values only through IRtMetadataBuilt casts and its NoContainer methods.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.migration;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Iterator;

@SuppressWarnings("all")
@IgnoreInDumpHash
public final class MigrationParametersMetadataBuilder implements MigrationParametersMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Required: build throws RtMetadataFieldNotInitializedException while this is null.
     */
    private ParameterCollectionMetadata viewParameters;

    /**
     * Null means no entries. Empty maps from setFieldsParameters and setFieldByName are stored as
     * null, and fieldsParameters() returns MdMap.empty() instead.
     */
    private MdMap<String, ParameterCollectionMetadata> fieldsParameters;

    private boolean _locked = false;

    private MigrationParametersMetadataBuilder() {
    }

    /**
     * Replaces any earlier viewParameters with a new empty nested builder and returns that
     * builder, not this. This object's build never calls build on the nested builder.
     */
    public ParameterCollectionMetadataBuilder buildViewParameters() {
        this.checkNotLocked();
        ParameterCollectionMetadataBuilder builder = ParameterCollectionMetadataBuilder.create();
        this.viewParameters = builder;
        return builder;
    }

    public MigrationParametersMetadataBuilder setViewParameters(ParameterCollectionMetadata viewParameters) {
        this.checkNotLocked();
        this.viewParameters = viewParameters;
        return this;
    }

    /**
     * Getter value of {@link #viewParameters}.
     */
    @Override
    public ParameterCollectionMetadata viewParameters() {
        return this.viewParameters;
    }

    /**
     * Stores a new empty nested builder under key and returns it instead of this, so calls on the
     * result fill that entry. The map is created on first use, as in the two-argument overload.
     */
    public ParameterCollectionMetadataBuilder addFieldsParameters(String key) {
        this.checkNotLocked();
        if (this.fieldsParameters == null) {
            this.fieldsParameters = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        }
        ParameterCollectionMetadataBuilder v = ParameterCollectionMetadataBuilder.create();
        this.fieldsParameters.put(key, v);
        return v;
    }

    /**
     * Add the {@link #fieldsParameters} value to the map.
     */
    public MigrationParametersMetadataBuilder addFieldsParameters(String key, ParameterCollectionMetadata obj) {
        this.checkNotLocked();
        if (this.fieldsParameters == null) {
            this.fieldsParameters = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        }
        this.fieldsParameters.put(key, obj);
        return this;
    }

    /**
     * Sets the {@link #fieldsParameters} value.
     */
    public MigrationParametersMetadataBuilder setFieldsParameters(MdMap<String, ParameterCollectionMetadata> fieldsParameters) {
        this.checkNotLocked();
        // A null map throws NullPointerException here, before the field changes. An empty map is
        // stored as null.
        if (fieldsParameters.isEmpty()) {
            this.fieldsParameters = null;
            return this;
        }
        this.fieldsParameters = fieldsParameters;
        return this;
    }

    /**
     * Getter value of {@link #fieldsParameters}.
     */
    @Override
    public MdMap<String, ParameterCollectionMetadata> fieldsParameters() {
        if (this.fieldsParameters == null) {
            return MdMap.empty();
        }
        return this.fieldsParameters;
    }

    public static MigrationParametersMetadataBuilder create() {
        return new MigrationParametersMetadataBuilder();
    }

    /**
     * The new, unlocked builder shares viewParameters with obj, and copies the entries of the map
     * returned by obj into a map of its own, so an empty map stays null, as in
     * setFieldsParameters.
     */
    public static MigrationParametersMetadataBuilder create(MigrationParametersMetadata obj) {
        MigrationParametersMetadataBuilder newObj = create();
        newObj.viewParameters = obj.viewParameters();
        for (Pair<String, ParameterCollectionMetadata> val : obj.fieldsParameters()) {
            newObj.addFieldsParameters(val.getFirst(), val.getSecond());
        }
        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public MigrationParametersMetadata build() {
        if (_locked) {
            return this;
        }
        // This check runs before the map is copied and the lock is set. A failed build therefore
        // leaves the instance unlocked, and build can be retried after setViewParameters.
        if (this.viewParameters == null) {
            throw new RtMetadataFieldNotInitializedException("viewParameters");
        }
        if (this.fieldsParameters != null) {
            this.fieldsParameters = MdCollectionsBuilder.copyMap(this.fieldsParameters);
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
        this.checkNotLocked();
        // Accepts the keys "viewParameters" and "fieldsParameters". A null viewParameters value
        // passes the cast and clears the field, so the next build throws. A null fieldsParameters
        // value throws NullPointerException at isEmpty.
        if (name.equals("viewParameters")) {
            this.viewParameters = (ParameterCollectionMetadata) obj;
            return;
        }
        if (name.equals("fieldsParameters")) {
            if (((MdMap<String, ParameterCollectionMetadata>) obj).isEmpty()) {
                this.fieldsParameters = null;
                return;
            }
            this.fieldsParameters = (MdMap<String, ParameterCollectionMetadata>) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * viewParameters is compared with equalsNoContainer of the stored value, which must implement
     * IRtMetadataBuilt or the cast throws ClassCastException. Map values go through
     * RtMetadataUtils.equalsNoContainer after each key is looked up in the other map, so entry
     * order is ignored.
     */
    @Override
    public boolean equals(Object obj) {
        this.build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (obj instanceof MigrationParametersMetadata == false) return false;
        MigrationParametersMetadata o = (MigrationParametersMetadata) obj;
        if (this.viewParameters() == null) {
            if (o.viewParameters() != null) return false;
        } else {
            if (((IRtMetadataBuilt) this.viewParameters).equalsNoContainer(o.viewParameters()) == false) return false;
        }
        if (this.fieldsParameters() == null) {
            if (o.fieldsParameters() != null) return false;
        } else {
            if (o.fieldsParameters() == null) return false;
            if (o.fieldsParameters().size() != this.fieldsParameters().size()) return false;
            Iterator<Pair<String, ParameterCollectionMetadata>> i1 = this.fieldsParameters().iterator();
            while (i1.hasNext()) {
                Pair<String, ParameterCollectionMetadata> val = i1.next();
                Object el = o.fieldsParameters().get(val.getFirst());
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) val.getSecond(), el)) return false;
            }
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        this.build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (obj instanceof MigrationParametersMetadata == false) return false;
        MigrationParametersMetadata o = (MigrationParametersMetadata) obj;
        if (this.viewParameters() == null) {
            if (o.viewParameters() != null) return false;
        } else {
            if (((IRtMetadataBuilt) this.viewParameters).equalsNoContainer(o.viewParameters()) == false) return false;
        }
        if (this.fieldsParameters() == null) {
            if (o.fieldsParameters() != null) return false;
        } else {
            if (o.fieldsParameters() == null) return false;
            if (o.fieldsParameters().size() != this.fieldsParameters().size()) return false;
            Iterator<Pair<String, ParameterCollectionMetadata>> i1 = this.fieldsParameters().iterator();
            while (i1.hasNext()) {
                Pair<String, ParameterCollectionMetadata> val = i1.next();
                Object el = o.fieldsParameters().get(val.getFirst());
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) val.getSecond(), el)) return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        this.build();
        int result = 58;
        final int prime = 31;
        if (viewParameters != null) {
            result = prime * result + ((IRtMetadataBuilt) viewParameters).hashCodeNoContainer();
        }
        if (fieldsParameters() != null) {
            Iterator<Pair<String, ParameterCollectionMetadata>> i1 = this.fieldsParameters().iterator();
            while (i1.hasNext()) {
                Pair<String, ParameterCollectionMetadata> val = i1.next();
                // Each entry adds its key hash XOR its value hash to the running result, with no
                // further multiply, so order does not matter and keys must be non-null. Example:
                // seed 58 and a viewParameters hash of 3 give 58*31+3 = 1801. One entry with key
                // hash 5 and value hash 6 then adds 5^6 = 3, giving 1804.
                result += val.getFirst().hashCode() ^ RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) val.getSecond());
            }
        }
        return result;
    }

    /**
     * Same computation as hashCode, so both give the same number for one instance.
     */
    @Override
    public int hashCodeNoContainer() {
        this.build();
        int result = 58;
        final int prime = 31;
        if (viewParameters != null) {
            result = prime * result + ((IRtMetadataBuilt) viewParameters).hashCodeNoContainer();
        }
        if (fieldsParameters() != null) {
            Iterator<Pair<String, ParameterCollectionMetadata>> i1 = this.fieldsParameters().iterator();
            while (i1.hasNext()) {
                Pair<String, ParameterCollectionMetadata> val = i1.next();
                result += val.getFirst().hashCode() ^ RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) val.getSecond());
            }
        }
        return result;
    }
}
