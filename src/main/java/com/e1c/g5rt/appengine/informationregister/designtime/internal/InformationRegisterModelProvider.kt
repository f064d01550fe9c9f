/*
 * Makes the information register native descriptor type known to the design-time project element
 * model lookup. Injection builds one instance per process scope, and that instance contributes
 * exactly one model.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider.ProjectElementModel
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage
import javax.inject.Inject

@ProcessScope
class InformationRegisterModelProvider @Inject constructor() :
    IProjectElementModelProviderPart {

    /**
     * Builds and returns a new one-element set on each call.
     */
    override fun getModels(): Set<ProjectElementModel> =
        setOf(
            ProjectElementModel.nativeDescriptor(
                InformationRegisterPackage.Literals.INFORMATION_REGISTER_NATIVE_DESCRIPTOR
            )
        )
}
