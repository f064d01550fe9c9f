/*
 * Declares the integration schema route type as a plain type with a fixed qualified name in the
 * integration bus namespace and a fixed identifier. It carries no base types or items of its own,
 * and callers use the shared instance.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип G5-системы &lt;Маршрут схемы интеграции&gt;.
 */
public final class IntegrationSchemaRouteG5Type extends G5SimpleType {

	public static final IntegrationSchemaRouteG5Type INSTANCE = new IntegrationSchemaRouteG5Type();

	private static final QNames SCHEMA_ROUTE = QNames.create(EsbConstants.STD_INTEGRATIONBUS, "IntegrationSchemaRoute",
			"МаршрутСхемыИнтеграции");

	@Override
	@Nonnull
	public QNames getQNames() {
		return SCHEMA_ROUTE;
	}

	@Override
	public String getUniqueId() {
		return "Std::IntegrationProcess.SchemeRoute"; //$NON-NLS-1$
	}
}
