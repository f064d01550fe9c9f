/*
 * Mutable metadata for an object value, holding an object type, a map from terms to property
 * metadata and a map of event strings; it locks itself when built. Setters and setFieldByName
 * throw RtMetadataLockedException after build, and build checks objectType, replaces each present
 * map with copyMap's result, then locks. setPropertiesMap, setEventsMap and setFieldByName store
 * an empty map as null, and the accessors return MdMap.empty() for null. equals and hashCode call
 * build first, so comparing or hashing an unfinished builder locks it, or throws if objectType is
 * unset.
 */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Iterator;
import java.util.Objects;

@IgnoreInDumpHash
public final class ObjectValueRtMetadataBuilder
        implements IObjectValueRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    /**
     * Set only by a successful build; once true, every mutator throws and build returns at once.
     */
    private boolean _locked = false;
    private IG5Type objectType;
    /**
     * Stays null until a property is added or a non-empty map is set.
     */
    private MdMap<Term, IValueRtMetadata> propertiesMap;
    private MdMap<String, String> eventsMap;

    private ObjectValueRtMetadataBuilder() {
    }

    public ObjectValueRtMetadataBuilder setObjectType(IG5Type objectType) {
        checkNotLocked();
        this.objectType = objectType;
        return this;
    }

    @Override
    public IG5Type objectType() {
        return objectType;
    }

    /**
     * The map is created on first use, so an object with no properties keeps null until then.
     */
    public ObjectValueRtMetadataBuilder addPropertiesMap(Term key, IValueRtMetadata obj) {
        checkNotLocked();
        if (propertiesMap == null) {
            propertiesMap = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        }

        propertiesMap.put(key, obj);
        return this;
    }

    /**
     * An empty map is stored as null, the same as never set; a non-empty one is kept itself until
     * build replaces it with copyMap's result.
     */
    public ObjectValueRtMetadataBuilder setPropertiesMap(MdMap<Term, IValueRtMetadata> propertiesMap) {
        checkNotLocked();
        if (propertiesMap.isEmpty()) {
            this.propertiesMap = null;
            return this;
        }

        this.propertiesMap = propertiesMap;
        return this;
    }

    /**
     * Never returns null, so callers can iterate without a check.
     */
    @Override
    public MdMap<Term, IValueRtMetadata> propertiesMap() {
        if (propertiesMap == null) {
            return MdMap.empty();
        } else {
            return propertiesMap;
        }
    }

    /**
     * The map is created on first use, as in addPropertiesMap.
     */
    public ObjectValueRtMetadataBuilder addEventsMap(String key, String obj) {
        checkNotLocked();
        if (eventsMap == null) {
            eventsMap = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        }

        eventsMap.put(key, obj);
        return this;
    }

    /**
     * Empty input becomes null; otherwise the given map is kept until build.
     */
    public ObjectValueRtMetadataBuilder setEventsMap(MdMap<String, String> eventsMap) {
        checkNotLocked();
        if (eventsMap.isEmpty()) {
            this.eventsMap = null;
            return this;
        }

        this.eventsMap = eventsMap;
        return this;
    }

    @Override
    public MdMap<String, String> eventsMap() {
        if (eventsMap == null) {
            return MdMap.empty();
        } else {
            return eventsMap;
        }
    }

    public static ObjectValueRtMetadataBuilder create() {
        return new ObjectValueRtMetadataBuilder();
    }

    /**
     * Copies the source's maps into maps of this builder, which hold a map even when it is empty;
     * the maps go through copyMap only when this copy is built. The result stays unlocked until then.
     */
    public static ObjectValueRtMetadataBuilder create(IObjectValueRtMetadata obj) {
        ObjectValueRtMetadataBuilder newObj = create();

        newObj.objectType = obj.objectType();
        newObj.propertiesMap = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        newObj.propertiesMap.putAll(obj.propertiesMap());
        newObj.eventsMap = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        newObj.eventsMap.putAll(obj.eventsMap());

        return newObj;
    }

    public void rewrapCollections() {
    }

    /**
     * Safe to call repeatedly: once locked it returns at once. objectType is checked before the
     * maps are replaced, so a failed build leaves the builder unlocked and its maps untouched.
     */
    @Override
    public IObjectValueRtMetadata build() {
        if (_locked) {
            return this;
        }
        if (objectType == null) {
            throw new RtMetadataFieldNotInitializedException("objectType");
        }
        if (propertiesMap != null) {
            propertiesMap = MdCollectionsBuilder.copyMap(propertiesMap);
        }
        if (eventsMap != null) {
            eventsMap = MdCollectionsBuilder.copyMap(eventsMap);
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
     * Sets a field by name for generic loaders: a wrong object type fails with ClassCastException
     * (only the raw MdMap type is checked for the maps), a null map fails on isEmpty, an empty map
     * becomes null, and an unknown name throws IllegalArgumentException.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("objectType")) {
            this.objectType = (IG5Type)obj;
        } else if (name.equals("propertiesMap")) {
            if (((MdMap<?, ?>)obj).isEmpty()) {
                this.propertiesMap = null;
            } else {
                this.propertiesMap = (MdMap<Term, IValueRtMetadata>)obj;
            }
        } else if (name.equals("eventsMap")) {
            if (((MdMap<?, ?>)obj).isEmpty()) {
                this.eventsMap = null;
            } else {
                this.eventsMap = (MdMap<String, String>)obj;
            }
        } else {
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }

    /**
     * Calls build first, so equals locks this builder or throws when objectType is unset; it
     * compares against any IObjectValueRtMetadata, not only builders.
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
        if (!(obj instanceof IObjectValueRtMetadata)) {
            return false;
        }
        IObjectValueRtMetadata o = (IObjectValueRtMetadata)obj;
        // objectType
        if (objectType() == null) {
            if (o.objectType() != null) {
                return false;
            }
        } else if (!objectType.equals(o.objectType())) {
            return false;
        }

        // propertiesMap
        if (propertiesMap() == null) {
            if (o.propertiesMap() != null) {
                return false;
            }
        } else if (o.propertiesMap() == null) {
            return false;
        } else {
            // With equal sizes, one pass over this side's entries, each looked up in the other
            // map, decides equality.
            if (o.propertiesMap().size() != propertiesMap().size()) {
                return false;
            }
            Iterator<Pair<Term, IValueRtMetadata>> i1 = propertiesMap().iterator();
            while (i1.hasNext()) {
            Pair<Term, IValueRtMetadata> val = i1.next();
                Object el = o.propertiesMap().get(val.getFirst());
                // Property values are compared with equals, not isValueEquals.
                if (!Objects.equals(val.getSecond(), el)) {
                    return false;
                }
            }
        }

        // eventsMap
        if (eventsMap() == null) {
            if (o.eventsMap() != null) {
                return false;
            }
        } else if (o.eventsMap() == null) {
            return false;
        } else {
            if (o.eventsMap().size() != eventsMap().size()) {
                return false;
            }
            Iterator<Pair<String, String>> i1 = eventsMap().iterator();
            while (i1.hasNext()) {
            Pair<String, String> val = i1.next();
                Object el = o.eventsMap().get(val.getFirst());
                if (!Objects.equals(val.getSecond(), el)) {
                    return false;
                }
            }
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
        if (!(obj instanceof IObjectValueRtMetadata)) {
            return false;
        }
        IObjectValueRtMetadata o = (IObjectValueRtMetadata)obj;
        // objectType
        if (objectType() == null) {
            if (o.objectType() != null) {
                return false;
            }
        } else if (!objectType.equals(o.objectType())) {
            return false;
        }

        // propertiesMap
        if (propertiesMap() == null) {
            if (o.propertiesMap() != null) {
                return false;
            }
        } else if (o.propertiesMap() == null) {
            return false;
        } else {
            if (o.propertiesMap().size() != propertiesMap().size()) {
                return false;
            }
            Iterator<Pair<Term, IValueRtMetadata>> i1 = propertiesMap().iterator();
            while (i1.hasNext()) {
            Pair<Term, IValueRtMetadata> val = i1.next();
                Object el = o.propertiesMap().get(val.getFirst());
                if (!Objects.equals(val.getSecond(), el)) {
                    return false;
                }
            }
        }

        // eventsMap
        if (eventsMap() == null) {
            if (o.eventsMap() != null) {
                return false;
            }
        } else if (o.eventsMap() == null) {
            return false;
        } else {
            if (o.eventsMap().size() != eventsMap().size()) {
                return false;
            }
            Iterator<Pair<String, String>> i1 = eventsMap().iterator();
            while (i1.hasNext()) {
            Pair<String, String> val = i1.next();
                Object el = o.eventsMap().get(val.getFirst());
                if (!Objects.equals(val.getSecond(), el)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Locks the builder first, as equals does. Starts at 58, folds objectType with factor 31, then
     * adds each entry's key and value hash, so the maps' iteration order does not matter.
     */
    @Override
    public int hashCode() {
        build();
        int result = 58;

        // objectType
        if (objectType != null) {
            result = 31 * result + objectType.hashCode();
        }

        // propertiesMap
        if (propertiesMap() != null) {
            Iterator<Pair<Term, IValueRtMetadata>> i1 = propertiesMap().iterator();
            while (i1.hasNext()) {
            Pair<Term, IValueRtMetadata> val = i1.next();
                // Each entry adds 31*keyHash + valueHash, e.g. key hash 2 and value hash 5 add 67;
                // int overflow wraps.
                result += 31 * val.getFirst().hashCode() + Objects.hashCode(val.getSecond());
            }
        }

        // eventsMap
        if (eventsMap() != null) {
            Iterator<Pair<String, String>> i1 = eventsMap().iterator();
            while (i1.hasNext()) {
            Pair<String, String> val = i1.next();
                result += 31 * val.getFirst().hashCode() + Objects.hashCode(val.getSecond());
            }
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

        // objectType
        if (objectType != null) {
            result = 31 * result + objectType.hashCode();
        }

        // propertiesMap
        if (propertiesMap() != null) {
            Iterator<Pair<Term, IValueRtMetadata>> i1 = propertiesMap().iterator();
            while (i1.hasNext()) {
            Pair<Term, IValueRtMetadata> val = i1.next();
                result += 31 * val.getFirst().hashCode() + Objects.hashCode(val.getSecond());
            }
        }

        // eventsMap
        if (eventsMap() != null) {
            Iterator<Pair<String, String>> i1 = eventsMap().iterator();
            while (i1.hasNext()) {
            Pair<String, String> val = i1.next();
                result += 31 * val.getFirst().hashCode() + Objects.hashCode(val.getSecond());
            }
        }

        return result;
    }

}
