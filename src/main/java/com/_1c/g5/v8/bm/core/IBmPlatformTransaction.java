/*
 * Offers the same operations as IBmTransaction for a whole platform: every lookup or change takes
 * the target IBmNamespace as an argument. getNamespaceBoundTransaction yields the single-namespace
 * view. A transaction ends with commit, rollback or cancel. commit returns an
 * IBmTransactionCommitResult whose transaction record can later be passed to undo or redo.
 */
package com._1c.g5.v8.bm.core;

import com._1c.g5.v8.bm.common.collections.IBmLongIterator;
import com._1c.g5.v8.bm.core.event.BmPlatformEvent;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Consumer;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * A transaction over all namespaces of a platform.
 */
public interface IBmPlatformTransaction
{
    IBmTransactionCommitResult commit();

    /**
     * Takes a consumer of BmPlatformEvent, the same event type that the commit result reports
     * through getEvent.
     */
    IBmTransactionCommitResult commit(Consumer<BmPlatformEvent> eventConsumer);

    void rollback();

    void cancel();

    boolean isReadOnly();

    IBmTransaction getNamespaceBoundTransaction(IBmNamespace namespace);

    /**
     * Attaching needs a namespace and an FQN. Detaching and renaming take only the object.
     */
    void attachTopObject(IBmNamespace namespace, IBmObject object, String fqn);

    void detachTopObject(IBmObject object);

    void updateTopObjectFqn(IBmObject object, String fqn);

    IBmObject getObjectById(IBmNamespace namespace, long id);

    IBmObject getTopObjectByFqn(IBmNamespace namespace, String fqn);

    IBmObject getTopObjectByResourceId(IBmNamespace namespace, int resourceId);

    long getTopObjectIdByFqn(IBmNamespace namespace, String fqn);

    IBmObject getObjectByUri(URI uri);

    /**
     * External objects are plain EObjects, whereas getObjectByUri returns an IBmObject.
     */
    EObject getExternalObjectByUri(URI uri);

    <T extends EObject> T toTransactionObject(T object);

    IBmResourceSet getResourceSet();

    /**
     * The record argument of undo and redo is the type that
     * IBmTransactionCommitResult.getTransactionRecord returns.
     */
    void undo(IBmTransactionRecord transactionRecord);

    void redo(IBmTransactionRecord transactionRecord);

    Iterator<IBmObject> getTopObjectIterator(IBmNamespace namespace);

    Iterator<EClass> getTopObjectEClasses(IBmNamespace namespace);

    Iterator<IBmObject> getTopObjectIterator(IBmNamespace namespace, EClass eClass);

    /**
     * The Ids variants yield primitive long ids through IBmLongIterator instead of objects, so
     * BmConcatLongIterator can chain them.
     */
    IBmLongIterator getTopObjectIdsByEClass(IBmNamespace namespace, EClass eClass);

    Iterator<IBmObject> getContainedObjectIterator(IBmNamespace namespace, EClass eClass);

    /**
     * This overload limits the search to the objects contained in one top object.
     */
    Iterator<IBmObject> getContainedObjectIterator(IBmNamespace namespace, IBmObject topObject, EClass eClass);

    IBmLongIterator getContainedObjectIdsByEClass(IBmNamespace namespace, EClass eClass);

    IBmLongIterator getContainedObjectIdsByTopObjectIdAndEClass(IBmNamespace namespace, long topObjectId,
        EClass eClass);

    /**
     * A case-insensitive FQN lookup returns an iterator rather than a single object.
     */
    Iterator<IBmObject> getTopObjectsByFqnIgnoreCase(IBmNamespace namespace, String fqn);

    Iterator<IBmObject> getObjectsByAttributeValue(IBmNamespace namespace, EAttribute attribute, Object value);

    IBmLongIterator getObjectIdsByAttributeValue(IBmNamespace namespace, EAttribute attribute, Object value);

    Collection<IBmCrossReference> getReferences(IBmObject object, IBmNamespace namespace);

    Collection<IBmCrossReference> getReferences(URI uri, IBmNamespace namespace);

    EClass peekEClass(IBmNamespace namespace, long id);

    void evict(IBmNamespace namespace, long id);

    void addPostCommitHandler(Runnable handler);

    /**
     * Blobs are addressed by namespace and FQN. remove and rename take the IBmBlob instead, which
     * exposes its own namespace.
     */
    IBmBlob createBlob(IBmNamespace namespace, String fqn);

    IBmBlob getBlob(IBmNamespace namespace, String fqn);

    void removeBlob(IBmBlob blob);

    void renameBlob(IBmBlob blob, String newFqn);
}
