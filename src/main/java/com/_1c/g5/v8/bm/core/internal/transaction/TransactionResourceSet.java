/*
 * Serves an EMF resource set bound to one transaction. BM URIs are answered by the transaction
 * service within that transaction. Other URIs go first to external URI resolvers and, when BM-only
 * mode is off, then to EMF's own lookup. Non-BM resources it attaches are tracked in
 * otherResourcesList, which close detaches and clears. Each lookup method and eNotify throw
 * IllegalStateException unless the platform state is RUNNING.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.BmUriUtil;
import com._1c.g5.v8.bm.core.IBmExternalUriResolver;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.internal.IBmExternalUriResolverRegistry;
import com._1c.g5.v8.bm.core.internal.IBmInternalResourceSet;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.IPlatformStateHolder;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.ITransactionService;
import com._1c.g5.v8.bm.core.internal.PlatformState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

final class TransactionResourceSet extends ResourceSetImpl implements IBmInternalResourceSet
{
	private ITransactionHandle transactionHandle;
	private ITransactionService transactionService;
	private INamespaceManager namespaceManager;
	private IBmExternalUriResolverRegistry externalUriResolverRegistry;
	private IPlatformStateHolder engineStateHolder;
	
	/**
	 * When true, only BM resources and those supplied by external URI resolvers are served. EMF's
	 * own lookup, demand creation and the fragment fallback in getEObject are all skipped.
	 */
	private boolean onlyBM = true;
	
	// non-BM resources attached to this resource set
	private  Map<URI, Resource> otherResourcesList;

	public TransactionResourceSet(ITransactionHandle transactionHandle, ITransactionService transactionService,
		INamespaceManager namespaceManager, IBmExternalUriResolverRegistry externalUriResolverRegistry, 
		IPlatformStateHolder engineStateHolder)
	{
		this.transactionHandle = transactionHandle;
		this.transactionService = transactionService;
		this.namespaceManager = namespaceManager;
		this.externalUriResolverRegistry = externalUriResolverRegistry;
		this.engineStateHolder = engineStateHolder;
		// Installing a URI-to-resource map turns on ResourceSetImpl's URI cache, so
		// getURIResourceMap returns this map and the map-updating branches below are taken.
		this.uriResourceMap = new HashMap<>();
		this.otherResourcesList = new LinkedHashMap<>();
	}

    public void close()
    {
        // Each tracked resource is detached by basicSetResourceSet with a null set, and the map is
        // then emptied while its own lock is still held.
        synchronized (otherResourcesList)
        {
            for (Resource resource : otherResourcesList.values())
            {
                ((Resource.Internal)resource).basicSetResourceSet(null, null);
            } 
            otherResourcesList.clear();
        }
    }
	
	@Override
	public EObject getEObject(URI uri, boolean loadOnDemand)
	{
		checkEngineRunning();
		if (BmUriUtil.isBmUri(uri))
		{
			EObject result = transactionService.getObjectByUri(transactionHandle, uri);
			if (result != null)
			{
				return result;
			}
		}

		EObject result = resolveLinkedResources( uri );
	    if ( result != null )
	    { 
	        return result; 
	    }
	    
	    // EMF's generic lookup is tried only when loading is allowed, non-BM resources are enabled
	    // and the URI names an object by fragment. Otherwise null is returned.
	    if ( loadOnDemand && !onlyBM && uri.fragment() != null ) 
	    {
	        result = super.getEObject(uri, loadOnDemand);
	    } 
		return result;
	}
	
	@Override
	public EObject resolveLinkedResources(URI uri)
	{
	    checkEngineRunning();
	    // The fragment is trimmed so the resource is found by its own URI, and the fragment then
	    // selects the object inside it. Loading is requested even when the caller of getEObject
	    // asked for none.
	    Resource resource = getNonBmResource(uri.trimFragment(), true);
	    if (resource != null)
	    {
	        return resource.getEObject(uri.fragment());
	    }
	    IBmExternalUriResolver externalUriResolver = externalUriResolverRegistry.getExternalUriResolver(uri);
	    if (externalUriResolver != null)
	    {
	        return  externalUriResolver.getObject(uri);
	    }

	    return null;
	}
	
	public Resource getLinkProviderResource(URI uri)
	{
	    checkEngineRunning();
        URI normalized = getURIConverter().normalize(uri);
        Resource res = otherResourcesList.get(normalized);
        if (res != null)
        {
            // The loaded check and the load both run under the resource's monitor, so two callers
            // here cannot both load it.
            synchronized(res)
            {
                if (!res.isLoaded())
                {
                    demandLoadHelper(res);
                }
            }
            return res;
        }

        IBmExternalUriResolver linkProvider = externalUriResolverRegistry.getExternalUriResolver(normalized);
        if (linkProvider == null)
        {
            return null;
        }
        // A passthrough provider's resource is loaded and returned but is neither tracked nor
        // attached to this set. Any other provider's resource is tracked under its own normalized
        // URI, cached under the requested URI without its fragment, and attached.
        boolean passThrough = linkProvider.isPassthrough();
        Resource linkedResource = linkProvider.getResource(normalized);

        if (linkedResource != null)
        {
            if (!passThrough)
            {
                synchronized (otherResourcesList)
                {
                    URI resourceUri = normalized.trimFragment();
                    normalized = getURIConverter().normalize(linkedResource.getURI());
                    otherResourcesList.put(normalized, linkedResource);
                    getURIResourceMap().put(resourceUri, linkedResource);
                }
            }
            synchronized (linkedResource)
            {
                if (!linkedResource.isLoaded())
                {
                    demandLoadHelper(linkedResource);
                }
                if (!passThrough)
                {
                    ((Resource.Internal)linkedResource).basicSetResourceSet(this, null);
                }
            }
            return linkedResource;
        }
        return null;
	}
	
	@Override
	public Resource getResource(URI uri, boolean loadOnDemand)
	{
		checkEngineRunning();
		if (BmUriUtil.isBmUri(uri))
		{
			// The namespace name and the top-object FQN are both taken from the URI. A missing top
			// object yields null rather than a demand-created resource.
			IBmObject object = transactionService.getTopObjectByFqn(transactionHandle, 
				namespaceManager.getNamespaceByName(BmUriUtil.extractNamespace(uri)),
			    BmUriUtil.extractTopObjectFqn(uri));
			if (object == null)
			{
				return null;
			}
			return object.eResource();			
		}
	
		return getNonBmResource(uri, loadOnDemand);
	}
	
	@Override
	public boolean eNotificationRequired()
	{
		// Returning true makes EMF build and dispatch notifications even when no adapters are
		// attached, so eNotify and its engine-state check run on changes to this set.
		return true;
	}
	
	@Override
	public void eNotify(Notification notification)
	{
		checkEngineRunning();
		super.eNotify(notification);
	}
	
	public void setOnlyBmResources(boolean onlyBmResources)
	{
		this.onlyBM = onlyBmResources;
	}

	public int indexOf(Object object)
	{
	    synchronized(otherResourcesList)
	    {
	        // The position is counted over a snapshot of the tracked values, and the result is -1
	        // when the object is not tracked.
	        return new ArrayList<>(otherResourcesList.values()).indexOf(object);
	    }
	}

	@Override
	public void evictFromCache(URI resourceUri)
	{
		synchronized (otherResourcesList)
		{
			otherResourcesList.remove(resourceUri);
		}
	}
	
	private void checkEngineRunning()
	{
		if (engineStateHolder.getPlatformState() != PlatformState.RUNNING)
		{
			throw new IllegalStateException("The engine is not in 'running' state");
		}
	}
	
	private Resource getNonBmResource(URI uri, boolean loadOnDemand)
	{
		// Link providers take precedence over EMF's lookup even when non-BM resources are enabled.
		Resource providerResource = getLinkProviderResource(uri);
		if (providerResource != null)
		{
			return providerResource;
		}
		if (!onlyBM)
		{
			Resource superResource;
			// doGetResource runs under this lock, which also covers the map writes it makes
			// itself. The result is then tracked under its own URI as well.
			synchronized (otherResourcesList)
			{
				superResource = doGetResource(uri, loadOnDemand);
				if (superResource != null)
				{
					otherResourcesList.put(superResource.getURI(), superResource);
				}
			}
			return superResource;
		}
		return null;
	}
	
	private Resource doGetResource(URI uri, boolean loadOnDemand)
	{
		if (uri.scheme().equals("unresolved")) //$NON-NLS-1$
		{
			// we should ignore unresolved "resources"
			return null;
		}
		else if (resourceLocator != null)
		{
			return resourceLocator.getResource(uri, loadOnDemand);
		}
		else
		{
			Map<URI, Resource> map = getURIResourceMap();
			Resource delegatedResource = delegatedGetResource(uri, loadOnDemand);
			if (delegatedResource != null)
			{
				if (map != null)
				{
					otherResourcesList.put(uri, delegatedResource);
					map.put(uri, delegatedResource);
				}
				return delegatedResource;
			}
			else if (loadOnDemand)
			{
				// Demand creation needs a registered resource factory. The new resource is loaded,
				// cached, tracked and attached to this set, in that order.
				Resource resource = demandCreateResource(uri);
				if (resource == null) 
				{
					throw new RuntimeException("Cannot create a resource for '" + uri //$NON-NLS-1$
						+ "'; a registered resource factory is needed"); //$NON-NLS-1$
				}
				demandLoadHelper(resource);
				if (map != null)
				{
					map.put(uri, resource);
				}
				otherResourcesList.put(uri, resource);
				((Resource.Internal)resource).basicSetResourceSet(this, null);
				return resource;
			}
		}
		return null;
	}
}
