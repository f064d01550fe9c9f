/*
 * Maps an access key to its G5 type signature in the default language. The cast throws for keys
 * that are not IG5TypeHolder.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.types.vals.IG5TypeHolder
import com.e1c.g5rt.utils.common.LangAlias

private object AccessKeySignature : (IAccessKey) -> CharSequence {

    override fun invoke(accessKey: IAccessKey): CharSequence {
        return (accessKey as IG5TypeHolder).g5Type.getSignature(LangAlias.DEFAULT)
    }
}
