/*
 * Defines the standard catalog object type as one shared, abstract type object. It derives from
 * the entity object type, has a fixed unique id, and has an English and a Russian qualified name
 * in the standard catalogs namespace.
 */
package com.e1c.g5rt.appengine.catalog.common.types.std;

import com.e1c.g5rt.appengine.catalog.common.CatalogConstants;
import com.e1c.g5rt.appengine.core.entity.common.EntityObjectG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип &laquo;СправочникОбъект&raquo;
 */
@TSTypeMap(
		tsValueClass = "CatalogItem",
		tsTypeValue = "catalogObjectG5Type",
		tsValueClassPackage = "Types/ClientItemType/CatalogItem",
		tsTypeValuePackage = "Types/ClientItemType/CatalogObjectG5Type"
)
public final class CatalogObjectG5Type extends G5SimpleType {

	/**
	 * The dotted English name Catalog.Object and Russian name Справочник.Объект share the catalogs
	 * namespace with the manager and reference types.
	 */
	public static final QNames TYPE_NAME = QNames.create(CatalogConstants.STD_CATALOGS, "Catalog.Object",
			"Справочник.Объект");

	/**
	 * Единственный экземпляр.
	 */
	public static final CatalogObjectG5Type INSTANCE = new CatalogObjectG5Type();

	@Override
	public boolean isAbstract() {
		// нельзя создать экземпляр типа напрямую, требуется указать конкретный
		return true;
	}

	/**
	 * The fixed id differs from CatalogMngr and CatalogRef, the other two catalog types registered
	 * with it.
	 */
	@Override
	public String getUniqueId() {
		return "CatalogObj";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	/**
	 * The only base type is the shared entity object type, turned into a set by its asTypeSet
	 * call.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return EntityObjectG5Type.INSTANCE.asTypeSet();
	}

}
