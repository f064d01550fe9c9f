package com.e1c.g5.datalayer.views.construction

import com.e1c.g5rt.types.G5TypeSet

/**
 * The types of the field.
 */
class TypeFieldConstructorParameter(value: G5TypeSet) : FieldConstructorParameter<G5TypeSet>(value)
