/*
 * Stores byte records under long keys in an append-only log file. Every write or remove appends an
 * entry whose header holds a type byte and the key. An in-memory LongLocationIndex maps each key
 * to the offset and length of its newest data. start() replays the whole log to rebuild that index
 * and the running count of superseded bytes. Reads go straight to the recorded offset. close()
 * rewrites the live records into a sibling file and moves it over the original when the file is
 * large and wasteful enough.
 */
package com._1c.g5.v8.bm.store.internal;

import com._1c.g5.v8.bm.common.collections.IBmLongIterator;
import com._1c.g5.v8.bm.common.lifecycle.LifecycleHelper;
import com._1c.g5.v8.bm.store.IBmPersistentLongStore;
import com._1c.g5.v8.bm.store.IBmPersistentStoreReaderCallback;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Log structured file store with long identifiers.
 */
public final class LongLogStructuredFileStore
    implements IBmPersistentLongStore
{
    
    /**
     * One type byte plus an eight-byte id, so 9 bytes per entry header.
     */
    private static final int HEADER_SIZE = Byte.BYTES + Long.BYTES;
    private static final byte ENTRY_ADDED = 1;
    private static final byte ENTRY_REMOVED = 2;
    
    private final Path path;
    
    private final int fileSizeCompactionThreshold;
    
    private final int wastePercentageCompactionThreshold;
    
    private final boolean memoryMapped;
    
    private final int pageSize;
    
    private final LifecycleHelper lifecycleHelper;
    
    private final IStoreLog<LogEntryHeader> storeLog;
    
    /**
     * Total data length of records that a later write or a removal has made dead, counted in both
     * live calls and log replay. It is only ever added to, and is the basis of both getStoreSize
     * and the compaction check.
     */
    private final AtomicLong waste;
    
    /**
     * Not final because doClose sets it to null.
     */
    private LongLocationIndex locationIndex;
    
    /**
     * @param path the file path
     * @param fileSizeCompactionThreshold the file size compaction threshold
     * @param wastePercentageCompactionThreshold the waste percentage compaction threshold
     */
    public LongLogStructuredFileStore(Path path, int fileSizeCompactionThreshold, int wastePercentageCompactionThreshold)
    {
        this(path, fileSizeCompactionThreshold, wastePercentageCompactionThreshold, false, -1);
    }
    
    /**
     * @param path the file path
     * @param fileSizeCompactionThreshold the file size compaction threshold
     * @param wastePercentageCompactionThreshold the waste percentage compaction threshold
     * @param memoryMapped the memory-mapped file store flag
     * @param pageSize the page size (in bytes) for the memory-mapped file store
     */
    public LongLogStructuredFileStore(Path path, int fileSizeCompactionThreshold, int wastePercentageCompactionThreshold,
        boolean memoryMapped, int pageSize)
    {
        this.path = path;
        this.fileSizeCompactionThreshold = fileSizeCompactionThreshold;
        this.wastePercentageCompactionThreshold = wastePercentageCompactionThreshold;
        this.memoryMapped = memoryMapped;
        this.pageSize = pageSize;
        this.lifecycleHelper = new LifecycleHelper();
        this.locationIndex = new LongLocationIndex();
        // createStoreLog reads memoryMapped and pageSize, so those fields must be assigned before
        // this line.
        this.storeLog = createStoreLog(path);
        this.waste = new AtomicLong();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void start() throws IOException
    {
        // endStart is told whether doStart finished, so a failed start is reported to the
        // lifecycle helper and the exception still propagates.
        boolean successful = false;
        this.lifecycleHelper.beginStart();
        try
        {
            doStart();
            successful = true;
        }
        finally
        {
            this.lifecycleHelper.endStart(successful);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void close() throws IOException
    {
        this.lifecycleHelper.beginClose();
        try
        {
            doClose();
        }
        finally
        {
            this.lifecycleHelper.endClose();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T read(long key, IBmPersistentStoreReaderCallback<T> callback) throws IOException
    {
        this.lifecycleHelper.beginUserOperation();
        try
        {
            Location location = this.locationIndex.getLocation(key);
            if (location == null)
            {
                return null;
            }
            
            // The temporary array goes back through releaseTempByteArray as soon as the callback
            // returns, so the callback gets the bytes only during execute and is given the exact
            // length to read.
            byte[] buffer = StoreUtil.getTempByteArray(location.getLength());
            try
            {
                this.storeLog.readData(location.getOffset(), buffer, 0, location.getLength());
                return callback.execute(buffer, 0, location.getLength());
            }
            finally
            {
                StoreUtil.releaseTempByteArray(buffer);
            }
        }
        finally
        {
            this.lifecycleHelper.endUserOperation();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void write(long key, byte[] data) throws IOException
    {
        writeData(key, data, 0, data.length);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(long key, byte[] data, int offset, int length) throws IOException
    {
        this.lifecycleHelper.beginUserOperation();
        try
        {
            // The data goes into the log before the index changes, so the index only ever points
            // at bytes already appended. The returned position is the offset that readData later
            // uses for this key.
            long position =
                this.storeLog.append(new LogEntryHeader(ENTRY_ADDED, key), null, data, offset, length);
            Location oldLocation = this.locationIndex.setLocation(key, Location.newLocation(position, length));
            // Rewriting an existing key leaves its old bytes in the file. For example, writing 100
            // bytes and then 40 bytes under one key adds 100 to waste.
            if (oldLocation != null)
            {
                this.waste.addAndGet(oldLocation.getLength());
            }
        }
        finally
        {
            this.lifecycleHelper.endUserOperation();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean remove(long key) throws IOException
    {
        this.lifecycleHelper.beginUserOperation();
        try
        {
            // No removal entry is appended for an absent key, so removing twice writes to the log
            // only once.
            Location oldLocation = this.locationIndex.removeLocation(key);
            if (oldLocation == null)
            {
                // There is no such key in store.
                return false;
            }
            
            this.storeLog.append(new LogEntryHeader(ENTRY_REMOVED, key), null, null, 0, 0);
            this.waste.addAndGet(oldLocation.getLength());
            
            return true;
        }
        finally
        {
            this.lifecycleHelper.endUserOperation();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public IBmLongIterator keysIterator()
    {
        this.lifecycleHelper.beginUserOperation();
        try
        {
            // The returned iterator is used after endUserOperation has run. It reads a key array
            // taken here, so later writes and removes do not show up in it.
            return this.locationIndex.keyIterator();
        }
        finally
        {
            this.lifecycleHelper.endUserOperation();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public long getStoreSize() throws IOException
    {
        this.lifecycleHelper.beginUserOperation();
        try
        {
            // Log size minus dead data. A 1000-byte log with 300 bytes of overwritten records
            // reports 700.
            return this.storeLog.size() - this.waste.get();
        }
        finally
        {
            this.lifecycleHelper.endUserOperation();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean requiresCompacting() throws IOException
    {
        this.lifecycleHelper.beginUserOperation();
        try
        {
            return doCheckRequiresCompacting();
        }
        finally
        {
            this.lifecycleHelper.endUserOperation();
        }
    }
    
    ByteBuffer readAsByteBuffer(long key) throws IOException
    {
        this.lifecycleHelper.beginUserOperation();
        try
        {
            Location location = this.locationIndex.getLocation(key);
            if (location == null)
            {
                return null;
            }
            
            // Unlike read, this uses a new array rather than a temporary one, so the returned
            // buffer stays valid for the caller.
            byte[] buffer = new byte[location.getLength()];
            this.storeLog.readData(location.getOffset(), buffer, 0, location.getLength());
            return ByteBuffer.wrap(buffer);
        }
        finally
        {
            this.lifecycleHelper.endUserOperation();
        }
    }
    
    InputStream readAsInputStream(long key) throws IOException
    {
        this.lifecycleHelper.beginUserOperation();
        try
        {
            Location location = this.locationIndex.getLocation(key);
            if (location == null)
            {
                return null;
            }
            
            byte[] buffer = new byte[location.getLength()];
            this.storeLog.readData(location.getOffset(), buffer, 0, location.getLength());
            return new ByteArrayInputStream(buffer, 0, location.getLength());
        }
        finally
        {
            this.lifecycleHelper.endUserOperation();
        }
    }
    
    private IStoreLog<LogEntryHeader> createStoreLog(Path path)
    {
        // With the three-argument constructor memoryMapped is false, so the page size of -1 is
        // never passed on.
        return this.memoryMapped
            ? new MemoryMappedFileStoreLog<>(path, this.pageSize, new LogEntryHeaderSerializer())
            : new DirectFileStoreLog<>(path, new LogEntryHeaderSerializer());
    }
    
    /**
     * Every entry is replayed in log order, and each ADDED or REMOVED entry for a key supersedes
     * any earlier entry for it. The index and waste therefore end up as they stood when the file
     * was last written. Entries of any other type are skipped by the switch.
     */
    private void doStart() throws IOException
    {
        // make sure that the parent directory exists
        Files.createDirectories(this.path.getParent());
        
        // Read all store entries
        this.storeLog.open(new IStoreLog.IEntryProcessor<LogEntryHeader>()
        {
            @Override
            public void process(long position, int dataLength, LogEntryHeader header, byte[] secondHeader)
                throws IOException
            {
                switch (header.type)
                {
                    case ENTRY_ADDED:
                    {
                        Location previousLocation = locationIndex.setLocation(header.id, 
                            Location.newLocation(position, dataLength));
                        if (previousLocation != null)
                        {
                            waste.addAndGet(previousLocation.getLength());
                        }
                        break;
                    }
                    case ENTRY_REMOVED:
                    {
                        Location previousLocation = locationIndex.removeLocation(header.id);
                        // A removal of an id with no entry adds nothing to waste.
                        if (previousLocation != null)
                        {
                            waste.addAndGet(previousLocation.getLength());
                        }
                        break;
                    }
                }
            }
        });
    }
    
    private void doClose() throws IOException
    {
        // When compaction runs, the old log is closed in the finally block whether or not
        // compact() succeeds. The move happens only if compact() returned, so a failed compaction
        // leaves the original file in place.
        if (doCheckRequiresCompacting())
        {
            Path compactedFilePath;
            try
            {
                // Compaction required - compact store into sibling file
                compactedFilePath = compact();
            }
            finally
            {
                this.storeLog.close();
            }
            
            // Replace with compacted file
            java.nio.file.Files.move(compactedFilePath, this.path, StandardCopyOption.REPLACE_EXISTING);
        }
        else
        {
            this.storeLog.close();
        }
        
        // Dropping the index after closing means any later use of this object fails instead of
        // reading a closed log.
        this.locationIndex = null;
    }
    
    /**
     * Both conditions must hold, and the percentage is applied in long arithmetic to avoid int
     * overflow. With a threshold of 500, size 1000 and 30 percent, the limit is 1000 * 30 / 100 =
     * 300, so compaction needs waste of at least 301.
     */
    private boolean doCheckRequiresCompacting()
    {
        long size = this.storeLog.size();
        return size > this.fileSizeCompactionThreshold
            && this.waste.get() > size * this.wastePercentageCompactionThreshold / 100L;
    }
    
    /**
     * Writes one ADDED entry for each live key into a new sibling log and drops removal entries
     * and overwritten data. It reads from the still-open current log, so doClose must call it
     * before closing that log.
     */
    private Path compact() throws IOException
    {
        // Prepare compacted file
        Path compatedLogPath = this.path.resolveSibling(this.path.getFileName() + "-compacted");
        // A leftover sibling from an earlier run is deleted so the new log starts empty.
        Files.deleteIfExists(compatedLogPath);
        IStoreLog<LogEntryHeader> compatedLog = createStoreLog(compatedLogPath);
        // The log is new and empty, so no entry processor is passed.
        compatedLog.open(null);
        try
        {
            IBmLongIterator iterator = this.locationIndex.keyIterator();
            while (iterator.hasNext())
            {
                long id = iterator.next();
                Location location = this.locationIndex.getLocation(id);

                byte[] buffer = StoreUtil.getTempByteArray(location.getLength());
                try
                {
                    this.storeLog.readData(location.getOffset(), buffer, 0, location.getLength());

                    LogEntryHeader header = new LogEntryHeader(ENTRY_ADDED, id);
                    compatedLog.append(header, null, buffer, 0, location.getLength());
                }
                finally
                {
                    StoreUtil.releaseTempByteArray(buffer);
                }
            }
        }
        finally
        {
            compatedLog.close();
        }
        
        return compatedLogPath;
    }
    
    private static class LogEntryHeader
    {
        final byte type;
        
        final long id;
        
        LogEntryHeader(byte type, long id)
        {
            this.type = type;
            this.id = id;
        }
    }
    
    private static class LogEntryHeaderSerializer
        implements IStoreLog.IHeaderSerializer<LogEntryHeader>
    {
        
        /**
         * {@inheritDoc}
         */
        @Override
        public int getHeaderLength()
        {
            return HEADER_SIZE;
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
        public void serializeHeader(LogEntryHeader header, ByteBuffer buffer)
        {
            buffer.put(header.type);
            buffer.putLong(header.id);
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
        public LogEntryHeader deserializeHeader(ByteBuffer buffer)
        {
            // Java evaluates arguments from left to right, so the type byte is read before the id,
            // matching the order in which serializeHeader writes them.
            return new LogEntryHeader(buffer.get(), buffer.getLong());
        }
    }
    
}
