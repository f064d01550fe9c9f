/*
 * Holds one map from RtMetadataPath keys to String values, in an object that is a builder until
 * build locks it and the result afterward. Entries arrive through addMap, setMap, setFieldByName
 * or the copying create. The field stays null until an entry exists, and map() hides this by
 * returning MdMap.empty(). build has no required fields: it replaces a non-null map with the
 * result of MdCollectionsBuilder.copyMap and sets the lock, after which every mutator throws
 * RtMetadataLockedException. equals and both hash methods call build first, so they lock the
 * instance.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Iterator;
import java.util.Objects;

@SuppressWarnings("all")
@IgnoreInDumpHash
public final class QueryMdToMethMetadataBuilder implements IQueryMdToMethMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Null means no entries. setMap and setFieldByName store null instead of an empty map, and
     * map() returns MdMap.empty() in that case.
     */
    private MdMap<RtMetadataPath, String> map;

    private boolean _locked = false;

    private QueryMdToMethMetadataBuilder() {
    }

    /**
     * Add the map value to the map.
     */
    public QueryMdToMethMetadataBuilder addMap(RtMetadataPath key, String obj) {
        this.checkNotLocked();
        // The first added entry creates a new wrapped map. If setMap stored a caller's map
        // earlier, later entries are put into that same map object.
        if (this.map == null) {
            this.map = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        }
        this.map.put(key, obj);
        return this;
    }

    /**
     * Sets the map value.
     */
    public QueryMdToMethMetadataBuilder setMap(MdMap<RtMetadataPath, String> map) {
        this.checkNotLocked();
        // A null argument throws NullPointerException here, before the field changes. An empty map
        // is stored as null, so every empty state looks the same.
        if (map.isEmpty()) {
            this.map = null;
            return this;
        }
        this.map = map;
        return this;
    }

    /**
     * Getter value of {@link #map}.
     */
    @Override
    public MdMap<RtMetadataPath, String> map() {
        if (this.map == null) {
            return MdMap.empty();
        }
        return this.map;
    }

    public static QueryMdToMethMetadataBuilder create() {
        return new QueryMdToMethMetadataBuilder();
    }

    /**
     * Copies the entries of obj.map() into a map of the new, unlocked builder, so an empty map
     * stays null, as in setMap.
     */
    public static QueryMdToMethMetadataBuilder create(IQueryMdToMethMetadata obj) {
        QueryMdToMethMetadataBuilder newObj = create();
        for (Pair<RtMetadataPath, String> val : obj.map()) {
            newObj.addMap(val.getFirst(), val.getSecond());
        }
        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public IQueryMdToMethMetadata build() {
        if (_locked) {
            return this;
        }
        if (this.map != null) {
            // Runs only on the first build, because later calls take the early return above.
            this.map = MdCollectionsBuilder.copyMap(this.map);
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
        // "map" is the only accepted key. A value that is not an MdMap throws ClassCastException,
        // and a null value throws NullPointerException at isEmpty.
        if (name.equals("map")) {
            if (((MdMap<RtMetadataPath, String>) obj).isEmpty()) {
                this.map = null;
                return;
            }
            this.map = (MdMap<RtMetadataPath, String>) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Two maps match when their sizes are equal and each key of this map looks up, in the other
     * map, a value equal under Objects.equals. Entry order is ignored. An unset map here is read
     * as MdMap.empty(), so it matches another object whose map has size zero.
     */
    @Override
    public boolean equals(Object obj) {
        this.build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (obj instanceof IQueryMdToMethMetadata == false) return false;
        IQueryMdToMethMetadata o = (IQueryMdToMethMetadata) obj;
        if (this.map() == null) {
            if (o.map() != null) return false;
        } else {
            if (o.map() == null) return false;
            if (o.map().size() != this.map().size()) return false;
            Iterator<Pair<RtMetadataPath, String>> i1 = this.map().iterator();
            while (i1.hasNext()) {
                Pair<RtMetadataPath, String> val = i1.next();
                Object el = o.map().get(val.getFirst());
                if (!Objects.equals(val.getSecond(), el)) return false;
            }
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        this.build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (obj instanceof IQueryMdToMethMetadata == false) return false;
        IQueryMdToMethMetadata o = (IQueryMdToMethMetadata) obj;
        if (this.map() == null) {
            if (o.map() != null) return false;
        } else {
            if (o.map() == null) return false;
            if (o.map().size() != this.map().size()) return false;
            Iterator<Pair<RtMetadataPath, String>> i1 = this.map().iterator();
            while (i1.hasNext()) {
                Pair<RtMetadataPath, String> val = i1.next();
                Object el = o.map().get(val.getFirst());
                if (!Objects.equals(val.getSecond(), el)) return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        this.build();
        int result = 58;
        final int prime = 31;
        if (map() != null) {
            int mapHash = 0;
            Iterator<Pair<RtMetadataPath, String>> i1 = this.map().iterator();
            while (i1.hasNext()) {
                Pair<RtMetadataPath, String> val = i1.next();
                // Keys must not be null because their hashCode is called directly; values go
                // through Objects.hashCode. Entry hashes are summed, so entry order does not
                // matter. Example with one entry whose key hashes to 1 and value to 2:
                // 1*31+2 = 33, then 58*31+33 = 1831.
                mapHash += val.getFirst().hashCode() * prime + Objects.hashCode(val.getSecond());
            }
            result = result * prime + mapHash;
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
        if (map() != null) {
            int mapHash = 0;
            Iterator<Pair<RtMetadataPath, String>> i1 = this.map().iterator();
            while (i1.hasNext()) {
                Pair<RtMetadataPath, String> val = i1.next();
                mapHash += val.getFirst().hashCode() * prime + Objects.hashCode(val.getSecond());
            }
            result = result * prime + mapHash;
        }
        return result;
    }
}
