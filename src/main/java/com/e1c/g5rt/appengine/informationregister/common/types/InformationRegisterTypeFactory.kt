/*
 * Builds every project type for one information register element from its generation info and
 * returns them in one list. Each type gets the same InformationRegisterTypePack. Only after the
 * whole list is built does setTypePack store it in that pack, so a lookup through the pack sees
 * all the types only once createTypes has stored them. The record-key and write-parameters types
 * are made first, because the record type's base set specializes EditableRecordG5Type with them.
 * Permission-related types are added only when the RLS and periodic flags allow it.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.EntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeUtil
import com.e1c.g5rt.appengine.core.entitylocking.common.types.ITypeGenInfoWithDataLocks
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart
import com.e1c.g5rt.appengine.core.mdd.common.types.ContractTypesHelper
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack
import com.e1c.g5rt.appengine.core.ui.shared.common.EditableRecordG5Type
import com.e1c.g5rt.appengine.informationregister.common.InformationRegisterConstants
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.ITypeGenInfoForInformationRegister
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.e1c.g5rt.utils.common.Term
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import java8.util.function.Function
import java.util.UUID
import javax.inject.Inject

class InformationRegisterTypeFactory @Inject constructor() : IProjectTypeFactoryPart{

	override fun getProjectElementTypes(): Set<Term> {
		return setOf(InformationRegisterConstants.PROJECT_ELEMENT_KIND_TERM)
	}

	override fun createTypes(typeGenInfo: ITypeGenInfo, typeById: Function<String, G5TypeSpec>,
		typeByName: Function<QName, G5TypeSpec>, cmptMode: G5CompatibilityMode): Collection<IG5ProjectType> {
		// check throws IllegalStateException when the info is not for a project element. The cast
		// on the next line throws ClassCastException when it is not register-specific info. The
		// data-lock cast below fails in the same way.
		check(typeGenInfo is ITypeGenInfoForProjectElement)
		val typeGenInfoForReg: ITypeGenInfoForInformationRegister = typeGenInfo as ITypeGenInfoForInformationRegister
		val projectObjectName = typeGenInfo.cfgObjName()
		val uniqueId = typeGenInfo.uuid()
		val namespace = typeGenInfo.namespace()
		val scope = typeGenInfo.scope()
		// Two identifiers are used here. The string uniqueId goes into every type id, and this
		// UUID keys the shared type pack.
		val uuid: UUID = IEntityTypePackBase.projectElementUUID(typeGenInfo)
		val names = QNames.create(typeGenInfoForReg.qName)
		val typePack = InformationRegisterTypePack(uuid, names)
		val dataLockTypes: List<IG5ProjectType> =
				DataLockTypeUtil.createDataLockTypes(typeGenInfo as ITypeGenInfoWithDataLocks, typePack)

		// There are 11 types that are always added. For example, with 3 data-lock types and RLS
		// off, 14 entries exactly fill this capacity. If the register is also periodic with RLS
		// on, 16 entries are added, and the list grows past its initial size.
		val resultTypes: MutableList<IG5ProjectType> = ArrayList(11 + dataLockTypes.size)
		val writeParametersType = InformationRegisterWriteParametersG5ProjectType(
				namespace, projectObjectName, scope, uniqueId, typePack)
		val recordKeyType = InformationRegisterRecordKeyG5ProjectType(
				namespace, projectObjectName, scope, uniqueId, typePack)
		val objectBaseTypesBuilder = ImmutableSet. builder<IG5Type>()
		// The record-key type set is given first and the write-parameters type set second. These
		// are the same instances that are added to the result list later.
		objectBaseTypesBuilder.add(EditableRecordG5Type.INSTANCE.specialize(listOf<G5TypeSet>(
				recordKeyType.asTypeSet(), writeParametersType.asTypeSet())))
		// Contract types are resolved by name through typeByName. ImmutableSet keeps insertion
		// order and drops duplicates, so the editable-record type stays first.
		objectBaseTypesBuilder.addAll(
				ContractTypesHelper.getTypes(typeGenInfoForReg.recordContractTypeNames(), typeByName))
		val set = objectBaseTypesBuilder.build()
		resultTypes.add(
				InformationRegisterRecordG5ProjectType(
						namespace, projectObjectName, scope, uniqueId, set, typePack))
		resultTypes.add(InformationRegisterDataG5ProjectType(
				namespace, projectObjectName, scope, uniqueId, typePack))
		resultTypes.add(recordKeyType)
		val managerBaseTypes = ContractTypesHelper.getTypes(typeGenInfoForReg.managerContractTypeNames(), typeByName)
		resultTypes.add(InformationRegisterG5ProjectType(namespace, projectObjectName, scope,
				uniqueId, managerBaseTypes, typePack))
		// The permissions-compute-data type exists only for registers with RLS enabled.
		if (typeGenInfoForReg.isRlsEnabled) {
			resultTypes.add(
					InformationRegisterPermissionsComputeDataG5ProjectType(
							namespace, projectObjectName, scope, uniqueId, typePack))
		}
		resultTypes.add(InformationRegisterRecordSetG5ProjectType(
				namespace, projectObjectName, scope, uniqueId, typePack))
		resultTypes.add(InformationRegisterRecordSetDataG5ProjectType(
				namespace, projectObjectName, scope, uniqueId, typePack))
		resultTypes.add(InformationRegisterRecordSetFilterG5ProjectType(
				namespace, projectObjectName, scope, uniqueId, typePack))
		resultTypes.add(InformationRegisterRecordSetFilterDataG5ProjectType(
				namespace, projectObjectName, scope, uniqueId, typePack))
		// The dimensions permissions key needs both flags. A periodic register without RLS, or a
		// non-periodic register with RLS, gets no such type.
		if (typeGenInfoForReg.isPeriodic && typeGenInfoForReg.isRlsEnabled) {
			resultTypes.add(InformationRegisterDimensionsPermissionsKeyG5ProjectType(
					namespace, projectObjectName, scope, uniqueId, typePack))
		}
		resultTypes.add(writeParametersType)
		resultTypes.add(InformationRegisterMainFilterKeyG5ProjectType(
				namespace, projectObjectName, scope, uniqueId, typePack))
		// The data-lock types keep the order in which DataLockTypeUtil returned them. They sit
		// between the main-filter key and the record-key reference.
		resultTypes.addAll(dataLockTypes)
		resultTypes.add(InformationRegisterRecordKeyReferenceG5ProjectType(
				namespace, projectObjectName, scope, uniqueId, typePack))

		// This step must come last so that the pack holds every type. The same resultTypes list is
		// then returned to the caller.
		typePack.setTypePack(ITypePack.TypePack(resultTypes))
		return resultTypes
	}

	/**
	 * The pack starts empty and is filled once by setTypePack. It always reports an empty map of
	 * tabular-part row types.
	 */
	private class InformationRegisterTypePack(uniqueId: UUID, entityName: QNames) :
		EntityTypePackBase(uniqueId, entityName), IInformationRegisterTypePack {

		fun setTypePack(typePack: ITypePack.TypePack) {
			this.typePack = typePack
		}

		override fun getTabularPartRowTypes(): ImmutableMap<String, IEntityTypePackBase.RowTypes> {
			return ImmutableMap.of()
		}
	}
}
