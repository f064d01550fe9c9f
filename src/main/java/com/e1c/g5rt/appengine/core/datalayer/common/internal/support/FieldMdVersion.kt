/*
 * Format versions for field metadata; only the initial layout exists.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

internal enum class FieldMdVersion {
    INIT
}
