/*
 * Format versions of stored virtual view parameters; the loader compares them with >=, so
 * declaration order matters.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

internal enum class VirtualViewParameterMdVersion {
    INIT, VER1, VER2
}
