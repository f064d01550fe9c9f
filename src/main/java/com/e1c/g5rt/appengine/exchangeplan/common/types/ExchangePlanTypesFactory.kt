/*
 * Builds every project type for one exchange plan configuration object. A single
 * ExchangePlanTypePack is created first and handed to each type's constructor. The pack is given
 * the finished type list and tabular-part map only at the end. Contract types resolved by name are
 * folded into the base types of the object, reference and manager types. Write, delete and data
 * bases are derived from the object contracts. The reference, write and delete types are built
 * before the node type because its editable-object base is specialized with them.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types

import com.e1c.g5rt.appengine.core.contracts.common.EntityContractUtils
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.entity.common.EntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.common.TabularSectionCommonUtil
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeUtil
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart
import com.e1c.g5rt.appengine.core.mdd.common.types.ContractTypesHelper
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack
import com.e1c.g5rt.appengine.core.ui.shared.common.EditableObjectG5Type
import com.e1c.g5rt.appengine.dataschema.common.types.DataSchemaTypesUtils
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.ITypeGenInfoForExchangePlan
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanObjectG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanReferenceG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.base.PresentableG5Type
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.e1c.g5rt.utils.common.Term
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import java.util.UUID
import java8.util.function.Function
import javax.inject.Inject

/**
 * Class generating `G5` types describing exchange plans.
 */
@Suppress("Unused")
class ExchangePlanTypesFactory
/**
 * Constructor for [ExchangePlanTypesFactory].
 */
@Inject
constructor() : IProjectTypeFactoryPart {
  /**
   * @inheritDoc
   */
  override fun getProjectElementTypes(): Set<Term> {
    // Only project elements of the exchange plan kind reach this factory.
    return setOf(ExchangePlanConstants.PROJECT_ELEMENT_KIND_TERM)
  }

  /**
   * @inheritDoc
   */
  override fun createTypes(typeGenInfo: ITypeGenInfo?,
                           typeById: Function<String, G5TypeSpec?>?,
                           typeByName: Function<QName, G5TypeSpec?>?,
                           cmptMode: G5CompatibilityMode): MutableCollection<IG5ProjectType> {
    // The cast assumes the caller passes exchange-plan info; any other ITypeGenInfo, or null,
    // makes this line throw. The cast also smart-casts typeGenInfo for the isRlsEnabled check
    // below.
    val typeGenInfoForExchangePlan = typeGenInfo as ITypeGenInfoForExchangePlan
    val elementName = typeGenInfoForExchangePlan.cfgObjName()
    val cfgObjId = typeGenInfoForExchangePlan.uuid()
    val namespace = typeGenInfoForExchangePlan.namespace()
    val scope = typeGenInfoForExchangePlan.scope()
    val uniqueId = IEntityTypePackBase.projectElementUUID(typeGenInfoForExchangePlan)
    val entityName = QNames.create(namespace, elementName)
    // The pack starts without its type list; setTypePack below fills it once all types exist, so
    // the pack's type getters must not be used before createTypes returns.
    val entityTypePack = ExchangePlanTypePack(uniqueId, entityName)
    // Contract names are looked up through typeByName; object contracts feed the write, delete,
    // data, reference and node bases, while manager contracts feed only the manager type.
    val objectContractTypes = ContractTypesHelper.getTypes(
            typeGenInfoForExchangePlan.objectContractTypeNames(), typeByName)
    val managerContractTypes = ContractTypesHelper.getTypes(
            typeGenInfoForExchangePlan.managerContractTypeNames(), typeByName)
    val writeParametersBaseTypes = EntityContractUtils.getWriteParamsBaseTypes(objectContractTypes)
    val writeParametersType = ExchangePlanWriteParametersG5ProjectType(
        namespace,
        elementName,
        scope,
        cfgObjId,
        writeParametersBaseTypes,
        entityTypePack)
    val deleteParametersBaseTypes = EntityContractUtils.getDeleteParamsBaseTypes(objectContractTypes)
    val deleteParametersType = ExchangePlanDeleteParametersG5ProjectType(
        namespace,
        elementName,
        scope,
        cfgObjId,
        deleteParametersBaseTypes,
        entityTypePack)
    val refBaseTypes = ImmutableSet.builder<IG5Type>()
    refBaseTypes.add(ExchangePlanReferenceG5Type)
    // Only contracts that are EntityContractObjectG5ProjectType contribute their own pack's
    // reference type; other contract types add no reference base.
    refBaseTypes.addAll(objectContractTypes
      .filterIsInstance<EntityContractObjectG5ProjectType>()
      .map { type -> type.getTypePack().getReferenceType() })
    val exchangePlanRefType = ExchangePlanReferenceG5ProjectType(
        namespace,
        elementName,
        scope,
        cfgObjId,
        refBaseTypes.build(),
        entityTypePack)
    val objectBaseTypes = ImmutableSet.builder<IG5Type>()
    objectBaseTypes.add(ExchangePlanObjectG5Type, PresentableG5Type)
    // The editable-object base is specialized with exactly three type sets, in the order
    // reference, write parameters, delete parameters.
    objectBaseTypes.add(EditableObjectG5Type.INSTANCE.specialize(listOf(
        exchangePlanRefType.asTypeSet(),
        writeParametersType.asTypeSet(),
        deleteParametersType.asTypeSet())))
    objectBaseTypes.addAll(objectContractTypes)
    val exchangePlanNodeType = ExchangePlanNodeG5ProjectType(
        namespace,
        elementName,
        scope,
        cfgObjId,
        objectBaseTypes.build(),
        entityTypePack)
    val dataBaseTypes = EntityContractUtils.getDataBaseTypes(objectContractTypes)
    val exchangePlanNodeDataType = ExchangePlanNodeDataG5ProjectType(
        namespace,
        elementName,
        scope,
        cfgObjId,
        dataBaseTypes,
        entityTypePack)
    // Without RLS this type is null, is skipped when the list is built, and the pack's
    // getPermissionsComputeDataType then finds no match and returns null.
    val exchangePlanPermissionsComputeDataType = if (typeGenInfo.isRlsEnabled) {
      ExchangePlanPermissionsComputeDataG5ProjectType(
        namespace,
        elementName,
        scope,
        cfgObjId,
        entityTypePack)
    }
    else {
      null
    }

    val managerTypes = ImmutableSet.builder<IG5Type>()
    managerTypes.add(ExchangePlanG5Type)
    managerTypes.addAll(managerContractTypes)
    val managerType = ExchangePlanG5ProjectType(
        namespace,
        elementName,
        scope,
        cfgObjId,
        managerTypes.build(),
        entityTypePack)

    // Data lock types
    val dataLockTypes = DataLockTypeUtil.createDataLockTypes(typeGenInfoForExchangePlan,
                                                  entityTypePack)

    // Tabular part types
    val tabularPartTypeByNameAndTypes = TabularSectionCommonUtil.createRowTypes(
        exchangePlanNodeType,
        typeGenInfoForExchangePlan,
        entityTypePack)

    val tabularPartTypes = tabularPartTypeByNameAndTypes.types
    val tabularPartTypeByName = tabularPartTypeByNameAndTypes.typeByName

    // Data Schema DTO types
    val dataSchemaDtoTypes = DataSchemaTypesUtils.createDataSchemaDtoTypes(typeGenInfoForExchangePlan,
                                                      typeGenInfoForExchangePlan.dataSchemaDtoNames())

    // Seven covers the six fixed types plus the optional permissions type; tabular parts are
    // counted twice. For example, 2 lock types, 3 tabular types and 1 DTO give 7 + 2 + 6 + 1 = 16.
    // The figure only presizes the list, which still grows if exceeded.
    val exchangePlanTypes = ArrayList<IG5ProjectType>(7 + dataLockTypes.size + tabularPartTypes.size * 2
        + dataSchemaDtoTypes.size)
    exchangePlanTypes.add(exchangePlanNodeType)
    exchangePlanTypes.add(exchangePlanNodeDataType)
    exchangePlanTypes.add(exchangePlanRefType)
    exchangePlanTypes.add(managerType)
    exchangePlanPermissionsComputeDataType?.let(exchangePlanTypes::add)
    exchangePlanTypes.add(writeParametersType)
    exchangePlanTypes.add(deleteParametersType)
    exchangePlanTypes.addAll(dataLockTypes)
    exchangePlanTypes.addAll(tabularPartTypes)
    exchangePlanTypes.addAll(dataSchemaDtoTypes)

    // The pack resolves types by class from this same list, so the node, reference, manager, write
    // and delete getters depend on each of those types having been added above.
    entityTypePack.setTypePack(ITypePack.TypePack(exchangePlanTypes))
    // tabularPartTypeByName is lateinit, so getTabularPartRowTypes throws if called before this
    // assignment runs.
    entityTypePack.tabularPartTypeByName = tabularPartTypeByName

    return exchangePlanTypes
  }

  /**
   * [IExchangePlanTypePack] implementation
   */
  private class ExchangePlanTypePack(
      uniqueId: UUID,
      entityName: QNames)
    : EntityTypePackBase(uniqueId, entityName), IExchangePlanTypePack {
    /**
     * Map of the tabular parts row types by their name
     */
    lateinit var tabularPartTypeByName: ImmutableMap<String, IEntityTypePackBase.RowTypes>

    /**
     * Setter for [typePack] field.
     */
    fun setTypePack(typePack: ITypePack.TypePack) {
      // The qualified this assigns the typePack property inherited from EntityTypePackBase.
      this@ExchangePlanTypePack.typePack = typePack
    }

    /**
     * Returns the map set by the factory; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    override fun getTabularPartRowTypes(): ImmutableMap<String, IEntityTypePackBase.RowTypes> {
      return tabularPartTypeByName
    }
  }
}
