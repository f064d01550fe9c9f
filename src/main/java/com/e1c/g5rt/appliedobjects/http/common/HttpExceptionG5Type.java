/*
 * Registers the HTTP exception type with the runtime type system as a singleton whose only base is
 * the standard exception type, so HTTP errors are treated as exceptions.
 */
package com.e1c.g5rt.appliedobjects.http.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class HttpExceptionG5Type extends G5SimpleType {

	/**
	 * English and Russian names live in the namespace defined by HttpHeadersG5Type, which groups
	 * this type with the other HTTP types.
	 */
	private static final QNames TYPE_NAME = QNames.create(HttpHeadersG5Type.STD_HTTP, "HttpException", "ИсключениеHttp");

	public static final HttpExceptionG5Type INSTANCE = new HttpExceptionG5Type();

	private HttpExceptionG5Type() {}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::HttpException";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}
}
