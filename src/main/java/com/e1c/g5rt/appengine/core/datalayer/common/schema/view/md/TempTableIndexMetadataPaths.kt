/*
 * Builds metadata paths for temporary table names under one fixed root, adding one level for the
 * name and one for the namespace.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.types.utils.QName

object TempTableIndexMetadataPaths {

	private val ROOT = RtMetadataPath("TT_NAMES")

	/**
	 * The name level comes before the namespace level, so searchTableByName with the same name
	 * builds the shared parent path.
	 */
	fun tableName(tableName : QName): RtMetadataPath = ROOT
		.createChildPath(tableName.getName())
		.createChildPath(tableName.getNamespace().asString())


	fun searchTableByName(tableName: String): RtMetadataPath =
		ROOT.createChildPath(tableName)

}
