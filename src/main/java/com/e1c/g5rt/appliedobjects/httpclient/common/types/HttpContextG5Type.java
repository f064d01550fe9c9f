/*
 * Singleton type descriptor for the HTTP context object, with paired English/Russian names and a
 * fixed id.
 */
package com.e1c.g5rt.appliedobjects.httpclient.common.types;

import com.e1c.g5rt.appliedobjects.http.common.HttpHeadersG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class HttpContextG5Type extends G5SimpleType {
	/**
	 * Pairs the English and Russian names under the shared HTTP namespace.
	 */
	public static final QNames TYPE_NAME = QNames.create(HttpHeadersG5Type.STD_HTTP, "HttpContext", "КонтекстHttp");

	public static final HttpContextG5Type INSTANCE = new HttpContextG5Type();

	private HttpContextG5Type() { }

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// Fixed literal id, independent of TYPE_NAME.
		return "Std::HttpContext"; //$NON-NLS-1$
	}

}
