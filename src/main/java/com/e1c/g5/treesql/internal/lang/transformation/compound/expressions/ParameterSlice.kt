/*
 * Sealed base of parameter slices, giving each its domain parameter name and its derivative flag.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.misc.ParameterName

sealed class ParameterSlice {
    abstract val domainName: ParameterName
    abstract val derivative: Boolean
}
