/*
 * Function object that maps an access descriptor to its set of privileges. It can be passed
 * wherever a lambda of that shape is expected, and it returns whatever the descriptor's privileges
 * property gives.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessDescriptor

private object AccessDescriptorPrivileges : (AccessDescriptor<out IAccessKey>) -> Set<IPrivilege> {

    override fun invoke(accessDescriptor: AccessDescriptor<out IAccessKey>): Set<IPrivilege> {
        return accessDescriptor.privileges
    }
}
