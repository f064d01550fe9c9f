/*
 * Converts values on the way into and out of the NoSQL store: byte[] and ByteString become
 * ComparableBytes for storage, and ComparableBytes or raw byte[] come back as ByteString. Every
 * other value, null included, passes through unchanged.
 */
package com._1c.dmf.nosql;

import com._1c.dmf.common.ComparableBytes;
import com.e1c.g5rt.bytes.ByteString;

/**
 * Вспомогательный класс, централизующий конвертацию значений для записи в NoSQL и извлечения
 * из результатов
 */
public final class ConvertHelper {
	private ConvertHelper() {}

	public static Object convertToNoSql(Object value) {
		if (value instanceof byte[]) {
			return new ComparableBytes((byte[]) value);
		} else if (value instanceof ByteString) {
			return new ComparableBytes(((ByteString) value).asUnsafeByteArray());
		} else {
			return value;
		}
	}

	public static Object convertFromNoSql(Object value) {
		if (value instanceof ComparableBytes) {
			return ByteString.wrap(((ComparableBytes) value).getData());
		} else if (value instanceof byte[]) {
			return ByteString.wrap((byte[]) value);
		} else {
			return value;
		}
	}
}
