/*
 * A parameter type for value lists, handing its type set to ParameterType.
 */
package com.e1c.g5.treesql

import com.e1c.g5rt.types.IG5Type

class ValueListParameterType(types : Set<IG5Type>) : ParameterType(types)
