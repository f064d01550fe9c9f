/*
 * Singleton enum type whose items are the ExternalNavigationLinkKindG5Enum constants, named in
 * English and Russian in the standard entities namespace. TSTypeMap maps it to the
 * ExternalNavigationLinkKindG5Enum value class and the externalNavigationLinkKindG5Type value,
 * both under Types/systemEnums.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
	tsValueClass = "ExternalNavigationLinkKindG5Enum", //$NON-NLS-1$
	tsTypeValue = "externalNavigationLinkKindG5Type", //$NON-NLS-1$
	tsValueClassPackage = "Types/systemEnums", //$NON-NLS-1$
	tsTypeValuePackage = "Types/systemEnums" //$NON-NLS-1$
)
public class ExternalNavigationLinkKindG5Type extends G5EnumType {

	public static final ExternalNavigationLinkKindG5Type INSTANCE = new ExternalNavigationLinkKindG5Type();

	private static final QNames TYPE_NAME = QNames.create(
		EntityConstants.STD_ENTITIES, "ExternalNavigationLinkKind", "ВидВнешнейНавигационнойСсылки"); //$NON-NLS-1$ //$NON-NLS-2$

	@Override
	public List<? extends IG5EnumItem> getItems() {
		// Returns the enum's shared immutable list, so the items come in declaration order:
		// Enterprise8 first, then Element.
		return ExternalNavigationLinkKindG5Enum.getValues();
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::ExternalNavigationLinkKind"; //$NON-NLS-1$
	}

	private ExternalNavigationLinkKindG5Type() {
	}
}
