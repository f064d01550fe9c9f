/*
 * An internal singleton type for the scope in which temporary tables are visible, named in the
 * standard database namespace with the context type as its base.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.types

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.ContextG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

internal object TempTablesVisibilityScopeG5Type : G5SimpleType() {
    private val TYPE_NAME = QNames.create(
        StdBaseNs.STD_DATABASE,
        "TempTablesVisibilityScope",
        "ОбластьВидимостиВременныхТаблиц"
    )

    override fun getQNames(): QNames = TYPE_NAME

    /**
     * The id differs from the English type name and is not derived from it, so renaming the type
     * leaves the id unchanged.
     */
    override fun getUniqueId(): String = "TempTablesScope"

    override fun getBaseTypes(): kotlin.collections.Set<IG5Type> = ContextG5Type.asTypeSet()
}
