package com.e1c.g5.datalayer.views.construction

/**
 * Its presence adds the string type.
 */
class StringFacetFieldConstructorParameter(stringLength: Int, caseSensitive: Boolean) :
    FieldConstructorParameter<TableFieldStringFacet>(TableFieldStringFacet(stringLength, caseSensitive))
