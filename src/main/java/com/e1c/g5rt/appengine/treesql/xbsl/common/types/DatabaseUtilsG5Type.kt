/*
 * Declares the database utilities type in the database namespace under an English and a Russian
 * name. It is built on G5SingletonType rather than on the simple type base used by the other types
 * here.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5rt.types.G5SingletonType
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

object DatabaseUtilsG5Type : G5SingletonType() {
    private val TYPE_NAME = QNames.create(StdBaseNs.STD_DATABASE, "DatabaseUtils", "УтилитыБазыДанных")

    override fun getQNames(): QNames {
        return TYPE_NAME
    }

    override fun getUniqueId(): String {
        return "DatabaseUtils"
    }
}
