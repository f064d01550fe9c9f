/*
 * Maps a TypeMirror to and from its integer database type id through the INumberDbTypeRegistry
 * supplied at construction. A read wraps the stored Int as a G5NumberDbTypeId and looks up the
 * type. A write looks up the type's id and stores its essenceValue. A missing registry entry in
 * either direction throws TreeSqlExecutionG5Exception.
 */
package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.INumberDbTypeRegistry
import com.e1c.g5.datalayer.mapping.g5specific.G5NumberDbTypeId
import com.e1c.g5.datalayer.mapping.internal.typemapping.messages
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverter
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5.datalayer.typemirrors.TypeMirror

internal class G5TypeNumberIdValueDbConverter(private val dbTypeRegistry: INumberDbTypeRegistry) : IValueDbConverter {

    override fun convertFromDb(dbValue: Any): TypeMirror {
        // Only Int is accepted here, so a Long or other Number fails with IllegalArgumentException
        // before any lookup.
        require(dbValue is Int)

        val typeId = G5NumberDbTypeId.fromEssenceValue((dbValue as Number).toInt())
        return dbTypeRegistry.findType(typeId)
            ?: throw TreeSqlExecutionG5Exception(
                false, messages.type_not_found_by_db_type_id(dbValue.toString())
            )
    }

    override fun convertToDb(baseValue: Any?): Int {
        baseValue as TypeMirror

        return dbTypeRegistry.findDbTypeId(baseValue)?.essenceValue
            ?: throw TreeSqlExecutionG5Exception(
                false, messages.db_type_id_not_found(baseValue.qNames.en())
            )
    }

}
