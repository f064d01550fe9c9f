/*
 * Contributes exactly one project element model, the native descriptor for the
 * PRIVILEGE_ON_ELEMENT_DESCRIPTOR literal. getModels builds a new single-element set on each call.
 */
package com.e1c.g5rt.appengine.accesscontrol.designtime.internal

import com.e1c.g5rt.appengine.accesscontrol.designtime.model.PrivilegeOnElementPackage
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart

import javax.inject.Inject

@ProcessScope
class PrivilegeOnElementModelProvider @Inject constructor() : IProjectElementModelProviderPart {
    override fun getModels(): Set<IProjectElementModelProvider.ProjectElementModel> {
        return setOf(IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(PrivilegeOnElementPackage.Literals.PRIVILEGE_ON_ELEMENT_DESCRIPTOR))
    }
}
