/*
 * Builds every runtime project type for one document metadata element: the object, data,
 * reference, manager, write-parameter and delete-parameter types, an optional
 * permissions-compute-data type, data lock types and tabular section row types. createTypes reads
 * names, id, namespace and scope from the generation info. It derives contract base types when
 * that info is document-specific and creates each type around one shared DocumentTypePack. Only at
 * the end does it fill that pack with the finished type list and the tabular-section map. Every
 * type therefore holds its pack before the pack has contents, and the pack is complete only once
 * createTypes returns.
 */
package com.e1c.g5rt.appengine.document.common.types;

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
import com.e1c.g5rt.appengine.document.common.DocumentConstants;
import com.e1c.g5rt.appengine.document.common.rtmetadata.ITypeGenInfoForDocument;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentG5Type;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentObjectG5Type;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentReferenceG5Type;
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
 * Фабрика типов документа
 */
public final class DocumentTypesFactory implements IProjectTypeFactoryPart
{
	/**
	 * Empty injectable constructor; the factory keeps no fields, so one instance can serve any
	 * number of createTypes calls.
	 */
	@Inject
	@SuppressWarnings("unused")
	DocumentTypesFactory()
	{
	}

	@Override
	public Set<Term> getProjectElementTypes()
	{
		// Declares the single project element kind this part builds types for.
		return Collections.singleton(DocumentConstants.PROJECT_ELEMENT_KIND_TERM);
	}

	@Override
	public Collection<IG5ProjectType> createTypes(
		ITypeGenInfo typeGenInfo, Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName,
		G5CompatibilityMode cmptMode)
	{

		// Unchecked cast: any generation info reaching this factory must implement
		// ITypeGenInfoForProjectElement, or a ClassCastException is thrown before any type is
		// built.
		ITypeGenInfoForProjectElement docTypeGenInfo = (ITypeGenInfoForProjectElement)typeGenInfo;
		Term projectElementName = docTypeGenInfo.cfgObjName();
		String uniqueId = docTypeGenInfo.uuid();
		NamespaceTerm namespace = docTypeGenInfo.namespace();
		VisibilityScope scope = docTypeGenInfo.scope();

		// Created empty and handed to every type below; its type list and tabular map are set only
		// after all types exist.
		DocumentTypePack typePack = new DocumentTypePack(
			IEntityTypePackBase.projectElementUUID(docTypeGenInfo), QNames.create(namespace, projectElementName));

		List<IG5Type> objectBaseTypes;
		List<IG5Type> managerBaseTypes;
		// Contract base types come only from document-specific info; any other info yields empty
		// lists, so every type gets just its standard bases.
		if (typeGenInfo instanceof ITypeGenInfoForDocument)
		{
			ITypeGenInfoForDocument tgi = (ITypeGenInfoForDocument)typeGenInfo;
			// Contract names are resolved to types through the caller's typeByName lookup.
			objectBaseTypes = ContractTypesHelper.getTypes(tgi.objectContractTypeNames(), typeByName);
			managerBaseTypes = ContractTypesHelper.getTypes(tgi.managerContractTypeNames(), typeByName);
		}
		else
		{
			objectBaseTypes = Collections.emptyList();
			managerBaseTypes = Collections.emptyList();
		}

		// Параметры записи и удаления

		DocumentWriteParametersG5ProjectType documentWriteParametersType = new DocumentWriteParametersG5ProjectType(
			namespace, projectElementName, scope, uniqueId, EntityContractUtils.getWriteParamsBaseTypes(objectBaseTypes),
			typePack);

		DocumentDeleteParametersG5ProjectType documentDeleteParametersType = new DocumentDeleteParametersG5ProjectType(
			namespace, projectElementName, scope, uniqueId, EntityContractUtils.getDeleteParamsBaseTypes(objectBaseTypes),
			typePack);

		// Stays null unless row-level security is enabled; null keeps the type out of the result,
		// and the pack's permissions accessor then returns null.
		DocumentPermissionsComputeDataG5ProjectType documentPermissionsComputeDataType = null;
		if (typeGenInfo instanceof ITypeGenInfoForDocument &&
			((ITypeGenInfoForDocument)typeGenInfo).isRlsEnabled())
		{
			documentPermissionsComputeDataType = new DocumentPermissionsComputeDataG5ProjectType(
				namespace, projectElementName, scope, uniqueId, typePack);
		}

		// Ссылка

		List<IG5Type> refBaseTypes = StreamSupport.stream(objectBaseTypes)
			.filter(t -> t instanceof EntityContractObjectG5ProjectType)
			.map(t -> ( (EntityContractObjectG5ProjectType)t ).getTypePack().getReferenceType())
			.collect(Collectors.toList());

		// The reference bases are the standard document reference plus the reference type of each
		// contract object base; ImmutableSet drops duplicates and keeps insertion order, so the
		// standard base stays first.
		ImmutableSet.Builder<IG5Type> refBaseTypesBuilder = ImmutableSet.builder();
		refBaseTypesBuilder.add(DocumentReferenceG5Type.INSTANCE);
		refBaseTypesBuilder.addAll(refBaseTypes);

		// The reference type must exist before the object type, because the object's editable base
		// is specialized with it.
		DocumentReferenceG5ProjectType documentItemRefType = new DocumentReferenceG5ProjectType(
			namespace, projectElementName, scope, uniqueId, refBaseTypesBuilder.build(), typePack);

		// Объект

		ImmutableSet.Builder<IG5Type> objectBaseTypesBuilder = ImmutableSet.builder();

		objectBaseTypesBuilder.add(DocumentObjectG5Type.INSTANCE);
		objectBaseTypesBuilder.add(PresentableG5Type.INSTANCE);
		objectBaseTypesBuilder.add(ConstructableG5Type.INSTANCE);
		// Specializes the editable-object base with this document's reference, write-parameter and
		// delete-parameter types, in that order, so all three must be created first.
		objectBaseTypesBuilder.add(EditableObjectG5Type.INSTANCE.specialize(
			Arrays.asList(
				documentItemRefType.asTypeSet(), documentWriteParametersType.asTypeSet(),
				documentDeleteParametersType.asTypeSet())));

		// Contract bases come after the four standard bases; any that duplicate one of them are
		// dropped by the set.
		objectBaseTypesBuilder.addAll(objectBaseTypes);

		DocumentObjectG5ProjectType documentItemType = new DocumentObjectG5ProjectType(
			namespace, projectElementName, scope, uniqueId, objectBaseTypesBuilder.build(), typePack);

		// Данные

		DocumentDataG5ProjectType documentItemDataType = new DocumentDataG5ProjectType(
			namespace, projectElementName, scope, uniqueId, EntityContractUtils.getDataBaseTypes(objectBaseTypes),
			typePack);

		// Менеджер

		ImmutableSet.Builder<IG5Type> managerBaseTypesBuilder = ImmutableSet.builder();
		// The manager's bases are the standard document manager followed by any contract manager
		// types.
		managerBaseTypesBuilder.add(DocumentG5Type.INSTANCE);
		managerBaseTypesBuilder.addAll(managerBaseTypes);

		DocumentG5ProjectType managerType = new DocumentG5ProjectType(
			namespace, projectElementName, scope, uniqueId, managerBaseTypesBuilder.build(), typePack);

		List<ProjectItemLocksG5ProjectType> dataLockTypes;
		if (typeGenInfo instanceof ITypeGenInfoForDocument)
		{
			// Lock types are built only for document-specific info, which this cast takes to carry
			// data lock information as well.
			dataLockTypes =
				DataLockTypeUtil.createDataLockTypes((ITypeGenInfoWithDataLocks)typeGenInfo, typePack);
		}
		else
		{
			dataLockTypes = Collections.emptyList();
		}

		List<IG5ProjectType> tabularPartTypes;
		ImmutableMap<String, IEntityTypePackBase.RowTypes> tabularPartTypeByName;
		// Info without tabular sections leaves an empty list and an empty map, so
		// getTabularPartRowTypes later returns an empty map rather than failing.
		if (typeGenInfo instanceof ITypeGenInfoWithTabularSections)
		{
			// Row types are given the finished object type, so this step must follow its creation.
			TabularSectionCommonUtil.TabularSectionRowTypesInfo typeInfo = TabularSectionCommonUtil.createRowTypes(
				documentItemType, (ITypeGenInfoWithTabularSections)typeGenInfo, typePack);
			tabularPartTypes = typeInfo.types;
			tabularPartTypeByName = typeInfo.typeByName;
		}
		else
		{
			tabularPartTypes = Collections.emptyList();
			tabularPartTypeByName = ImmutableMap.of();
		}

		// Capacity estimate: seven fixed slots (six types plus the optional permissions type), one
		// per lock type and two per tabular type; for example 2 lock types and 3 tabular types
		// give 7 + 2 + 6 = 15.
		List<IG5ProjectType> resultTypes = new ArrayList<>(
			7 + dataLockTypes.size() + tabularPartTypes.size() * 2);

		// Result order: object, data, reference, manager, optional permissions, write parameters,
		// delete parameters, then lock types and tabular row types.
		resultTypes.add(documentItemType);
		resultTypes.add(documentItemDataType);
		resultTypes.add(documentItemRefType);
		resultTypes.add(managerType);
		if (documentPermissionsComputeDataType != null)
		{
			resultTypes.add(documentPermissionsComputeDataType);
		}
		resultTypes.add(documentWriteParametersType);
		resultTypes.add(documentDeleteParametersType);
		resultTypes.addAll(dataLockTypes);
		resultTypes.addAll(tabularPartTypes);

		// Fills the shared pack last, after every type is built, so each type's pack holds the
		// same list that is returned.
		typePack.setTypePack(new ITypePack.TypePack(resultTypes));
		typePack.setTabularSectionTypeByName(tabularPartTypeByName);

		return resultTypes;
	}

	/**
	 * Pack shared by all types of one document; its two private setters are called only by
	 * createTypes, once each.
	 */
	private static final class DocumentTypePack extends EntityTypePackBase implements IDocumentTypePack
	{
		/**
		 * Null until createTypes sets it; afterwards it may be an empty map.
		 */
		private ImmutableMap<String, IEntityTypePackBase.RowTypes> tabularPartTypeByName;

		private DocumentTypePack(UUID uniqueId, QNames entityName)
		{
			super(uniqueId, entityName);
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
			// Throws instead of returning null if the map is read before createTypes has set it.
			Preconditions.checkNotNull(tabularPartTypeByName);
			return tabularPartTypeByName;
		}
	}
}
