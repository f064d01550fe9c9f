/*
 * Maps a database field entry to a SQL column name and the DMF column class for its value nature,
 * in (name, class) order, the reverse of DbColumnClassAndSourceName.
 */
package com.e1c.g5.treesql.execution.impl.dmf

import com._1c.dmf.sql.SqlIdentifier
import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP

internal object NamedFromListItemColumnMapping :
    Function1<Map.Entry<IDbFieldEssence, String>, Pair<SqlIdentifier, Class<*>>> {
    override fun invoke(entry: Map.Entry<IDbFieldEssence, String>): Pair<SqlIdentifier, Class<*>> {
        entry.let { (essence, dbField) ->
            return SqlIdentifier.name(dbField) to sourceColumnClass(DB_TYPE_MAP[essence.valueNature])
        }
    }
}
