/*
 * Registers the catalog metadata model: getModels returns a single entry pairing the native and
 * extension catalog descriptors from CatalogPackage.
 */
package com.e1c.g5rt.appengine.catalog.designtime.internal

import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart

import javax.inject.Inject

/**
 * Process-scoped, matching its binding in the module.
 */
@ProcessScope
class CatalogModelProvider @Inject constructor() : IProjectElementModelProviderPart
{
	// A fresh one-element set is built on each call.
	override fun getModels(): Set<IProjectElementModelProvider.ProjectElementModel> =
		setOf(IProjectElementModelProvider.ProjectElementModel.nativeAndExtension(
			CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR,
			CatalogPackage.Literals.CATALOG_EXTERNAL_DESCRIPTOR))

}
