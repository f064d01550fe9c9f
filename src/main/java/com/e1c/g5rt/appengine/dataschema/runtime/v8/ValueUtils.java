/*
 * Shared constants and helpers for the value storage format. A value is a list. An object value
 * starts with the mark and a type UUID. A binary data value then holds a nested list with a count
 * and a binary reference. Writing uses writeObjectValueStart then writeValueEnd, and reading uses
 * readValueStart, tryReadTypeId and readValueEnd.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.v8;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.runtime.DataReadG5Exception;
import com.e1c.g5rt.appengine.dataschema.runtime.IMessageList;
import com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api.IListInStream;
import com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api.IListOutStream;
import com.e1c.g5rt.bytes.ByteString;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

public final class ValueUtils {

	/**
	 * Read as little-endian shorts from the first two storage bytes, RAW appears as 01 01 and
	 * ENCODED as 02 01.
	 */
	public static final short VALUE_STORAGE_CODEC_SIGN_RAW = 0x0101;
	public static final short VALUE_STORAGE_CODEC_SIGN_ENCODED = 0x0102;
	public static final int VALUE_STORAGE_CODEC_SIGN_SIZE = 2;

	/**
	 * UTF8 BOM bytes.
	 */
	public static final byte[] BYTE_ORDER_MARK = new byte[] { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF };

	public static final String OBJECT_VALUE_KIND_MARK = "#"; //$NON-NLS-1$

	public static final UUID BINARY_DATA_TYPE_ID = UUID.fromString("87126200-3E98-44e0-B931-CCB1D7EDC497"); //$NON-NLS-1$

	public static final byte[] VALUE_STORAGE_CODEC_DEFLATION_TYPE_ID = convertUuidToBytes(
			UUID.fromString("F46F4B53-8D88-4EC1-A0D5-EBB6BDA0A70D")); //$NON-NLS-1$

	/**
	 * The generic read-error text comes first, and ". " follows each part.
	 */
	public static DataReadG5Exception createDataReadException(String message) {
		return new DataReadG5Exception(IMessageList.Messages.error_read_v8_value_storage() + ". " + message + ". "); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return Object value type or {@code null}.
	 */
	@Nullable
	public static UUID tryReadTypeId(IListInStream structured) {

		// The kind string is consumed even when it is not the mark, so after a null return the
		// stream is already past it.
		String valueKind = structured.getString();

		if (!OBJECT_VALUE_KIND_MARK.equals(valueKind))
			return null;

		return structured.getUuid();
	}

	/**
	 * Expects the stream right after the type id. It opens the inner list and reads the count;
	 * readBinary consumes the reference list, and readValueEnd closes the inner list. The caller
	 * still closes the outer value.
	 */
	public static ByteString readBinaryData(ValueStorageDecoder reader) {

		IListInStream structured = reader.getStructured();

		readValueStart(structured);

		structured.getInt(); // count

		ByteString bytes = reader.readBinary();

		readValueEnd(structured);

		return bytes;
	}

	public static void writeBinaryData(ValueStorageEncoder writer, ByteString binary) {

		IListOutStream structured = writer.getStructured();

		writeObjectValueStart(structured, ValueUtils.BINARY_DATA_TYPE_ID);

		structured.putBeginOfList();
		// The count is always 1, with a single binary reference written after it.
		structured.put(1); // count

		writer.writeBinary(binary);

		structured.putEndOfList();

		writeValueEnd(structured);
	}

	public static void readValueStart(IListInStream structured) {
		structured.getBeginOfList();
	}

	public static void readValueEnd(IListInStream structured) {

		// Skipping the remaining items lets readers ignore trailing fields they do not parse.
		structured.skipListContent();

		structured.getEndOfList();
	}

	public static void writeObjectValueStart(IListOutStream structured, UUID typeId) {

		structured.putBeginOfList();

		structured.put(OBJECT_VALUE_KIND_MARK);
		structured.put(typeId);
	}

	public static void writeValueEnd(IListOutStream structured) {
		structured.putEndOfList();
	}

	private ValueUtils() {}

	/**
	 * Serializes a UUID with the first three fields little endian and the
	 * remaining eight bytes big endian.
	 */
	private static byte[] convertUuidToBytes(final UUID uuid) {

		// For UUID 00112233-4455-6677-8899-AABBCCDDEEFF the bytes are 33 22 11 00 55 44 77 66 88
		// 99 AA BB CC DD EE FF.
		ByteBuffer uuidBuffer = ByteBuffer.allocate(16);

		uuidBuffer.order(ByteOrder.LITTLE_ENDIAN);

		uuidBuffer.putInt((int) (uuid.getMostSignificantBits() >> 32));
		uuidBuffer.putShort((short) (uuid.getMostSignificantBits() >> 16));
		uuidBuffer.putShort((short) uuid.getMostSignificantBits());

		uuidBuffer.order(ByteOrder.BIG_ENDIAN);

		uuidBuffer.putLong(uuid.getLeastSignificantBits());

		return uuidBuffer.array();
	}
}
