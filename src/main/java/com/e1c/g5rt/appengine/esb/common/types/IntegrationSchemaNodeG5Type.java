/*
 * Simple singleton G5 type for one node of an integration schema, named in the integration bus
 * namespace. The TSTypeMap attributes bind it to the EsbSchemaNode value class and to the type
 * value in the packages they list.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип: Узел схемы
 */
@TSTypeMap(tsValueClass = "EsbSchemaNode",
		tsTypeValue = "integrationSchemaNodeG5Type",
		tsValueClassPackage = "Runtime/Contexts/Esb/EsbSchemaNode",
		tsTypeValuePackage = "Runtime/Contexts/Esb/EsbSchemaNode")
public final class IntegrationSchemaNodeG5Type extends G5SimpleType {

	public static final IntegrationSchemaNodeG5Type INSTANCE = new IntegrationSchemaNodeG5Type();

	private static final QNames SCHEMA_NODE =
			QNames.create(EsbConstants.STD_INTEGRATIONBUS, "IntegrationSchemaNode", "УзелСхемыИнтеграции");

	// G5 type implementation

	@Override
	@Nonnull
	public QNames getQNames() {
		return SCHEMA_NODE;
	}

	@Override
	public String getUniqueId() {
		// Fixed literal id, shared by every use of this singleton.
		return "Std::IntegrationBus::SchemeNode";
	}
}
