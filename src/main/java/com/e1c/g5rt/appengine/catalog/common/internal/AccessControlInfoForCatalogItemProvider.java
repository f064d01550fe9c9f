/*
 * Plugs catalog item objects into the shared CRUD access-control logic of
 * CrudAccessControlInfoProviderBase by naming two type classes: the object type class as the
 * target and the catalog type class as its manager.
 */
package com.e1c.g5rt.appengine.catalog.common.internal;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.CrudAccessControlInfoProviderBase;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;

import javax.inject.Inject;

@ProcessScope
public final class AccessControlInfoForCatalogItemProvider extends CrudAccessControlInfoProviderBase {
	/**
	 * Package-private and injectable, so the factory in this package can construct it.
	 */
	@Inject
	AccessControlInfoForCatalogItemProvider() {
	}

	@Override
	public TypeClass<CatalogObjectG5ProjectType> getTargetTypeClass() {
		return CatalogObjectG5ProjectType.TYPE_CLASS;
	}

	@Override
	public TypeClass<CatalogG5ProjectType> getManagerTypeClass() {
		return CatalogG5ProjectType.TYPE_CLASS;
	}
}
