/*
 * Holds and assembles a schema's runtime metadata: an id plus ordered lists of nodes, routes,
 * participant groups and group links, and a UUID-keyed map of metric info. One object serves as
 * both the mutable builder and the finished value. Callers fill it through set and add methods or
 * setFieldByName. Then build() checks that id is set, replaces each collection with the result of
 * MdCollectionsBuilder.copyList or copyMap, and locks the object, after which every mutator throws
 * RtMetadataLockedException. Empty collections are held as null, and the getters turn null back
 * into an empty MdList or MdMap. equals, hashCode and their no-container variants call build()
 * first.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;


/**
 * The interfaces let the same instance be read, filled field by field and compared once built; the
 * _locked flag is what separates the filling phase from the built phase.
 */
@IgnoreInDumpHash
public final class SchemaRtMetadataBuilder implements ISchemaRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    private java.util.UUID id;
    /**
     * Each collection field is null while it has no entries; the getters hide this, so null never
     * means anything different from empty.
     */
    private MdList<INodeRtMetadata> elements;
    private MdList<IRouteRtMetadata> routes;
    private MdList<IParticipantsGroupRtMetadata> groups;
    private MdList<IGroupLinkRtMetadata> links;
    /**
     * Created lazily by the add methods as a CompactLinkedHashMap wrapped by
     * MdCollectionsBuilder.wrapMutableMap.
     */
    private MdMap<java.util.UUID, IMetricInfoRtMetadata> metrics;
    /**
     * Set to true only at the end of build(); checkNotLocked reads it before every mutation, and
     * build() returns early once it is set.
     */
    private boolean _locked;
    
    /**
     * Private, so instances come only from the create factories; a new builder starts unlocked
     * with every field null.
     */
    private SchemaRtMetadataBuilder() {
        _locked = false;
    }

    /**
     * Stores id without a null check; a null id is accepted here and rejected only when build()
     * runs.
     */
    public SchemaRtMetadataBuilder setId(java.util.UUID id) {
        checkNotLocked();
        this.id = id;
        return this;
    }
    
    @Override
    public java.util.UUID getId() {
        // Unlike the collection getters, this returns null until an id has been set.
        return id;
    }
    
    /**
     * Lazily creates the element list, appends a fresh NodeRtMetadataBuilder and returns that
     * child rather than this, so the caller fills the child in place; the list holds that same
     * child object until build() replaces the list.
     */
    public NodeRtMetadataBuilder addElements() {
        checkNotLocked();
        if (elements == null) {
            elements = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
        }
        NodeRtMetadataBuilder element = NodeRtMetadataBuilder.create();
        elements.add(element);
        return element;
    }
    
    /**
     * Appends obj as given and returns this for chaining; obj is not checked here, but equals and
     * hashCode later cast every entry to IRtMetadataBuilt, so entries must implement it.
     */
    public SchemaRtMetadataBuilder addElements(INodeRtMetadata obj) {
        checkNotLocked();
        if (elements == null) {
            elements = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
        }
        elements.add(obj);
        return this;
    }
    
    /**
     * An empty list is stored as null to keep the empty-as-null rule, and a non-empty list is held
     * by reference until build(); passing null throws NullPointerException from isEmpty().
     */
    public SchemaRtMetadataBuilder setElements(MdList<INodeRtMetadata> elements) {
        checkNotLocked();
        if (elements.isEmpty()) {
            this.elements = null;
            return this;
        }
        this.elements = elements;
        return this;
    }

    @Override
    public MdList<INodeRtMetadata> getElements() {
        // Never returns null: a null field yields MdList.empty(), so callers can iterate without
        // checks.
        if (elements == null) {
            return MdList.empty();
        }
        return elements;
    }
    /**
     * Same pattern as addElements(): the route list is created on first use and the new
     * RouteRtMetadataBuilder is returned for the caller to fill.
     */
    public RouteRtMetadataBuilder addRoutes() {
        checkNotLocked();
        if (routes == null) {
            routes = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
        }
        RouteRtMetadataBuilder route = RouteRtMetadataBuilder.create();
        routes.add(route);
        return route;
    }
    
    /**
     * Appends obj unchecked; as with elements, it must implement IRtMetadataBuilt for equals and
     * hashCode to work.
     */
    public SchemaRtMetadataBuilder addRoutes(IRouteRtMetadata obj) {
        checkNotLocked();
        if (routes == null) {
            routes = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
        }
        routes.add(obj);
        return this;
    }
    
    /**
     * Same rule as setElements: an empty list clears routes, null throws NullPointerException, and
     * a non-empty list is kept by reference.
     */
    public SchemaRtMetadataBuilder setRoutes(MdList<IRouteRtMetadata> routes) {
        checkNotLocked();
        if (routes.isEmpty()) {
            this.routes = null;
            return this;
        }
        this.routes = routes;
        return this;
    }

    @Override
    public MdList<IRouteRtMetadata> getRoutes() {
        if (routes == null) {
            return MdList.empty();
        }
        return routes;
    }
    /**
     * Returns the new ParticipantsGroupRtMetadataBuilder, not this, so chained calls after it act
     * on the group.
     */
    public ParticipantsGroupRtMetadataBuilder addGroups() {
        checkNotLocked();
        if (groups == null) {
            groups = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
        }
        ParticipantsGroupRtMetadataBuilder group = ParticipantsGroupRtMetadataBuilder.create();
        groups.add(group);
        return group;
    }
    
    /**
     * Appends obj unchecked and returns this for chaining.
     */
    public SchemaRtMetadataBuilder addGroups(IParticipantsGroupRtMetadata obj) {
        checkNotLocked();
        if (groups == null) {
            groups = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
        }
        groups.add(obj);
        return this;
    }
    
    /**
     * An empty list clears groups to null; a null argument throws NullPointerException from
     * isEmpty().
     */
    public SchemaRtMetadataBuilder setGroups(MdList<IParticipantsGroupRtMetadata> groups) {
        checkNotLocked();
        if (groups.isEmpty()) {
            this.groups = null;
            return this;
        }
        this.groups = groups;
        return this;
    }

    @Override
    public MdList<IParticipantsGroupRtMetadata> getGroups() {
        if (groups == null) {
            return MdList.empty();
        }
        return groups;
    }
    /**
     * Returns the new GroupLinkRtMetadataBuilder for filling; the link list is created on first
     * use.
     */
    public GroupLinkRtMetadataBuilder addLinks() {
        checkNotLocked();
        if (links == null) {
            links = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
        }
        GroupLinkRtMetadataBuilder link = GroupLinkRtMetadataBuilder.create();
        links.add(link);
        return link;
    }
    
    public SchemaRtMetadataBuilder addLinks(IGroupLinkRtMetadata obj) {
        checkNotLocked();
        if (links == null) {
            links = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
        }
        links.add(obj);
        return this;
    }
    
    /**
     * An empty list clears links to null; a non-empty one is stored by reference until build().
     */
    public SchemaRtMetadataBuilder setLinks(MdList<IGroupLinkRtMetadata> links) {
        checkNotLocked();
        if (links.isEmpty()) {
            this.links = null;
            return this;
        }
        this.links = links;
        return this;
    }

    @Override
    public MdList<IGroupLinkRtMetadata> getLinks() {
        if (links == null) {
            return MdList.empty();
        }
        return links;
    }
    /**
     * Creates a MetricInfoRtMetadataBuilder, stores it under key and returns the child for
     * filling. The key goes straight to put, so a key already present is handled by that map and
     * not checked here. hashCode later calls key.hashCode(), so a null key fails there.
     */
    public MetricInfoRtMetadataBuilder addMetrics(java.util.UUID key) {
        checkNotLocked();
        if (metrics == null) {
            metrics = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<java.util.UUID, IMetricInfoRtMetadata>());
        }
        MetricInfoRtMetadataBuilder metric = MetricInfoRtMetadataBuilder.create();
        metrics.put(key, metric);
        return metric;
    }
    
    /**
     * Stores obj under key and returns this; the key is not checked, and the value must implement
     * IRtMetadataBuilt for equals and hashCode.
     */
    public SchemaRtMetadataBuilder addMetrics(java.util.UUID key, IMetricInfoRtMetadata obj) {
        checkNotLocked();
        if (metrics == null) {
            metrics = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<java.util.UUID, IMetricInfoRtMetadata>());
        }
        metrics.put(key, obj);
        return this;
    }
    
    /**
     * An empty map clears metrics to null, matching the list setters; a null argument throws
     * NullPointerException from isEmpty().
     */
    public SchemaRtMetadataBuilder setMetrics(MdMap<java.util.UUID, IMetricInfoRtMetadata> metrics) {
        checkNotLocked();
        if (metrics.isEmpty()) {
            this.metrics = null;
            return this;
        }
        this.metrics = metrics;
        return this;
    }

    @Override
    public MdMap<java.util.UUID, IMetricInfoRtMetadata> getMetrics() {
        // Returns MdMap.empty() for a null field, matching the list getters.
        if (metrics == null) {
            return MdMap.empty();
        }
        return metrics;
    }
    
    /**
     * Returns a new unlocked builder with all fields unset.
     */
    public static SchemaRtMetadataBuilder create() {
        return new SchemaRtMetadataBuilder();
    }
 
    /**
     * The new builder starts unlocked, whatever the state of obj. Collection entries are copied
     * into lists and maps owned by the new builder, and id is not checked until build().
     */
    public static SchemaRtMetadataBuilder create(ISchemaRtMetadata obj) {
        SchemaRtMetadataBuilder newObj = create(); 
        // id is assigned directly, so a null id from obj is copied without a check.
        newObj.id = obj.getId();
        java.util.Iterator<? extends INodeRtMetadata> elementIterator = obj.getElements().iterator();
        while (elementIterator.hasNext()) {
            // Each entry goes through addElements, which creates the list only when the first
            // entry arrives, so an empty source collection leaves the field null as the setters
            // would.
            newObj.addElements(elementIterator.next());
        }
        java.util.Iterator<? extends IRouteRtMetadata> routeIterator = obj.getRoutes().iterator();
        while (routeIterator.hasNext()) {
            newObj.addRoutes(routeIterator.next());
        }
        java.util.Iterator<? extends IParticipantsGroupRtMetadata> groupIterator = obj.getGroups().iterator();
        while (groupIterator.hasNext()) {
            newObj.addGroups(groupIterator.next());
        }
        java.util.Iterator<? extends IGroupLinkRtMetadata> linkIterator = obj.getLinks().iterator();
        while (linkIterator.hasNext()) {
            newObj.addLinks(linkIterator.next());
        }
        // The metric map iterates as key/value Pair objects; each pair is re-inserted under the
        // same key through addMetrics.
        java.util.Iterator<com.e1c.g5rt.utils.common.collections.Pair<java.util.UUID, IMetricInfoRtMetadata>> metricIterator = obj.getMetrics().iterator();
        while (metricIterator.hasNext()) {
            com.e1c.g5rt.utils.common.collections.Pair<java.util.UUID, IMetricInfoRtMetadata> metricEntry = metricIterator.next();
            newObj.addMetrics(metricEntry.getFirst(), metricEntry.getSecond());
        }
        
        return newObj;
    }

    
    public void rewrapCollections() {
    }
    
    @Override
    public ISchemaRtMetadata build() {
        // Repeated calls return the same object without further work, which lets equals and
        // hashCode call build() on every use.
        if (_locked) {
            // Already built
            return this;
        }
        
        // id is the only required field. The check runs before any collection is replaced or the
        // lock is set, so a failed build leaves the builder unchanged and still open.
        if (id == null) {
            throw new RtMetadataFieldNotInitializedException("id");
        }
        
        if (elements != null) {
            // Each non-null collection is replaced by what MdCollectionsBuilder.copyList returns,
            // so after build() the object no longer holds the list a caller passed to a setter.
            elements = MdCollectionsBuilder.copyList(elements);
        }
        if (routes != null) {
            routes = MdCollectionsBuilder.copyList(routes);
        }
        if (groups != null) {
            groups = MdCollectionsBuilder.copyList(groups);
        }
        if (links != null) {
            links = MdCollectionsBuilder.copyList(links);
        }
        if (metrics != null) {
            metrics = MdCollectionsBuilder.copyMap(metrics);
        }
        
        // Locking last means the object counts as built only after every collection has been
        // replaced.
        _locked = true;
        return this;
    }
    
    /**
     * Called first by every setter, add method and setFieldByName; once locked, it throws
     * RtMetadataLockedException and the object keeps its built state.
     */
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }
    
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        
        // Field names are the getter names, such as getId or getMetrics, matched exactly with
        // equals; an unknown name falls through to IllegalArgumentException, after the lock check
        // has already run.
        if (name.equals("getId")) {
            // A non-UUID value throws ClassCastException; null is accepted and rejected only later
            // by build().
            id = (java.util.UUID)obj;
            return;
        }
        if (name.equals("getElements")) {
            // As with setElements, an empty list becomes null and a null obj throws
            // NullPointerException. The generic cast is unchecked, so a list with the wrong
            // element type only fails when an entry is used.
            if (((MdList<INodeRtMetadata>)obj).isEmpty()) {
                elements = null;
                return;
            }
            elements = (MdList<INodeRtMetadata>)obj;
            return;
        }
        if (name.equals("getRoutes")) {
            if (((MdList<IRouteRtMetadata>)obj).isEmpty()) {
                routes = null;
                return;
            }
            routes = (MdList<IRouteRtMetadata>)obj;
            return;
        }
        if (name.equals("getGroups")) {
            if (((MdList<IParticipantsGroupRtMetadata>)obj).isEmpty()) {
                groups = null;
                return;
            }
            groups = (MdList<IParticipantsGroupRtMetadata>)obj;
            return;
        }
        if (name.equals("getLinks")) {
            if (((MdList<IGroupLinkRtMetadata>)obj).isEmpty()) {
                links = null;
                return;
            }
            links = (MdList<IGroupLinkRtMetadata>)obj;
            return;
        }
        if (name.equals("getMetrics")) {
            // Same handling for the metric map: empty becomes null, otherwise the map is kept by
            // reference.
            if (((MdMap<java.util.UUID, IMetricInfoRtMetadata>)obj).isEmpty()) {
                metrics = null;
                return;
            }
            metrics = (MdMap<java.util.UUID, IMetricInfoRtMetadata>)obj;
            return;
        }
        
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
		// build() runs before comparing, so equals locks this object and throws
		// RtMetadataFieldNotInitializedException if id was never set; other is only read through
		// its getters.
		build();

        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any ISchemaRtMetadata can compare equal, not only this class, because the rest reads
        // other through its interface getters.
        if (!(obj instanceof ISchemaRtMetadata)) {
            return false;
        }
        

        ISchemaRtMetadata other = (ISchemaRtMetadata) obj;        
        if (this.getId() == null) {
            if (other.getId() != null) {
                return false;
            }
        } else {
            if (!this.id.equals(other.getId())) {
                return false;
            }
        }

        if (this.getElements() == null) {
            if (other.getElements() != null) {
                return false;
            }
        } else {
            if (other.getElements() == null) {
                return false;
            }
            // Lists are compared in order, pair by pair. The hasNext checks on both sides make
            // lists of different length unequal. Example: elements [a, b] against [a] returns
            // false at the second step, and [a] against [a, b] returns false after the loop.
            java.util.Iterator<?> thisIterator = this.getElements().iterator();
            java.util.Iterator<?> otherIterator = other.getElements().iterator();
            
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                
                // Each entry of this schema is cast to IRtMetadataBuilt, so an entry added without
                // that interface throws ClassCastException here.
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            
            if (otherIterator.hasNext()) {
                return false;
            }
        }

        // Routes, groups and links below use the same ordered, length-checked comparison as
        // elements.
        if (this.getRoutes() == null) {
            if (other.getRoutes() != null) {
                return false;
            }
        } else {
            if (other.getRoutes() == null) {
                return false;
            }
            java.util.Iterator<?> thisIterator = this.getRoutes().iterator();
            java.util.Iterator<?> otherIterator = other.getRoutes().iterator();
            
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            
            if (otherIterator.hasNext()) {
                return false;
            }
        }

        if (this.getGroups() == null) {
            if (other.getGroups() != null) {
                return false;
            }
        } else {
            if (other.getGroups() == null) {
                return false;
            }
            java.util.Iterator<?> thisIterator = this.getGroups().iterator();
            java.util.Iterator<?> otherIterator = other.getGroups().iterator();
            
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            
            if (otherIterator.hasNext()) {
                return false;
            }
        }

        if (this.getLinks() == null) {
            if (other.getLinks() != null) {
                return false;
            }
        } else {
            if (other.getLinks() == null) {
                return false;
            }
            java.util.Iterator<?> thisIterator = this.getLinks().iterator();
            java.util.Iterator<?> otherIterator = other.getLinks().iterator();
            
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            
            if (otherIterator.hasNext()) {
                return false;
            }
        }

        if (this.getMetrics() == null) {
            if (other.getMetrics() != null) {
                return false;
            }
        } else {
            if (other.getMetrics() == null) {
                return false;
            }
            
            // Sizes are compared first. With equal sizes, and every key of this map matching in
            // other, other cannot hold extra keys. Entry order does not matter, so {k1: m1, k2:
            // m2} equals {k2: m2, k1: m1}.
            if (other.getMetrics().size() != this.getMetrics().size()) {
                return false;
            }
        
            java.util.Iterator<com.e1c.g5rt.utils.common.collections.Pair<java.util.UUID, IMetricInfoRtMetadata>> thisIterator = this.getMetrics().iterator();
            
            while (thisIterator.hasNext()) {
                com.e1c.g5rt.utils.common.collections.Pair<java.util.UUID, IMetricInfoRtMetadata> entry = thisIterator.next();

                // The value under the same key is looked up in other and compared by
                // RtMetadataUtils.equalsNoContainer, which also receives whatever get returns for
                // a key that other lacks.
                Object otherMetric = other.getMetrics().get(entry.getFirst());
                
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)entry.getSecond(), otherMetric)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
		// The body is line-for-line the same as equals, including the build() call and the locking
		// it implies, so the two agree only while they are edited together.
		build();

        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ISchemaRtMetadata)) {
            return false;
        }
        

        ISchemaRtMetadata other = (ISchemaRtMetadata) obj;        
        if (this.getId() == null) {
            if (other.getId() != null) {
                return false;
            }
        } else {
            if (!this.id.equals(other.getId())) {
                return false;
            }
        }

        if (this.getElements() == null) {
            if (other.getElements() != null) {
                return false;
            }
        } else {
            if (other.getElements() == null) {
                return false;
            }
            java.util.Iterator<?> thisIterator = this.getElements().iterator();
            java.util.Iterator<?> otherIterator = other.getElements().iterator();
            
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            
            if (otherIterator.hasNext()) {
                return false;
            }
        }

        if (this.getRoutes() == null) {
            if (other.getRoutes() != null) {
                return false;
            }
        } else {
            if (other.getRoutes() == null) {
                return false;
            }
            java.util.Iterator<?> thisIterator = this.getRoutes().iterator();
            java.util.Iterator<?> otherIterator = other.getRoutes().iterator();
            
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            
            if (otherIterator.hasNext()) {
                return false;
            }
        }

        if (this.getGroups() == null) {
            if (other.getGroups() != null) {
                return false;
            }
        } else {
            if (other.getGroups() == null) {
                return false;
            }
            java.util.Iterator<?> thisIterator = this.getGroups().iterator();
            java.util.Iterator<?> otherIterator = other.getGroups().iterator();
            
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            
            if (otherIterator.hasNext()) {
                return false;
            }
        }

        if (this.getLinks() == null) {
            if (other.getLinks() != null) {
                return false;
            }
        } else {
            if (other.getLinks() == null) {
                return false;
            }
            java.util.Iterator<?> thisIterator = this.getLinks().iterator();
            java.util.Iterator<?> otherIterator = other.getLinks().iterator();
            
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            
            if (otherIterator.hasNext()) {
                return false;
            }
        }

        if (this.getMetrics() == null) {
            if (other.getMetrics() != null) {
                return false;
            }
        } else {
            if (other.getMetrics() == null) {
                return false;
            }
            
            if (other.getMetrics().size() != this.getMetrics().size()) {
                return false;
            }
        
            java.util.Iterator<com.e1c.g5rt.utils.common.collections.Pair<java.util.UUID, IMetricInfoRtMetadata>> thisIterator = this.getMetrics().iterator();
            
            while (thisIterator.hasNext()) {
                com.e1c.g5rt.utils.common.collections.Pair<java.util.UUID, IMetricInfoRtMetadata> entry = thisIterator.next();

                Object otherMetric = other.getMetrics().get(entry.getFirst());
                
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)entry.getSecond(), otherMetric)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
		// As in equals, hashing builds and locks the object first. Putting an unfinished builder
		// into a hash-based collection therefore locks it, and throws if id is missing.
		build();

        final int prime = 31;
        // Fields are mixed in a fixed order: id, elements, routes, groups, links, multiplying by 31
        // at each step, and then each metric entry is added regardless of map order. Example: a schema with only
        // an id whose hashCode is h gives 31 * 58 + h = 1798 + h. Overflow wraps silently, as with
        // any int arithmetic.
        int result = 58;
        
        if (id != null) {
            result = prime * result + id.hashCode();
        }
        
        if (this.getElements() != null) {
            java.util.Iterator<?> iterator = this.getElements().iterator();
            
            while (iterator.hasNext()) {
                // Example: an id hash h and two elements with hashes a and b give (31 * (1798 + h)
                // + a) * 31 + b. Swapping the elements changes the result, which matches the
                // ordered list comparison in equals.
                result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
            }
        }
        // Routes, groups and links continue the same chain without separators. Moving an entry
        // from one list to another can therefore give the same hash, which is allowed because
        // equals still tells them apart.
        if (this.getRoutes() != null) {
            java.util.Iterator<?> iterator = this.getRoutes().iterator();
            
            while (iterator.hasNext()) {
                result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
            }
        }
        if (this.getGroups() != null) {
            java.util.Iterator<?> iterator = this.getGroups().iterator();
            
            while (iterator.hasNext()) {
                result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
            }
        }
        if (this.getLinks() != null) {
            java.util.Iterator<?> iterator = this.getLinks().iterator();
            
            while (iterator.hasNext()) {
                result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
            }
        }
        // Each metric key is hashed directly, so a null key throws NullPointerException here.
        if (this.getMetrics() != null) {
            java.util.Iterator<com.e1c.g5rt.utils.common.collections.Pair<java.util.UUID, IMetricInfoRtMetadata>> iterator = this.getMetrics().iterator();
            
            while (iterator.hasNext()) {
                com.e1c.g5rt.utils.common.collections.Pair<java.util.UUID, IMetricInfoRtMetadata> entry = iterator.next();
                
                // Metric entries are added, so map order does not change the result, in line with
                // the key-based metric comparison in equals.
                result += prime * entry.getFirst().hashCode() + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)entry.getSecond());
            }
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
		// Same computation as hashCode, including build(); it pairs with equalsNoContainer in the
		// same way hashCode pairs with equals.
		build();

        final int prime = 31;
        int result = 58;
        
        if (id != null) {
            result = prime * result + id.hashCode();
        }
        
        if (this.getElements() != null) {
            java.util.Iterator<?> iterator = this.getElements().iterator();
            
            while (iterator.hasNext()) {
                result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
            }
        }
        if (this.getRoutes() != null) {
            java.util.Iterator<?> iterator = this.getRoutes().iterator();
            
            while (iterator.hasNext()) {
                result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
            }
        }
        if (this.getGroups() != null) {
            java.util.Iterator<?> iterator = this.getGroups().iterator();
            
            while (iterator.hasNext()) {
                result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
            }
        }
        if (this.getLinks() != null) {
            java.util.Iterator<?> iterator = this.getLinks().iterator();
            
            while (iterator.hasNext()) {
                result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
            }
        }
        if (this.getMetrics() != null) {
            java.util.Iterator<com.e1c.g5rt.utils.common.collections.Pair<java.util.UUID, IMetricInfoRtMetadata>> iterator = this.getMetrics().iterator();
            
            while (iterator.hasNext()) {
                com.e1c.g5rt.utils.common.collections.Pair<java.util.UUID, IMetricInfoRtMetadata> entry = iterator.next();
                
                // Entries are summed as in hashCode: one metric with key hash k and value hash v
                // adds 31 * k + v to the result.
                result += prime * entry.getFirst().hashCode() + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)entry.getSecond());
            }
        }
        return result;
    }

}
