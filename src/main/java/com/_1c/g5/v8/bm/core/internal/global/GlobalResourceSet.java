/*
 * Acts as the model's resource set. A URI is resolved first against model objects held by the
 * transaction service, then against resources supplied by registered external URI resolvers.
 * Ordinary EMF loading through the superclass is used only after onlyBM has been switched off.
 * Resources obtained that way, or from non-passthrough resolvers, are kept in otherResourcesList.
 * The lookup methods check that the platform state is RUNNING and throw IllegalStateException
 * otherwise. Model objects are read in short read-only transactions, so callers need no open
 * transaction.
 */
package com._1c.g5.v8.bm.core.internal.global;

import com._1c.g5.v8.bm.common.collections.BmLongSegmentSyncMap;
import com._1c.g5.v8.bm.core.BmUriUtil;
import com._1c.g5.v8.bm.core.IBmExternalUriResolver;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.IBmResource;
import com._1c.g5.v8.bm.core.internal.IBmExternalUriResolverRegistry;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalResourceSet;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.IPlatformStateHolder;
import com._1c.g5.v8.bm.core.internal.ITransactionService;
import com._1c.g5.v8.bm.core.internal.PlatformState;
import com._1c.g5.v8.bm.core.internal.transaction.TransactionUtil;
import com.google.inject.Inject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Глобальный набор ресурсов модели
 */
public final class GlobalResourceSet
    extends ResourceSetImpl
    implements IBmInternalResourceSet
{

    private final INamespaceManager namespaceManager;
    private final IBmExternalUriResolverRegistry externalUriResolverRegistry;
    private final IPlatformStateHolder engineStateHolder;
    private final ITransactionService transactionService;
    /**
     * Cache of resources that are not model objects, keyed by URI. Lookups synchronize on this map
     * before reading or writing it.
     */
    private final Map<URI, Resource> otherResourcesList;
    private final BmLongSegmentSyncMap<IBmResource> modelResources;
    /**
     * When true, which is the default, nothing is loaded through the inherited EMF machinery, so
     * only model objects and resolver-provided resources can be found.
     */
    private boolean onlyBM = true;

    @Inject
    public GlobalResourceSet(
        INamespaceManager namespaceManager, IBmExternalUriResolverRegistry externalUriResolverRegistry,
        IPlatformStateHolder engineStateHolder, ITransactionService transactionService)
    {
        this.namespaceManager = namespaceManager;
        this.externalUriResolverRegistry = externalUriResolverRegistry;
        this.engineStateHolder = engineStateHolder;
        this.transactionService = transactionService;

        // uriResourceMap is the superclass field. Setting it makes getURIResourceMap non-null, so
        // delegated, demand-loaded and resolver-provided resources are also registered there.
        uriResourceMap = new HashMap<>();
        otherResourcesList = new LinkedHashMap<>();
        modelResources = new BmLongSegmentSyncMap<>(64);
    }

    /**
     * Empties both caches. This does not unload the resources they held.
     */
    public void close()
    {
        otherResourcesList.clear();
        modelResources.clear();
    }

    @Override
    public EObject getEObject(URI uri, boolean loadOnDemand)
    {
        checkBmActive();
        // Model URIs are tried first. If the model has no such object, the URI still falls through
        // to linked resources and, when allowed, to ordinary loading.
        if (BmUriUtil.isBmUri(uri))
        {
            EObject result = TransactionUtil.executeInReadOnlyTransaction(transactionService,
                h -> transactionService.getObjectByUri(h, uri));
            if (result != null)
            {
                return result;
            }

        }
        EObject result = resolveLinkedResources(uri);
        if (result != null)
        {
            return result;
        }
        // Ordinary EMF loading is used only when permitted and only for URIs with a fragment,
        // because the fragment is what selects an object.
        if (loadOnDemand && !onlyBM)
        {
            if (uri.fragment() != null)
            {
                result = super.getEObject(uri, loadOnDemand);
            }
        }
        return result;
    }

    @Override
    public EObject resolveLinkedResources(URI uri)
    {
        checkBmActive();
        // The resource is looked up without the fragment, and the fragment then selects the object
        // inside it. If no resource is found, a resolver may still answer the full URI directly.
        Resource resource = getNonBmResource(uri.trimFragment(), true);
        if (resource != null)
        {
            return resource.getEObject(uri.fragment());
        }
        IBmExternalUriResolver externalUriResolver = externalUriResolverRegistry.getExternalUriResolver(uri);
        if (externalUriResolver != null)
        {
            return externalUriResolver.getObject(uri);
        }
        return null;
    }

    public Resource getLinkProviderResource(URI uri)
    {
        checkBmActive();
        // Normalizing first lets equivalent URIs hit the same cache entry.
        uri = getURIConverter().normalize(uri);
        Resource res;
        synchronized (otherResourcesList)
        {
            res = otherResourcesList.get(uri);
        }
        if (res != null)
        {
            // Locking the resource stops two threads from loading it at the same time. A cached
            // resource that is not loaded yet is loaded here.
            synchronized (res)
            {
                if (!res.isLoaded())
                {
                    demandLoadHelper(res);
                }
            }
            return res;
        }
        IBmExternalUriResolver linkProvider = externalUriResolverRegistry.getExternalUriResolver(uri);
        if (linkProvider == null)
        {
            return null;
        }

        // Resources from passthrough resolvers are neither cached nor attached to this set. Others
        // are cached under the normalized resource URI and the fragment-less request URI, then
        // attached after loading.
        boolean passThrough = linkProvider.isPassthrough();
        Resource linkedResource = linkProvider.getResource(uri);
        if (linkedResource != null)
        {
            if (!passThrough)
            {
                synchronized (otherResourcesList)
                {
                    URI resourceUri = uri.trimFragment();
                    // Ресурс кэшируется по нормализованному URI, полученному от самого ресурса.
                    uri = getURIConverter().normalize(linkedResource.getURI());
                    otherResourcesList.put(uri, linkedResource);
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
        checkBmActive();
        if (BmUriUtil.isBmUri(uri))
        {
            // A model URI is resolved to its namespace and then to the top-level object named by
            // the fqn, and that object's resource is returned. Any miss returns null without
            // trying ordinary loading.
            IBmInternalNamespace namespace = namespaceManager.getNamespaceByName(BmUriUtil.extractNamespace(uri));
            if (namespace == null)
            {
                return null;
            }
            IBmObject object = getTopObjectByFqn(namespace, BmUriUtil.extractTopObjectFqn(uri));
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
        return true;
    }

    public void setOnlyBmResources(boolean onlyBmResources)
    {
        this.onlyBM = onlyBmResources;
    }

    @Override
    public void evictFromCache(URI resourceUri)
    {
        // The key must equal the one used when caching, which for resolver-provided resources is
        // the normalized URI of the resource itself.
        synchronized (otherResourcesList)
        {
            otherResourcesList.remove(resourceUri);
        }
    }

    private void checkBmActive()
    {
        if (engineStateHolder.getPlatformState() != PlatformState.RUNNING)
        {
            throw new IllegalStateException("Model is not in active state");
        }
    }

    private Resource getNonBmResource(URI uri, boolean loadOnDemand)
    {
        // Resolver-provided resources take precedence. The inherited lookup runs only when onlyBM
        // is off, under the cache lock, and its result is cached under the resource's own URI.
        Resource providerResource = getLinkProviderResource(uri);
        if (providerResource != null)
        {
            return providerResource;
        }
        if (!onlyBM)
        {
            Resource superResource;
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
        // URIs with the scheme unresolved are never looked up or loaded.
        if ("unresolved".equals(uri.scheme()))
        {
            return null;
        }
        // A configured resource locator takes over the whole lookup, and its result is not added
        // to otherResourcesList.
        if (resourceLocator != null)
        {
            return resourceLocator.getResource(uri, loadOnDemand);
        }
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
            // Demand load: a registered factory creates the resource, which is then loaded,
            // registered in both maps and attached to this set. If no factory can create it, a
            // RuntimeException is thrown.
            Resource resource = demandCreateResource(uri);
            if (resource == null)
            {
                throw new RuntimeException("Cannot create a resource for '" + uri
                    + "'; a registered resource factory is needed");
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
        return null;
    }

    private IBmObject getTopObjectByFqn(IBmInternalNamespace ns, String fqn)
    {
        if (ns == null)
        {
            System.out.println();
        }
        // The top object is looked up by its fully qualified name within a read-only transaction.
        return TransactionUtil.executeInReadOnlyTransaction(transactionService,
            h -> transactionService.getTopObjectByFqn(h, ns, fqn));
    }

}
