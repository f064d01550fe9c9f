/*
 * Defines the standard catalog reference type as one shared object built on the common object
 * reference implementation. It does not override isAbstract, unlike the manager and object types,
 * so that behaviour comes from the superclass. Its base type is the entity reference type.
 */
package com.e1c.g5rt.appengine.catalog.common.types.std;

import com.e1c.g5rt.appengine.catalog.common.CatalogConstants;
import com.e1c.g5rt.appengine.core.entity.common.AbstractObjectReferenceTypeImpl;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип &laquo;СправочникСсылка&raquo;
 */
@TSTypeMap(
		tsValueClass = "ClientItemReference",
		tsTypeValue = "catalogReferenceG5Type",
		tsValueClassPackage = "Types/ClientItemReference/ClientItemReference",
		tsTypeValuePackage = "Types/ClientItemReference/catalogReferenceG5Type"
)
public final class CatalogReferenceG5Type extends AbstractObjectReferenceTypeImpl {

	/**
	 * The dotted English name Catalog.Reference and Russian name Справочник.Ссылка sit in the same
	 * standard catalogs namespace as the other two catalog types.
	 */
	public static final QNames TYPE_NAME = QNames.create(
			CatalogConstants.STD_CATALOGS,
			"Catalog.Reference", "Справочник.Ссылка");

	/**
	 * Единственный экземпляр
	 */
	public static final CatalogReferenceG5Type INSTANCE = new CatalogReferenceG5Type();

	/**
	 * The fixed id differs from CatalogMngr and CatalogObj, the other two catalog types registered
	 * with it.
	 */
	@Override
	public String getUniqueId() {
		return "CatalogRef";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	/**
	 * The only base type is the shared entity reference type, turned into a set by its asTypeSet
	 * call.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return EntityReferenceG5Type.INSTANCE.asTypeSet();
	}

}
