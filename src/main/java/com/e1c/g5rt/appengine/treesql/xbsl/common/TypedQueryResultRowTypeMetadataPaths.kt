/*
 * Builds metadata paths for typed query result row types, each under one fixed root.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.types.utils.QNames

object TypedQueryResultRowTypeMetadataPaths {

    val ROOT = RtMetadataPath("TQryRRT")

    fun typePath(qNames: QNames): RtMetadataPath {
        // The child segment is the English full name only.
        return ROOT.createChildPath(qNames.en().fullName)
    }
}
