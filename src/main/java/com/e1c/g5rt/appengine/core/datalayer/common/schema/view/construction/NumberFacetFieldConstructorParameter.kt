/*
 * Builds a TableFieldNumberFacet from integer and fractional part lengths; its presence adds the
 * number type.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

class NumberFacetFieldConstructorParameter(integerPartLength: Int, fractionalPartLength: Int) :
    FieldConstructorParameter<TableFieldNumberFacet>(
        TableFieldNumberFacet(
            integerPartLength,
            fractionalPartLength
        )
    )
