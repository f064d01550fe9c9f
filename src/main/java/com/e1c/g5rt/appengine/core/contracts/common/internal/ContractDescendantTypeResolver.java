/*
 * Finds descendant types for entity-contract reference types. For each component snapshot,
 * getProvider pairs the injected contract-implementations resolver with that snapshot's metadata
 * snapshot. The resulting provider accepts only entity-contract reference types. For those it
 * answers with the contract's implementations that are reference types, and any other base type
 * gets an empty set.
 */
package com.e1c.g5rt.appengine.core.contracts.common.internal;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractReferenceG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.IContractImplementationsResolver;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeProviderPart;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolverPart;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collections;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Резолвер типов-наследников для контрактов.
 *
 */
@ApplicationScope
public final class ContractDescendantTypeResolver implements IDescendantTypeResolverPart {

    private final IContractImplementationsResolver contractImplementationsResolver;

    @Inject
    public ContractDescendantTypeResolver(IContractImplementationsResolver contractImplementationsResolver) {
        this.contractImplementationsResolver = contractImplementationsResolver;
    }

    @Override
    @NotNull
    public IDescendantTypeProviderPart getProvider(@NotNull CmptSnapshot snapshot) {
        // A new provider is built on every call and bound to snapshot.mdSnapshot, so its answers
        // reflect only that metadata snapshot.
        return new ContractDescendantTypeProviderBySnapshot(contractImplementationsResolver, snapshot.mdSnapshot);
    }

    private static final class ContractDescendantTypeProviderBySnapshot implements IDescendantTypeProviderPart {

        private final IContractImplementationsResolver contractImplementationsResolver;
        private final RtMetadataSnapshot snapshot;

        private ContractDescendantTypeProviderBySnapshot(IContractImplementationsResolver contractImplementationsResolver,
                                                         RtMetadataSnapshot snapshot) {
            this.contractImplementationsResolver = contractImplementationsResolver;
            this.snapshot = snapshot;
        }

        @NotNull
        @Override
        public Set<IG5Type> getDescendantTypes(@NotNull IG5Type type) {
            // The type is checked again here, so a caller that skips canProcessType still gets an
            // empty set instead of a lookup.
            if (!(type instanceof EntityContractReferenceG5ProjectType)) {
                return Collections.emptySet();
            }

            // Implementations that are not IReferenceType are dropped. For example, if a contract
            // has three implementing types and one is not a reference type, the result holds the
            // other two.
            return StreamSupport.stream(contractImplementationsResolver.getImpls(type, snapshot))
                    .filter(t -> {
                        return t instanceof IReferenceType;
                    })
                    .collect(Collectors.toSet());
        }

        @Override
        public boolean canProcessType(@NotNull IG5Type baseType) {
            return baseType instanceof EntityContractReferenceG5ProjectType;
        }

    }

}
