/*
 * Keeps an append-only byte buffer that is reallocated whenever a write would not fit. getBuffer
 * copies the bytes written so far without disturbing the write position. startBlock and endBlock
 * frame a length-prefixed block by writing a placeholder int and later overwriting it with the
 * number of bytes written in between. blockLength is a single counter, so starting a block inside
 * another block resets the outer count. Multi-byte values use ByteBuffer's default big-endian
 * order.
 */
package com._1c.g5.v8.bm.common.serialization;

import java.nio.ByteBuffer;

/**
 * Класс реализует функционал ByteArrayOutputStream поверх растущего {@link ByteBuffer}.
 */
@Deprecated
public class ByteBufferStream {

	public byte[] getBuffer() {
		// flip limits the buffer to the written bytes for the copy. Restoring the limit to
		// capacity and the saved position afterwards lets writing resume where it stopped.
		int pos = buffer.position();
		buffer.flip();
		byte[] data = new byte[buffer.limit()];
		buffer.get(data);
		buffer.limit(buffer.capacity());
		buffer.position(pos);
		return data;
	}

	public ByteBufferStream(int size) {
		buffer = ByteBuffer.allocate(size);
	}

	public ByteBufferStream() {
		buffer = ByteBuffer.allocate(1024);
	}

	private ByteBuffer buffer;
	/**
	 * Counts the bytes written since the last startBlock.
	 */
	private int blockLength;

    /**
     *  записать байт
     */
    public ByteBufferStream put(byte b) {
		if (needResize(1))	{
			resize(1);
		}
		buffer.put(b);
		blockLength += 1;
		return this;
	}
    /**
     *  записать целое число
     */
    public ByteBufferStream putInt(int value) {
		if (needResize(4))	{
			resize(4);
		}
		buffer.putInt(value);
		blockLength += 4;
		return this;
	}
    /**
     *  записать длинное целое число
     */
    public ByteBufferStream putLong(long value) {
		if (needResize(8))	{
			resize(8);
		}
		buffer.putLong(value);
		blockLength += 8;
		return this;
	}
    /**
     *  записать содержимое <code>value</code>
     */
    public ByteBufferStream put(ByteBuffer value) {
		int valueLength = value.remaining();
		if (needResize(valueLength))	{
			resize(valueLength);
		}
		buffer.put(value);
		blockLength += valueLength;
		return this;
	}
    /**
     *  записать содержимое <code>value</code>
     */
    public ByteBufferStream put(byte[] value) {
			if (needResize(value.length))	{
				resize(value.length);
			}
			buffer.put(value);
			blockLength += value.length;
			return this;
	}

	public ByteBufferStream put(byte[] value, int offset, int len) {
		if (needResize(len))	{
			resize(len);
		}
		buffer.put(value, offset, len);
		blockLength += len;
		return this;
	}
    /**
     *  очистить внутренний буфер
     */
    public void clear() {
		// Resets only the position, leaving blockLength unchanged.
		buffer.clear();
	}

	public void startBlock() {
		// putInt adds 4 to blockLength, so it is reset afterwards to keep the prefix itself out of
		// the block's length.
		putInt(-1);
		blockLength = 0;
	}

	public void endBlock() {
		// Writes back at the placeholder's offset with an absolute put that leaves the position
		// unmoved. For example, a block started at position 10 with 6 bytes written ends at
		// position 20 and patches offset 20 - 6 - 4 = 10 with the value 6.
		buffer.putInt(buffer.position() - blockLength - 4, blockLength);
	}

    /**
     * нужно ли увеличить буфер для записи.
     */
    private boolean needResize(int i)   {
		return buffer.remaining()<i;
	}
    /**
     * увеличить буфер: новая ёмкость равна удвоенной текущей плюс <code>required</code>.
     */
    private void resize(int required)   {
		// The new capacity is twice the old one plus required, so a full 1024-byte buffer asked
		// for 8 more grows to 2056. flip followed by put copies only the written bytes and leaves
		// the new buffer's position at the old one.
		ByteBuffer result = ByteBuffer.allocate(buffer.capacity()*2+required);
		buffer.flip();
		result.put(buffer);
		buffer = result;
	}

}
