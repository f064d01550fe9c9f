package com.e1c.g5.datalayer.views.construction

/**
 * Its presence adds the boolean type.
 */
class BooleanTypeFieldConstructorParameter : FieldConstructorParameter<Void>(null)
