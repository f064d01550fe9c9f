/*
 * Format versions for type domains; the loader currently ignores them.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal.support

enum class TypeDomainMdVersion() {
    /**
     * Начальное
     */
    INIT,
}
