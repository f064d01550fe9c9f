/*
 * Runs a long-keyed store over page memory, a write-ahead log and checkpoints in a temporary
 * directory, then checks recovery and cleanup. start wires the data regions, log, store
 * configurations and stores over one page-file manager and starts them in a fixed order. Calling
 * start again over the same directory acts as a restart. Two tests break a checkpoint, one through
 * overridden file writes and one through a proxied log, then check the restored values or the page
 * memory. A third checks which pages stopStore releases.
 */
package com._1c.g5.v8.bm.core.internal.ignite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.DataRegionManager;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.StoreConfigurationStore;
import com._1c.g5.v8.bm.core.internal.ignite.marshaller.StringMarshaller;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.IgniteLogger;
import org.apache.ignite.configuration.DataRegionConfiguration;
import org.apache.ignite.internal.mem.unsafe.UnsafeMemoryProvider;
import org.apache.ignite.internal.pagemem.PageMemoryImpl;
import org.apache.ignite.internal.pagemem.PageStoreManagerImpl;
import org.apache.ignite.internal.persistence.checkpoint.CheckpointerImpl;
import org.apache.ignite.internal.persistence.tree.util.NoOpPageLockListener;
import org.apache.ignite.internal.persistence.wal.WalManager;
import org.apache.ignite.internal.persistence.wal.WalManagerImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StoreManagerTest
{
    private static final int PAGE_SIZE = 4096;

    @TempDir
    Path dir;

    /**
     * Replaced on every call to start, so after a restart these fields refer to the new instances.
     */
    private DataRegionManager regions;

    private WalManagerImpl wal;

    private StoreManager stores;

    @Test
    void checkpointTornByACrashIsRepairedFromTheLog() throws Exception
    {
        // once armed, the store files lose the writes of even pages and the process dies before the checkpoint ends
        boolean[] crash = {false};
        // Before the crash is armed the files behave normally; once it is armed, writes of even
        // page indexes are dropped and sync throws.
        start(new PageStoreManagerImpl(PAGE_SIZE, false)
        {
            @Override
            public void write(int storeId, int pageIdx, ByteBuffer pageBuf) throws IgniteCheckedException
            {
                if (!crash[0] || pageIdx % 2 == 1)
                    super.write(storeId, pageIdx, pageBuf);
            }

            @Override
            public void sync(int storeId) throws IgniteCheckedException
            {
                if (crash[0])
                    throw new IgniteCheckedException("crash");
            }
        });
        LongKeyValueStore store = stores.createLongKeyValueStore("longs", "region", String.class);
        for (long key = 0; key < 2000; key++)
            store.put(key, value(key));
        for (long key = 0; key < 2000; key += 2)
            store.remove(key);
        for (long key = 1; key < 2000; key += 4)
            store.put(key, "changed" + key);

        // The crash is armed only now, so every write made while filling the store reaches the
        // files.
        crash[0] = true;
        // Both thresholds are Long.MAX_VALUE, but runCheckpoint is called directly, so the
        // requirement level plays no part here.
        CheckpointerImpl checkpointer = new CheckpointerImpl(Long.MAX_VALUE, Long.MAX_VALUE, wal, stores, regions);
        assertThrows(IgniteCheckedException.class, checkpointer::runCheckpoint);
        wal.terminate();

        // The restart uses files that write every page, so the store is rebuilt from what the torn
        // checkpoint left plus the log.
        start(new PageStoreManagerImpl(PAGE_SIZE, false));
        LongKeyValueStore restored = stores.getLongKeyValueStore("longs");
        for (long key = 0; key < 2000; key++)
        {
            // Even keys were removed, and keys with key % 4 == 1 were changed: 5 gives "changed5".
            // Other odd keys keep value(key): 3 gives "3xxx".
            if (key % 2 == 0)
                assertNull(restored.get(key));
            else
                assertEquals(key % 4 == 1 ? "changed" + key : value(key), restored.get(key));
        }
    }

    @Test
    void checkpointWhoseLogFailsLeavesNoPageMemoryInsideIt() throws Exception
    {
        start(new PageStoreManagerImpl(PAGE_SIZE, false));
        LongKeyValueStore store = stores.createLongKeyValueStore("longs", "region", String.class);
        for (long key = 0; key < 100; key++)
            store.put(key, value(key));

        // the log cannot mark the start of a checkpoint
        WalManager log = (WalManager)Proxy.newProxyInstance(WalManager.class.getClassLoader(),
            new Class<?>[] {WalManager.class}, (proxy, method, args) -> {
                if (method.getName().equals("startCheckpoint"))
                    throw new IgniteCheckedException("log is full");
                return method.invoke(wal, args);
            });
        CheckpointerImpl checkpointer = new CheckpointerImpl(Long.MAX_VALUE, Long.MAX_VALUE, log, stores, regions);
        assertThrows(IgniteCheckedException.class, checkpointer::runCheckpoint);

        List<Integer> copiesLeft = new ArrayList<>();
        // runCheckpoint's finally ends the checkpoint on every page memory even when the log
        // fails, so no unlogged page is expected to remain.
        regions.getPageMemory("region").forEachUnloggedPage((storeId, pageIdx, pageData) -> copiesLeft.add(pageIdx));
        assertEquals(List.of(), copiesLeft);
    }

    @Test
    void storeStoppedWhileAPageIsInUseKeepsThatPage() throws Exception
    {
        List<Long> released = new ArrayList<>();
        // A page memory of 1 << 20 bytes with 4096-byte pages, whose memory provider records every
        // address it releases.
        PageMemoryImpl memory = new PageMemoryImpl("region", 1 << 20, PAGE_SIZE, 1, new UnsafeMemoryProvider()
        {
            @Override
            public void release(long addr)
            {
                released.add(addr);
                super.release(addr);
            }
        }, new PageStoreManagerImpl(PAGE_SIZE, false), addr -> true, addr -> 0, null, null, null);
        memory.start();
        memory.startStore(1, 0, dir.resolve("store"), false);
        int inUse = memory.allocatePage(1, 0);
        long inUseAddr = memory.acquirePage(1, inUse, 0);
        int idle = memory.allocatePage(1, 0);
        long idleAddr = memory.acquirePage(1, idle, 0);
        // Only the idle page is released by the caller; the inUse page stays acquired.
        memory.releasePage(1, idle, idleAddr);

        memory.stopStore(1, false);
        // Only the idle page's address is expected to be freed; the in-use address goes into the
        // failure message.
        assertEquals(List.of(idleAddr), released, "in use: " + inUseAddr);
    }

    /**
     * For example, key 3 gives "3xxx", key 52 gives "52xx", and key 7 gives "7" followed by 9000
     * x's, more than PAGE_SIZE.
     */
    private static String value(long key)
    {
        // every seventh value is longer than a page
        return key + "x".repeat(key % 7 == 0 ? 9000 : (int)(key % 50));
    }

    private void start(PageStoreManagerImpl files) throws Exception
    {
        IgniteLogger logger = (msg, e) -> {
        };
        // One region named "region" of 1 << 20 bytes, the name that createLongKeyValueStore refers
        // to.
        regions = new DataRegionManager(List.of(new DataRegionConfiguration("region", 1 << 20)), PAGE_SIZE,
            addr -> true, addr -> 0, files, null, logger);
        StoreConfigurationStore configurations = new StoreConfigurationStore(dir.resolve("configs"));
        wal = new WalManagerImpl(dir.resolve("wal"), 0, false, PAGE_SIZE, regions, configurations, logger);
        stores = new StoreManager(dir.resolve("data"), PAGE_SIZE, regions, configurations, wal, files,
            new NoOpPageLockListener(), (type, e) -> {
            }, logger, List.of(new StringMarshaller()));
        configurations.start();
        regions.start();
        // Page stores start after the regions and before the log, and are told whether the log's
        // last checkpoint was interrupted; the log then starts before the stores themselves.
        stores.startPageStores(wal.isLastCheckpointInterrupted());
        wal.start();
        stores.start();
    }
}
