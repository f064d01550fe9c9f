/*
 * Offers the operations of IBmPlatformTransaction with the namespace fixed. getNamespace names
 * that namespace and getPlatformTransaction returns the enclosing transaction. The transaction
 * ends with commit, rollback or cancel.
 */
package com._1c.g5.v8.bm.core;

import com._1c.g5.v8.bm.common.collections.IBmLongIterator;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * A transaction bound to one namespace. Objects read or changed through it are valid until it is
 * committed or rolled back.
 */
public interface IBmTransaction
{
    IBmTransactionCommitResult commit();

    void rollback();

    void cancel();

    boolean isReadOnly();

    IBmNamespace getNamespace();

    IBmPlatformTransaction getPlatformTransaction();

    void attachTopObject(IBmObject object, String fqn);

    void detachTopObject(IBmObject object);

    void updateTopObjectFqn(IBmObject object, String fqn);

    IBmObject getObjectById(long id);

    IBmObject getTopObjectByFqn(String fqn);

    IBmObject getTopObjectByResourceId(int resourceId);

    /**
     * Returns a primitive long id rather than the object.
     */
    long getTopObjectIdByFqn(String fqn);

    IBmObject getObjectByUri(URI uri);

    EObject getExternalObjectByUri(URI uri);

    <T extends EObject> T toTransactionObject(T object);

    IBmResourceSet getResourceSet();

    /**
     * undo and redo take the IBmTransactionRecord found in a commit result.
     */
    void undo(IBmTransactionRecord transactionRecord);

    void redo(IBmTransactionRecord transactionRecord);

    Iterator<IBmObject> getTopObjectIterator();

    Iterator<EClass> getTopObjectEClasses();

    Iterator<IBmObject> getTopObjectIterator(EClass eClass);

    /**
     * The Ids variants return IBmLongIterator, which yields primitive longs.
     */
    IBmLongIterator getTopObjectIdsByEClass(EClass eClass);

    Iterator<IBmObject> getContainedObjectIterator(EClass eClass);

    /**
     * This overload is limited to the objects contained in one top object.
     */
    Iterator<IBmObject> getContainedObjectIterator(IBmObject topObject, EClass eClass);

    IBmLongIterator getContainedObjectIdsByEClass(EClass eClass);

    IBmLongIterator getContainedObjectIdsByTopObjectIdAndEClass(long topObjectId, EClass eClass);

    Iterator<IBmObject> getTopObjectsByFqnIgnoreCase(String fqn);

    Iterator<IBmObject> getObjectsByAttributeValue(EAttribute attribute, Object value);

    Collection<IBmCrossReference> getReferences(URI uri);

    EClass peekEClass(long id);

    void evict(long id);

    void addPostCommitHandler(Runnable handler);

    /**
     * The blob methods drop the namespace argument of their platform-wide counterparts.
     */
    IBmBlob createBlob(String fqn);

    IBmBlob getBlob(String fqn);

    void removeBlob(IBmBlob blob);

    void renameBlob(IBmBlob blob, String newFqn);
}
