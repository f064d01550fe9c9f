/*
 * Parses a value storage container with this layout: a two-byte little-endian sign, optionally a
 * codec id and raw deflate data, an 8-byte length, a UTF-8 BOM with the structured text, and
 * numbered binary blocks. decode splits this into a text list stream and a buffer of blocks.
 * readBinary must be called while the structured stream sits at a binary reference list.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.v8;

import com.e1c.g5rt.appengine.dataschema.runtime.DataReadG5Exception;
import com.e1c.g5rt.appengine.dataschema.runtime.IMessageList;
import com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api.IListInStream;
import com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.text.TextListInStream;
import com.e1c.g5rt.bytes.ByteString;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class ValueStorageDecoder {

	private final IListInStream structured;
	private final ByteBuffer binaries;

	public static ValueStorageDecoder decode(ByteString valueStorage) {

		// A storage shorter than two bytes fails in getShort with BufferUnderflowException, not
		// with the format message.
		ByteBuffer bb = ByteBuffer.wrap(valueStorage.asUnsafeByteArray()).order(ByteOrder.LITTLE_ENDIAN);

		short sign = bb.getShort();
		if (ValueUtils.VALUE_STORAGE_CODEC_SIGN_RAW != sign) {

			if (ValueUtils.VALUE_STORAGE_CODEC_SIGN_ENCODED != sign) {

				throw ValueUtils.createDataReadException(IMessageList.Messages.not_found_v8_value_storage_codec_sign());

			} else {

				// Encoded storage: codec type id followed by raw deflate data
				if (!checkArray(bb, ValueUtils.VALUE_STORAGE_CODEC_DEFLATION_TYPE_ID)) {
					throw ValueUtils.createDataReadException(IMessageList.Messages.not_found_v8_value_storage_codec_type());
				}

				// The inflated bytes replace bb, so the length parse below works the same on raw
				// and decompressed content.
				bb = decompress(ByteString.wrap(bb.slice())).asReadOnlyByteBuffer().order(ByteOrder.LITTLE_ENDIAN);
			}
		}

		long length = bb.getLong();

		// The limit confines the UTF-8 decode to the structured part. The length includes the BOM,
		// as writeContent writes it. For example, a length of 10 with only 8 bytes left fails
		// checkLength.
		bb.limit(bb.position() + checkLength(length, bb));

		// checkArray consumes the three BOM bytes on success, so the text decode starts right
		// after them.
		if (!checkArray(bb, ValueUtils.BYTE_ORDER_MARK)) {
			throw ValueUtils.createDataReadException(IMessageList.Messages.not_found_v8_unicode_bom());
		}

		// Decoding moves bb's position to the limit, the end of the text, which is exactly where
		// the binary blocks start once the limit is lifted.
		CharBuffer structuredChars = StandardCharsets.UTF_8.decode(bb);
		TextListInStream structuredStream = new TextListInStream(new CharArrayReader(structuredChars.array(),
				structuredChars.arrayOffset() + structuredChars.position(), structuredChars.remaining()));

		// The rest after the structured part holds the binaries
		bb.limit(bb.capacity());

		// slice starts at the current position, so binaries covers only the blocks after the
		// structured part.
		return new ValueStorageDecoder(structuredStream, bb.slice().order(ByteOrder.LITTLE_ENDIAN));
	}

	private ValueStorageDecoder(IListInStream structured, ByteBuffer binaries) {
		this.structured = structured;
		this.binaries = binaries;
	}

	public IListInStream getStructured() {
		return structured;
	}

	/**
	 * Reads the reference {n}, then scans blocks laid out as a 4-byte number, an 8-byte size and
	 * the data. With block 0 of size 5 followed by block 1, asking for 1 skips 12 + 5 bytes. The
	 * result is a view of the matching block; an exception is thrown when no block matches.
	 */
	public ByteString readBinary() {

		structured.getBeginOfList();
		int requiredBinaryDataNumber = structured.getInt();
		structured.getEndOfList();

		// rewind restarts the scan at the first block, whatever an earlier call left.
		binaries.rewind();
		while (binaries.hasRemaining()) {

			int binaryDataNumber = binaries.getInt();
			int binaryDataSize = checkLength(binaries.getLong(), binaries);

			if (binaryDataNumber == requiredBinaryDataNumber) {

				binaries.limit(binaries.position() + binaryDataSize);
				return ByteString.wrap(binaries.slice());

			} else {

				binaries.position(binaries.position() + binaryDataSize);
				continue;
			}
		}

		throw ValueUtils.createDataReadException(IMessageList.Messages.not_found_v8_binary_data(requiredBinaryDataNumber));
	}

	private static ByteString decompress(ByteString compressed) {

		// true means raw deflate without a zlib header, matching the Deflater used by
		// ValueStorageEncoder.
		Inflater inflater = new Inflater(true);

		inflater.setInput(compressed.asUnsafeByteArray());

		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		byte[] buffer = new byte[1024];

		while (!inflater.finished()) {

			int processed;

			try {
				processed = inflater.inflate(buffer);
			} catch (DataFormatException e) {
				throw new RuntimeException(e);
			}

			// No output while the inflater needs input or a dictionary means truncated or unusable
			// data; without this check the loop would never end.
			if (processed == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
				throw new DataReadG5Exception(IMessageList.Messages.error_read_v8_value_storage());
			}

			outputStream.write(buffer, 0, processed);
		}

		return ByteString.wrap(outputStream.toByteArray());
	}

	private static int checkLength(long length, ByteBuffer bb) {

		// Bounding by remaining(), which is an int, also keeps the cast below from overflowing.
		if (length < 0 || length > bb.remaining()) {
			throw new DataReadG5Exception(IMessageList.Messages.error_read_v8_value_storage());
		}

		return (int) length;
	}

	/**
	 * Consumes bytes as it compares and stops at the first mismatch; too few bytes left raises
	 * BufferUnderflowException.
	 */
	private static boolean checkArray(ByteBuffer bb, byte[] array) {

		for (byte b : array) {

			byte current = bb.get();

			if (current != b)
				return false;
		}

		return true;
	}
}
