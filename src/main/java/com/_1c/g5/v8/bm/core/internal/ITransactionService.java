/*
 * Front door for transactions. The begin calls return an ITransactionHandle, and every other
 * operation takes that handle: object lookup, attachment and detachment, index iteration, back
 * references, blobs, and undo and redo. Commit, rollback and cancel also take it. Objects are
 * reached by namespace with id, FQN or resource id, or by URI. commit hands BmPlatformEvent values
 * to a sink and returns a commit result. Lock waits surface as checked internal exceptions, which
 * the two build methods turn into public ones.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.collections.IBmLongIterator;
import com._1c.g5.v8.bm.core.BmLockWaitInterruptedException;
import com._1c.g5.v8.bm.core.BmLockWaitTimeoutException;
import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.IBmCrossReference;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.IBmTransactionCommitResult;
import com._1c.g5.v8.bm.core.IBmTransactionRecord;
import com._1c.g5.v8.bm.core.event.BmPlatformEvent;

import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The main service that manages transaction lifecycle.
 */
public interface ITransactionService {

	/**
	 * Besides flags for undo, deadlock resolution and platform locks, a read-write begin takes a
	 * lock owner and a lock manager registration handle; the handle type has a
	 * getLockManagerRegistrationHandle accessor.
	 */
	ITransactionHandle beginReadWriteTransaction(
		boolean undoEnabled,
		boolean resolvePotentialDeadlocks,
		boolean respectPlatformLocks,
		Object lockOwner,
		Object lockManagerRegistrationHandle
	);

	/**
	 * A read-only begin takes only the snapshot flag, as
	 * ITransactionParticipant.beginReadOnlyTransaction does.
	 */
	ITransactionHandle beginReadOnlyTransaction(boolean snapshot);

	/**
	 * eventSink receives BmPlatformEvent values, a channel separate from the returned
	 * IBmTransactionCommitResult.
	 */
	IBmTransactionCommitResult commit(ITransactionHandle transactionHandle, Consumer<BmPlatformEvent> eventSink);

	void rollback(ITransactionHandle transactionHandle);

	void cancel(ITransactionHandle transactionHandle);

	/**
	 * Top objects are attached under an FQN string; attachContainedObject instead takes a
	 * container id and feature, matching the two creation methods of IStorableObjectDataFactory.
	 */
	void attachTopObject(
		ITransactionHandle transactionHandle,
		IBmInternalNamespace namespace,
		BmObject object,
		String fqnAsString
	);

	void attachContainedObject(
		ITransactionHandle transactionHandle,
		IBmInternalNamespace namespace,
		BmObject object,
		long containerObjectId,
		IBmFeature containerFeature
	);

	void detachTopObject(ITransactionHandle transactionHandle, BmObject object);

	void detachContainedObject(ITransactionHandle transactionHandle, BmObject object);

	/**
	 * An FQN change has its own call; InternalUpdatedFqnInfo holds the old and new FQN of a top
	 * object id.
	 */
	void updateTopObjectFqn(ITransactionHandle transactionHandle, BmObject object, String newFqnAsString);

	/**
	 * Each lookup by id, FQN or resource id is scoped to a namespace; getTopObjectIdByFqn returns
	 * the long id rather than the object.
	 */
	BmObject getObjectById(ITransactionHandle transactionHandle, IBmInternalNamespace namespace, long id);

	BmObject getTopObjectByFqn(ITransactionHandle transactionHandle, IBmInternalNamespace namespace, String fqn);

	long getTopObjectIdByFqn(ITransactionHandle transactionHandle, IBmInternalNamespace namespace, String fqn);

	BmObject getTopObjectByResourceId(ITransactionHandle transactionHandle, IBmInternalNamespace namespace, int rid);

	/**
	 * Restores any type of BM-object by its uri.
	 */
	IBmObject getObjectByUri(ITransactionHandle transactionHandle, URI uri);

	/**
	 * ITransactionHandle exposes the same read-only question directly.
	 */
	boolean isReadOnly(ITransactionHandle transactionHandle);

	/**
	 * undo and redo apply an IBmTransactionRecord within the given transaction.
	 */
	void undo(ITransactionHandle transactionHandle, IBmTransactionRecord transactionRecord);

	void redo(ITransactionHandle transactionHandle, IBmTransactionRecord transactionRecord);

	EObject getExternalObjectByUri(ITransactionHandle transactionHandle, URI uri);

	BmObject getTransactionalCounterpart(ITransactionHandle transactionHandle, BmObject object);

	/**
	 * Iteration comes in two forms: an Iterator of IBmObject values, or an IBmLongIterator of raw
	 * ids.
	 */
	Iterator<IBmObject> getTopObjectIterator(ITransactionHandle transactionHandle, IBmInternalNamespace namespace);

	Iterator<IBmObject> getTopObjectIterator(
		ITransactionHandle transactionHandle,
		IBmInternalNamespace namespace,
		EClass bmEClass
	);

	IBmLongIterator getTopObjectIdsByEClass(
		ITransactionHandle transactionHandle,
		IBmInternalNamespace namespace,
		EClass bmEClass
	);

	Iterator<EClass> getTopObjectEClasses(ITransactionHandle transactionHandle, IBmInternalNamespace namespace);

	Iterator<IBmObject> getContainedObjectIterator(
		ITransactionHandle transactionHandle,
		IBmInternalNamespace namespace,
		EClass bmEClass
	);

	/**
	 * This overload adds a top object to the EClass filter;
	 * getContainedObjectIdsByTopObjectIdAndEClass takes the top object as an id instead.
	 */
	Iterator<IBmObject> getContainedObjectIterator(
		ITransactionHandle transactionHandle,
		IBmInternalNamespace namespace,
		IBmObject topObject,
		EClass bmEClass
	);

	IBmLongIterator getContainedObjectIdsByEClass(
		ITransactionHandle transactionHandle,
		IBmInternalNamespace namespace,
		EClass bmEClass
	);

	IBmLongIterator getContainedObjectIdsByTopObjectIdAndEClass(
		ITransactionHandle transactionHandle,
		IBmInternalNamespace namespace,
		long topObjectId,
		EClass bmEClass
	);

	/**
	 * Returns an iterator, since more than one top object can match when case is ignored.
	 */
	Iterator<IBmObject> getTopObjectsByFqnIgnoreCase(
		ITransactionHandle transactionHandle,
		IBmInternalNamespace namespace,
		String fqn);

	Iterator<IBmObject> getObjectsByAttributeValue(
		ITransactionHandle transactionHandle,
		IBmInternalNamespace namespace,
		EAttribute eAttribute,
		Object value
	);

	IBmLongIterator getObjectIdsByAttributeValue(
		ITransactionHandle transactionHandle,
		IBmInternalNamespace namespace,
		EAttribute eAttribute,
		Object value
	);

	EClass peekEClass(ITransactionHandle transactionHandle, IBmInternalNamespace namespace, long id);

	void evict(ITransactionHandle transactionHandle, IBmInternalNamespace namespace, long id);

	void addPostCommitHandler(ITransactionHandle transactionHandle, Runnable handler);

	/**
	 * A contained object is looked up by atomic FQN name, either under an owner object or under a
	 * top object given by FQN string.
	 */
	BmObject getContainedObject(ITransactionHandle transactionHandle, BmObject owner, String atomicFqnName);

	BmObject getContainedObject(
		ITransactionHandle transactionHandle,
		IBmInternalNamespace namespace,
		String topObjectFqn,
		String atomicFqnName
	);

	/**
	 * Back references can be asked for a BmObject or for a URI, and either way come back as a list
	 * of IBmCrossReference.
	 */
	List<IBmCrossReference> getBackReferences(ITransactionHandle transactionHandle, IBmInternalNamespace namespace,
		BmObject referenceValue);

	List<IBmCrossReference> getBackReferences(ITransactionHandle transactionHandle, IBmInternalNamespace namespace,
		URI referenceValue);

	void handleFeatureChangeNotification(ITransactionHandle transactionHandle, IBmInternalNamespace namespace,
		BmObject object, Notification notification);

	/**
	 * Blobs are created and fetched by name within a namespace, then removed or renamed through
	 * the BmBlob itself.
	 */
	BmBlob createBlob(ITransactionHandle transactionHandle, IBmInternalNamespace namespace, String blobName);

	BmBlob getBlob(ITransactionHandle transactionHandle, IBmInternalNamespace namespace, String blobName);

	void removeBlob(ITransactionHandle transactionHandle, BmBlob blob);

	void renameBlob(ITransactionHandle transactionHandle, BmBlob blob, String newName);

	ITransactionHandle getCurrentTransactionHandle();

	/**
	 * Both internal lock-wait exceptions extend Exception and are therefore checked; these methods
	 * build the public BmLockWaitTimeoutException and BmLockWaitInterruptedException from them.
	 */
	BmLockWaitTimeoutException buildLockWaitTimeoutException(InternalLockWaitTimeoutException exception);

	BmLockWaitInterruptedException buildLockWaitInterruptedException(InternalLockWaitInterruptedException exception);

}
