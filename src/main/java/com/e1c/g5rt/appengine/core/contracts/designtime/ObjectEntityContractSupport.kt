/*
 * Answers contract queries for object entities by passing the model's entity type and its object
 * contract list to ContractsUtils. Each query returns the map, keyed by TypeNameHolder, that the
 * helper builds. The five query methods use produce-time services. Registry metadata generation
 * uses collect-time services and runs once for each of six types in the model's type pack. The
 * object holds no state of its own, so calls can come in any order.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime

import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
import com.e1c.g5rt.appengine.core.entity.designtime.IObjectEntityContractSupport
import com.e1c.g5rt.appengine.core.entity.designtime.model.ObjectEntityModelAdapter
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractAttributeInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractOperationParameterInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractStorableAttributeInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractTabularSectionInfo

/**
 * Реализация [IObjectEntityContractSupport] для объектных сущностей
 */
object ObjectEntityContractSupport : IObjectEntityContractSupport {

    /**
     * Collects the attributes that the object contracts declare for the entity type, grouped by
     * contract type name. The generic T only fixes the descriptor kind of the adapter and is not
     * otherwise used.
     */
    override fun <T : ProjectElementDescriptor> getTypeContractAttributes(
        model: ObjectEntityModelAdapter<out T>,
        services: IProduceTimeServices
    ): Map<TypeNameHolder, List<BaseContractAttributeInfo>> {
        return ContractsUtils.getTypeContractAttributes(
            model.typePack.entityType,
            model.objectContracts.contracts,
            services
        )
    }

    /**
     * Takes the same inputs as the attribute query, but each list holds storable attribute infos.
     */
    override fun <T : ProjectElementDescriptor> getEntityContractAttributes(
        model: ObjectEntityModelAdapter<out T>,
        services: IProduceTimeServices
    ): Map<TypeNameHolder, List<BaseContractStorableAttributeInfo>> {
        return ContractsUtils.getEntityContractAttributes(
            model.typePack.entityType,
            model.objectContracts.contracts,
            services
        )
    }

    /**
     * Returns the tabular sections that the contracts require of the entity type, keyed by
     * contract type name.
     */
    override fun <T : ProjectElementDescriptor> getEntityContractTabularSections(
        model: ObjectEntityModelAdapter<out T>,
        services: IProduceTimeServices
    ): Map<TypeNameHolder, List<BaseContractTabularSectionInfo>> {
        return ContractsUtils.getEntityContractTabularSections(
            model.typePack.entityType,
            model.objectContracts.contracts,
            services
        )
    }

    /**
     * Returns the parameters that the contracts define for the write operation; the next method
     * gives the delete parameters from the same inputs.
     */
    override fun <T : ProjectElementDescriptor> getEntityContractWriteParams(
        model: ObjectEntityModelAdapter<out T>,
        services: IProduceTimeServices
    ): Map<TypeNameHolder, List<BaseContractOperationParameterInfo>> {
        return ContractsUtils.getEntityContractWriteParams(
            model.typePack.entityType,
            model.objectContracts.contracts,
            services
        )
    }

    /**
     * Delete-operation counterpart of the write parameter query, with the same keys and inputs.
     */
    override fun <T : ProjectElementDescriptor> getEntityContractDeleteParams(
        model: ObjectEntityModelAdapter<out T>,
        services: IProduceTimeServices
    ): Map<TypeNameHolder, List<BaseContractOperationParameterInfo>> {
        return ContractsUtils.getEntityContractDeleteParams(
            model.typePack.entityType,
            model.objectContracts.contracts,
            services
        )
    }

    /**
     * Unlike the queries, this takes collect-time services and returns nothing, so its effect lies
     * only in what the helper does with those services.
     */
    override fun <T : ProjectElementDescriptor> generateContractImplementationsRegistryItemMetadata(
        model: ObjectEntityModelAdapter<out T>,
        services: ICollectTimeServices
    ) {
        // run makes the type pack the receiver, so the calls below read its manager, entity,
        // reference, data, write-parameters and delete-parameters types. Each call gets one type
        // and the same services.
        model.typePack.run {
            ContractsUtils.generateContractImplementationsRegistryItemMetadata(
                managerType,
                services
            )

            ContractsUtils.generateContractImplementationsRegistryItemMetadata(
                entityType,
                services
            )

            ContractsUtils.generateContractImplementationsRegistryItemMetadata(
                referenceType,
                services
            )

            ContractsUtils.generateContractImplementationsRegistryItemMetadata(
                dataType,
                services
            )

            ContractsUtils.generateContractImplementationsRegistryItemMetadata(
                writeParametersType,
                services
            )

            ContractsUtils.generateContractImplementationsRegistryItemMetadata(
                deleteParametersType,
                services
            )
        }
    }
}
