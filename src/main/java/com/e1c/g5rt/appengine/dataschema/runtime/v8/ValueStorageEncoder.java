/*
 * Builds a value storage that ValueStorageDecoder can parse. Callers write text items through
 * getStructured and attach blobs with writeBinary, which records each blob's index in the text.
 * encode closes the text stream, so it belongs after all writes. The result carries the raw sign,
 * or the encoded sign, codec id and deflated content when compress is true.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.v8;

import com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api.IListOutStream;
import com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.text.TextListOutStream;
import com.e1c.g5rt.bytes.ByteString;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Deflater;

public final class ValueStorageEncoder {

	private final StringWriter writer;
	private final IListOutStream structured;
	private final List<ByteString> binaries;
	private final boolean compress;

	public ValueStorageEncoder(boolean compress) {

		this.compress = compress;
		writer = new StringWriter();
		// Structured text items are separated by CRLF line breaks.
		structured = new TextListOutStream(writer, "\r\n"); //$NON-NLS-1$
		binaries = new ArrayList<>();
	}

	public IListOutStream getStructured() {
		return structured;
	}

	/**
	 * The reference written is the blob's zero-based index, which writeContent later uses as the
	 * block number, keeping references and blocks in step.
	 */
	public void writeBinary(ByteString binary) {

		structured.putBeginOfList();
		structured.put(binaries.size());
		structured.putEndOfList();

		binaries.add(binary);
	}

	public ByteString encode() {

		structured.close();

		byte[] structuredBytes = writer.toString().getBytes(StandardCharsets.UTF_8);

		// length prefix (8) + structured part, then per binary: number (4) + size (8) + data
		int contentLength = 8 + ValueUtils.BYTE_ORDER_MARK.length + structuredBytes.length;
		// Each block adds a 12-byte header. For example, 20 text bytes and one 5-byte blob give 8
		// + 3 + 20 + 12 + 5 = 48.
		for (ByteString binary : binaries) {
			contentLength += 12 + binary.size();
		}

		if (compress) {

			ByteBuffer content = ByteBuffer.allocate(contentLength).order(ByteOrder.LITTLE_ENDIAN);
			writeContent(content, structuredBytes);

			// contentLength equals exactly what writeContent puts, so the buffer is full and
			// resetting to 0 gives the deflater all of it.
			content.position(0);
			byte[] compressed = compress(content);

			ByteBuffer bb = ByteBuffer.allocate(
					ValueUtils.VALUE_STORAGE_CODEC_SIGN_SIZE + ValueUtils.VALUE_STORAGE_CODEC_DEFLATION_TYPE_ID.length + compressed.length)
					.order(ByteOrder.LITTLE_ENDIAN);

			bb.putShort(ValueUtils.VALUE_STORAGE_CODEC_SIGN_ENCODED);
			bb.put(ValueUtils.VALUE_STORAGE_CODEC_DEFLATION_TYPE_ID);
			bb.put(compressed);

			return ByteString.wrap(bb.array());

		} else {

			ByteBuffer bb = ByteBuffer.allocate(ValueUtils.VALUE_STORAGE_CODEC_SIGN_SIZE + contentLength)
					.order(ByteOrder.LITTLE_ENDIAN);

			bb.putShort(ValueUtils.VALUE_STORAGE_CODEC_SIGN_RAW);
			writeContent(bb, structuredBytes);

			return ByteString.wrap(bb.array());
		}
	}

	private void writeContent(ByteBuffer data, byte[] structuredBytes) {

		// The length covers the BOM plus the text; the decoder uses it as its limit for the UTF-8
		// decode.
		data.putLong((long) ValueUtils.BYTE_ORDER_MARK.length + structuredBytes.length);
		data.put(ValueUtils.BYTE_ORDER_MARK);
		data.put(structuredBytes);

		for (int binaryIndex = 0; binaryIndex < binaries.size(); binaryIndex++) {

			data.putInt(binaryIndex);

			ByteString binary = binaries.get(binaryIndex);
			data.putLong(binary.size());
			data.put(binary.asUnsafeByteArray());
		}
	}

	private byte[] compress(ByteBuffer content) {

		Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);

		// finish marks the input as complete, so the loop below ends once all compressed output is
		// drained.
		deflater.setInput(content);
		deflater.finish();

		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		byte[] buffer = new byte[1024];

		while (!deflater.finished()) {

			int compressedSize = deflater.deflate(buffer);
			outputStream.write(buffer, 0, compressedSize);
		}

		return outputStream.toByteArray();
	}
}
