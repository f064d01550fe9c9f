/*
 * Names one sliced piece of a parameter by slot number and database field essence.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.misc.ParameterName

data class ValueParameterSlice(
    override val domainName: ParameterName,
    override val derivative: Boolean,
    val slot: Int,
    val essence: IDbFieldEssence
) : ParameterSlice()
