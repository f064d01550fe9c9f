package com._1c.g5.v8.bm.core.event;

import com._1c.g5.v8.bm.core.IBmObject;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

/**
 * Sub-event of {@link BmEvent} that carries information about associated and de-associated objects.
 * 
 * @see BmEvent
 */
public final class BmAssociationEvent
	extends BmSubEvent 
{
	/**
	 * The four arguments are stored as given, without copying or null checks, so the getters
	 * return the caller's own instances.
	 */
	private final Collection<IBmObject> associated;
	private final Collection<IBmObject> deassociated;
	private final Collection<Long> deassociatedIds;
	/**
	 * Keyed by object id. Nothing here checks that its keys match deassociatedIds.
	 */
	private final Map<Long, URI> deassociatedUris;
	
	/**
	 * Create new event object.
	 * 
	 * @param associated a collection of objects that have become associated with the corresponding 
	 * namespace, not null
	 * @param deassociated a collection of objects that have become de-associated from the corresponding 
	 * namespace, not null
	 * @param deassociatedIds de-associated object ids, not null
	 * @param deassociatedUris de-associated object URIs, not null
	 */
	public BmAssociationEvent(Collection<IBmObject> associated, Collection<IBmObject> deassociated,
			Collection<Long> deassociatedIds, Map<Long, URI> deassociatedUris)
	{
		this.associated = associated;
		this.deassociated = deassociated;
		this.deassociatedIds = deassociatedIds;
		this.deassociatedUris = deassociatedUris;
	}
	
	/**
	 * Return a collection of objects that have become associated with the corresponding namespace.
	 * The collection may as well be empty, but not null.
	 * 
	 * @return associated objects
	 */
	public Collection<IBmObject> getAssociated()
	{
		return associated;
	}
	
	/**
	 * Return a collection of objects that have been de-associated from the corresponding
	 * namespace. The collection may as well be empty, but not null.
	 * 
	 * @return de-associated objects
	 */
	public Collection<IBmObject> getDeassociated()
	{
		return deassociated;
	}
	
	/**
	 * Return a collection of object ids that have been de-associated from the corresponding
	 * namespace. The collection may as well be empty, but not null.
	 * 
	 * @return de-associated object ids
	 */
	public Collection<Long> getDeassociatedIds()
	{
		return deassociatedIds;
	}
	
	/**
	 * Return a collection of object URIs that have been de-associated from the corresponding
	 * namespace. The collection may as well be empty, but not null.
	 * 
	 * @return de-associated object URIs
	 */
	public Map<Long, URI> getDeassociatedUris()
	{
		return deassociatedUris;
	}
	
	/**
	 * Return true if {@link #getAssociated} looks not empty.
	 * 
	 * @return true, if there are associated objects
	 */
	public boolean isAssociated()
	{
		// Fails with NullPointerException if a null collection was passed to the constructor.
		return !associated.isEmpty();
	}
	
	/**
	 * Return true if {@link #getDeassociated} looks not empty.
	 * 
	 * @return true, if there are de-associated objects
	 */
	public boolean isDeassociated()
	{
		// Looks only at the object collection. An event whose deassociatedIds or deassociatedUris
		// are non-empty but whose object collection is empty reports false.
		return !deassociated.isEmpty();
	}
}
