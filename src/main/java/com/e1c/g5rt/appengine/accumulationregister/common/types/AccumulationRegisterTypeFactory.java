/*
 * Builds every project type for one accumulation register from its type-generation info. A single
 * private type pack is created first and passed to each type's constructor. Once all types exist,
 * createTypes hands the finished list to the pack through setTypePack, so the pack's getters, and
 * base types computed from them, can resolve sibling types. Two permission types are added only
 * when RLS is enabled, and data-lock types come from DataLockTypeUtil.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterConstants;
import com.e1c.g5rt.appengine.accumulationregister.common.rtmetadata.ITypeGenInfoForAccumulationRegister;
import com.e1c.g5rt.appengine.core.entity.common.EntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeUtil;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ProjectItemLocksG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ContractTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.ui.shared.common.EditableRecordG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import java8.util.function.Function;

import javax.inject.Inject;

public class AccumulationRegisterTypeFactory
	implements
		IProjectTypeFactoryPart
{
	/**
	 * Takes no dependencies and is injected with no arguments.
	 */
	@Inject
	AccumulationRegisterTypeFactory()
	{}

	@Override
	public Set<Term> getProjectElementTypes()
	{
		// This factory part handles only the accumulation-register element kind.
		return Collections.singleton(AccumulationRegisterConstants.PROJECT_ELEMENT_KIND_TERM);
	}

	@Override
	public Collection<IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo, Function<String, G5TypeSpec> typeById,
		Function<QName, G5TypeSpec> typeByName, G5CompatibilityMode cmptMode)
	{
		// The cast assumes the info for this element kind is an
		// ITypeGenInfoForAccumulationRegister. Any other implementation throws ClassCastException
		// here.
		ITypeGenInfoForAccumulationRegister typeGenInfoForRegister = (ITypeGenInfoForAccumulationRegister)typeGenInfo;
		Term projectElementName = typeGenInfoForRegister.cfgObjName();
		String projectElementId = typeGenInfoForRegister.uuid();
		NamespaceTerm namespace = typeGenInfoForRegister.namespace();
		VisibilityScope scope = typeGenInfoForRegister.scope();

		// At this point the pack has only its UUID, its qualified name and the current-totals
		// flag. Its type list stays unset until the end of this method.
		AccumulationRegisterTypePack typePack =
			new AccumulationRegisterTypePack(
				IEntityTypePackBase.projectElementUUID(typeGenInfoForRegister),
				QNames.create(namespace, projectElementName),
				typeGenInfoForRegister.isCurrentTotalsEnabled());

		// Contract type names are resolved to types through typeByName.
		List<IG5Type> recordContractTypes =
			ContractTypesHelper.getTypes(typeGenInfoForRegister.recordContractTypeNames(), typeByName);
		List<IG5Type> managerContractTypes =
			ContractTypesHelper.getTypes(typeGenInfoForRegister.managerContractTypeNames(), typeByName);

		AccumulationRegisterWriteParametersG5ProjectType writeParametersType =
			new AccumulationRegisterWriteParametersG5ProjectType(namespace, projectElementName, scope, projectElementId,
				typePack);
		AccumulationRegisterRecordKeyG5ProjectType recordKeyType =
			new AccumulationRegisterRecordKeyG5ProjectType(namespace, projectElementName, scope, projectElementId,
				typePack);
		AccumulationRegisterRecordKeyReferenceG5ProjectType recordKeyReferenceType =
			new AccumulationRegisterRecordKeyReferenceG5ProjectType(namespace, projectElementName, scope,
				projectElementId, typePack);
		// The record type's base set needs the write-parameters and record-key types, so those two
		// must be constructed before it.
		AccumulationRegisterRecordG5ProjectType recordType =
			new AccumulationRegisterRecordG5ProjectType(namespace, projectElementName, scope, projectElementId,
				getRecordBaseTypes(writeParametersType, recordKeyType, recordContractTypes), typePack);
		AccumulationRegisterDataG5ProjectType recordDataType =
			new AccumulationRegisterDataG5ProjectType(namespace, projectElementName, scope, projectElementId, typePack);
		AccumulationRegisterRecordSetG5ProjectType recordSetType =
			new AccumulationRegisterRecordSetG5ProjectType(namespace, projectElementName, scope, projectElementId,
				typePack);
		AccumulationRegisterRecordSetDataG5ProjectType recordSetDataType =
			new AccumulationRegisterRecordSetDataG5ProjectType(namespace, projectElementName, scope, projectElementId,
				typePack);
		AccumulationRegisterRecordSetFilterG5ProjectType recordSetFilterType =
			new AccumulationRegisterRecordSetFilterG5ProjectType(namespace, projectElementName, scope, projectElementId,
				typePack);
		AccumulationRegisterRecordSetFilterDataG5ProjectType recordSetFilterDataType =
			new AccumulationRegisterRecordSetFilterDataG5ProjectType(namespace, projectElementName, scope,
				projectElementId, typePack);
		AccumulationRegisterMainFilterKeyG5ProjectType mainFilterKeyType =
			new AccumulationRegisterMainFilterKeyG5ProjectType(namespace, projectElementName, scope, projectElementId,
				typePack);
		AccumulationRegisterG5ProjectType managerType =
			new AccumulationRegisterG5ProjectType(namespace, projectElementName, scope, projectElementId,
				managerContractTypes, typePack);

		// These stay null when RLS is off. Neither is ever added then, and the pack's permission
		// getters return null because findTypes finds nothing.
		AccumulationRegisterPermissionsComputeDataG5ProjectType permissionComputeDataType = null;
		AccumulationRegisterDimensionsPermissionsKeyG5ProjectType dimensionsPermissionsKeyType = null;
		boolean rlsEnabled = typeGenInfoForRegister.isRlsEnabled();
		if (rlsEnabled)
		{
			permissionComputeDataType =
				new AccumulationRegisterPermissionsComputeDataG5ProjectType(namespace, projectElementName, scope,
					projectElementId, typePack);
			dimensionsPermissionsKeyType =
				new AccumulationRegisterDimensionsPermissionsKeyG5ProjectType(namespace, projectElementName, scope,
					projectElementId, typePack);
		}

		List<ProjectItemLocksG5ProjectType> dataLockTypes =
			DataLockTypeUtil.createDataLockTypes(typeGenInfoForRegister, typePack);

		// The list order is the order returned. With RLS off and two data-lock types, the result
		// has 11 fixed types plus 2, for 13 entries.
		List<IG5ProjectType> resultTypes = new ArrayList<>(10
			+ (rlsEnabled ? 2 : 0) + dataLockTypes.size());
		resultTypes.add(recordType);
		resultTypes.add(recordDataType);
		resultTypes.add(recordKeyType);
		resultTypes.add(recordKeyReferenceType);
		resultTypes.add(managerType);
		// The two permission types are inserted right after the manager, and only when RLS is
		// enabled.
		if (rlsEnabled)
		{
			resultTypes.add(permissionComputeDataType);
			resultTypes.add(dimensionsPermissionsKeyType);
		}
		resultTypes.add(recordSetType);
		resultTypes.add(recordSetDataType);
		resultTypes.add(recordSetFilterType);
		resultTypes.add(recordSetFilterDataType);
		resultTypes.add(mainFilterKeyType);
		resultTypes.add(writeParametersType);
		resultTypes.addAll(dataLockTypes);

		// Filling the pack must come after every type is constructed. Before this line, pack
		// lookups such as getEntityType, which the record set's getBaseTypes uses, have no types
		// to search.
		typePack.setTypePack(new ITypePack.TypePack(resultTypes));
		return resultTypes;
	}

	/**
	 * Holds the register's identity, its name and whether current totals are stored. The typePack
	 * field it assigns comes from EntityTypePackBase.
	 */
	private static final class AccumulationRegisterTypePack
		extends
			EntityTypePackBase
		implements
			IAccumulationRegisterTypePack
	{

		private final boolean storeCurrentTotals;

		private AccumulationRegisterTypePack(UUID uniqueId, QNames entityName, boolean storeCurrentTotals)
		{
			super(uniqueId, entityName);
			this.storeCurrentTotals = storeCurrentTotals;
		}

		/**
		 * createTypes is the only caller, and it calls this once, after all types are created.
		 */
		private void setTypePack(ITypePack.TypePack typePack)
		{
			this.typePack = typePack;
		}

		@Override
		public ImmutableMap<String, IEntityTypePackBase.RowTypes> getTabularPartRowTypes()
		{
			// Registers have no tabular parts, so there are no row types to map.
			return ImmutableMap.of();
		}

		@Override
		@Nullable
		public QName getCurrentTotalsViewName()
		{
			// Appends ".CurrentTotals" to the entity view name and converts the namespace with
			// namespaceToSys. For example, a view named "Sales" gives "Sales.CurrentTotals". The
			// result is null when current totals are disabled.
			return storeCurrentTotals
				? QName.create(NamespaceUtils.namespaceToSys(getEntityViewName().getNamespace()),
					getEntityViewName().getName() + ".CurrentTotals") //$NON-NLS-S$
				: null;
		}

	}

	/**
	 * Combines EditableRecordG5Type, specialized with the record-key and write-parameters type
	 * sets in that order, with the contract types. ImmutableSet keeps insertion order and drops
	 * duplicate contract types.
	 */
	private Set<IG5Type> getRecordBaseTypes(AccumulationRegisterWriteParametersG5ProjectType writeParametersType,
		AccumulationRegisterRecordKeyG5ProjectType recordKeyType, List<IG5Type> contractTypes)
	{
		ImmutableSet.Builder<IG5Type> builder = ImmutableSet.builder();
		builder.add(
			EditableRecordG5Type.INSTANCE.specialize(
				Arrays.asList(recordKeyType.asTypeSet(), writeParametersType.asTypeSet())));
		builder.addAll(contractTypes);
		return builder.build();
	}

}
