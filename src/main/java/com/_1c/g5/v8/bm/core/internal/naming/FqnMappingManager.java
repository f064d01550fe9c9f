/*
 * Records each transaction's pending changes to namespace-plus-FQN mappings to resources, and
 * answers lookups by merging those pending changes with the persistent exact-case and lower-case
 * mapping stores. The paired add and remove calls cancel each other's pending entries, so the
 * result does not depend on call order. A manager-wide set reserves each FQN added by an
 * undisposed transaction, so a second claim on it is refused until disposal. A commit plan turns
 * pending changes into store-local id triples grouped per namespace; it can be executed (removals
 * before additions) or serialized for replay.
 */
package com._1c.g5.v8.bm.core.internal.naming;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.common.collections.BmConcatLongIterator;
import com._1c.g5.v8.bm.core.internal.EmptyLongIterator;
import com._1c.g5.v8.bm.common.collections.BmLongHashSet;
import com._1c.g5.v8.bm.common.collections.IBmLongIterator;
import com._1c.g5.v8.bm.common.collections.IBmLongSet;
import com._1c.g5.v8.bm.core.BmCriticalErrorException;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.ErrorHandlingLongStoreIterator;
import com._1c.g5.v8.bm.core.internal.FilterLongIterator;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.IFqn;
import com._1c.g5.v8.bm.core.internal.IFqnMappingManager;
import com._1c.g5.v8.bm.core.internal.IFqnMappingStore;
import com._1c.g5.v8.bm.core.internal.ILongStoreCursor;
import com._1c.g5.v8.bm.core.internal.ILowerCaseFqnMappingStore;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.ITransactionPart;
import com._1c.g5.v8.bm.core.internal.ITransactionPartCommitPlan;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.TransformLongIterator;
import com.google.inject.Inject;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.LongPredicate;

/**
 * Provides logical interaction with {@link IFqnMappingStore FQN mapping stores}.
 * <p>
 * FQN mapping supports the following basic operations:
 * <ul>
 * <li><code>getResourceIdByFqn</code> - for a pair of namespace and FQN returns a containing resource id
 * (if registered)</li>
 * <li><code>addMapping</code> - for each resource adds a mapping to a pair of namespace and FQN</li>
 * <li><code>removeMapping</code> - for each resource removes a mapping to a pair of namespace and FQN</li>
 * </ul>
 * Changes made within a read-write transaction are collected in its transaction part and can be made multiple times
 * and in any order. They are flushed to the stores only when a commit plan built from the transaction part is executed.
 * <p>
 * Usage contract:
 * <ul>
 * <li>Input namespaces may not be <code>null</code>.</li>
 * <li>{@link #beginReadWriteTransaction()} should be called before each BM transaction that is going to perform CRUD
 * operations on FQN mappings</li>
 * <li>CRUD operations {@link #addMapping(ITransactionPart, IBmInternalNamespace, IFqn, IFqn, int)} and
 * {@link #removeMapping(ITransactionPart, IBmInternalNamespace, IFqn, IFqn, int) } should be called before fixing</li>
 * <li>lookup can be called anywhere</li>
 * <li>For each transaction regardless of its outcome {@link #disposeTransaction(ITransactionPart)} should be called</li>
 * <li>To flush changes a {@link ITransactionPartCommitPlan commit-plan} should be built via
 * {@link #prepareCommitPlan(ITransactionPart)} and executed via
 * {@link #executeCommitPlan(ITransactionPartCommitPlan, boolean)}</li>
 * <li>For each commit-plan whose execution may have failed (or yet to be attempted), a recovery logic should use a
 * persisted form of commit-plan (see {@link #serializeCommitPlan(ITransactionPartCommitPlan, DataOutput)} and
 * {@link #deserializeCommitPlan(DataInput)})</li></ul>
 */
public final class FqnMappingManager implements IFqnMappingManager
{
	private final INamespaceManager namespaceManager;
	/**
	 * Exact-case store: resolves one FQN id in a store version to a single store-local resource
	 * id.
	 */
	private final IFqnMappingStore fqnMappingStore;
	/**
	 * Lower-case store: one lower-case FQN id can map to several store-local resource ids, so it
	 * is read through a cursor.
	 */
	private final ILowerCaseFqnMappingStore lowerCaseFqnMappingStore;
	/**
	 * Receives every InternalStoreException before it is rethrown as BmCriticalErrorException, and
	 * is also handed to the lower-case store iterators.
	 */
	private final ICriticalErrorHandler criticalErrorHandler;

	// FQNs reserved by added mappings of read-write transactions that are not disposed yet
	private final Set<GlobalFqn> lockedFqns;

	/**
	 * Creates instance with references to the resources it requires.
	 *
	 * @param namespaceManager The namespace manager, may not be <code>null</code>
	 * @param fqnMappingStore The FQN mapping store to perform operations upon, may not be <code>null</code>
	 * @param lowerCaseFqnMappingStore The lower-case FQN mapping store, may not be <code>null</code>
	 * @param criticalErrorHandler The interface to report fatal errors, may not be <code>null</code>
	 */
	@Inject
	public FqnMappingManager(INamespaceManager namespaceManager,
		IFqnMappingStore fqnMappingStore,
		ILowerCaseFqnMappingStore lowerCaseFqnMappingStore,
		ICriticalErrorHandler criticalErrorHandler)
	{
		BmAssert.isLegal(namespaceManager != null, "Argument 'namespaceManager' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(fqnMappingStore != null, "Argument 'fqnMappingStore' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(lowerCaseFqnMappingStore != null, "Argument 'lowerCaseFqnMappingStore' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(criticalErrorHandler != null, "Argument 'criticalErrorHandler' may not be null"); //$NON-NLS-1$

		this.namespaceManager = namespaceManager;
		this.fqnMappingStore = fqnMappingStore;
		this.lowerCaseFqnMappingStore = lowerCaseFqnMappingStore;
		this.criticalErrorHandler = criticalErrorHandler;
		// Backed by a ConcurrentHashMap because the set is shared by all transactions of this
		// manager, so they can reserve and release FQNs concurrently.
		this.lockedFqns = Collections.newSetFromMap(new ConcurrentHashMap<>());
	}

	/**
	 * Transaction part for read-write BM transactions
	 */
	private static final class ReadWriteTransactionPart implements ITransactionPart
	{
		/* We use these maps (instead, say, of lists of update events or operation code-objects) so the logic would not
		 * depend on the application order of operations. For example, if FQN mapping was in 'rm' set, then 'add' op
		 * with the same pair of key and value, arrived, then it becomes 'cancel' op.
		 */

		Map<GlobalFqn, Integer> addedFqnMappings;
		/**
		 * Exact-case FQN to full resource id that this transaction unmaps. Created only together
		 * with removedLowerCaseFqnMappings in doRemoveFqnMapping, just as the added pair is
		 * created together in doAddFqnMapping; a null map means no such change was ever made.
		 */
		Map<GlobalFqn, Integer> removedFqnMappings;
		/**
		 * Lower-case FQN to a set of resource ids widened to unsigned longs, because several
		 * resources may share one lower-case FQN.
		 */
		Map<GlobalFqn, IBmLongSet> addedLowerCaseFqnMappings;
		Map<GlobalFqn, IBmLongSet> removedLowerCaseFqnMappings;
	}

	/**
	 * Transaction part for readonly BM transactions (does nothing).
	 */
	private static final class ReadOnlyTransactionPart implements ITransactionPart
	{
		// empty
	}

	/*
	 * Namespaces-associated FQN-mapping changes of the commit plan. Each portion of a transaction part (rw-transaction)
	 * brings changes associated to multiple namespaces. When committing such changes, for each changed namespace:
	 * - remove FQN mappings
	 * - add new mappings
	 */
	private static final class NsCommitPlan
	{
		/**
		 * Compared by identity in getOrCreateNsCommitPlan and persisted by name only.
		 */
		IBmInternalNamespace ns;
		/**
		 * Each list holds triples that resolve inside the namespace's stores; null and empty lists
		 * both serialize as a zero count and deserialize back as null.
		 */
		List<FqnMapping> addedFqnMappings;
		List<FqnMapping> removedFqnMappings;
		List<FqnMapping> addedLowerCaseFqnMappings;
		List<FqnMapping> removedLowerCaseFqnMappings;
	}

	/**
	 * Representation of FQN mapping as store-local IDs
	 */
	private static final class FqnMapping
	{
		/**
		 * Store id extracted from the full resource id, resolved again via ns.getStoreById when
		 * the plan is executed.
		 */
		int storeId;
		/**
		 * FQN id as known to that particular store, so the same FQN can have different ids in
		 * different stores.
		 */
		int storeLocalFqnId;
		/**
		 * Low part of the full resource id; buildFullResourceId(storeId, this) reverses the split.
		 */
		int storeLocalResourceId;

		FqnMapping(int storeId, int storeLocalFqnId, int storeLocalResourceId)
		{
			this.storeId = storeId;
			this.storeLocalFqnId = storeLocalFqnId;
			this.storeLocalResourceId = storeLocalResourceId;
		}
	}

	private static final class CommitPlan implements ITransactionPartCommitPlan
	{
		/**
		 * Null when no namespace has changes; stays null for a prepared part whose maps are all
		 * null or empty and for a deserialized count of zero.
		 */
		List<NsCommitPlan> nsCommitPlans;

		@Override
		public boolean isEmpty()
		{
			// Null, not an empty list, marks an empty plan; getOrCreateNsCommitPlan creates the
			// list only when a first entry must be added.
			return nsCommitPlans == null;
		}
	}

	@Override
	public ITransactionPart beginReadWriteTransaction()
	{
		// All four maps start null and are created lazily by the first add or remove.
		return new ReadWriteTransactionPart();
	}

	@Override
	public ITransactionPart beginReadOnlyTransaction(boolean light)
	{
		// The read-only part carries no state; lookups with it go straight to the stores, and add
		// or remove calls reject it.
		return new ReadOnlyTransactionPart();
	}

	@Override
	public void disposeTransaction(ITransactionPart transactionPart)
	{
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$

		// Only read-write parts can hold FQN reservations, so a read-only part needs no cleanup.
		if (transactionPart instanceof ReadWriteTransactionPart)
		{
			doDisposeTransaction((ReadWriteTransactionPart)transactionPart);
		}
	}

	/**
	 * Performs a fixation of all maps and lists of the transaction part and creates an commit plan object.
	 */
	@Override
	public ITransactionPartCommitPlan prepareCommitPlan(ITransactionPart transactionPart)
	{
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		// Commit plans are built only from read-write parts; a read-only part fails this
		// assertion.
		BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
			"Expected read-write transaction part handle"); //$NON-NLS-1$

		return doPrepareCommitPlan((ReadWriteTransactionPart)transactionPart);
	}

	@Override
	public void executeCommitPlan(ITransactionPartCommitPlan commitPlan, boolean recoveryMode) throws InternalStoreException
	{
		BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null"); //$NON-NLS-1$

		// The store calls receive strict = true in normal execution and strict = false when the
		// plan is replayed in recovery mode.
		doExecuteCommitPlan((CommitPlan)commitPlan, !recoveryMode);
	}

	@Override
	public void serializeCommitPlan(ITransactionPartCommitPlan commitPlan, DataOutput out) throws IOException
	{
		BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(out != null, "Argument 'out' may not be null"); //$NON-NLS-1$

		doSerializeCommitPlan((CommitPlan)commitPlan, out);
	}

	@Override
	public ITransactionPartCommitPlan deserializeCommitPlan(DataInput in) throws IOException
	{
		BmAssert.isLegal(in != null, "Argument 'in' may not be null"); //$NON-NLS-1$

		return doDeserializeCommitPlan(in);
	}

	@Override
	public long getResourceIdByFqn(ITransactionPart transactionPart, IBmInternalNamespace ns, IFqn fqn)
	{
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$

		try
		{
			// A read-write part first consults its own pending changes, so a transaction sees its
			// uncommitted additions and removals.
			return transactionPart instanceof ReadWriteTransactionPart
				? doLookUpFqnMappingInAllStoresAndDirtyState((ReadWriteTransactionPart)transactionPart, ns, fqn)
				: doLookUpFqnMappingInAllStores(ns, fqn);
		}
		catch (InternalStoreException e)
		{
			// The handler is told first, then the unchecked wrapper stops the caller; the same
			// pattern is used in the other store-reading entry points.
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e); //$NON-NLS-1$
		}
	}

	@Override
	public IBmLongIterator getResourceIdsByLowerCaseFqn(
		ITransactionPart transactionPart, IBmInternalNamespace ns, IFqn fqn)
	{
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$

		try
		{
			return transactionPart instanceof ReadWriteTransactionPart
				? doGetResourceIdsByLowerCaseFqnFromAllStoresAndDirtyState(
					(ReadWriteTransactionPart)transactionPart, ns, fqn)
				: doGetResourceIdsByLowerCaseFqnFromAllStores(ns, fqn);
		}
		catch (InternalStoreException e)
		{
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e); //$NON-NLS-1$
		}
	}

	@Override
	public boolean addMapping(
		ITransactionPart transactionPart,
		IBmInternalNamespace ns,
		IFqn fqn,
		IFqn lowerCaseFqn,
		int resourceId)
	{
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
			"Expected read-write transaction part handle"); //$NON-NLS-1$

		try
		{
			// Returns false when the FQN is already claimed, either reserved by an undisposed
			// transaction or mapped in a store and not removed by this part.
			return doAddFqnMapping((ReadWriteTransactionPart)transactionPart, ns, fqn, lowerCaseFqn, resourceId);
		}
		catch (InternalStoreException e)
		{
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e); //$NON-NLS-1$
		}
	}

	@Override
	public void removeMapping(ITransactionPart transactionPart, IBmInternalNamespace ns, IFqn fqn, IFqn lowerCaseFqn,
		int resourceId)
	{
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null"); //$NON-NLS-1$
		BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
			"Expected read-write transaction part handle"); //$NON-NLS-1$

		// Touches only the transaction's maps and the reservation set, so no store exception can
		// arise and no handler call is needed.
		doRemoveFqnMapping((ReadWriteTransactionPart)transactionPart, ns, fqn, lowerCaseFqn, resourceId);
	}

	private void doDisposeTransaction(ReadWriteTransactionPart part)
	{
		// Only FQNs still pending as additions hold reservations; those cancelled by removeMapping
		// were released at that time.
		if (part.addedFqnMappings != null)
		{
			for (Map.Entry<GlobalFqn, Integer> entry : part.addedFqnMappings.entrySet())
			{
				lockedFqns.remove(entry.getKey());
			}
		}
	}

	private ITransactionPartCommitPlan doPrepareCommitPlan(ReadWriteTransactionPart part)
	{
		// Removed entries are converted before added ones, but execution order is fixed per
		// namespace in doExecuteNsCommitPlan, not by list order.
		final CommitPlan commitPlan = new CommitPlan();

		if (part.removedFqnMappings != null)
		{
			for (Map.Entry<GlobalFqn, Integer> entry : part.removedFqnMappings.entrySet())
			{
				final GlobalFqn globalFqn = entry.getKey();
				final Integer fullResourceId = entry.getValue();

				final IBmInternalNamespace ns = globalFqn.ns;
				final IBmInternalNamespaceDataStore store = getStoreVersionByFullResourceId(ns, fullResourceId);
				final NsCommitPlan nsCommitPlan = getOrCreateNsCommitPlan(commitPlan, globalFqn);

				if (nsCommitPlan.removedFqnMappings == null)
				{
					// Capacity is sized for the whole transaction, since all entries may belong to
					// this one namespace.
					nsCommitPlan.removedFqnMappings = new ArrayList<>(part.removedFqnMappings.size());
				}

				// The store comes from the store id bits of the full resource id, so the FQN id is
				// taken in the store owning the resource rather than the first store that knows
				// the FQN.
				nsCommitPlan.removedFqnMappings.add(
					new FqnMapping(
						ns.getStoreId(store),
						globalFqn.internalFqn.getId(ns, store),
						BmIdUtil.extractStoreLocalResourceIdFromFullResourceId(fullResourceId)));
			}
		}

		if (part.addedFqnMappings != null)
		{
			for (Map.Entry<GlobalFqn, Integer> entry : part.addedFqnMappings.entrySet())
			{
				final GlobalFqn globalFqn = entry.getKey();
				final Integer fullResourceId = entry.getValue();

				final IBmInternalNamespace ns = globalFqn.ns;
				final IBmInternalNamespaceDataStore store = getStoreVersionByFullResourceId(ns, fullResourceId);

				final NsCommitPlan nsCommitPlan = getOrCreateNsCommitPlan(commitPlan, globalFqn);

				if (nsCommitPlan.addedFqnMappings == null)
				{
					nsCommitPlan.addedFqnMappings = new ArrayList<>(part.addedFqnMappings.size());
				}

				nsCommitPlan.addedFqnMappings.add(
					new FqnMapping(
						ns.getStoreId(store),
						globalFqn.internalFqn.getId(ns, store),
						BmIdUtil.extractStoreLocalResourceIdFromFullResourceId(fullResourceId)));
			}
		}

		if (part.removedLowerCaseFqnMappings != null)
		{
			for (Map.Entry<GlobalFqn, IBmLongSet> entry : part.removedLowerCaseFqnMappings.entrySet())
			{
				final GlobalFqn globalFqn = entry.getKey();
				final IBmInternalNamespace ns = globalFqn.ns;

				final NsCommitPlan nsCommitPlan = getOrCreateNsCommitPlan(commitPlan, globalFqn);
				if (nsCommitPlan.removedLowerCaseFqnMappings == null)
				{
					nsCommitPlan.removedLowerCaseFqnMappings = new ArrayList<>(part.removedFqnMappings.size());
				}

				for (IBmLongIterator iterator = entry.getValue().iterator(); iterator.hasNext(); )
				{
					// The set holds values widened by convertFullResourceIdToLong, so casting back
					// restores the original int: -5 becomes 4294967291L and (int) 4294967291L is
					// -5 again.
					int fullResourceId = (int) iterator.next();
					final IBmInternalNamespaceDataStore store = getStoreVersionByFullResourceId(ns, fullResourceId);
					nsCommitPlan.removedLowerCaseFqnMappings.add(
						new FqnMapping(
							ns.getStoreId(store),
							globalFqn.internalFqn.getId(ns, store),
							BmIdUtil.extractStoreLocalResourceIdFromFullResourceId(fullResourceId)));
				}
			}
		}

		if (part.addedLowerCaseFqnMappings != null)
		{
			for (Map.Entry<GlobalFqn, IBmLongSet> entry : part.addedLowerCaseFqnMappings.entrySet())
			{
				final GlobalFqn globalFqn = entry.getKey();
				final IBmInternalNamespace ns = globalFqn.ns;

				final NsCommitPlan nsCommitPlan = getOrCreateNsCommitPlan(commitPlan, globalFqn);
				if (nsCommitPlan.addedLowerCaseFqnMappings == null)
				{
					nsCommitPlan.addedLowerCaseFqnMappings = new ArrayList<>(part.addedFqnMappings.size());
				}

				for (IBmLongIterator iterator = entry.getValue().iterator(); iterator.hasNext(); )
				{
					int fullResourceId = (int) iterator.next();
					final IBmInternalNamespaceDataStore store = getStoreVersionByFullResourceId(ns, fullResourceId);
					nsCommitPlan.addedLowerCaseFqnMappings.add(
						new FqnMapping(
							ns.getStoreId(store),
							globalFqn.internalFqn.getId(ns, store),
							BmIdUtil.extractStoreLocalResourceIdFromFullResourceId(fullResourceId)));
				}
			}
		}

		// One NsCommitPlan exists per namespace touched; a part with no entries yields a plan
		// whose isEmpty() is true.
		return commitPlan;
	}

	private void doExecuteCommitPlan(CommitPlan commitPlan, boolean strict) throws InternalStoreException
	{
		final List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans != null)
		{
			for (NsCommitPlan nsCommitPlan : nsCommitPlans)
			{
				doExecuteNsCommitPlan(nsCommitPlan, strict);
			}
		}
	}

	private void doExecuteNsCommitPlan(NsCommitPlan nsCommitPlan, boolean strict) throws InternalStoreException
	{
		IBmInternalNamespace ns = nsCommitPlan.ns;

		// Removals must run before additions because the exact-case store removes by FQN id alone;
		// if an FQN was moved from resource A to B in one transaction, removing after adding would
		// erase B's new mapping.
		if (nsCommitPlan.removedFqnMappings != null)
		{
			for (FqnMapping mapping : nsCommitPlan.removedFqnMappings)
			{
				IBmInternalNamespaceDataStore store = ns.getStoreById(mapping.storeId);
				BmAssert.isNotNull(store);

				// Only the FQN id is needed to drop an exact-case mapping, since each FQN maps to
				// at most one resource per store version.
				fqnMappingStore.removeMapping(store.getFqnMappingStoreVersion(), mapping.storeLocalFqnId, strict);
			}

			// Lower-case removals are applied only inside this branch and must be present, relying
			// on prepare producing both lists together from the paired maps.
			BmAssert.isNotNull(nsCommitPlan.removedLowerCaseFqnMappings);
			for (FqnMapping mapping : nsCommitPlan.removedLowerCaseFqnMappings)
			{
				IBmInternalNamespaceDataStore store = ns.getStoreById(mapping.storeId);
				BmAssert.isNotNull(store);

				lowerCaseFqnMappingStore.removeMapping(store.getLowerCaseFqnMappingStoreVersion(),
					mapping.storeLocalFqnId, mapping.storeLocalResourceId, strict);
			}
		}

		// Lower-case additions, like removals, ride on the exact-case branch and are asserted to
		// be present.
		if (nsCommitPlan.addedFqnMappings != null)
		{
			for (FqnMapping mapping : nsCommitPlan.addedFqnMappings)
			{
				IBmInternalNamespaceDataStore store = ns.getStoreById(mapping.storeId);
				BmAssert.isNotNull(store);

				fqnMappingStore.addMapping(store.getFqnMappingStoreVersion(), mapping.storeLocalFqnId,
					mapping.storeLocalResourceId, strict);
			}

			BmAssert.isNotNull(nsCommitPlan.addedLowerCaseFqnMappings);
			for (FqnMapping mapping : nsCommitPlan.addedLowerCaseFqnMappings)
			{
				IBmInternalNamespaceDataStore store = ns.getStoreById(mapping.storeId);
				BmAssert.isNotNull(store);

				lowerCaseFqnMappingStore.addMapping(store.getLowerCaseFqnMappingStoreVersion(),
					mapping.storeLocalFqnId, mapping.storeLocalResourceId, strict);
			}
		}
	}

	private void doSerializeCommitPlan(CommitPlan commitPlan, DataOutput out) throws IOException
	{
		final List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans != null)
		{
			// Layout: namespace count, then for each namespace its name and four mapping lists
			// (removed, added, lower-case removed, lower-case added). One namespace with one
			// removed triple and nothing else takes 4 + (2 + name bytes) + 16 + 4 + 4 + 4 bytes.
			out.writeInt(nsCommitPlans.size());

			for (NsCommitPlan nsCommitPlan : nsCommitPlans)
			{
				doSerializeNsCommitPlan(nsCommitPlan, out);
			}
		}
		else
		{
			// An empty plan is a single zero count, which doDeserializeCommitPlan turns back into
			// a null list and so into an empty plan.
			out.writeInt(0);
		}
	}

	private CommitPlan doDeserializeCommitPlan(DataInput in) throws IOException
	{
		final CommitPlan commitPlan = new CommitPlan();

		final int nsCommitPlanCount = in.readInt();
		// A zero or negative count leaves nsCommitPlans null, matching an empty plan.
		if (nsCommitPlanCount > 0)
		{
			commitPlan.nsCommitPlans = new ArrayList<>(nsCommitPlanCount);
			for (int i = 0; i < nsCommitPlanCount; ++i)
			{
				commitPlan.nsCommitPlans.add(doDeserializeNsCommitPlan(in));
			}
		}

		return commitPlan;
	}

	private void doSerializeNsCommitPlan(NsCommitPlan nsCommitPlan, DataOutput out) throws IOException
	{
		serializeNsReference(nsCommitPlan, out);
		serializeMappings(nsCommitPlan.removedFqnMappings, out);
		serializeMappings(nsCommitPlan.addedFqnMappings, out);
		serializeMappings(nsCommitPlan.removedLowerCaseFqnMappings, out);
		serializeMappings(nsCommitPlan.addedLowerCaseFqnMappings, out);
	}

	private NsCommitPlan doDeserializeNsCommitPlan(DataInput in) throws IOException
	{
		final NsCommitPlan nsCommitPlan = new NsCommitPlan();

		nsCommitPlan.ns = deserializeNsReference(in);
		nsCommitPlan.removedFqnMappings = deserializeMappings(in);
		nsCommitPlan.addedFqnMappings = deserializeMappings(in);
		nsCommitPlan.removedLowerCaseFqnMappings = deserializeMappings(in);
		nsCommitPlan.addedLowerCaseFqnMappings = deserializeMappings(in);

		return nsCommitPlan;
	}

	private void serializeNsReference(NsCommitPlan nsCommitPlan, DataOutput out) throws IOException
	{
		// Namespaces are persisted by name only, so recovery needs a namespace manager in which
		// the name resolves again.
		out.writeUTF(nsCommitPlan.ns.getName());
	}

	private IBmInternalNamespace deserializeNsReference(DataInput in) throws IOException
	{
		String name = in.readUTF();

		final IBmInternalNamespace ns = namespaceManager.getNamespaceByName(name);
		if (ns == null)
		{
			// A plan cannot be replayed without its namespace, so an unknown name fails the whole
			// deserialization.
			throw new BmAssertionException(String.format("Namespace with name '%s' does not exist", name)); //$NON-NLS-1$
		}

		return ns;
	}

	private void serializeMappings(List<FqnMapping> mappings, DataOutput out) throws IOException
	{
		if (mappings != null)
		{
			// Each triple is three ints in field order storeId, storeLocalFqnId,
			// storeLocalResourceId, matching the read order in deserializeMappings.
			out.writeInt(mappings.size());

			for (FqnMapping mapping : mappings)
			{
				out.writeInt(mapping.storeId);
				out.writeInt(mapping.storeLocalFqnId);
				out.writeInt(mapping.storeLocalResourceId);
			}
		}
		else
		{
			out.writeInt(0);
		}
	}

	private List<FqnMapping> deserializeMappings(DataInput in) throws IOException
	{
		final int mappingCount = in.readInt();
		// Zero maps back to null so the execution checks treat it as no changes; the three readInt
		// calls in the constructor arguments evaluate left to right, keeping field order.
		if (mappingCount == 0)
		{
			return null;
		}

		final List<FqnMapping> mappings = new ArrayList<>(mappingCount);

		for (int i = 0; i < mappingCount; ++i)
		{
			mappings.add(new FqnMapping(in.readInt(), in.readInt(), in.readInt()));
		}

		return mappings;
	}

	private long doLookUpFqnMappingInAllStoresAndDirtyState(ReadWriteTransactionPart part, IBmInternalNamespace ns,
																											 IFqn fqn) throws InternalStoreException
	{
		boolean hasAddedMappings = part.addedFqnMappings != null;
		boolean hasRemovedMappings = part.removedFqnMappings != null;

		if (hasAddedMappings || hasRemovedMappings)
		{
			GlobalFqn globalFqn = new GlobalFqn(ns, fqn);

			if (hasAddedMappings)
			{
				// A pending addition wins over everything else, so an FQN removed from A and then
				// added to B by this transaction resolves to B.
				final Integer newResourceId = part.addedFqnMappings.get(globalFqn);

				if (newResourceId != null)
				{
					return convertFullResourceIdToLong(newResourceId);
				}
			}

			// Removed here and not re-added, so the store mapping is hidden even though it still
			// exists.
			if (hasRemovedMappings && part.removedFqnMappings.containsKey(globalFqn))
			{
				return -1;
			}
		}

		// Neither map mentions this FQN, so the persistent state decides.
		return doLookUpFqnMappingInAllStores(ns, fqn);
	}

	private long doLookUpFqnMappingInAllStores(IBmInternalNamespace ns, IFqn fqn) throws InternalStoreException
	{
		// Stores are scanned in getAllStores order and the first store with a mapping wins.
		for (IBmInternalNamespaceDataStore store : ns.getAllStores())
		{
			final int fqnId = fqn.getIdIfAssigned(ns, store);
			// An FQN without an id in a store cannot be mapped there, so that store is skipped
			// without a store read.
			if (fqnId == -1)
			{
				continue;
			}

			final int storeLocalResourceId = fqnMappingStore.getResourceIdByFqnId(store.getFqnMappingStoreVersion(),
				fqnId);
			if (storeLocalResourceId != -1)
			{
				// Widened as unsigned, results lie in 0 to 4294967295, so they never collide with
				// the -1 not-found marker.
				return convertFullResourceIdToLong(
					BmIdUtil.buildFullResourceId(
						ns.getStoreId(store),
						storeLocalResourceId));
			}
		}

		// -1 is the not-found value shared by all lookups in this file.
		return -1;
	}

	private IBmLongIterator doGetResourceIdsByLowerCaseFqnFromAllStoresAndDirtyState(
		ReadWriteTransactionPart part, IBmInternalNamespace ns, IFqn lowerCaseFqn) throws InternalStoreException
	{
		IBmLongIterator iterator = doGetResourceIdsByLowerCaseFqnFromAllStores(ns, lowerCaseFqn);

		boolean hasRemovedMappings = part.removedLowerCaseFqnMappings != null;
		boolean hasAddedMappings = part.addedLowerCaseFqnMappings != null;

		if (hasRemovedMappings || hasAddedMappings)
		{
			final GlobalFqn globalLowerCaseFqn = new GlobalFqn(ns, lowerCaseFqn);
			if (hasRemovedMappings)
			{
				final IBmLongSet removedIds = part.removedLowerCaseFqnMappings.get(globalLowerCaseFqn);
				if (removedIds != null)
				{
					// Hides store results this transaction removed; NotIn compares the same
					// unsigned long form that the removal sets store.
					iterator = new FilterLongIterator(iterator, new NotIn(removedIds));
				}
			}
			if (hasAddedMappings)
			{
				final IBmLongSet addedIds = part.addedLowerCaseFqnMappings.get(globalLowerCaseFqn);
				if (addedIds != null)
				{
					// Pending additions are appended after the filtered store results, so they
					// appear last.
					iterator = new BmConcatLongIterator(iterator, addedIds.iterator());
				}
			}
		}

		return iterator;
	}

	private IBmLongIterator doGetResourceIdsByLowerCaseFqnFromAllStores(IBmInternalNamespace ns, IFqn lowerCaseFqn)
		throws InternalStoreException
	{
		List<IBmInternalNamespaceDataStore> stores = ns.getAllStores();

		// One store needs no list or concatenation; a null from that store becomes an empty
		// iterator so callers never get null.
		if (stores.size() == 1)
		{
			// fast path - 1 store
			IBmLongIterator iterator = doGetResourceIdsByLowerCaseFqnFromOneStore(ns, stores.get(0), lowerCaseFqn);
			return iterator != null ? iterator : new EmptyLongIterator();
		}

		final List<IBmLongIterator> iterators = new ArrayList<>(stores.size());
		for (IBmInternalNamespaceDataStore store : stores)
		{
			IBmLongIterator iterator = doGetResourceIdsByLowerCaseFqnFromOneStore(ns, store, lowerCaseFqn);
			if (iterator != null)
			{
				iterators.add(iterator);
			}
		}

		final int size = iterators.size();
		// Stores where the FQN had no id contributed nothing, so zero or one remaining iterators
		// skip the concatenation wrapper.
		if (size == 0)
		{
			return new EmptyLongIterator();
		}
		if (size == 1)
		{
			return iterators.get(0);
		}
		return new BmConcatLongIterator(iterators);
	}

	private IBmLongIterator doGetResourceIdsByLowerCaseFqnFromOneStore(IBmInternalNamespace ns,
		IBmInternalNamespaceDataStore store, IFqn lowerCaseFqn)throws InternalStoreException
	{
		// Null, not an empty iterator, signals that this store has no id for the FQN, letting
		// callers drop it.
		final int lowerCaseFqnId = lowerCaseFqn.getIdIfAssigned(ns, store);
		if (lowerCaseFqnId == -1)
		{
			return null;
		}

		final ILongStoreCursor storeCursor =
			lowerCaseFqnMappingStore.getResourceIdsByLowerCaseFqnId(store.getLowerCaseFqnMappingStoreVersion(),
				lowerCaseFqnId);

		final int storeId = ns.getStoreId(store);
		// The cursor yields store-local ids; each is combined with this store's id and widened,
		// giving the same unsigned full-id form that the exact-case lookup returns.
		return new TransformLongIterator(new ErrorHandlingLongStoreIterator(storeCursor, criticalErrorHandler),
			storeLocalResourceId -> convertFullResourceIdToLong(
				BmIdUtil.buildFullResourceId(
					storeId,
					(int) storeLocalResourceId)));
	}

	private boolean doAddFqnMapping(
		ReadWriteTransactionPart part, IBmInternalNamespace ns, IFqn fqn, IFqn lowerCaseFqn, int resourceId)
		throws InternalStoreException
	{
		final GlobalFqn globalFqn = new GlobalFqn(ns, fqn);
		final GlobalFqn globalLowerCaseFqn = new GlobalFqn(ns, lowerCaseFqn);

		// Re-adding exactly what this transaction removed only cancels the removal; no reservation
		// or store check is needed because the store mapping still exists.
		if (containsFqnMapping(part.removedFqnMappings, globalFqn, resourceId))
		{
			part.removedFqnMappings.remove(globalFqn);
			removeLowerCaseFqnMappingsEntry(part.removedLowerCaseFqnMappings, globalLowerCaseFqn, resourceId);
		}
		else
		{
			// add returns false when any undisposed transaction, this one included, already
			// reserves the FQN.
			if (!lockedFqns.add(globalFqn))
			{
				// if this FQN is locked by this or another tx and it's not from the same FQN mapping deleted by this tx
				// then the resource is duplicate and another resource already acquired this FQN
				return false;
			}

			// The reservation is taken before the store check, so two transactions cannot both
			// pass the check for the same FQN; it is released again when the FQN is in use in a
			// store and not removed by this part, or when the lookup throws.
			try
			{
				/*
				 * The FQN is already used if it is mapped in the stores and that mapping is not removed by this
				 * transaction.
				 */
				if (doLookUpFqnMappingInAllStores(ns, fqn) != -1L && !containsFqnMapping(part.removedFqnMappings, globalFqn))
				{
					lockedFqns.remove(globalFqn);
					return false;
				}
			}
			catch (Throwable t)
			{
				// Rethrown unchanged; only unchecked exceptions or InternalStoreException can
				// arrive here.
				lockedFqns.remove(globalFqn);
				throw t;
			}

			// Both added maps are created together, which later code relies on when it uses one
			// after checking the other.
			if (part.addedFqnMappings == null)
			{
				part.addedFqnMappings = new HashMap<>();
				part.addedLowerCaseFqnMappings = new HashMap<>();
			}

			// The reservation now stays until the addition is cancelled by removeMapping or the
			// transaction is disposed.
			part.addedFqnMappings.put(globalFqn, resourceId);
			addLowerCaseFqnMappingsEntry(part.addedLowerCaseFqnMappings, globalLowerCaseFqn, resourceId);
		}
		return true;
	}

	private void doRemoveFqnMapping(
		ReadWriteTransactionPart part, IBmInternalNamespace ns, IFqn fqn, IFqn lowerCaseFqn, int resourceId)
	{
		final GlobalFqn globalFqn = new GlobalFqn(ns, fqn);
		final GlobalFqn globalLowerCaseFqn = new GlobalFqn(ns, lowerCaseFqn);
		// Removing a pending addition with the same resource id cancels it and frees the
		// reservation, leaving the store untouched.
		if (containsFqnMapping(part.addedFqnMappings, globalFqn, resourceId))
		{
			part.addedFqnMappings.remove(globalFqn);
			removeLowerCaseFqnMappingsEntry(part.addedLowerCaseFqnMappings, globalLowerCaseFqn, resourceId);
			lockedFqns.remove(globalFqn);
		}
		else
		{
			// Both removed maps are created together so the lower-case removals exist whenever
			// exact-case removals do.
			if (part.removedFqnMappings == null)
			{
				part.removedFqnMappings = new HashMap<>();
				part.removedLowerCaseFqnMappings = new HashMap<>();
			}

			// A removal for a different resource than the pending one is recorded as a plain
			// removal; the pending addition and its reservation stay.
			part.removedFqnMappings.put(globalFqn, resourceId);
			addLowerCaseFqnMappingsEntry(part.removedLowerCaseFqnMappings, globalLowerCaseFqn, resourceId);
		}
	}

	private void addLowerCaseFqnMappingsEntry(Map<GlobalFqn, IBmLongSet> mappings, GlobalFqn globalLowerCaseFqn, 
		int resourceId)
	{
		// Creates the set on first use for a lower-case FQN, so two resources whose FQNs differ
		// only in case share one entry.
		IBmLongSet entry = mappings.get(globalLowerCaseFqn);
		
		if (entry == null)
		{
			entry = new BmLongHashSet();
			mappings.put(globalLowerCaseFqn, entry);
		}
		entry.add(convertFullResourceIdToLong(resourceId));
	}

	private void removeLowerCaseFqnMappingsEntry(Map<GlobalFqn, IBmLongSet> mappings, GlobalFqn globalLowerCaseFqn, 
		int resourceId)
	{
		// Called only after a matching exact-case entry was found, so the set is expected to exist
		// here.
		IBmLongSet resourceIds = mappings.get(globalLowerCaseFqn);
		resourceIds.remove(convertFullResourceIdToLong(resourceId));
		if (resourceIds.isEmpty())
		{
			mappings.remove(globalLowerCaseFqn);
		}
	}

	private NsCommitPlan getOrCreateNsCommitPlan(CommitPlan commitPlan, GlobalFqn globalFqn)
	{
		return getOrCreateNsCommitPlan(commitPlan, globalFqn.ns);
	}

	private static NsCommitPlan getOrCreateNsCommitPlan(CommitPlan commitPlan, IBmInternalNamespace ns)
	{
		List<NsCommitPlan> nsCommitPlans;

		// Namespace plans are found by linear search; the list starts at capacity 2 since a
		// transaction usually touches few namespaces.
		if ((nsCommitPlans = commitPlan.nsCommitPlans) != null)
		{
			for (NsCommitPlan nsCommitPlan : nsCommitPlans)
			{
				// Identity comparison, consistent with GlobalFqn equality, which also compares
				// namespaces by reference.
				if (nsCommitPlan.ns == ns)
				{
					return nsCommitPlan;
				}
			}
		}
		else
		{
			// The list is created only here, on the first namespace, so an untouched plan keeps
			// the null that isEmpty checks.
			commitPlan.nsCommitPlans = nsCommitPlans = new ArrayList<>(2);
		}

		NsCommitPlan nsCommitPlan = new NsCommitPlan();
		nsCommitPlan.ns = ns;

		nsCommitPlans.add(nsCommitPlan);
		return nsCommitPlan;
	}

	private static IBmInternalNamespaceDataStore getStoreVersionByFullResourceId(IBmInternalNamespace ns,
		int fullResourceId)
	{
		// The store id is packed into the full resource id, so the store owning a resource is
		// found without any lookup.
		return ns.getStoreById(BmIdUtil.extractStoreIdFromFullResourceId(fullResourceId));
	}

	private static boolean containsFqnMapping(Map<GlobalFqn, Integer> allMappings, GlobalFqn fqn, int resourceId)
	{
		if (allMappings == null)
		{
			return false;
		}

		Integer foundResourceId = allMappings.get(fqn);
		// Matches only when the FQN maps to exactly this resource id; the same FQN mapped to
		// another resource returns false.
		return foundResourceId != null && resourceId == foundResourceId;
	}

	private static boolean containsFqnMapping(Map<GlobalFqn, Integer> allMappings, GlobalFqn fqn)
	{
		// Checks the FQN alone, regardless of which resource it was mapped to.
		return allMappings != null && allMappings.containsKey(fqn);
	}

	private static long convertFullResourceIdToLong(int fullResourceId)
	{
		// Masks to the low 32 bits so ids with the high bit set stay positive: -2147483648 becomes
		// 2147483648L.
		return fullResourceId & 0xFFFFFFFFL;
	}

	private static final class GlobalFqn
	{
		final IBmInternalNamespace ns;
		final IFqn internalFqn;
		/**
		 * Equality and hashing use this source text, not the IFqn object, so two IFqn instances
		 * with equal source in the same namespace are one key.
		 */
		final String sourceFqn;

		GlobalFqn(IBmInternalNamespace ns, IFqn internalFqn)
		{
			this.ns = ns;
			this.internalFqn = internalFqn;
			this.sourceFqn = internalFqn.getSource();
		}

		@Override
		public boolean equals(Object obj)
		{
			if (obj == this)
			{
				return true;
			}
			if (obj == null || obj.getClass() != GlobalFqn.class)
			{
				return false;
			}
			GlobalFqn other = (GlobalFqn)obj;
			// Only an exact GlobalFqn class matches, and namespaces must be the same instance.
			return other.ns == ns && other.sourceFqn.equals(sourceFqn);
		}

		@Override
		public int hashCode()
		{
			// For a namespace hash of 1 and a source hash of 2 this gives 31 * 32 + 2 = 994.
			return 31 * (31 + ns.hashCode()) + sourceFqn.hashCode();
		}
	}

	private static final class NotIn implements LongPredicate
	{
		private IBmLongSet ids;

		NotIn(IBmLongSet ids)
		{
			this.ids = ids;
		}

		@Override
		public boolean test(long id)
		{
			// Keeps an id only when the removal set lacks it, so removed resources are dropped
			// from the merged iterator.
			return !ids.contains(id);
		}
	}
}
