/*
 * Names the essence a layout uses for a value's type, the set of essences that together form a
 * type id, and the helper for collections of them.
 */
package com.e1c.g5.datalayer.mapping

/**
 * The essences of a storage layout: which one holds the type of a value, and all that make up a
 * type id.
 */
interface IDbFieldEssenceDescription {
    val typeEssence: IDbFieldEssence

    val typeIdParts: Set<IDbFieldEssence>

    val valueHelper: IDbFieldEssenceValueHelper<*>
}
