/*
 * Collects metadata describing a service: maps of structures, enums and faults keyed by type,
 * methods keyed by name, plus a URL and a SOAP version. The same object is first the builder and
 * then the finished IWsdlRtMetadata view. Callers create an instance, fill it through add, set or
 * setFieldByName calls, and then call build. build copies the maps, requires url and soapVersion,
 * and sets a lock that makes every later mutator throw. An empty map is never stored: the field
 * stays null and the accessors hand out MdMap.empty() instead. equals, hashCode and their
 * no-container variants call build first, so they freeze the object and fail on a missing url or
 * soapVersion.
 */
package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Iterator;

/**
 * A single object serves as both builder and finished metadata. build returns this, so only the
 * lock flag separates the filling phase from the finished phase.
 */
@IgnoreInDumpHash
public final class WsdlRtMetadataBuilder
        implements IWsdlRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Each of the four maps stays null until its first entry or a non-empty set, so the accessors,
     * equals and hashCode treat an absent map and an empty one alike.
     */
    private MdMap<IG5Type, IWsdlStructureRtMetadata> structures;
    private MdMap<IG5Type, IEnumRtMetadata> enums;
    private MdMap<IG5Type, IFaultRtMetadata> faults;
    private MdMap<String, IMethodRtMetadata> methods;
    /**
     * Required by build; it may stay null while building, and the setter does not validate it.
     */
    private String url;
    private SoapVersion soapVersion;
    /**
     * Set to true only at the end of a successful build and never cleared; every mutator checks it
     * through checkNotLocked.
     */
    private boolean _locked = false;

    private WsdlRtMetadataBuilder() {

    }    
    
    /**
     * Creates an empty child builder, stores it under key and returns the child rather than this.
     * The caller fills the child after it is already in the map, and because the map holds the
     * child by reference, it holds those later changes too.
     */
    public WsdlStructureRtMetadataBuilder addStructures(IG5Type key) {
        checkNotLocked();
        // Lazy creation keeps the field null for a builder that never receives a structure.
        if (structures == null) {
            structures = MdCollectionsBuilder.<IG5Type, IWsdlStructureRtMetadata>wrapMutableMap(new CompactLinkedHashMap<IG5Type, IWsdlStructureRtMetadata>());
        }
        WsdlStructureRtMetadataBuilder v = WsdlStructureRtMetadataBuilder.create();
        structures.put(key, v);
        return v;
    }

    /**
     * Stores an already finished value under key and returns this for chaining, unlike the
     * one-argument overload, which returns the new child.
     */
    public WsdlRtMetadataBuilder addStructures(IG5Type key, IWsdlStructureRtMetadata obj) {
        checkNotLocked();
        if (structures == null) {
            structures = MdCollectionsBuilder.<IG5Type, IWsdlStructureRtMetadata>wrapMutableMap(new CompactLinkedHashMap<IG5Type, IWsdlStructureRtMetadata>());
        }
        structures.put(key, obj);
        return this;
    }

    /**
     * A non-empty map is kept by reference, not copied, until build replaces it. An empty map
     * clears the field to null instead. A null argument fails on isEmpty with
     * NullPointerException.
     */
    public WsdlRtMetadataBuilder setStructures(MdMap<IG5Type, IWsdlStructureRtMetadata> structures) {
        checkNotLocked();
        if (structures.isEmpty()) {
            this.structures = null;
            return this;
        }
        this.structures = structures;
        return this;
    }
            
    @Override
    public MdMap<IG5Type, IWsdlStructureRtMetadata> structures() {
        // Returns an empty map rather than null, so callers can iterate without a check.
        if (structures == null) return MdMap.empty();
        return structures;
    }    
    
    /**
     * Same pattern as addStructures(key): the new child builder is stored first and returned for
     * filling.
     */
    public EnumRtMetadataBuilder addEnums(IG5Type key) {
        checkNotLocked();
        if (enums == null) {
            enums = MdCollectionsBuilder.<IG5Type, IEnumRtMetadata>wrapMutableMap(new CompactLinkedHashMap<IG5Type, IEnumRtMetadata>());
        }
        EnumRtMetadataBuilder v = EnumRtMetadataBuilder.create();
        enums.put(key, v);
        return v;
    }

    public WsdlRtMetadataBuilder addEnums(IG5Type key, IEnumRtMetadata obj) {
        checkNotLocked();
        if (enums == null) {
            enums = MdCollectionsBuilder.<IG5Type, IEnumRtMetadata>wrapMutableMap(new CompactLinkedHashMap<IG5Type, IEnumRtMetadata>());
        }
        enums.put(key, obj);
        return this;
    }

    /**
     * As with setStructures, an empty map leaves the field null and a non-empty one is kept by
     * reference until build.
     */
    public WsdlRtMetadataBuilder setEnums(MdMap<IG5Type, IEnumRtMetadata> enums) {
        checkNotLocked();
        if (enums.isEmpty()) {
            this.enums = null;
            return this;
        }
        this.enums = enums;
        return this;
    }
            
    @Override
    public MdMap<IG5Type, IEnumRtMetadata> enums() {
        if (enums == null) return MdMap.empty();
        return enums;
    }    
    
    /**
     * Same lazily created map and returned child builder as the structure and enum variants.
     */
    public FaultRtMetadataBuilder addFaults(IG5Type key) {
        checkNotLocked();
        if (faults == null) {
            faults = MdCollectionsBuilder.<IG5Type, IFaultRtMetadata>wrapMutableMap(new CompactLinkedHashMap<IG5Type, IFaultRtMetadata>());
        }
        FaultRtMetadataBuilder v = FaultRtMetadataBuilder.create();
        faults.put(key, v);
        return v;
    }

    public WsdlRtMetadataBuilder addFaults(IG5Type key, IFaultRtMetadata obj) {
        checkNotLocked();
        if (faults == null) {
            faults = MdCollectionsBuilder.<IG5Type, IFaultRtMetadata>wrapMutableMap(new CompactLinkedHashMap<IG5Type, IFaultRtMetadata>());
        }
        faults.put(key, obj);
        return this;
    }

    /**
     * Same empty-to-null rule as the other map setters.
     */
    public WsdlRtMetadataBuilder setFaults(MdMap<IG5Type, IFaultRtMetadata> faults) {
        checkNotLocked();
        if (faults.isEmpty()) {
            this.faults = null;
            return this;
        }
        this.faults = faults;
        return this;
    }
            
    @Override
    public MdMap<IG5Type, IFaultRtMetadata> faults() {
        if (faults == null) return MdMap.empty();
        return faults;
    }    
    
    /**
     * Methods are keyed by String rather than by type; otherwise this is the same lazily created
     * map and returned child builder as addStructures.
     */
    public MethodRtMetadataBuilder addMethods(String key) {
        checkNotLocked();
        if (methods == null) {
            methods = MdCollectionsBuilder.<String, IMethodRtMetadata>wrapMutableMap(new CompactLinkedHashMap<String, IMethodRtMetadata>());
        }
        MethodRtMetadataBuilder v = MethodRtMetadataBuilder.create();
        methods.put(key, v);
        return v;
    }

    public WsdlRtMetadataBuilder addMethods(String key, IMethodRtMetadata obj) {
        checkNotLocked();
        if (methods == null) {
            methods = MdCollectionsBuilder.<String, IMethodRtMetadata>wrapMutableMap(new CompactLinkedHashMap<String, IMethodRtMetadata>());
        }
        methods.put(key, obj);
        return this;
    }

    /**
     * Same empty-to-null rule as the other map setters; a non-empty map is shared by reference
     * until build.
     */
    public WsdlRtMetadataBuilder setMethods(MdMap<String, IMethodRtMetadata> methods) {
        checkNotLocked();
        if (methods.isEmpty()) {
            this.methods = null;
            return this;
        }
        this.methods = methods;
        return this;
    }
            
    @Override
    public MdMap<String, IMethodRtMetadata> methods() {
        if (methods == null) return MdMap.empty();
        return methods;
    }    
    
    /**
     * Null is accepted here; the missing value only surfaces as an exception when build runs.
     */
    public WsdlRtMetadataBuilder setUrl(String url) {
        checkNotLocked();
        this.url = url;
        return this;
    }
            
    @Override
    public String url() {
        return url;
    }    
    
    /**
     * Like setUrl, this accepts null and leaves the required-field check to build.
     */
    public WsdlRtMetadataBuilder setSoapVersion(SoapVersion soapVersion) {
        checkNotLocked();
        this.soapVersion = soapVersion;
        return this;
    }
            
    @Override
    public SoapVersion soapVersion() {
        return soapVersion;
    }    
    
    /**
     * The only way to get a fresh instance, since the constructor is private; the result is
     * unlocked with every field null.
     */
    public static WsdlRtMetadataBuilder create() {
        return new WsdlRtMetadataBuilder();
    }

    /**
     * The entries are put one by one into maps of the copy's own, so an absent or empty collection
     * stays null, as in the setters. The new builder starts unlocked regardless of the source's state.
     */
    public static WsdlRtMetadataBuilder create(IWsdlRtMetadata obj) {
        WsdlRtMetadataBuilder newObj = create();
        // Only the map is new. Each value is the same reference the source held, so a child
        // builder copied this way is shared with the source.
        for (Pair<IG5Type, IWsdlStructureRtMetadata> _item : obj.structures()) {
            newObj.addStructures(_item.getFirst(), _item.getSecond());
        }
        for (Pair<IG5Type, IEnumRtMetadata> _item : obj.enums()) {
            newObj.addEnums(_item.getFirst(), _item.getSecond());
        }
        for (Pair<IG5Type, IFaultRtMetadata> _item : obj.faults()) {
            newObj.addFaults(_item.getFirst(), _item.getSecond());
        }
        for (Pair<String, IMethodRtMetadata> _item : obj.methods()) {
            newObj.addMethods(_item.getFirst(), _item.getSecond());
        }
        // Assigned straight to the fields rather than through the setters; a null is carried over
        // and only rejected when the copy is built.
        newObj.url = obj.url();
        newObj.soapVersion = obj.soapVersion();
        return newObj;
    }

    public void rewrapCollections() {
    }

    // Copies the collections, checks required fields and locks the builder against further changes.
    @Override
    public IWsdlRtMetadata build() {
        // A repeat call returns at once, so the maps are copied only once and the required-field
        // checks are not rerun.
        if (_locked) return this;
        // Each non-null map is replaced by MdCollectionsBuilder.copyMap's result, so the builder
        // no longer holds the exact map object a caller passed to a setter or to setFieldByName.
        if (structures != null) {
            structures = MdCollectionsBuilder.<IG5Type, IWsdlStructureRtMetadata>copyMap(structures);
        }
        if (enums != null) {
            enums = MdCollectionsBuilder.<IG5Type, IEnumRtMetadata>copyMap(enums);
        }
        if (faults != null) {
            faults = MdCollectionsBuilder.<IG5Type, IFaultRtMetadata>copyMap(faults);
        }
        if (methods != null) {
            methods = MdCollectionsBuilder.<String, IMethodRtMetadata>copyMap(methods);
        }
        // These checks run after the maps were replaced. A build that throws here leaves the
        // builder unlocked with the copies in place, and a later build, once the field is set,
        // copies the maps again.
        if (url == null) {
            throw new RtMetadataFieldNotInitializedException("url");
        }
        if (soapVersion == null) {
            throw new RtMetadataFieldNotInitializedException("soapVersion");
        }
        // From here on checkNotLocked rejects every add, set and setFieldByName call.
        _locked = true;
        return this;
    }

    /**
     * Called first in every mutator, so a locked builder throws RtMetadataLockedException before
     * any field or map changes.
     */
    private void checkNotLocked() {
        if (_locked) throw new RtMetadataLockedException();
    }

    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("structures")) {
            // Map fields follow the setter rule that empty becomes null. A value that is not an
            // MdMap fails here with ClassCastException, and a null value fails with
            // NullPointerException.
            if (((MdMap)obj).isEmpty()) {
                this.structures = null;
                return;
            }
            this.structures = (MdMap<IG5Type, IWsdlStructureRtMetadata>) obj;
            return;
        } else
        if (name.equals("enums")) {
            if (((MdMap)obj).isEmpty()) {
                this.enums = null;
                return;
            }
            this.enums = (MdMap<IG5Type, IEnumRtMetadata>) obj;
            return;
        } else
        if (name.equals("faults")) {
            if (((MdMap)obj).isEmpty()) {
                this.faults = null;
                return;
            }
            this.faults = (MdMap<IG5Type, IFaultRtMetadata>) obj;
            return;
        } else
        if (name.equals("methods")) {
            if (((MdMap)obj).isEmpty()) {
                this.methods = null;
                return;
            }
            this.methods = (MdMap<String, IMethodRtMetadata>) obj;
            return;
        } else
        if (name.equals("url")) {
            // The cast accepts null, so url or soapVersion can be cleared this way; a value of the
            // wrong type fails with ClassCastException.
            this.url = (String) obj;
            return;
        } else
        if (name.equals("soapVersion")) {
            this.soapVersion = (SoapVersion) obj;
            return;
        } else        {
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }

    @Override
    @SuppressWarnings({ "ResultOfMethodCallIgnored", "SimplifiableIfStatement", "unchecked", "uncheckedcast" })
    public boolean equals(Object obj) {
        // Building first locks this object and throws RtMetadataFieldNotInitializedException if
        // url or soapVersion is unset. Comparing an incomplete builder therefore fails, and
        // comparing a complete one freezes it.
        build();
        if (obj == this) {
            return true;        }
        if (obj == null) {
            return false;
        }
        // Any implementation of IWsdlRtMetadata can equal this builder. Only o's accessors are
        // read, and o itself is not built.
        if (!(obj instanceof IWsdlRtMetadata)) {
            return false;
        }
        IWsdlRtMetadata o = (IWsdlRtMetadata) obj;
        if (this.structures() == null) {
            if (o.structures() != null)
                return false;
        } else {
            if (((MdMap) o.structures()) == null) {
                return false;
            }
            // With equal sizes, each of this map's keys must be found in o's map with an equal
            // value, so both maps hold the same keys; entry order is never compared.
            if (o.structures().size() != (this.structures()).size()) {
                return false;
            }
            for (Pair<IG5Type, IWsdlStructureRtMetadata> val : (this.structures())) {
                Object el = ((MdMap) o.structures()).get(val.getFirst());
                // Values are compared through RtMetadataUtils.equalsNoContainer. The cast requires
                // every value stored in this map to implement IRtMetadataBuilt.
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) val.getSecond(), el)) {
                    return false;
                }
            }
        }
        if (this.enums() == null) {
            if (o.enums() != null)
                return false;
        } else {
            if (((MdMap) o.enums()) == null) {
                return false;
            }
            if (o.enums().size() != (this.enums()).size()) {
                return false;
            }
            for (Pair<IG5Type, IEnumRtMetadata> val : (this.enums())) {
                Object el = ((MdMap) o.enums()).get(val.getFirst());
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) val.getSecond(), el)) {
                    return false;
                }
            }
        }
        if (this.faults() == null) {
            if (o.faults() != null)
                return false;
        } else {
            if (((MdMap) o.faults()) == null) {
                return false;
            }
            if (o.faults().size() != (this.faults()).size()) {
                return false;
            }
            for (Pair<IG5Type, IFaultRtMetadata> val : (this.faults())) {
                Object el = ((MdMap) o.faults()).get(val.getFirst());
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) val.getSecond(), el)) {
                    return false;
                }
            }
        }
        if (this.methods() == null) {
            if (o.methods() != null)
                return false;
        } else {
            if (((MdMap) o.methods()) == null) {
                return false;
            }
            if (o.methods().size() != (this.methods()).size()) {
                return false;
            }
            for (Pair<String, IMethodRtMetadata> val : (this.methods())) {
                Object el = ((MdMap) o.methods()).get(val.getFirst());
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) val.getSecond(), el)) {
                    return false;
                }
            }
        }
        // url and soapVersion use plain equals; after build both are non-null on this side.
        if (this.url() == null) {
            if (o.url() != null)
                return false;
        } else 
        if (!url.equals(o.url())) return false;
        if (this.soapVersion() == null) {
            if (o.soapVersion() != null)
                return false;
        } else 
        if (!soapVersion.equals(o.soapVersion())) return false;
        return true;
    }

    @Override
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj == this) {
            return true;        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IWsdlRtMetadata)) {
            return false;
        }
        IWsdlRtMetadata o = (IWsdlRtMetadata) obj;
        if (this.structures() == null) {
            if (o.structures() != null)
                return false;
        } else {
            if (((MdMap) o.structures()) == null) {
                return false;
            }
            if (o.structures().size() != (this.structures()).size()) {
                return false;
            }
            for (Pair<IG5Type, IWsdlStructureRtMetadata> val : (this.structures())) {
                Object el = ((MdMap) o.structures()).get(val.getFirst());
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) val.getSecond(), el)) {
                    return false;
                }
            }
        }
        if (this.enums() == null) {
            if (o.enums() != null)
                return false;
        } else {
            if (((MdMap) o.enums()) == null) {
                return false;
            }
            if (o.enums().size() != (this.enums()).size()) {
                return false;
            }
            for (Pair<IG5Type, IEnumRtMetadata> val : (this.enums())) {
                Object el = ((MdMap) o.enums()).get(val.getFirst());
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) val.getSecond(), el)) {
                    return false;
                }
            }
        }
        if (this.faults() == null) {
            if (o.faults() != null)
                return false;
        } else {
            if (((MdMap) o.faults()) == null) {
                return false;
            }
            if (o.faults().size() != (this.faults()).size()) {
                return false;
            }
            for (Pair<IG5Type, IFaultRtMetadata> val : (this.faults())) {
                Object el = ((MdMap) o.faults()).get(val.getFirst());
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) val.getSecond(), el)) {
                    return false;
                }
            }
        }
        if (this.methods() == null) {
            if (o.methods() != null)
                return false;
        } else {
            if (((MdMap) o.methods()) == null) {
                return false;
            }
            if (o.methods().size() != (this.methods()).size()) {
                return false;
            }
            for (Pair<String, IMethodRtMetadata> val : (this.methods())) {
                Object el = ((MdMap) o.methods()).get(val.getFirst());
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) val.getSecond(), el)) {
                    return false;
                }
            }
        }
        if (this.url() == null) {
            if (o.url() != null)
                return false;
        } else 
        if (!url.equals(o.url())) return false;
        if (this.soapVersion() == null) {
            if (o.soapVersion() != null)
                return false;
        } else 
        if (!soapVersion.equals(o.soapVersion())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // As in equals, build runs first, so hashing freezes the object and throws if url or
        // soapVersion is unset.
        build();
        // Worked value: with all four maps empty, the loops add nothing and result stays 58. url
        // then gives 31 * 58 + u = 1798 + u, and soapVersion gives 31 * (1798 + u) + s = 55738 +
        // 31u + s, where u and s are the two hashes.
        int result = 58;
        if (this.structures() != null) {
            for (Pair<IG5Type, IWsdlStructureRtMetadata> val : (this.structures())) {
                // Each entry adds 31 times its key hash plus its value's no-container hash, so the
                // sum does not depend on entry order; int overflow wraps.
                result += 31 * val.getFirst().hashCode() + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) val.getSecond());
            }
        }
        if (this.enums() != null) {
            for (Pair<IG5Type, IEnumRtMetadata> val : (this.enums())) {
                result += 31 * val.getFirst().hashCode() + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) val.getSecond());
            }
        }
        if (this.faults() != null) {
            for (Pair<IG5Type, IFaultRtMetadata> val : (this.faults())) {
                result += 31 * val.getFirst().hashCode() + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) val.getSecond());
            }
        }
        if (this.methods() != null) {
            for (Pair<String, IMethodRtMetadata> val : (this.methods())) {
                result += 31 * val.getFirst().hashCode() + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) val.getSecond());
            }
        }
        // After a successful build, url and soapVersion are both non-null, so both folds apply.
        // Unlike the map sums, these folds depend on order, with url applied first.
        if (this.url != null) {
            result = 31 * result + url.hashCode();
        }
        if (this.soapVersion != null) {
            result = 31 * result + soapVersion.hashCode();
        }
        return result;
    }

    @Override
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public int hashCodeNoContainer() {
        // Computes the same value as hashCode by the same steps, so the no-container hash and the
        // ordinary hash agree.
        build();
        int result = 58;
        if (this.structures() != null) {
            for (Pair<IG5Type, IWsdlStructureRtMetadata> val : (this.structures())) {
                result += 31 * val.getFirst().hashCode() + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) val.getSecond());
            }
        }
        if (this.enums() != null) {
            for (Pair<IG5Type, IEnumRtMetadata> val : (this.enums())) {
                result += 31 * val.getFirst().hashCode() + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) val.getSecond());
            }
        }
        if (this.faults() != null) {
            for (Pair<IG5Type, IFaultRtMetadata> val : (this.faults())) {
                result += 31 * val.getFirst().hashCode() + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) val.getSecond());
            }
        }
        if (this.methods() != null) {
            for (Pair<String, IMethodRtMetadata> val : (this.methods())) {
                result += 31 * val.getFirst().hashCode() + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) val.getSecond());
            }
        }
        if (this.url != null) {
            result = 31 * result + url.hashCode();
        }
        if (this.soapVersion != null) {
            result = 31 * result + soapVersion.hashCode();
        }
        return result;
    }
}
