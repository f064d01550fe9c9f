/*
 * Declares the integration-bus enumeration type for schema node kinds as one shared instance with
 * a fixed qualified name and identifier. Its item list is not built here: it is the cached value
 * list of the matching enum class. The annotation links this type and its values to classes on the
 * script side.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "IntegrationSchemaNodeKindG5Enum", tsTypeValue = "integrationSchemaNodeKindG5Type",
	tsValueClassPackage = "Types/systemEnums", tsTypeValuePackage = "Types/systemEnums")
public final class IntegrationSchemaNodeKindG5Type extends G5EnumType {

	/**
	 * The only instance; the private constructor below keeps any other from being created.
	 */
	public static final IntegrationSchemaNodeKindG5Type INSTANCE = new IntegrationSchemaNodeKindG5Type();

	private static final QNames NODE_KIND = QNames.create(EsbConstants.STD_INTEGRATIONBUS, "IntegrationSchemaNodeKind",
			"ВидУзлаСхемыИнтеграции"); //$NON-NLS-1$

	private IntegrationSchemaNodeKindG5Type() {
		// it's singleton
	}

	@Override
	@Nonnull
	public QNames getQNames() {
		return NODE_KIND;
	}

	@Override
	public String getUniqueId() {
		return "Std::IntegrationProcess.NodeKind"; //$NON-NLS-1$
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		// Hands back the enum's shared cached list instead of building a new one on each call.
		return IntegrationSchemaNodeKindG5Enum.cachedValues();
	}
}
