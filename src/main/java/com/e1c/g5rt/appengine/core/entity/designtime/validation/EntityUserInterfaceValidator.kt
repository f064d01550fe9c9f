/*
 * Registers value metadata for the presentation of entity list and object interface descriptors,
 * but only when that presentation is marked as a localized string id. Both entry points do nothing
 * when the descriptor or its presentation is null. Both pass the presentation's own eContainer as
 * the owner and hand off to one shared helper. The @JvmStatic entry points can be called from Java
 * as static methods.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.validation

import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceListDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceObjectDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable
import com.e1c.g5rt.appengine.core.mdd.common.environments.AnyEnvironmentType
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.utils.Namespace
import org.eclipse.emf.ecore.EObject

class EntityUserInterfaceValidator {
    companion object {
        @JvmStatic
        fun validateListDescr(
                listDescr: EntityInterfaceListDescriptor?,
                namespace: Namespace,
                services: IProduceTimeServices) {
            listDescr?.presentation?.let {
                presentation -> producePresentationValue(
                    presentation,
                    namespace,
                    presentation.eContainer(),
                    services
            )}
        }

        @JvmStatic
        fun validateObjectDescr(
                objectDescr: EntityInterfaceObjectDescriptor?,
                namespace: Namespace,
                services: IProduceTimeServices) {
            objectDescr?.presentation?.let {
                presentation -> producePresentationValue(
                    presentation,
                    namespace,
                    presentation.eContainer(),
                    services
            )}
        }

        private fun producePresentationValue(
                presentation: Localizable,
                namespace: Namespace,
                container: EObject,
                services: IProduceTimeServices) {
            // A presentation not marked as a localized string id produces no metadata.
            if (presentation.isIsLocalizedStringId) {
                // Declares the value as a string type valid in any environment with data bindings
                // disallowed; the same command-item presentation feature is passed for both list
                // and object descriptors.
                services.produceValueMetadata(
                    presentation,
                    container,
                    ProjectPackage.Literals.IENTITY_INTERFACE_COMMAND_ITEM__PRESENTATION,
                    StringG5Type.typeSet(),
                    namespace,
                    listOf(AnyEnvironmentType.INSTANCE),
                    DataBindingsPolicy.notAllowed()
                )
            }
        }
    }
}
