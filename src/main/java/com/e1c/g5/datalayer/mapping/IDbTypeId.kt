/*
 * Type ids can be ordered, and give the value each of their type-id essences holds.
 */
package com.e1c.g5.datalayer.mapping

/**
 * The stored id of a type: the values its type id essences hold for it.
 */
interface IDbTypeId : Comparable<IDbTypeId> {
    fun getEssenceValue(essence: IDbFieldEssence): Any
}
