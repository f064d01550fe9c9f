/*
 * Presents one transaction to callers as an object by forwarding almost every operation to the
 * transaction service together with the handle given at construction. The service, not this class,
 * does the work for each call. Public interface types are cast to their internal implementations
 * before forwarding: namespaces to IBmInternalNamespace, objects to BmObject, blobs to BmBlob.
 * Arguments of other implementations therefore fail with ClassCastException before reaching the
 * service. The resource set and namespace-bound facades come straight from the handle rather than
 * from the service.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.common.collections.IBmLongIterator;
import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.IBmBlob;
import com._1c.g5.v8.bm.core.IBmCrossReference;
import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.IBmTransaction;
import com._1c.g5.v8.bm.core.IBmTransactionCommitResult;
import com._1c.g5.v8.bm.core.IBmTransactionRecord;
import com._1c.g5.v8.bm.core.event.BmPlatformEvent;
import com._1c.g5.v8.bm.core.internal.BmBlob;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalPlatformTransaction;
import com._1c.g5.v8.bm.core.internal.IBmInternalResourceSet;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.ITransactionService;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Consumer;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * BmPlatformTransaction facade
 * It delegates operations to {@link ITransactionService} passing {@link ITransactionHandle}.
 *
 */
public final class BmPlatformTransaction implements IBmInternalPlatformTransaction
{
	/**
	 * Identifies this transaction to the service on each call; it is set once in the constructor
	 * and not reassigned in this class.
	 */
	private ITransactionHandle handle;
	private ITransactionService transactionService;

	/**
	 * Constructs instance;
	 *
	 * @param handle transaction handle
	 * @param transactionService transaction service which will perform all operations
	 */
	public BmPlatformTransaction(ITransactionHandle handle, ITransactionService transactionService)
	{
		// Both checks make construction fail early, so later forwarding never calls through a null
		// reference.
		BmAssert.isLegal(handle != null, "Argument 'handle' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(transactionService != null, "Argument 'transactionService' may not be null"); //$NON-NLS-1$

		this.handle = handle;
		this.transactionService = transactionService;
	}

	/**
	 * Gets transaction handle
	 *
	 * @return handle
	 */
	@Override
	public ITransactionHandle getHandle()
	{
		return handle;
	}

	@Override
	public IBmTransactionCommitResult commit()
	{
		// A null consumer is passed when the caller wants no commit events; the overload below
		// passes the caller's consumer unchanged.
		return transactionService.commit(handle, null);
	}

	@Override
	public IBmTransactionCommitResult commit(Consumer<BmPlatformEvent> eventConsumer)
	{
		return transactionService.commit(handle, eventConsumer);
	}

	@Override
	public void rollback()
	{
		transactionService.rollback(handle);
	}

	@Override
	public void attachTopObject(IBmNamespace namespace, IBmObject object, String fqn)
	{
		// The casts require the namespace to be an IBmInternalNamespace and the object a BmObject;
		// any other implementation throws ClassCastException before the service is reached.
		transactionService.attachTopObject(handle, (IBmInternalNamespace)namespace, (BmObject)object, fqn);
	}

	@Override
	public void detachTopObject(IBmObject object)
	{
		transactionService.detachTopObject(handle, (BmObject)object);
	}

	@Override
	public void updateTopObjectFqn(IBmObject object, String fqn)
	{
		transactionService.updateTopObjectFqn(handle, (BmObject)object, fqn);
	}

	@Override
	public IBmObject getObjectByUri(URI uri)
	{
		return transactionService.getObjectByUri(handle, uri);
	}

	@Override
	public boolean isReadOnly()
	{
		// Read-only status is asked of the service on each call instead of being cached here.
		return transactionService.isReadOnly(handle);
	}

	@Override
	public void undo(IBmTransactionRecord transactionRecord)
	{
		transactionService.undo(handle, transactionRecord);
	}

	@Override
	public void redo(IBmTransactionRecord transactionRecord)
	{
		transactionService.redo(handle, transactionRecord);
	}

	@Override
	public IBmInternalResourceSet getResourceSet()
	{
		// Answered by the handle alone, without going through the service.
		return handle.getResourceSet();
	}

	@Override
	public EObject getExternalObjectByUri(URI uri)
	{
		return transactionService.getExternalObjectByUri(handle, uri);
	}

	@Override
	public <T extends EObject> T toTransactionObject(T object)
	{
		// A null object also fails this instanceof test and gets the IllegalArgumentException,
		// with "null" in the message.
		if (!(object instanceof BmObject))
		{
			throw new IllegalArgumentException(String.format("Expected an instance of BmObject, but was %s", object));
		}
		BmObject bmObject = (BmObject)object;

		// An object not attached to any namespace is rejected before the service is asked for its
		// transactional counterpart.
		if (bmObject.bmGetNamespace() == null)
			throw new BmAssertionException("The object does not belong to any namespace");

		// The unchecked cast to T holds only if the service returns an instance of the argument's
		// type; otherwise the ClassCastException surfaces at the caller's assignment.
		return (T)transactionService.getTransactionalCounterpart(handle, bmObject);
	}

	@Override
	public Iterator<IBmObject> getTopObjectIterator(IBmNamespace namespace)
	{
		return transactionService.getTopObjectIterator(handle, (IBmInternalNamespace)namespace);
	}

	@Override
	public Iterator<EClass> getTopObjectEClasses(IBmNamespace namespace)
	{
		return transactionService.getTopObjectEClasses(handle, (IBmInternalNamespace)namespace);
	}

	@Override
	public Iterator<IBmObject> getTopObjectIterator(IBmNamespace namespace, EClass eClass)
	{
		return transactionService.getTopObjectIterator(handle, (IBmInternalNamespace)namespace, eClass);
	}

	@Override
	public IBmLongIterator getTopObjectIdsByEClass(IBmNamespace namespace, EClass eClass)
	{
		return transactionService.getTopObjectIdsByEClass(handle, (IBmInternalNamespace)namespace, eClass);
	}

	@Override
	public Iterator<IBmObject> getContainedObjectIterator(IBmNamespace namespace, EClass eClass)
	{
		return transactionService.getContainedObjectIterator(handle, (IBmInternalNamespace)namespace, eClass);
	}

	@Override
	public Iterator<IBmObject> getContainedObjectIterator(IBmNamespace namespace, IBmObject topObject, EClass eClass)
	{
		return transactionService
				.getContainedObjectIterator(handle, (IBmInternalNamespace)namespace, topObject, eClass);
	}

	@Override
	public IBmLongIterator getContainedObjectIdsByEClass(IBmNamespace namespace, EClass eClass)
	{
		return transactionService.getContainedObjectIdsByEClass(handle, (IBmInternalNamespace)namespace, eClass);
	}

	@Override
	public IBmLongIterator getContainedObjectIdsByTopObjectIdAndEClass(
		IBmNamespace namespace,
		long topObjectId,
		EClass eClass)
	{
		return transactionService.getContainedObjectIdsByTopObjectIdAndEClass(handle, (IBmInternalNamespace)namespace,
				topObjectId, eClass);
	}

	@Override
	public Iterator<IBmObject> getTopObjectsByFqnIgnoreCase(IBmNamespace namespace, String fqn)
	{
		return transactionService.getTopObjectsByFqnIgnoreCase(handle, (IBmInternalNamespace)namespace, fqn);
	}

	@Override
	public Iterator<IBmObject> getObjectsByAttributeValue(
			IBmNamespace namespace,
			EAttribute attribute,
			Object value)
	{
		return transactionService
				.getObjectsByAttributeValue(handle, (IBmInternalNamespace)namespace, attribute, value);
	}

	@Override
	public IBmLongIterator getObjectIdsByAttributeValue(
		IBmNamespace namespace,
		EAttribute attribute,
		Object value)
	{
		return transactionService.getObjectIdsByAttributeValue(handle, (IBmInternalNamespace)namespace, attribute,
				value);
	}

	@Override
	public Collection<IBmCrossReference> getReferences(IBmObject object, IBmNamespace namespace)
	{
		// Both getReferences overloads forward to getBackReferences, one keyed by the object and
		// the other by a URI, with the namespace moved to the front of the argument list.
		return transactionService.getBackReferences(handle, (IBmInternalNamespace)namespace, (BmObject)object);
	}

	@Override
	public Collection<IBmCrossReference> getReferences(URI uri, IBmNamespace namespace)
	{
		return transactionService.getBackReferences(handle, (IBmInternalNamespace)namespace, uri);
	}

	@Override
	public EClass peekEClass(IBmNamespace namespace, long id)
	{
		return transactionService.peekEClass(handle, (IBmInternalNamespace)namespace, id);
	}

	@Override
	public void evict(IBmNamespace namespace, long id)
	{
		transactionService.evict(handle, (IBmInternalNamespace)namespace, id);
	}

	@Override
	public void addPostCommitHandler(Runnable handler)
	{
		// The handler is registered with the service against this handle; when it runs is decided
		// by the service.
		transactionService.addPostCommitHandler(handle, handler);
	}

	@Override
	public void cancel()
	{
		transactionService.cancel(handle);
	}

	@Override
	public BmObject getObjectById(IBmNamespace namespace, long id)
	{
		return transactionService.getObjectById(handle, (IBmInternalNamespace)namespace, id);
	}

	@Override
	public BmObject getTopObjectByFqn(IBmNamespace namespace, String fqn)
	{
		return transactionService.getTopObjectByFqn(handle, (IBmInternalNamespace)namespace, fqn);
	}

	@Override
	public IBmObject getTopObjectByResourceId(IBmNamespace namespace, int resourceId)
	{
		return transactionService.getTopObjectByResourceId(handle, (IBmInternalNamespace)namespace, resourceId);
	}

	@Override
	public long getTopObjectIdByFqn(IBmNamespace namespace, String fqn)
	{
		return transactionService.getTopObjectIdByFqn(handle, (IBmInternalNamespace)namespace, fqn);
	}

	@Override
	public IBmTransaction getNamespaceBoundTransaction(IBmNamespace namespace)
	{
		// Comes from the handle rather than the service; only the namespace is cast.
		return handle.getNamespaceBoundTransactionFacade((IBmInternalNamespace)namespace);
	}

	@Override
	public IBmBlob createBlob(IBmNamespace namespace, String fqn)
	{
		return transactionService.createBlob(handle, (IBmInternalNamespace)namespace, fqn);
	}

	@Override
	public IBmBlob getBlob(IBmNamespace namespace, String fqn)
	{
		return transactionService.getBlob(handle, (IBmInternalNamespace)namespace, fqn);
	}

	@Override
	public void removeBlob(IBmBlob file)
	{
		// As with namespaces, the blob must be a BmBlob or the cast throws ClassCastException;
		// renameBlob below has the same requirement.
		transactionService.removeBlob(handle, (BmBlob)file);
	}

	@Override
	public void renameBlob(IBmBlob file, String newFqn)
	{
		transactionService.renameBlob(handle, (BmBlob)file, newFqn);
	}

}
