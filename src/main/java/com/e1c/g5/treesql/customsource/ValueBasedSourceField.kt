/*
 * One source field: its localized name term and type domain.
 */
package com.e1c.g5.treesql.customsource

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.utils.common.Term

data class ValueBasedSourceField(
    val nameTerm: Term,
    val type: TypeDomain
)
