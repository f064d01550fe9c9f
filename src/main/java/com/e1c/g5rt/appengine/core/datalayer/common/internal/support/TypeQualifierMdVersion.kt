/*
 * Qualifier format versions; from VER1 on, string qualifiers also store case sensitivity.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

@Suppress("EnumEntryName")
enum class TypeQualifierMdVersion() {
    INIT,

    VER1
}
