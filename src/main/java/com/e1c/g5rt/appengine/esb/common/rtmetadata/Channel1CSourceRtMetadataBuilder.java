/*
 * Holds the runtime metadata of a Channel1CSource element: id, name, description, an optional
 * metrics-update string and an ordered list of updating metrics. The object serves as both its
 * builder and its built form. A caller obtains it from create(), fills it through chained setters,
 * the add methods or setFieldByName, and calls build(). build() verifies id, name and description
 * and then locks the object, so that every later setter or add call throws
 * RtMetadataLockedException. Equality and hashing call build() before comparing, so using them
 * seals the object or throws when a required field is missing.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

/**
 * Channel1CSource metadata element.
 */
@IgnoreInDumpHash
public final class Channel1CSourceRtMetadataBuilder implements IChannel1CSourceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

    private UUID id;
    
    private String name;
    
    private String description;
    
    private String metricsUpdate;
    
    /**
     * Null means there are no metrics. It is created lazily by the add methods, and
     * getUpdatingMetrics turns null into MdList.empty().
     */
    private MdList<IUpdatingMetricRtMetadata> updatingMetrics;
    
    /**
     * Becomes true in build() and is never reset here; checkNotLocked reads it at the start of
     * each mutator.
     */
    private boolean _locked = false;
    
    /**
     * Private; objects are obtained only through create() or create(obj).
     */
    private Channel1CSourceRtMetadataBuilder()
    {
        super();
    }
    
    /**
     * Each setter returns this for chaining and throws once build() has locked the object.
     */
    public Channel1CSourceRtMetadataBuilder setId(UUID id) {
        checkNotLocked();
    	this.id = id;
        return this;
    }
    
    @Override 
    public UUID getId() {
    	return id;
    }
    
    public Channel1CSourceRtMetadataBuilder setName(String name) {
        checkNotLocked();
    	this.name = name;
        return this;
    }
    
    @Override 
    public String getName() {
    	return name;
    }
    
    public Channel1CSourceRtMetadataBuilder setDescription(String description) {
        checkNotLocked();
    	this.description = description;
        return this;
    }
    
    @Override 
    public String getDescription() {
    	return description;
    }
    
    public Channel1CSourceRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate) {
        checkNotLocked();
    	this.metricsUpdate = metricsUpdate;
        return this;
    }
    
    @Override 
    public String getMetricsUpdate() {
    	return metricsUpdate;
    }
    
    /**
     * Returns the newly appended child builder, not this, so the caller sets the metric's fields
     * after it has joined the list; the list is created on the first add.
     */
    public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {
        checkNotLocked();
    	if (updatingMetrics == null)
    	{
    		updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUpdatingMetricRtMetadata>());
    	}
		
		UpdatingMetricRtMetadataBuilder updatingMetric = UpdatingMetricRtMetadataBuilder.create();
		
		updatingMetrics.add(updatingMetric);
		
		return updatingMetric;
    }
    
    /**
     * Appends an already-made metric and returns this, so it can be chained with the other
     * setters.
     */
    public Channel1CSourceRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj) {
        checkNotLocked();
    	if (updatingMetrics == null)
    	{
    		updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUpdatingMetricRtMetadata>());
    	}
		updatingMetrics.add(obj);
        return this;
    }
    
    /**
     * Stores null for an empty list, matching the state before any metric is added. Otherwise it
     * keeps the given list itself rather than a copy, and passing null fails with a
     * NullPointerException from isEmpty.
     */
    public Channel1CSourceRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics)
	{
        checkNotLocked();
    	if (updatingMetrics.isEmpty())
    	{
    		this.updatingMetrics = null;
    		return this;
    	}
    	
		this.updatingMetrics = updatingMetrics;
		return this;
	}
    
    /**
     * Never hands out the null marker; with no metrics, callers get MdList.empty().
     */
    @Override
    public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {
    	if (updatingMetrics == null)
    	{
    		return MdList.empty();
    	}
    	
    	return updatingMetrics;
    }

    public static Channel1CSourceRtMetadataBuilder create()
    {
        return new Channel1CSourceRtMetadataBuilder();
    }
    
    /**
     * Copies fields straight from obj, skipping validation and locking. The metrics are copied into
     * a new list of this builder's own, and an empty one becomes null.
     */
    public static Channel1CSourceRtMetadataBuilder create(IChannel1CSourceRtMetadata obj)
    {
    	Channel1CSourceRtMetadataBuilder newObj = create();
    	newObj.id = obj.getId();
    	newObj.name = obj.getName();
    	newObj.description = obj.getDescription();
    	newObj.metricsUpdate = obj.getMetricsUpdate();
    	// A null list from obj is allowed and simply leaves the metrics unset.
    	MdList<IUpdatingMetricRtMetadata> metrics = obj.getUpdatingMetrics();
    	if (metrics != null)
    	{
    		Iterator<?> metricsIterator = metrics.iterator();
    		while (metricsIterator.hasNext())
    		{
    			newObj.addUpdatingMetrics((IUpdatingMetricRtMetadata)metricsIterator.next());
    		}
    	}
    	return newObj;
    }

    public void rewrapCollections() {
    }	
    
    @Override
    public IChannel1CSourceRtMetadata build() {
    	
        // Calling build() again after success returns this at once, with no further checks.
        if (_locked)
        {
            return this;
        }
        
        // The required fields are checked in the order id, name, description; with id and name set
        // but description null, the exception names description.
        if (id == null)
        {
            throw new RtMetadataFieldNotInitializedException("id"); //$NON-NLS-1$
        }
        if (name == null)
        {
            throw new RtMetadataFieldNotInitializedException("name"); //$NON-NLS-1$
        }
        if (description == null)
        {
            throw new RtMetadataFieldNotInitializedException("description"); //$NON-NLS-1$
        }
        
        
		// Swaps in the list returned by MdCollectionsBuilder.copyList before the lock is set.
		if (updatingMetrics != null)
		{
			updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
		}
		
        // Reached only when all checks pass, so a build that fails leaves the object unlocked and
        // still editable.
        _locked = true;
        return this;

    }
    
    private void checkNotLocked() {
        if (_locked) throw new RtMetadataLockedException();
    }
    // Fields are addressed by the names of their getters.
    @Override 
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
       	// Each value is cast without a check, so passing the wrong type fails with
       	// ClassCastException. An empty metrics list becomes null here just as in
       	// setUpdatingMetrics.
       	if (name.equals("getId")) //$NON-NLS-1$
            { id = (UUID)obj; return; }
    	if (name.equals("getName")) //$NON-NLS-1$
            { this.name = (String)obj; return; }
    	if (name.equals("getDescription")) //$NON-NLS-1$
            { this.description = (String)obj; return; }
    	if (name.equals("getMetricsUpdate")) //$NON-NLS-1$
            { metricsUpdate = (String)obj; return; }
    	if (name.equals("getUpdatingMetrics")) //$NON-NLS-1$
    	{
    		if (((MdList<IUpdatingMetricRtMetadata>)obj).isEmpty())
    		{
    			updatingMetrics = null;
    			return;
    		}
    		
    		updatingMetrics = (MdList<IUpdatingMetricRtMetadata>)obj; 
    		return;
    	}
    	
        // Thrown for any name other than the five getter names above.
        throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
    }
    
    @Override
    public boolean equals(Object obj)
	{	
		// build() runs first, so equals throws RtMetadataFieldNotInitializedException on an
		// incomplete object and locks a complete one.
		build();	
    	if (obj == this) return true;
    	if (obj == null) return false;
    	// other is read only through its getters, so any IChannel1CSourceRtMetadata implementation
    	// can be equal to this one.
    	if (!(obj instanceof IChannel1CSourceRtMetadata)) return false;

    	IChannel1CSourceRtMetadata other = (IChannel1CSourceRtMetadata)obj;     
    			if (getId() == null)
		{
			if (other.getId()!= null) return false;
		} 
		else
		if (!id.equals(other.getId())) return false;   		
    			
    			if (getName() == null)
		{
			if (other.getName()!= null) return false;
		} 
		else
		if (!name.equals(other.getName())) return false;   		
    			
    			if (getDescription() == null)
		{
			if (other.getDescription()!= null) return false;
		} 
		else
		if (!description.equals(other.getDescription())) return false;   		
    			
    			if (getMetricsUpdate() == null)
		{
			if (other.getMetricsUpdate()!= null) return false;
		} 
		else
		if (!metricsUpdate.equals(other.getMetricsUpdate())) return false;   		
    			
    			// Metrics are matched pairwise in order with RtMetadataUtils.equalsNoContainer,
    			// and the lengths must agree: [a] against [a, b] passes the loop but fails on the
    			// final hasNext check.
    			if (getUpdatingMetrics() == null)
		{
			if (other.getUpdatingMetrics()!= null) return false;
		} else
		{
			if (other.getUpdatingMetrics()== null) return false;
			
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			Iterator<?> otherIterator = other.getUpdatingMetrics().iterator();
			
			while(thisIterator.hasNext())
			{
				if (!otherIterator.hasNext()) return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next())) return false;
			}
			
			if (otherIterator.hasNext()) return false;
		}
    			
    	return true;
    }

    
    /**
     * Performs the same checks as equals, in the same order.
     */
    @Override
    public boolean equalsNoContainer(Object obj)
	{	
		build();	
    	if (obj == this) return true;
    	if (obj == null) return false;
    	if (!(obj instanceof IChannel1CSourceRtMetadata)) return false;

    	IChannel1CSourceRtMetadata other = (IChannel1CSourceRtMetadata)obj;     
    			if (getId() == null)
		{
			if (other.getId()!= null) return false;
		} 
		else
		if (!id.equals(other.getId())) return false;   		
    			
    			if (getName() == null)
		{
			if (other.getName()!= null) return false;
		} 
		else
		if (!name.equals(other.getName())) return false;   		
    			
    			if (getDescription() == null)
		{
			if (other.getDescription()!= null) return false;
		} 
		else
		if (!description.equals(other.getDescription())) return false;   		
    			
    			if (getMetricsUpdate() == null)
		{
			if (other.getMetricsUpdate()!= null) return false;
		} 
		else
		if (!metricsUpdate.equals(other.getMetricsUpdate())) return false;   		
    			
    			if (getUpdatingMetrics() == null)
		{
			if (other.getUpdatingMetrics()!= null) return false;
		} else
		{
			if (other.getUpdatingMetrics()== null) return false;
			
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			Iterator<?> otherIterator = other.getUpdatingMetrics().iterator();
			
			while(thisIterator.hasNext())
			{
				if (!otherIterator.hasNext()) return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next())) return false;
			}
			
			if (otherIterator.hasNext()) return false;
		}
    			
    	return true;
    }

    


    @Override
    public int hashCode()
    {
		build(); 
		
    	// The seed 58 is combined with each non-null field as 31 * result + hash, and null fields
    	// are skipped. For example, the first step gives 1798 + id.hashCode(), since 31 * 58 =
    	// 1798.
    	int result = 58; 
    	if (id != null)
    	{
			result = 31 * result + id.hashCode();
    	}
    	if (name != null)
    	{
			result = 31 * result + name.hashCode();
    	}
    	if (description != null)
    	{
			result = 31 * result + description.hashCode();
    	}
    	if (metricsUpdate != null)
    	{
			result = 31 * result + metricsUpdate.hashCode();
    	}
		// Metrics add their hashCodeNoContainer values in list order, so their order affects the
		// result.
		if (getUpdatingMetrics() != null)
		{ 
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			while(thisIterator.hasNext()){
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
			}
		}
    	return result;
    }

    /**
     * Returns the same value as hashCode, computed the same way.
     */
    @Override
    public int hashCodeNoContainer()
    {
		build(); 
    	
    	int result = 58; 
    	if (id != null)
    	{
			result = 31 * result + id.hashCode();
    	}
    	if (name != null)
    	{
			result = 31 * result + name.hashCode();
    	}
    	if (description != null)
    	{
			result = 31 * result + description.hashCode();
    	}
    	if (metricsUpdate != null)
    	{
			result = 31 * result + metricsUpdate.hashCode();
    	}
		if (getUpdatingMetrics() != null)
		{ 
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			while(thisIterator.hasNext()){
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
			}
		}
    	return result;
    }

}
