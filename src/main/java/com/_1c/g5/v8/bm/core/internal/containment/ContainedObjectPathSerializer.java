/*
 * Writes and reads internal containment paths in a binary form that starts with one header byte.
 * Bit 0x80 marks a String path written with BmStringSerializer.serialize3; otherwise bit 0x40
 * tells whether per-segment item ids follow. A standard path then holds a packed segment count and
 * one 4-byte feature-name id per segment. In the many form each id is followed by an item id
 * record. Reading must start at deserializeInternalPath, which consumes the header byte before
 * branching.
 */
package com._1c.g5.v8.bm.core.internal.containment;

import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.common.serialization.BmStringSerializer;
import com._1c.g5.v8.bm.common.serialization.SerializationUtil;
import com._1c.g5.v8.bm.core.internal.IContainedObjectPathSerializer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class ContainedObjectPathSerializer implements IContainedObjectPathSerializer {

	private static final int PATH_HEADER_CUSTOM_PATH_MASK = 0x80;
	private static final int PATH_HEADER_HAS_MANY_FEATURES_MASK = 0x40;

	/**
	 * Marks a null item id. A real id's first byte is the high byte of a length of at most 32767,
	 * so its bit 0x80 is always clear and the two can't be confused.
	 */
	private static final byte ITEM_ID_HEADER_NULL_MASK = (byte) 0x80;
	private static final int MAX_ITEM_ID_LENGTH = Short.MAX_VALUE;

	@Override
	public void serializeInternalPath(Object path, DataOutput out) throws IOException {
		if (path instanceof ContainedObjectPath) {
			serializeStandardPath((ContainedObjectPath) path, out);
		} else if (path instanceof String) {
			serializeCustomPath((String) path, out);
		} else {
			throw new BmAssertionException("Unsupported path: " + path); //$NON-NLS-1$
		}
	}

	@Override
	public Object deserializeInternalPath(DataInput in) throws IOException {
		// readByte is signed, so 0x80 comes back as -128, but that int still has bit 0x80 set and
		// the mask test works.
		int header = in.readByte();

		if ((header & PATH_HEADER_CUSTOM_PATH_MASK) == 0) {
			return deserializeStandardPath(header, in);
		}
		return deserializeCustomPath(in);
	}

	private void serializeCustomPath(String path, DataOutput out) throws IOException {
		out.writeByte(PATH_HEADER_CUSTOM_PATH_MASK);

		BmStringSerializer.serialize3(path, out);
	}

	private Object deserializeCustomPath(DataInput in) throws IOException {
		return BmStringSerializer.deserialize3(in);
	}

	private void serializeStandardPath(ContainedObjectPath path, DataOutput out) throws IOException {
		// The form depends on itemIds being null, so an itemIds array whose entries are all null
		// is still written in the many form and read back as such an array.
		if (path.itemIds == null) {
			serializeStandardPathWithoutManyFeatures(path.featureNameIds, out);
		} else {
			serializeStandardPathWithManyFeatures(path.featureNameIds, path.itemIds, out);
		}
	}

	private Object deserializeStandardPath(int header, DataInput in) throws IOException {
		if ((header & PATH_HEADER_HAS_MANY_FEATURES_MASK) == 0) {
			return deserializeStandardPathWithoutManyFeatures(in);
		}
		return deserializeStandardPathWithManyFeatures(in);
	}

	private void serializeStandardPathWithoutManyFeatures(int[] featureNameIds, DataOutput out) throws IOException {
		int segmentCount = featureNameIds.length;

		// Header 0 means neither custom nor many. Example: ids [5, 9] become byte 0, a packed 2,
		// then 5 and 9 as four bytes each.
		out.writeByte(0);
		SerializationUtil.packInt(segmentCount, out);

		for (int i = 0; i < segmentCount; i++) {
			out.writeInt(featureNameIds[i]);
		}
	}

	private Object deserializeStandardPathWithoutManyFeatures(DataInput in) throws IOException {
		int segmentCount = SerializationUtil.unpackInt(in);
		int[] featureNameIds = new int[segmentCount];

		for (int i = 0; i < segmentCount; i++) {
			featureNameIds[i] = in.readInt();
		}

		ContainedObjectPath path = new ContainedObjectPath();
		path.featureNameIds = featureNameIds;

		return path;
	}

	private void serializeStandardPathWithManyFeatures(int[] featureNameIds, String[] itemIds, DataOutput out)
			throws IOException {
		int segmentCount = featureNameIds.length;

		out.writeByte(PATH_HEADER_HAS_MANY_FEATURES_MASK);
		SerializationUtil.packInt(segmentCount, out);

		for (int i = 0; i < segmentCount; i++) {
			out.writeInt(featureNameIds[i]);

			String itemId = itemIds[i];
			if (itemId == null) {
				out.writeByte(ITEM_ID_HEADER_NULL_MASK);
			} else {
				int itemIdLength = itemId.length();
				if (itemIdLength > MAX_ITEM_ID_LENGTH) {
					throw new IOException("Item ID may not contain more than " //$NON-NLS-1$
							+ MAX_ITEM_ID_LENGTH + " characters"); //$NON-NLS-1$
				}

				// The length goes out big-endian in two bytes, and writeByte keeps only the low 8
				// bits; 300 becomes 0x01, 0x2C. Each char is then packed as an int.
				out.writeByte(itemIdLength >> 8);
				out.writeByte(itemIdLength);

				for (int j = 0; j < itemIdLength; j++) {
					SerializationUtil.packInt(itemId.charAt(j), out);
				}
			}
		}
	}

	private Object deserializeStandardPathWithManyFeatures(DataInput in) throws IOException {
		int segmentCount = SerializationUtil.unpackInt(in);
		int[] featureNameIds = new int[segmentCount];
		String[] itemIds = new String[segmentCount];

		for (int i = 0; i < segmentCount; i++) {
			featureNameIds[i] = in.readInt();

			// Masked to 0..255 so the shift uses the unsigned value; bytes 0x01 and 0x2C rebuild
			// 0x01 << 8 | 0x2C = 300.
			int itemIdHeader = in.readByte() & 255;
			if ((itemIdHeader & ITEM_ID_HEADER_NULL_MASK) == 0) {
				int itemIdLength = itemIdHeader << 8 | in.readByte() & 255;
				char[] itemIdChars = new char[itemIdLength];

				for (int j = 0; j < itemIdLength; j++) {
					itemIdChars[j] = (char) SerializationUtil.unpackInt(in);
				}

				// Segments marked null skip this branch and leave itemIds[i] null.
				itemIds[i] = new String(itemIdChars);
			}
		}

		ContainedObjectPath path = new ContainedObjectPath();
		path.featureNameIds = featureNameIds;
		path.itemIds = itemIds;

		return path;
	}
}
