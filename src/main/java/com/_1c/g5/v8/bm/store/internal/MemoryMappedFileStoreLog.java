/*
 * Keeps an append-only log of records in one file: a 32-byte file header followed by fixed-size
 * pages, each mapped into memory, with positions counted from the end of that header. open checks
 * the header and maps every page. It passes each stored record's header to the caller's processor.
 * After a clean close it reads up to the saved free position; otherwise it scans every page and
 * repairs it. It then marks the file as not closed until close rewrites the header. append builds
 * a record in a temporary buffer, and writeFile reserves a 16-byte-aligned slot by compare-and-set
 * on the shared free position, so concurrent appenders never overlap. A new mapped page is added
 * when a record starts a page or does not fit the rest of the current one, and readers spin until
 * a page reserved by another thread has been added.
 */
package com._1c.g5.v8.bm.store.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.io.IoUtil;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;

/**
 * open must finish before any other call, because checkOpened rejects calls until the opened flag
 * is set at the very end of open.
 */
class MemoryMappedFileStoreLog<H> implements IStoreLog<H> {
	
	/**
	 * Both values are written into the file header and checked on open; a mismatch of either makes
	 * open fail with an IOException.
	 */
	static final short LOG_TYPE = 1;
	static final short LOG_VERSION = 2;

	/**
	 * Each slot length is rounded up to a multiple of this, so record starts fall on 16-byte
	 * boundaries and the recovery scan can step through a page 16 bytes at a time.
	 */
	private static final int RECORD_ALIGNMENT = 16;
	/**
	 * Read big-endian, this marker and the gap marker both begin with byte 0x1C, never
	 * END_OF_PAGE_MARK, so one byte at a record start tells an end mark from a record.
	 */
	private static final int RECORD_MARKER = 0x1CDE2019;
	/**
	 * Recovery writes it over unreadable bytes, followed by the int offset of the next valid
	 * record, so later scans jump over those bytes.
	 */
	private static final int GAP_MARKER = 0x1CDE00FF;

	private static final int LOG_HEADER_SIZE = 32;
	private static final int LOG_HEADER_LOG_TYPE_OFFSET = 0;
	private static final int LOG_HEADER_LOG_VERSION_OFFSET = LOG_HEADER_LOG_TYPE_OFFSET + Short.BYTES;
	private static final int LOG_HEADER_PAGE_SIZE_OFFSET = LOG_HEADER_LOG_VERSION_OFFSET + Short.BYTES;
	private static final int LOG_HEADER_FREE_POSITION = LOG_HEADER_PAGE_SIZE_OFFSET + Integer.BYTES;
	/**
	 * Byte 16 is 1 after close and 0 while open; writeLogHeader zero-fills bytes 17 to 31.
	 */
	private static final int LOG_HEADER_CLOSED_PROPERTY = LOG_HEADER_FREE_POSITION + Long.BYTES;
	
	/**
	 * These 20 bytes come in the order append writes them; the serializer's fixed-length header,
	 * the optional second header and the data follow.
	 */
	private static final int INTERNAL_HEADER_LENGTH = 
			    Integer.BYTES /* record marker */ 
				+ Integer.BYTES /* second header length */ 
				+ Integer.BYTES /* data length */ 
				+ Long.BYTES; /* data checksum */

	private static final byte END_OF_PAGE_MARK = (byte)0xFF;

	private final Path path;
	private final int pageSize;
	private final IHeaderSerializer<H> headerSerializer;
	/**
	 * These split a position into page number and offset; e.g. 4096-byte pages give shift 12 and
	 * mask 0xFFF.
	 */
	private final int pageNumberShift;
	private final long offsetWithinPageMask;
	private volatile boolean opened;

	FileChannel channel;
	/**
	 * Moved only by compare-and-set in writeFile, so each appender gets a distinct slot; open and
	 * close also persist it in the file header.
	 */
	private AtomicLong freePositionHolder;
	/**
	 * The mapped page n sits at index n, and callers work on getBufferCopy views rather than on
	 * these buffers' own positions.
	 */
	CopyOnWriteArrayList<MappedByteBuffer> pageBuffers;
	
	public MemoryMappedFileStoreLog(Path path,
									int pageSize,
									IHeaderSerializer<H> headerSerializer) {
		BmAssert.isLegal(path != null, "Argument 'path' may not be null");
		// A power of two lets getPageNumber and getOffsetWithinPage use a shift and a mask.
		BmAssert.isLegal(pageSize > LOG_HEADER_SIZE && isPowerOfTwo(pageSize), 
				String.format("Argument 'pageSize' must be greater than %d and a power of 2", LOG_HEADER_SIZE));
		BmAssert.isLegal(headerSerializer != null, "Argument 'headerSerializer' may not be null");

		this.path = path;
		this.pageSize = pageSize;
		this.headerSerializer = headerSerializer;
		this.pageNumberShift = Integer.numberOfTrailingZeros(pageSize);
		this.offsetWithinPageMask = pageSize - 1;
	}
	
	@Override
	public void open(IEntryProcessor<H> headerProcessor) throws IOException {
		if (this.opened) {
			throw new IllegalStateException("Log is already opened");
		}
			
		// CREATE makes an absent file start empty, which takes the fileSize == 0 branch below.
		this.channel = FileChannel.open(this.path, StandardOpenOption.READ, StandardOpenOption.WRITE, StandardOpenOption.CREATE);
		{
			// Calls the channel implementation's setUninterruptible by reflection; in the JDK
			// implementation this keeps a thread interrupt from closing the channel, and any
			// failure here aborts open.
			try {
				Method m = this.channel.getClass().getDeclaredMethod("setUninterruptible");
				m.invoke(this.channel);
			} 
			catch(Exception e) {
				throw new IllegalStateException("Error accessing channel settings", e);
			}
		}
		
		long fileSize;
		try {
			fileSize = this.channel.size();
		} 
		catch (IOException e) {
			this.channel.close();
			throw e;
		}
		
		if (fileSize > 0) {
			
			LogHeader logHeader = readLogHeader();
			
			if (logHeader.getLogType() != LOG_TYPE) {
				this.channel.close();
				throw new IOException("Log type mismatch");
			}
			if (logHeader.getLogVersion() != LOG_VERSION) {
				this.channel.close();
				throw new IOException("Log version mismatch");
			}
			if (logHeader.getPageSize() != this.pageSize) {
				this.channel.close();
				throw new IOException("Once store is created its page size may not change");
			}
			
			// Counts partly written pages as whole ones; e.g. with 4096-byte pages, 4097 bytes
			// after the header give 2 pages.
			int pageCount = getPageCount(fileSize - LOG_HEADER_SIZE);
			MappedByteBuffer[] pageBuffersSource = new MappedByteBuffer[pageCount];
			try {
				
				// After a clean close the saved free position is trusted. Each page is read record
				// by record up to its end, or up to the free offset on the last page.
				if (logHeader.isClosedProperly()) {

					for (int pageNumber = 0; pageNumber < pageCount; ++pageNumber) {
						MappedByteBuffer pageBuffer = mapPage(getPageAbsolutePosition(pageNumber));
						pageBuffersSource[pageNumber] = pageBuffer;
						int byteCount = this.pageSize;
						// A free offset of 0 means the free position sits on a page boundary, so
						// the last page is full and is read whole.
						if (pageNumber == pageCount - 1 && getOffsetWithinPage(logHeader.getFreePosition()) != 0) {
							byteCount = getOffsetWithinPage(logHeader.getFreePosition());
						}
						forEachEntryInPage(pageNumber, byteCount, getBufferCopy(pageBuffer), headerProcessor);
					}
					this.freePositionHolder = new AtomicLong(logHeader.getFreePosition());
				}
				else {

					// After a crash the saved free position may be stale, so every page is
					// scanned; only the freeOffset of the last page decides the new free position.
					int freeOffset = 0;
					for (int pageNumber = 0; pageNumber < pageCount; ++pageNumber) {
						MappedByteBuffer pageBuffer = mapPage(getPageAbsolutePosition(pageNumber));
						pageBuffersSource[pageNumber] = pageBuffer;
						freeOffset = forEachEntryInCorruptedPage(pageNumber, getBufferCopy(pageBuffer), headerProcessor);
						// A trailing unreadable area in an earlier page gets an end mark, so a
						// later clean open stops there instead of failing on it.
						if (freeOffset != -1 && pageNumber < pageCount - 1) {
							getBufferCopy(pageBuffer).put(freeOffset, END_OF_PAGE_MARK);
						}
					}
					// -1 means the last page has no free tail, so appends continue at the start of
					// the next page.
					this.freePositionHolder = new AtomicLong((freeOffset != -1)
							? getAbsolutePosition(pageCount - 1, freeOffset) 
							: getAbsolutePosition(pageCount, 0));
				}

				this.pageBuffers = new CopyOnWriteArrayList<>(pageBuffersSource);
			}
			catch(Throwable t) {
				for (MappedByteBuffer pageBuffer : pageBuffersSource) {
					if (pageBuffer != null) {
						IoUtil.unmap(pageBuffer);
					}
				}
				this.channel.close();
				throw t;
			}
		}
		else {
			this.pageBuffers = new CopyOnWriteArrayList<>();
			this.freePositionHolder = new AtomicLong();
		}
		
		try {
			// Stores the flag 0 with the current free position, so a crash before close sends the
			// next open down the recovery path.
			writeLogHeader(false);
		} 
		catch (IOException e) {
			for (MappedByteBuffer pageBuffer : this.pageBuffers) {
				if (pageBuffer != null) {
					IoUtil.unmap(pageBuffer);
				}
			}
			this.channel.close();
			throw e;
		}
		
		this.opened = true;
	}
	
	@Override
	public long append(H header, byte[] secondHeader, byte[] data, int offset, int length) throws IOException {
		
		checkOpened();
		
		// E.g. a 12-byte serialized header, a 4-byte second header and 100 data bytes give
		// headerLength 36 and recordLength 136; writeFile rounds the slot to 144.
		int headerLength = INTERNAL_HEADER_LENGTH 
				+ this.headerSerializer.getHeaderLength()
				+ (secondHeader != null ? secondHeader.length : 0);
		
		int recordLength = headerLength + length;
		
		// A record never spans pages, so one longer than a page is rejected.
		if (recordLength > this.pageSize) {
			throw new IOException("Record does not fit the page size");
		}
		
		byte[] tempArray = StoreUtil.getTempByteArray(recordLength);
		try {
			ByteBuffer tempBuffer = ByteBuffer.wrap(tempArray);
			
			tempBuffer.putInt(RECORD_MARKER);
			tempBuffer.putInt(secondHeader != null ? secondHeader.length : 0);
			tempBuffer.putInt(length);
			// Only the recovery scan checks this CRC32; it is 0 when data is null.
			tempBuffer.putLong(data != null ? checksum(data, offset, length) : 0L);
			
			// readHeader later reads exactly getHeaderLength() bytes, so the serializer must write
			// that many or every later field shifts.
			this.headerSerializer.serializeHeader(header, tempBuffer);

			if (secondHeader != null) {
				tempBuffer.put(secondHeader);
			}
			if (data != null) {
				tempBuffer.put(data, offset, length);
			}
			
			// The limit becomes the count of bytes written, so writeFile copies exactly
			// recordLength bytes, whatever the size of the temporary array.
			tempBuffer.flip();
			
			long position = writeFile(tempBuffer);
			// Returns the position where the data starts; readData expects this value, and open
			// hands the same value to the processor.
			return position + headerLength;
		} 
		finally {
			StoreUtil.releaseTempByteArray(tempArray);
		}
	}
	
	@Override
	public void readData(long position, byte[] target, int offset, int length) throws IOException {
		
		checkOpened();
		
		// The free position is read once, so both bound checks use the same value.
		long freePosition = this.freePositionHolder.get();
		if (position < 0 || position >= freePosition) {
			throw new IOException("Specified position is out of file bounds");
		}
		if (position + length > freePosition) {
			throw new IOException("End position is out of file bounds");
		}
		
		// Reads inside one page, since a record never crosses pages. getPageBuffer may spin if
		// another thread has reserved this page but not yet added it.
		MappedByteBuffer pageBuffer = getBufferCopy(getPageBuffer(getPageNumber(position)));
		pageBuffer.position(getOffsetWithinPage(position));
		pageBuffer.get(target, offset, length);
	}

	@Override
	public long size() {
		checkOpened();
		// This is the logical end, including alignment padding and skipped page tails, not the
		// file length.
		return this.freePositionHolder.get();
	}
	
	@Override
	public void close() throws IOException {
		checkOpened();
		// The flag is cleared before the pages are unmapped, so public calls are rejected from
		// here on.
		this.opened = false;
		for (MappedByteBuffer pageBuffer : this.pageBuffers) {
			IoUtil.unmap(pageBuffer);
		}
		this.pageBuffers.clear();
		try {
			// Saves the final free position with the flag set to 1, so the next open trusts it;
			// the channel is closed even if this write fails.
			writeLogHeader(true);
		}
		finally {
			this.channel.close();
		}
	}

	// Auxiliary routines
	
	private static long checksum(byte[] data, int offset, int length) {
		// The 32-bit CRC is returned as a non-negative long and compared with the stored long.
		CRC32 crc32 = new CRC32();
		crc32.update(data, offset, length);
		return crc32.getValue();
	}
	
	private static int align(int value) {
		// A multiple of 16 is returned as it is; otherwise the value is rounded up, e.g. 37
		// becomes (37 + 16) & ~15 = 48.
		if ((value & ~(RECORD_ALIGNMENT - 1)) == value) {
			return value;
		}
		return (value + RECORD_ALIGNMENT) & ~(RECORD_ALIGNMENT - 1);
	}
	
	private static boolean isPowerOfTwo(int v) {
		// v & -v keeps only the lowest set bit, which equals v only when v has a single bit set;
		// e.g. 48 & -48 = 16, so 48 fails.
		return v != 0 && (v & -v) == v;
	}
	
	private void checkOpened() {
		if (!this.opened) {
			throw new IllegalStateException("Log is not opened");
		}
	}
	
	// Header management routines
	
	private static class LogHeader {
		
		/**
		 * open checks the first three values against the constants and this instance, and uses the
		 * last two to choose between the clean scan and the recovery scan.
		 */
		private final short logType;
		private final short logVersion;
		private final int pageSize;
		private final long freePosition;
		private final boolean closedProperly;
		
		LogHeader(short logType, short logVersion, int pageSize, long freePosition, boolean closedProperly) {
			this.logType = logType;
			this.logVersion = logVersion;
			this.pageSize = pageSize;
			this.freePosition = freePosition;
			this.closedProperly = closedProperly;
		}

		short getLogType() {
			return this.logType;
		}

		short getLogVersion() {
			return this.logVersion;
		}

		int getPageSize() {
			return this.pageSize;
		}

		long getFreePosition() {
			return this.freePosition;
		}

		boolean isClosedProperly() {
			return this.closedProperly;
		}
	}
	
	private LogHeader readLogHeader() throws IOException {
		ByteBuffer buffer = ByteBuffer.allocate(LOG_HEADER_SIZE);

		// Positional reads may return fewer bytes than asked, so it loops until 32 bytes are in;
		// reaching end of file first means the header is incomplete.
		for (int position = 0; buffer.hasRemaining(); ) {
			int bytesRead = this.channel.read(buffer, position);
			if (bytesRead == -1) {
				throw new EOFException();
			}
			position += bytesRead;
		}
		buffer.flip();

		// Only the exact byte 1 counts as a clean close.
		return new LogHeader(
				buffer.getShort(LOG_HEADER_LOG_TYPE_OFFSET),
				buffer.getShort(LOG_HEADER_LOG_VERSION_OFFSET),
				buffer.getInt(LOG_HEADER_PAGE_SIZE_OFFSET),
				buffer.getLong(LOG_HEADER_FREE_POSITION), 
				buffer.get(LOG_HEADER_CLOSED_PROPERTY) == 1);
	}

	private void writeLogHeader(boolean closedProperly) throws IOException {
		ByteBuffer buffer = ByteBuffer.allocate(LOG_HEADER_SIZE);

		// Writes the fields in the order of the LOG_HEADER_* offsets.
		buffer.putShort(LOG_TYPE);
		buffer.putShort(LOG_VERSION);
		buffer.putInt(this.pageSize);
		buffer.putLong(this.freePositionHolder.get());
		buffer.put((byte)(closedProperly ? 1 : 0));

		while (buffer.hasRemaining()) {
			buffer.put((byte)0);
		}
		buffer.flip();

		// Positional writes may be partial, so it loops until all 32 bytes sit at the start of the
		// file.
		for(int position = 0; buffer.hasRemaining(); ) {
			position += this.channel.write(buffer, position);
		}
	}

	// Writing to file routines
	
	long writeFile(ByteBuffer buffer) throws IOException {
		// Only the record's bytes are copied; the padding up to the aligned length keeps whatever
		// the page already held.
		int length = align(buffer.remaining());

		// Retries until a compare-and-set wins. Which of three cases applies depends on where the
		// free position lies in its page.
		while(true) {
			long freePosition = this.freePositionHolder.get();
			int offset = getOffsetWithinPage(freePosition);

			// At a page start the page does not exist yet, so the thread that wins the slot grows
			// the file, maps the page and adds it.
			if (offset == 0) {

				if (this.freePositionHolder.compareAndSet(freePosition, freePosition + length)) {
					MappedByteBuffer pageBuffer;
					try {
						growFile(freePosition + this.pageSize);
						pageBuffer = mapPage(freePosition);
					}
					catch (IOException e) {
						// Without its page the reserved place could never be written or read, so it is
						// given back and a later append creates the page.
						this.freePositionHolder.compareAndSet(freePosition + length, freePosition);
						throw e;
					}
					// Threads that reserved later slots in this page spin in getPageBuffer until
					// this add.
					this.pageBuffers.add(pageBuffer);
					getBufferCopy(pageBuffer).put(buffer);
					return freePosition;
				}
			}
			else if (offset + length < this.pageSize) {

				// Taken only when at least one byte is left after the record for an end mark; e.g.
				// with 4096-byte pages, offset 4000 and length 96 end exactly at 4096 and take the
				// next branch instead.
				if (this.freePositionHolder.compareAndSet(freePosition, freePosition + length)) {
					MappedByteBuffer pageBuffer = getBufferCopy(getPageBuffer(getPageNumber(freePosition)));
					pageBuffer.position(offset);
					pageBuffer.put(buffer);
					return freePosition;
				}
			}
			else {	

				// The record does not fit, so its slot moves to the start of the next page; e.g.
				// offset 4000 and length 112 put the record at 4096, and the free position becomes
				// 4208.
				int pageNumber = getPageNumber(freePosition);
				long nextPagePosition = getPageAbsolutePosition(pageNumber + 1);
				if (this.freePositionHolder.compareAndSet(freePosition, nextPagePosition + length)) {
					MappedByteBuffer pageBuffer = getBufferCopy(getPageBuffer(pageNumber));
					pageBuffer.position(offset);
					// Tells the clean scan that nothing more follows in this page.
					pageBuffer.put(END_OF_PAGE_MARK);

					try {
						growFile(nextPagePosition + this.pageSize);
						pageBuffer = mapPage(nextPagePosition);
					}
					catch (IOException e) {
						// As for a page start; the mark left behind is overwritten by a later record
						// that fits the rest of this page.
						this.freePositionHolder.compareAndSet(nextPagePosition + length, freePosition);
						throw e;
					}
					this.pageBuffers.add(pageBuffer);
					getBufferCopy(pageBuffer).put(buffer);
					return nextPagePosition;
				}
			} 
		}
	} 
	
	/**
	 * Reads records from the buffer's position (0 for a fresh copy) up to byteCount. The data is
	 * skipped, not read: the next start is the aligned end of the data. It stops at byteCount or
	 * at an end mark, and a slot that is neither record nor gap fails as corrupted.
	 */
	private void forEachEntryInPage(
			int pageNumber, 
			int byteCount, 
			MappedByteBuffer pageBuffer, IEntryProcessor<H> processor) throws IOException {
		while (true) {

			Object internalHeader = readInternalHeader(pageBuffer);
			if (internalHeader instanceof InternalHeader) {
				InternalHeader h = (InternalHeader)internalHeader;
				H header = readHeader(pageBuffer);
				byte[] secondHeader = readSecondHeader(h.secondHeaderLength, pageBuffer);
				// The position passed is the data start, the same value append returned.
				processor.process(getAbsolutePosition(pageNumber, pageBuffer.position()), h.dataLength, header, secondHeader);

				int nextPosition = align(pageBuffer.position() + h.dataLength);
				if (nextPosition == byteCount || pageBuffer.get(nextPosition) == END_OF_PAGE_MARK) {
					break;
				}
				pageBuffer.position(nextPosition);
			}
			else if (internalHeader instanceof GapHeader) {
				pageBuffer.position(((GapHeader)internalHeader).nextRecordOffset);
			}
			else {
				throw new IOException("Store corrupted");
			}
		}
	}

	/**
	 * Scans a page in an unknown state. Each valid record is reported and its checksum verified. A
	 * run of unreadable slots before a record is covered by a gap, and the start of a trailing run
	 * is returned, or -1 when no unreadable slot follows the last record.
	 */
	private int forEachEntryInCorruptedPage(
			int pageNumber, 
			MappedByteBuffer pageBuffer, 
			IEntryProcessor<H> processor) throws IOException {
		int freeOffset = -1;

		while (true) {

			int entryOffset = pageBuffer.position();
			if (pageBuffer.remaining() < INTERNAL_HEADER_LENGTH) {
				// It is a situation when the file were cropped regardless of page boundary
				break;
			}

			Object internalHeader = readInternalHeader(pageBuffer);
			if (internalHeader instanceof InternalHeader) {
				// Unreadable slots came before this record, so the first of them becomes a gap
				// pointing here.
				if (freeOffset != -1) {

					MappedByteBuffer pageBufferCopy = getBufferCopy(pageBuffer);
					pageBufferCopy.position(freeOffset);
					pageBufferCopy.putInt(GAP_MARKER);
					pageBufferCopy.putInt(entryOffset);
					freeOffset = -1;
				}

				InternalHeader h = (InternalHeader)internalHeader;
				H header = readHeader(pageBuffer);
				byte[] secondHeader = readSecondHeader(h.secondHeaderLength, pageBuffer);
				processor.process(getAbsolutePosition(pageNumber, pageBuffer.position()), h.dataLength, header, secondHeader);
				// Reading the data for the check also moves the position to the end of the data.
				verifyDataChecksum(pageBuffer, h);

				int nextPosition = align(pageBuffer.position());
				if (nextPosition == this.pageSize) {
					break;
				}
				pageBuffer.position(nextPosition);
			}
			else if (internalHeader instanceof GapHeader) {
				pageBuffer.position(((GapHeader)internalHeader).nextRecordOffset);
			}
			else {
				// End marks, zeros and leftovers all land here; only the first slot of a run is
				// remembered.
				if (freeOffset == -1) {
					freeOffset = entryOffset;
				}
				// Steps to the next 16-byte boundary where a record could start, e.g. from 32 to
				// 48.
				int nextPosition = align(entryOffset + 1);
				if (nextPosition == this.pageSize) {
					break;
				}
				pageBuffer.position(nextPosition);
			}
		}
		return freeOffset;
	}

	/**
	 * Always moves the position by 20 bytes. It returns an InternalHeader, a GapHeader, or null
	 * for an unknown marker; a gap uses only the int after its marker.
	 */
	private Object readInternalHeader(MappedByteBuffer pageBuffer) throws IOException {
		byte[] headerData = StoreUtil.getTempByteArray(INTERNAL_HEADER_LENGTH);
		try {
			pageBuffer.get(headerData, 0, INTERNAL_HEADER_LENGTH);

			ByteBuffer buffer = ByteBuffer.wrap(headerData);
			switch (buffer.getInt()) {
			case RECORD_MARKER:
				return new InternalHeader(buffer.getInt(), buffer.getInt(), buffer.getLong());
			case GAP_MARKER:
				return new GapHeader(buffer.getInt());
			default:
				return null;
			}
		} 
		finally {
			StoreUtil.releaseTempByteArray(headerData);
		}
	}

	private H readHeader(MappedByteBuffer pageBuffer) throws IOException {
		int headerLength = this.headerSerializer.getHeaderLength();
		if (pageBuffer.remaining() < headerLength) {
			throw new IOException("Store corrupted");
		}
		byte[] headerData = StoreUtil.getTempByteArray(headerLength);
		try {
			pageBuffer.get(headerData, 0, headerLength);
			return this.headerSerializer.deserializeHeader(ByteBuffer.wrap(headerData));
		} 
		finally {
			StoreUtil.releaseTempByteArray(headerData);
		}
	}

	private byte[] readSecondHeader(int length, MappedByteBuffer pageBuffer) throws IOException {
		if (length == 0) {
			return null;
		}
		if (pageBuffer.remaining() < length) {
			throw new IOException("Store corrupted");
		}
		// A fresh array, because it is handed to the processor, while temporary arrays are
		// released at once.
		byte[] headerData = new byte[length];
		pageBuffer.get(headerData, 0, length);
		return headerData;
	}

	private void verifyDataChecksum(MappedByteBuffer pageBuffer, InternalHeader h) throws IOException {
		// Zero-length data has nothing to read or compare.
		if (h.dataLength > 0) {
			byte[] dataBuffer = StoreUtil.getTempByteArray(h.dataLength);
			try {

				pageBuffer.get(dataBuffer, 0, h.dataLength);
				if (checksum(dataBuffer, 0, h.dataLength) != h.checksum) {
					throw new IOException("Store corrupted");
				}
			} 
			finally {
				StoreUtil.releaseTempByteArray(dataBuffer);
			}
		}
	} 

	private static class InternalHeader {

		int secondHeaderLength;
		int dataLength;
		long checksum;
		
		InternalHeader(int secondHeaderLength, int dataLength, long checksum) {
			this.secondHeaderLength = secondHeaderLength;
			this.dataLength = dataLength;
			this.checksum = checksum;
		} 
	}
	
	private static class GapHeader {
		
		int nextRecordOffset;
		
		public GapHeader(int nextRecordOffset) {
			this.nextRecordOffset = nextRecordOffset;
		}
	}

	// Page management routines
	
	private MappedByteBuffer mapPage(long pageAbsolutePosition) throws IOException {
		// Pages are mapped after the file header, so position 0 is file byte 32.
		return this.channel.map(FileChannel.MapMode.READ_WRITE, LOG_HEADER_SIZE + pageAbsolutePosition, this.pageSize);
	}
	
	private MappedByteBuffer getPageBuffer(int pageNumber) {
		while (this.pageBuffers.size() < pageNumber + 1) {
			// spin until a concurrent writer has added the page buffer
		}
		return this.pageBuffers.get(pageNumber);
	}
	
	private MappedByteBuffer getBufferCopy(MappedByteBuffer pageBuffer) {
		// The duplicate has its own position and limit over the shared content, so concurrent
		// readers and writers never move each other's cursor.
		synchronized (pageBuffer) {
			return pageBuffer.duplicate();
		}
	}

	private int getOffsetWithinPage(long absolutePosition) {
		return (int)(absolutePosition & this.offsetWithinPageMask);
	}
	
	private int getPageNumber(long absolutePosition) {
		return (int)(absolutePosition >>> this.pageNumberShift);
	}
	
	private long getPageAbsolutePosition(int pageNumber) {
		return ((long)pageNumber) << this.pageNumberShift;
	}
	
	private long getAbsolutePosition(int pageNumber, int offset) {
		// The offset is below pageSize, so OR-ing it in equals adding it; e.g. page 2 and offset
		// 48 with 4096-byte pages give 8240.
		return (((long)pageNumber) << this.pageNumberShift) | offset;
	}
	
	private int getPageCount(long size) {
		// Ceiling division by the page size; e.g. with 4096-byte pages, 4096 gives 1 and 4097
		// gives 2.
		return getPageNumber(size - 1 + this.pageSize);
	}
	
	private void growFile(long newSize) throws IOException {
		// A positional write of one zero byte at newSize - 1 makes the file at least newSize bytes
		// long without moving the channel position.
		ByteBuffer buf = ByteBuffer.allocate(1);
		buf.put((byte)0);
		buf.flip();
		
		this.channel.write(buf, newSize - 1);
	}
}
