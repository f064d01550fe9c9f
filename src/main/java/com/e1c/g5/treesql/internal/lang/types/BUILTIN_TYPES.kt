/*
 * Gathers the base string, number, boolean, undefined and null G5 types into one ordered list,
 * with G5Types.TYPE_OBJ_UNDEF and UndefinedG5Type.INSTANCE as separate entries.
 */
package com.e1c.g5.treesql.internal.lang.types

import com.e1c.g5rt.types.G5Types
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.types.base.NullG5Type
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type

val BUILTIN_TYPES: List<IG5Type> = listOf(
    StringG5Type.INSTANCE,
    NumberG5Type.INSTANCE,
    BooleanG5Type.INSTANCE,
    G5Types.TYPE_OBJ_UNDEF,
    UndefinedG5Type.INSTANCE,
    NullG5Type.INSTANCE,
)
