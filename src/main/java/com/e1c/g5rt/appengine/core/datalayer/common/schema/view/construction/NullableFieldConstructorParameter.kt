/*
 * Nullability flag, false by default and also when omitted entirely.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

class NullableFieldConstructorParameter @JvmOverloads constructor(nullable: Boolean = false) :
    FieldConstructorParameter<Boolean>(nullable)
