/*
 * Looks up which types implement a contract. Implementations are read as child metadata objects
 * under a path built from the contract's English qualified name. The first getImpls reads these
 * registry items from a metadata snapshot and collects the type each one records. The second
 * getImpls first resolves a contract name to a project type within a component snapshot, then
 * delegates to the first using that snapshot's metadata.
 */
package com.e1c.g5rt.appengine.core.contracts.common.internal;

import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.IContractImplsRegistryItemRtMetadata;
import com.e1c.g5rt.appengine.core.contracts.common.types.IContractImplementationsResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Реализация резолвера контрактов.
 *
 */
public final class ContractImplementationsResolver implements IContractImplementationsResolver {

    private final IProjectTypeResolver projectTypeResolver;
    private final IRtMetadataResolver metadataResolver;

    @Inject
    public ContractImplementationsResolver(IProjectTypeResolver projectTypeResolver,
                                           IRtMetadataResolver metadataResolver) {
        this.projectTypeResolver = projectTypeResolver;
        this.metadataResolver = metadataResolver;
    }

    @Override
    public Set<IG5Type> getImpls(IG5Type contractType, RtMetadataSnapshot mdSnapshot) {
        // Only IContractImplsRegistryItemRtMetadata children under the contract's path in this
        // snapshot are read. If the contract has no such children, the result is an empty set.
        Collection<RtMetadataObject<IContractImplsRegistryItemRtMetadata>> contractImpls = metadataResolver.getChildObjects(
                IContractImplsRegistryItemRtMetadata.contractPath(contractType.getSpec().getQNames().en()),
                IContractImplsRegistryItemRtMetadata.class,
                mdSnapshot
        );

        return StreamSupport.stream(contractImpls)
                .map(md -> md.getMetadata().type())
                .collect(Collectors.toSet());
    }

    @Override
    public Set<IG5Type> getImpls(QName contractName, CmptSnapshot snapshot) {
        // TypeFilter.noFilter() puts no restriction on which kind of project type the name may
        // resolve to.
        IG5ProjectType contractTypes = projectTypeResolver.findProjectType(
                contractName,
                TypeFilter.noFilter(),
                snapshot
        );

        return getImpls(contractTypes, snapshot.mdSnapshot);
    }

}
