/*
 * Records which objects point at a target URI, so the links can be followed backwards, and keeps
 * them per transaction. Adds and removals are held in memory per namespace on a read-write handle,
 * and reads merge them over what the back-reference store already holds. prepareCommitPlan turns
 * the pending changes into a plan. The plan is grouped by namespace, then by target URI and data
 * store, with each URI turned into per-store bytes. The plan can be written to and read back from
 * a binary stream before executeCommitPlan applies its removals and then its additions to the
 * store.
 */
package com._1c.g5.v8.bm.core.internal.backreference;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.BmCriticalErrorException;
import com._1c.g5.v8.bm.core.internal.BackReference;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.IBackReferenceManager;
import com._1c.g5.v8.bm.core.internal.IBackReferenceStore;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmFeature;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IFastUriSerializer;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.ITransactionPart;
import com._1c.g5.v8.bm.core.internal.ITransactionPartCommitPlan;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.StorableBackReference;
import com.google.common.collect.Maps;
import com.google.inject.Inject;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Default implementation of {@link IBackReferenceManager}
 *
 */
public final class BackReferenceManager
    implements IBackReferenceManager
{

    /**
     * Used only in deserializeNsReference, to turn a namespace name read from a stream back into a
     * namespace.
     */
    private final INamespaceManager namespaceManager;

    /**
     * Turns feature ids loaded from the store back into features when reads rebuild BackReference
     * objects.
     */
    private final IBmClassManager bmClassManager;

    /**
     * Produces the per-store byte key for a target URI. It also reports whether a URI might
     * already have been serialized for a store, which lets reads skip stores.
     */
    private final IFastUriSerializer fastUriSerializer;

    /**
     * Persistent back-reference storage, keyed by a store's back-reference store version plus the
     * serialized target URI. Reads load from it and commits remove from it and save to it.
     */
    private final IBackReferenceStore backReferenceStore;

    /**
     * getReferences notifies this handler of a store failure before rethrowing the failure as
     * BmCriticalErrorException.
     */
    private final ICriticalErrorHandler criticalErrorHandler;

    /**
     * Constructor for BackReferenceManager.
     *
     * @param namespaceManager {@link INamespaceManager}. Cannot be {@code null}
     * @param bmClassManager the BM class manager. Cannot be {@code null}
     * @param fastUriSerializer the fast URI serializer. Cannot be {@code null}
     * @param backReferenceStore the backReferenceStore. Cannot be {@code null}
     * @param criticalErrorHandler the critical error handler. Cannot be {@code null}
     */
    @Inject
    public BackReferenceManager(INamespaceManager namespaceManager, IBmClassManager bmClassManager,
        IFastUriSerializer fastUriSerializer, IBackReferenceStore backReferenceStore,
        ICriticalErrorHandler criticalErrorHandler)
    {
        BmAssert.isLegal(namespaceManager != null, "Argument 'namespaceManager' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(bmClassManager != null, "Argument 'bmClassManager' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(fastUriSerializer != null, "Argument 'fastUriSerializer' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(backReferenceStore != null, "Argument 'backReferenceStore' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(criticalErrorHandler != null, "Argument 'criticalErrorHandler' may not be null"); //$NON-NLS-1$

        this.namespaceManager = namespaceManager;
        this.bmClassManager = bmClassManager;
        this.fastUriSerializer = fastUriSerializer;
        this.backReferenceStore = backReferenceStore;
        this.criticalErrorHandler = criticalErrorHandler;
    }

    @Override
    public ITransactionPart beginReadWriteTransaction()
    {
        // Each call returns a new, empty handle. Pending adds and removes live only inside it
        // until prepareCommitPlan reads them.
        return new ReadWriteTransactionPart();
    }

    @Override
    public ITransactionPart beginReadOnlyTransaction(boolean light)
    {
        // The light flag is not used. Read-only handles hold no state, and reads through them go
        // straight to the stores.
        return new ReadOnlyTransactionPart();
    }

    @Override
    public void disposeTransaction(ITransactionPart transactionPart)
    {
        // Nothing is released here. Pending changes are held only by the handle, so dropping it
        // without committing discards them.
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
    }

    @Override
    public ITransactionPartCommitPlan prepareCommitPlan(ITransactionPart transactionPart)
    {
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
        // Only read-write handles carry pending changes. A read-only handle fails this assertion.
        BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
        "Expected read-write transaction part handle"); //$NON-NLS-1$
        return doPrepareCommitPlan((ReadWriteTransactionPart)transactionPart);
    }

    @Override
    public void executeCommitPlan(ITransactionPartCommitPlan commitPlan, boolean recoveryMode)
        throws InternalStoreException
    {
        BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null"); //$NON-NLS-1$
        // The cast expects a plan made by prepareCommitPlan or deserializeCommitPlan of this
        // class. Recovery mode is passed on inverted, as the strict flag.
        doExecuteCommitPlan((CommitPlan)commitPlan, !recoveryMode);
    }

    @Override
    public void serializeCommitPlan(ITransactionPartCommitPlan commitPlan, DataOutput out)
        throws IOException
    {
        BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(out != null, "Argument 'out' may not be null"); //$NON-NLS-1$
        // The same cast applies: only CommitPlan instances made by this class can be written.
        doSerializeCommitPlan((CommitPlan)commitPlan, out);
    }

    @Override
    public ITransactionPartCommitPlan deserializeCommitPlan(DataInput in)
        throws IOException
    {
        BmAssert.isLegal(in != null, "Argument 'in' may not be null"); //$NON-NLS-1$
        return doDeserializeCommitPlan(in);
    }

    @Override
    public Collection<BackReference> getReferences(ITransactionPart transactionPart,
        IBmInternalNamespace ns, IFastUri targetUri)
    {
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(targetUri != null, "Argument 'targetUri' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(ns != null, "Argument 'fromNs' may not be null"); //$NON-NLS-1$
        try
        {
            // A read-write handle sees its own uncommitted adds and removes merged over stored
            // data, and that path returns a set. A read-only handle sees stored data only, as a
            // list.
            return transactionPart instanceof ReadWriteTransactionPart
                ? doGetReferencesFromAllStoresAndDirtyState((ReadWriteTransactionPart)transactionPart, ns, targetUri)
                : doGetReferencesFromAllStores(ns, targetUri);
        }
        catch (InternalStoreException e)
        {
            // The handler is told first, then the checked store exception becomes an unchecked
            // critical error for the caller.
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException("Store error", e); //$NON-NLS-1$
        }
    }

    @Override
    public void addReference(ITransactionPart transactionPart, IBmInternalNamespace ns, IFastUri targetUri,
        long fromObject, IBmFeature fromFeature)
    {
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(targetUri != null, "Argument 'targetUri' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(ns != null, "Argument 'fromNs' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(fromFeature != null, "Argument 'fromFeature' may not be null"); //$NON-NLS-1$
        BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
        "Expected read-write transaction part handle"); //$NON-NLS-1$

        // fromObject is a full object id that carries its store id. The id is split into store and
        // local id only when the commit plan is prepared.
        doAddReference((ReadWriteTransactionPart)transactionPart,
            targetUri,
            ns,
            new BackReference(fromObject, fromFeature));
    }

    @Override
    public void removeReference(ITransactionPart transactionPart, IBmInternalNamespace ns, IFastUri targetUri,
        long fromObject, IBmFeature fromFeature)
    {
        BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(targetUri != null, "Argument 'targetUri' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(ns != null, "Argument 'fromNs' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(fromFeature != null, "Argument 'fromFeature' may not be null"); //$NON-NLS-1$
        BmAssert.isTrue(transactionPart instanceof ReadWriteTransactionPart,
        "Expected read-write transaction part handle"); //$NON-NLS-1$

        // A removal that matches a pending add in the same transaction cancels that add instead of
        // being recorded as a removal.
        doRemoveReference((ReadWriteTransactionPart)transactionPart,
            targetUri,
            ns,
            new BackReference(fromObject, fromFeature));
    }

    /**
     * A namespace gets an NsCommitPlan only if its added or removed map is non-empty. With no such
     * changes, nsCommitPlans stays null and isEmpty reports true. Maps emptied by cancelled
     * add/remove pairs are skipped in the same way.
     */
    private ITransactionPartCommitPlan doPrepareCommitPlan(ReadWriteTransactionPart part)
    {
        CommitPlan commitPlan = new CommitPlan();
        if (part.nsTransactionParts != null)
        {
            for (NsReadWriteTransactionPart nsPart : part.nsTransactionParts)
            {
                Map<IFastUri, Set<BackReference>> addedReferences = nsPart.addedReferences;
                if (addedReferences != null && !addedReferences.isEmpty())
                {
                    // getOrCreateNsCommitPlan makes the added and removed entries of one namespace
                    // share a single NsCommitPlan.
                    getOrCreateNsCommitPlan(commitPlan, nsPart.ns).addedEntries =
                        prepareNsCommitPlanEntries(nsPart.ns, addedReferences);
                }

                Map<IFastUri, Set<BackReference>> removedReferences = nsPart.removedReferences;
                if (removedReferences != null && !removedReferences.isEmpty())
                {
                    getOrCreateNsCommitPlan(commitPlan, nsPart.ns).removedEntries =
                        prepareNsCommitPlanEntries(nsPart.ns, removedReferences);
                }
            }
        }
        return commitPlan;
    }

    /**
     * Emits one entry per pair of target URI and store. For example, one URI referenced from
     * objects in stores 1 and 2 yields two entries, and the URI is serialized once for each store,
     * because serializeFastUri takes the store as input.
     */
    private List<NsCommitPlanEntry> prepareNsCommitPlanEntries(IBmInternalNamespace ns,
        Map<IFastUri, Set<BackReference>> references)
    {
        List<NsCommitPlanEntry> result = new ArrayList<>();
        for (Map.Entry<IFastUri, Set<BackReference>> uriEntry : references.entrySet())
        {
            IFastUri uri = uriEntry.getKey();
            // prepareStorableReferences has already split this URI's references by the store that
            // owns the referencing object.
            for (Map.Entry<IBmInternalNamespaceDataStore, List<StorableBackReference>> storeEntry : prepareStorableReferences(
                ns,
                uriEntry.getValue()).entrySet())
            {
                IBmInternalNamespaceDataStore store = storeEntry.getKey();
                NsCommitPlanEntry nsCommitPlanEntry = new NsCommitPlanEntry();
                nsCommitPlanEntry.store = store;
                nsCommitPlanEntry.targetUri = serializeFastUri(ns, store, uri);
                nsCommitPlanEntry.storableReferences = storeEntry.getValue();
                result.add(nsCommitPlanEntry);
            }
        }
        return result;
    }

    /**
     * Groups references by the store id held in each full object id. Only the store-local object
     * id and the feature id are kept, since the store already implies the rest.
     */
    private Map<IBmInternalNamespaceDataStore, List<StorableBackReference>> prepareStorableReferences(
        IBmInternalNamespace ns, Set<BackReference> references)
    {
        Map<IBmInternalNamespaceDataStore, List<StorableBackReference>> result =
            Maps.newHashMapWithExpectedSize(2);
        for (BackReference reference : references)
        {
            long objectId = reference.getObjectId();
            IBmInternalNamespaceDataStore store =
                ns.getStoreById(BmIdUtil.extractStoreIdFromFullObjectId(objectId));
            List<StorableBackReference> storableReferences = result.get(store);
            if (storableReferences == null)
            {
                // Each list is sized to the total reference count, the most one store could
                // receive.
                storableReferences = new ArrayList<>(references.size());
                result.put(store, storableReferences);
            }
            storableReferences.add(
                new StorableBackReference(
                    BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(objectId),
                    reference.getFeature().getId()));
        }
        return result;
    }

    /**
     * Namespace plans run in list order. The first store exception stops the loop, and later
     * namespaces are left unapplied.
     */
    private void doExecuteCommitPlan(CommitPlan commitPlan, boolean strict)
        throws InternalStoreException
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

    private void doExecuteNsCommitPlan(NsCommitPlan nsCommitPlan, boolean strict)
        throws InternalStoreException
    {
        // Removals run before additions. Because adds and removes cancel each other per
        // transaction, one reference for one URI is never in both lists.
        List<NsCommitPlanEntry> removedEntries = nsCommitPlan.removedEntries;
        if (removedEntries != null)
        {
            for (NsCommitPlanEntry entry : removedEntries)
            {
                // The data store's back-reference store version, together with the serialized URI
                // bytes, forms the key.
                backReferenceStore.remove(
                    entry.store.getBackReferenceStoreVersion(),
                    entry.targetUri,
                    entry.storableReferences);
            }
        }
        List<NsCommitPlanEntry> addedEntries = nsCommitPlan.addedEntries;
        if (addedEntries != null)
        {
            for (NsCommitPlanEntry entry : addedEntries)
            {
                backReferenceStore.save(
                    entry.store.getBackReferenceStoreVersion(),
                    entry.targetUri,
                    entry.storableReferences);
            }
        }
    }

    /**
     * The stream starts with an int count of namespace plans, written as 0 when there are none,
     * followed by each namespace plan in order.
     */
    private void doSerializeCommitPlan(CommitPlan commitPlan, DataOutput out)
        throws IOException
    {
        List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
        if (nsCommitPlans != null)
        {
            out.writeInt(nsCommitPlans.size());
            for (NsCommitPlan nsCommitPlan : nsCommitPlans)
            {
                doSerializeNsCommitPlan(nsCommitPlan, out);
            }
        }
        else
        {
            out.writeInt(0);
        }
    }

    private CommitPlan doDeserializeCommitPlan(DataInput in)
        throws IOException
    {
        CommitPlan commitPlan = new CommitPlan();
        int nsCommitPlanCount = in.readInt();
        // A count of 0 leaves nsCommitPlans null, so a plan that was empty before writing is still
        // reported empty after reading.
        if (nsCommitPlanCount > 0)
        {
            commitPlan.nsCommitPlans = new ArrayList<>(nsCommitPlanCount);
            for (int i = 0; i < nsCommitPlanCount; i++)
            {
                commitPlan.nsCommitPlans.add(doDeserializeNsCommitPlan(in));
            }

        }
        return commitPlan;
    }

    private void doSerializeNsCommitPlan(NsCommitPlan nsCommitPlan, DataOutput out)
        throws IOException
    {
        // The write order must match doDeserializeNsCommitPlan: name, then added entries, then
        // removed entries.
        serializeNsReference(nsCommitPlan, out);
        serializeNsCommitPlanEntries(nsCommitPlan.ns, nsCommitPlan.addedEntries, out);
        serializeNsCommitPlanEntries(nsCommitPlan.ns, nsCommitPlan.removedEntries, out);
    }

    private NsCommitPlan doDeserializeNsCommitPlan(DataInput in)
        throws IOException
    {
        // The namespace is resolved first because the store ids in the entries are numbered within
        // it.
        IBmInternalNamespace ns = deserializeNsReference(in);
        NsCommitPlan nsCommitPlan = new NsCommitPlan();
        nsCommitPlan.ns = ns;
        nsCommitPlan.addedEntries = deserializeNsCommitPlanEntries(ns, in);
        nsCommitPlan.removedEntries = deserializeNsCommitPlanEntries(ns, in);
        return nsCommitPlan;
    }

    /**
     * Each entry is written as its int store id within the namespace, the length-prefixed URI
     * bytes, and then its references. A null list is written as count 0.
     */
    private void serializeNsCommitPlanEntries(IBmInternalNamespace ns,
        List<NsCommitPlanEntry> nsCommitPlanEntries, DataOutput out)
            throws IOException
    {
        if (nsCommitPlanEntries != null)
        {
            out.writeInt(nsCommitPlanEntries.size());
            for (NsCommitPlanEntry entry : nsCommitPlanEntries)
            {
                out.writeInt(ns.getStoreId(entry.store));
                serializeByteArray(entry.targetUri, out);
                serializeStorableReferences(entry.storableReferences, out);
            }
        }
        else
        {
            out.writeInt(0);
        }
    }

    private List<NsCommitPlanEntry> deserializeNsCommitPlanEntries(IBmInternalNamespace ns,
        DataInput in)
            throws IOException
    {
        int count = in.readInt();
        if (count == 0)
        {
            // A count of 0 comes back as null rather than an empty list, matching what
            // doExecuteNsCommitPlan and the serializer expect.
            return null;
        }
        List<NsCommitPlanEntry> result = new ArrayList<>(count);
        for (int i = 0; i < count; i++)
        {
            NsCommitPlanEntry nsCommitPlanEntry = new NsCommitPlanEntry();
            // The store is looked up by the id that serializeNsCommitPlanEntries wrote through
            // getStoreId.
            nsCommitPlanEntry.store = ns.getStoreById(in.readInt());
            nsCommitPlanEntry.targetUri = deserializeByteArray(in);
            nsCommitPlanEntry.storableReferences = deserializeStorableReferences(in);
            result.add(nsCommitPlanEntry);
        }
        return result;
    }

    private void serializeStorableReferences(List<StorableBackReference> referenceInfos,
        DataOutput out)
            throws IOException
    {
        // A prepared entry always holds at least one reference, because prepareStorableReferences
        // creates a list only while adding to it. The assertion enforces this.
        BmAssert.isNotNull(referenceInfos);
        int count = referenceInfos.size();
        BmAssert.isTrue(count > 0);
        out.writeInt(count);
        for (StorableBackReference referenceInfo : referenceInfos)
        {
            serializeStorableReference(referenceInfo, out);
        }
    }

    private List<StorableBackReference> deserializeStorableReferences(DataInput in)
        throws IOException
    {
        int count = in.readInt();
        // A zero or negative count cannot come from serializeStorableReferences, so it fails here.
        BmAssert.isTrue(count > 0);
        List<StorableBackReference> result = new ArrayList<>(count);
        for (int i = 0; i < count; i++)
        {
            result.add(deserializeStorableReference(in));
        }
        return result;
    }

    private void serializeStorableReference(StorableBackReference referenceInfo, DataOutput out)
        throws IOException
    {
        // Each reference takes 12 bytes: a long store-local object id, then an int feature id.
        out.writeLong(referenceInfo.getObjectId());
        out.writeInt(referenceInfo.getFeatureId());
    }

    private StorableBackReference deserializeStorableReference(DataInput in)
        throws IOException
    {
        return new StorableBackReference(in.readLong(), in.readInt());
    }

    private void serializeNsReference(NsCommitPlan nsCommitPlan, DataOutput out)
        throws IOException
    {
        // Namespaces are written by name using DataOutput's length-prefixed modified UTF-8, so the
        // reader can resolve them through namespaceManager.
        out.writeUTF(nsCommitPlan.ns.getName());
    }

    private IBmInternalNamespace deserializeNsReference(DataInput in)
        throws IOException
    {
        String name = in.readUTF();
        IBmInternalNamespace ns = namespaceManager.getNamespaceByName(name);
        if (ns == null)
        {
            // An unknown name means the plan cannot be applied, so it fails as an assertion rather
            // than an IOException.
            throw new BmAssertionException(String.format("Namespace with name '%s' does not exist", name)); //$NON-NLS-1$
        }
        return ns;
    }

    private void serializeByteArray(byte[] array, DataOutput out)
        throws IOException
    {
        // The int length prefix lets the reader size its buffer. For example, a 5-byte key is
        // written as 9 bytes.
        out.writeInt(array.length);
        out.write(array);
    }

    private byte[] deserializeByteArray(DataInput in)
        throws IOException
    {
        // readFully throws EOFException if the stream ends before the announced length is read.
        byte[] result = new byte[in.readInt()];
        in.readFully(result);
        return result;
    }

    /**
     * The result is the stored references, minus this transaction's pending removals, plus its
     * pending additions. For example, stored {A, B} with removed {B} and added {C} gives {A, C}. A
     * set is used so that duplicates collapse.
     */
    private Collection<BackReference> doGetReferencesFromAllStoresAndDirtyState(
        ReadWriteTransactionPart transactionPart, IBmInternalNamespace ns, IFastUri targetUri)
            throws InternalStoreException
    {
        Set<BackReference> result = new HashSet<>();
        collectReferencesFromAllStores(ns, targetUri, result);

        // getNsTransactionPart is used instead of the create variant, so a read never allocates
        // transaction state.
        NsReadWriteTransactionPart nsPart = getNsTransactionPart(transactionPart, ns);
        if (nsPart != null)
        {
            Map<IFastUri, Set<BackReference>> removedReferencesByUri = nsPart.removedReferences;
            if (removedReferencesByUri != null)
            {
                Set<BackReference> removedReferences = removedReferencesByUri.get(targetUri);
                if (removedReferences != null)
                {
                    // Removals are applied before additions, mirroring the order used at commit.
                    result.removeAll(removedReferences);
                }
            }

            Map<IFastUri, Set<BackReference>> addedReferencesByUri = nsPart.addedReferences;
            if (addedReferencesByUri != null)
            {
                Set<BackReference> addedReferences = addedReferencesByUri.get(targetUri);
                if (addedReferences != null)
                {
                    result.addAll(addedReferences);
                }
            }
        }
        return result;
    }

    /**
     * The read-only path fills a plain list from the stores with no merging.
     */
    private Collection<BackReference> doGetReferencesFromAllStores(IBmInternalNamespace ns, IFastUri targetUri)
        throws InternalStoreException
    {
        List<BackReference> result = new ArrayList<>();
        collectReferencesFromAllStores(ns, targetUri, result);
        return result;
    }

    private void collectReferencesFromAllStores(IBmInternalNamespace ns, IFastUri targetUri,
        Collection<BackReference> result)
            throws InternalStoreException
    {
        // Every store of the namespace is scanned, because references to the target can come from
        // objects in any of them.
        for (IBmInternalNamespaceDataStore store : ns.getAllStores())
        {
            collectReferencesFromOneStore(ns, store, targetUri, result);
        }
    }

    private void collectReferencesFromOneStore(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store,
        IFastUri targetUri, Collection<BackReference> result)
            throws InternalStoreException
    {
        // A store is queried only when the serializer reports that the URI might have been
        // serialized for it; otherwise the store is skipped with no lookup.
        if (fastUriSerializer.mightSerializedBefore(ns, store, targetUri))
        {
            Collection<StorableBackReference> storedReferences =
                backReferenceStore.load(store.getBackReferenceStoreVersion(), serializeFastUri(ns, store, targetUri));
            if (!storedReferences.isEmpty())
            {
                // This reverses prepareStorableReferences: the store id and the local id are
                // joined back into a full object id, and the feature is resolved from its id.
                int storeId = ns.getStoreId(store);
                for (StorableBackReference storedReference : storedReferences)
                {
                    result.add(
                        new BackReference(
                            BmIdUtil.buildFullObjectId(storeId, storedReference.getObjectId()),
                            bmClassManager.getBmFeatureById(storedReference.getFeatureId())));
                }
            }
        }
    }

    private void doAddReference(ReadWriteTransactionPart transactionPart, IFastUri targetUri,
        IBmInternalNamespace ns, BackReference reference)
    {
        NsReadWriteTransactionPart nsTransactionPart = getOrCreateNsTransactionPart(transactionPart, ns);
        // An add that matches a pending removal cancels it. Only an add with no such removal is
        // recorded as new.
        if (!removeReference(nsTransactionPart.removedReferences, targetUri, reference))
        {
            // The returned map must be stored back, because addReference creates the map when the
            // field is still null.
            nsTransactionPart.addedReferences = addReference(nsTransactionPart.addedReferences, targetUri, reference);
        }
    }

    private void doRemoveReference(ReadWriteTransactionPart transactionPart, IFastUri targetUri,
        IBmInternalNamespace fromNs, BackReference reference)
    {
        NsReadWriteTransactionPart nsTransactionPart = getOrCreateNsTransactionPart(transactionPart, fromNs);
        // This mirrors doAddReference: a removal first tries to cancel a pending add.
        if (!removeReference(nsTransactionPart.addedReferences, targetUri, reference))
        {
            nsTransactionPart.removedReferences =
                addReference(nsTransactionPart.removedReferences, targetUri, reference);
        }
    }

    /**
     * Adds the reference to the URI's set, creating the map and the set if needed, and returns the
     * map, which may be new. Adding the same reference twice leaves the set unchanged.
     */
    private Map<IFastUri, Set<BackReference>> addReference(Map<IFastUri, Set<BackReference>> map,
        IFastUri targetUri, BackReference reference)
    {
        Set<BackReference> references;
        if (map == null)
        {
            map = new HashMap<>();
            references = new HashSet<>();
            map.put(targetUri, references);
        }
        else
        {
            references = map.get(targetUri);
            if (references == null)
            {
                references = new HashSet<>();
                map.put(targetUri, references);
            }
        }
        references.add(reference);
        return map;
    }

    /**
     * Returns true only if the reference was present and is now gone. A set that becomes empty is
     * dropped from the map, but the map itself stays, possibly empty.
     */
    private boolean removeReference(Map<IFastUri, Set<BackReference>> map, IFastUri targetUri,
        BackReference reference)
    {
        if (map != null)
        {
            Set<BackReference> references = map.get(targetUri);
            if (references != null && references.remove(reference))
            {
                if (references.isEmpty())
                {
                    map.remove(targetUri);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Finds a namespace plan by identity with a linear scan, and appends a new one if none
     * matches, creating the list on first use.
     */
    private static NsCommitPlan getOrCreateNsCommitPlan(CommitPlan commitPlan, IBmInternalNamespace ns)
    {
        List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
        if (nsCommitPlans != null)
        {
            for (NsCommitPlan nsCommitPlan : nsCommitPlans)
            {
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
        NsCommitPlan nsCommitPlan = new NsCommitPlan();
        nsCommitPlan.ns = ns;
        nsCommitPlans.add(nsCommitPlan);

        return nsCommitPlan;
    }

    /**
     * Lookup only, by identity. Returns null if this namespace has no pending changes in the
     * transaction.
     */
    private static NsReadWriteTransactionPart getNsTransactionPart(ReadWriteTransactionPart transactionPart,
        IBmInternalNamespace ns)
    {
        List<NsReadWriteTransactionPart> nsTransactionParts = transactionPart.nsTransactionParts;
        if (nsTransactionParts != null)
        {
            for (NsReadWriteTransactionPart nsTransactionPart : nsTransactionParts)
            {
                if (nsTransactionPart.ns == ns)
                {
                    return nsTransactionPart;
                }
            }
        }
        return null;
    }

    /**
     * Same identity scan as getNsTransactionPart, but appends a new empty namespace part when none
     * matches, so add and remove always have one to write to.
     */
    private static NsReadWriteTransactionPart getOrCreateNsTransactionPart(ReadWriteTransactionPart transactionPart,
        IBmInternalNamespace ns)
    {
        List<NsReadWriteTransactionPart> nsTransactionParts = transactionPart.nsTransactionParts;
        if (nsTransactionParts != null)
        {
            for (NsReadWriteTransactionPart nsTransactionPart : nsTransactionParts)
            {
                if (nsTransactionPart.ns == ns)
                {
                    return nsTransactionPart;
                }
            }
        }
        else
        {
            transactionPart.nsTransactionParts = nsTransactionParts = new ArrayList<>(2);
        }
        NsReadWriteTransactionPart nsTransactionPart = new NsReadWriteTransactionPart();
        nsTransactionPart.ns = ns;
        transactionPart.nsTransactionParts.add(nsTransactionPart);

        return nsTransactionPart;
    }

    /**
     * Serializes into an in-memory buffer. An IOException is not expected there, so one is turned
     * into an assertion failure instead of being declared.
     */
    private byte[] serializeFastUri(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store, IFastUri fastUri)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            fastUriSerializer.serializeFastUri(ns, store, fastUri, new DataOutputStream(baos));
        }
        catch (IOException e)
        {
            throw new BmAssertionException("Unexpected IOException"); //$NON-NLS-1$
        }
        return baos.toByteArray();
    }

    /**
     * Read-write handle. It holds one namespace part per namespace touched by add or remove, and
     * the list stays null until the first change.
     */
    private static final class ReadWriteTransactionPart
        implements ITransactionPart
    {
        List<NsReadWriteTransactionPart> nsTransactionParts;

        /**
         * Constructor for ReadWriteTransactionPart.
         */
        ReadWriteTransactionPart()
        {
            // do nothing
        }
    }

    private static final class ReadOnlyTransactionPart
        implements ITransactionPart
    {

        /**
         * Constructor for ReadOnlyTransactionPart.
         */
        ReadOnlyTransactionPart()
        {
            // do nothing
        }
    }

    private static final class NsReadWriteTransactionPart
    {
        /**
         * Compared by identity when parts are looked up.
         */
        IBmInternalNamespace ns;
        /**
         * Both maps are keyed by target URI and stay null until first used. A given reference for
         * a given URI is never in both maps at once.
         */
        Map<IFastUri, Set<BackReference>> addedReferences;
        Map<IFastUri, Set<BackReference>> removedReferences;

        /**
         * Constructor for NsReadWriteTransactionPart.
         */
        NsReadWriteTransactionPart()
        {
            // do nothing
        }
    }

    /**
     * The result of doPrepareCommitPlan, or of deserialization. It holds one NsCommitPlan per
     * namespace that has changes.
     */
    private static final class CommitPlan
        implements ITransactionPartCommitPlan
    {
        List<NsCommitPlan> nsCommitPlans;

        /**
         * Constructor for CommitPlan.
         */
        CommitPlan()
        {
            // do nothing
        }

        @Override
        public boolean isEmpty()
        {
            // Relies on nsCommitPlans being created only when at least one namespace has changes,
            // both when the plan is prepared and when it is read back.
            return nsCommitPlans == null;
        }
    }

    /**
     * Changes of one namespace at commit time. Either list is null when there are no changes of
     * that kind.
     */
    private static final class NsCommitPlan
    {
        IBmInternalNamespace ns;
        List<NsCommitPlanEntry> addedEntries;
        List<NsCommitPlanEntry> removedEntries;

        /**
         * Constructor for NsCommitPlan.
         */
        NsCommitPlan()
        {
            // do nothing
        }
    }

    /**
     * References from one store's objects to one target URI. targetUri holds the serialized bytes
     * used as the store key, not the URI object.
     */
    private static final class NsCommitPlanEntry
    {
        IBmInternalNamespaceDataStore store;
        byte[] targetUri;
        List<StorableBackReference> storableReferences;

        /**
         * Constructor for NsCommitPlanEntry.
         */
        NsCommitPlanEntry()
        {
            // do nothing
        }
    }
}
