/*
 * Declares the mutable HTTP headers type. It accepts only HttpHeaders instances, defaults to a new
 * empty HttpHeaders, and lists the readable headers type as its base.
 */
package com.e1c.g5rt.appliedobjects.http.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.rt.http.HttpHeaders;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class HttpHeadersG5Type extends G5SimpleType {

	public static final HttpHeadersG5Type INSTANCE = new HttpHeadersG5Type();

	/**
	 * Namespace shared by the HTTP types in this package, which build their names on it instead of
	 * creating their own.
	 */
	public static final NamespaceTerm STD_HTTP = StdBaseNs.STD.createInner("Http", "Http");
	public static final QNames TYPE_NAME = QNames.create(STD_HTTP, "HttpHeaders", "ЗаголовкиHttp");

	@Nonnull
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		return value instanceof HttpHeaders;
	}

	@Override
	public Object getDefaultValue() {
		// Builds a new object on each call, so two default values never share one header set.
		return new HttpHeaders();
	}

	@Override
	public String getUniqueId() {
		return "Std::HttpHeaders";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Declaring the readable type as base lets a value of this type be used where readable
		// headers are expected.
		return ReadableHttpHeadersG5Type.INSTANCE.asTypeSet();
	}
}
