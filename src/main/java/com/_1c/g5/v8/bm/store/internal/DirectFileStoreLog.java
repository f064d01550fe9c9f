/*
 * Keeps an append-only record log in one file: a 32-byte file header followed by a data section of
 * 16-byte-aligned records. Each record holds a marker, lengths, a CRC32 of the data, a fixed-size
 * external header written by the supplied IHeaderSerializer, an optional second header and the
 * data. open must run first: it replays existing records through the entry processor, taking a
 * fast path when the file header says the log was closed properly and a scanning, repairing path
 * otherwise, then marks the file as not closed. append claims space through an atomic free
 * position and writes there, readData reads back by data-section position, and close stores the
 * final free position with the closed flag set.
 */
package com._1c.g5.v8.bm.store.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;

/**
 * Log file implementation
 * <p>
 * Log file structure:
 * Log file header, fixed length (32 bytes)
 * Log records, variable length
 */
class DirectFileStoreLog<H>
    implements IStoreLog<H>
{
    /**
     * Stored in the first two shorts of the file header; open rejects a file whose values differ.
     */
    static final short LOG_TYPE = 2;
    static final short LOG_VERSION = 2;
    private final static int RECORD_ALIGNMENT = 16;
    /**
     * Start-of-record and start-of-gap markers; any other value at a record start makes
     * readInternalHeader return null.
     */
    private final static int RECORD_MARKER = 0x1CDE2019;
    private final static int GAP_MARKER = 0x1CDE00FF;
    /**
     * File header layout: type short at 0, version short at 2, free position long at 4, closed
     * flag byte at 12, zero padding up to 32 bytes. Data-section positions are file offsets minus
     * this size.
     */
    private final static int LOG_HEADER_SIZE = 32;
    private final static int LOG_HEADER_LOG_TYPE_OFFSET = 0;
    private final static int LOG_HEADER_LOG_VERSION_OFFSET = 2;
    private final static int LOG_HEADER_FREE_POSITION = 4;
    private final static int LOG_HEADER_CLOSED_PROPERTY = 12;
    /**
     * The record prefix is 20 bytes: marker, second-header length, data length and an 8-byte
     * checksum.
     */
    private static final int INTERNAL_HEADER_LENGTH = Integer.BYTES
        + //magic number
        Integer.BYTES + //secondHeaderLength
        Integer.BYTES + //dataLength
        Long.BYTES;     //checksum
    /**
     * A gap record is 12 bytes: marker plus the data-section position of the next record.
     */
    private static final int GAP_HEADER_LENGTH = Integer.BYTES
        + //magic number
        Long.BYTES; //nextPosition

    private final Path path;
    private final IHeaderSerializer<H> headerSerializer;
    FileChannel channel;
    /**
     * Checked by every public method except open, which instead requires it to be false.
     */
    private volatile boolean opened;
    /**
     * Next free data-section position, shared by concurrent appends, each of which claims its
     * range with getAndAdd.
     */
    private AtomicLong freePositionHolder;

    public DirectFileStoreLog(Path path, IHeaderSerializer<H> headerSerializer)
    {
        BmAssert.isLegal(path != null, "Argument 'path' may not be null");
        BmAssert.isLegal(headerSerializer != null, "Argument 'headerSerializer' may not be null");
        this.path = path;
        this.headerSerializer = headerSerializer;
    }

    @Override
    public void open(IEntryProcessor<H> headerProcessor)
        throws IOException
    {
        if (opened)
            throw new IllegalStateException("Log is already opened");

        // Created if absent; an empty file takes the fresh-log branch below.
        channel = FileChannel.open(path, StandardOpenOption.READ, StandardOpenOption.WRITE, StandardOpenOption.CREATE);
        try
        {
            // Invokes a non-public method of the channel implementation by reflection; if the
            // implementation lacks it, open fails with IllegalStateException.
            Method m = channel.getClass().getDeclaredMethod("setUninterruptible");
            m.invoke(channel);
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Error accessing channel settings", e);
        }
        long fileSize;
        try
        {
            fileSize = channel.size();
        }
        catch (IOException e)
        {
            channel.close();
            throw e;
        }
        if (fileSize > 0)
        {
            //Read header
            LogHeader logHeader = readLogHeader();
            if (logHeader.getLogType() != LOG_TYPE)
            {
                channel.close();
                throw new IOException("Log type mismatch");
            }
            if (logHeader.getLogVersion() != LOG_VERSION)
            {
                channel.close();
                throw new IOException("Log version mismatch");
            }
            //Read entries
            try
            {
                // A properly closed file trusts its stored free position; otherwise the whole file
                // is scanned, records are checksummed and unreadable stretches are turned into gap
                // records.
                if (logHeader.isClosedProperly())
                {
                    forEachEntry(headerProcessor, logHeader.getFreePosition());
                    freePositionHolder = new AtomicLong(logHeader.getFreePosition());
                }
                else
                {
                    long freePosition = forEachEntryInCorruptedLog(headerProcessor);
                    freePositionHolder = new AtomicLong(freePosition);
                }
            }
            catch (Throwable t)
            {
                // Any failure while replaying, including one thrown by the processor, closes the
                // channel before propagating.
                channel.close();
                throw t;
            }
        }
        else
        {
            freePositionHolder = new AtomicLong();
        }
        //Write header
        try
        {
            // Marks the file as not closed properly for as long as it is open, so a process that
            // stops without close leaves the flag at 0 and the next open takes the repairing scan.
            writeLogHeader(false);
        }
        catch (IOException e)
        {
            channel.close();
            throw e;
        }
        opened = true;
    }

    @Override
    public long append(H header, byte[] secondHeader, byte[] data, int offset, int length)
        throws IOException
    {
        checkOpened();
        //Calculate record length
        int headerLength =
            INTERNAL_HEADER_LENGTH +
                headerSerializer.getHeaderLength() +
                (secondHeader != null ? secondHeader.length : 0);
        // Example: with a 16-byte external header, a 10-byte second header and 50 bytes of data,
        // headerLength is 20 + 16 + 10 = 46 and recordLength is 96.
        int recordLength = headerLength + length;
        //Reserve buffer
        byte[] tempArray = StoreUtil.getTempByteArray(recordLength);
        try
        {
            //Wrap buffer
            ByteBuffer tempBuffer = ByteBuffer.wrap(tempArray);
            //Write internal header
            tempBuffer.putInt(DirectFileStoreLog.RECORD_MARKER);
            // A null second header stores length 0, and a null data array stores checksum 0 and
            // writes no data bytes.
            tempBuffer.putInt(secondHeader != null ? secondHeader.length : 0);
            tempBuffer.putInt(length);
            tempBuffer.putLong(data != null ? checksum(data, offset, length) : 0);
            //Write header
            headerSerializer.serializeHeader(header, tempBuffer);
            //Write second header
            if (secondHeader != null)
                tempBuffer.put(secondHeader);
            //Write data
            if (data != null)
                tempBuffer.put(data, offset, length);
            //Flip buffer
            tempBuffer.flip();
            //Write
            long position = writeEntry(tempBuffer);
            // Returns the data-section offset of the data part, which readData and the entry
            // processor use; in the example above a record claimed at 64 returns 110.
            return position + headerLength;
        }
        finally
        {
            StoreUtil.releaseTempByteArray(tempArray);
        }
    }

    @Override
    public void readData(long position, byte[] buffer, int offset, int length)
        throws IOException
    {
        checkOpened();
        long freePosition = freePositionHolder.get();
        // The range must lie wholly below the free position; even a zero-length read at the free
        // position itself is rejected by the first check.
        if (position < 0 || position >= freePosition)
        {
            throw new IOException("Specified position is out of file bounds");
        }
        if (position + length > freePosition)
        {
            throw new IOException("End position is out of file bounds");
        }
        // Adds the file header size to turn the data-section position into a file offset.
        readFile(channel, ByteBuffer.wrap(buffer, offset, length), position + LOG_HEADER_SIZE);
    }

    @Override
    public long size()
    {
        checkOpened();
        return freePositionHolder.get();
    }

    @Override
    public void close()
        throws IOException
    {
        //Do it only if opened
        checkOpened();
        // Cleared before the header write, so even if that write fails the log refuses further
        // use, and the channel is still closed in finally.
        opened = false;
        try
        {
            writeLogHeader(true);
        }
        finally
        {
            channel.close();
        }
    }

    private static long checksum(byte[] buffer, int start, int length)
    {
        CRC32 crc32 = new CRC32();
        crc32.update(buffer, start, length);
        return crc32.getValue();
    }

    private static long align(long position)
    {
        // Returns the position unchanged when it is a multiple of 16, otherwise rounds it up to
        // the next multiple: 37 gives (37 + 16) & ~15 = 48.
        if ((position & ~(RECORD_ALIGNMENT - 1)) == position)
            return position;
        else
        {
            return (position + RECORD_ALIGNMENT) & ~(RECORD_ALIGNMENT - 1);
        }
    }

    private static void writeFile(FileChannel channel, ByteBuffer buffer, long position)
        throws IOException
    {
        // A positional write may write fewer bytes than remain, so it loops, advancing the
        // position by each count.
        while (buffer.hasRemaining())
        {
            position += channel.write(buffer, position);
        }
    }

    private static void readFile(FileChannel channel, ByteBuffer buffer, long position)
        throws IOException
    {
        while (buffer.hasRemaining())
        {
            // A read returning -1 means the file ended before the buffer filled, reported as
            // EOFException.
            int read = channel.read(buffer, position);
            if (read == -1)
                throw new EOFException();
            position += read;
        }
    }

    private void checkOpened()
    {
        if (!opened)
            throw new IllegalStateException("Log is not opened");
    }

    /**
     * Reads the fixed 32 bytes at file offset 0 and decodes the fields by absolute index.
     */
    private LogHeader readLogHeader()
        throws IOException
    {
        ByteBuffer buffer = ByteBuffer.allocate(LOG_HEADER_SIZE);
        int position = 0;
        while (buffer.hasRemaining())
        {
            int read = channel.read(buffer, position);
            if (read == -1)
                throw new EOFException();
            position += read;
        }
        buffer.flip();

        return new LogHeader(
            buffer.getShort(LOG_HEADER_LOG_TYPE_OFFSET),
            buffer.getShort(LOG_HEADER_LOG_VERSION_OFFSET),
            buffer.getLong(LOG_HEADER_FREE_POSITION),
            buffer.get(LOG_HEADER_CLOSED_PROPERTY) == 1);
    }

    private void writeLogHeader(boolean closedProperly)
        throws IOException
    {
        ByteBuffer buffer = ByteBuffer.allocate(LOG_HEADER_SIZE);
        buffer.putShort(LOG_TYPE);
        buffer.putShort(LOG_VERSION);
        // Stores the current free position, so close records how far the data section extends and
        // a later clean open replays exactly that range.
        buffer.putLong(freePositionHolder.get());
        //Closed property
        buffer.put((byte)(closedProperly ? 1 : 0));
        //Finalize
        while (buffer.hasRemaining())
            buffer.put((byte)0);
        buffer.flip();
        int position = 0;
        while (buffer.hasRemaining())
        {
            position += channel.write(buffer, position);
        }
    }

    long writeEntry(ByteBuffer in)
        throws IOException
    {
        // Claims the record's length rounded up to 16 atomically, so concurrent appends get
        // separate ranges and every record starts on a 16-byte boundary; a 96-byte record at free
        // position 64 leaves 160.
        long position = freePositionHolder.getAndAdd(align(in.remaining()));
        writeFile(channel, in, position + LOG_HEADER_SIZE);
        return position;
    }

    /**
     * Walks records from data position 0 up to the stored free position without checksum checks,
     * jumping over gap records and failing with Store corrupted on an unknown marker or on a
     * record prefix that does not fit before the free position.
     */
    private void forEachEntry(IEntryProcessor<H> headerProcessor, long freePosition)
        throws IOException
    {
        //Read entries for exactly freePosition only
        long position = 0;
        while (position < freePosition)
        {
            if (freePosition - position >= INTERNAL_HEADER_LENGTH)
            {
                //Read header
                Object internalHeader = readInternalHeader(position);
                if (internalHeader instanceof InternalHeader)
                {
                    InternalHeader ih = (InternalHeader)internalHeader;
                    position += INTERNAL_HEADER_LENGTH;
                    //Read external header
                    H h = readHeader(position, freePosition);
                    position += headerSerializer.getHeaderLength();
                    //Read second header
                    byte[] recordSecondHeader = readSecondHeader(position, ih.secondHeaderLength, freePosition);
                    // After this step position points at the data part, which is what the
                    // processor receives, the same value append returned for the record.
                    position += ih.secondHeaderLength;
                    //Call header processor
                    headerProcessor.process(position, ih.dataLength, h, recordSecondHeader);
                    // The next record begins at the first 16-byte boundary after the data.
                    position = align(position + ih.dataLength);
                }
                else if (internalHeader instanceof GapHeader)
                {
                    GapHeader gh = (GapHeader)internalHeader;
                    // Gap records hold an absolute data-section position, written by fillGap
                    // during a repairing scan.
                    position = gh.nextRecordPosition;
                }
                else
                    throw new IOException("Store corrupted");
            }
            else
                throw new IOException("Store corrupted");
        }
    }

    /**
     * Scans the whole data section, as the file size gives it, for a log that was not closed
     * properly. Each record's headers go to the processor, and then its data checksum is checked,
     * a mismatch failing open. A stretch with no known marker is stepped over 16 bytes at a time;
     * when a valid record follows it, a gap record is written at its start, and if it runs to the
     * end, its start becomes the returned free position.
     */
    private long forEachEntryInCorruptedLog(IEntryProcessor<H> headerProcessor)
        throws IOException
    {
        //Read entries until EOF, check all headers and checksums
        //Find last valid entry position
        long freePosition = channel.size() - LOG_HEADER_SIZE;
        //Last gap position
        long gapPosition = -1;
        long position = 0;
        // Stops once fewer than 20 bytes remain; such a tail lies past the returned position.
        while (freePosition - position >= INTERNAL_HEADER_LENGTH)
        {
            //Read header
            Object internalHeader = readInternalHeader(position);
            if (internalHeader instanceof InternalHeader)
            {
                if (gapPosition != -1)
                {
                    // Links the unreadable stretch to this record, so a later clean open jumps
                    // straight over it.
                    fillGap(gapPosition, position);
                    gapPosition = -1;
                }
                InternalHeader ih = (InternalHeader)internalHeader;
                position += INTERNAL_HEADER_LENGTH;
                //Read external header
                H h = readHeader(position, freePosition);
                position += headerSerializer.getHeaderLength();
                //Read second header
                byte[] recordSecondHeader = readSecondHeader(position, ih.secondHeaderLength, freePosition);
                // Position now marks the data part; the processor sees it before
                // verifyDataChecksum runs, so a record with a bad checksum has already been
                // delivered when open fails.
                position += ih.secondHeaderLength;
                //Call header processor
                headerProcessor.process(position, ih.dataLength, h, recordSecondHeader);
                //Verify checksum
                verifyDataChecksum(position, ih);
                position = align(position + ih.dataLength);
            }
            else if (internalHeader instanceof GapHeader)
            {
                GapHeader gh = (GapHeader)internalHeader;
                position = gh.nextRecordPosition;
            }
            else
            {
                //Gap detected
                //Move on by alignment
                if (gapPosition == -1)
                {
                    gapPosition = position;
                }
                // Steps to the next 16-byte boundary: from 32 it goes to align(33) = 48, where a
                // record could start.
                position = align(position + 1);
            }
        }
        // The position after the last valid record becomes the new free position, so later appends
        // overwrite any trailing bytes.
        return gapPosition != -1 ? gapPosition : position;
    }

    /**
     * Reads a 20-byte record prefix and returns an InternalHeader for a record marker, a GapHeader
     * for a gap marker, or null for anything else.
     */
    private Object readInternalHeader(long position)
        throws IOException
    {
        byte[] tempArray = StoreUtil.getTempByteArray(INTERNAL_HEADER_LENGTH);
        try
        {
            ByteBuffer tempBuffer = ByteBuffer.wrap(tempArray, 0, INTERNAL_HEADER_LENGTH);
            readFile(channel, tempBuffer, position + LOG_HEADER_SIZE);
            tempBuffer.flip();
            int marker = tempBuffer.getInt();
            switch (marker)
            {
            case RECORD_MARKER:
                return new InternalHeader(tempBuffer.getInt(), tempBuffer.getInt(), tempBuffer.getLong());
            case GAP_MARKER:
                return new GapHeader(tempBuffer.getLong());
            default:
                return null;
            }
        }
        finally
        {
            StoreUtil.releaseTempByteArray(tempArray);
        }
    }

    /**
     * Deserializes the fixed-length external header, failing with Store corrupted when it would
     * cross the given free position.
     */
    private H readHeader(long position, long freePosition)
        throws IOException
    {
        int headerLength = headerSerializer.getHeaderLength();
        if (freePosition - position >= headerLength)
        {
            byte[] tempArray = StoreUtil.getTempByteArray(headerLength);
            try
            {
                ByteBuffer tempBuffer = ByteBuffer.wrap(tempArray, 0, headerLength);
                readFile(channel, tempBuffer, position + LOG_HEADER_SIZE);
                tempBuffer.flip();
                return headerSerializer.deserializeHeader(tempBuffer);
            }
            finally
            {
                StoreUtil.releaseTempByteArray(tempArray);
            }
        }
        else
            throw new IOException("Store corrupted");
    }

    private byte[] readSecondHeader(long position, int secondHeaderLength, long freePosition)
        throws IOException
    {
        // A zero length yields null, which the processor receives as the second header.
        if (secondHeaderLength == 0)
            return null;
        if (freePosition - position >= secondHeaderLength)
        {
            byte[] secondHeader = new byte[secondHeaderLength];
            ByteBuffer tempBuffer = ByteBuffer.wrap(secondHeader, 0, secondHeaderLength);
            readFile(channel, tempBuffer, position + LOG_HEADER_SIZE);
            return secondHeader;
        }
        else
            throw new IOException("Store corrupted");
    }

    /**
     * Rereads the data part and compares its CRC32 with the stored value; a zero-length record is
     * not checked.
     */
    private void verifyDataChecksum(long position, InternalHeader ih)
        throws IOException
    {
        if (ih.dataLength > 0)
        {
            byte[] tempArray = StoreUtil.getTempByteArray(ih.dataLength);
            try
            {
                ByteBuffer tempBuffer = ByteBuffer.wrap(tempArray, 0, ih.dataLength);
                readFile(channel, tempBuffer, position + LOG_HEADER_SIZE);
                long checksum = checksum(tempArray, 0, ih.dataLength);
                if (checksum != ih.checksum)
                    throw new IOException("Store corrupted");
            }
            finally
            {
                StoreUtil.releaseTempByteArray(tempArray);
            }
        }
    }

    /**
     * Overwrites the bytes at gapPosition with a gap marker and the position of the next valid
     * record.
     */
    private void fillGap(long gapPosition, long position)
        throws IOException
    {
        byte[] tempArray = StoreUtil.getTempByteArray(GAP_HEADER_LENGTH);
        try
        {
            ByteBuffer tempBuffer = ByteBuffer.wrap(tempArray, 0, GAP_HEADER_LENGTH);
            tempBuffer.putInt(GAP_MARKER);
            tempBuffer.putLong(position);
            tempBuffer.flip();
            //Write
            writeFile(channel, tempBuffer, gapPosition + LOG_HEADER_SIZE);
        }
        finally
        {
            StoreUtil.releaseTempByteArray(tempArray);
        }
    }

    /**
     * Decoded file header fields, as read by readLogHeader.
     */
    private static class LogHeader
    {
        private final short logType;
        private final short logVersion;
        private final long freePosition;
        private final boolean closedProperly;

        LogHeader(short logType, short logVersion, long freePosition, boolean closedProperly)
        {
            this.logType = logType;
            this.logVersion = logVersion;
            this.freePosition = freePosition;
            this.closedProperly = closedProperly;
        }

        short getLogType()
        {
            return logType;
        }

        short getLogVersion()
        {
            return logVersion;
        }

        long getFreePosition()
        {
            return freePosition;
        }

        boolean isClosedProperly()
        {
            return closedProperly;
        }
    }

    /**
     * Decoded record prefix; the marker itself is not kept.
     */
    private static class InternalHeader
    {
        int secondHeaderLength;
        int dataLength;
        long checksum;

        InternalHeader(int secondHeaderLength, int dataLength, long checksum)
        {
            this.secondHeaderLength = secondHeaderLength;
            this.dataLength = dataLength;
            this.checksum = checksum;
        }
    }

    private static class GapHeader
    {
        long nextRecordPosition;

        public GapHeader(long nextRecordPosition)
        {
            this.nextRecordPosition = nextRecordPosition;
        }
    }

}
