/*
 * Answers which types descend from a given type during metadata production by combining three
 * sources: contract implementations, entity references and record-key references. Each answer is
 * computed once per type and then served from a cache held for the life of this object.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider;
import com.e1c.g5rt.appengine.core.contracts.common.types.ContractDescendantTypeProvider;
import com.e1c.g5rt.appengine.core.contracts.common.types.ContractImplementationsProvider;
import com.e1c.g5rt.appengine.core.contracts.common.types.IContractImplementationsProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.CompoundDescendantTypeProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeProviderPart;
import com.e1c.g5rt.appengine.core.entity.common.EntityRefDescendantsProvider;
import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceDescendantsProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.collect.Sets;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

class ProduceTimeDescendantTypesProvider implements IDescendantTypeProvider {

	private final ProduceTimeTypeProvider typeProvider;
	/**
	 * Filled lazily by getDescendantTypes and never cleared here, so once a type has been looked
	 * up, later changes in typeProvider are not seen for that type.
	 */
	private final Map<IG5Type, Set<IG5Type>> cache = new HashMap<>();

	private final IDescendantTypeProvider compoundProvider;

	public ProduceTimeDescendantTypesProvider(ProduceTimeTypeProvider typeProvider,
			IRtMetadataProvider metadataProvider) {
		this.typeProvider = typeProvider;
		IContractImplementationsProvider contractImplementationsProvider = new ContractImplementationsProvider(typeProvider.asSpecProvider(),
				metadataProvider);
		
		this.compoundProvider = new CompoundDescendantTypeProvider(Sets.newHashSet(new IDescendantTypeProviderPart[] {
				new ContractDescendantTypeProvider(contractImplementationsProvider),
				new EntityRefDescendantsProvider(this::getFromProvider),
				new RecordKeyReferenceDescendantsProvider(this::getFromProvider)
		}));
	}

	/**
	 * Backs the entity-reference and record-key parts. It accepts only abstract base types and
	 * throws IllegalStateException for a concrete one, then asks typeProvider for the types with
	 * that base, using TypeFilter.noFilter(true).
	 */
	private Iterable<G5TypeSpec> getFromProvider(IG5Type baseType) {
		if (!baseType.getSpec().isAbstract()) {
			throw new IllegalStateException("Should not be called for concrete type");
		}
		return typeProvider.getTypesByBaseType(baseType, TypeFilter.noFilter(true));
	}

	@Override
	public @NotNull Set<IG5Type> getDescendantTypes(@NotNull IG5Type type) {
		// computeIfAbsent stores the compound result under the type, so later calls for an equal
		// type reuse it without querying the parts again.
		return cache.computeIfAbsent(type, compoundProvider::getDescendantTypes);
	}
}
