/*
 * Singleton type descriptor for the HTTP request structure, with English/Russian qualified names
 * and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.httpclient.common.types;

import com.e1c.g5rt.appliedobjects.http.common.HttpHeadersG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип Структуры Запрос Http
 */
public final class HttpRequestG5Type extends G5SimpleType {
	/**
	 * Public so other code can match this type by name without going through INSTANCE.
	 */
	public static final QNames TYPE_NAME = QNames.create(HttpHeadersG5Type.STD_HTTP, "HttpRequest", "ЗапросHttp");

	public static final HttpRequestG5Type INSTANCE = new HttpRequestG5Type();

	private HttpRequestG5Type() {}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// Fixed id in the "Std::" plus English-name form.
		return "Std::HttpRequest"; //$NON-NLS-1$
	}
}
