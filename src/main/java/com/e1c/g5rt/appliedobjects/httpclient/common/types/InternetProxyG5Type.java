/*
 * Singleton type descriptor for the internet proxy object, with English/Russian qualified names
 * and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.httpclient.common.types;

import com.e1c.g5rt.appliedobjects.http.common.HttpHeadersG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class InternetProxyG5Type extends G5SimpleType {
	public static final QNames TYPE_NAME = QNames.create(HttpHeadersG5Type.STD_HTTP, "InternetProxy", "ИнтернетПрокси");

	/**
	 * The provider's list refers to this shared instance.
	 */
	public static final InternetProxyG5Type INSTANCE = new InternetProxyG5Type();

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// Fixed literal id in the same "Std::" form as the sibling types.
		return "Std::InternetProxy"; //$NON-NLS-1$
	}

}
