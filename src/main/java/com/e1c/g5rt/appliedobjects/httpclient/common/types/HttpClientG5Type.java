/*
 * Singleton type descriptor for the HTTP client object, with its English/Russian qualified names
 * and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.httpclient.common.types;

import com.e1c.g5rt.appliedobjects.http.common.HttpHeadersG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип операций с отправкой http запросов
 */
public final class HttpClientG5Type extends G5SimpleType {
	public static final QNames TYPE_NAME = QNames.create(HttpHeadersG5Type.STD_HTTP, "HttpClient", "КлиентHttp");

	public static final HttpClientG5Type INSTANCE = new HttpClientG5Type();

	private HttpClientG5Type() {}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// Fixed id that follows the "Std::" plus English-name pattern used by the sibling types.
		return "Std::HttpClient"; //$NON-NLS-1$
	}

}
