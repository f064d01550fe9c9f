/*
 * Format versions for structural type mirror blueprints; the loader ignores the version.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

public enum class StructuralTypeMirrorBlueprintMdVersion {
    INIT,
    VER1
}
