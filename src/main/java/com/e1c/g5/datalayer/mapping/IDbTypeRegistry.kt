package com.e1c.g5.datalayer.mapping

import com.e1c.g5.datalayer.typemirrors.TypeMirror

interface IDbTypeRegistry
{
    fun findDbTypeId(type: TypeMirror): IDbTypeId?

    fun getDbTypeId(type: TypeMirror): IDbTypeId
    {
        // The get variants throw IllegalArgumentException where the find variants return null.
        return findDbTypeId(type) ?: throw IllegalArgumentException("DbTypeId not found for type mirror $type")
    }

    fun findType(typeId: IDbTypeId): TypeMirror?

    fun getType(typeId: IDbTypeId): TypeMirror
    {
        // Same contract as getDbTypeId: null from findType becomes IllegalArgumentException.
        return findType(typeId) ?: throw IllegalArgumentException("Type mirror not found by DbTypeId $typeId")
    }

    /**
     * @return true if the corresponding class couldn't be resolved and the mirror is constructed using a target
     *  interface's (type's) name. These TypeMirrors should not be used outside of AdaptiveQueryExecutor
     */
    fun isTransientType(type: TypeMirror): Boolean

    fun getAllTypes(): List<TypeMirror>
}
