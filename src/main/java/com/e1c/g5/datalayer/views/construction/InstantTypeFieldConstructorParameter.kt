package com.e1c.g5.datalayer.views.construction

/**
 * Its presence adds the instant type.
 */
class InstantTypeFieldConstructorParameter : FieldConstructorParameter<Void>(null)
