/*
 * Type identity for mobile device management in the script type system. It is a stateless
 * singleton whose qualified names sit in an InternalFunctionality namespace nested under the
 * standard STD namespace, each name given in English plus an escaped alternate spelling.
 */
package com.e1c.g5rt.appengine.mdm.xbsl.compiletime;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

public final class MobileDeviceManagementG5Type extends G5SimpleType {
	public static final MobileDeviceManagementG5Type INSTANCE = new MobileDeviceManagementG5Type();
	/**
	 * Must precede TYPE_NAME, because static initialisers run in textual order and TYPE_NAME is
	 * built from this namespace.
	 */
	private static final NamespaceTerm STD_InternalFunctionality = StdBaseNs.STD.createInner("InternalFunctionality",
			"\u0412\u043d\u0443\u0442\u0440\u0435\u043d\u043d\u044f\u044f\u0424\u0443\u043d\u043a\u0446\u0438\u043e\u043d\u0430\u043b\u044c\u043d\u043e\u0441\u0442\u044c");
	private static final QNames TYPE_NAME = QNames.create(STD_InternalFunctionality,
			"MobileDeviceManagement",
			"\u0423\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435\u041c\u043e\u0431\u0438\u043b\u044c\u043d\u044b\u043c\u0438\u0423\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430\u043c\u0438");

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// A fixed literal, independent of TYPE_NAME, so changing the qualified names leaves this
		// id unchanged.
		return "Std::MobileDeviceManagement";
	}
}
