/*
 * Declares the readable HTTP headers type, which HttpHeadersG5Type names as its base.
 */
package com.e1c.g5rt.appliedobjects.http.common;

import com.e1c.g5.rt.http.HttpHeaders;
import com.e1c.g5.rt.http.IHttpHeaders;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class ReadableHttpHeadersG5Type extends G5SimpleType {

	public static final ReadableHttpHeadersG5Type INSTANCE = new ReadableHttpHeadersG5Type();

	public static final QNames TYPE_NAME = QNames.create(HttpHeadersG5Type.STD_HTTP, "ReadableHttpHeaders", "ЧитаемыеЗаголовкиHttp");

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		// Accepts any IHttpHeaders implementation, which is wider than the HttpHeaders check in
		// the subtype.
		return value instanceof IHttpHeaders;
	}

	@Override
	public Object getDefaultValue() {
		// Wraps a new empty HttpHeaders through ReadableHttpHeaders.wrap, so each call returns a
		// fresh value.
		return ReadableHttpHeaders.wrap(new HttpHeaders());
	}

	@Override
	public String getUniqueId() {
		return "Std::ReadableHttpHeaders";
	}

	@Override
	public boolean isFinal() {
		return false;
	}
}
