/*
 * Static, stateless helpers: stream copying, UTF-8 and Base64 conversion, gzip compression, Java
 * object serialization, MD5 hex hashing, and UTC time and id values. The methods are independent
 * of each other except getHash, which turns text into bytes with toBytesAsUTF8 and renders the
 * digest with convertByteArrayToHexString.
 */
package com.e1c.g5rt.ans.core.common.utils;

import com.e1c.annotations.Nullable;
import com.google.common.io.BaseEncoding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Stream;
import java.util.zip.GZIPOutputStream;

public final class DDUtils {

	/**
	 * Copies in 1024-byte chunks until read returns -1; neither stream is flushed or closed, so
	 * the caller keeps ownership of both.
	 */
	public static void copyStreams(InputStream is, OutputStream os) throws IOException {
		byte[] buffer = new byte[1024];
		for (int bytesRead = is.read(buffer);
				 bytesRead != -1;
				 bytesRead = is.read(buffer)) {
			os.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * UTF-8 is a charset every Java platform must support, so the declared
	 * UnsupportedEncodingException does not occur here.
	 */
	public static byte[] toBytesAsUTF8(String text) throws UnsupportedEncodingException {
		return text.getBytes(StandardCharsets.UTF_8.name());
	}

	public static byte[] toGzip(byte[] json) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		GZIPOutputStream gos = new GZIPOutputStream(baos);
		gos.write(json);
		// Closing writes the gzip trailer, so the buffer has to be read only after close or the
		// result would be truncated.
		gos.close();
		return baos.toByteArray();
	}

	public static InputStream getResourceAsStream(String path) {
		// The path is appended after "/resources", so it should start with a slash: "/a.json"
		// becomes "/resources/a.json"; a missing resource yields null.
		return DDUtils.class.getResourceAsStream(String.format("/resources%s", path));
	}

	public static Boolean isFileExists(String path) {
		return Files.exists(Paths.get(path));
	}

	public static String encodeBase64(String toEncode) {
		return Base64.getEncoder().encodeToString(toEncode.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Reverses encodeBase64, since both use UTF-8: decodeBase64(encodeBase64(s)) returns s.
	 */
	public static String decodeBase64(String toDecode) {
		return new String(BaseEncoding.base64().decode(toDecode), StandardCharsets.UTF_8);
	}

	/**
	 * Null, empty and whitespace-only strings all count as blank.
	 */
	public static boolean isBlank(@Nullable String value) {
		return value == null || value.isBlank();
	}

	public static <T> byte[] serialize(T object) throws IOException {
		try (ByteArrayOutputStream out = new ByteArrayOutputStream();
				 ObjectOutputStream os = new ObjectOutputStream(out)) {
			// The whole object graph must be Serializable, or writeObject throws.
			os.writeObject(object);
			return out.toByteArray();
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T deserialize(byte[] bytes) throws IOException, ClassNotFoundException {
		ByteArrayInputStream in = new ByteArrayInputStream(bytes);
		ObjectInputStream is = new ObjectInputStream(in);
		// The cast is unchecked, so a type that does not match the caller's T fails later with
		// ClassCastException where the value is used.
		return (T) is.readObject();
	}

	public static String getHash(String text) {
		try {
			// Hashes the UTF-8 bytes; the 16-byte digest becomes 32 lowercase hex characters, and
			// checked exceptions are rethrown wrapped in RuntimeException.
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(DDUtils.toBytesAsUTF8(text));
			byte[] digest = md.digest();
			return convertByteArrayToHexString(digest);
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	@Nullable
	public static String firstNotEmpty(String... args) {
		// Only null and "" are skipped, so " " can be returned; with no match or no arguments the
		// result is null.
		return Stream.of(args)
					   .filter(v -> Objects.nonNull(v) && !Objects.equals(v, ""))
					   .findFirst()
					   .orElse(null);
	}

	public static long currentUniversalDateInMilliseconds() {
		// Milliseconds from midnight of 0001-01-01 UTC up to now, both ends taken in UTC.
		return Duration.between(
				Instant.parse("0001-01-01T00:00:00.00Z").atZone(ZoneOffset.UTC),
				Instant.now().atZone(ZoneOffset.UTC)
		).toMillis();

	}

	public static String currentTimeInISO() {
		// Text ends with the offset Z because the zone is UTC.
		return Instant.now().atZone(ZoneOffset.UTC).toString();
	}

	public static String createOperationId() {
		// Random UUID in its 36-character hyphenated form.
		return UUID.randomUUID().toString();
	}

	private static String convertByteArrayToHexString(byte[] arrayBytes) {
		StringBuilder stringBuffer = new StringBuilder();
		for (byte arrayByte : arrayBytes) {
			// Adding 0x100 forces three hex digits so substring(1) keeps a leading zero: byte 0x0a
			// gives 266, "10a", then "0a"; byte -1 gives 511, "1ff", then "ff".
			stringBuffer.append(Integer.toString((arrayByte & 0xff) + 0x100, 16)
					.substring(1));
		}
		return stringBuffer.toString();
	}
}
