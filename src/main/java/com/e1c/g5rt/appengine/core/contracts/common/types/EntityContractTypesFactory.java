/*
 * Builds every project type for one entity contract element: the object, data, reference,
 * permissions-compute data, write-parameter and delete-parameter types, plus any tabular-section
 * row types. All of them share one EntityContractTypePack, which is created first, handed to each
 * constructor, and only filled with the finished type list and tabular-section map at the end of
 * createTypes. The object type's base types are resolved from the contract's names through
 * typeByName. The data, reference, write-parameter and delete-parameter types take as bases the
 * matching members of those bases that are themselves entity contract object types, so contract
 * inheritance is mirrored in each parallel type.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import com.e1c.g5rt.appengine.core.contracts.common.ContractsCommonConstants;
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeGenInfoForEntityContract;
import com.e1c.g5rt.appengine.core.entity.common.EntityObjectG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.TabularSectionCommonUtil;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ITypeGenInfoWithTabularSections;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ContractTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Factory that can create multiple project types for entity contract: object type, reference type, data type, etc.
 */
public final class EntityContractTypesFactory implements IProjectTypeFactoryPart {
	
	@Inject
	// package private
	EntityContractTypesFactory() {
		
	}
	
	@Override
	public Set<Term> getProjectElementTypes() {
		// Declares the only project element kind this part builds types for.
		return Collections.singleton(ContractsCommonConstants.ENTITY_CONTRACT_PROJECT_ELEMENT_KIND_TERM);
	}
	
	/**
	 * Holds the types of one contract; it must exist before the types because each constructor
	 * takes it, so its contents are set afterwards through the two setters.
	 */
	private static final class EntityContractTypePack extends EntityTypePackBase implements IEntityContractTypePack {
		
		/**
		 * Null until setTabularSectionTypeByName runs; an empty map when the element has no
		 * tabular sections.
		 */
		private ImmutableMap<String, RowTypes> tabularPartTypeByName;
		
		private EntityContractTypePack(UUID uniqueId, QNames entityName) {
			super(uniqueId, entityName);
		}
		
		private void setTypePack(ITypePack.TypePack typePack) {
			// Assigns the inherited typePack field, which backs the by-class lookups such as
			// getType.
			this.typePack = typePack; 
		}
		
		private void setTabularSectionTypeByName(ImmutableMap<String, IEntityTypePackBase.RowTypes> tabularPartTypeByName) {
			this.tabularPartTypeByName = tabularPartTypeByName;
		}
		
		@Override
		public ImmutableMap<String, RowTypes> getTabularPartRowTypes() {
			// Throws NullPointerException if called before createTypes has finished filling this
			// pack.
			Preconditions.checkNotNull(tabularPartTypeByName);
			return tabularPartTypeByName;
		}
	}
	
	/**
	 * Creates the object-data-ref types (+computetypes) for the given entity contract
	 */
	@Override
	public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo info, Function<String, G5TypeSpec> typeById,
			Function<QName, G5TypeSpec> typeByName, G5CompatibilityMode cmptMode) {
		// Throws ClassCastException unless the caller passes project-element info, which every
		// element of this kind is expected to supply.
		ITypeGenInfoForProjectElement typeInfo = (ITypeGenInfoForProjectElement) info;
		NamespaceTerm namespace = typeInfo.namespace();
		Term elementName = typeInfo.cfgObjName();
		String uniqueId = typeInfo.uuid();
		VisibilityScope scope = typeInfo.scope();
		// Defaults to GLOBAL; only contract-specific info below overrides it.
		ImplementationScope implScope = ImplementationScope.GLOBAL;
		
		List<IG5Type> objectBaseTypes;
		// Without contract info, the object type keeps only its fixed root base, and the data,
		// reference, write and delete types get no base types at all.
		if (typeInfo instanceof ITypeGenInfoForEntityContract) {
			ITypeGenInfoForEntityContract contractInfo = (ITypeGenInfoForEntityContract) typeInfo;
			implScope = contractInfo.implementationScope();
			objectBaseTypes = ContractTypesHelper.getTypes(contractInfo.contractTypeNames(), typeByName);
		} else {
			objectBaseTypes = Collections.emptyList();
		}
		
		EntityContractTypePack typePack = new EntityContractTypePack(
				IEntityTypePackBase.projectElementUUID(typeInfo),
				QNames.create(namespace, elementName));
		
		// ImmutableSet removes duplicates and keeps insertion order, so EntityObjectG5Type stays
		// first.
		ImmutableSet.Builder<IG5Type> objectBaseTypesBuilder = ImmutableSet.builder();
		objectBaseTypesBuilder.add(EntityObjectG5Type.INSTANCE);
		objectBaseTypesBuilder.addAll(objectBaseTypes);
		EntityContractObjectG5ProjectType itemType = new EntityContractObjectG5ProjectType(namespace, elementName, scope,
				implScope, uniqueId, objectBaseTypesBuilder.build(), typePack);
		
		// Only bases that are entity contract object types contribute; if a contract lists
		// contracts B and C and only B is such a type, this list holds just B's data type. B's
		// pack must already be filled, because getDataType looks the type up inside it.
		List<IG5Type> dataBaseTypes = StreamSupport.stream(objectBaseTypes)
				.filter(it -> it instanceof EntityContractObjectG5ProjectType)
				.map(it -> ((EntityContractObjectG5ProjectType) it).getTypePack().getDataType())
				.collect(Collectors.toList());
		ImmutableSet.Builder<IG5Type> dataBaseTypesBuilder = ImmutableSet.builder();
		dataBaseTypesBuilder.addAll(dataBaseTypes);
		// Unlike the object and reference types, the data type gets no fixed root base.
		EntityContractDataG5ProjectType itemDataType = new EntityContractDataG5ProjectType(namespace, elementName,
				scope, implScope, uniqueId, dataBaseTypesBuilder.build(), typePack);
		
		List<IG5Type> refBaseTypes = StreamSupport.stream(objectBaseTypes)
				.filter(it -> it instanceof EntityContractObjectG5ProjectType)
				.map(it -> ((EntityContractObjectG5ProjectType) it).getTypePack().getReferenceType())
				.collect(Collectors.toList());
		ImmutableSet.Builder<IG5Type> refBaseTypesBuilder = ImmutableSet.builder();
		refBaseTypesBuilder.add(EntityReferenceG5Type.INSTANCE);
		refBaseTypesBuilder.addAll(refBaseTypes);
		EntityContractReferenceG5ProjectType itemRefType = new EntityContractReferenceG5ProjectType(namespace, elementName,
				scope, implScope, uniqueId, refBaseTypesBuilder.build(), typePack);
		
		// Placed in the system namespace derived from the element's namespace; it takes neither
		// the implementation scope nor base types.
		EntityContractPermissionsComputeDataG5ProjectType itemPermissionsComputeDataType =
				new EntityContractPermissionsComputeDataG5ProjectType(
					NamespaceUtils.namespaceToSys(namespace), elementName, scope, uniqueId, typePack);
		
		List<IG5Type> wpBaseTypes = StreamSupport.stream(objectBaseTypes)
				.filter(it -> it instanceof EntityContractObjectG5ProjectType)
				.map(it -> ((EntityContractObjectG5ProjectType) it).getTypePack().getWriteParametersType())
				.collect(Collectors.toList());
		ImmutableSet.Builder<IG5Type> wpBaseTypesBuilder = ImmutableSet.builder();
		wpBaseTypesBuilder.addAll(wpBaseTypes);
		EntityContractWriteParametersG5ProjectType writeParametersType =
				new EntityContractWriteParametersG5ProjectType(namespace, elementName, scope, implScope, uniqueId,
						wpBaseTypesBuilder.build(), typePack);
		
		List<IG5Type> dpBaseTypes = StreamSupport.stream(objectBaseTypes)
				.filter(it -> it instanceof EntityContractObjectG5ProjectType)
				.map(it -> ((EntityContractObjectG5ProjectType) it).getTypePack().getDeleteParametersType())
				.collect(Collectors.toList());
		ImmutableSet.Builder<IG5Type> dpBaseTypesBuilder = ImmutableSet.builder();
		dpBaseTypesBuilder.addAll(dpBaseTypes);
		EntityContractDeleteParametersG5ProjectType deleteParametersType =
				new EntityContractDeleteParametersG5ProjectType(namespace, elementName, scope, implScope, uniqueId,
						dpBaseTypesBuilder.build(), typePack);
		
		List<IG5ProjectType> tabularPartTypes;
		ImmutableMap<String, IEntityTypePackBase.RowTypes> tabularPartTypeByName;
		// The check is made on typeInfo but the cast is on info; both refer to the same object.
		if (typeInfo instanceof ITypeGenInfoWithTabularSections) {
			// Row types are built against the object type and the shared pack, and come back both
			// as a list and keyed by section name.
			TabularSectionCommonUtil.TabularSectionRowTypesInfo typeInfoResult = TabularSectionCommonUtil.createRowTypes(
					itemType, (ITypeGenInfoWithTabularSections) info, typePack);
			tabularPartTypes = typeInfoResult.types;
			tabularPartTypeByName = typeInfoResult.typeByName;
		} else {
			tabularPartTypes = Collections.emptyList();
			tabularPartTypeByName = ImmutableMap.of();
		}
		
		// The six fixed types come first in a fixed order, followed by the row types; the capacity
		// only presizes the list.
		List<IG5ProjectType> resultTypes = new ArrayList<>(6 + 2 * tabularPartTypes.size());
		resultTypes.add(itemType);
		resultTypes.add(itemDataType);
		resultTypes.add(itemRefType);
		resultTypes.add(itemPermissionsComputeDataType);
		resultTypes.add(writeParametersType);
		resultTypes.add(deleteParametersType);
		resultTypes.addAll(tabularPartTypes);

		// The pack is filled only here, after every type exists; until then, lookups on it by type
		// class cannot find these types.
		typePack.setTypePack(new ITypePack.TypePack(resultTypes));
		typePack.setTabularSectionTypeByName(tabularPartTypeByName);
		
		return resultTypes;
	}
	
}
