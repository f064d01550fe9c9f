/*
 * Indexes view parameter validators by name; associateBy keeps the last validator on duplicate
 * names.
 */
package com.e1c.g5.treesql

import com.e1c.g5.treesql.internal.lang.SplitBytesValidator
import com.e1c.g5rt.types.utils.QName

val VIEW_PARAMETER_VALIDATOR_REGISTRY: Map<QName, IViewParameterValidator> = listOf(
        SplitBytesValidator,
).associateBy { it.name }
