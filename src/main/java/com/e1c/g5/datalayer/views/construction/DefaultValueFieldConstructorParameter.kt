package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.views.DefaultFieldValue

/**
 * Construction parameter wrapping the default field values.
 */
class DefaultValueFieldConstructorParameter : FieldConstructorParameter<DefaultFieldValue> {
    /**
     * Constructs new parameter instance
     *
     * @param value value of parameter
     */
    @JvmOverloads
    constructor(value: Any? = null) : super(value?.let { DefaultFieldValue.Value { value } })
}
