/*
 * Finds the types that implement a contract by reading the runtime metadata registry items stored
 * below that contract's path. Both getImpls overloads reduce the contract to its English qualified
 * name and fetch the registry children under contractPath of that name. They then collect each
 * item's declared type into a set, so an implementation registered twice appears once.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.IContractImplsRegistryItemRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class ContractImplementationsProvider implements IContractImplementationsProvider {

    /**
     * Used only by the QName overload, to resolve a contract name to its type spec.
     */
    private final ITypeSpecByQNameProvider projectTypeProvider;
    private final IRtMetadataProvider metadataProvider;

    public ContractImplementationsProvider(ITypeSpecByQNameProvider projectTypeProvider,
        IRtMetadataProvider metadataProvider) {
        this.projectTypeProvider = projectTypeProvider;
        this.metadataProvider = metadataProvider;
    }

    @Override
    public Set<IG5Type> getImpls(IG5Type contractType) {
        // Children of the contract's registry path are read as
        // IContractImplsRegistryItemRtMetadata items, and each contributes the type named in its
        // metadata.
        Collection<RtMetadataObject<IContractImplsRegistryItemRtMetadata>> contractImpls =
            metadataProvider.<IContractImplsRegistryItemRtMetadata>getChildObjects(
                IContractImplsRegistryItemRtMetadata.contractPath(contractType.getSpec().getQNames().en()),
                IContractImplsRegistryItemRtMetadata.class);
        return StreamSupport.stream(contractImpls)
            .map((md) -> md.getMetadata().type())
            .collect(Collectors.toSet());
    }

    @Override
    public Set<IG5Type> getImpls(QName contractName) {
        // The path is built from the resolved spec's English name, not from contractName directly,
        // so both overloads reach the same registry path for the same contract.
        G5TypeSpec contractType = projectTypeProvider.getByQName(contractName);
        Collection<RtMetadataObject<IContractImplsRegistryItemRtMetadata>> contractImpls =
            metadataProvider.<IContractImplsRegistryItemRtMetadata>getChildObjects(
                IContractImplsRegistryItemRtMetadata.contractPath(contractType.getQNames().en()),
                IContractImplsRegistryItemRtMetadata.class);
        return StreamSupport.stream(contractImpls)
            .map((md) -> md.getMetadata().type())
            .collect(Collectors.toSet());
    }
}
