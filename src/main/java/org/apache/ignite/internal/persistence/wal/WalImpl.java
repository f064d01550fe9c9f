/*
 * Keeps an append-only log of checksummed binary records in one directory, split into a current
 * partition file that receives new records and an archive partition file that holds the records
 * written before the last checkpoint started. Appenders link new WalEntry objects into a lock-free
 * chain with a compare-and-set, and a later sync walks that chain backwards and writes every
 * pending record in one positional write. Lifecycle calls (start, close and the checkpoint calls)
 * take the write lock, while logging, size and replay share the read lock, so a partition rotation
 * never overlaps an append. The archive can be replayed only in the INITIAL state, because start()
 * deletes it, and the current partition is replayed after start() has truncated its torn tail.
 */
package org.apache.ignite.internal.persistence.wal;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.zip.CRC32;

import org.apache.ignite.IgniteCheckedException;

import static java.nio.file.StandardOpenOption.CREATE;
import static java.nio.file.StandardOpenOption.CREATE_NEW;
import static java.nio.file.StandardOpenOption.READ;
import static java.nio.file.StandardOpenOption.WRITE;
import static org.apache.ignite.internal.persistence.wal.WalImpl.WalState.ACTIVE;
import static org.apache.ignite.internal.persistence.wal.WalImpl.WalState.CLOSED;
import static org.apache.ignite.internal.persistence.wal.WalImpl.WalState.INITIAL;

/**
 * WAL implementation with the following file layout:
 *     - Record: [(entryMarker)   4 bytes]
 *               [(recordLength)  4 bytes]
 *               [(checksum)      8 bytes]
 *               [(record)     variable ]
 */
class WalImpl implements Wal {

    /**
     * Header size is 4 bytes of marker, 4 bytes of payload length and 8 bytes of checksum.
     */
    final static int HEADER_LENGTH = 16;
    /**
     * Written as the first int of every record; readers stop or fail when a header does not begin
     * with it.
     */
    final static int ENTRY_MARKER = 484319264;

    private static final String CURRENT_PARTITION_FILE = "current-partition";
    private static final String ARCHIVE_PARTITION_FILE = "archive-partition";

    private final Path path;
    /**
     * Number of bytes that deferred entries may accumulate past the last synced offset before
     * logDeferred writes them out; 0 makes every entry write through.
     */
    private final int maxPendingChainSize;
    /**
     * Passed on to each sync; when true, every write is followed by channel.force(false).
     */
    private final boolean forceSync;

    /**
     * The write lock guards state, checkpointRunning and currentPartition swaps; appends only need
     * the read lock because the entry chain itself is updated by CAS.
     */
    private final ReadWriteLock lifecycleLock;
    private WalState state;

    private WalPartition currentPartition;
    /**
     * Set between startCheckpoint and finishCheckpoint, the window in which the archive partition
     * file exists on disk.
     */
    private boolean checkpointRunning;

    public WalImpl(Path path, int maxPendingChainSize, boolean forceSync) {
        this.path = path;
        this.maxPendingChainSize = maxPendingChainSize;
        this.forceSync = forceSync;

        this.lifecycleLock = new ReentrantReadWriteLock();
        this.state = INITIAL;
    }

    @Override public void start() throws IgniteCheckedException {
        lifecycleLock.writeLock().lock();

        try {
            doStart();
        }
        catch (IOException e) {
            throw new IgniteCheckedException(e);
        }
        finally {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override public void close(boolean onError) throws IgniteCheckedException {
        lifecycleLock.writeLock().lock();

        try {
            doClose(onError);
        }
        catch (IOException e) {
            throw new IgniteCheckedException(e);
        }
        finally {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override public void startCheckpoint() throws IgniteCheckedException {
        lifecycleLock.writeLock().lock();

        try {
            doStartCheckpoint();
        }
        catch (IOException e) {
            throw new IgniteCheckedException(e);
        }
        finally {
            lifecycleLock.writeLock().unlock();
        }
    }

    @Override public void finishCheckpoint() throws IgniteCheckedException {
        lifecycleLock.writeLock().lock();

        try {
            doFinishCheckpoint();
        }
        catch (IOException e) {
            throw new IgniteCheckedException(e);
        }
        finally {
            lifecycleLock.writeLock().unlock();
        }
    }

    /**
     * Appends a record and writes it to the file before returning, together with any earlier
     * entries that are still pending.
     */
    @Override public void logImmediately(byte[] data, int offset, int length) throws IgniteCheckedException {
        lifecycleLock.readLock().lock();

        try {
            doLogImmediately(data, offset, length);
        }
        catch (IOException e) {
            throw new IgniteCheckedException(e);
        }
        finally {
            lifecycleLock.readLock().unlock();
        }
    }

    /**
     * Appends a record in memory and writes pending entries only once they reach
     * maxPendingChainSize bytes past the last synced offset.
     */
    @Override public void logDeferred(byte[] data, int offset, int length) throws IgniteCheckedException {
        lifecycleLock.readLock().lock();

        try {
            doLogDeferred(data, offset, length);
        }
        catch (IOException e) {
            throw new IgniteCheckedException(e);
        }
        finally {
            lifecycleLock.readLock().unlock();
        }
    }

    /**
     * Returns the byte length of the current partition's chain, unsynced entries included.
     */
    @Override public long size() {
        lifecycleLock.readLock().lock();

        try {
            return doGetSize();
        }
        finally {
            lifecycleLock.readLock().unlock();
        }
    }

    @Override public boolean hasEntriesBeforeLastCheckpointStart() throws IgniteCheckedException {
        lifecycleLock.readLock().lock();

        try {
            return doCheckHasEntriesBeforeLastCheckpointStart();
        }
        catch (IOException e) {
            throw new IgniteCheckedException(e);
        }
        finally {
            lifecycleLock.readLock().unlock();
        }
    }

    @Override public boolean hasEntriesAfterLastCheckpointStart() throws IgniteCheckedException {
        lifecycleLock.readLock().lock();

        try {
            return doCheckHasEntriesAfterLastCheckpointStart();
        }
        catch (IOException e) {
            throw new IgniteCheckedException(e);
        }
        finally {
            lifecycleLock.readLock().unlock();
        }
    }

    @Override
    public void processEntriesBeforeLastCheckpointStart(EntryProcessor entryProcessor)
        throws IgniteCheckedException {
        lifecycleLock.readLock().lock();

        try {
            doProcessEntriesBeforeLastCheckpointStart(entryProcessor);
        }
        catch (IOException e) {
            throw new IgniteCheckedException(e);
        }
        finally {
            lifecycleLock.readLock().unlock();
        }
    }

    @Override
    public void processEntriesAfterLastCheckpointStart(EntryProcessor entryProcessor)
        throws IgniteCheckedException {
        lifecycleLock.readLock().lock();
        try {
            doProcessEntriesAfterLastCheckpointStart(entryProcessor);
        }
        catch (IOException e) {
            throw new IgniteCheckedException(e);
        }
        finally {
            lifecycleLock.readLock().unlock();
        }
    }

    private void doStart() throws IOException {
        if (state != INITIAL) {
            throw new IllegalStateException("Method 'start' can be called in 'initial' state only");
        }

        // The state changes before any file I/O, so a failed directory or file operation still
        // leaves the instance ACTIVE and start cannot be retried.
        state = ACTIVE;

        Files.createDirectories(path);

        // Discard the archive partition left by an unfinished checkpoint
        Files.deleteIfExists(getArchivePartitionPath(path));

        // An existing current partition survives a restart and is reopened with its corrupt tail
        // cut off; otherwise an empty one is created.
        if (Files.exists(getCurrentPartitionPath(path)))
            currentPartition = openPartition(path);
        else
            currentPartition = createPartition(path);
    }

    /**
     * Only a close with onError=false deletes the current partition file; an error close keeps it
     * so its records can be replayed on the next start.
     */
    private void doClose(boolean onError) throws IOException {
        if (state == ACTIVE) {
            state = CLOSED;

            if (checkpointRunning)
                throw new IllegalStateException("Cannot stop when a checkpoint is running");

            currentPartition.channel.close();

            if (!onError)
                Files.delete(getCurrentPartitionPath(path));
        }
        else {
            // With onError set, closing a non-active instance does nothing instead of throwing.
            if (!onError)
                throw new IllegalStateException("Method 'close' can be called in 'active' state only");
        }
    }

    private void doStartCheckpoint() throws IOException {
        if (state != ACTIVE) {
            throw new IllegalStateException("Method 'startCheckpoint' can be called in 'active' state only");
        }

        if (checkpointRunning) {
            throw new IllegalStateException("A checkpoint is already running");
        }

        // Pending in-memory entries must reach the file before the rename below, otherwise they
        // would be lost with the old partition's chain.
        syncPartition(currentPartition, forceSync);

        checkpointRunning = true;

        currentPartition.channel.close();

        // After the move, the records written so far live only in the archive file until
        // finishCheckpoint deletes it.
        Files.move(
            getCurrentPartitionPath(path),
            getArchivePartitionPath(path));

        // The new partition starts empty at offset 0; createPartition uses CREATE_NEW, which
        // succeeds because the old file was just moved away.
        currentPartition = createPartition(path);
    }

    private void doFinishCheckpoint() throws IOException {
        if (state != ACTIVE) {
            throw new IllegalStateException("Method 'finishCheckpoint' can be called in 'active' state only");
        }

        if (!checkpointRunning) {
            throw new IllegalStateException("No checkpoint running");
        }

        checkpointRunning = false;

        // Deleting the archive drops the records from before the checkpoint start.
        Files.delete(getArchivePartitionPath(path));
    }

    private void doLogImmediately(byte[] data, int offset, int length) throws IgniteCheckedException, IOException {
        if (state != ACTIVE) {
            throw new IllegalStateException("Method 'logOperation' can be called in 'active' state only");
        }

        WalEntry entry = addEntry(currentPartition, data, offset, length);

        // A threshold of 0 means the entry's own offset is always enough to trigger a sync unless
        // another thread already synced past it.
        syncEntry(currentPartition, entry, 0, forceSync);
    }

    private void doLogDeferred(byte[] data, int offset, int length) throws IgniteCheckedException, IOException {
        if (state != ACTIVE) {
            throw new IllegalStateException("Method 'logOperation' can be called in 'active' state only");
        }

        WalEntry entry = addEntry(currentPartition, data, offset, length);

        syncEntry(currentPartition, entry, maxPendingChainSize, forceSync);
    }

    private long doGetSize() {
        if (state != ACTIVE) {
            throw new IllegalStateException("Method 'size' can be called in 'active' state only");
        }

        // Example: a fresh partition's sentinel at offset -1 with length 1 gives 0; after one
        // 56-byte record the last entry is at 0 with length 56, giving 56.
        return getChainLength(currentPartition.lastEntryReference.get());
    }

    private boolean doCheckHasEntriesBeforeLastCheckpointStart() throws IOException {
        // Must run before start(), since doStart deletes the archive file; an existing but empty
        // archive counts as having no entries.
        if (state != INITIAL) {
            throw new IllegalStateException("Method 'hasEntriesBeforeLastCheckpointStart' can be called " +
                "in 'initial' state only");
        }

        Path archivePartitionPath = getArchivePartitionPath(path);

        return Files.exists(archivePartitionPath) && Files.size(archivePartitionPath) > 0;
    }

    private boolean doCheckHasEntriesAfterLastCheckpointStart() throws IOException {
        if (state != ACTIVE) {
            throw new IllegalStateException("Method 'hasEntriesAfterLastCheckpointStart' can be called " +
                "in 'active' state only");
        }

        Path currentPartitionPath = getCurrentPartitionPath(path);

        return Files.exists(currentPartitionPath) && Files.size(currentPartitionPath) > 0;
    }

    private void doProcessEntriesBeforeLastCheckpointStart(EntryProcessor entryProcessor) throws IOException,
        IgniteCheckedException {
        if (state != INITIAL) {
            throw new IllegalStateException("Method 'processEntriesBeforeLastCheckpointStart' can be called " +
                "in 'initial' state only");
        }

        // The archive is read strictly (last=false): any torn or corrupt record throws
        // IOException.
        forEachEntryInPartition(getArchivePartitionPath(path), entryProcessor, false);
    }

    private void doProcessEntriesAfterLastCheckpointStart(EntryProcessor entryProcessor) throws IOException,
        IgniteCheckedException {
        if (state != ACTIVE) {
            throw new IllegalStateException("Method 'processEntriesAfterLastCheckpointStart' can be called " +
                "in 'active' state only");
        }

        // The current partition is read leniently (last=true): replay stops quietly at the first
        // torn or corrupt record, which is where the last write may have been cut off.
        forEachEntryInPartition(getCurrentPartitionPath(path), entryProcessor, true);
    }

    /**
     * Closes the channel without changing state or deleting any file, leaving the partition on
     * disk as it is.
     */
    void terminate() throws IOException {
        currentPartition.channel.close();
    }

    static Path getArchivePartitionPath(Path partitionDirectoryPath) {
        return partitionDirectoryPath.resolve(ARCHIVE_PARTITION_FILE);
    }

    static Path getCurrentPartitionPath(Path partitionDirectoryPath) {
        return partitionDirectoryPath.resolve(CURRENT_PARTITION_FILE);
    }

    /**
     * The channel is opened WRITE only, without APPEND; all writes go through writeFile at
     * explicit positions.
     */
    private static FileChannel createUninterruptibleChannel(Path path, boolean createNew) throws IOException {
        FileChannel channel = FileChannel.open(
            path,
            WRITE,
            createNew ? CREATE_NEW : CREATE);

        try {
            // Looks up a no-argument method named setUninterruptible on the runtime channel class
            // and calls it; any reflection failure becomes an IllegalStateException.
            Method method = channel.getClass().getDeclaredMethod("setUninterruptible");

            method.invoke(channel);

            return channel;
        }
        catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Error accessing channel settings", e);
        }
    }

    static WalPartition createPartition(Path partitionDirectoryPath) throws IOException {
        FileChannel channel = createUninterruptibleChannel(getCurrentPartitionPath(partitionDirectoryPath), true);

        WalEntry sentinelEntry = new WalEntry();

        // A sentinel with offset -1 and length 1 has chain length 0, so the first real entry lands
        // at offset 0, and because its offset is below 0 it ends every sync walk.
        sentinelEntry.offset = -1;
        sentinelEntry.length = 1;

        WalPartition partition = new WalPartition();

        partition.channel = channel;
        partition.lastEntryReference.set(sentinelEntry);
        partition.firstUnsyncedEntryOffset = 0;

        return partition;
    }

    static WalPartition openPartition(Path partitionDirectoryPath) throws IOException {
        FileChannel channel = createUninterruptibleChannel(getCurrentPartitionPath(partitionDirectoryPath), false);

        // The valid prefix is measured through a separate read channel before the write channel
        // truncates the file.
        int partitionSize = getValidPrefixLength(getCurrentPartitionPath(partitionDirectoryPath));

        // Truncation drops a partially written or corrupt tail so new records continue directly
        // after the last whole record.
        channel.truncate(partitionSize);

        WalEntry sentinelEntry = new WalEntry();

        // The sentinel makes the next record start right after the last whole record. Example: for
        // 100 bytes of whole records the sentinel is at 99 and the next record goes at 100.
        sentinelEntry.offset = partitionSize - 1;
        sentinelEntry.length = 1;

        WalPartition partition = new WalPartition();

        partition.channel = channel;
        partition.lastEntryReference.set(sentinelEntry);
        // Everything already in the file is treated as synced, so the first sync starts writing at
        // partitionSize.
        partition.firstUnsyncedEntryOffset = partitionSize;

        return partition;
    }

    private static int getChainLength(WalEntry entry) {
        return entry.offset + entry.length;
    }

    /**
     * Returns the length of the leading run of whole records with valid markers and checksums.
     */
    private static int getValidPrefixLength(Path partitionPath) throws IOException {
        try (FileChannel channel = FileChannel.open(partitionPath, READ)) {
            // The size is cast to int, matching the int offsets used throughout the entry chain.
            int partitionSize = (int)channel.size();
            int position = 0;
            ByteBuffer headerBuffer = ByteBuffer.allocate(HEADER_LENGTH);

            while (position + HEADER_LENGTH <= partitionSize) {
                headerBuffer.clear();
                readFile(channel, headerBuffer, position);
                headerBuffer.flip();

                if (headerBuffer.getInt() != ENTRY_MARKER)
                    break;

                int dataLength = headerBuffer.getInt();

                // The long cast keeps a large dataLength from overflowing the sum. Example:
                // 100-byte file, record at 0 of 16+40 bytes, then a header at 56 claiming 50
                // bytes: 56+16+50=122>100, so the result is 56.
                if (dataLength < 0 || (long)position + HEADER_LENGTH + dataLength > partitionSize)
                    break;

                ByteBuffer dataBuffer = ByteBuffer.allocate(dataLength);

                readFile(channel, dataBuffer, position + HEADER_LENGTH);

                if (checksum(dataBuffer.array(), 0, dataLength) != headerBuffer.getLong())
                    break;

                position += HEADER_LENGTH + dataLength;
            }

            return position;
        }
    }

    /**
     * Encodes the record once, then links it behind the current last entry; the record stays only
     * in memory until a sync writes it.
     */
    static WalEntry addEntry(WalPartition partition, byte[] data, int offset, int length)
        throws IgniteCheckedException {
        int fullDataLength = HEADER_LENGTH + length;

        byte[] fullData = new byte[fullDataLength];

        ByteBuffer buffer = ByteBuffer.wrap(fullData);

        buffer.putInt(ENTRY_MARKER);
        // The header holds the payload length, while the entry's length field below holds the full
        // length including the 16-byte header.
        buffer.putInt(length);
        buffer.putLong(checksum(data, offset, length));
        buffer.put(data, offset, length);

        WalEntry lastEntry;

        WalEntry newEntry = new WalEntry();

        newEntry.length = fullDataLength;
        newEntry.data = fullData;

        // If another thread appended between get and compareAndSet, the CAS fails and the offset
        // is recomputed from the new last entry. Example: last entry at 0 with length 56 gives a
        // new offset of 56.
        do {
            lastEntry = partition.lastEntryReference.get();

            int currentChainLength = getChainLength(lastEntry);

            newEntry.offset = currentChainLength;
            newEntry.previous = lastEntry;
        }
        while (!partition.lastEntryReference.compareAndSet(lastEntry, newEntry));

        return newEntry;
    }

    static void syncEntry(WalPartition partition, WalEntry entry, int maxPendingChainSize, boolean force)
        throws IOException {
        // Unlocked fast check against the volatile offset. Example: with firstUnsyncedEntryOffset
        // 0 and threshold 4096, an entry at 5000 triggers a sync and one at 3000 does not.
        boolean shouldSync = entry.offset >= partition.firstUnsyncedEntryOffset + maxPendingChainSize;

        if (shouldSync) {
            synchronized (partition) {
                // Re-read to make sure that another thread hasn't already synced past this entry
                int firstUnsyncedEntryOffset = partition.firstUnsyncedEntryOffset;

                shouldSync = entry.offset >= firstUnsyncedEntryOffset + maxPendingChainSize;

                if (shouldSync) {
                    // Syncs up to the newest entry, which may be later than the caller's, so
                    // records appended by other threads are written in the same pass.
                    WalEntry lastEntry = partition.lastEntryReference.get();

                    doSyncEntry(partition.channel, lastEntry, firstUnsyncedEntryOffset, force);

                    // Next sync starts after the last written byte; writers holding the partition
                    // monitor are serialized, so this offset only grows.
                    partition.firstUnsyncedEntryOffset = getChainLength(lastEntry);
                }
            }
        }
    }

    /**
     * Called under the write lock from doStartCheckpoint, so no append can run alongside it.
     */
    static void syncPartition(WalPartition partition, boolean force) throws IOException {
        WalEntry lastEntry = partition.lastEntryReference.get();

        int firstUnsyncedEntryOffset = partition.firstUnsyncedEntryOffset;

        // False when nothing was appended since the last sync, such as for an empty partition
        // whose sentinel sits at offset -1.
        if (lastEntry.offset >= firstUnsyncedEntryOffset) {
            doSyncEntry(partition.channel, lastEntry, firstUnsyncedEntryOffset, force);

            partition.firstUnsyncedEntryOffset = getChainLength(lastEntry);
        }
    }

    private static void doSyncEntry(FileChannel channel, WalEntry entry, int firstUnsyncedEntryOffset, boolean force)
        throws IOException {
        // Buffer covers every byte from the first unsynced offset to the end of the given entry.
        // Example: firstUnsynced 100, entries at 100 (20 bytes) and 120 (30 bytes): capacity 50.
        ByteBuffer buffer = ByteBuffer.allocate(entry.offset - firstUnsyncedEntryOffset + entry.length);

        do {
            // The walk goes newest to oldest, so each record is placed by its offset relative to
            // the start; in the example, the entry at 120 goes to buffer position 20 and the one
            // at 100 to 0.
            buffer.position(entry.offset - firstUnsyncedEntryOffset);

            buffer.put(entry.data);

            entry.data = null;

            WalEntry previousEntry = entry.previous;

            // Data and back links of written entries are cleared so synced records can be garbage
            // collected; the walk stops at the first entry below the start offset, which may be
            // the sentinel.
            entry.previous = null;
            entry = previousEntry;
        }
        while (entry.offset >= firstUnsyncedEntryOffset);

        buffer.rewind();

        // One positional write at the first unsynced offset puts the whole pending range into the
        // file.
        writeFile(channel, buffer, firstUnsyncedEntryOffset);

        if (force)
            channel.force(false);
    }

    private static void forEachEntryInPartition(Path partitionPath, EntryProcessor processor, boolean last)
        throws IOException, IgniteCheckedException {
        try (FileChannel channel = FileChannel.open(partitionPath, READ)) {
            forEachEntryInPartition(channel, processor, last);
        }
    }

    private static void forEachEntryInPartition(FileChannel channel, EntryProcessor processor, boolean last)
        throws IOException, IgniteCheckedException {
        // The whole file is scanned from offset 0 to its size taken here.
        int partitionSize = (int)channel.size();

        int position = 0;

        ByteBuffer headerBuffer = ByteBuffer.allocate(HEADER_LENGTH);
        ByteBuffer dataBuffer = null;

        // The loop ends at exactly the file size; with last=true it also ends early at the first
        // short, mismarked or mis-checksummed record.
        while (position != partitionSize) {
            headerBuffer.rewind();

            // Read the entry header
            if (position + HEADER_LENGTH > partitionSize) {
                // Not enough data
                if (!last)
                    throw new IOException("WAL corrupted: unexpected end of file");
                else
                    break;
            }

            readFile(channel, headerBuffer, position);
            headerBuffer.flip();

            if (headerBuffer.getInt() != ENTRY_MARKER) {
                // Marker corruption
                if (!last)
                    throw new IOException("WAL corrupted: expected record marker");
                else
                    break;
            }

            int dataLength = headerBuffer.getInt();

            // Read the entry record
            if (position + HEADER_LENGTH + dataLength > partitionSize) {
                // Not enough data
                if (!last)
                    throw new IOException("WAL corrupted: unexpected end of file");
                else
                    break;
            }

            // The data buffer is reused across records and only reallocated when a larger record
            // appears, so its array can be longer than dataLength.
            dataBuffer = fitExistingOrCreateNewBuffer(dataLength, dataBuffer);

            readFile(channel, dataBuffer, position + HEADER_LENGTH);

            // The checksum is the third header field, read after the marker and length ints.
            if (checksum(dataBuffer.array(), 0, dataLength) != headerBuffer.getLong()) {
                if (!last)
                    throw new IOException("WAL corrupted: wrong checksum");
                else
                    break;
            }

            // The array is overwritten by the next record, so the processor must copy anything it
            // keeps, and it must use the length argument rather than the array length.
            processor.process(dataBuffer.array(), 0, dataLength);

            position += HEADER_LENGTH + dataLength;
        }
    }

    /**
     * Sets the buffer's limit to size so readFile fills exactly that many bytes.
     */
    private static ByteBuffer fitExistingOrCreateNewBuffer(int size, ByteBuffer existingBuffer) {
        if (existingBuffer != null && existingBuffer.capacity() >= size) {
            existingBuffer.rewind();
            existingBuffer.limit(size);

            return existingBuffer;
        }

        return ByteBuffer.allocate(size);
    }

    /**
     * Positional writes may be partial, so the loop advances the file position by each write's
     * count until the buffer is drained.
     */
    private static void writeFile(FileChannel channel, ByteBuffer buffer, long position) throws IOException {
        long location = position;

        while (buffer.hasRemaining()) {
            location += channel.write(buffer, location);
        }
    }

    /**
     * A -1 result means the file ended before the buffer was full; it becomes an EOFException
     * rather than a silent short read.
     */
    private static void readFile(FileChannel channel, ByteBuffer buffer, long position) throws IOException {
        long location = position;

        while (buffer.hasRemaining()) {
            int result = channel.read(buffer, location);

            if (result == -1)
                throw new EOFException();

            location += result;
        }
    }

    /**
     * The CRC32 value uses only the low 32 bits but is stored as the 8-byte header field.
     */
    static long checksum(byte[] data, int offset, int length) {
        CRC32 crc32 = new CRC32();

        crc32.update(data, offset, length);

        return crc32.getValue();
    }

    /**
     * Node of the in-memory append chain; each entry points at the one appended before it.
     */
    static class WalEntry {
        /**
         * Byte position of the record in the partition file; -1 only for a fresh partition's
         * sentinel.
         */
        int offset;
        /**
         * Full record length including the 16-byte header.
         */
        int length;
        /**
         * The encoded record bytes; set to null once written to the file.
         */
        byte[] data;
        WalEntry previous;
    }

    /**
     * State for one open current-partition file: the channel it is written through, the newest
     * entry of its chain, and how far the file has been written.
     */
    static class WalPartition {
        FileChannel channel;
        AtomicReference<WalEntry> lastEntryReference = new AtomicReference<WalEntry>();

        /**
         * Volatile so the unlocked check in syncEntry sees updates made by other threads.
         */
        volatile int firstUnsyncedEntryOffset;
    }

    enum WalState {
        INITIAL,
        ACTIVE,
        CLOSED
    }

}
