/*
 * Valueless marker whose presence makes FieldConstructorParameters add the boolean type.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

class BooleanTypeFieldConstructorParameter : FieldConstructorParameter<Void>(null)
