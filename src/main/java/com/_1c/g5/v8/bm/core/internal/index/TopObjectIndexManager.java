/*
 * Keeps an index of top-level object ids by class for each namespace. It merges the persisted
 * index stores with changes that are still pending in a read-write transaction. Read-write
 * transaction parts record additions and removals for each namespace in in-memory maps. Queries
 * through such a part layer those changes over the store cursors, while read-only parts see only
 * stored data. At commit, prepareCommitPlan moves the pending maps into a plan, which can be
 * written to a DataOutput and read back. executeCommitPlan then applies the plan's removals and
 * additions to the index store, choosing the store version from each full id.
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
import com._1c.g5.v8.bm.core.internal.ErrorHandlingStoreIterator;
import com._1c.g5.v8.bm.core.internal.FilterLongIterator;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.ILongStoreCursor;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;
import com._1c.g5.v8.bm.core.internal.ITopObjectIndexManager;
import com._1c.g5.v8.bm.core.internal.ITopObjectIndexStore;
import com._1c.g5.v8.bm.core.internal.ITransactionPart;
import com._1c.g5.v8.bm.core.internal.ITransactionPartCommitPlan;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com.google.common.collect.Iterators;
import com.google.inject.Inject;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.LongPredicate;

/**
 * Implementation for {@code ITopObjectIndexManager}.
 */
public final class TopObjectIndexManager implements ITopObjectIndexManager {

	private final INamespaceManager namespaceManager;
	private final IBmClassManager bmClassManager;
	/**
	 * Persistent index, addressed by a store version plus a store-local object id rather than by
	 * full ids.
	 */
	private final ITopObjectIndexStore topObjectIndexStore;
	/**
	 * Receives store failures both when a cursor is opened (from the public query methods) and
	 * during later iteration (through the error-handling iterator wrappers).
	 */
	private final ICriticalErrorHandler criticalErrorHandler;

	/**
	 * Every dependency is checked with BmAssert.isLegal, so a null argument fails construction
	 * instead of failing later inside a query or a commit.
	 */
	@Inject
	public TopObjectIndexManager(INamespaceManager namespaceManager, IBmClassManager bmClassManager,
			ITopObjectIndexStore topObjectIndexStore, ICriticalErrorHandler criticalErrorHandler) {
		BmAssert.isLegal(namespaceManager != null, "Argument 'namespaceManager' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(bmClassManager != null, "Argument 'bmClassManager' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(topObjectIndexStore != null, "Argument 'topObjectIndexStore' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(criticalErrorHandler != null, "Argument 'criticalErrorHandler' may not be null"); //$NON-NLS-1$

		this.namespaceManager = namespaceManager;
		this.bmClassManager = bmClassManager;
		this.topObjectIndexStore = topObjectIndexStore;
		this.criticalErrorHandler = criticalErrorHandler;
	}

	/**
	 * The part starts with no namespace state; per-namespace sub-parts are created lazily on the
	 * first add or remove.
	 */
	@Override
	public ITransactionPart beginReadWriteTransaction() {
		return new ReadWriteTransactionPart();
	}

	/**
	 * The light flag is not used; the read-only part carries no state, so queries through it go
	 * straight to the stores.
	 */
	@Override
	public ITransactionPart beginReadOnlyTransaction(boolean light) {
		return new ReadOnlyTransactionPart();
	}

	/**
	 * Only the argument is checked: all pending state lives in the part object, and nothing is
	 * registered elsewhere that would need releasing.
	 */
	@Override
	public void disposeTransaction(ITransactionPart transactionPart) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
	}

	/**
	 * Only read-write parts can produce a plan; a read-only part fails the BmAssert.isTrue check.
	 */
	@Override
	public ITransactionPartCommitPlan prepareCommitPlan(ITransactionPart transactionPart) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
				"Expected read-write transaction part handle"); //$NON-NLS-1$
		return doPrepareCommitPlan((ReadWriteTransactionPart) transactionPart);
	}

	/**
	 * Recovery mode is passed to the store inverted as the strict flag, so store calls are strict
	 * only outside recovery. The cast requires a plan created by this class.
	 */
	@Override
	public void executeCommitPlan(ITransactionPartCommitPlan commitPlan, boolean recoveryMode)
			throws InternalStoreException {
		BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null"); //$NON-NLS-1$
		doExecuteCommitPlan((CommitPlan) commitPlan, !recoveryMode);
	}

	/**
	 * The plan must come from this class because it is cast to CommitPlan; the format is described
	 * at doSerializeCommitPlan.
	 */
	@Override
	public void serializeCommitPlan(ITransactionPartCommitPlan commitPlan, DataOutput out) throws IOException {
		BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(out != null, "Argument 'out' may not be null"); //$NON-NLS-1$
		doSerializeCommitPlan((CommitPlan) commitPlan, out);
	}

	/**
	 * Reading back resolves namespace names and class references, so they must still be known to
	 * the managers when a stored plan is replayed.
	 */
	@Override
	public ITransactionPartCommitPlan deserializeCommitPlan(DataInput in) throws IOException {
		BmAssert.isLegal(in != null, "Argument 'in' may not be null"); //$NON-NLS-1$
		return doDeserializeCommitPlan(in);
	}

	/**
	 * A read-write part also sees its own uncommitted additions and removals. An
	 * InternalStoreException raised while opening cursors goes first to the critical error handler
	 * and is then rethrown unchecked.
	 */
	@Override
	public IBmLongIterator getAllTopObjectIds(ITransactionPart transactionPart, IBmInternalNamespace ns) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		try {
			return transactionPart instanceof ReadWriteTransactionPart
					? doGetAllObjectIdsFromAllStoresAndDirtyState((ReadWriteTransactionPart) transactionPart, ns)
					: doGetAllObjectIdsFromAllStores(ns);
		} catch (InternalStoreException ex) {
			criticalErrorHandler.handleCriticalError(ex);
			throw new BmCriticalErrorException("Store error", ex); //$NON-NLS-1$
		}
	}

	/**
	 * Same routing as getAllTopObjectIds, but store cursors and pending changes are limited to the
	 * given class.
	 */
	@Override
	public IBmLongIterator getTopObjectIdsByClass(ITransactionPart transactionPart, IBmInternalNamespace ns,
			IBmClass bmClass) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(bmClass != null, "Argument 'bmClass' may not be null"); //$NON-NLS-1$
		try {
			return transactionPart instanceof ReadWriteTransactionPart
					? doGetObjectIdsByClassFromAllStoresAndDirtyState((ReadWriteTransactionPart) transactionPart, ns,
							bmClass)
					: doGetObjectIdsByClassFromAllStores(ns, bmClass);
		} catch (InternalStoreException ex) {
			criticalErrorHandler.handleCriticalError(ex);
			throw new BmCriticalErrorException("Store error", ex); //$NON-NLS-1$
		}
	}

	/**
	 * Pending removals do not affect this result; only pending additions are merged in for
	 * read-write parts.
	 */
	@Override
	public Iterator<IBmClass> getTopObjectClasses(ITransactionPart transactionPart, IBmInternalNamespace ns) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		try {
			return transactionPart instanceof ReadWriteTransactionPart
					? doGetObjectClassesFromAllStoresAndDirtyState((ReadWriteTransactionPart) transactionPart, ns)
					: doGetObjectClassesFromAllStores(ns);
		} catch (InternalStoreException ex) {
			criticalErrorHandler.handleCriticalError(ex);
			throw new BmCriticalErrorException("Store error", ex); //$NON-NLS-1$
		}
	}

	/**
	 * Changes are recorded only in the transaction part; the store is untouched until a commit
	 * plan built from this part is executed.
	 */
	@Override
	public void addTopObject(ITransactionPart transactionPart, IBmInternalNamespace ns, IBmClass bmClass, long id) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(bmClass != null, "Argument 'bmClass' may not be null"); //$NON-NLS-1$
		BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
				"Expected read-write transaction part handle"); //$NON-NLS-1$
		doAddObject((ReadWriteTransactionPart) transactionPart, ns, bmClass, id);
	}

	@Override
	public void removeTopObject(ITransactionPart transactionPart, IBmInternalNamespace ns, IBmClass bmClass, long id) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(bmClass != null, "Argument 'bmClass' may not be null"); //$NON-NLS-1$
		BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
				"Expected read-write transaction part handle"); //$NON-NLS-1$
		doRemoveObject((ReadWriteTransactionPart) transactionPart, ns, bmClass, id);
	}

	/**
	 * Only non-empty maps go into the plan, so a namespace with no net changes gets no
	 * NsCommitPlan. When no namespace has changes, nsCommitPlans stays null and isEmpty reports
	 * true. The plan holds the part's own map objects rather than copies, so later add or remove
	 * calls on the same part also change the plan.
	 */
	private ITransactionPartCommitPlan doPrepareCommitPlan(ReadWriteTransactionPart part) {
		CommitPlan commitPlan = new CommitPlan();
		if (part.nsTransactionParts != null) {
			for (NsReadWriteTransactionPart nsPart : part.nsTransactionParts) {
				Map<IBmClass, IBmLongSet> addedObjects = nsPart.addedObjects;
				if (addedObjects != null && !addedObjects.isEmpty()) {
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

	private void doExecuteCommitPlan(CommitPlan commitPlan, boolean strict) throws InternalStoreException {
		List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans != null) {
			for (NsCommitPlan nsCommitPlan : nsCommitPlans) {
				doExecuteNsCommitPlan(nsCommitPlan, strict);
			}
		}
	}

	/**
	 * Removals are applied before additions. Each full id is split: its store id selects that
	 * store's index version, and its store-local part becomes the key written to the index store.
	 */
	private void doExecuteNsCommitPlan(NsCommitPlan nsCommitPlan, boolean strict) throws InternalStoreException {
		if (nsCommitPlan.removedObjects != null) {
			for (Map.Entry<IBmClass, IBmLongSet> entry : nsCommitPlan.removedObjects.entrySet()) {
				IBmClass bmClass = entry.getKey();
				IBmLongIterator iterator = entry.getValue().iterator();
				while (iterator.hasNext()) {
					long id = iterator.next();
					topObjectIndexStore.removeTopObjectId(getStoreVersionByFullObjectId(nsCommitPlan.ns, id), bmClass,
							BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(id), strict);
				}
			}
		}
		if (nsCommitPlan.addedObjects != null) {
			for (Map.Entry<IBmClass, IBmLongSet> entry : nsCommitPlan.addedObjects.entrySet()) {
				IBmClass bmClass = entry.getKey();
				IBmLongIterator iterator = entry.getValue().iterator();
				while (iterator.hasNext()) {
					long id = iterator.next();
					topObjectIndexStore.addTopObjectId(getStoreVersionByFullObjectId(nsCommitPlan.ns, id), bmClass,
							BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(id), strict);
				}
			}
		}
	}

	/**
	 * Format: an int count of namespace plans followed by each namespace plan. A null list is
	 * written as count 0, which reads back as a null list.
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
	 * A count of 0 or less leaves nsCommitPlans null, so an empty plan is still empty after a
	 * round trip.
	 */
	private CommitPlan doDeserializeCommitPlan(DataInput in) throws IOException {
		CommitPlan commitPlan = new CommitPlan();
		int nsCommitPlanCount = in.readInt();
		if (nsCommitPlanCount > 0) {
			commitPlan.nsCommitPlans = new ArrayList<>(nsCommitPlanCount);
			for (int i = 0; i < nsCommitPlanCount; ++i) {
				commitPlan.nsCommitPlans.add(doDeserializeNsCommitPlan(in));
			}
		}
		return commitPlan;
	}

	/**
	 * Order is namespace name, added map, then removed map; doDeserializeNsCommitPlan must read
	 * the same order.
	 */
	private void doSerializeNsCommitPlan(NsCommitPlan nsCommitPlan, DataOutput out) throws IOException {
		serializeNsReference(nsCommitPlan, out);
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
	 * Each map is an int entry count followed by pairs of class reference and id list; a null map
	 * is written as count 0.
	 */
	private void serializeEntries(Map<IBmClass, IBmLongSet> map, DataOutput out) throws IOException {
		if (map != null) {
			out.writeInt(map.size());
			for (Map.Entry<IBmClass, IBmLongSet> mapEntry : map.entrySet()) {
				bmClassManager.serializeBmClassReference(mapEntry.getKey(), out);
				serializeIds(mapEntry.getValue(), out);
			}
		} else {
			out.writeInt(0);
		}
	}

	/**
	 * Count 0 yields null rather than an empty map, matching the way the rest of the class uses
	 * null for "no changes".
	 */
	private Map<IBmClass, IBmLongSet> deserializeEntries(DataInput in) throws IOException {
		int count = in.readInt();
		if (count == 0) {
			return null;
		}
		Map<IBmClass, IBmLongSet> map = new HashMap<>();
		for (int i = 0; i < count; ++i) {
			map.put(bmClassManager.deserializeBmClassReference(in), deserializeIds(in));
		}
		return map;
	}

	/**
	 * The set must be non-empty. removeEntry deletes a class key once its set empties, so sets
	 * held in the maps satisfy this.
	 */
	private void serializeIds(IBmLongSet ids, DataOutput out) throws IOException {
		BmAssert.isTrue(ids != null);
		int count = ids.size();
		BmAssert.isTrue(count > 0);
		out.writeInt(count);
		IBmLongIterator iterator = ids.iterator();
		while (iterator.hasNext()) {
			out.writeLong(iterator.next());
		}
	}

	/**
	 * Mirrors serializeIds: an int count that must be positive, followed by that many longs in
	 * full-id form.
	 */
	private IBmLongSet deserializeIds(DataInput in) throws IOException {
		int count = in.readInt();
		BmAssert.isTrue(count > 0);
		IBmLongSet ids = new BmLongHashSet();
		for (int i = 0; i < count; ++i) {
			ids.add(in.readLong());
		}
		return ids;
	}

	/**
	 * Namespaces are identified across serialization by name only.
	 */
	private void serializeNsReference(NsCommitPlan nsCommitPlan, DataOutput out) throws IOException {
		out.writeUTF(nsCommitPlan.ns.getName());
	}

	/**
	 * An unknown name is reported as BmAssertionException, so a plan cannot be replayed against a
	 * namespace that no longer exists.
	 */
	private IBmInternalNamespace deserializeNsReference(DataInput in) throws IOException {
		String name = in.readUTF();
		IBmInternalNamespace ns = namespaceManager.getNamespaceByName(name);
		if (ns == null) {
			throw new BmAssertionException(String.format("Namespace with name '%s' does not exist", name));
		}
		return ns;
	}

	/**
	 * Stored ids are first filtered against the pending removals and then followed by the pending
	 * additions. Added ids are appended after the filter, so they are never filtered out. Example:
	 * stored 1,2,3 with removed {2} and added {5} yields 1,3,5. Removals are merged across all
	 * classes because this query is not class-specific.
	 */
	private IBmLongIterator doGetAllObjectIdsFromAllStoresAndDirtyState(ReadWriteTransactionPart part,
			IBmInternalNamespace ns) throws InternalStoreException {
		// iterate through stored data
		IBmLongIterator iterator = doGetAllObjectIdsFromAllStores(ns);
		// check state
		NsReadWriteTransactionPart nsPart = getNsTransactionPart(part, ns);
		if (nsPart != null) {
			// remove deleted
			Map<IBmClass, IBmLongSet> removedObjects = nsPart.removedObjects;
			if (removedObjects != null) {
				IBmLongSet removedIds = flatten(removedObjects);
				if (removedIds != null) {
					iterator = new FilterLongIterator(iterator, new NotIn(removedIds));
				}
			}
			// add created
			Map<IBmClass, IBmLongSet> addedObjects = nsPart.addedObjects;
			if (addedObjects != null) {
				IBmLongSet addedIds = flatten(addedObjects);
				if (addedIds != null) {
					iterator = new BmConcatLongIterator(iterator, addedIds.iterator());
				}
			}
		}
		return iterator;
	}

	/**
	 * With one store its iterator is returned as is. Otherwise the iterators of all stores are
	 * chained in the order getAllStores returns them.
	 */
	private IBmLongIterator doGetAllObjectIdsFromAllStores(IBmInternalNamespace ns) throws InternalStoreException {
		List<IBmInternalNamespaceDataStore> stores = ns.getAllStores();
		if (stores.size() == 1) {
			return doGetAllObjectIdsFromOneStore(ns, stores.get(0));
		} else {
			// multiple stores
			List<IBmLongIterator> storedIdsIterators = new ArrayList<>(stores.size());
			for (IBmInternalNamespaceDataStore store : stores) {
				storedIdsIterators.add(doGetAllObjectIdsFromOneStore(ns, store));
			}
			return new BmConcatLongIterator(storedIdsIterators);
		}
	}

	/**
	 * The cursor yields store-local ids; they are turned into full ids using this store's id
	 * within the namespace. Errors raised during iteration go to the critical error handler
	 * through the wrapper.
	 */
	private IBmLongIterator doGetAllObjectIdsFromOneStore(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store)
			throws InternalStoreException {
		ILongStoreCursor storeCursor = topObjectIndexStore.getAllTopObjectIds(store.getTopObjectIndexStoreVersion());
		return IndexUtil.convertStoreLocalIdsToFullIds(
				new ErrorHandlingLongStoreIterator(storeCursor, criticalErrorHandler), ns.getStoreId(store));
	}

	/**
	 * Unlike the all-ids variant, only this class's removed and added sets are used, looked up
	 * directly instead of flattened.
	 */
	private IBmLongIterator doGetObjectIdsByClassFromAllStoresAndDirtyState(ReadWriteTransactionPart part,
			IBmInternalNamespace ns, IBmClass bmClass) throws InternalStoreException {
		// iterate through stored data
		IBmLongIterator iterator = doGetObjectIdsByClassFromAllStores(ns, bmClass);
		// check state
		NsReadWriteTransactionPart nsPart = getNsTransactionPart(part, ns);
		if (nsPart != null) {
			// remove deleted
			Map<IBmClass, IBmLongSet> removedObjects = nsPart.removedObjects;
			if (removedObjects != null) {
				IBmLongSet removedIds = removedObjects.get(bmClass);
				if (removedIds != null) {
					iterator = new FilterLongIterator(iterator, new NotIn(removedIds));
				}
			}
			// add created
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
		if (stores.size() == 1) {
			return doGetObjectIdsByClassFromOneStore(ns, stores.get(0), bmClass);
		} else {
			// multiple stores
			List<IBmLongIterator> storedIdsIterators = new ArrayList<>(stores.size());
			for (IBmInternalNamespaceDataStore store : stores) {
				storedIdsIterators.add(doGetObjectIdsByClassFromOneStore(ns, store, bmClass));
			}
			return new BmConcatLongIterator(storedIdsIterators);
		}
	}

	private IBmLongIterator doGetObjectIdsByClassFromOneStore(IBmInternalNamespace ns,
			IBmInternalNamespaceDataStore store, IBmClass bmClass) throws InternalStoreException {
		ILongStoreCursor storeCursor = topObjectIndexStore
				.getTopObjectIdsByClass(store.getTopObjectIndexStoreVersion(), bmClass);
		return IndexUtil.convertStoreLocalIdsToFullIds(
				new ErrorHandlingLongStoreIterator(storeCursor, criticalErrorHandler), ns.getStoreId(store));
	}

	/**
	 * The key set is copied because ConcatenateDistinctIterator removes elements from its set
	 * while iterating. Without the copy, reading the classes would change the transaction's
	 * pending additions.
	 */
	private Iterator<IBmClass> doGetObjectClassesFromAllStoresAndDirtyState(ReadWriteTransactionPart part,
			IBmInternalNamespace ns) throws InternalStoreException {
		// iterate through stored data
		Iterator<IBmClass> storedClassesIterator = doGetObjectClassesFromAllStores(ns);
		// check state
		NsReadWriteTransactionPart nsPart = getNsTransactionPart(part, ns);
		if (nsPart != null && nsPart.addedObjects != null && !nsPart.addedObjects.isEmpty()) {
			return new ConcatenateDistinctIterator<>(storedClassesIterator, new HashSet<>(nsPart.addedObjects.keySet()));
		} else {
			return storedClassesIterator;
		}
	}

	/**
	 * Guava's Iterators.concat chains the store iterators lazily; classes found in several stores
	 * are not deduplicated here.
	 */
	private Iterator<IBmClass> doGetObjectClassesFromAllStores(IBmInternalNamespace ns) throws InternalStoreException {
		List<IBmInternalNamespaceDataStore> stores = ns.getAllStores();
		if (stores.size() == 1) {
			return doGetObjectClassesFromOneStore(stores.get(0));
		} else {
			// multiple stores
			List<Iterator<IBmClass>> storeClassesIterators = new ArrayList<>(stores.size());
			for (IBmInternalNamespaceDataStore store : stores) {
				storeClassesIterators.add(doGetObjectClassesFromOneStore(store));
			}
			return Iterators.concat(storeClassesIterators.iterator());
		}
	}

	/**
	 * Classes come straight from the store for its index version; only failures during iteration
	 * are routed to the critical error handler.
	 */
	private Iterator<IBmClass> doGetObjectClassesFromOneStore(IBmInternalNamespaceDataStore store)
			throws InternalStoreException {
		return new ErrorHandlingStoreIterator<>(
				topObjectIndexStore.getTopObjectClasses(store.getTopObjectIndexStoreVersion()), criticalErrorHandler);
	}

	/**
	 * Adding an id that this transaction had removed cancels the removal instead of recording an
	 * addition. Example: remove 7, then add 7, leaves both maps without 7, so the commit does
	 * nothing for it.
	 */
	private void doAddObject(ReadWriteTransactionPart transactionPart, IBmInternalNamespace ns, IBmClass bmClass,
			long id) {
		NsReadWriteTransactionPart nsTransactionPart = getOrCreateNsTransactionPart(transactionPart, ns);
		// remove from removed
		if (!removeEntry(nsTransactionPart.removedObjects, bmClass, id)) {
			// add to added if not removed
			nsTransactionPart.addedObjects = addEntry(nsTransactionPart.addedObjects, bmClass, id);
		}
	}

	/**
	 * Mirror of doAddObject: removing an id added in this same transaction only drops the pending
	 * addition, so the store never sees it.
	 */
	private void doRemoveObject(ReadWriteTransactionPart transactionPart, IBmInternalNamespace ns, IBmClass bmClass,
			long id) {
		NsReadWriteTransactionPart nsTransactionPart = getOrCreateNsTransactionPart(transactionPart, ns);
		// remove from added
		if (!removeEntry(nsTransactionPart.addedObjects, bmClass, id)) {
			// add to removed if not added
			nsTransactionPart.removedObjects = addEntry(nsTransactionPart.removedObjects, bmClass, id);
		}
	}

	/**
	 * The map may be created here, so callers must store the returned reference back into the
	 * field.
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
	 * Returns true only when the id was present. A class whose set becomes empty is removed from
	 * the map, which keeps the non-empty rule that serializeIds asserts.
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
	 * Namespaces are matched by identity in a linear scan; few namespaces per transaction are
	 * expected, hence the initial capacity of 2.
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
	 * Returns null when the transaction has not touched this namespace; callers then use the
	 * stored data only.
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
	 * Same identity lookup as getNsTransactionPart, but a missing sub-part is created and appended
	 * so that add and remove always have one to write to.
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
	 * The store id inside the full id selects the namespace's data store, whose index version is
	 * the target of the store write.
	 */
	private static IStoreVersion getStoreVersionByFullObjectId(IBmInternalNamespace ns, long fullObjectId) {
		return ns.getStoreById(BmIdUtil.extractStoreIdFromFullObjectId(fullObjectId)).getTopObjectIndexStoreVersion();
	}

	/**
	 * Merges the id sets of every class into a new set; an empty map gives an empty set, never
	 * null.
	 */
	private static IBmLongSet flatten(Map<IBmClass, IBmLongSet> map) {
		IBmLongSet result = new BmLongHashSet();
		for (Map.Entry<IBmClass, IBmLongSet> entry : map.entrySet()) {
			result.addAll(entry.getValue());
		}
		return result;
	}

	/**
	 * Transaction part for read-write transaction.
	 */
	private static final class ReadWriteTransactionPart implements ITransactionPart {

		/**
		 * Namespace-based transaction parts.
		 */
		List<NsReadWriteTransactionPart> nsTransactionParts;
	}

	/**
	 * Transaction part for read-only transaction.
	 */
	private static final class ReadOnlyTransactionPart implements ITransactionPart {
	}

	/**
	 * Namespace-based transaction part for read-write transaction.
	 */
	private static final class NsReadWriteTransactionPart {

		/**
		 * Namespace.
		 */
		IBmInternalNamespace ns;
		/**
		 * Added top objects.
		 */
		Map<IBmClass, IBmLongSet> addedObjects;
		/**
		 * Removed top objects.
		 */
		Map<IBmClass, IBmLongSet> removedObjects;
	}

	/**
	 * Commit plan.
	 */
	private static final class CommitPlan implements ITransactionPartCommitPlan {

		/**
		 * Namespace commit plans.
		 */
		List<NsCommitPlan> nsCommitPlans;

		@Override
		public boolean isEmpty() {
			return nsCommitPlans == null;
		}
	}

	/**
	 * Namespace-based commit plan.
	 */
	private static final class NsCommitPlan {

		/**
		 * Namespace.
		 */
		IBmInternalNamespace ns;
		/**
		 * Added top objects.
		 */
		Map<IBmClass, IBmLongSet> addedObjects;
		/**
		 * Removed top objects.
		 */
		Map<IBmClass, IBmLongSet> removedObjects;

	}

	/**
	 * Long predicate that tests if long value is NOT present in LongSet.
	 */
	private static final class NotIn implements LongPredicate {

		/**
		 * The set is held by reference, so later changes to it are visible to tests on an iterator
		 * already built.
		 */
		private IBmLongSet ids;

		NotIn(IBmLongSet ids) {
			this.ids = ids;
		}

		/**
		 * Accepts only ids absent from the set, so FilterLongIterator drops pending removals.
		 */
		@Override
		public boolean test(long id) {
			return !ids.contains(id);
		}
	}

	/**
	 * Iterator that concatenates iterator with set elements given that set may contain elements that can be already
	 * returned by the iterator.
	 *
	 * @param <T>
	 *            element type
	 */
	private static final class ConcatenateDistinctIterator<T> implements Iterator<T> {

		/**
		 * Elements returned by the main iterator are removed from additionalElements as they pass.
		 * After the main iterator is exhausted, only the leftover elements are produced. Example:
		 * main A,B with set {B,C} yields A,B,C.
		 */
		private final Iterator<T> mainIterator;
		private final Set<T> additionalElements;
		/**
		 * Created only after the main iterator is exhausted, so every removal made by next has
		 * already happened when the set is iterated.
		 */
		private Iterator<T> additionalElementsIterator;

		ConcatenateDistinctIterator(Iterator<T> mainIterator, Set<T> additionalElements) {
			this.mainIterator = mainIterator;
			this.additionalElements = additionalElements;
		}

		@Override
		public boolean hasNext() {
			// While the main iterator has elements, the set is not touched; this keeps the set
			// iterator from being created before the removals are done.
			if (mainIterator.hasNext()) {
				return true;
			}

			if (additionalElementsIterator == null) {
				additionalElementsIterator = additionalElements.iterator();
			}

			return additionalElementsIterator.hasNext();
		}

		@Override
		public T next() {
			// Deduplication only compares main elements against the set; repeated elements within
			// the main iterator itself are passed through.
			if (mainIterator.hasNext()) {
				T t = mainIterator.next();
				additionalElements.remove(t);
				return t;
			}

			if (additionalElementsIterator == null) {
				additionalElementsIterator = additionalElements.iterator();
			}

			return additionalElementsIterator.next();
		}
	}
}
