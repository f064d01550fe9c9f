/*
 * Defines the standard Catalog manager type as one shared, abstract type object. It has a fixed
 * unique id, an English and a Russian qualified name in the standard catalogs namespace, and a
 * base-type set taken from SingletonG5Type.
 */
package com.e1c.g5rt.appengine.catalog.common.types.std;

import com.e1c.g5rt.appengine.catalog.common.CatalogConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.SingletonG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип &laquo;Справочник&raquo;
 */
@TSTypeMap(
		tsValueClass = "CatalogManager",
		tsTypeValue = "catalogG5Type",
		tsValueClassPackage = "Types/ClientManager/CatalogManager",
		tsTypeValuePackage = "Types/ClientManager/entityManagersG5Types"
)
public final class CatalogG5Type extends G5SimpleType {

	/**
	 * English name Catalog and Russian name Справочник under the standard catalogs namespace;
	 * getQNames returns this same object.
	 */
	public static final QNames TYPE_NAME = QNames.create(CatalogConstants.STD_CATALOGS, "Catalog",
			"Справочник");

	/**
	 * Единственный экземпляр
	 */
	public static final CatalogG5Type INSTANCE = new CatalogG5Type();

	@Override
	public boolean isAbstract() {
		// нельзя создать экземпляр типа напрямую, требуется указать конкретный
		return true;
	}

	/**
	 * The base set comes from SingletonG5Type, not from an entity type, unlike the object and
	 * reference catalog types in this package.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {

		return SingletonG5Type.typeSet();
	}

	/**
	 * The fixed id differs from CatalogObj and CatalogRef, so the three catalog types registered
	 * together keep distinct ids.
	 */
	@Override
	public String getUniqueId() {
		return "CatalogMngr";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

}
