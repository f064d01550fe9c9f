/*
 * Appends length-prefixed, CRC32-checked byte entries to one file and, before reopening it,
 * replays the entries an earlier run left there. The lifecycle runs INITIAL, READY_TO_START,
 * RUNNING, CLOSED under a lock shared by preStart, start, close and reset. log takes no lock: it
 * reserves a file range by compare-and-set on reservedBytes, writes there, then adds to
 * writtenBytes. close and reset wait until writtenBytes catches up with the reserved total before
 * closing or truncating, and once the reserved total reaches the threshold log refuses new entries
 * until reset empties the file.
 */
package com._1c.g5.v8.bm.store.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.store.IBmWorkLog;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;

/**
 * {@link IBmWorkLog} implementation based on synchronous random file access.
 * <p>
 * Reset:
 * No operations are performed immediately when {@link #reset()} is called.
 * Log file is being cleared only when it is full (reserved size reaches threshold value).
 * All bytes just reserved should be written before resetting.
 */
public final class FastWorkLog
    implements IBmWorkLog
{
    /**
     * Each entry is a 4-byte data length and an 8-byte CRC32 followed by the data, so a 10-byte
     * entry takes 22 bytes.
     */
    private static final int HEADER_LENGTH = Integer.BYTES + Long.BYTES; //bytes count + checksum
    private final Path path;
    private final long sizeThreshold;
    private final Object lifecycleOperationLock;
    private FileChannel fileChannel;
    /**
     * Bytes claimed by log calls so far; its value is the file offset of the next entry.
     */
    private AtomicLong reservedBytes;
    /**
     * Bytes whose writes have ended; it lags reservedBytes while writes are in flight.
     */
    private AtomicLong writtenBytes;
    /**
     * Volatile because log reads it without taking the lock.
     */
    private volatile State state;

    public FastWorkLog(Path path, long sizeThreshold)
    {
        BmAssert.isLegal(path != null, "Argument 'path' may not be null");
        BmAssert.isLegal(sizeThreshold > 0, "Argument 'sizeThreshold' must be greater that 0");
        this.path = path;
        this.sizeThreshold = sizeThreshold;
        this.lifecycleOperationLock = new Object();
        this.state = State.INITIAL;
    }

    @Override
    public void preStart(IEntryProcessor entryProcessor)
        throws IOException
    {
        BmAssert.isLegal(entryProcessor != null, "Argument 'entryProcessor' may not be null");
        synchronized (lifecycleOperationLock)
        {
            if (state != State.INITIAL)
                throw new IllegalStateException();
            // With no file there is nothing to replay, and the state still advances.
            if (Files.exists(path))
            {
                try (FileChannel fileChannel = FileChannel.open(path, StandardOpenOption.READ))
                {
                    // forEachEntry reads all entries sequentially from the start of the file,
                    // stops at a truncated entry and fails on a checksum mismatch
                    forEachEntry(fileChannel, entryProcessor);
                }
            }
            state = State.READY_TO_START;
        }
    }

    @Override
    public void start()
        throws IOException
    {
        synchronized (lifecycleOperationLock)
        {
            if (state != State.READY_TO_START)
                throw new IllegalStateException();
            // Truncates the file just replayed, so a new run starts from an empty log.
            fileChannel = FileChannel.open(path, StandardOpenOption.WRITE, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
            reservedBytes = new AtomicLong(0L);
            writtenBytes = new AtomicLong(0L);
            state = State.RUNNING;
        }
    }

    @Override
    public void close()
        throws IOException
    {
        close(true);
    }

    @Override
    public void close(boolean fileIsFinished)
        throws IOException
    {
        synchronized (lifecycleOperationLock)
        {
            if (state != State.RUNNING)
                throw new IllegalStateException();
            // Set before waiting, so log calls that check the state afterwards throw
            // IllegalStateException.
            state = State.CLOSED;
            long reservedBytesCopy = reservedBytes.get();
            // Spins without sleeping until the writes reserved before this point have ended.
            while (writtenBytes.get() < reservedBytesCopy) //wait for all write ops to finish
            {
            }
            fileChannel.close();
            // close() passes true and deletes the file, leaving nothing for the next preStart;
            // close(false) keeps it so it can be replayed.
            if (fileIsFinished)
                Files.delete(path);
        }
    }

    @Override
    public boolean log(byte[] buffer, int offset, int bytesCount)
        throws IOException
    {
        if (state != State.RUNNING)
            throw new IllegalStateException();
        // Reserves the entry plus its 12-byte header; -1 means the threshold is reached and
        // nothing is written.
        long filePositionForBuffer = reserveSpace(HEADER_LENGTH + bytesCount);
        if (filePositionForBuffer == -1)
        {
            return false;
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(HEADER_LENGTH + bytesCount);
        byteBuffer.putInt(bytesCount);
        byteBuffer.putLong(checksum(buffer, offset, bytesCount));
        byteBuffer.put(buffer, offset, bytesCount);
        byteBuffer.flip();
        try
        {
            writeFile(fileChannel, byteBuffer, filePositionForBuffer);
        }
        finally
        {
            // Counted only after the write ends, even on failure, so close and reset wait for writes in flight.
            writtenBytes.getAndAdd(HEADER_LENGTH + bytesCount);
        }
        return true;
    }

    @Override
    public void reset()
        throws IOException
    {
        synchronized (lifecycleOperationLock)
        {
            if (state != State.RUNNING)
                throw new IllegalStateException();
            long reservedBytesCopy = reservedBytes.get();
            // Below the threshold reset does nothing and the file keeps growing; entries are only
            // discarded once the log is full.
            if (reservedBytesCopy < sizeThreshold)
                return;
            // No new write can start here, since reserveSpace refuses while reservedBytes is at or
            // above the threshold, so after this wait no write is in flight when the file is
            // truncated.
            while (writtenBytes.get() < reservedBytesCopy) //wait for all write ops to finish
            {
            }
            fileChannel.truncate(0);
            writtenBytes.set(0L);
            // Reset last, so reservations resume only after writtenBytes is zero and the file is
            // empty.
            reservedBytes.set(0L);
        }
    }

    private static void writeFile(FileChannel channel, ByteBuffer buffer, long filePosition)
        throws IOException
    {
        while (buffer.hasRemaining())
        {
            filePosition += channel.write(buffer, filePosition);
        }
    }

    private static void readFile(FileChannel channel, ByteBuffer buffer, long filePosition)
        throws IOException
    {
        while (buffer.hasRemaining())
        {
            int read = channel.read(buffer, filePosition);
            if (read == -1)
                throw new EOFException();
            filePosition += read;
        }
    }

    private static long checksum(byte[] buffer, int start, int length)
    {
        CRC32 crc32 = new CRC32();
        crc32.update(buffer, start, length);
        return crc32.getValue();
    }

    private void forEachEntry(FileChannel channel, IBmWorkLog.IEntryProcessor entryProcessor)
        throws IOException
    {
        long channelSize = channel.size();
        ByteBuffer headerBuffer = ByteBuffer.allocate(HEADER_LENGTH);
        long filePosition = 0L;
        // Reads entries while a full 12-byte header fits; an entry whose declared length runs past
        // the file end stops the replay without error. With a 30-byte file and a 10-byte first
        // entry, that entry ends at 22 and the next header would need bytes 22 to 34, so the loop
        // ends.
        while (filePosition + HEADER_LENGTH <= channelSize)
        {
            readFile(channel, headerBuffer, filePosition);
            filePosition += HEADER_LENGTH;
            headerBuffer.flip();
            int bytesCount = headerBuffer.getInt();
            if (filePosition + bytesCount > channelSize)
            {
                break;
            }
            long checksum = headerBuffer.getLong();
            headerBuffer.clear();
            byte[] entryBuffer = new byte[bytesCount];
            ByteBuffer bbScratch = ByteBuffer.wrap(entryBuffer);
            readFile(channel, bbScratch, filePosition);
            filePosition += bytesCount;
            if (checksum(entryBuffer, 0, entryBuffer.length) != checksum)
            {
                throw new IOException("Work log corrupted: " + path.toString());
            }
            entryProcessor.process(entryBuffer, 0, entryBuffer.length);
        }
    }

    /**
     * Claims bytesCount bytes with compare-and-set, retrying on contention. The threshold is
     * checked before adding, so the last reservation may pass it: threshold 100, reserved 95 and a
     * request of 20 return 95 and leave 115, after which calls return -1 until reset.
     */
    private long reserveSpace(int bytesCount)
    {
        long reservedBytesCopy;
        do
        {
            reservedBytesCopy = reservedBytes.get();
            if (reservedBytesCopy >= sizeThreshold)
                return -1L;
        }
        while (!reservedBytes.compareAndSet(reservedBytesCopy, reservedBytesCopy + bytesCount));
        return reservedBytesCopy;
    }

    /**
     * States only move forward; preStart needs INITIAL and close needs RUNNING, so a closed log
     * cannot be restarted.
     */
    private enum State
    {
        INITIAL,
        READY_TO_START,
        RUNNING,
        CLOSED
    }
}
