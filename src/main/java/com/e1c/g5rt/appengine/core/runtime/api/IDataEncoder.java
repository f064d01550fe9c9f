/*
 * Encrypts and decrypts request data for a given principal. encode takes a flag marking the data
 * as coming from a public source, and decode returns the bytes together with that public flag in a
 * DecodeResult.
 */
package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.bytes.ByteString;

/**
 * Сервис осуществляющий шифрование и расшифровку данных запроса
 */
public interface IDataEncoder {

	ByteString encode(IPrincipal user, ByteString source, boolean fromPublic);

	DecodeResult decode(IPrincipal user, ByteString source);

	/**
	 * Результат дешифрования данных
	 */
	final class DecodeResult {
		private final boolean isPublic;
		private final ByteString bytes;

		/**
		 * The bytes come first and the public flag second, the reverse of the field order.
		 */
		public DecodeResult(ByteString bytes, boolean isPublic) {
			this.isPublic = isPublic;
			this.bytes = bytes;
		}

		public ByteString getBytes() {
			return bytes;
		}

		public boolean isPublic() {
			return isPublic;
		}
	}
}
