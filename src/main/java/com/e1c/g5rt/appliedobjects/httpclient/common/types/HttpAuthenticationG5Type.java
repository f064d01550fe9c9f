/*
 * Declares the singleton runtime type descriptor for HTTP authentication in the standard HTTP
 * namespace, exposing its qualified names and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.httpclient.common.types;

import com.e1c.g5rt.appliedobjects.http.common.HttpHeadersG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class HttpAuthenticationG5Type extends G5SimpleType {
	public static final HttpAuthenticationG5Type INSTANCE = new HttpAuthenticationG5Type();
	/**
	 * The second name is kept as Unicode escapes, while the first is the English name used with
	 * the shared HTTP namespace.
	 */
	public static final QNames TYPE_NAME = QNames.create(HttpHeadersG5Type.STD_HTTP, "HttpAuthentication",
			"\u0410\u0443\u0442\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u044f\u0048\u0074\u0074\u0070");

	private HttpAuthenticationG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// Fixed literal id, written by hand rather than derived from TYPE_NAME.
		return "Std::HttpAuthentication";
	}

}
