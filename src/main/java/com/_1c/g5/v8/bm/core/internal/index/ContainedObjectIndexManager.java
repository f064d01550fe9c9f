/*
 * Keeps an index of contained object ids per namespace and class, layering each read-write
 * transaction's pending additions and removals over the committed index store. Add and remove
 * calls record full ids in per-namespace sets on the transaction part, and a pending opposite
 * change is cancelled instead of being recorded twice. prepareCommitPlan hands those sets to a
 * CommitPlan, which can be written to and read back from a data stream and is then executed
 * against the store, removals before additions. Queries concatenate iterators from every store of
 * the namespace and turn store-local ids into full ids. For read-write parts they also drop
 * pending removals and append pending additions.
 */
package com._1c.g5.v8.bm.core.internal.index;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.common.collections.BmConcatLongIterator;
import com._1c.g5.v8.bm.common.collections.BmLongHashSet;
import com._1c.g5.v8.bm.common.collections.IBmLongIterator;
import com._1c.g5.v8.bm.common.collections.IBmLongSet;
import com._1c.g5.v8.bm.core.BmCriticalErrorException;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.ErrorHandlingLongStoreIterator;
import com._1c.g5.v8.bm.core.internal.FilterLongIterator;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.IContainedObjectIndexManager;
import com._1c.g5.v8.bm.core.internal.IContainedObjectIndexStore;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.ILongStoreCursor;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;
import com._1c.g5.v8.bm.core.internal.ITransactionPart;
import com._1c.g5.v8.bm.core.internal.ITransactionPartCommitPlan;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com.google.inject.Inject;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.LongPredicate;

/**
 * Holds no transaction state itself: all pending changes live in the part objects it hands out, so
 * one instance serves many transactions.
 */
public final class ContainedObjectIndexManager implements IContainedObjectIndexManager {

	/**
	 * Resolves namespace names read back during commit plan deserialization.
	 */
	private final INamespaceManager namespaceManager;

	/**
	 * Writes and reads class references inside serialized commit plans.
	 */
	private final IBmClassManager bmClassManager;

	/**
	 * Committed index data, addressed by store version, class and store-local object id.
	 */
	private final IContainedObjectIndexStore containedObjectIndexStore;

	/**
	 * Receives InternalStoreException from queries and is also passed to the store cursor
	 * wrappers.
	 */
	private final ICriticalErrorHandler criticalErrorHandler;

	@Inject
	public ContainedObjectIndexManager(INamespaceManager namespaceManager, IBmClassManager bmClassManager,
			IContainedObjectIndexStore containedObjectIndexStore, ICriticalErrorHandler criticalErrorHandler) {
		BmAssert.isLegal(namespaceManager != null, "Argument 'namespaceManager' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(bmClassManager != null, "Argument 'bmClassManager' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(containedObjectIndexStore != null, "Argument 'containedObjectIndexStore' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(criticalErrorHandler != null, "Argument 'criticalErrorHandler' may not be null"); //$NON-NLS-1$

		this.namespaceManager = namespaceManager;
		this.bmClassManager = bmClassManager;
		this.containedObjectIndexStore = containedObjectIndexStore;
		this.criticalErrorHandler = criticalErrorHandler;
	}

	@Override
	public ITransactionPart beginReadWriteTransaction() {
		// Starts with no namespace parts; they are created lazily by the first add or remove of an
		// indexed class.
		return new ReadWriteTransactionPart();
	}

	@Override
	public ITransactionPart beginReadOnlyTransaction(boolean light) {
		// Read-only parts carry no state, so queries through them see only the committed stores,
		// whatever the light flag.
		return new ReadOnlyTransactionPart();
	}

	@Override
	public void disposeTransaction(ITransactionPart transactionPart) {
		// Nothing to release here: pending changes live only in the part object and go away with
		// it.
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
	}

	@Override
	public ITransactionPartCommitPlan prepareCommitPlan(ITransactionPart transactionPart) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
				"Expected read-write transaction part handle"); //$NON-NLS-1$

		return doPrepareCommitPlan((ReadWriteTransactionPart) transactionPart);
	}

	@Override
	public void executeCommitPlan(ITransactionPartCommitPlan commitPlan, boolean recoveryMode)
			throws InternalStoreException {
		BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null"); //$NON-NLS-1$

		// Strict mode is used outside recovery and turned off during recovery replay; the flag
		// reaches every store add and remove call.
		doExecuteCommitPlan((CommitPlan) commitPlan, !recoveryMode);
	}

	@Override
	public void serializeCommitPlan(ITransactionPartCommitPlan commitPlan, DataOutput out) throws IOException {
		BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(out != null, "Argument 'out' may not be null"); //$NON-NLS-1$

		doSerializeCommitPlan((CommitPlan) commitPlan, out);
	}

	@Override
	public ITransactionPartCommitPlan deserializeCommitPlan(DataInput in) throws IOException {
		BmAssert.isLegal(in != null, "Argument 'in' may not be null"); //$NON-NLS-1$

		return doDeserializeCommitPlan(in);
	}

	@Override
	public IBmLongIterator getContainedObjectIdsByClass(ITransactionPart transactionPart, IBmInternalNamespace ns,
			IBmClass bmClass) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(bmClass != null, "Argument 'bmClass' may not be null"); //$NON-NLS-1$

		try {
			// Read-write parts see their own uncommitted changes; any other part sees only
			// committed data.
			return transactionPart instanceof ReadWriteTransactionPart
					? doGetObjectIdsByClassFromAllStoresAndDirtyState((ReadWriteTransactionPart) transactionPart, ns,
							bmClass)
					: doGetObjectIdsByClassFromAllStores(ns, bmClass);
		} catch (InternalStoreException e) {
			// The store failure is reported to the handler first, then rethrown unchecked as
			// BmCriticalErrorException.
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e); //$NON-NLS-1$
		}
	}

	@Override
	public IBmLongIterator getContainedObjectIdsByClassAndTopObjectId(ITransactionPart transactionPart,
			IBmInternalNamespace ns, IBmClass bmClass, long topObjectId) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(bmClass != null, "Argument 'bmClass' may not be null"); //$NON-NLS-1$

		try {
			// Same split as the class-only query: dirty state is layered in only for read-write
			// parts.
			return transactionPart instanceof ReadWriteTransactionPart
					? doGetObjectIdsByClassAndTopObjectIdFromAllStoresAndDirtyState(
							(ReadWriteTransactionPart) transactionPart, ns, bmClass, topObjectId)
					: doGetObjectIdsByClassAndTopObjectIdFromAllStores(ns, bmClass, topObjectId);
		} catch (InternalStoreException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e); //$NON-NLS-1$
		}
	}

	@Override
	public void addContainedObjectId(ITransactionPart transactionPart, IBmInternalNamespace ns, IBmClass bmClass,
			long id) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(bmClass != null, "Argument 'bmClass' may not be null"); //$NON-NLS-1$
		BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
				"Expected read-write transaction part handle"); //$NON-NLS-1$

		// The id is a full object id; classes that are not indexed contained object types are
		// ignored.
		doAddObject((ReadWriteTransactionPart) transactionPart, ns, bmClass, id);
	}

	@Override
	public void removeContainedObjectId(ITransactionPart transactionPart, IBmInternalNamespace ns, IBmClass bmClass,
			long id) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(bmClass != null, "Argument 'bmClass' may not be null"); //$NON-NLS-1$
		BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
				"Expected read-write transaction part handle"); //$NON-NLS-1$

		doRemoveObject((ReadWriteTransactionPart) transactionPart, ns, bmClass, id);
	}

	/**
	 * Builds a plan that holds, per namespace, the same added and removed maps the transaction
	 * part uses, shared by reference rather than copied, so later changes to the part would show
	 * in the plan. Namespaces whose maps are null or empty get no NsCommitPlan, and if none remain
	 * nsCommitPlans stays null and isEmpty reports true.
	 */
	private ITransactionPartCommitPlan doPrepareCommitPlan(ReadWriteTransactionPart part) {
		CommitPlan commitPlan = new CommitPlan();
		if (part.nsTransactionParts != null) {
			for (NsReadWriteTransactionPart nsPart : part.nsTransactionParts) {
				Map<IBmClass, IBmLongSet> addedObjects = nsPart.addedObjects;
				if (addedObjects != null && !addedObjects.isEmpty()) {
					// Looked up rather than always created, since a namespace with both additions
					// and removals must yield a single NsCommitPlan.
					NsCommitPlan nsCommitPlan = getOrCreateNsCommitPlan(commitPlan, nsPart.ns);
					nsCommitPlan.addedObjects = addedObjects;
				}

				Map<IBmClass, IBmLongSet> removedObjects = nsPart.removedObjects;
				if (removedObjects != null && !removedObjects.isEmpty()) {
					NsCommitPlan nsCommitPlan = getOrCreateNsCommitPlan(commitPlan, nsPart.ns);
					nsCommitPlan.removedObjects = removedObjects;
				}
			}
		}

		return commitPlan;
	}

	/**
	 * Runs each namespace plan in list order; a null list, as in an empty plan, does nothing.
	 */
	private void doExecuteCommitPlan(CommitPlan commitPlan, boolean strict) throws InternalStoreException {
		// IMPL: strict when in normal execution, not strict if in recovery
		List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans != null) {
			for (NsCommitPlan nsCommitPlan : nsCommitPlans) {
				doExecuteNsCommitPlan(nsCommitPlan, strict);
			}
		}
	}

	/**
	 * Removals are applied before additions. Each full id is split into its store id, which
	 * selects the store version, and its store-local id, which is what the index store keys on.
	 */
	private void doExecuteNsCommitPlan(NsCommitPlan nsCommitPlan, boolean strict) throws InternalStoreException {
		// Within a plan built by doPrepareCommitPlan an id never sits in both maps for the same
		// class, because doAddObject and doRemoveObject cancel pending opposites.
		if (nsCommitPlan.removedObjects != null) {
			for (Entry<IBmClass, IBmLongSet> entry : nsCommitPlan.removedObjects.entrySet()) {
				IBmClass bmClass = entry.getKey();
				IBmLongIterator iterator = entry.getValue().iterator();
				while (iterator.hasNext()) {
					long id = iterator.next();
					containedObjectIndexStore.removeContainedObjectId(
							getStoreVersionByFullObjectId(nsCommitPlan.ns, id), bmClass,
							BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(id), strict);
				}
			}
		}

		if (nsCommitPlan.addedObjects != null) {
			for (Entry<IBmClass, IBmLongSet> entry : nsCommitPlan.addedObjects.entrySet()) {
				IBmClass bmClass = entry.getKey();
				IBmLongIterator iterator = entry.getValue().iterator();
				while (iterator.hasNext()) {
					long id = iterator.next();
					containedObjectIndexStore.addContainedObjectId(
							getStoreVersionByFullObjectId(nsCommitPlan.ns, id), bmClass,
							BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(id), strict);
				}
			}
		}
	}

	/**
	 * Format: an int count of namespace plans, then each plan as namespace name, added entries and
	 * removed entries. A null list is written as count 0, so it reads back as an empty plan.
	 */
	private void doSerializeCommitPlan(CommitPlan commitPlan, DataOutput out) throws IOException {
		List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans != null) {
			out.writeInt(nsCommitPlans.size());
			for (NsCommitPlan nsCommitPlan : nsCommitPlans) {
				doSerializeNsCommitPlan(nsCommitPlan, out);
			}
		} else {
			out.writeInt(0);
		}
	}

	/**
	 * A count of zero leaves nsCommitPlans null, matching the empty plan on the writing side.
	 * Namespaces are resolved by name, so each must exist when the plan is read.
	 */
	private CommitPlan doDeserializeCommitPlan(DataInput in) throws IOException {
		CommitPlan commitPlan = new CommitPlan();
		int nsCommitPlanCount = in.readInt();
		if (nsCommitPlanCount > 0) {
			commitPlan.nsCommitPlans = new ArrayList<>(nsCommitPlanCount);
			for (int i = 0; i < nsCommitPlanCount; i++) {
				commitPlan.nsCommitPlans.add(doDeserializeNsCommitPlan(in));
			}
		}
		return commitPlan;
	}

	private void doSerializeNsCommitPlan(NsCommitPlan nsCommitPlan, DataOutput out) throws IOException {
		serializeNsReference(nsCommitPlan, out);
		// Added before removed; doDeserializeNsCommitPlan reads them in this same order.
		serializeEntries(nsCommitPlan.addedObjects, out);
		serializeEntries(nsCommitPlan.removedObjects, out);
	}

	private NsCommitPlan doDeserializeNsCommitPlan(DataInput in) throws IOException {
		NsCommitPlan nsCommitPlan = new NsCommitPlan();
		nsCommitPlan.ns = deserializeNsReference(in);
		nsCommitPlan.addedObjects = deserializeEntries(in);
		nsCommitPlan.removedObjects = deserializeEntries(in);
		return nsCommitPlan;
	}

	/**
	 * Each entry is a class reference followed by its id set; a null map is written as count 0.
	 */
	private void serializeEntries(Map<IBmClass, IBmLongSet> map, DataOutput out) throws IOException {
		if (map != null) {
			out.writeInt(map.size());
			for (Entry<IBmClass, IBmLongSet> entry : map.entrySet()) {
				bmClassManager.serializeBmClassReference(entry.getKey(), out);
				serializeIds(entry.getValue(), out);
			}
		} else {
			out.writeInt(0);
		}
	}

	private Map<IBmClass, IBmLongSet> deserializeEntries(DataInput in) throws IOException {
		int count = in.readInt();
		// Zero reads back as null, not as an empty map, so the null checks in
		// doExecuteNsCommitPlan skip it.
		if (count == 0) {
			return null;
		}

		Map<IBmClass, IBmLongSet> map = new HashMap<>();
		for (int i = 0; i < count; i++) {
			map.put(bmClassManager.deserializeBmClassReference(in), deserializeIds(in));
		}
		return map;
	}

	/**
	 * Every id set must be non-empty. addEntry always stores at least one id, and removeEntry
	 * drops a class whose set empties, which keeps this true for maps built here.
	 */
	private void serializeIds(IBmLongSet ids, DataOutput out) throws IOException {
		BmAssert.isTrue(ids != null);
		int count = ids.size();
		BmAssert.isTrue(count > 0);
		out.writeInt(count);
		IBmLongIterator iterator = ids.iterator();
		while (iterator.hasNext()) {
			// Full object ids are written unchanged; the split into store id and local id happens
			// only at execution.
			out.writeLong(iterator.next());
		}
	}

	private IBmLongSet deserializeIds(DataInput in) throws IOException {
		int count = in.readInt();
		BmAssert.isTrue(count > 0);
		// BmLongHashSet keeps each id once, so a stream with repeated ids yields a smaller set
		// than count.
		IBmLongSet ids = new BmLongHashSet();
		for (int i = 0; i < count; i++) {
			ids.add(in.readLong());
		}
		return ids;
	}

	private void serializeNsReference(NsCommitPlan nsCommitPlan, DataOutput out) throws IOException {
		// Only the name is stored; deserializeNsReference maps it back through namespaceManager.
		out.writeUTF(nsCommitPlan.ns.getName());
	}

	private IBmInternalNamespace deserializeNsReference(DataInput in) throws IOException {
		String name = in.readUTF();
		IBmInternalNamespace ns = namespaceManager.getNamespaceByName(name);
		if (ns == null) {
			throw new BmAssertionException(String.format("Namespace with name '%s' does not exist", name)); //$NON-NLS-1$
		}
		return ns;
	}

	/**
	 * Example: committed ids {1, 2, 3}, pending removed {2} and pending added {9} yield 1 and 3 in
	 * store order, then 9. The filter wraps only the store ids, and the added ids follow at the
	 * end.
	 */
	private IBmLongIterator doGetObjectIdsByClassFromAllStoresAndDirtyState(ReadWriteTransactionPart part,
			IBmInternalNamespace ns, IBmClass bmClass) throws InternalStoreException {
		IBmLongIterator iterator = doGetObjectIdsByClassFromAllStores(ns, bmClass);

		// Null when the transaction has not touched this namespace, which leaves only committed
		// ids.
		NsReadWriteTransactionPart nsPart = getNsTransactionPart(part, ns);
		if (nsPart != null) {
			Map<IBmClass, IBmLongSet> removedObjects = nsPart.removedObjects;
			if (removedObjects != null) {
				IBmLongSet removedIds = removedObjects.get(bmClass);
				if (removedIds != null) {
					iterator = new FilterLongIterator(iterator, new NotIn(removedIds));
				}
			}

			Map<IBmClass, IBmLongSet> addedObjects = nsPart.addedObjects;
			if (addedObjects != null) {
				IBmLongSet addedIds = addedObjects.get(bmClass);
				if (addedIds != null) {
					iterator = new BmConcatLongIterator(iterator, addedIds.iterator());
				}
			}
		}

		return iterator;
	}

	private IBmLongIterator doGetObjectIdsByClassFromAllStores(IBmInternalNamespace ns, IBmClass bmClass)
			throws InternalStoreException {
		List<IBmInternalNamespaceDataStore> stores = ns.getAllStores();
		// With one store its iterator is returned directly, without the concatenating wrapper.
		if (stores.size() == 1) {
			return doGetObjectIdsFromOneStore(ns, stores.get(0), bmClass);
		}

		List<IBmLongIterator> storedIdsIterators = new ArrayList<>(stores.size());
		for (IBmInternalNamespaceDataStore store : stores) {
			storedIdsIterators.add(doGetObjectIdsFromOneStore(ns, store, bmClass));
		}
		return new BmConcatLongIterator(storedIdsIterators);
	}

	/**
	 * Reads the store-local ids for the class at the store's current index version and turns them
	 * back into full ids with that store's id. The cursor is wrapped together with
	 * criticalErrorHandler.
	 */
	private IBmLongIterator doGetObjectIdsFromOneStore(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store,
			IBmClass bmClass) throws InternalStoreException {
		ILongStoreCursor storeCursor = containedObjectIndexStore.getContainedObjectIdsByClass(
				store.getContainedObjectIndexStoreVersion(), bmClass);
		return IndexUtil.convertStoreLocalIdsToFullIds(
				new ErrorHandlingLongStoreIterator(storeCursor, criticalErrorHandler), ns.getStoreId(store));
	}

	/**
	 * Same layering as the class-only query. Pending added ids are keyed only by class, so they
	 * pass through ContainedIn to keep just those under topObjectId.
	 */
	private IBmLongIterator doGetObjectIdsByClassAndTopObjectIdFromAllStoresAndDirtyState(
			ReadWriteTransactionPart part, IBmInternalNamespace ns, IBmClass bmClass, long topObjectId)
			throws InternalStoreException {
		IBmLongIterator iterator = doGetObjectIdsByClassAndTopObjectIdFromAllStores(ns, bmClass, topObjectId);

		NsReadWriteTransactionPart nsPart = getNsTransactionPart(part, ns);
		if (nsPart != null) {
			Map<IBmClass, IBmLongSet> removedObjects = nsPart.removedObjects;
			if (removedObjects != null) {
				IBmLongSet removedIds = removedObjects.get(bmClass);
				if (removedIds != null) {
					iterator = new FilterLongIterator(iterator, new NotIn(removedIds));
				}
			}

			Map<IBmClass, IBmLongSet> addedObjects = nsPart.addedObjects;
			if (addedObjects != null) {
				IBmLongSet addedIds = addedObjects.get(bmClass);
				if (addedIds != null) {
					iterator = new BmConcatLongIterator(iterator,
							new FilterLongIterator(addedIds.iterator(), new ContainedIn(topObjectId)));
				}
			}
		}

		return iterator;
	}

	/**
	 * Every store is queried with only the store-local part of topObjectId, so with several stores
	 * each result is checked by ContainedIn against the full topObjectId. The single-store case
	 * returns its results unfiltered.
	 */
	private IBmLongIterator doGetObjectIdsByClassAndTopObjectIdFromAllStores(IBmInternalNamespace ns, IBmClass bmClass,
			long topObjectId) throws InternalStoreException {
		List<IBmInternalNamespaceDataStore> stores = ns.getAllStores();
		if (stores.size() == 1) {
			return doGetObjectIdsAndTopObjectIdFromOneStore(ns, stores.get(0), bmClass, topObjectId);
		}

		List<IBmLongIterator> storedIdsIterators = new ArrayList<>(stores.size());
		for (IBmInternalNamespaceDataStore store : stores) {
			storedIdsIterators.add(new FilterLongIterator(
					doGetObjectIdsAndTopObjectIdFromOneStore(ns, store, bmClass, topObjectId),
					new ContainedIn(topObjectId)));
		}
		return new BmConcatLongIterator(storedIdsIterators);
	}

	private IBmLongIterator doGetObjectIdsAndTopObjectIdFromOneStore(IBmInternalNamespace ns,
			IBmInternalNamespaceDataStore store, IBmClass bmClass, long topObjectId) throws InternalStoreException {
		ILongStoreCursor storeCursor = containedObjectIndexStore.getContainedObjectIdsByClassAndTopObjectId(
				store.getContainedObjectIndexStoreVersion(), bmClass,
				BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(topObjectId));
		return IndexUtil.convertStoreLocalIdsToFullIds(
				new ErrorHandlingLongStoreIterator(storeCursor, criticalErrorHandler), ns.getStoreId(store));
	}

	/**
	 * A pending removal of the same id is cancelled instead of also recording an addition.
	 * Example: remove 7 then add 7 leaves both maps without 7, so committing changes nothing for
	 * it.
	 */
	private void doAddObject(ReadWriteTransactionPart transactionPart, IBmInternalNamespace ns, IBmClass bmClass,
			long id) {
		if (bmClass.isIndexedContainedObjectType()) {
			NsReadWriteTransactionPart nsTransactionPart = getOrCreateNsTransactionPart(transactionPart, ns);
			if (!removeEntry(nsTransactionPart.removedObjects, bmClass, id)) {
				nsTransactionPart.addedObjects = addEntry(nsTransactionPart.addedObjects, bmClass, id);
			}
		}
	}

	/**
	 * Mirror of doAddObject: removing an id that was added in this transaction just drops the
	 * pending addition.
	 */
	private void doRemoveObject(ReadWriteTransactionPart transactionPart, IBmInternalNamespace ns, IBmClass bmClass,
			long id) {
		if (bmClass.isIndexedContainedObjectType()) {
			NsReadWriteTransactionPart nsTransactionPart = getOrCreateNsTransactionPart(transactionPart, ns);
			if (!removeEntry(nsTransactionPart.addedObjects, bmClass, id)) {
				nsTransactionPart.removedObjects = addEntry(nsTransactionPart.removedObjects, bmClass, id);
			}
		}
	}

	/**
	 * Creates the map and the class set on demand and returns the map, which the caller must store
	 * back since it may be new. A repeated id is kept once.
	 */
	private Map<IBmClass, IBmLongSet> addEntry(Map<IBmClass, IBmLongSet> map, IBmClass bmClass, long id) {
		IBmLongSet ids;

		if (map == null) {
			map = new HashMap<>();
			ids = new BmLongHashSet();
			map.put(bmClass, ids);
		} else {
			ids = map.get(bmClass);
			if (ids == null) {
				ids = new BmLongHashSet();
				map.put(bmClass, ids);
			}
		}

		ids.add(id);
		return map;
	}

	/**
	 * Returns true only if the id was present. An emptied class set is removed, so later lookups
	 * see null and serializeIds never gets an empty set.
	 */
	private boolean removeEntry(Map<IBmClass, IBmLongSet> map, IBmClass bmClass, long id) {
		if (map != null) {
			IBmLongSet ids = map.get(bmClass);
			if (ids != null) {
				if (ids.remove(id)) {
					if (ids.isEmpty()) {
						map.remove(bmClass);
					}
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Linear identity search; on first use the list is created with room for two namespaces.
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
	 * Returns null when no part exists yet for the namespace; unlike the create variant it never
	 * changes the transaction part.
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
	 * Same identity search as getNsTransactionPart, but it appends a fresh, empty namespace part
	 * when none matches.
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
	 * Picks the store from the store id held in the full id and returns that store's current
	 * contained object index version.
	 */
	private static IStoreVersion getStoreVersionByFullObjectId(IBmInternalNamespace ns, long fullObjectId) {
		return ns.getStoreById(BmIdUtil.extractStoreIdFromFullObjectId(fullObjectId))
				.getContainedObjectIndexStoreVersion();
	}

	/**
	 * Handle for read-write transactions; nsTransactionParts stays null until the first recorded
	 * change.
	 */
	private static final class ReadWriteTransactionPart implements ITransactionPart {

		List<NsReadWriteTransactionPart> nsTransactionParts;

		ReadWriteTransactionPart() {
			// empty
		}

	}

	private static final class ReadOnlyTransactionPart implements ITransactionPart {

		ReadOnlyTransactionPart() {
			// empty
		}

	}

	/**
	 * Pending changes for one namespace: added and removed full ids per class. Each map is null
	 * until first needed and never keeps an empty class set.
	 */
	private static final class NsReadWriteTransactionPart {

		IBmInternalNamespace ns;

		Map<IBmClass, IBmLongSet> addedObjects;

		Map<IBmClass, IBmLongSet> removedObjects;

		NsReadWriteTransactionPart() {
			// nothing here
		}

	}

	/**
	 * isEmpty checks only for a null list, since doPrepareCommitPlan and doDeserializeCommitPlan
	 * create it only when there is at least one namespace plan.
	 */
	private static final class CommitPlan implements ITransactionPartCommitPlan {

		List<NsCommitPlan> nsCommitPlans;

		CommitPlan() {
			// empty
		}

		@Override
		public boolean isEmpty() {
			return nsCommitPlans == null;
		}

	}

	/**
	 * Namespace part of a plan; either map may be null when the namespace has no changes of that
	 * kind.
	 */
	private static final class NsCommitPlan {

		IBmInternalNamespace ns;

		Map<IBmClass, IBmLongSet> addedObjects;

		Map<IBmClass, IBmLongSet> removedObjects;

		NsCommitPlan() {
			// nothing here
		}

	}

	/**
	 * Passes ids that are absent from the pending removal set.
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

	/**
	 * Passes ids whose derived full top object id equals the given one.
	 */
	private static final class ContainedIn implements LongPredicate {

		private long topObjectId;

		ContainedIn(long topObjectId) {
			this.topObjectId = topObjectId;
		}

		@Override
		public boolean test(long id) {
			return BmIdUtil.getCorrespondingFullTopObjectId(id) == topObjectId;
		}

	}

}
