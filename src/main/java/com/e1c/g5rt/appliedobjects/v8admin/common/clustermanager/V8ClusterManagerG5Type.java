/*
 * Describes the V8 cluster manager as a plain administration type. Its shared INSTANCE answers
 * with an English/Russian qualified name under the administration namespace and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.clustermanager;

import com.e1c.g5rt.appliedobjects.v8admin.common.administrator.V8AdministratorG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class V8ClusterManagerG5Type extends G5SimpleType {

	public static final V8ClusterManagerG5Type INSTANCE = new V8ClusterManagerG5Type();

	/**
	 * Assigned after INSTANCE during class initialization, so it is still null if getQNames is
	 * reached while INSTANCE is being constructed.
	 */
	private static final QNames TYPE_NAME = QNames.create(V8AdministratorG5Type.STD_V8_ADMINISTRATION, "V8ClusterManager", //$NON-NLS-1$
			"МенеджерКластераV8"); //$NON-NLS-1$

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::AdministrationClusterManager"; //$NON-NLS-1$
	}

}
