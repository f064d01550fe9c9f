/*
 * Qualifier kinds, stored by ordinal, so entry order must not change.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

enum class TypeQualifierMarker {
    BYTES,
    NUMBER,
    STRING,
}
