package com.e1c.g5.datalayer.views.construction

/**
 * Its presence adds the uuid type.
 */
class UUIDTypeFieldConstructorParameter : FieldConstructorParameter<Void>(null)
