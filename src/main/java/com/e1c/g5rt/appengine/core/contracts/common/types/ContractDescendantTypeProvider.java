/*
 * Answers descendant-type queries for contract reference types only. It asks the implementations
 * provider for the types that implement the contract and keeps only the reference types among
 * them. canProcessType tests the same class as getDescendantTypes, so a caller that checks first
 * never reaches the empty fallback.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeProviderPart;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collections;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.jetbrains.annotations.NotNull;

/**
 * Поставщик потомков типа-контракта
 */
public final class ContractDescendantTypeProvider implements IDescendantTypeProviderPart {

    public final IContractImplementationsProvider contractImplementationsProvider;

    public ContractDescendantTypeProvider(IContractImplementationsProvider contractImplementationsProvider) {
        this.contractImplementationsProvider = contractImplementationsProvider;
    }

    @NotNull
    @Override
    public Set<IG5Type> getDescendantTypes(@NotNull IG5Type type) {
        // Any other type yields an empty set, not an error.
        if (!(type instanceof EntityContractReferenceG5ProjectType)) {
            return Collections.emptySet();
        }
        // The lookup goes by the contract's English qualified name, and implementations that are
        // not IReferenceType are dropped from the result.
        return StreamSupport.stream(contractImplementationsProvider.getImpls(((EntityContractReferenceG5ProjectType) type).getQNames().en()))
            .filter((t) -> t instanceof IReferenceType)
            .collect(Collectors.toSet());
    }

    @Override
    public boolean canProcessType(@NotNull IG5Type baseType) {
        return baseType instanceof EntityContractReferenceG5ProjectType;
    }

}
