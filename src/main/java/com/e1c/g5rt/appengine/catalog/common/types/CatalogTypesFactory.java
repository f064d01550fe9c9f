/*
 * Builds every runtime type for one catalog project element: object, data, reference, manager,
 * write and delete parameters, an optional permissions-compute-data type, data-lock types and
 * tabular-section row types. createTypes reads the element's name, id, namespace and scope,
 * creates one CatalogTypePack, and passes that pack to each type it constructs so the types can
 * reach one another. Contract base types are resolved only when the input is an
 * ITypeGenInfoForCatalog; otherwise the base lists stay empty. The pack receives the finished type
 * list and tabular map only at the end of createTypes, so getTabularPartRowTypes fails its null
 * check if it is called before then.
 */
package com.e1c.g5rt.appengine.catalog.common.types;

import com.e1c.g5rt.appengine.catalog.common.CatalogConstants;
import com.e1c.g5rt.appengine.catalog.common.rtmetadata.ITypeGenInfoForCatalog;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogG5Type;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogObjectG5Type;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogReferenceG5Type;
import com.e1c.g5rt.appengine.core.contracts.common.EntityContractUtils;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.EntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.TabularSectionCommonUtil;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ITypeGenInfoWithTabularSections;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeUtil;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ITypeGenInfoWithDataLocks;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ProjectItemLocksG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ContractTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.ui.shared.common.EditableObjectG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ConstructableG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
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
 * Фабрика для создаения типов проекта.
 */
public final class CatalogTypesFactory
		implements IProjectTypeFactoryPart
{

	@Inject
	CatalogTypesFactory()
	{}

	/**
	 * Declares that this factory part handles one project element kind, the catalog kind term.
	 */
	@Override
	public Set<Term> getProjectElementTypes()
	{
		return Collections.singleton(CatalogConstants.PROJECT_ELEMENT_KIND_TERM);
	}

	@Override
	public Collection<IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo,
			Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName,
			G5CompatibilityMode cmptMode)
	{
		// The cast is unchecked, so an input that is not an ITypeGenInfoForProjectElement throws
		// ClassCastException here.
		ITypeGenInfoForProjectElement typeGenInfoForCatalog =
					(ITypeGenInfoForProjectElement)typeGenInfo;

		Term cfgObjectName = typeGenInfoForCatalog.cfgObjName();
		String uniqueId = typeGenInfoForCatalog.uuid();
		NamespaceTerm namespace = typeGenInfoForCatalog.namespace();
		VisibilityScope scope = typeGenInfoForCatalog.scope();

		// The pack is created before any type because every constructor below takes it; it holds
		// no types until setTypePack near the end.
		CatalogTypePack typePack = new CatalogTypePack(
				IEntityTypePackBase.projectElementUUID(
						typeGenInfoForCatalog),
				QNames.create(namespace, cfgObjectName));

		List<IG5Type> objectBaseTypes;
		List<IG5Type> managerBaseTypes;
		// Contract type names are resolved through typeByName only for catalog-specific info; they
		// feed the object, data, parameter and reference base types below.
		if (typeGenInfoForCatalog instanceof ITypeGenInfoForCatalog)
		{
			ITypeGenInfoForCatalog catTgi = (ITypeGenInfoForCatalog)typeGenInfoForCatalog;

			objectBaseTypes = ContractTypesHelper.getTypes(catTgi.objectContractTypeNames(),
					typeByName);
			managerBaseTypes = ContractTypesHelper.getTypes(catTgi.managerContractTypeNames(),
					typeByName);
		}
		else
		{
			objectBaseTypes = Collections.emptyList();
			managerBaseTypes = Collections.emptyList();
		}

		// The write and delete parameter types are built before the object type because the
		// EditableObject specialization needs their type sets.
		CatalogWriteParametersG5ProjectType writeParametersType =
				new CatalogWriteParametersG5ProjectType(namespace, cfgObjectName, scope, uniqueId,
						EntityContractUtils.getWriteParamsBaseTypes(objectBaseTypes), typePack);
		CatalogDeleteParametersG5ProjectType deleteParametersType =
				new CatalogDeleteParametersG5ProjectType(namespace, cfgObjectName, scope, uniqueId,
						EntityContractUtils.getDeleteParamsBaseTypes(objectBaseTypes), typePack);

		// Created only when row-level security is enabled; otherwise it stays null, is left out of
		// the result, and the pack's getPermissionsComputeDataType returns null.
		CatalogPermissionsComputeDataG5ProjectType catalogPermissionsComputeDataType = null;
		if (typeGenInfoForCatalog instanceof ITypeGenInfoForCatalog
				&& ((ITypeGenInfoForCatalog)typeGenInfoForCatalog).isRlsEnabled())
		{
			catalogPermissionsComputeDataType =
				new CatalogPermissionsComputeDataG5ProjectType(namespace, cfgObjectName, scope,
						uniqueId, typePack);
		}

		// Each contract object base type contributes its own reference type, so the catalog
		// reference inherits from the matching contract references; base types of any other class
		// are dropped.
		List<IG5Type> refBaseTypes = StreamSupport.stream(objectBaseTypes)
				.filter(t -> t instanceof EntityContractObjectG5ProjectType)
				.map(t -> ((EntityContractObjectG5ProjectType)t).getTypePack().getReferenceType())
				.collect(Collectors.toList());

		// ImmutableSet drops duplicates and keeps insertion order, so the standard catalog
		// reference type comes first.
		ImmutableSet.Builder<IG5Type> refBaseTypesBuilder = ImmutableSet.builder();
		refBaseTypesBuilder.add(CatalogReferenceG5Type.INSTANCE);
		refBaseTypesBuilder.addAll(refBaseTypes);

		CatalogReferenceG5ProjectType catalogItemRefType =
				new CatalogReferenceG5ProjectType(namespace, cfgObjectName, scope, uniqueId,
						refBaseTypesBuilder.build(),
						typePack);

		ImmutableSet.Builder<IG5Type> objectBaseTypesBuilder = ImmutableSet.builder();
		objectBaseTypesBuilder.add(CatalogObjectG5Type.INSTANCE);
		objectBaseTypesBuilder.add(PresentableG5Type.INSTANCE);
		objectBaseTypesBuilder.add(ConstructableG5Type.INSTANCE);
		// EditableObject is specialized with the reference, write-parameters and delete-parameters
		// type sets, in that order.
		objectBaseTypesBuilder.add(EditableObjectG5Type.INSTANCE.specialize(
				Arrays.asList(catalogItemRefType.asTypeSet(),
						writeParametersType.asTypeSet(), deleteParametersType.asTypeSet())));
		objectBaseTypesBuilder.addAll(objectBaseTypes);

		CatalogObjectG5ProjectType catalogItemType =
				new CatalogObjectG5ProjectType(namespace, cfgObjectName, scope, uniqueId,
						objectBaseTypesBuilder.build(), typePack);

		CatalogDataG5ProjectType catalogItemDataType =
				new CatalogDataG5ProjectType(namespace, cfgObjectName, scope, uniqueId,
						EntityContractUtils.getDataBaseTypes(objectBaseTypes),
						typePack);

		ImmutableSet.Builder<IG5Type> managerBaseTypesBuilder = ImmutableSet.builder();
		managerBaseTypesBuilder.add(CatalogG5Type.INSTANCE);
		managerBaseTypesBuilder.addAll(managerBaseTypes);

		CatalogG5ProjectType managerType =
				new CatalogG5ProjectType(namespace, cfgObjectName, scope, uniqueId,
						managerBaseTypesBuilder.build(), typePack);

		List<ProjectItemLocksG5ProjectType> dataLockTypes;
		// Assumes catalog info also implements ITypeGenInfoWithDataLocks; the cast of typeGenInfo,
		// the same object, throws ClassCastException otherwise.
		if (typeGenInfoForCatalog instanceof ITypeGenInfoForCatalog)
		{
			dataLockTypes = DataLockTypeUtil.createDataLockTypes(
					(ITypeGenInfoWithDataLocks)typeGenInfo, typePack);
		}
		else
		{
			dataLockTypes = Collections.emptyList();
		}

		List<IG5ProjectType> tabularPartTypes;
		ImmutableMap<String, IEntityTypePackBase.RowTypes> tabularPartTypeByName;
		// Row types are created after catalogItemType because createRowTypes takes it as the owner
		// type.
		if (typeGenInfoForCatalog instanceof ITypeGenInfoWithTabularSections)
		{
			TabularSectionCommonUtil.TabularSectionRowTypesInfo typeInfo = TabularSectionCommonUtil.createRowTypes(
					catalogItemType,
					(ITypeGenInfoWithTabularSections)typeGenInfo,
					typePack);
			tabularPartTypes = typeInfo.types;
			tabularPartTypeByName = typeInfo.typeByName;
		}
		else
		{
			tabularPartTypes = Collections.emptyList();
			tabularPartTypeByName = ImmutableMap.of();
		}

		// 7 is the count of fixed types with the optional permissions type included, and each
		// tabular section is reckoned at two types; for example 2 lock types and 3 sections give
		// an initial capacity of 7+2+6=15, which only sizes the list.
		List<IG5ProjectType> resultTypes =
				new ArrayList<>(7 + dataLockTypes.size() + tabularPartTypes.size() * 2);
		// Result order: item, data, reference, manager, optional permissions, write parameters,
		// delete parameters, then lock types and tabular row types.
		resultTypes.add(catalogItemType);
		resultTypes.add(catalogItemDataType);
		resultTypes.add(catalogItemRefType);
		resultTypes.add(managerType);
		if (catalogPermissionsComputeDataType != null)
		{
			resultTypes.add(catalogPermissionsComputeDataType);
		}
		resultTypes.add(writeParametersType);
		resultTypes.add(deleteParametersType);
		resultTypes.addAll(dataLockTypes);
		resultTypes.addAll(tabularPartTypes);

		// Filling the pack last ensures it holds every created type, including lock and row types.
		typePack.setTypePack(new ITypePack.TypePack(resultTypes));
		typePack.setTabularSectionTypeByName(tabularPartTypeByName);

		return resultTypes;
	}

	/**
	 * Mutable pack shared by all types of one catalog; createTypes fills it through the two
	 * private setters after constructing the types.
	 */
	private static final class CatalogTypePack extends EntityTypePackBase
			implements ICatalogTypePack
	{
		private ImmutableMap<String, IEntityTypePackBase.RowTypes> tabularPartTypeByName;

		private CatalogTypePack(UUID cfgObjectUUID, QNames qnames)
		{
			super(cfgObjectUUID, qnames);
		}

		private void setTypePack(ITypePack.TypePack typePack)
		{
			this.typePack = typePack;
		}

		private void setTabularSectionTypeByName(
				ImmutableMap<String, IEntityTypePackBase.RowTypes> tabularPartTypeByName)
		{
			this.tabularPartTypeByName = tabularPartTypeByName;
		}

		@Override
		public ImmutableMap<String, IEntityTypePackBase.RowTypes> getTabularPartRowTypes()
		{
			// Throws NullPointerException before setTabularSectionTypeByName has run; catalogs
			// without tabular sections get an empty map, not null.
			Preconditions.checkNotNull(tabularPartTypeByName);
			return tabularPartTypeByName;
		}
	}
}
