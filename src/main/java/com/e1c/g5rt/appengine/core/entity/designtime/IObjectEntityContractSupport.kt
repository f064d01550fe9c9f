/*
 * Declares the contract queries an object entity generator answers from an
 * ObjectEntityModelAdapter. Each getter takes produce-time services and returns lists keyed by
 * TypeNameHolder. Callers can therefore look up, for each key, the attributes, tabular sections,
 * or write and delete parameters separately.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
import com.e1c.g5rt.appengine.core.entity.designtime.model.ObjectEntityModelAdapter
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractAttributeInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractOperationParameterInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractStorableAttributeInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractTabularSectionInfo

interface IObjectEntityContractSupport {
    /**
     * Returns plain attribute info, as opposed to the storable variant returned by the next
     * method.
     */
    fun <T : ProjectElementDescriptor> getTypeContractAttributes(
        model: ObjectEntityModelAdapter<out T>,
        services: IProduceTimeServices
    ): Map<TypeNameHolder, List<BaseContractAttributeInfo>>

    /**
     * This is the only getter whose items are BaseContractStorableAttributeInfo.
     */
    fun <T : ProjectElementDescriptor> getEntityContractAttributes(
        model: ObjectEntityModelAdapter<out T>,
        services: IProduceTimeServices
    ): Map<TypeNameHolder, List<BaseContractStorableAttributeInfo>>

    fun <T : ProjectElementDescriptor> getEntityContractTabularSections(
        model: ObjectEntityModelAdapter<out T>,
        services: IProduceTimeServices
    ): Map<TypeNameHolder, List<BaseContractTabularSectionInfo>>

    /**
     * Write and delete parameters share the result type BaseContractOperationParameterInfo, so the
     * two getters differ in what they describe, not in their shape.
     */
    fun <T : ProjectElementDescriptor> getEntityContractWriteParams(
        model: ObjectEntityModelAdapter<out T>,
        services: IProduceTimeServices
    ): Map<TypeNameHolder, List<BaseContractOperationParameterInfo>>

    fun <T : ProjectElementDescriptor> getEntityContractDeleteParams(
        model: ObjectEntityModelAdapter<out T>,
        services: IProduceTimeServices
    ): Map<TypeNameHolder, List<BaseContractOperationParameterInfo>>

    /**
     * This is the only member that takes ICollectTimeServices instead of IProduceTimeServices, and
     * the only one returning Unit, so its effect must come through side effects.
     */
    fun <T : ProjectElementDescriptor> generateContractImplementationsRegistryItemMetadata(
        model: ObjectEntityModelAdapter<out T>,
        services: ICollectTimeServices
    )
}
