/*
 * Turns one database field entry into a pair of DMF column class and source name: the essence's
 * value nature goes through DB_TYPE_MAP and sourceColumnClass, and the field name becomes a
 * SourceIdentifier.
 */
package com.e1c.g5.treesql.execution.impl.dmf

import com._1c.dmf.source.SourceIdentifier
import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP

internal object DbColumnClassAndSourceName :
    Function1<Map.Entry<IDbFieldEssence, String>, Pair<Class<*>, SourceIdentifier>> {
    override fun invoke(entry: Map.Entry<IDbFieldEssence, String>): Pair<Class<*>, SourceIdentifier> {
        entry.let { (essence, dbField) ->
            val primitiveTypeMirror = DB_TYPE_MAP[essence.valueNature]
            // sourceColumnClass throws IllegalArgumentException when the mapped nature has no DMF
            // column class.
            return sourceColumnClass(primitiveTypeMirror) to SourceIdentifier.sourceName(dbField)
        }
    }

}
