/*
 * Records page-level (physical) and higher-level (logical) operations in a write-ahead log, and
 * replays them at startup. Each entry is one tag byte, 1 for logical or 2 for physical, followed
 * by the serializer's bytes. Logical entries go to logImmediately and physical ones to
 * logDeferred. start() replays physical entries older than the last checkpoint start, checkpoints
 * every page memory, then starts the log; finishLogicalOperations replays logical entries after
 * that point with a caller-supplied executor. When the disableWal system property is true, each
 * public method leaves the log untouched, and the reporting methods return false or 0.
 */
package org.apache.ignite.internal.persistence.wal;

import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.DataRegionManager;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.StoreConfigurationStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.IgniteLogger;
import org.apache.ignite.internal.pagemem.PageMemory;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationDescriptor;

/**
 * Write-ahead log manager implementation for logical and physical operations.
 */
public final class WalManagerImpl implements WalManager
{
    /**
     * Tag bytes written first in each entry, which the two processors use to pick out their own
     * entries; the values must stay distinct and fit in one unsigned byte, since write(int) keeps
     * the low 8 bits and read() returns 0..255.
     */
    private static final int LOGICAL_OPERATION_TYPE = 1;
    private static final int PHYSICAL_OPERATION_TYPE = 2;

    private final Wal wal;
    private final DataRegionManager dataRegionManager;
    private final IgniteLogger logger;
    private final PhysicalOperationExecutor physicalOperationExecutor;
    private final PhysicalOperationSerializer physicalOperationSerializer;
    /**
     * Fixed once at construction, so changing the disableWal property later has no effect on this
     * instance.
     */
    private final boolean walEnabled;

    /**
     * Set by start() even when the log is disabled; stop() closes the log only after this is true,
     * so stopping a manager that never started does nothing.
     */
    private boolean started;

    /**
     * Builds the default log, page executor and serializer; the same pageSize goes to both the
     * executor and the serializer.
     */
    public WalManagerImpl(
            Path workDirectory,
            int maxPendingChainSize,
            boolean forceSync,
            int pageSize,
            DataRegionManager dataRegionManager,
            StoreConfigurationStore storeConfigurationStore,
            IgniteLogger logger)
    {
        this(
                new WalImpl(workDirectory, maxPendingChainSize, forceSync),
                dataRegionManager,
                logger,
                new PhysicalOperationExecutorImpl(pageSize, dataRegionManager, storeConfigurationStore),
                new PhysicalOperationSerializerImpl(pageSize, logger));
    }

    private WalManagerImpl(
            Wal wal,
            DataRegionManager dataRegionManager,
            IgniteLogger logger,
            PhysicalOperationExecutor physicalOperationExecutor,
            PhysicalOperationSerializer physicalOperationSerializer)
    {
        this.wal = wal;
        this.dataRegionManager = dataRegionManager;
        this.logger = logger;
        this.physicalOperationExecutor = physicalOperationExecutor;
        this.physicalOperationSerializer = physicalOperationSerializer;
        // Boolean.getBoolean yields true only when the property exists and equals "true" ignoring
        // case, so an absent property or any other value keeps the log enabled.
        final Boolean disableWalParameterValue = Boolean.getBoolean("disableWal");
        this.walEnabled = disableWalParameterValue != null ? !disableWalParameterValue : true;
    }

    @Override
    public void startCheckpoint() throws IgniteCheckedException
    {
        if (walEnabled)
            wal.startCheckpoint();
    }

    @Override
    public void finishCheckpoint() throws IgniteCheckedException
    {
        if (walEnabled)
            wal.finishCheckpoint();
    }

    @Override
    public boolean isLastCheckpointInterrupted() throws IgniteCheckedException
    {
        // Uses the same test start() uses to decide whether physical replay is needed.
        if (walEnabled)
            return wal.hasEntriesBeforeLastCheckpointStart();
        else
            return false;
    }

    @Override
    public void logicalOperation(Object descriptor, OperationSerializer logicalOperationSerializer) throws IgniteCheckedException
    {
        if (walEnabled)
        {
            try
            {
                logLogicalOperation(descriptor, logicalOperationSerializer, wal);
            }
            catch (IOException e)
            {
                // Serialization IOExceptions are wrapped so callers only deal with
                // IgniteCheckedException.
                throw new IgniteCheckedException(e);
            }
        }
    }

    @Override
    public void physicalOperation(PhysicalOperationDescriptor descriptor) throws IgniteCheckedException
    {
        if (walEnabled)
        {
            try
            {
                logPhysicalOperation(descriptor, physicalOperationSerializer, wal);
            }
            catch (IOException e)
            {
                throw new IgniteCheckedException(e);
            }
        }
    }

    @Override
    public void finishLogicalOperations(OperationExecutor logicalOperationExecutor, OperationSerializer logicalOperationSerializer) throws IgniteCheckedException
    {
        // Each entry after the last checkpoint start is deserialized and run with the given
        // serializer and executor; physical entries in that range fail the tag check and are
        // skipped.
        if (walEnabled && wal.hasEntriesAfterLastCheckpointStart())
        {
            wal.processEntriesAfterLastCheckpointStart(
                    new LogicalOperationProcessor(logicalOperationSerializer, logicalOperationExecutor));
        }
    }

    @Override
    public long size() throws IgniteCheckedException
    {
        // A disabled log reports size 0.
        if (walEnabled)
            return wal.size();
        else
            return 0;
    }

    @Override
    public void start() throws IgniteCheckedException
    {
        if (walEnabled)
        {
            // Older entries are replayed as page operations first, then runCheckpoint checkpoints
            // every page memory, and only then is the log started; logical entries in that range
            // are skipped by the tag check.
            if (wal.hasEntriesBeforeLastCheckpointStart())
            {
                wal.processEntriesBeforeLastCheckpointStart(
                        new PhysicalOperationProcessor(physicalOperationSerializer, physicalOperationExecutor));
                runCheckpoint();
            }
            wal.start();
        }
        started = true;
    }

    @Override
    public void stop(boolean onError)
    {
        // Close failures are logged and swallowed so shutdown can continue; onError is passed
        // through to the log unchanged.
        if (started && walEnabled)
        {
            try
            {
                wal.close(onError);
            }
            catch (IgniteCheckedException e)
            {
                logger.error("Stop error", e);
            }
        }
    }

    public void terminate()
    {
        // Only the default WalImpl can be terminated; any other Wal is left alone, and an
        // IOException is logged rather than thrown.
        if (walEnabled && wal instanceof WalImpl)
        {
            try
            {
                ((WalImpl)wal).terminate();
            }
            catch (IOException e)
            {
                logger.error("Termination error", e);
            }
        }
    }

    private void runCheckpoint() throws IgniteCheckedException
    {
        // Each page memory goes through begin, run and finish in that order. finishCheckpoint sits
        // in finally, so a failed run still ends that memory's checkpoint, but the exception then
        // stops the loop before any later memories.
        for (PageMemory pageMemory : dataRegionManager.getAllPageMemories())
        {
            pageMemory.beginCheckpoint();
            try
            {
                pageMemory.runCheckpoint();
            }
            finally
            {
                pageMemory.finishCheckpoint();
            }
        }
    }

    private static void logLogicalOperation(Object descriptor, OperationSerializer serializer, Wal wal) throws IgniteCheckedException, IOException
    {
        // The internal buffer is handed to the log without a copy, and its length is the buffer
        // capacity, so out.size() must be the length passed. Example: the tag plus a 10-byte
        // descriptor gives size 11 inside a 32-byte default buffer.
        ByteArrayOutputStreamEx out = new ByteArrayOutputStreamEx();
        out.write(LOGICAL_OPERATION_TYPE);
        serializer.serializeOperation(descriptor, new DataOutputStream(out));
        // Unlike physical entries below, logical ones are handed to logImmediately.
        wal.logImmediately(out.getUnderlyingByteArray(), 0, out.size());
    }

    private static void logPhysicalOperation(PhysicalOperationDescriptor descriptor, PhysicalOperationSerializer serializer, Wal wal) throws IgniteCheckedException, IOException
    {
        ByteArrayOutputStreamEx out = new ByteArrayOutputStreamEx();
        out.write(PHYSICAL_OPERATION_TYPE);
        serializer.serializeOperation(descriptor, new DataOutputStream(out));
        wal.logDeferred(out.getUnderlyingByteArray(), 0, out.size());
    }

    /**
     * Replays logical entries. Only an entry whose first byte is tag 1 is deserialized and
     * executed; other tags, and empty entries where read() returns -1, are skipped silently.
     */
    private static class LogicalOperationProcessor implements Wal.EntryProcessor
    {
        private final OperationSerializer serializer;
        private final OperationExecutor executor;

        LogicalOperationProcessor(OperationSerializer serializer, OperationExecutor executor)
        {
            this.serializer = serializer;
            this.executor = executor;
        }

        @Override
        public void process(byte[] data, int offset, int length) throws IgniteCheckedException
        {
            try
            {
                doProcess(data, offset, length);
            }
            catch (IOException e)
            {
                throw new IgniteCheckedException(e);
            }
        }

        private void doProcess(byte[] data, int offset, int length) throws IgniteCheckedException, IOException
        {
            InputStream in = new ByteArrayInputStream(data, offset, length);
            if (in.read() == LOGICAL_OPERATION_TYPE)
            {
                Object descriptor = serializer.deserializeOperation(new DataInputStream(in));
                executor.executeOperation(descriptor);
            }
        }
    }

    /**
     * Physical counterpart: only tag 2 entries are deserialized and executed against pages, and
     * the rest are skipped.
     */
    private static class PhysicalOperationProcessor implements Wal.EntryProcessor
    {
        private final PhysicalOperationSerializer serializer;
        private final PhysicalOperationExecutor executor;

        PhysicalOperationProcessor(PhysicalOperationSerializer serializer, PhysicalOperationExecutor executor)
        {
            this.serializer = serializer;
            this.executor = executor;
        }

        @Override
        public void process(byte[] data, int offset, int length) throws IgniteCheckedException
        {
            try
            {
                doProcess(data, offset, length);
            }
            catch (IOException e)
            {
                throw new IgniteCheckedException(e);
            }
        }

        private void doProcess(byte[] data, int offset, int length) throws IgniteCheckedException, IOException
        {
            InputStream in = new ByteArrayInputStream(data, offset, length);
            if (in.read() == PHYSICAL_OPERATION_TYPE)
            {
                PhysicalOperationDescriptor descriptor = serializer.deserializeOperation(new DataInputStream(in));
                executor.executeOperation(descriptor);
            }
        }
    }

    /**
     * Exposes ByteArrayOutputStream's protected buf so the written bytes reach the log without the
     * copy toByteArray makes; only the first size() bytes are valid.
     */
    private static class ByteArrayOutputStreamEx extends ByteArrayOutputStream
    {
        byte[] getUnderlyingByteArray()
        {
            return buf;
        }
    }
}
