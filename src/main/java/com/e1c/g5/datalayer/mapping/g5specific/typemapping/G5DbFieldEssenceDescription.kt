/*
 * The two layouts differ only in which essence carries the type id: TYPE_X for numeric ids and
 * TYPE for string ids. In each layout the type id is made of that one essence, and both share the
 * G5 value helper.
 */
package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.IDbFieldEssenceDescription
import com.e1c.g5.datalayer.mapping.IDbFieldEssenceValueHelper

/**
 * The two G5 layouts: type ids kept as numbers (TYPE_X) or as strings (TYPE).
 */
enum class G5DbFieldEssenceDescription(override val typeEssence: IDbFieldEssence) : IDbFieldEssenceDescription {
    NUMBER_TYPE_ID(G5DbFieldEssence.TYPE_X),
    TEXT_TYPE_ID(G5DbFieldEssence.TYPE);

    /**
     * Each constant computes this once in its initializer, after typeEssence is set; it always
     * holds a single element.
     */
    override val typeIdParts: Set<IDbFieldEssence> = setOf(typeEssence)

    override val valueHelper: IDbFieldEssenceValueHelper<*>
        get() = G5DbFieldEssenceValueHelper
}
