/*
 * Immutable application identifier wrapping a non-null UUID. Equality and hashing follow the UUID,
 * and toString gives the Base64 form. serializeToString and fromBase64String are inverses of each
 * other.
 */
package com.e1c.g5rt.appengine.core.variant.shared.application;

import java.nio.ByteBuffer;
import java.util.Base64;
import java.util.UUID;

/**
 * Идентификатор приложения. В строковом виде - URL-безопасный Base64 (без дополнения) от
 * 16 байт UUID, так его можно вставлять в имена каналов и ключи.
 */
public final class G5ApplicationId {

	private final UUID id;

	public G5ApplicationId(UUID id) {
		if (id == null) {
			throw new IllegalArgumentException();
		}
		this.id = id;
	}

	public UUID getId() {
		return id;
	}

	public String serializeToString() {
		// Writes the most significant half first, big-endian by ByteBuffer default, which is the
		// order fromBase64String reads back. At 6 bits per character, 128 bits give 22 characters.
		ByteBuffer buffer = ByteBuffer.allocate(16);
		buffer.putLong(id.getMostSignificantBits());
		buffer.putLong(id.getLeastSignificantBits());
		return Base64.getUrlEncoder().withoutPadding().encodeToString(buffer.array());
	}

	public static G5ApplicationId fromBase64String(String value) {
		byte[] bytes = Base64.getUrlDecoder().decode(value);
		// Rejects text that decodes to another size; for example, 24 characters decode to 18
		// bytes. Malformed Base64 already fails inside decode with IllegalArgumentException.
		if (bytes.length != 16) {
			throw new IllegalArgumentException("Invalid application id: " + value);
		}
		ByteBuffer buffer = ByteBuffer.wrap(bytes);
		return new G5ApplicationId(new UUID(buffer.getLong(), buffer.getLong()));
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj || obj instanceof G5ApplicationId && id.equals(((G5ApplicationId) obj).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return serializeToString();
	}
}
