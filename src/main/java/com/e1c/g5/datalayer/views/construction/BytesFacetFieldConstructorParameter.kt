package com.e1c.g5.datalayer.views.construction

/**
 * Its presence adds the bytes type; the value is the length, null when none is given.
 */
class BytesFacetFieldConstructorParameter @JvmOverloads constructor(value: Int? = null) :
    FieldConstructorParameter<Int>(value)
