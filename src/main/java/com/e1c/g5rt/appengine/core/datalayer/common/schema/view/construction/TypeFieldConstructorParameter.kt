/*
 * Holds the field's type set, which may also be built from type-implying parameters.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

import com.e1c.g5rt.types.G5TypeSet

class TypeFieldConstructorParameter(value: G5TypeSet) : FieldConstructorParameter<G5TypeSet>(value)
