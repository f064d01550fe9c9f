/*
 * Implements the engine operations on top of shared services: a transaction service, a platform
 * state holder, an external URI resolver registry, a resource set, a class manager and a
 * back-reference provider. Most public methods first check the platform state and, for
 * namespace-scoped calls, that the namespace is active, throwing IllegalStateException otherwise;
 * getObjectById instead returns null, and getId checks nothing. Transactions are started on the
 * transaction service and handed back as a facade bound to the requested namespace. Object lookups
 * run inside a read-only transaction through TransactionUtil, and URI resolution falls back from
 * model objects to external resolvers to a proxy.
 */
package com._1c.g5.v8.bm.core.internal.engine;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.BmTransactionCancelledException;
import com._1c.g5.v8.bm.core.BmUriUtil;
import com._1c.g5.v8.bm.core.IBmCrossReference;
import com._1c.g5.v8.bm.core.IBmExternalUriResolver;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.IBmResourceSet;
import com._1c.g5.v8.bm.core.IBmTransaction;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.EmfUtil;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmExternalUriResolverRegistry;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalResourceSet;
import com._1c.g5.v8.bm.core.internal.IEngineDelegate;
import com._1c.g5.v8.bm.core.internal.IGlobalObjectBackReferenceProvider;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.IPlatformStateHolder;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.ITransactionService;
import com._1c.g5.v8.bm.core.internal.PlatformState;
import com._1c.g5.v8.bm.core.internal.global.GlobalResourceSet;
import com._1c.g5.v8.bm.core.internal.transaction.TransactionUtil;
import com.google.inject.Inject;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Final implementation of {@link IEngineDelegate}
 */
public final class BmEngineDelegate implements IEngineDelegate {
	
	/**
	 * Used only to build the GlobalResourceSet returned by getProxyResourceSet.
	 */
	private final INamespaceManager namespaceManager;
	private final IPlatformStateHolder engineStateHolder;
	private final ITransactionService transactionService;
	private final IGlobalObjectBackReferenceProvider globalObjectBackReferenceProvider;
	private final IBmExternalUriResolverRegistry externalUriResolverRegistry;
	/**
	 * Returned by getResourceSet and used to resolve objects behind external URIs.
	 */
	private final IBmInternalResourceSet resourceSet;
	private final IBmClassManager bmClassManager;
	
	@Inject
	public BmEngineDelegate(INamespaceManager namespaceManager, IPlatformStateHolder platformStateHolder, 
    		ITransactionService transactionService, 
    		IGlobalObjectBackReferenceProvider globalObjectBackReferenceProvider, 
    		IBmExternalUriResolverRegistry externalUriResolverRegistry, IBmInternalResourceSet resourceSet,
    		IBmClassManager bmClassManager) {
		this.namespaceManager = namespaceManager;
		this.engineStateHolder = platformStateHolder;
		this.transactionService = transactionService;
		this.globalObjectBackReferenceProvider = globalObjectBackReferenceProvider;
		this.externalUriResolverRegistry = externalUriResolverRegistry;
		this.resourceSet = resourceSet;
		this.bmClassManager = bmClassManager;
	}

	@Override
	public String getId(IBmInternalNamespace ns) {
		return ns.getName();
	}

	@Override
	public IBmTransaction getCurrentTransaction(IBmInternalNamespace ns) {
		checkPlatformActive();
		checkNamespaceActive(ns);
		
		final ITransactionHandle transactionHandle = transactionService.getCurrentTransactionHandle();
        // Returns null when the transaction service has no current handle; otherwise that handle
        // is exposed through a facade scoped to ns.
        return transactionHandle != null ? transactionHandle.getNamespaceBoundTransactionFacade(ns) : null;
	}

	@Override
	public IBmTransaction beginReadWriteTransaction(IBmInternalNamespace ns) {
		checkPlatformActive();
		checkNamespaceActive(ns);
		
		// The three positional flags are trackModifications, non-committable and disableEvents, as
		// the overloads below show; here all are false and there is no operation or service id.
		final ITransactionHandle transactionHandle = transactionService.beginReadWriteTransaction(false, false, false, null, null);
		return transactionHandle.getNamespaceBoundTransactionFacade(ns);
	}

	@Override
	public IBmTransaction beginReadWriteTransaction(IBmInternalNamespace ns, boolean trackModifications) {
		checkPlatformActive();
		checkNamespaceActive(ns);
		
		final ITransactionHandle transactionHandle = transactionService.beginReadWriteTransaction(trackModifications, false, false, null, null);
		return transactionHandle.getNamespaceBoundTransactionFacade(ns);
	}

	@Override
	public IBmTransaction beginNonCommittableTransaction(IBmInternalNamespace ns) {
		checkPlatformActive();
		checkNamespaceActive(ns);
		
		// Same call as a plain read-write transaction except the second flag is true, which is
		// what makes this transaction non-committable.
		final ITransactionHandle transactionHandle = transactionService.beginReadWriteTransaction(false, true, false, null, null);
		return transactionHandle.getNamespaceBoundTransactionFacade(ns);
	}

	@Override
	public IBmTransaction beginReadWriteTransaction(IBmInternalNamespace ns, boolean trackModifications,
    		Object operationId, Object serviceId) {
		checkPlatformActive();
		checkNamespaceActive(ns);
		
		final ITransactionHandle transactionHandle = 
				transactionService.beginReadWriteTransaction(trackModifications, false, false, operationId, serviceId);
		return transactionHandle.getNamespaceBoundTransactionFacade(ns);
	}
	
	@Override
	public IBmTransaction beginReadWriteTransaction(IBmInternalNamespace ns, boolean trackModifications,
			boolean disableEvents, Object operationId, Object serviceId) {
		checkPlatformActive();
		checkNamespaceActive(ns);
		
		final ITransactionHandle transactionHandle = 
				transactionService.beginReadWriteTransaction(trackModifications, false, disableEvents, operationId, serviceId);
		return transactionHandle.getNamespaceBoundTransactionFacade(ns);
	}

	@Override
	public IBmTransaction beginReadOnlyTransaction(IBmInternalNamespace ns) {
		checkPlatformActive();
		checkNamespaceActive(ns);
		
		final ITransactionHandle transactionHandle = transactionService.beginReadOnlyTransaction(false);
		return transactionHandle.getNamespaceBoundTransactionFacade(ns);
	}

	@Override
	public IBmTransaction beginReadOnlyTransaction(IBmInternalNamespace ns, boolean lightweight) {
		checkPlatformActive();
		checkNamespaceActive(ns);
		
		final ITransactionHandle transactionHandle = transactionService.beginReadOnlyTransaction(lightweight);
		return transactionHandle.getNamespaceBoundTransactionFacade(ns);
	}

	@Override
	public IBmObject getObjectById(IBmInternalNamespace ns, long id) {
		// Unlike the other lookups, an inactive platform or namespace yields null instead of an
		// exception; the state must equal RUNNING exactly, so INITIAL, CLOSED or any other state
		// all return null.
		if (engineStateHolder.getPlatformState() != PlatformState.RUNNING || !ns.isActive()) {
			return null;
		}
		
		try {
			return TransactionUtil.executeInReadOnlyTransaction(transactionService, 
					h -> transactionService.getObjectById(h, ns, id));
		} catch (Throwable e) {
			if (e instanceof BmTransactionCancelledException) {
				// Cancellation is rethrown to the caller
				throw e;
			} else {
				// Any other failure yields no object
				return null;
			}
		}
	}

	@Override
	public IBmObject getTopObjectByFqn(IBmInternalNamespace ns, String fqn) {
		checkPlatformActive();
		checkNamespaceActive(ns);
		
		// Unlike getObjectById, any exception from this lookup propagates to the caller.
		return TransactionUtil.executeInReadOnlyTransaction(transactionService, 
				h -> transactionService.getTopObjectByFqn(h, ns, fqn));
	}

	@Override
	public IBmObject getTopObjectByResourceId(IBmInternalNamespace ns, int resourceId) {
		checkPlatformActive();
		checkNamespaceActive(ns);
		
		return TransactionUtil.executeInReadOnlyTransaction(transactionService, 
				h -> transactionService.getTopObjectByResourceId(h, ns, resourceId));
	}

	@Override
	public long getTopObjectId(long id) {
		checkPlatformActive();
		// The result is computed by BmIdUtil from the id alone, so no transaction or namespace
		// check is needed.
		return BmIdUtil.getCorrespondingFullTopObjectId(id);
	}

	@Override
	public boolean isTopObjectId(long id) {
		checkPlatformActive();
		return BmIdUtil.isFullTopObjectId(id);
	}

	@Override
	public int getObjectResourceId(long id) {
		checkPlatformActive();
		return BmIdUtil.extractFullResourceIdFromFullObjectId(id);
	}

	@Override
	public Resource getExternalResource(URI uri) {
		checkPlatformActive();
		// The registry picks a resolver for this URI; when none matches, null is returned rather
		// than an exception.
		final IBmExternalUriResolver externalUriResolver = externalUriResolverRegistry.getExternalUriResolver(uri);
		if (externalUriResolver == null) {
			return null;
		} else {
			return externalUriResolver.getResource(uri);
		}
	}
	
	@Override
	public EObject resolve(final URI uri, final EClass targetEClass) {
		checkPlatformActive();
		
		// Only BM URIs are looked up in the model; if that lookup finds nothing, control falls
		// through to the external resolution below instead of returning null.
		if (BmUriUtil.isBmUri(uri)) {
			// Internal model objects of any namespace
			final IBmObject result = TransactionUtil.executeInReadOnlyTransaction(transactionService, 
					h -> transactionService.getObjectByUri(h, uri));
			if (result != null) {
				return result;
			}
		}
		
		final EObject result = getExternalObject(uri);
		if (result != null) {
			return result;
		}
		
		if (targetEClass == null) {
			// A proxy cannot be created without the target EClass
			return null;
		}
		
		// Example: a URI with no BM object and no matching external resolver, with a non-null
		// targetEClass, ends here and yields the proxy EmfUtil builds for that class and URI.
		return EmfUtil.createProxy(targetEClass, uri);
	}
	
	@Override
	public Collection<IBmExternalUriResolver> getExternalUriResolvers() {
		checkPlatformActive();
		return externalUriResolverRegistry.getAllExternalUriResolvers();
	}
	
	@Override
	public IBmResourceSet getResourceSet() {
		checkPlatformActive();
		return resourceSet;
	}
	
	@Override
	public List<IBmCrossReference> getBackReferences(final IBmInternalNamespace ns, final IBmObject object) {
		checkPlatformActive();
		checkNamespaceActive(ns);
		
		// The cast requires the object to be a BmObject; any other IBmObject implementation fails
		// with ClassCastException.
		return globalObjectBackReferenceProvider.getBackReferences(ns, (BmObject) object);
	}
	
	@Override
	public EClass getEClassByIndex(int index) {
		checkPlatformActive();
		
		IBmClass bmClass = bmClassManager.getBmClassById(index);
		// An index with no registered class is asserted against before getEClass is called.
		BmAssert.isNotNull(bmClass);
		return bmClass.getEClass();
	}
	
	@Override
	public int getEClassIndex(EClass eClass) {
		checkPlatformActive();
		
		// Unlike getEClassByIndex, the class manager's result is used without an assertion.
		return bmClassManager.getBmClassByEClass(eClass).getId();
	}
	
	@Override
	public ResourceSet getProxyResourceSet(boolean onlyBmResources) {
		checkPlatformActive();
		
		// A new GlobalResourceSet is built on each call, so callers never share one; the
		// onlyBmResources flag is applied after construction.
		GlobalResourceSet set = new GlobalResourceSet(namespaceManager,
				externalUriResolverRegistry, engineStateHolder, transactionService);
		set.setOnlyBmResources(onlyBmResources);
		return set;
	}
	
    private void checkPlatformActive() {
    	// Only INITIAL and CLOSED are rejected; every other state passes, which is looser than
    	// getObjectById's check for RUNNING.
    	final PlatformState state = engineStateHolder.getPlatformState();
        switch (state) {
        case INITIAL:
            throw new IllegalStateException("The platform is not started");
        case CLOSED:
            throw new IllegalStateException("The platform is closed");
        default:
            break;
        }
    }
    
    private void checkNamespaceActive(IBmInternalNamespace ns) {
    	if (!ns.isActive()) {
            // The message names the namespace so the failing scope is visible to the caller.
            throw new IllegalStateException(String.format("The namespace '%s' is inactive", ns.getName()));
        }
    }
    
    private EObject getExternalObject(final URI uri) {
		// The resolver only gates the lookup; the object itself comes from the resource set,
		// unlike getExternalResource, which asks the resolver directly.
		final IBmExternalUriResolver externalUriResolver = externalUriResolverRegistry.getExternalUriResolver(uri);
		if (externalUriResolver == null) {
			// No external uri resolver, so just return null
			return null;
		}
		
		// An external uri resolver exists, so resolve the object through the linked resources
		return resourceSet.resolveLinkedResources(uri);
	}
}
