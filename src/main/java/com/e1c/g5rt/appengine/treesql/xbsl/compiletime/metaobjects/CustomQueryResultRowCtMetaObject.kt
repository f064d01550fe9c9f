/*
 * Compile-time meta-object for custom query result rows. It reports that these rows have dynamic
 * properties and an index operator, and it builds the index info once.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.treesql.xbsl.common.types.CustomQueryResultRowG5Type
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject
import com.google.common.collect.ImmutableList

/** Мета-объект времени компиляции для типа строки результата запроса с произвольными столбцами ([CustomQueryResultRowG5Type]). */
object CustomQueryResultRowCtMetaObject : BslCtMetaObject(CustomQueryResultRowG5Type) {
    
    /**
     * Built once when the object initialises, so every getIndexOperatorInfo call returns this same
     * instance; the index takes one StringG5Type argument.
     */
    private val INDEX_INFO = IndexOperatorInfo(
        CustomQueryResultRowG5Type,
        true,
        ImmutableList.of(StringG5Type),
        emptyList()
    )
    
    /**
     * Always true for this row type, whatever the query.
     */
    override fun hasDynamicProperties() = true

    override fun getIndexOperatorInfo() = INDEX_INFO
}
