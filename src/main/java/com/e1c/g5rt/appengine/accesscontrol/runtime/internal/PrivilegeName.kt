/*
 * Function object that maps a privilege to the English form of its name term.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege

private object PrivilegeName : (IPrivilege) -> CharSequence {

    override fun invoke(privilege: IPrivilege): CharSequence {
        return privilege.nameTerm.en()
    }
}
