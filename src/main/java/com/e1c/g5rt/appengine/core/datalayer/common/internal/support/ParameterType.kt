/*
 * Kinds of parameter; the only kind defined is a value.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

internal enum class ParameterType {
    Value
}
