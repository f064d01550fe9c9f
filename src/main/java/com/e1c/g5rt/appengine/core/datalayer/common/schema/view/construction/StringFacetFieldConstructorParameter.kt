package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

/**
 * A null length is allowed, and this null form is filled in when the parameter is omitted.
 */
class StringFacetFieldConstructorParameter @JvmOverloads constructor(stringLength: Int? = null) :
    FieldConstructorParameter<Int>(stringLength)
