/*
 * Field blueprint format versions; loaders compare them by declaration order.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

public enum class StructuralTypeMirrorBlueprintFieldMdVersion {
    INIT,
    VER1,
    VER2,
    VER3,
    VER4
}
