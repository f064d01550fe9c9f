/*
 * Holds the runtime metadata of a Channel1CDestination element: an id, a name, a description, an
 * optional metrics-update string and an ordered list of updating metrics. The same object serves
 * first as a mutable builder and then as the finished, read-only value. Instances come from
 * create(), are filled through chained setters, the add methods or setFieldByName, and are then
 * sealed by build(). build() checks the three required fields and sets a lock flag, after which
 * every setter and add method throws. equals, equalsNoContainer, hashCode and hashCodeNoContainer
 * each call build() first, so they seal the object as well, and they throw on one whose required
 * fields are unset.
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
 * Channel1CDestination metadata element.
 */
@IgnoreInDumpHash
public final class Channel1CDestinationRtMetadataBuilder implements IChannel1CDestinationRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

    private UUID id;
    
    private String name;
    
    private String description;
    
    /**
     * Optional: build() does not require it, and setMetricsUpdate accepts null.
     */
    private String metricsUpdate;
    
    /**
     * Null stands for no metrics. The add methods create the list on first use, setting an empty
     * list resets it to null, and getUpdatingMetrics returns MdList.empty() when it is null.
     */
    private MdList<IUpdatingMetricRtMetadata> updatingMetrics;
    
    /**
     * Set by build() and never cleared here; while it is true, checkNotLocked makes each mutator
     * throw RtMetadataLockedException.
     */
    private boolean _locked = false;
    
    /**
     * Private, so instances are made only through the two create factories.
     */
    private Channel1CDestinationRtMetadataBuilder()
    {
        super();
    }
    
    /**
     * Returns this so that calls chain, for example
     * create().setId(id).setName(n).setDescription(d).build(); any call after build() throws.
     */
    public Channel1CDestinationRtMetadataBuilder setId(UUID id) {
        checkNotLocked();
    	this.id = id;
        return this;
    }
    
    @Override 
    public UUID getId() {
    	return id;
    }
    
    public Channel1CDestinationRtMetadataBuilder setName(String name) {
        checkNotLocked();
    	this.name = name;
        return this;
    }
    
    @Override 
    public String getName() {
    	return name;
    }
    
    public Channel1CDestinationRtMetadataBuilder setDescription(String description) {
        checkNotLocked();
    	this.description = description;
        return this;
    }
    
    @Override 
    public String getDescription() {
    	return description;
    }
    
    public Channel1CDestinationRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate) {
        checkNotLocked();
    	this.metricsUpdate = metricsUpdate;
        return this;
    }
    
    @Override 
    public String getMetricsUpdate() {
    	return metricsUpdate;
    }
    
    /**
     * Appends a fresh UpdatingMetricRtMetadataBuilder and returns that child rather than this. The
     * metric is already in the list when the caller starts filling it in.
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
     * Appends a metric made elsewhere and returns this for chaining, creating the list on the
     * first add.
     */
    public Channel1CDestinationRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj) {
        checkNotLocked();
    	if (updatingMetrics == null)
    	{
    		updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUpdatingMetricRtMetadata>());
    	}
		updatingMetrics.add(obj);
        return this;
    }
    
    /**
     * An empty list is stored as null, so empty and never-set look the same. A non-empty list is
     * kept by reference, not copied, and a null argument fails with a NullPointerException when
     * isEmpty is called on it.
     */
    public Channel1CDestinationRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics)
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
     * Gives callers an empty list instead of null when no metrics were added.
     */
    @Override
    public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {
    	if (updatingMetrics == null)
    	{
    		return MdList.empty();
    	}
    	
    	return updatingMetrics;
    }

    public static Channel1CDestinationRtMetadataBuilder create()
    {
        return new Channel1CDestinationRtMetadataBuilder();
    }
    
    /**
     * Fields are copied directly, without validation or locking. The metrics are copied into a
     * new list of this builder's own, and an empty one becomes null, as in setUpdatingMetrics.
     */
    public static Channel1CDestinationRtMetadataBuilder create(IChannel1CDestinationRtMetadata obj)
    {
    	Channel1CDestinationRtMetadataBuilder newObj = create();
    	newObj.id = obj.getId();
    	newObj.name = obj.getName();
    	newObj.description = obj.getDescription();
    	newObj.metricsUpdate = obj.getMetricsUpdate();
    	for (IUpdatingMetricRtMetadata metric : obj.getUpdatingMetrics())
    	{
    		newObj.addUpdatingMetrics(metric);
    	}
    	return newObj;
    }

    public void rewrapCollections() {
    }	
    
    @Override
    public IChannel1CDestinationRtMetadata build() {
    	
        // A second build() returns the same object without checking again.
        if (_locked)
        {
            return this;
        }
        
        // id, name and description are required and checked in this order, so the exception names
        // the first one missing; a builder with only a name set fails on id.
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
        
        
		// Before locking, the working list is replaced with the result of
		// MdCollectionsBuilder.copyList.
		if (updatingMetrics != null)
		{
			updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
		}
		
        // The lock is set only after all checks pass, so a build that throws leaves the builder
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
       	// Each branch casts obj without checking it, so a value of the wrong type fails with
       	// ClassCastException. Metrics follow the same empty-to-null rule as setUpdatingMetrics.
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
    	
        // Any name other than the five getter names is rejected.
        throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
    }
    
    @Override
    public boolean equals(Object obj)
	{	
		// Because build() runs here, comparing an unfinished builder throws
		// RtMetadataFieldNotInitializedException, and comparing a valid one locks it against
		// further edits.
		build();	
    	if (obj == this) return true;
    	if (obj == null) return false;
    	// Any implementation of the interface can match, not only this class, since other is read
    	// only through its getters.
    	if (!(obj instanceof IChannel1CDestinationRtMetadata)) return false;

    	IChannel1CDestinationRtMetadata other = (IChannel1CDestinationRtMetadata)obj;     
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
    			
    			// Metrics are compared in pairs, in list order, with
    			// RtMetadataUtils.equalsNoContainer. The two hasNext checks make lists of
    			// different lengths unequal: [a, b] against [a] fails once a has matched.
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
     * Runs the same field-by-field comparison as equals, including the build() call and the
     * ordered metric check.
     */
    @Override
    public boolean equalsNoContainer(Object obj)
	{	
		build();	
    	if (obj == this) return true;
    	if (obj == null) return false;
    	if (!(obj instanceof IChannel1CDestinationRtMetadata)) return false;

    	IChannel1CDestinationRtMetadata other = (IChannel1CDestinationRtMetadata)obj;     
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
		
    	// Starts at 58 and folds in each non-null field as 31 * result + hash. A null field is
    	// skipped rather than counted as 0, so after the first field the value is 31 * 58 +
    	// id.hashCode() = 1798 + id.hashCode().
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
		// Each metric is mixed in order through RtMetadataUtils.hashCodeNoContainer, so the same
		// metrics in another order usually give another hash.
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
     * Computes the same value as hashCode, by the same steps.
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
