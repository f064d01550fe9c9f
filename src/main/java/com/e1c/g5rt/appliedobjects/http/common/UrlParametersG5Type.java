/*
 * Declares the URL parameters type: values must implement IQueryOptions, and the default value is
 * a new QueryOptions.
 */
package com.e1c.g5rt.appliedobjects.http.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.rt.http.IQueryOptions;
import com.e1c.g5.rt.http.QueryOptions;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
		tsValueClass = "UrlParameters", tsTypeValue = "urlParametersG5Type",
		tsValueClassPackage = "Runtime/Contexts/Http/UrlParameters",
		tsTypeValuePackage = "Runtime/Contexts/Http/UrlParametersType")
public final class UrlParametersG5Type extends G5SimpleType {

	/**
	 * The Russian name is given alongside the English one in the shared HTTP namespace.
	 */
	public static final QNames TYPE_NAME = QNames.create(HttpHeadersG5Type.STD_HTTP, "UrlParameters", "ПараметрыUrl");

	public static final UrlParametersG5Type INSTANCE = new UrlParametersG5Type();

	@Nonnull
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public boolean canValueBeAssigned(Object value) {
		return value instanceof IQueryOptions;
	}

	@Override
	public Object getDefaultValue() {
		// Builds a new instance per call, so default values never share parameter state.
		return new QueryOptions();
	}

	@Override
	public String getUniqueId() {
		// The unique id differs from the English type name UrlParameters, so anything that looks
		// this type up by id must use this exact string.
		return "Std::RequestParameters";
	}
}
