package com.e1c.g5.datalayer.views.construction

/**
 * Whether the field may hold NULL.
 */
class NullableFieldConstructorParameter @JvmOverloads constructor(nullable: Boolean = false) :
    FieldConstructorParameter<Boolean>(nullable)
