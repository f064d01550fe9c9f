/*
 * Objects that can copy themselves with all they own, optionally leaving out transient secondary
 * data.
 */
package com.e1c.g5.treesql.ast.misc

interface IDeepCopyable {
    /**
     * Copies the object with everything it owns. Secondary data is copied only when
     * withSecondaryData is true (persistent secondary data always is).
     */
    fun deepCopyRaw(withSecondaryData: Boolean): IDeepCopyable
}
