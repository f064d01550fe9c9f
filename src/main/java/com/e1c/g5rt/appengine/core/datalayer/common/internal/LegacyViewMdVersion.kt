/*
 * Format versions of legacy view metadata, compared by declaration order.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

internal enum class LegacyViewMdVersion {

    INIT,

    VER1,

    VER2,

    VER3,

    VER4,

    VER5,

    VER6,

    VER7,

    VER8,

    VER9,

    VER10,

}
