/*
 * Defines the single Catalogs type. It is named in English and Russian under the standard catalogs
 * namespace, and its only base type is the catalog type. The types provider registers this
 * INSTANCE for server environments.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.catalog.common.CatalogConstants;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogG5Type;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class CatalogsG5Type extends G5SingletonType {
	private CatalogsG5Type() {}

	public static final QNames TYPE_NAME = QNames.create(CatalogConstants.STD_CATALOGS, "Catalogs",
		"Справочники");
	public static final CatalogsG5Type INSTANCE = new CatalogsG5Type();

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public Object getDefaultValue() {
		return null;
	}

	@Override
	public String getUniqueId() {
		// A fixed string identifies this type. It does not depend on the English or Russian names.
		return "Std::Catalogs";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypesInt() {
		// Wraps the catalog type singleton in a type set, which makes Catalogs a subtype of the
		// catalog type.
		return IterableG5Type.of(CatalogG5Type.INSTANCE).asTypeSet();
	}
}
