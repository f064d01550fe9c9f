/*
 * Defines the simple singleton type `ChoiceValuesGettingParameters` in the standard interface
 * namespace, with a fixed unique id. Its constructor is private, so `INSTANCE` is the only object.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.QNames;

public final class ChoiceValuesGettingParametersG5Type extends G5SimpleType {
	public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE, "ChoiceValuesGettingParameters",
			"ПараметрыПолученияЗначенийВыбора"); //$NON-NLS-1$

	public static final ChoiceValuesGettingParametersG5Type INSTANCE = new ChoiceValuesGettingParametersG5Type();

	private ChoiceValuesGettingParametersG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// The id is a literal that does not depend on `TYPE_NAME`.
		return "Std::ChoiceValuesGettingParameters"; //$NON-NLS-1$
	}
}
