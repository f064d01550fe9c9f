/*
 * Converts UUIDs between three forms: sixteen bytes, 32 hex digits and the UUID object.
 * uuidToBytes and bytesToUUID undo each other, as do uuidToShortUuid and shortUuidToUuid.
 */
package com.e1c.g5rt.utils.common;

import com.e1c.g5rt.bytes.ByteString;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Conversions of identifiers.
 */
public final class Converter
{
	private Converter()
	{
	}

	/**
	 * The sixteen bytes of the identifier, most significant first.
	 */
	public static byte[] uuidToBytes(UUID uuid)
	{
		// ByteBuffer is big-endian by default, so the high long fills bytes 0 to 7 and the low
		// long fills bytes 8 to 15.
		return ByteBuffer.allocate(16)
			.putLong(uuid.getMostSignificantBits())
			.putLong(uuid.getLeastSignificantBits())
			.array();
	}

	/**
	 * @throws IllegalArgumentException unless there are sixteen bytes
	 */
	public static UUID bytesToUUID(ByteString bytes)
	{
		if (bytes.size() != 16)
		{
			throw new IllegalArgumentException("A UUID has 16 bytes, not " + bytes.size()); //$NON-NLS-1$
		}
		ByteBuffer buffer = ByteBuffer.wrap(bytes.asUnsafeByteArray());
		// The two reads take the longs back in the order uuidToBytes wrote them, high half first.
		return new UUID(buffer.getLong(), buffer.getLong());
	}

	/**
	 * The identifier as 32 hexadecimal digits without dashes.
	 */
	public static String uuidToShortUuid(UUID uuid)
	{
		// UUID.toString writes lower-case digits, so the result is lower case; shortUuidToUuid
		// accepts either case.
		return uuid.toString().replace("-", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @throws IllegalArgumentException unless the text is 32 hexadecimal digits
	 */
	public static UUID shortUuidToUuid(String shortUuid)
	{
		if (shortUuid.length() != 32 || !shortUuid.chars().allMatch(c -> Character.digit(c, 16) >= 0))
		{
			throw new IllegalArgumentException(shortUuid);
		}
		// parseUnsignedLong is needed because a half such as "ffffffffffffffff" is above
		// Long.MAX_VALUE. It gives the same bits, here -1, where parseLong would throw.
		return new UUID(Long.parseUnsignedLong(shortUuid.substring(0, 16), 16),
			Long.parseUnsignedLong(shortUuid.substring(16), 16));
	}

	/**
	 * The identifier written as by {@link #uuidToShortUuid(UUID)}.
	 */
	public static UUID parseNormalizedId(String presentation)
	{
		return shortUuidToUuid(presentation);
	}
}
