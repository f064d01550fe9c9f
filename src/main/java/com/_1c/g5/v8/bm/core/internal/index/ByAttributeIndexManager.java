/*
 * Keeps attribute-value indexes in step with transactions. During a read-write transaction the
 * process methods record, per namespace, per index store and per attribute value, which full
 * object IDs were added or removed, and they do not write to storage. prepareCommitPlan turns that
 * in-memory state into a commit plan that holds only non-empty change sets. The plan can be
 * written to a binary stream and read back, and executeCommitPlan applies it to the index stores.
 * Queries merge stored IDs with the pending changes of a read-write part, so uncommitted edits
 * show up within the same transaction, while read-only parts carry no state and see stored data
 * only.
 */
package com._1c.g5.v8.bm.core.internal.index;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.common.collections.BmConcatLongIterator;
import com._1c.g5.v8.bm.common.collections.BmLongHashSet;
import com._1c.g5.v8.bm.common.collections.IBmLongIterator;
import com._1c.g5.v8.bm.common.collections.IBmLongSet;
import com._1c.g5.v8.bm.core.BmCriticalErrorException;
import com._1c.g5.v8.bm.core.IBmAttributeSerializer;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.ErrorHandlingLongStoreIterator;
import com._1c.g5.v8.bm.core.internal.FilterLongIterator;
import com._1c.g5.v8.bm.core.internal.IBmAttributeSerializerRegistry;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.IByAttributeIndexManager;
import com._1c.g5.v8.bm.core.internal.IByAttributeIndexStoreRegistry;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.ILongStoreCursor;
import com._1c.g5.v8.bm.core.internal.IManyAttributeValue;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.IObjectData;
import com._1c.g5.v8.bm.core.internal.IObjectIndexStore;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;
import com._1c.g5.v8.bm.core.internal.ITransactionPart;
import com._1c.g5.v8.bm.core.internal.ITransactionPartCommitPlan;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com.google.inject.Inject;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.LongPredicate;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;

/**
 * By-attribute index management service implementation that helps accessing the index stores, tracking the
 * persistent storage state and saving the changes.
 */
public final class ByAttributeIndexManager implements IByAttributeIndexManager {

	/**
	 * Resolves the namespace names read back from a serialized commit plan into namespace objects.
	 */
	private final INamespaceManager namespaceManager;
	/**
	 * Writes and reads the class reference and the class-relative attribute reference that
	 * identify each store section of a serialized plan.
	 */
	private final IBmClassManager bmClassManager;
	/**
	 * Maps each indexed attribute to its index store. An attribute for which it returns null is
	 * not indexed: update calls skip such attributes and queries reject them.
	 */
	private final IByAttributeIndexStoreRegistry indexStoreRegistry;
	/**
	 * Supplies the per-attribute serializer used to write and read the attribute value of each
	 * change entry in a serialized plan.
	 */
	private final IBmAttributeSerializerRegistry attributeSerializerRegistry;
	/**
	 * Receives store failures from two sources: query errors caught here, and the error-handling
	 * iterator that wraps each store cursor.
	 */
	private final ICriticalErrorHandler criticalErrorHandler;

	/**
	 * Constructor dedicated for Guice.
	 *
	 * @param namespaceManager a namespace manager to use with the index manager (not null)
	 * @param bmClassManager an EClass-dependent entities management service
	 * @param indexStoreRegistry a by-attribute index store registry to use with the index manager
	 * @param attributeSerializerRegistry an attribute serializer registry to use with the index manager
	 * @param criticalErrorHandler a critical error handler service
	 */
	@Inject
	public ByAttributeIndexManager(INamespaceManager namespaceManager, IBmClassManager bmClassManager,
			IByAttributeIndexStoreRegistry indexStoreRegistry,
			IBmAttributeSerializerRegistry attributeSerializerRegistry,
			ICriticalErrorHandler criticalErrorHandler) {
		BmAssert.isLegal(namespaceManager != null, "Argument 'namespaceManager' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(bmClassManager != null, "Argument 'bmClassManager' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(indexStoreRegistry != null, "Argument 'indexStoreRegistry' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(attributeSerializerRegistry != null,
				"Argument 'attributeSerializerRegistry' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(criticalErrorHandler != null,
				"Argument 'criticalErrorHandler' may not be null"); //$NON-NLS-1$
		this.namespaceManager = namespaceManager;
		this.bmClassManager = bmClassManager;
		this.indexStoreRegistry = indexStoreRegistry;
		this.attributeSerializerRegistry = attributeSerializerRegistry;
		this.criticalErrorHandler = criticalErrorHandler;
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>
	 * Creates a new part handle.
	 * </p>
	 */
	@Override
	public ITransactionPart beginReadWriteTransaction() {
		// The handle starts with no namespace parts, which are created on the first recorded
		// change, so a part with no changes gives an empty commit plan.
		return new ReadWriteTransactionPart();
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>
	 * Creates a new part handle.
	 * </p>
	 */
	@Override
	public ITransactionPart beginReadOnlyTransaction(boolean light) {
		// Read-only handles hold no state and are told apart from read-write ones only by type.
		// Every process method and prepareCommitPlan refuse them, and queries given one read
		// storage only.
		return new ReadOnlyTransactionPart();
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>
	 * Does nothing.
	 * </p>
	 */
	@Override
	public void disposeTransaction(ITransactionPart transactionPart) {
		// Nothing needs releasing, because all recorded state lives in the handle object itself
		// and the manager keeps no reference to it.
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>
	 * Prepares a commit plan containing included nested namespaces and stores.
	 * </p>
	 */
	@Override
	public ITransactionPartCommitPlan prepareCommitPlan(ITransactionPart transactionPart) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		// Only read-write parts carry recorded changes, so any other handle fails the assertion
		// here instead of producing a plan.
		BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
				"Expected read-write transaction part handle"); //$NON-NLS-1$
		return doPrepareCommitPlan((ReadWriteTransactionPart) transactionPart);
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>
	 * Executes every commit plan item (namespace or store) one-by-one.
	 * </p>
	 */
	@Override
	public void executeCommitPlan(ITransactionPartCommitPlan commitPlan, boolean recoveryMode)
			throws InternalStoreException {
		BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null"); //$NON-NLS-1$
		// The plan must come from this manager, through prepare or deserialize, because it is cast
		// to the private plan type. Strict is the inverse of recovery mode: a normal commit passes
		// true to every store add and remove call, and recovery replay passes false.
		doExecuteCommitPlan((CommitPlan) commitPlan, !recoveryMode);
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>
	 * Writes commit plan into the data output.
	 * </p>
	 */
	@Override
	public void serializeCommitPlan(ITransactionPartCommitPlan commitPlan, DataOutput out) throws IOException {
		BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(out != null, "Argument 'out' may not be null"); //$NON-NLS-1$
		doSerializeCommitPlan((CommitPlan) commitPlan, out);
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>
	 * Restores commit plan from the data input.
	 * </p>
	 */
	@Override
	public ITransactionPartCommitPlan deserializeCommitPlan(DataInput in) throws IOException {
		BmAssert.isLegal(in != null, "Argument 'in' may not be null"); //$NON-NLS-1$
		// The stream must have been written by serializeCommitPlan, because the reader consumes
		// the counts, references, values and ID sets in exactly the order they were written.
		return doDeserializeCommitPlan(in);
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>
	 * Retrieves all the full object identifiers having specified attribute value from all indexes of specified
	 * namespace. The returned iterator provides access to full object identifiers from all indexes
	 * (see {@link IBmInternalNamespaceDataStore#getByAttributeIndexStoreVersion(IObjectIndexStore)} for more
	 * details of indexes). If
	 * <ul>
	 * <li>there is a single index, its IDs are converted to full IDs</li>
	 * <li>there are multiple indexes, values from each namespace data store are read as a separate iterator,
	 * converted to full object IDs and concatenated together. The iterators are retrieved in the same way as the
	 * {@link IBmInternalNamespace#getAllStores()} lists the namespace data stores.</li>
	 * </ul>
	 *
	 * <p>
	 * Note: that method allows to pass a read-only transaction part handle. In this case
	 * dirty store state is ignored.
	 * </p>
	 */
	@Override
	public IBmLongIterator getObjectIdsByAttributeValue(ITransactionPart transactionPart,
			IBmInternalNamespace ns, EAttribute attribute, Object value) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(attribute != null, "Argument 'attribute' may not be null"); //$NON-NLS-1$
		// A query on an attribute with no registered store is rejected. The update methods behave
		// differently and silently skip such attributes.
		IObjectIndexStore store = indexStoreRegistry.getIndexStore(attribute);
		if (store == null) {
			throw new BmAssertionException(String.format("Not indexed attribute %s", attribute)); //$NON-NLS-1$
		}
		try {
			// A read-write part overlays its pending changes on the stored IDs, while any other
			// handle reads the stored IDs alone.
			return transactionPart instanceof ReadWriteTransactionPart
					? doGetObjectIdsByAttributeValueFromAllStoresAndDirtyState(
					(ReadWriteTransactionPart) transactionPart, ns, store, value)
					: doGetObjectIdsByAttributeValueFromAllStores(ns, store, value);
		} catch (InternalStoreException e) {
			// The handler is notified first, and the checked store exception is then rethrown as
			// an unchecked critical error, so callers of this query never receive
			// InternalStoreException.
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e); //$NON-NLS-1$
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>
	 * Attaches identifier to set of identifiers associated with value of every indexed attribute the object has. This
	 * includes indexed super-type attributes.
	 * </p>
	 */
	@Override
	public void processAttached(ITransactionPart transactionPart, IBmInternalNamespace ns, long id, EClass eClass,
			IObjectData objectData) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(eClass != null, "Argument 'eClass' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(objectData != null, "Argument 'objectData' may not be null"); //$NON-NLS-1$
		BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
				"Expected read-write transaction part handle"); //$NON-NLS-1$

		// Every registered index is tested. EMF isSuperTypeOf is also true when the attribute
		// belongs to eClass itself, so indexed attributes declared on the class and those
		// inherited from super-types are both covered.
		for (Map.Entry<EAttribute, IObjectIndexStore> registryEntry : indexStoreRegistry.getAllIndexStores()
				.entrySet()) {
			EAttribute attribute = registryEntry.getKey();
			if (attribute.getEContainingClass().isSuperTypeOf(eClass)) {
				// The value is read through getSingleAttributeValue even for a many-valued
				// attribute; doProcessAttached then treats it as a list and indexes each element.
				doProcessAttached((ReadWriteTransactionPart) transactionPart, ns, id, attribute,
						registryEntry.getValue(), objectData.getSingleAttributeValue(attribute));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>
	 * Detaches identifier from set of identifiers associated with value of every indexed attribute the object has.
	 * This includes indexed super-type attributes.
	 * </p>
	 */
	@Override
	public void processDetached(ITransactionPart transactionPart, IBmInternalNamespace ns, long id, EClass eClass,
			IObjectData objectData) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(eClass != null, "Argument 'eClass' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(objectData != null, "Argument 'objectData' may not be null"); //$NON-NLS-1$
		BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
				"Expected read-write transaction part handle"); //$NON-NLS-1$

		// Uses the same attribute selection as processAttached, but each value removes the ID from
		// the pending state instead of adding it.
		for (Map.Entry<EAttribute, IObjectIndexStore> registryEntry : indexStoreRegistry.getAllIndexStores()
				.entrySet()) {
			EAttribute attribute = registryEntry.getKey();
			if (attribute.getEContainingClass().isSuperTypeOf(eClass)) {
				doProcessDetached((ReadWriteTransactionPart) transactionPart, ns, id, attribute,
						registryEntry.getValue(), objectData.getSingleAttributeValue(attribute));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>
	 * Moves the identifier from one set of object identifiers with the appropriate old attribute value to another
	 * set of object identifiers with the appropriate new attribute value.
	 * </p>
	 */
	@Override
	public void processSet(ITransactionPart transactionPart, IBmInternalNamespace ns, long id, EAttribute attribute,
			Object oldValue, Object newValue) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(attribute != null, "Argument 'attribute' may not be null"); //$NON-NLS-1$
		BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
				"Expected read-write transaction part handle"); //$NON-NLS-1$

		// Attributes without an index store are ignored, so callers may report changes for any
		// attribute without checking whether it is indexed.
		IObjectIndexStore store = indexStoreRegistry.getIndexStore(attribute);
		if (store != null) {
			doProcessSet((ReadWriteTransactionPart) transactionPart, ns, id, attribute, store, oldValue, newValue);
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>
	 * Adds identifier to the set of identifiers associated with new value of specified attribute. This does not mean
	 * that the old attribute values (if any) are tracked or anyhow processed. This is not the responsibility of by-attr
	 * index manager.
	 * </p>
	 *
	 * <p>
	 * Note: This method is suitable for many-valued attribute handling.
	 * </p>
	 */
	@Override
	public void processAdded(ITransactionPart transactionPart, IBmInternalNamespace ns, long id, EAttribute attribute,
			Object newValue) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(attribute != null, "Argument 'attribute' may not be null"); //$NON-NLS-1$
		BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
				"Expected read-write transaction part handle"); //$NON-NLS-1$

		IObjectIndexStore store = indexStoreRegistry.getIndexStore(attribute);
		if (store != null) {
			doProcessAdded((ReadWriteTransactionPart) transactionPart, ns, id, attribute, store, newValue);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void processClear(ITransactionPart transactionPart, IBmInternalNamespace ns, long id, EAttribute attribute,
			Collection<?> clearedValues) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(attribute != null, "Argument 'attribute' may not be null"); //$NON-NLS-1$
		BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
				"Expected read-write transaction part handle"); //$NON-NLS-1$

		// A clear is recorded as a removal of each listed value. The manager does not track
		// attribute values itself, so the caller must pass the values that were cleared.
		IObjectIndexStore store = indexStoreRegistry.getIndexStore(attribute);
		if (store != null) {
			doProcessClear((ReadWriteTransactionPart) transactionPart, ns, id, attribute, store, clearedValues);
		}

	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>
	 * Remove identifier from the set of identifiers associated with removed value of specified attribute. This does
	 * not mean that the old attribute values (if any) are tracked or anyhow processed. This is not the responsibility
	 * of by-attr index manager.
	 * </p>
	 *
	 * <p>
	 * Note: This method is suitable for many-valued attribute handling.
	 * </p>
	 */
	@Override
	public void processRemoved(ITransactionPart transactionPart, IBmInternalNamespace ns, long id,
			EAttribute attribute, Object removedValue) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(attribute != null, "Argument 'attribute' may not be null"); //$NON-NLS-1$
		BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
				"Expected read-write transaction part handle"); //$NON-NLS-1$

		IObjectIndexStore store = indexStoreRegistry.getIndexStore(attribute);
		if (store != null) {
			doProcessRemoved((ReadWriteTransactionPart) transactionPart, ns, id, attribute, store, removedValue);
		}
	}

	/**
	 * Walks the namespace parts, store parts and value entries in list and map order, and copies
	 * each value whose added or removed set is non-empty into the plan. Namespace and store plan
	 * nodes are created only when their first such value is met, so every node holds at least one
	 * change entry, which the serializer asserts.
	 */
	private ITransactionPartCommitPlan doPrepareCommitPlan(ReadWriteTransactionPart part) {
		CommitPlan commitPlan = new CommitPlan();
		if (part.nsTransactionParts != null) {
			for (NsReadWriteTransactionPart nsPart : part.nsTransactionParts) {
				for (StoreReadWriteTransactionPart storePart : nsPart.storeTransactionParts) {
					for (Map.Entry<Object, ChangeInfo> entry : storePart.changeInfos.entrySet()) {
						Object value = entry.getKey();
						ChangeInfo changeInfo = entry.getValue();

						IBmLongSet addedIds = changeInfo.addedIds;
						// Sets can be empty after cancellation: adding ID 7 and then removing it
						// leaves addedIds as an empty set. Empty sets are turned into null so that
						// execution and serialization see a single form for no change.
						if (addedIds != null && addedIds.isEmpty()) {
							addedIds = null;
						}
						IBmLongSet removedIds = changeInfo.removedIds;
						if (removedIds != null && removedIds.isEmpty()) {
							removedIds = null;
						}
						if (addedIds == null && removedIds == null) {
							// no changes reported
							continue;
						}
						// The plan entry refers to the same set objects as the part rather than to
						// copies, so any change recorded in the part later would show up in the
						// plan too.
						StoreCommitPlan storeCommitPlan = getOrCreateStoreCommitPlan(
								getOrCreateNsCommitPlan(commitPlan, nsPart.ns), storePart.attribute, storePart.store);

						CommitPlanChangeInfo commitPlanChangeInfo = new CommitPlanChangeInfo();
						commitPlanChangeInfo.value = value;
						commitPlanChangeInfo.addedIds = addedIds;
						commitPlanChangeInfo.removedIds = removedIds;
						storeCommitPlan.changeInfos.add(commitPlanChangeInfo);
					}
				}
			}
		}
		// If no change was found, nsCommitPlans stays null and the plan reports itself as empty.
		return commitPlan;
	}

	/**
	 * Namespaces, stores and values are applied in plan order. An InternalStoreException from any
	 * store call ends the walk, and the calls made before it remain applied.
	 */
	private void doExecuteCommitPlan(CommitPlan commitPlan, boolean strict) throws InternalStoreException {
		List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans != null) {
			for (NsCommitPlan nsCommitPlan : nsCommitPlans) {
				doExecuteNsCommitPlan(nsCommitPlan, strict);
			}
		}
	}

	private void doExecuteNsCommitPlan(NsCommitPlan nsCommitPlan, boolean strict) throws InternalStoreException {
		// Both prepare and deserialize create each namespace plan together with at least one store
		// plan, so this list is never null here.
		BmAssert.isNotNull(nsCommitPlan.storeCommitPlans);
		for (StoreCommitPlan storeCommitPlan : nsCommitPlan.storeCommitPlans) {
			doExecuteStoreCommitPlan(nsCommitPlan.ns, storeCommitPlan, strict);
		}
	}

	private void doExecuteStoreCommitPlan(IBmInternalNamespace ns, StoreCommitPlan storeCommitPlan, boolean strict)
			throws InternalStoreException {
		BmAssert.isNotNull(storeCommitPlan.changeInfos);
		IObjectIndexStore store = storeCommitPlan.store;

		// IDs in the plan are full object IDs that embed a data store ID; the index store receives
		// only the store-local part.
		List<IBmInternalNamespaceDataStore> nsDataStores = ns.getAllStores();
		// With a single data store, its version of the index store is looked up once and used for
		// every ID.
		if (nsDataStores.size() == 1) {
			IStoreVersion storeVersion = nsDataStores.get(0).getByAttributeIndexStoreVersion(store);
			for (CommitPlanChangeInfo changeInfo : storeCommitPlan.changeInfos) {
				IBmLongSet addedIds = changeInfo.addedIds;
				if (addedIds != null) {
					IBmLongIterator it = addedIds.iterator();
					while (it.hasNext()) {
						// Additions of a value are applied before its removals. Because addEntry
						// and removeEntry keep the two sets disjoint, this order does not change
						// the outcome.
						store.addObjectId(storeVersion, changeInfo.value,
								BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(it.next()), strict);
					}
				}
				IBmLongSet removedIds = changeInfo.removedIds;
				if (removedIds != null) {
					IBmLongIterator it = removedIds.iterator();
					while (it.hasNext()) {
						store.removeObjectId(storeVersion, changeInfo.value,
								BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(it.next()), strict);
					}
				}
			}
		} else {
			// With several data stores, the version for each ID is resolved from the data store ID
			// inside that ID, so the IDs of one value can go to different data stores.
			for (CommitPlanChangeInfo changeInfo : storeCommitPlan.changeInfos) {
				IBmLongSet addedIds = changeInfo.addedIds;
				if (addedIds != null) {
					IBmLongIterator it = addedIds.iterator();
					while (it.hasNext()) {
						long id = it.next();
						store.addObjectId(getStoreVersionByFullObjectId(ns, store, id), changeInfo.value,
								BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(id), strict);
					}
				}
				IBmLongSet removedIds = changeInfo.removedIds;
				if (removedIds != null) {
					IBmLongIterator it = removedIds.iterator();
					while (it.hasNext()) {
						long id = it.next();
						store.removeObjectId(getStoreVersionByFullObjectId(ns, store, id), changeInfo.value,
								BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(id), strict);
					}
				}
			}
		}
	}

	/**
	 * Splits the data store ID off the full ID, finds that namespace data store, and returns its
	 * version of the given index store.
	 */
	private static IStoreVersion getStoreVersionByFullObjectId(IBmInternalNamespace ns, IObjectIndexStore store,
			long id) {
		return ns.getStoreById(BmIdUtil.extractStoreIdFromFullObjectId(id))
				.getByAttributeIndexStoreVersion(store);
	}

	/**
	 * Writes the layout: a namespace count, then for each namespace its name and store count, then
	 * for each store its class and attribute references and change count, then for each change its
	 * value followed by the added and removed ID sets. For example, one namespace with one store
	 * and one value that added {5} is written as int 1, name, int 1, references, int 1, value, int
	 * 1, long 5, int 0.
	 */
	private void doSerializeCommitPlan(CommitPlan commitPlan, DataOutput out) throws IOException {
		List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans != null) {
			// An empty plan is written as count 0. Reading count 0 leaves nsCommitPlans null, so
			// an empty plan is still empty after a round trip.
			out.writeInt(nsCommitPlans.size());
			for (NsCommitPlan nsCommitPlan : nsCommitPlans) {
				doSerializeNsCommitPlan(nsCommitPlan, out);
			}
		} else {
			out.writeInt(0);
		}
	}

	private CommitPlan doDeserializeCommitPlan(DataInput in) throws IOException {
		CommitPlan commitPlan = new CommitPlan();
		int nsCommitPlanCount = in.readInt();
		// Any count that is not positive, a negative one included, is read as a plan with no
		// namespaces.
		if (nsCommitPlanCount > 0) {
			commitPlan.nsCommitPlans = new ArrayList<>(nsCommitPlanCount);
			for (int i = 0; i < nsCommitPlanCount; i++) {
				commitPlan.nsCommitPlans.add(doDeserializeNsCommitPlan(in));
			}
		}
		return commitPlan;
	}

	private void doSerializeNsCommitPlan(NsCommitPlan nsCommitPlan, DataOutput out) throws IOException {
		// The namespace is identified by name, and each store section by class and attribute
		// references, so the reader resolves them again through the managers and the registry
		// rather than relying on object identity.
		serializeNsReference(nsCommitPlan, out);
		List<StoreCommitPlan> storeCommitPlans = nsCommitPlan.storeCommitPlans;
		BmAssert.isNotNull(storeCommitPlans);
		int storeCommitPlanCount = storeCommitPlans.size();
		// Prepared plans never contain a section with zero entries, and the reader asserts the
		// same lower bound.
		BmAssert.isTrue(storeCommitPlanCount > 0);
		out.writeInt(storeCommitPlanCount);
		for (StoreCommitPlan storeCommitPlan : storeCommitPlans) {
			doSerializeStoreCommitPlan(storeCommitPlan, out);
		}
	}

	private NsCommitPlan doDeserializeNsCommitPlan(DataInput in) throws IOException {
		NsCommitPlan nsCommitPlan = new NsCommitPlan();
		nsCommitPlan.ns = deserializeNsReference(in);
		int storeCommitPlanCount = in.readInt();
		BmAssert.isTrue(storeCommitPlanCount > 0);
		nsCommitPlan.storeCommitPlans = new ArrayList<>(storeCommitPlanCount);
		for (int i = 0; i < storeCommitPlanCount; i++) {
			nsCommitPlan.storeCommitPlans.add(doDeserializeStoreCommitPlan(in));
		}
		return nsCommitPlan;
	}

	private void doSerializeStoreCommitPlan(StoreCommitPlan storeCommitPlan, DataOutput out) throws IOException {
		EAttribute attribute = storeCommitPlan.attribute;
		// The attribute is referenced through its containing class, which is the same path the
		// reader uses to recover it.
		EClass eClass = attribute.getEContainingClass();
		IBmClass bmClass = bmClassManager.getBmClassByEClass(eClass);
		bmClassManager.serializeBmClassReference(bmClass, out);
		bmClassManager.serializeClassRelativeFeatureReference(bmClass, attribute, out);
		List<CommitPlanChangeInfo> changeInfos = storeCommitPlan.changeInfos;
		BmAssert.isNotNull(changeInfos);
		int changeInfoCount = changeInfos.size();
		BmAssert.isTrue(changeInfoCount > 0);
		out.writeInt(changeInfoCount);
		for (CommitPlanChangeInfo changeInfo : changeInfos) {
			doSerializeChangeInfo(attribute, changeInfo, out);
		}
	}

	private StoreCommitPlan doDeserializeStoreCommitPlan(DataInput in) throws IOException {
		StoreCommitPlan storeCommitPlan = new StoreCommitPlan();
		IBmClass bmClass = bmClassManager.deserializeBmClassReference(in);
		EAttribute attribute = (EAttribute) bmClassManager.deserializeClassRelativeFeatureReference(bmClass, in);
		storeCommitPlan.attribute = attribute;
		// The store is looked up by attribute, so the registry must still hold an index for that
		// attribute when the plan is read; otherwise this field holds whatever the registry
		// returns for an unindexed attribute.
		storeCommitPlan.store = indexStoreRegistry.getIndexStore(attribute);
		int changeInfoCount = in.readInt();
		BmAssert.isTrue(changeInfoCount > 0);
		storeCommitPlan.changeInfos = new ArrayList<>(changeInfoCount);
		for (int i = 0; i < changeInfoCount; i++) {
			storeCommitPlan.changeInfos.add(doDeserializeChangeInfo(storeCommitPlan.attribute, in));
		}
		return storeCommitPlan;
	}

	private void doSerializeChangeInfo(EAttribute attribute, CommitPlanChangeInfo changeInfo, DataOutput out)
			throws IOException {
		IBmAttributeSerializer attributeSerializer = attributeSerializerRegistry
				.getAttributeSerializer(attribute);
		// The value is written by the attribute's serializer, followed by the added ID set and
		// then the removed ID set; doDeserializeChangeInfo reads them in the same order.
		attributeSerializer.serialize(changeInfo.value, attribute, out);
		doSerializeIds(changeInfo.addedIds, out);
		doSerializeIds(changeInfo.removedIds, out);
	}

	private CommitPlanChangeInfo doDeserializeChangeInfo(EAttribute attribute, DataInput in) throws IOException {
		IBmAttributeSerializer attributeSerializer = attributeSerializerRegistry
				.getAttributeSerializer(attribute);
		CommitPlanChangeInfo changeInfo = new CommitPlanChangeInfo();
		changeInfo.value = attributeSerializer.deserialize(attribute, in);
		changeInfo.addedIds = doDeserializeIds(in);
		changeInfo.removedIds = doDeserializeIds(in);
		return changeInfo;
	}

	/**
	 * Encodes a set as its size followed by each full ID as a long, and writes null as size 0. For
	 * example, {5, 9} becomes int 2 followed by the two longs in the set's iteration order.
	 */
	private void doSerializeIds(IBmLongSet ids, DataOutput out) throws IOException {
		if (ids != null) {
			out.writeInt(ids.size());
			IBmLongIterator iterator = ids.iterator();
			while (iterator.hasNext()) {
				out.writeLong(iterator.next());
			}
		} else {
			out.writeInt(0);
		}

	}

	private IBmLongSet doDeserializeIds(DataInput in) throws IOException {
		int count = in.readInt();
		// A count of 0 becomes null again, matching the convention that prepared plans use null
		// rather than empty sets.
		if (count == 0) {
			return null;
		}
		IBmLongSet ids = new BmLongHashSet();
		for (int i = 0; i < count; i++) {
			ids.add(in.readLong());
		}
		return ids;
	}

	private void serializeNsReference(NsCommitPlan nsCommitPlan, DataOutput out) throws IOException {
		// DataOutput.writeUTF accepts names only up to 65535 encoded bytes.
		out.writeUTF(nsCommitPlan.ns.getName());
	}

	private IBmInternalNamespace deserializeNsReference(DataInput in) throws IOException {
		String name = in.readUTF();
		IBmInternalNamespace ns = namespaceManager.getNamespaceByName(name);
		if (ns == null) {
			// A plan that names a namespace unknown to the namespace manager cannot be applied, so
			// reading fails here instead of yielding a plan whose namespace is null.
			throw new BmAssertionException(String.format("Namespace with name '%s' does not exist", name)); //$NON-NLS-1$
		}
		return ns;
	}

	private IBmLongIterator doGetObjectIdsByAttributeValueFromAllStoresAndDirtyState(
			ReadWriteTransactionPart transactionPart, IBmInternalNamespace ns, IObjectIndexStore store, Object value)
			throws InternalStoreException {
		// The stored IDs come first; pending removals are then filtered out and pending additions
		// appended. Example: the stores hold full IDs {1, 2} and the part removed 2 and added 3
		// for this value, so the iterator yields 1 and then 3.
		IBmLongIterator iterator = doGetObjectIdsByAttributeValueFromAllStores(ns, store, value);
		NsReadWriteTransactionPart nsPart = getNsTransactionPart(transactionPart, ns);
		if (nsPart != null) {
			StoreReadWriteTransactionPart storePart = getStoreTransactionPart(nsPart, store);
			if (storePart != null) {
				// The lookup relies on the equals and hashCode of the query value, so it must
				// equal the value that the process methods recorded.
				ChangeInfo changeInfo = storePart.changeInfos.get(value);
				if (changeInfo != null) {
					IBmLongSet removedIds = changeInfo.removedIds;
					if (removedIds != null) {
						// Only the stored IDs are filtered, because addedIds is appended after
						// this step and never shares an ID with removedIds.
						iterator = new FilterLongIterator(iterator, new NotIn(removedIds));
					}
					IBmLongSet addedIds = changeInfo.addedIds;
					if (addedIds != null) {
						iterator = new BmConcatLongIterator(iterator, addedIds.iterator());
					}
				}
			}
		}
		return iterator;
	}

	private IBmLongIterator doGetObjectIdsByAttributeValueFromAllStores(IBmInternalNamespace ns,
			IObjectIndexStore store, Object value) throws InternalStoreException {
		List<IBmInternalNamespaceDataStore> nsDataStores = ns.getAllStores();
		// A single data store is read directly, without wrapping its iterator in a concatenation.
		if (nsDataStores.size() == 1) {
			return doGetObjectIdsByAttributeValueFromOneStore(ns, nsDataStores.get(0), store, value);
		}
		List<IBmLongIterator> storedIdsIterators = new ArrayList<>(nsDataStores.size());
		for (IBmInternalNamespaceDataStore nsDataStore : nsDataStores) {
			storedIdsIterators.add(doGetObjectIdsByAttributeValueFromOneStore(ns, nsDataStore, store, value));
		}
		// Iterators follow the order of getAllStores, so the results come grouped by data store.
		return new BmConcatLongIterator(storedIdsIterators);
	}

	private IBmLongIterator doGetObjectIdsByAttributeValueFromOneStore(IBmInternalNamespace ns,
			IBmInternalNamespaceDataStore nsDataStore, IObjectIndexStore store, Object value)
			throws InternalStoreException {
		// The cursor yields store-local IDs from this data store's version of the index. They are
		// wrapped so that cursor errors reach the critical error handler, then turned into full
		// IDs using the data store's ID within the namespace.
		ILongStoreCursor storeCursor = store.getObjectIds(nsDataStore.getByAttributeIndexStoreVersion(store),
				value);
		return IndexUtil.convertStoreLocalIdsToFullIds(
				new ErrorHandlingLongStoreIterator(storeCursor, criticalErrorHandler), ns.getStoreId(nsDataStore));
	}

	private void doProcessAttached(ReadWriteTransactionPart transactionPart, IBmInternalNamespace ns, long id,
			EAttribute attribute, IObjectIndexStore store, Object value) {
		// The store part is created even when the value is null, which can leave a part with no
		// change entries; prepareCommitPlan produces nothing for such a part.
		StoreReadWriteTransactionPart storeTransactionPart = getOrCreateStoreTransactionPart(
				getOrCreateNsTransactionPart(transactionPart, ns), attribute, store);
		if (value != null) {
			// For a many-valued attribute the value is an IManyAttributeValue, and each element
			// gets its own index entry. Equal elements share one key, and a set holds the ID only
			// once.
			if (attribute.isMany()) {
				IManyAttributeValue manyValue = (IManyAttributeValue) value;
				for (int idx = 0; idx < manyValue.size(); idx++) {
					addEntry(storeTransactionPart, manyValue.getElement(idx), id);
				}
			} else {
				addEntry(storeTransactionPart, value, id);
			}
		}
	}

	private void doProcessDetached(ReadWriteTransactionPart transactionPart, IBmInternalNamespace ns, long id,
			EAttribute attribute, IObjectIndexStore store, Object value) {
		StoreReadWriteTransactionPart storeTransactionPart = getOrCreateStoreTransactionPart(
				getOrCreateNsTransactionPart(transactionPart, ns), attribute, store);
		if (value != null) {
			if (attribute.isMany()) {
				IManyAttributeValue manyValue = (IManyAttributeValue) value;
				for (int idx = 0; idx < manyValue.size(); idx++) {
					removeEntry(storeTransactionPart, manyValue.getElement(idx), id);
				}
			} else {
				removeEntry(storeTransactionPart, value, id);
			}
		}
	}

	private void doProcessSet(ReadWriteTransactionPart transactionPart, IBmInternalNamespace ns, long id,
			EAttribute attribute,
			IObjectIndexStore store, Object oldValue, Object newValue) {
		StoreReadWriteTransactionPart storeTransactionPart = getOrCreateStoreTransactionPart(
				getOrCreateNsTransactionPart(transactionPart, ns), attribute, store);
		// The old value is removed before the new one is added. Setting a value to an equal one
		// therefore leaves its entry as it was: the recorded removal is cancelled by the addition
		// that follows it.
		if (oldValue != null) {
			removeEntry(storeTransactionPart, oldValue, id);
		}
		if (newValue != null) {
			addEntry(storeTransactionPart, newValue, id);
		}
	}

	private void doProcessAdded(ReadWriteTransactionPart transactionPart, IBmInternalNamespace ns, long id,
			EAttribute attribute, IObjectIndexStore store, Object newValue) {
		StoreReadWriteTransactionPart storeTransactionPart = getOrCreateStoreTransactionPart(
				getOrCreateNsTransactionPart(transactionPart, ns), attribute, store);
		if (newValue != null) {
			addEntry(storeTransactionPart, newValue, id);
		}
	}

	private void doProcessRemoved(ReadWriteTransactionPart transactionPart, IBmInternalNamespace ns, long id,
			EAttribute attribute, IObjectIndexStore store, Object removedValue) {
		StoreReadWriteTransactionPart storeTransactionPart = getOrCreateStoreTransactionPart(
				getOrCreateNsTransactionPart(transactionPart, ns), attribute, store);
		if (removedValue != null) {
			removeEntry(storeTransactionPart, removedValue, id);
		}
	}

	private void doProcessClear(ReadWriteTransactionPart transactionPart, IBmInternalNamespace ns, long id,
			EAttribute attribute, IObjectIndexStore store, Collection<?> clearedValues) {
		StoreReadWriteTransactionPart storeTransactionPart = getOrCreateStoreTransactionPart(
				getOrCreateNsTransactionPart(transactionPart, ns), attribute, store);
		// A null or empty collection records nothing; only the store part is created.
		if (clearedValues != null && !clearedValues.isEmpty()) {
			for (Object clearedValue : clearedValues) {
				removeEntry(storeTransactionPart, clearedValue, id);
			}
		}

	}

	/**
	 * An addition first cancels a pending removal of the same ID for this value, and only if none
	 * was pending does it go into addedIds. Example: after 7 is removed and then added, removedIds
	 * loses 7 and addedIds does not gain it, so the commit leaves the stored entry for 7
	 * unchanged.
	 */
	private void addEntry(StoreReadWriteTransactionPart storeTransactionPart, Object key, long id) {
		ChangeInfo changeInfo = getOrCreateChangeInfo(storeTransactionPart, key);
		if (changeInfo.removedIds == null || !changeInfo.removedIds.remove(id)) {
			if (changeInfo.addedIds == null) {
				changeInfo.addedIds = new BmLongHashSet();
			}
			changeInfo.addedIds.add(id);
		}
	}

	/**
	 * Works like addEntry in reverse: a removal cancels a pending addition, or else it is recorded
	 * in removedIds, so an ID is never in both sets of one ChangeInfo.
	 */
	private void removeEntry(StoreReadWriteTransactionPart storeTransactionPart, Object key, long id) {
		ChangeInfo changeInfo = getOrCreateChangeInfo(storeTransactionPart, key);
		if (changeInfo.addedIds == null || !changeInfo.addedIds.remove(id)) {
			if (changeInfo.removedIds == null) {
				changeInfo.removedIds = new BmLongHashSet();
			}
			changeInfo.removedIds.add(id);
		}
	}

	/**
	 * Searches a short list by identity. The list is created on first use, and that creation is
	 * what makes CommitPlan.isEmpty return false.
	 */
	private static NsCommitPlan getOrCreateNsCommitPlan(CommitPlan commitPlan, IBmInternalNamespace ns) {
		List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans != null) {
			for (NsCommitPlan nsCommitPlan : nsCommitPlans) {
				if (nsCommitPlan.ns == ns) {
					return nsCommitPlan;
				}
			}
		} else {
			commitPlan.nsCommitPlans = nsCommitPlans = new ArrayList<>(2);
		}
		NsCommitPlan nsCommitPlan = new NsCommitPlan();
		nsCommitPlan.ns = ns;
		nsCommitPlans.add(nsCommitPlan);
		return nsCommitPlan;
	}

	/**
	 * Store plans are matched by store identity. A new store plan starts with an empty change
	 * list, which the caller fills at once.
	 */
	private static StoreCommitPlan getOrCreateStoreCommitPlan(NsCommitPlan nsCommitPlan, EAttribute attribute,
			IObjectIndexStore store) {
		List<StoreCommitPlan> storeCommitPlans = nsCommitPlan.storeCommitPlans;
		if (storeCommitPlans != null) {
			for (StoreCommitPlan storeCommitPlan : storeCommitPlans) {
				if (storeCommitPlan.store == store) {
					return storeCommitPlan;
				}
			}
		} else {
			nsCommitPlan.storeCommitPlans = storeCommitPlans = new ArrayList<>(2);
		}
		StoreCommitPlan storeCommitPlan = new StoreCommitPlan();
		storeCommitPlan.attribute = attribute;
		storeCommitPlan.store = store;
		storeCommitPlan.changeInfos = new ArrayList<>();
		storeCommitPlans.add(storeCommitPlan);
		return storeCommitPlan;
	}

	/**
	 * Namespaces are matched by identity, so every call in one transaction must pass the same
	 * namespace object for the same namespace.
	 */
	private static NsReadWriteTransactionPart getOrCreateNsTransactionPart(ReadWriteTransactionPart transactionPart,
			IBmInternalNamespace ns) {
		List<NsReadWriteTransactionPart> nsTransactionParts = transactionPart.nsTransactionParts;
		if (nsTransactionParts != null) {
			for (NsReadWriteTransactionPart nsTransactionPart : nsTransactionParts) {
				if (nsTransactionPart.ns == ns) {
					return nsTransactionPart;
				}
			}
		} else {
			transactionPart.nsTransactionParts = nsTransactionParts = new ArrayList<>(2);
		}
		NsReadWriteTransactionPart nsTransactionPart = new NsReadWriteTransactionPart();
		nsTransactionPart.ns = ns;
		transactionPart.nsTransactionParts.add(nsTransactionPart);
		return nsTransactionPart;
	}

	/**
	 * Lookup-only form used by queries: it never creates state, so a query does not leave empty
	 * parts behind.
	 */
	private static NsReadWriteTransactionPart getNsTransactionPart(ReadWriteTransactionPart transactionPart,
			IBmInternalNamespace ns) {
		List<NsReadWriteTransactionPart> nsTransactionParts = transactionPart.nsTransactionParts;
		if (nsTransactionParts != null) {
			for (NsReadWriteTransactionPart nsTransactionPart : nsTransactionParts) {
				if (nsTransactionPart.ns == ns) {
					return nsTransactionPart;
				}
			}
		}
		return null;
	}

	/**
	 * Change entries are held in a HashMap keyed by attribute value, so values need consistent
	 * equals and hashCode.
	 */
	private static StoreReadWriteTransactionPart getOrCreateStoreTransactionPart(
			NsReadWriteTransactionPart nsTransactionPart, EAttribute attribute, IObjectIndexStore store) {
		List<StoreReadWriteTransactionPart> storeTransactionParts = nsTransactionPart.storeTransactionParts;
		if (storeTransactionParts != null) {
			for (StoreReadWriteTransactionPart storeTransactionPart : storeTransactionParts) {
				if (storeTransactionPart.store == store) {
					return storeTransactionPart;
				}
			}
		} else {
			nsTransactionPart.storeTransactionParts = storeTransactionParts = new ArrayList<>(2);
		}
		StoreReadWriteTransactionPart storeTransactionPart = new StoreReadWriteTransactionPart();
		storeTransactionPart.attribute = attribute;
		storeTransactionPart.store = store;
		storeTransactionPart.changeInfos = new HashMap<>();
		nsTransactionPart.storeTransactionParts.add(storeTransactionPart);
		return storeTransactionPart;
	}

	private static StoreReadWriteTransactionPart getStoreTransactionPart(
			NsReadWriteTransactionPart nsTransactionPart, IObjectIndexStore store) {
		List<StoreReadWriteTransactionPart> storeTransactionParts = nsTransactionPart.storeTransactionParts;
		if (storeTransactionParts != null) {
			for (StoreReadWriteTransactionPart storeTransactionPart : storeTransactionParts) {
				if (storeTransactionPart.store == store) {
					return storeTransactionPart;
				}
			}
		}
		return null;
	}

	/**
	 * Creates the entry for a value on first use. The entry can later be left with empty sets
	 * after cancellations, and prepareCommitPlan skips such entries.
	 */
	private static ChangeInfo getOrCreateChangeInfo(StoreReadWriteTransactionPart storeTransactionPart, Object key) {
		ChangeInfo changeInfo = storeTransactionPart.changeInfos.get(key);
		if (changeInfo == null) {
			storeTransactionPart.changeInfos.put(key, changeInfo = new ChangeInfo());
		}
		return changeInfo;
	}

	//
	// Inner data types
	//

	private static final class ReadWriteTransactionPart implements ITransactionPart {
		/**
		 * Null until the first change is recorded. Each namespace appears at most once, because
		 * parts are found by identity before a new one is added.
		 */
		List<NsReadWriteTransactionPart> nsTransactionParts;
	}

	/**
	 * Marker with no state, whose only role is to be told apart from the read-write handle by
	 * type.
	 */
	private static final class ReadOnlyTransactionPart implements ITransactionPart {
	}

	private static final class NsReadWriteTransactionPart {
		IBmInternalNamespace ns;
		List<StoreReadWriteTransactionPart> storeTransactionParts;
	}

	private static final class StoreReadWriteTransactionPart {
		EAttribute attribute;
		IObjectIndexStore store;
		/**
		 * Pending changes keyed by attribute value; each element of a many-valued attribute is a
		 * separate key.
		 */
		Map<Object, ChangeInfo> changeInfos;
	}

	private static final class ChangeInfo {
		// note: modifications of (addedIds, removedIds) are handled to avoid contradiction between them:
		//	an object can be added *or* removed
		// adding a removed object cancels its removal and removing an added object cancels its addition
		IBmLongSet addedIds;
		IBmLongSet removedIds;
	}

	private static final class CommitPlan implements ITransactionPartCommitPlan {
		List<NsCommitPlan> nsCommitPlans;

		@Override
		public boolean isEmpty() {
			// True only when no namespace plan exists, that is, no non-empty change set was
			// prepared or read back.
			return nsCommitPlans == null;
		}
	}

	private static final class NsCommitPlan {
		IBmInternalNamespace ns;
		List<StoreCommitPlan> storeCommitPlans;
	}

	private static final class StoreCommitPlan {
		EAttribute attribute;
		IObjectIndexStore store;
		List<CommitPlanChangeInfo> changeInfos;
	}

	private static final class CommitPlanChangeInfo {
		/**
		 * Each set is null, never empty, when there is nothing to add or remove.
		 */
		Object value;
		IBmLongSet addedIds;
		IBmLongSet removedIds;
	}

	/**
	 * Predicate for FilterLongIterator that keeps IDs absent from the pending removals. It keeps a
	 * reference to the given set, not a copy, and tests membership at iteration time.
	 */
	private static final class NotIn implements LongPredicate {
		private IBmLongSet ids;

		NotIn(IBmLongSet ids) {
			this.ids = ids;
		}

		@Override
		public boolean test(long id) {
			return !ids.contains(id);
		}
	}

}
