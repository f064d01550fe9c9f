/*
 * Identity mapping over nullable types: returns its argument unchanged, null included.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime

import com.e1c.g5rt.types.IG5Type

internal object BaseTypesIdentity: (IG5Type?) -> IG5Type?{
    override fun invoke(it: IG5Type?): IG5Type? {
        return it
    }
}
