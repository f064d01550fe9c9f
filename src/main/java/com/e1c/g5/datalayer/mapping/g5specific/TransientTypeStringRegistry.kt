/*
 * Gives structural types database type ids at query run time, using each type's full unique name
 * instead of index-based names. Ids are built on first lookup and cached in two maps kept in step:
 * type to id, and name back to type. findType therefore resolves only names issued since the last
 * clear.
 */
package com.e1c.g5.datalayer.mapping.g5specific

import com.e1c.g5.datalayer.mapping.IDbTypeId
import com.e1c.g5.datalayer.mapping.IStringDbTypeRegistry
import com.e1c.g5.datalayer.mapping.ITransientDbTypeRegistry
import com.e1c.g5.datalayer.mapping.g5specific.typemapping.TypeUtils
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5rt.types.IG5Type

/**
 * Реестр строковых идентификаторов в общем случае, на этапе исполнения запроса не всегда возможно построить
 * подтаблицу, необходимую для index based имен.
 *
 * Соответственно, будем использовать для этого случая полные имена типов.
 */
class TransientTypeStringRegistry(
    val typesMapping: ITypesMapping,
    val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>): IStringDbTypeRegistry, ITransientDbTypeRegistry {

    /**
     * Keyed by name in insertion order, which getAllTypes returns; when two types yield the same
     * name, the later one is kept here.
     */
    private val typesById = LinkedHashMap<String, TypeMirror>()
    private val idsByType = LinkedHashMap<TypeMirror, G5StringDbTypeId>()

    override fun findDbTypeId(type: TypeMirror): G5StringDbTypeId {
        // Primitive types fail this require with IllegalArgumentException.
        require(type is StructuralTypeMirror) { "typeId is not hardcoded for primitive type $type" }
        val result = idsByType[type]

        if(result != null) {
            return result
        }

        val typeName = TypeUtils.getFullUniqueId(typesMapping, typeMirrorRegistry, type)

        idsByType[type] = G5StringDbTypeId(typeName)
        typesById[typeName] = type

        return idsByType[type]!!
    }

    override fun findType(typeId: IDbTypeId): TypeMirror? {
        return when (typeId) {
            is G5StringDbTypeId -> typesById[typeId.value]
            else -> null
        }
    }

    override fun isTransientType(type: TypeMirror): Boolean {
        // Every type passed in counts as transient, whatever it is.
        return true
    }

    override fun getAllTypes(): List<TypeMirror> = typesById.values.toList()


    override fun clear() {
        typesById.clear()
        idsByType.clear()
    }
}
