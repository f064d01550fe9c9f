/*
 * Uses toString as is; the CharSequence result fits a joinToString transform.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

internal object RecordKeyNoPeriodToString : (Any) -> CharSequence {
    override fun invoke(it: Any): CharSequence {
        return it.toString()
    }
}
