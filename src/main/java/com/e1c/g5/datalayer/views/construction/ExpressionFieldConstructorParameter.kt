package com.e1c.g5.datalayer.views.construction

/**
 * The query expression of a computed field; empty for a stored field.
 */
class ExpressionFieldConstructorParameter(value: String) : FieldConstructorParameter<String>(value)
