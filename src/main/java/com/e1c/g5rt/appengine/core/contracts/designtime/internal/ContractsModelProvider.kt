/*
 * Supplies the design-time model registry with the contract descriptor models: one native
 * descriptor each for the type, service and entity contract literals of ContractsPackage.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart
import javax.inject.Inject

/**
 * [IProjectElementModelProviderPart] for Contracts application project elements.
 */
internal class ContractsModelProvider @Inject constructor() : IProjectElementModelProviderPart {
    /**
     * Builds a new set on every call from three distinct literals, so no entry collapses into
     * another and their order carries no meaning.
     */
    override fun getModels(): Set<IProjectElementModelProvider.ProjectElementModel> = setOf(
            IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(ContractsPackage.Literals.TYPE_CONTRACT_DESCRIPTOR),
            IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(ContractsPackage.Literals.SERVICE_CONTRACT_DESCRIPTOR),
            IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(ContractsPackage.Literals.ENTITY_CONTRACT_DESCRIPTOR)
    )
}
