/*
 * Holds an expression string; an empty string is filled in when omitted.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

class ExpressionFieldConstructorParameter(value: String) :
    FieldConstructorParameter<String>(value)
