/*
 * Singleton simple type for the built-in identities holder, named in English and Russian within
 * the access-control standard namespace and identified by a fixed unique id.
 */
package com.e1c.g5rt.appengine.security.xbsl.compiletime.identities.builtin;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип встроенных идентификаторов аутентификации.
 */
public final class BuiltinIdentitiesG5Type extends G5SimpleType {

	public static final BuiltinIdentitiesG5Type INSTANCE = new BuiltinIdentitiesG5Type();

	public static final QNames TYPE_NAME = QNames.create(
		AccessControlCommonConstants.STD_ACCESSCONTROL,
		"BuiltinIdentities",
		"ВстроенныеИдАутентификации"
	);

	/**
	 * Private, so INSTANCE stays the only instance.
	 */
	private BuiltinIdentitiesG5Type() { }

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::BuiltinIdentities";
	}
}
