package com.e1c.g5.treesql

import com.e1c.g5rt.types.IG5Type

/**
 * This parameter has a single deduced value and some possible types
 *
 */
internal class SingleValueParameterType(types: Set<IG5Type>) : ParameterType(types)
