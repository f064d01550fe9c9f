/*
 * Singleton type descriptor for Windows HTTP authentication, whose unique id is derived from its
 * qualified name instead of a literal.
 */
package com.e1c.g5rt.appliedobjects.httpclient.common.types;

import com.e1c.g5rt.appliedobjects.http.common.HttpHeadersG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип АутентификацияHttpWindows
 */
public final class HttpWindowsAutoAuthType extends G5SimpleType {

	public static final HttpWindowsAutoAuthType INSTANCE = new HttpWindowsAutoAuthType();
	/**
	 * Declared after INSTANCE, so it is still null while the singleton is being constructed; the
	 * constructor is empty and never reads it.
	 */
	public static final QNames TYPE_NAME = QNames.create(HttpHeadersG5Type.STD_HTTP, "HttpWindowsAuthentication",
			"АутентификацияHttpWindows");

	private HttpWindowsAutoAuthType() {}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// Computed from TYPE_NAME on each call, so the id always matches whatever the
		// default-language full name is.
		return TYPE_NAME.getFullNameInDefault();
	}

}
