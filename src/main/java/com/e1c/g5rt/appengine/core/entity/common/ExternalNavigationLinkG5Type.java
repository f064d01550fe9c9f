/*
 * Singleton simple type for an external navigation link, with English and Russian names in the
 * standard entities namespace and the unique id "Std::ExternalNavigationLink". It serves as the
 * parameter and return type in the external navigation link method symbols.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public class ExternalNavigationLinkG5Type extends G5SimpleType {

	public static final ExternalNavigationLinkG5Type INSTANCE = new ExternalNavigationLinkG5Type();

	private static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES,
			"ExternalNavigationLink", "ВнешняяНавигационнаяСсылка");

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::ExternalNavigationLink";
	}

	private ExternalNavigationLinkG5Type() {
	}
}
