/*
 * Defines the V8 infobase description as a plain administration type. Its shared INSTANCE returns
 * a qualified name with English and Russian forms under the administration namespace, plus a fixed
 * unique id.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.infobase;

import com.e1c.g5rt.appliedobjects.v8admin.common.administrator.V8AdministratorG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class V8InfobaseDescriptionG5Type extends G5SimpleType {

	public static final V8InfobaseDescriptionG5Type INSTANCE = new V8InfobaseDescriptionG5Type();

	private static final QNames TYPE_NAME = QNames.create(V8AdministratorG5Type.STD_V8_ADMINISTRATION, "V8InfobaseDescription", //$NON-NLS-1$
			"ИнфобазаОписаниеV8"); //$NON-NLS-1$

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::AdministrationInfoBaseDescription"; //$NON-NLS-1$
	}

}
