/*
 * Holds default value metadata; when omitted, a null-valued instance is filled in.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata

class DefaultValueFieldConstructorParameter(value: IValueRtMetadata?) :
    FieldConstructorParameter<IValueRtMetadata>(value)
