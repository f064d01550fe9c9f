/*
 * Keeps the registry of namespaces, each with a unique name and a numeric id, and of the data
 * stores assigned to them: at most one primary store and any number of secondary stores, each
 * secondary with its own per-namespace id. Every change runs under the write lock, updates three
 * in-memory indexes (by id, by name and by store), then rewrites the whole registry to a file
 * under the root path; lookups take the read lock. start must run first: it reads the file if one
 * exists and enables the manager, and before start or after stop all lookups and changes other
 * than reference creation throw IllegalStateException. IOExceptions from saving, and store id
 * exhaustion when assigning a secondary store, go to the critical error handler and are rethrown
 * as BmCriticalErrorException. Namespace references hold only a target name and are resolved by
 * name when they are looked up.
 */
package com._1c.g5.v8.bm.core.internal.namespace;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.common.collections.BmLongHashMap;
import com._1c.g5.v8.bm.common.collections.IBmLongMap;
import com._1c.g5.v8.bm.core.BmCriticalErrorException;
import com._1c.g5.v8.bm.core.BmNameAlreadyInUseException;
import com._1c.g5.v8.bm.core.IBmEngine;
import com._1c.g5.v8.bm.core.IBmNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.INamespaceDataStoreManager;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.INamespaceReference;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.object.ObjectDataCache;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class NamespaceManager
    implements INamespaceManager
{
    /**
     * The fixed id that every namespace reports for its primary store; secondary store ids are
     * allocated starting from the id that BmIdUtil.nextStoreId gives after this one.
     */
    private static final int PRIMARY_STORE_ID = BmIdUtil.getStartStoreId();

    /**
     * The registry file and the temporary file it is rebuilt in; both sit directly under rootPath,
     * and save moves the temporary file over the registry file.
     */
    private static final String STORE_FILE_NAME = "store";
    private static final String UPDATED_STORE_FILE_NAME = "store-upd";

    private final Path rootPath;
    private final INamespaceDataStoreManager namespaceDataStoreManager;

    private final ICriticalErrorHandler criticalErrorHandler;
    /**
     * The read lock guards lookups; the write lock guards start, stop and every change. Each
     * change saves while still holding the write lock, so writes to the registry file never
     * overlap.
     */
    private final ReadWriteLock lifecycleLock;

    /**
     * Three indexes over the same Namespace objects, which every change must keep in step;
     * namespacesByStore maps each assigned store, primary or secondary, back to the single
     * namespace that owns it.
     */
    private final IBmLongMap<Namespace> namespacesById;
    private final Map<String, Namespace> namespacesByName;
    private final Map<IBmInternalNamespaceDataStore, Namespace> namespacesByStore;

    /**
     * Next namespace id. It starts at 1 and only grows, so the id of a deleted namespace is not
     * handed out again while the manager runs.
     */
    private int nextId;

    private boolean active;

    @Inject
    public NamespaceManager(@Named("namespaceManagerPath") Path rootPath,
                            INamespaceDataStoreManager namespaceDataStoreManager,
                            ICriticalErrorHandler criticalErrorHandler)
    {
        this.rootPath = rootPath;
        this.namespaceDataStoreManager = namespaceDataStoreManager;
        this.criticalErrorHandler = criticalErrorHandler;

        this.lifecycleLock = new ReentrantReadWriteLock();

        this.namespacesById = new BmLongHashMap<>();
        this.namespacesByName = new HashMap<>();
        this.namespacesByStore = new HashMap<>();

        this.nextId = 1;
    }

    @Override
    public void start() throws InternalStoreException
    {
        // load runs before active is set, so if reading the file throws, the manager stays
        // inactive and every checked call keeps failing with IllegalStateException.
        lifecycleLock.writeLock().lock();
        try
        {
            load();
            active = true;
        }
        catch (IOException e)
        {
            throw new InternalStoreException("Failed to start namespace manager", e);
        }
        finally
        {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public void stop()
    {
        // Only the flag is cleared; the indexes stay in memory, and calls made afterwards fail in
        // checkActive.
        if (active)
        {
            lifecycleLock.writeLock().lock();
            try
            {
                active = false;
            }
            finally
            {
                lifecycleLock.writeLock().unlock();
            }
        }
    }

    // INamespaceManager methods

    @Override
    public IBmInternalNamespace createNamespace(String name, boolean eventsEnabled)
    {
        // The name is interned before the lookup and the insert, so equal names share one String
        // instance. A BmNameAlreadyInUseException for a taken name is not an IOException, so it
        // passes out without reaching the critical error handler.
        BmAssert.isLegal(name != null, "Argument 'name' may not be null");

        lifecycleLock.writeLock().lock();
        try
        {
            checkActive();
            return doCreateNamespace(name.intern(), eventsEnabled);
        }
        catch (IOException e)
        {
            // The IOException can only come from save, which runs after the in-memory indexes were
            // already changed, so the change stays visible in memory even though the call fails.
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException(String.format("Failed to create namespace '%s'", name), e);
        }
        finally
        {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public void assignPrimaryStore(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store)
    {
        BmAssert.isLegal(ns != null, "Argument 'ns' may not be null");
        BmAssert.isLegal(store != null, "Argument 'store' may not be null");

        lifecycleLock.writeLock().lock();
        try
        {
            checkActive();
            doAssignPrimaryStore((Namespace)ns, store);
        }
        catch (IOException e)
        {
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException(String.format("Failed to assign primary store '%s' to namespace '%s'", store.getName(),
                ((Namespace)ns).name), e);
        }
        finally
        {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public void unassignPrimaryStore(IBmInternalNamespace ns)
    {
        BmAssert.isLegal(ns != null, "Argument 'ns' may not be null");

        lifecycleLock.writeLock().lock();
        try
        {
            checkActive();
            doUnassignPrimaryStore((Namespace)ns);
        }
        catch (IOException e)
        {
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException(String.format("Failed to unassign primary store from namespace '%s'", ((Namespace)ns).name), e);
        }
        finally
        {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public void assignSecondaryStore(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store)
    {
        BmAssert.isLegal(ns != null, "Argument 'ns' may not be null");
        BmAssert.isLegal(store != null, "Argument 'store' may not be null");

        lifecycleLock.writeLock().lock();
        try
        {
            checkActive();
            doAssignSecondaryStore((Namespace)ns, store);
        }
        catch (IOException | InternalStoreException e)
        {
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException(String.format("Failed to assign primary store '%s' to namespace '%s'", store.getName(),
                ((Namespace)ns).name), e);
        }
        finally
        {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public void unassignSecondaryStore(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store)
    {
        BmAssert.isLegal(ns != null, "Argument 'ns' may not be null");
        BmAssert.isLegal(store != null, "Argument 'store' may not be null");

        lifecycleLock.writeLock().lock();
        try
        {
            checkActive();
            doUnassignSecondaryStore((Namespace)ns, store);
        }
        catch (IOException e)
        {
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException(String.format("Failed to unassign primary store from namespace '%s'", ((Namespace)ns).name), e);
        }
        finally
        {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public IBmInternalNamespace getNamespaceByName(String name)
    {
        BmAssert.isLegal(name != null, "Argument 'name' may not be null");

        lifecycleLock.readLock().lock();
        try
        {
            checkActive();
            // Returns null for an unknown name; the same holds for the id and store lookups below.
            return namespacesByName.get(name);
        }
        finally
        {
            lifecycleLock.readLock().unlock();
        }
    }

    @Override
    public IBmInternalNamespace getNamespaceById(int id)
    {
        lifecycleLock.readLock().lock();
        try
        {
            checkActive();
            return namespacesById.get(id);
        }
        finally
        {
            lifecycleLock.readLock().unlock();
        }
    }

    @Override
    public IBmInternalNamespace getNamespaceByAssignedStore(IBmInternalNamespaceDataStore store)
    {
        lifecycleLock.readLock().lock();
        try
        {
            checkActive();
            return namespacesByStore.get(store);
        }
        finally
        {
            lifecycleLock.readLock().unlock();
        }
    }

    @Override
    public Collection<IBmInternalNamespace> getAllNamespaces()
    {
        lifecycleLock.readLock().lock();
        try
        {
            checkActive();
            // A copy is returned so callers can iterate it after the read lock has been released.
            return List.copyOf(namespacesById.values());
        }
        finally
        {
            lifecycleLock.readLock().unlock();
        }
    }

    @Override
    public void deleteNamespace(IBmInternalNamespace ns)
    {
        BmAssert.isLegal(ns != null, "Argument 'ns' may not be null");

        lifecycleLock.writeLock().lock();
        try
        {
            checkActive();
            doDeleteNamespace((Namespace)ns);
        }
        catch (IOException e)
        {
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException(String.format("Failed to delete namespace '%s'", ns.getName()), e);
        }
        finally
        {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public void markActive(IBmInternalNamespace ns)
    {
        BmAssert.isLegal(ns != null, "Argument 'ns' may not be null");

        lifecycleLock.writeLock().lock();
        try
        {
            checkActive();
            doMarkActive((Namespace)ns);
        }
        catch (IOException e)
        {
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException(String.format("Failed to mark namespace '%s' as active", ns.getName()), e);
        }
        finally
        {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public void markInactive(IBmInternalNamespace ns)
    {
        BmAssert.isLegal(ns != null, "Argument 'ns' may not be null");

        lifecycleLock.writeLock().lock();
        try
        {
            checkActive();
            doMarkInactive((Namespace)ns);
        }
        catch (IOException e)
        {
            criticalErrorHandler.handleCriticalError(e);
            throw new BmCriticalErrorException(String.format("Failed to mark namespace '%s' as inactive", ns.getName()), e);
        }
        finally
        {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override
    public INamespaceReference createNamespaceReference(IBmInternalNamespace targetNs)
    {
        BmAssert.isLegal(targetNs != null, "Argument 'targetNs' may not be null");
        // Creating a reference takes no lock and does not check the active flag; the reference
        // holds only the name, not the namespace object.
        return new NamespaceReference(targetNs.getName());
    }

    @Override
    public INamespaceReference createNamespaceReference(String targetNsName)
    {
        BmAssert.isLegal(targetNsName != null, "Argument 'targetNsName' may not be null");
        return new NamespaceReference(targetNsName.intern());
    }

    @Override
    public IBmInternalNamespace getNamespaceByReference(INamespaceReference reference)
    {
        BmAssert.isLegal(reference != null, "Argument 'reference' may not be null");

        lifecycleLock.readLock().lock();
        try
        {
            checkActive();
            // Resolution is by name at call time: if namespace "a" is deleted and a new "a" is
            // created, an older reference to "a" now yields the new namespace, and it yields null
            // while no namespace has that name.
            return namespacesByName.get(reference.getTargetNamespaceName());
        }
        finally
        {
            lifecycleLock.readLock().unlock();
        }
    }

    private void checkActive()
    {
        if (!active)
        {
            throw new IllegalStateException();
        }
    }

    /**
     * A store may belong to at most one namespace and only once: a repeat assignment to the same
     * namespace, or an assignment while another namespace holds the store, throws
     * BmAssertionException before anything changes.
     */
    private void checkStoreCanBeAssigned(Namespace ns, IBmInternalNamespaceDataStore store)
    {
        if (ns.allStores.contains(store))
        {
            throw new BmAssertionException(String.format("Namespace '%s' is already assigned store '%s'", ns.name, store.getName()));
        }

        var assignedNs = namespacesByStore.get(store);
        if (assignedNs != null)
        {
            throw new BmAssertionException(String.format("Store '%s' is already assigned to namespace '%s'", store.getName(), assignedNs.name));
        }
    }

    private Namespace doCreateNamespace(String name, boolean eventsEnabled) throws IOException
    {
        // The duplicate check comes before nextId is incremented, so a rejected name consumes no
        // id.
        if (namespacesByName.containsKey(name))
        {
            throw new BmNameAlreadyInUseException(String.format("Namespace '%s' already exists", name));
        }

        var nsId = nextId++;
        var ns = new Namespace(nsId, name, eventsEnabled);

        // New namespaces start active; only markInactive or deleteNamespace clears the flag.
        ns.active = true;

        namespacesById.put(nsId, ns);
        namespacesByName.put(name, ns);

        save();

        return ns;
    }

    private void doAssignPrimaryStore(Namespace ns, IBmInternalNamespaceDataStore store) throws IOException
    {
        // Only one primary store is allowed, so a different one can be set only after
        // unassignPrimaryStore.
        if (ns.primaryStore != null)
        {
            throw new BmAssertionException(String.format("Namespace '%s' is already assigned a primary store", ns.name));
        }

        checkStoreCanBeAssigned(ns, store);

        ns.primaryStore = store;
        ns.allStores.add(store);
        namespacesByStore.put(store, ns);

        save();
    }

    private void doUnassignPrimaryStore(Namespace ns) throws IOException
    {
        var store = ns.primaryStore;
        if (store == null)
        {
            throw new BmAssertionException(String.format("No primary store is assigned to namespace '%s'", ns.name));
        }

        ns.primaryStore = null;
        ns.allStores.remove(store);
        namespacesByStore.remove(store);

        // The shared ObjectDataCache is cleared for a namespace whenever a store leaves it, when
        // it is deleted and when it becomes inactive, but not when a store is added.
        ObjectDataCache.getInstance().removeAll(ns);

        save();
    }

    private void doAssignSecondaryStore(Namespace ns, IBmInternalNamespaceDataStore store) throws IOException, InternalStoreException
    {
        checkStoreCanBeAssigned(ns, store);

        // The id is allocated before any map is touched, so when the pool is exhausted the
        // namespace is left unchanged.
        var id = allocateSecondaryStoreId(ns);

        ns.secondaryStoresByIds.put(id, store);
        ns.idsBySecondaryStores.put(store, id);
        ns.allStores.add(store);
        namespacesByStore.put(store, ns);

        save();
    }

    private void doUnassignSecondaryStore(Namespace ns, IBmInternalNamespaceDataStore store) throws IOException
    {
        // remove returns null when the store is not a secondary store of this namespace; the maps
        // are then unchanged and the assertion is thrown.
        var id = ns.idsBySecondaryStores.remove(store);
        if (id == null)
        {
            throw new BmAssertionException(String.format("Secondary store '%s' is not assigned to namespace '%s'", store.getName(), ns.name));
        }

        // The id map is keyed by long, so the boxed Integer is unboxed here to remove by key
        // rather than by object.
        ns.secondaryStoresByIds.remove(id.intValue());
        ns.allStores.remove(store);
        namespacesByStore.remove(store);

        freeSecondaryStoreId(ns, id);
        ObjectDataCache.getInstance().removeAll(ns);

        save();
    }

    private void doDeleteNamespace(Namespace ns) throws IOException
    {
        // Clearing the flag lets anyone still holding this Namespace object see through isActive
        // that it was deleted.
        ns.active = false;
        // The namespace's stores leave namespacesByStore so they can be assigned to other
        // namespaces; the Namespace object itself keeps its store fields.
        namespacesById.remove(ns.id);
        namespacesByName.remove(ns.name);
        if (ns.primaryStore != null)
        {
            namespacesByStore.remove(ns.primaryStore);
        }
        for (var secondaryStore : ns.idsBySecondaryStores.keySet())
        {
            namespacesByStore.remove(secondaryStore);
        }

        ObjectDataCache.getInstance().removeAll(ns);

        save();
    }

    private void doMarkActive(Namespace ns) throws IOException
    {
        // A namespace already in the requested state is left alone and the file is not rewritten;
        // doMarkInactive follows the same rule.
        if (!ns.active)
        {
            ns.active = true;
            save();
        }
    }

    private void doMarkInactive(Namespace ns) throws IOException
    {
        if (ns.active)
        {
            ns.active = false;
            ObjectDataCache.getInstance().removeAll(ns);
            save();
        }
    }

    private int allocateSecondaryStoreId(Namespace ns) throws InternalStoreException
    {
        // Freed ids are reused first in FIFO order: if ids A and then B were freed, the next two
        // allocations return A and then B. Only when the queue is empty is a fresh id taken from
        // the counter.
        var freeId = ns.freeSecondaryStoreIds.poll();
        if (freeId != null)
        {
            return freeId;
        }

        var allocatedId = ns.nextSecondaryStoreId;
        // The counter holds the id to hand out next; once it reaches the exhaustion marker, each
        // allocation without a freed id fails until an id is freed.
        if (BmIdUtil.isStoreIdExhaustionMarker(allocatedId))
        {
            throw new InternalStoreException("Pool of store identifiers has been exhausted");
        }

        ns.nextSecondaryStoreId = BmIdUtil.nextStoreId(allocatedId);

        return allocatedId;
    }

    private void freeSecondaryStoreId(Namespace ns, int id)
    {
        ns.freeSecondaryStoreIds.add(id);
    }

    private Path getStorePath()
    {
        return rootPath.resolve(STORE_FILE_NAME);
    }

    private Path getUpdatedStorePath()
    {
        return rootPath.resolve(UPDATED_STORE_FILE_NAME);
    }

    private void save() throws IOException
    {
        // The directory is created on demand, so the first save also works when rootPath does not
        // exist yet.
        Files.createDirectories(rootPath);
        // Write to a temporary file first, then replace the store file with it
        try (var out = new DataOutputStream(new BufferedOutputStream(Files.newOutputStream(getUpdatedStorePath()))))
        {
            saveNamespaces(out);
        }
        // If writing the temporary file throws, this move is skipped and the previous registry
        // file stays as it was.
        Files.move(getUpdatedStorePath(), getStorePath(), StandardCopyOption.REPLACE_EXISTING);
    }

    private void load() throws IOException
    {
        // With no "store" file the manager starts with no namespaces. Once the file exists, it is
        // opened and read.
        if (Files.exists(getStorePath()))
        {
            try (var in = new DataInputStream(new BufferedInputStream(Files.newInputStream(getStorePath()))))
            {
                loadNamespaces(in);
            }
        }
    }

    private void saveNamespaces(DataOutput out) throws IOException
    {
        // Layout: a namespace count, then one record per namespace as written by saveNamespace,
        // read back in the same order by loadNamespaces.
        out.writeInt(namespacesById.size());
        for (var ns : namespacesById.values())
        {
            saveNamespace(ns, out);
        }
    }

    private void loadNamespaces(DataInput in) throws IOException
    {
        var namespaceCount = in.readInt();
        for (var i = 0; i < namespaceCount; i++)
        {
            var ns = loadNamespace(in);
            // Each loaded namespace is placed in all three indexes, with one entry in
            // namespacesByStore for its primary store and one for each secondary store.
            namespacesById.put(ns.id, ns);
            namespacesByName.put(ns.name, ns);
            if (ns.primaryStore != null)
            {
                namespacesByStore.put(ns.primaryStore, ns);
            }
            for (var secondaryStore : ns.secondaryStoresByIds.values())
            {
                namespacesByStore.put(secondaryStore, ns);
            }
        }
    }

    private void saveNamespace(Namespace ns, DataOutput out) throws IOException
    {
        // The record order here (name, eventsEnabled, active, next secondary id, free ids,
        // optional primary store name, secondary name and id pairs) must match the reads in
        // loadNamespace exactly.
        out.writeUTF(ns.name);
        out.writeBoolean(ns.eventsEnabled);
        out.writeBoolean(ns.active);

        out.writeInt(ns.nextSecondaryStoreId);
        out.writeInt(ns.freeSecondaryStoreIds.size());
        for (var freeStoreId : ns.freeSecondaryStoreIds)
        {
            out.writeInt(freeStoreId);
        }

        var primaryStore = ns.primaryStore;
        if (primaryStore != null)
        {
            out.writeBoolean(true);
            out.writeUTF(primaryStore.getName());
        }
        else
        {
            out.writeBoolean(false);
        }

        out.writeInt(ns.idsBySecondaryStores.size());
        // Secondary stores are written as name and id pairs, so a store keeps its id across a
        // restart.
        for (var entry : ns.idsBySecondaryStores.entrySet())
        {
            out.writeUTF(entry.getKey().getName());
            out.writeInt(entry.getValue());
        }
    }

    private Namespace loadNamespace(DataInput in) throws IOException
    {
        // Namespace ids are not stored in the file; they come from nextId in file order, so ids 1
        // and 3 left after deleting 2 become 1 and 2 after a restart. Java evaluates arguments
        // left to right, so the name is read before eventsEnabled, matching the write order.
        var ns = new Namespace(nextId++, in.readUTF().intern(), in.readBoolean());
        ns.active = in.readBoolean();

        ns.nextSecondaryStoreId = in.readInt();

        var freeStoreIdCount = in.readInt();
        for (var i = 0; i < freeStoreIdCount; i++)
        {
            ns.freeSecondaryStoreIds.add(in.readInt());
        }

        if (in.readBoolean())
        {
            // Stores are saved by name and turned back into store objects through the data store
            // manager here.
            ns.primaryStore = namespaceDataStoreManager.getStore(in.readUTF());
            ns.allStores.add(ns.primaryStore);
        }

        var secondaryStoreCount = in.readInt();
        for (var i = 0; i < secondaryStoreCount; i++)
        {
            var secondaryStore = namespaceDataStoreManager.getStore(in.readUTF());
            var storeId = in.readInt();
            ns.secondaryStoresByIds.put(storeId, secondaryStore);
            ns.idsBySecondaryStores.put(secondaryStore, storeId);
            ns.allStores.add(secondaryStore);
        }

        return ns;
    }

    /**
     * A namespace record. Its store fields are changed only by the enclosing manager under its
     * write lock, and its getters read them directly.
     */
    private static final class Namespace implements IBmInternalNamespace
    {
        final int id;
        final String name;
        final boolean eventsEnabled;

        int nextSecondaryStoreId;
        /**
         * Secondary store ids released by unassignment, reused before the counter advances.
         */
        Queue<Integer> freeSecondaryStoreIds;

        IBmInternalNamespaceDataStore primaryStore;
        IBmLongMap<IBmInternalNamespaceDataStore> secondaryStoresByIds;
        Map<IBmInternalNamespaceDataStore, Integer> idsBySecondaryStores;
        List<IBmInternalNamespaceDataStore> allStores;
        /**
         * An unmodifiable view over allStores, so getAllStores reflects later assignments without
         * copying. Stores appear in the order they were assigned; after a load the primary comes
         * first.
         */
        List<IBmInternalNamespaceDataStore> allStoresReadOnly;

        /**
         * Set only through setEngine and not saved, so a loaded namespace has no engine until one
         * is set.
         */
        IBmEngine engine;

        boolean active;

        Namespace(int id, String name, boolean eventsEnabled)
        {
            this.id = id;
            this.name = name;
            this.eventsEnabled = eventsEnabled;

            this.nextSecondaryStoreId = BmIdUtil.nextStoreId(PRIMARY_STORE_ID);
            this.freeSecondaryStoreIds = new ArrayDeque<>();
            this.allStores = new ArrayList<>();
            this.allStoresReadOnly = Collections.unmodifiableList(this.allStores);
            this.secondaryStoresByIds = new BmLongHashMap<IBmInternalNamespaceDataStore>();
            this.idsBySecondaryStores = new HashMap<>();
        }

        @Override
        public String toString()
        {
            return "Namespace(id=" + id + ", name=" + name + ")";
        }

        @Override
        public int getId()
        {
            return id;
        }

        @Override
        public boolean isEventsEnabled()
        {
            return eventsEnabled;
        }

        @Override
        public String getName()
        {
            return name;
        }

        @Override
        public IBmEngine asEngine()
        {
            return engine;
        }

        @Override
        public void setEngine(IBmEngine engine)
        {
            this.engine = engine;
        }

        @Override
        public boolean isActive()
        {
            return active;
        }

        @Override
        public IBmInternalNamespaceDataStore getPrimaryStore()
        {
            return primaryStore;
        }

        @Override
        public Collection<IBmNamespaceDataStore> getSecondaryStores()
        {
            // A copy of the secondary stores, taken at call time.
            return List.copyOf(idsBySecondaryStores.keySet());
        }

        @Override
        public IBmNamespaceDataStore getStore()
        {
            // Returns the same primary store as getPrimaryStore, typed as the public store
            // interface.
            return primaryStore;
        }

        @Override
        public int getStoreId(IBmInternalNamespaceDataStore store)
        {
            // The primary store is matched by identity; any other store must be a registered
            // secondary, or BmAssertionException is thrown.
            if (store == primaryStore)
            {
                return PRIMARY_STORE_ID;
            }

            var id = idsBySecondaryStores.get(store);
            if (id != null)
            {
                return id;
            }

            throw new BmAssertionException(String.format("Store '%s' is not assigned to namespace '%s'", store.getName(), name));
        }

        @Override
        public IBmInternalNamespaceDataStore getStoreById(int id)
        {
            var store = doGetStoreById(id);
            if (store == null)
            {
                throw new BmAssertionException(String.format("No store with '%d' is assigned to namespace '%s'", id, name));
            }

            return store;
        }

        @Override
        public List<IBmInternalNamespaceDataStore> getAllStores()
        {
            return allStoresReadOnly;
        }

        private IBmInternalNamespaceDataStore doGetStoreById(int id)
        {
            // PRIMARY_STORE_ID always maps to the primary field, even while it is null;
            // getStoreById then throws because no store is found.
            if (id == PRIMARY_STORE_ID)
            {
                return primaryStore;
            }
            else
            {
                return secondaryStoresByIds.get(id);
            }
        }
    }

    /**
     * A name-only handle to a namespace, so it stays valid across deletion and re-creation under
     * the same name.
     */
    private static final class NamespaceReference implements INamespaceReference
    {
        final String targetNsName;

        NamespaceReference(String targetNsName)
        {
            this.targetNsName = targetNsName;
        }

        @Override
        public boolean match(INamespaceReference reference)
        {
            // Two references match when their target names are equal, whatever namespaces exist at
            // that moment.
            return reference.getTargetNamespaceName().equals(targetNsName);
        }

        @Override
        public boolean isTarget(IBmInternalNamespace ns)
        {
            return ns.getName().equals(targetNsName);
        }

        @Override
        public String getTargetNamespaceName()
        {
            return targetNsName;
        }
    }
}
