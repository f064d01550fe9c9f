/*
 * Builds typed view metadata keys for temporary table views under one fixed root, and tells
 * whether a given path lies under that root.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IViewMd
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType
import com.e1c.g5rt.types.utils.QNames

object TempTableViewMetadataPaths {

	private val ROOT = RtMetadataPath("TT_VIEW")

	private val ROOT_MD_KEY = RtMetadataPathWithType(IViewMd::class.java, ROOT)

	/**
	 * Only the table's English full name becomes the child key.
	 */
	fun tempTableViewPath(tableName: QNames): RtMetadataPathWithType<IViewMd> =
		ROOT_MD_KEY.createChild(tableName.en().fullName)

	fun pathBeginsWithTempTableViewMetadataPath(path: RtMetadataPath): Boolean =
		path.beginsWith(ROOT)

}
