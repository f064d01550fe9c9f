/*
 * Singleton type descriptor for the HTTP response. Beyond its names and fixed id, it declares the
 * closeable type as its base, so the runtime can treat a response as something that must be
 * closed.
 */
package com.e1c.g5rt.appliedobjects.httpclient.common.types;

import com.e1c.g5rt.appliedobjects.http.common.HttpHeadersG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип Http ответ
 */
public final class HttpResponseG5Type extends G5SimpleType {
	public static final QNames TYPE_NAME = QNames.create(HttpHeadersG5Type.STD_HTTP, "HttpResponse", "ОтветHttp");

	public static final HttpResponseG5Type INSTANCE = new HttpResponseG5Type();

	private HttpResponseG5Type() {}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// Fixed literal id, independent of TYPE_NAME.
		return "Std::HttpResponse"; //$NON-NLS-1$
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return CloseableG5Type.typeSet();
	}

}
