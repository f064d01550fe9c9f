/*
 * Exposes the engine API for one namespace by forwarding each call to a delegate, passing the
 * bound namespace as the first argument whenever the call is namespace-scoped. Calls for id
 * arithmetic, external resources, URI resolution, the resource set, EClass indices and proxy
 * resource sets go to the delegate without the namespace. Only isActive and asNamespace are
 * answered here, both directly from the namespace. The only state is the two final fields set at
 * construction.
 */
package com._1c.g5.v8.bm.core.internal.engine;

import com._1c.g5.v8.bm.core.IBmCrossReference;
import com._1c.g5.v8.bm.core.IBmEngine;
import com._1c.g5.v8.bm.core.IBmExternalUriResolver;
import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.IBmResourceSet;
import com._1c.g5.v8.bm.core.IBmTransaction;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IEngineDelegate;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Wraps {@link IBmEngine} implementation from {@link IEngineDelegate}.
 */
public final class BmEngine implements IBmEngine {

	/**
	 * Bound namespace; it is the scope passed on every namespace-scoped delegate call and the
	 * object returned by asNamespace.
	 */
	private final IBmInternalNamespace namespace;
	/**
	 * Performs every operation of this engine except isActive and asNamespace.
	 */
	private final IEngineDelegate delegate;
	
	/**
	 * Constructor.
	 * 
	 * @param namespace namespace in which this engine exists
	 * @param delegate delegate to delegate the implementation of the methods
	 */
	public BmEngine(IBmInternalNamespace namespace, IEngineDelegate delegate) {
		this.namespace = namespace;
		this.delegate = delegate;
	}
	
	@Override
	public boolean isActive() {
		// Activity is read from the namespace alone; the delegate's platform-state check is not
		// consulted, so true here does not by itself show the platform is running.
		return namespace.isActive();
	}
	
	@Override
	public String getId() {
		// With BmEngineDelegate the id is simply the namespace name.
		return delegate.getId(namespace);
	}

	@Override
	public IBmTransaction getCurrentTransaction() {
		return delegate.getCurrentTransaction(namespace);
	}

	@Override
	public IBmTransaction beginReadOnlyTransaction() {
		return delegate.beginReadOnlyTransaction(namespace);
	}

	@Override
	public IBmTransaction beginReadOnlyTransaction(final boolean lightweight) {
		// The lightweight flag is passed through unchanged to the delegate's read-only
		// transaction.
		return delegate.beginReadOnlyTransaction(namespace, lightweight);
	}

	@Override
	public IBmTransaction beginReadWriteTransaction() {
		return delegate.beginReadWriteTransaction(namespace);
	}

	@Override
	public IBmTransaction beginReadWriteTransaction(final boolean trackModifications) {
		return delegate.beginReadWriteTransaction(namespace, trackModifications);
	}

	@Override
	public IBmTransaction beginReadWriteTransaction(final boolean trackModifications, final Object operationId,
    		final Object serviceId) {
		// Overload without disableEvents; the delegate starts the transaction with events enabled.
		return delegate.beginReadWriteTransaction(namespace, trackModifications, operationId, serviceId);
	}
	
	@Override
	public IBmTransaction beginReadWriteTransaction(final boolean trackModifications, final boolean disableEvents, 
    		final Object operationId, final Object serviceId) {
		// The fullest overload; the shorter read-write variants differ only in which of these
		// flags and ids the delegate fills with false or null.
		return delegate.beginReadWriteTransaction(namespace, trackModifications,
				disableEvents, operationId, serviceId);
	}

	@Override
	public IBmTransaction beginNonCommittableTransaction() {
		return delegate.beginNonCommittableTransaction(namespace);
	}

	@Override
	public IBmObject getObjectById(final long id) {
		return delegate.getObjectById(namespace, id);
	}

	@Override
	public IBmObject getTopObjectByFqn(final String fqn) {
		return delegate.getTopObjectByFqn(namespace, fqn);
	}

	@Override
	public IBmObject getTopObjectByResourceId(final int resourceId) {
		return delegate.getTopObjectByResourceId(namespace, resourceId);
	}

	@Override
	public long getTopObjectId(final long id) {
		// Id arithmetic does not depend on the namespace, so none is passed; the same holds for
		// isTopObjectId and getObjectResourceId.
		return delegate.getTopObjectId(id);
	}

	@Override
	public boolean isTopObjectId(final long id) {
		return delegate.isTopObjectId(id);
	}

	@Override
	public int getObjectResourceId(final long id) {
		return delegate.getObjectResourceId(id);
	}

	@Override
	public Resource getExternalResource(final URI uri) {
		return delegate.getExternalResource(uri);
	}
	
	@Override
	public EObject resolve(final URI uri, final EClass targetEClass) {
		// Resolution may cross namespaces, so the bound namespace is not passed.
		return delegate.resolve(uri, targetEClass);
	}
	
	@Override
	public Collection<IBmExternalUriResolver> getExternalUriResolvers() {
		return delegate.getExternalUriResolvers();
	}
	
	@Override
	public IBmResourceSet getResourceSet() {
		return delegate.getResourceSet();
	}
	
	@Override
	public List<IBmCrossReference> getBackReferences(final IBmObject object) {
		// Back-references are gathered within the bound namespace.
		return delegate.getBackReferences(namespace, object);
	}
	
	@Override
	public EClass getEClassByIndex(int index) {
		return delegate.getEClassByIndex(index);
	}
	
	@Override
	public int getEClassIndex(EClass eClass) {
		return delegate.getEClassIndex(eClass);
	}
	
	@Override
	public ResourceSet getProxyResourceSet(boolean onlyBmResources) {
		return delegate.getProxyResourceSet(onlyBmResources);
	}

	@Override
	public IBmNamespace asNamespace() {
		// Returns the same instance given to the constructor.
		return namespace;
	}
}
