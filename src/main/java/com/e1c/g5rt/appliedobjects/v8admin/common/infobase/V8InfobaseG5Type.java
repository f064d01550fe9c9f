/*
 * Defines the V8 infobase as a plain administration type whose shared INSTANCE reports its
 * English/Russian qualified name in the administration namespace and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.infobase;

import com.e1c.g5rt.appliedobjects.v8admin.common.administrator.V8AdministratorG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class V8InfobaseG5Type extends G5SimpleType {

	public static final V8InfobaseG5Type INSTANCE = new V8InfobaseG5Type();

	private static final QNames TYPE_NAME = QNames.create(V8AdministratorG5Type.STD_V8_ADMINISTRATION, "V8Infobase", //$NON-NLS-1$
			"ИнфобазаV8"); //$NON-NLS-1$

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::AdministrationInfoBase"; //$NON-NLS-1$
	}

}
