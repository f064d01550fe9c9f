/*
 * Describes the enum type whose items are the authentication scheme constants. It supplies its
 * names and id, names BASIC as the default, and lists its items from the enum's cached list. The
 * annotation maps the type and its value class to script-side names and packages.
 */
package com.e1c.g5rt.appliedobjects.httpclient.common.types;

import com.e1c.g5rt.appliedobjects.http.common.HttpHeadersG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/**
 * Values name the script-side value class and type value, both placed in the same package.
 */
@TSTypeMap(tsValueClass = "HttpAuthenticationSchemaG5Enum",
		tsTypeValue = "httpAuthenticationSchemaG5Type",
		tsValueClassPackage = "Types/systemEnums",
		tsTypeValuePackage = "Types/systemEnums")
public final class HttpAuthenticationSchemaG5Type extends G5EnumType {
	/**
	 * Unlike most sibling types, the name is private here, so callers reach it only through
	 * getQNames().
	 */
	private static final QNames TYPE_NAME = QNames.create(HttpHeadersG5Type.STD_HTTP, "HttpAuthenticationSchema", //$NON-NLS-1$
			"СхемаАутентификацииHttp"); //$NON-NLS-1$

	/**
	 * Declared after TYPE_NAME, so the name is already set when the singleton is built.
	 */
	public static final HttpAuthenticationSchemaG5Type INSTANCE = new HttpAuthenticationSchemaG5Type();

	private HttpAuthenticationSchemaG5Type() { }
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public HttpAuthenticationSchemaG5Enum getDefaultValue() {
		return HttpAuthenticationSchemaG5Enum.BASIC;
	}

	@Override
	public List<? extends HttpAuthenticationSchemaG5Enum> getItems() {
		return HttpAuthenticationSchemaG5Enum.cachedValues();

	}

	@Override
	public String getUniqueId() {
		return "Std::HttpAuthenticationSchema"; //$NON-NLS-1$
	}

}
