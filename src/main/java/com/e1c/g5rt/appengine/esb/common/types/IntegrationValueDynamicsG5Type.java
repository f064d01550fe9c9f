/*
 * Declares the enumeration type for integration value dynamics as a shared serializable instance
 * with a fixed qualified name and identifier. Its items are the enum's cached values, and each of
 * those items names this instance as its type, so lookups can go from the type to its items and
 * back.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.io.Serializable;
import java.util.List;

/**
 * Тип G5-системы &lt;Динамика значения интеграции&gt;.
 */

@TSTypeMap(tsValueClass = "IntegrationValueDynamicsG5Enum", tsTypeValue = "integrationValueDynamicsG5Type",
	tsValueClassPackage = "Types/systemEnums", tsTypeValuePackage = "Types/systemEnums")
public final class IntegrationValueDynamicsG5Type extends G5EnumType implements Serializable {

	public static final IntegrationValueDynamicsG5Type INSTANCE = new IntegrationValueDynamicsG5Type();

	/**
	 * Despite its name, holds the IntegrationValueDynamics qualified name that getQNames returns.
	 */
	private static final QNames INTEGRATION_PROCESS_CHANNEL_STATE = QNames.create(EsbConstants.STD_INTEGRATIONBUS, "IntegrationValueDynamics",
			"ДинамикаЗначенияИнтеграции");

	@Override
	public List<? extends IG5EnumItem> getItems() {
		return IntegrationValueDynamicsG5Enum.cachedValues();
	}

	@Override
	public String getUniqueId() {
		return "Std::IntegrationProcess.ValueDynamics"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames() {
		return INTEGRATION_PROCESS_CHANNEL_STATE;
	}
}
