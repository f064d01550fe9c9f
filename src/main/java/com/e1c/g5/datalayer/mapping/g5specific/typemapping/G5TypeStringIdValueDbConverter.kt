/*
 * Maps a TypeMirror to and from a string database type id through the IStringDbTypeRegistry
 * supplied at construction. A read wraps the stored String in G5StringDbTypeId before the lookup.
 * A write stores the value of the id that was found. A missing entry in either direction throws
 * TreeSqlExecutionG5Exception with false as its flag.
 */
package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.IStringDbTypeRegistry
import com.e1c.g5.datalayer.mapping.g5specific.G5StringDbTypeId
import com.e1c.g5.datalayer.mapping.internal.typemapping.messages
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverter
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5.datalayer.typemirrors.TypeMirror

internal class G5TypeStringIdValueDbConverter(
    private val dbTypeRegistry: IStringDbTypeRegistry
) : IValueDbConverter {

    override fun convertFromDb(dbValue: Any): TypeMirror {
        return dbTypeRegistry.findType(G5StringDbTypeId(dbValue as String))
            ?: throw TreeSqlExecutionG5Exception(
                false, messages.type_not_found_by_db_type_id(dbValue.toString())
            )
    }

    override fun convertToDb(baseValue: Any?): String {
        baseValue as TypeMirror

        return dbTypeRegistry.findDbTypeId(baseValue)?.value
            ?: throw TreeSqlExecutionG5Exception(
                false, messages.db_type_id_not_found(baseValue.qNames.en())
            )
    }
}
