/*
 * Binds one transaction handle to one namespace and forwards its operations to the transaction
 * service, passing the handle and, for namespace-scoped lookups and iterators, the namespace as
 * well. The class keeps no transaction state of its own: commit, rollback, cancel, undo and redo
 * all go through the service with the handle, while the resource set and the platform transaction
 * are read straight from the handle. Object and blob arguments typed by interface are cast to
 * BmObject or BmBlob before forwarding, so callers must pass those concrete implementations or get
 * a ClassCastException. toTransactionObject is the one method with checks of its own: it confirms
 * that an object belongs to this transaction's namespace before asking the service for its
 * transactional counterpart.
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
import com._1c.g5.v8.bm.core.IBmPlatformTransaction;
import com._1c.g5.v8.bm.core.IBmTransactionCommitResult;
import com._1c.g5.v8.bm.core.IBmTransactionRecord;
import com._1c.g5.v8.bm.core.internal.BmBlob;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalResourceSet;
import com._1c.g5.v8.bm.core.internal.IBmInternalTransaction;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.ITransactionService;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

final class Transaction implements IBmInternalTransaction
{
    private ITransactionHandle handle;
    private IBmInternalNamespace namespace;
    private ITransactionService transactionService;

    /**
     * Each of the three collaborators is rejected when null through BmAssert.isLegal, so the
     * forwarding methods below can use the fields without checking them again.
     */
    public Transaction(ITransactionHandle handle, IBmInternalNamespace namespace, ITransactionService transactionService)
    {
        BmAssert.isLegal(handle != null, "Argument 'handle' may not be null");
        BmAssert.isLegal(namespace != null, "Argument 'namespace' may not be null");
        BmAssert.isLegal(transactionService != null, "Argument 'transactionService' may not be null");
        this.handle = handle;
        this.namespace = namespace;
        this.transactionService = transactionService;
    }

    @Override
    public ITransactionHandle getHandle()
    {
        return handle;
    }

    @Override
    public IBmTransactionCommitResult commit()
    {
        // Passes null as the second argument of the service's commit and returns the service's
        // result unchanged.
        return transactionService.commit(handle, null);
    }

    @Override
    public void rollback()
    {
        transactionService.rollback(handle);
    }

    @Override
    public void attachTopObject(IBmObject object, String fqn)
    {
        // Among the top-object mutators, only attach passes this transaction's namespace. The cast
        // to BmObject throws ClassCastException for any other IBmObject implementation.
        transactionService.attachTopObject(handle, namespace, (BmObject)object, fqn);
    }

    @Override
    public void detachTopObject(IBmObject object)
    {
        // Detach and FQN update send only the handle and the object, not the namespace.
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
        // The resource set comes from the handle rather than from the service.
        return handle.getResourceSet();
    }

    @Override
    public EObject getExternalObjectByUri(URI uri)
    {
        return transactionService.getExternalObjectByUri(handle, uri);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends EObject> T toTransactionObject(T object)
    {
        // instanceof is also false for null, so a null object is reported as
        // IllegalArgumentException and not as a NullPointerException.
        if (!(object instanceof BmObject)) {
            throw new IllegalArgumentException(String.format("Expected an instance of BmObject, but was %s", object));
        }
        BmObject bmObject = (BmObject)object;
        IBmInternalNamespace objectNs = bmObject.bmGetNamespace();
        if (objectNs == null) {
            throw new BmAssertionException("The object does not belong to any namespace");
        }
        // The namespaces are compared by identity, so a different namespace instance is rejected
        // even if it has the same name, and the message can then show two equal names.
        if (objectNs != namespace) {
            throw new BmAssertionException(
                String.format(
                    "The object belongs to namespace '%s' whereas the transaction is bound to namespace '%s'",
                    objectNs.getName(), namespace.getName()));
        }
        // Unchecked cast: the counterpart is assumed to have the caller's type T, so a mismatch
        // shows up as a ClassCastException at the caller's assignment and not here.
        return (T)transactionService.getTransactionalCounterpart(handle, bmObject);
    }

    @Override
    public Iterator<IBmObject> getTopObjectIterator()
    {
        return transactionService.getTopObjectIterator(handle, namespace);
    }

    @Override
    public Iterator<EClass> getTopObjectEClasses()
    {
        return transactionService.getTopObjectEClasses(handle, namespace);
    }

    @Override
    public Iterator<IBmObject> getTopObjectIterator(EClass eClass)
    {
        return transactionService.getTopObjectIterator(handle, namespace, eClass);
    }

    @Override
    public IBmLongIterator getTopObjectIdsByEClass(EClass eClass)
    {
        return transactionService.getTopObjectIdsByEClass(handle, namespace, eClass);
    }

    @Override
    public Iterator<IBmObject> getContainedObjectIterator(EClass eClass)
    {
        return transactionService.getContainedObjectIterator(handle, namespace, eClass);
    }

    @Override
    public Iterator<IBmObject> getContainedObjectIterator(IBmObject topObject, EClass eClass)
    {
        return transactionService.getContainedObjectIterator(handle, namespace, topObject, eClass);
    }

    @Override
    public IBmLongIterator getContainedObjectIdsByEClass(EClass eClass)
    {
        return transactionService.getContainedObjectIdsByEClass(handle, namespace, eClass);
    }

    @Override
    public IBmLongIterator getContainedObjectIdsByTopObjectIdAndEClass(long topObjectId, EClass eClass)
    {
        return transactionService.getContainedObjectIdsByTopObjectIdAndEClass(handle, namespace, topObjectId, eClass);
    }

    @Override
    public Iterator<IBmObject> getTopObjectsByFqnIgnoreCase(String fqn)
    {
        return transactionService.getTopObjectsByFqnIgnoreCase(handle, namespace, fqn);
    }

    @Override
    public Iterator<IBmObject> getObjectsByAttributeValue(
        EAttribute attribute, Object value)
    {
        return transactionService.getObjectsByAttributeValue(handle, namespace, attribute, value);
    }

    @Override
    public Collection<IBmCrossReference> getReferences(URI uri)
    {
        // getReferences is served by the service's back-reference lookup, scoped to this
        // namespace.
        return transactionService.getBackReferences(handle, namespace, uri);
    }

    @Override
    public IBmNamespace getNamespace()
    {
        return namespace;
    }

    @Override
    public EClass peekEClass(long id)
    {
        return transactionService.peekEClass(handle, namespace, id);
    }

    @Override
    public void evict(long id)
    {
        transactionService.evict(handle, namespace, id);
    }

    @Override
    public void addPostCommitHandler(Runnable handler)
    {
        transactionService.addPostCommitHandler(handle, handler);
    }

    @Override
    public void detachContainedObject(IBmObject object)
    {
        // Like detachTopObject, this sends no namespace and requires a BmObject.
        transactionService.detachContainedObject(handle, (BmObject)object);
    }

    @Override
    public BmObject getObjectById(long id)
    {
        return transactionService.getObjectById(handle, namespace, id);
    }

    @Override
    public BmObject getTopObjectByFqn(String fqn)
    {
        return transactionService.getTopObjectByFqn(handle, namespace, fqn);
    }

    @Override
    public IBmObject getTopObjectByResourceId(int resourceId)
    {
        return transactionService.getTopObjectByResourceId(handle, namespace, resourceId);
    }

    @Override
    public long getTopObjectIdByFqn(String fqn)
    {
        return transactionService.getTopObjectIdByFqn(handle, namespace, fqn);
    }

    @Override
    public IBmPlatformTransaction getPlatformTransaction()
    {
        // Returns the handle's user transaction facade without involving the service.
        return handle.getUserTransactionFacade();
    }

    @Override
    public void cancel()
    {
        transactionService.cancel(handle);
    }

    @Override
    public IBmBlob createBlob(String fqn)
    {
        return transactionService.createBlob(handle, namespace, fqn);
    }

    @Override
    public IBmBlob getBlob(String fqn)
    {
        return transactionService.getBlob(handle, namespace, fqn);
    }

    @Override
    public void removeBlob(IBmBlob blob)
    {
        // Blob arguments are cast to BmBlob, so only blobs of that implementation can be removed
        // or renamed.
        transactionService.removeBlob(handle, (BmBlob)blob);
    }

    @Override
    public void renameBlob(IBmBlob blob, String newFqn)
    {
        transactionService.renameBlob(handle, (BmBlob)blob, newFqn);
    }
}
