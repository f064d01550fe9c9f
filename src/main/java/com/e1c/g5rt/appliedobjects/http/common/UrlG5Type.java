/*
 * Registers the Url type, a singleton with a private constructor, under the HTTP namespace shared
 * with the other HTTP types.
 */
package com.e1c.g5rt.appliedobjects.http.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
		tsValueClass = "G5Url", tsTypeValue = "urlG5Type", tsValueClassPackage = "Runtime/Contexts/Http/G5Url",
		tsTypeValuePackage = "Runtime/Contexts/Http/UrlG5Type")
public final class UrlG5Type extends G5SimpleType {

	/**
	 * The English and Russian names are both Url, so the type reads the same in either language.
	 */
	public static final QNames TYPE_NAME = QNames.create(HttpHeadersG5Type.STD_HTTP, "Url", "Url");

	public static final UrlG5Type INSTANCE = new UrlG5Type();

	private UrlG5Type() {}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// The unique id prefixes the name with Std:: as the other HTTP types do.
		return "Std::Url";
	}
}
