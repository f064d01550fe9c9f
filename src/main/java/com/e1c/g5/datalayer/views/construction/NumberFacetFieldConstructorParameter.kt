package com.e1c.g5.datalayer.views.construction

/**
 * Its presence adds the number type.
 */
class NumberFacetFieldConstructorParameter(integerPartLength: Int, fractionalPartLength: Int) :
    FieldConstructorParameter<TableFieldNumberFacet>(TableFieldNumberFacet(integerPartLength, fractionalPartLength))
