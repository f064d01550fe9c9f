/*
 * Hands out resource ids and per-resource contained object ids inside read-write transaction
 * parts, then writes the final counters back to the id store at commit. getNextResourceId takes
 * the next store-local resource id for the namespace's primary store and starts a counter for that
 * resource; getNextContainedObjectId loads the stored counter for a resource on first use, returns
 * its current value and advances it. Counters live in a map on the transaction part, keyed by
 * namespace id plus full resource id. prepareCommitPlan groups these counters by namespace,
 * executeCommitPlan persists them, and a plan can be written to a stream and read back between
 * those two steps.
 */
package com._1c.g5.v8.bm.core.internal.id;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.common.collections.BmLongHashMap;
import com._1c.g5.v8.bm.common.collections.IBmLongMap;
import com._1c.g5.v8.bm.core.BmCriticalErrorException;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.IBmIdManager;
import com._1c.g5.v8.bm.core.internal.IBmIdStore;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.ITransactionPart;
import com._1c.g5.v8.bm.core.internal.ITransactionPartCommitPlan;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com.google.inject.Inject;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BmIdManager
    implements IBmIdManager
{

    /**
     * Resolves namespaces by id when a plan is built and by name when a plan is deserialized.
     */
    private final INamespaceManager namespaceManager;
    /**
     * Source of the starting counters and target of the counters written at commit.
     */
    private final IBmIdStore idStore;
    private final ICriticalErrorHandler criticalErrorHandler;

    @Inject
    public BmIdManager(INamespaceManager namespaceManager, IBmIdStore idStore,
        ICriticalErrorHandler criticalErrorHandler)
    {
        BmAssert.isLegal(namespaceManager != null, "Argument 'namespaceManager' may not be null");
        BmAssert.isLegal(idStore != null, "Argument 'idStore' may not be null");
        BmAssert.isLegal(criticalErrorHandler != null, "Argument 'criticalErrorHandler' may not be null");

        this.namespaceManager = namespaceManager;
        this.idStore = idStore;
        this.criticalErrorHandler = criticalErrorHandler;
    }

    // IBmIdManager methods

    @Override
    public ITransactionPart beginReadWriteTransaction()
    {
        // Starts with no counter map; the map is created on the first id request.
        return new ReadWriteTransactionPart();
    }

    @Override
    public ITransactionPart beginReadOnlyTransaction(boolean light)
    {
        // Holds no state, and the light flag makes no difference here.
        return new ReadOnlyTransactionPart();
    }

    @Override
    public void disposeTransaction(ITransactionPart transactionPart)
    {
        // Counters live only on the part object itself, so nothing else is released here.
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
    }

    @Override
    public ITransactionPartCommitPlan prepareCommitPlan(ITransactionPart transactionPart)
    {
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
        // Only read-write parts carry counters, so any other part type fails this assertion.
        BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
            "Expected read-write transaction part handle");
        return doPrepareCommitPlan((ReadWriteTransactionPart)transactionPart);
    }

    @Override
    public void executeCommitPlan(ITransactionPartCommitPlan commitPlan, boolean recoveryMode)
        throws InternalStoreException
    {
        BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null");
        // Recovery mode turns strict off, and that flag is passed unchanged to the id store for
        // every counter written.
        doExecuteCommitPlan((CommitPlan)commitPlan, !recoveryMode);
    }

    @Override
    public void serializeCommitPlan(ITransactionPartCommitPlan commitPlan, DataOutput out) throws IOException
    {
        BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null");
        BmAssert.isLegal(out != null, "Argument 'out' may not be null");
        // The cast requires a plan created by this manager, either by prepareCommitPlan or by
        // deserializeCommitPlan.
        doSerializeCommitPlan((CommitPlan)commitPlan, out);
    }

    @Override
    public ITransactionPartCommitPlan deserializeCommitPlan(DataInput in) throws IOException
    {
        BmAssert.isLegal(in != null, "Argument 'in' may not be null");
        return doDeserializeCommitPlan(in);
    }

    @Override
    public int getNextResourceId(ITransactionPart transactionPart, IBmInternalNamespace ns)
    {
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPartHandle' may not be null");
        BmAssert.isLegal(ns != null, "Argument 'ns' may not be null");
        BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
            "Expected read-write transaction part handle");
        try
        {
            return doGetNextResourceId((ReadWriteTransactionPart)transactionPart, ns);
        }
        catch (InternalStoreException e)
        {
            // Store failures, including an exhausted id pool, go to the critical error handler
            // first and are then rethrown as unchecked exceptions.
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException("Store error", e);
        }
    }

    @Override
    public int getNextContainedObjectId(ITransactionPart transactionPart, IBmInternalNamespace ns,
        int fullResourceId)
    {
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPartHandle' may not be null");
        BmAssert.isLegal(ns != null, "Argument 'ns' may not be null");
        BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
            "Expected read-write transaction part handle");
        try
        {
            return doGetNextContainedObjectId((ReadWriteTransactionPart)transactionPart, ns, fullResourceId);
        }
        catch (InternalStoreException e)
        {
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException("Store error", e);
        }
    }

    private ITransactionPartCommitPlan doPrepareCommitPlan(ReadWriteTransactionPart part)
    {
        CommitPlan commitPlan = new CommitPlan();
        // With no ids allocated, the plan keeps a null namespace list, so isEmpty reports true.
        if (part.nextResourceLocalContainedObjectIds != null)
        {
            for (IBmLongMap.IEntry<ReadWriteTransactionPart.IdContainer> entry : part.nextResourceLocalContainedObjectIds
                .entryIterable())
            {
                long globalResourceId = entry.getKey();
                // The upper 32 bits of the map key give back the namespace id.
                NsCommitPlan nsCommitPlan = getOrCreateNsCommitPlan(commitPlan, namespaceManager
                    .getNamespaceById(nsId(globalResourceId)));
                if (nsCommitPlan.nextFullContainedObjectIds == null)
                {
                    // The total map size is used as the capacity because it is an upper bound on
                    // the entries for any one namespace.
                    nsCommitPlan.nextFullContainedObjectIds = new ArrayList<>(
                        part.nextResourceLocalContainedObjectIds.size());
                }
                // The low 32 bits of the key are the full resource id. The counter holds the next
                // id to hand out, not the last one issued, so the stored value stays ahead of
                // every id this part returned.
                nsCommitPlan.nextFullContainedObjectIds.add(
                    BmIdUtil.buildFullObjectId(localId(globalResourceId), entry.getValue().nextResourceLocalContainedObjectId));
            }
        }
        return commitPlan;
    }

    private void doExecuteCommitPlan(CommitPlan commitPlan, boolean strict) throws InternalStoreException
    {
        List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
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
        // Every namespace plan gets at least one id: on creation in doPrepareCommitPlan, and
        // through the count check on deserialization.
        BmAssert.isNotNull(nsCommitPlan.nextFullContainedObjectIds);
        BmAssert.isTrue(!nsCommitPlan.nextFullContainedObjectIds.isEmpty());
        IBmInternalNamespace ns = nsCommitPlan.ns;
        for (long nextFullContainedObjectId : nsCommitPlan.nextFullContainedObjectIds)
        {
            // Each full object id is split into a store id, which picks the store and its id-store
            // version, a store-local resource id and the resource-local object id to record.
            idStore.setNextResourceLocalContainedObjectId(
                ns.getStoreById(BmIdUtil.extractStoreIdFromFullObjectId(nextFullContainedObjectId)).getIdStoreVersion(),
                BmIdUtil.extractStoreLocalResourceIdFromObjectId(nextFullContainedObjectId),
                BmIdUtil.extractResourceLocalObjectIdFromObjectId(nextFullContainedObjectId),
                strict);
        }
    }

    private void doSerializeCommitPlan(CommitPlan commitPlan, DataOutput out) throws IOException
    {
        List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
        if (nsCommitPlans != null)
        {
            // The stream format is an int plan count, then for each namespace its UTF name, an int
            // id count and that many longs.
            out.writeInt(nsCommitPlans.size());
            for (NsCommitPlan nsCommitPlan : nsCommitPlans)
            {
                doSerializeNsCommitPlan(nsCommitPlan, out);
            }

        }
        else
        {
            // An empty plan is written as a count of zero. On reading, that count leaves the list
            // null, so isEmpty still holds after a round trip.
            out.writeInt(0);
        }
    }

    private CommitPlan doDeserializeCommitPlan(DataInput in) throws IOException
    {
        CommitPlan commitPlan = new CommitPlan();
        int nsCommitPlanCount = in.readInt();
        // A count of zero or less creates no list.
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
        BmAssert.isNotNull(nsCommitPlan.nextFullContainedObjectIds);
        int count = nsCommitPlan.nextFullContainedObjectIds.size();
        BmAssert.isTrue(count > 0);
        out.writeInt(count);
        for (long nextFullContainedObjectId : nsCommitPlan.nextFullContainedObjectIds)
        {
            out.writeLong(nextFullContainedObjectId);
        }
    }

    private NsCommitPlan doDeserializeNsCommitPlan(DataInput in) throws IOException
    {
        NsCommitPlan nsCommitPlan = new NsCommitPlan();
        nsCommitPlan.ns = deserializeNsReference(in);
        int count = in.readInt();
        // This assertion is the reading-side counterpart of the non-empty check made when writing.
        BmAssert.isTrue(count > 0);
        nsCommitPlan.nextFullContainedObjectIds = new ArrayList<>();
        for (int i = 0; i < count; ++i)
        {
            nsCommitPlan.nextFullContainedObjectIds.add(in.readLong());
        }
        return nsCommitPlan;
    }

    private void serializeNsReference(NsCommitPlan nsCommitPlan, DataOutput out) throws IOException
    {
        out.writeUTF(nsCommitPlan.ns.getName());
    }

    private IBmInternalNamespace deserializeNsReference(DataInput in) throws IOException
    {
        // Namespaces are referenced by name. A name that the namespace manager no longer knows
        // fails with an assertion exception rather than returning null.
        String name = in.readUTF();
        IBmInternalNamespace ns = namespaceManager.getNamespaceByName(name);
        if (ns == null)
        {
            throw new BmAssertionException(String.format("Namespace with name '%s' does not exist", name));
        }
        return ns;
    }

    private int doGetNextResourceId(ReadWriteTransactionPart part, IBmInternalNamespace ns)
        throws InternalStoreException
    {
        IBmInternalNamespaceDataStore primaryStore = ns.getPrimaryStore();
        // New resources always go to the primary store. The full id packs that store's id with the
        // next store-local resource id taken from the id store.
        int fullResourceId = BmIdUtil.buildFullResourceId(ns.getStoreId(primaryStore),
            idStore.getNextStoreLocalResourceId(primaryStore.getIdStoreVersion()));

        // Created lazily. A later put under the same key replaces the existing counter.
        if (part.nextResourceLocalContainedObjectIds == null)
        {
            part.nextResourceLocalContainedObjectIds = new BmLongHashMap<>();
        }
        // Init accounting for future object creations in this resource
        part.nextResourceLocalContainedObjectIds.put(
            globalId(ns.getId(), fullResourceId),
            new ReadWriteTransactionPart.IdContainer(BmIdUtil.getStartResourceLocalContainedObjectId()));

        return fullResourceId;
    }

    private int doGetNextContainedObjectId(ReadWriteTransactionPart part, IBmInternalNamespace ns, int fullResourceId)
        throws InternalStoreException
    {
        if (part.nextResourceLocalContainedObjectIds == null)
        {
            part.nextResourceLocalContainedObjectIds = new BmLongHashMap<>();
        }

        // The key must be built the same way as in doGetNextResourceId, so a resource created in
        // this part reuses its fresh counter instead of reading the store.
        long globalResourceId = globalId(ns.getId(), fullResourceId);
        ReadWriteTransactionPart.IdContainer nextIdContainer = part.nextResourceLocalContainedObjectIds.get(
            globalResourceId);
        // This is the first use in this part of a resource created earlier. Its counter is read
        // from the id store once, and later calls reuse the in-memory container.
        if (nextIdContainer == null)
        {
            nextIdContainer = new ReadWriteTransactionPart.IdContainer(idStore.getNextResourceLocalContainedObjectId(
                ns.getStoreById(BmIdUtil.extractStoreIdFromFullResourceId(fullResourceId)).getIdStoreVersion(),
                BmIdUtil.extractStoreLocalResourceIdFromFullResourceId(fullResourceId)));
            part.nextResourceLocalContainedObjectIds.put(globalResourceId, nextIdContainer);
        }

        int resultId = nextIdContainer.nextResourceLocalContainedObjectId;
        // Either an exhaustion marker or a full object id that cannot be built, signalled by -1L,
        // ends allocation. In both cases the counter is left unchanged.
        if (BmIdUtil.isResourceLocalContainedObjectIdExhaustionMarker(resultId))
        {
            throw new InternalStoreException("Pool of object identifiers has been exhausted");
        }
        if (BmIdUtil.buildFullObjectId(fullResourceId, resultId) == -1L)
        {
            throw new InternalStoreException("Pool of object identifiers has been exhausted");
        }

        // The counter advances only after both checks pass, so the returned id is never handed out
        // twice within this part.
        nextIdContainer.nextResourceLocalContainedObjectId = BmIdUtil.nextResourceLocalContainedObjectId(resultId);
        return resultId;
    }

    private static NsCommitPlan getOrCreateNsCommitPlan(CommitPlan commitPlan, IBmInternalNamespace ns)
    {
        List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
        if (nsCommitPlans != null)
        {
            for (NsCommitPlan nsCommitPlan : nsCommitPlans)
            {
                // Namespaces are matched by identity. The list usually stays short, which is why
                // it starts with a capacity of 2.
                if (nsCommitPlan.ns == ns)
                {
                    return nsCommitPlan;
                }
            }
        }
        else
        {
            commitPlan.nsCommitPlans = nsCommitPlans = new ArrayList<>(2);
        }
        // Not found - create new
        NsCommitPlan nsCommitPlan = new NsCommitPlan();
        nsCommitPlan.ns = ns;
        nsCommitPlans.add(nsCommitPlan);
        return nsCommitPlan;
    }

    /**
     * Packs the namespace id into the upper half and the local id into the lower half. The mask
     * stops sign extension. For example, nsId 3 and localId -2 give 0x3FFFFFFFE; without the mask
     * the upper half would become all ones.
     */
    private static long globalId(int nsId, int localId)
    {
        return ((long)nsId << 32) | (localId & 0xFFFFFFFFL);
    }

    private static int nsId(long globalId)
    {
        // The unsigned shift recovers the namespace id. For 0x3FFFFFFFE it gives 3, and localId
        // casts the low half back to -2.
        return (int)(globalId >>> 32);
    }

    private static int localId(long globalId)
    {
        return (int)globalId;
    }

    // Inner classes

    private static final class CommitPlan implements ITransactionPartCommitPlan
    {

        List<NsCommitPlan> nsCommitPlans;

        @Override
        public boolean isEmpty()
        {
            // A plan with a list is never empty, because getOrCreateNsCommitPlan adds an entry as
            // soon as it creates the list.
            return nsCommitPlans == null;
        }

    }

    private static final class NsCommitPlan
    {

        IBmInternalNamespace ns;
        /**
         * Each entry is a full object id that carries a resource and the next contained object id
         * to store for it.
         */
        List<Long> nextFullContainedObjectIds;

    }

    private static final class ReadWriteTransactionPart
        implements ITransactionPart
    {

        /**
         * Keyed by globalId of the namespace id and full resource id. It stays null until the
         * first id request.
         */
        BmLongHashMap<IdContainer> nextResourceLocalContainedObjectIds;

        private static final class IdContainer
        {

            /**
             * The next id to hand out. It is mutated in place as ids are issued.
             */
            int nextResourceLocalContainedObjectId;

            IdContainer(int nextResourceLocalContainedObjectId)
            {
                this.nextResourceLocalContainedObjectId = nextResourceLocalContainedObjectId;
            }

        }

    }

    private static final class ReadOnlyTransactionPart
        implements ITransactionPart
    {

    }

}
