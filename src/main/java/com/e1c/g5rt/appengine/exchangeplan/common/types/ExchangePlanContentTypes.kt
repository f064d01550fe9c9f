package com.e1c.g5rt.appengine.exchangeplan.common.types

import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.IExchangePlanContentElementRtMetadata
import com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata.IExchangePlanContentPlanRtMetadata
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.types.utils.QName

/**
 * Структура для хранения типов, входящих в состав всех элементов плана обмена
 */
class ExchangePlanContentTypes private constructor(
    /**
     * Типы ссылок узлов планов обмена
     */
    val nodesReferencesTypes: Set<ReferenceType>,

    /**
     * Типы ключей всех типов-элементов состава плана обмена
     */
    val dataKeyTypes: Set<IG5StructuralType>,

    /**
     * Исходящие типы данных всех элементов план обмена
     */
    val dataTypes: Set<IG5Type>,

    /**
     * Информация по настройкам всех включённых типов-участников состава плана обмена
     */
    val elementsTypes: Map<QName, ElementTypes>
) {

    companion object {

        /**
         * Создание структуры типов для плана обмена
         *
         * @param exchangePlanManagerType менеджер плана обмена
         * @param metadataProvider поставщик метаданных
         * @param exchangePlanCommonService общий сервис для работы с метаданными плана обмена
         * @param typeProvider поставщик типов
         * @return структура типов
         */
        fun createForExchangePlan(
            exchangePlanManagerType: ExchangePlanG5ProjectType,
            metadataProvider: IRtMetadataProvider,
            exchangePlanCommonService: IExchangePlanCommonService,
            typeProvider: ITypeProvider
        ): ExchangePlanContentTypes = createForExchangePlan(
            exchangePlanManagerType = exchangePlanManagerType,
            metadataProvider = metadataProvider,
            exchangePlanCommonService = exchangePlanCommonService,
            typeFinder = { name -> getTypeByQName(typeProvider, name) }
        )

        /**
         * Создание структуры типов для плана обмена
         *
         * @param exchangePlanManagerType менеджер плана обмена
         * @param metadataProvider поставщик метаданных
         * @param exchangePlanCommonService общий сервис для работы с метаданными плана обмена
         * @param typeProvider поставщик типов
         * @return структура типов
         */
        fun createForExchangePlan(
            exchangePlanManagerType: ExchangePlanG5ProjectType,
            metadataProvider: IRtMetadataProvider,
            exchangePlanCommonService: IExchangePlanCommonService,
            typeProvider: ITypeSpecByQNameProvider
        ): ExchangePlanContentTypes = createForExchangePlan(
            exchangePlanManagerType = exchangePlanManagerType,
            metadataProvider = metadataProvider,
            exchangePlanCommonService = exchangePlanCommonService,
            typeFinder = { name -> getTypeByQName(typeProvider, name) }
        )

        /**
         * Both public overloads delegate here. They differ only in how a QName is resolved to a
         * type, so that lookup is passed in as typeFinder.
         */
        private fun createForExchangePlan(
            exchangePlanManagerType: ExchangePlanG5ProjectType,
            metadataProvider: IRtMetadataProvider,
            exchangePlanCommonService: IExchangePlanCommonService,
            typeFinder: (QName) -> G5TypeSpec
        ): ExchangePlanContentTypes {
            // A plan-level structure always has exactly one node reference type, the one belonging
            // to this plan.
            val nodesReferencesTypes = setOf(exchangePlanManagerType.typePack.referenceType)
            // Element names and auto-registration flags come from the plan's content metadata,
            // which is looked up by the plan's element name in its default form.
            val planContentMetadata = metadataProvider.getRtMetadata(
                IExchangePlanContentPlanRtMetadata.createPlanPath(exchangePlanManagerType.elementQNames.inDefault()),
                IExchangePlanContentPlanRtMetadata::class.java
            )
            val dataKeyTypes = HashSet<IG5StructuralType>()
            val dataTypes = HashSet<IG5Type>()
            // Insertion order is kept while collecting, but the map is re-sorted by QName before
            // it is returned.
            val elementsTypes = LinkedHashMap<QName, ElementTypes>()
            // Each pair is (element name, auto-registration flag). With no elements, all three
            // collections stay empty. If a name repeats, the later entry replaces the earlier map
            // entry, while the earlier entry's types stay in the sets.
            for (elementPair in planContentMetadata.elements()) {
                val elementName = elementPair.first
                // These casts throw ClassCastException if the resolved type is not a project type
                // or its pack is not an entity type pack.
                val elementType = typeFinder(elementName) as IG5ProjectType
                val elementTypePack = elementType.typePack as IEntityTypePackBase
                val exchangePlanContentElementProvider: IExchangePlanContentElementCommonProvider = exchangePlanCommonService.getCommonProvider(elementTypePack)
                // Runtime entity metadata is keyed by the element's entity type under the
                // entity-metadata root path. Here it is used only to decide dataKeyNotEmpty.
                val elementRuntimeEntityMetadata = metadataProvider.getRtMetadata(
                    RuntimeEntityMetadata.MD_KEY.path.createChildPath(elementTypePack.entityType),
                    RuntimeEntityMetadata::class.java
                )
                // Here the single auto-registration entry is keyed by the exchange plan name, as
                // createForElement keys its entries.
                val elementTypes = ElementTypes(
                    elementName = elementName,
                    dataKeyType = exchangePlanContentElementProvider.getDataKeyType(elementTypePack),
                    dataTypes = exchangePlanContentElementProvider.getDataTypes(elementTypePack),
                    dataKeyNotEmpty = exchangePlanContentElementProvider.isDataKeyNotEmpty(elementRuntimeEntityMetadata),
                    autoRegistration = mapOf(exchangePlanManagerType.elementQNames.inDefault() to elementPair.second)
                )
                // The sets merge key types and data types that several elements share, so each
                // type appears once.
                dataKeyTypes.add(elementTypes.dataKeyType)
                dataTypes.addAll(elementTypes.dataTypes)
                elementsTypes[elementName] = elementTypes
            }
            return ExchangePlanContentTypes(
                nodesReferencesTypes = nodesReferencesTypes,
                dataKeyTypes = dataKeyTypes,
                dataTypes = dataTypes,
                elementsTypes = elementsTypes.toSortedMap()
            )
        }

        /**
         * Создание структуры типов для элемента плана обмена
         *
         * @param elementTypePack пакет типов элемента плана обмена
         * @param metadataProvider поставщик метаданных
         * @param exchangePlanCommonService общий сервис для работы с метаданными плана обмена
         * @param typeProvider поставщик типов
         * @return структура типов
         */
        fun createForElement(
            elementTypePack: IEntityTypePackBase,
            metadataProvider: IRtMetadataProvider,
            exchangePlanCommonService: IExchangePlanCommonService,
            typeProvider: ITypeProvider
        ): ExchangePlanContentTypes {
            // The element is identified by its entity name in default form, which is also its key
            // in elementsTypes.
            val elementName = elementTypePack.entityName.inDefault()
            val elementsMetadata = metadataProvider.getRtMetadata(
                IExchangePlanContentElementRtMetadata.createElementPath(elementName),
                IExchangePlanContentElementRtMetadata::class.java
            )
            val exchangePlanContentElementProvider = exchangePlanCommonService.getCommonProvider(elementTypePack)
            val elementMetadata = metadataProvider.getRtMetadata(
                RuntimeEntityMetadata.MD_KEY.path.createChildPath(elementTypePack.entityType),
                RuntimeEntityMetadata::class.java
            )
            val nodesReferencesTypes = HashSet<ReferenceType>()
            val autoRegistration = LinkedHashMap<QName, Boolean>()
            // Each pair is (exchange plan name, auto-registration flag), and every plan that
            // includes the element adds its node reference type. With no plans, both collections
            // stay empty.
            for (planPair in elementsMetadata.plans()) {
                val exchangePlanName = planPair.first
                val exchangePlanType = typeProvider.getTypeByQName(exchangePlanName) as IG5ProjectType
                val exchangePlanTypePack = exchangePlanType.typePack as IEntityTypePackBase
                nodesReferencesTypes.add(exchangePlanTypePack.referenceType)
                autoRegistration[exchangePlanName] = planPair.second
            }
            val elementTypes = ElementTypes(
                elementName = elementName,
                dataKeyType = exchangePlanContentElementProvider.getDataKeyType(elementTypePack),
                dataTypes = exchangePlanContentElementProvider.getDataTypes(elementTypePack),
                dataKeyNotEmpty = exchangePlanContentElementProvider.isDataKeyNotEmpty(elementMetadata),
                autoRegistration = autoRegistration.toMap()
            )
            // The result describes a single element, so elementsTypes has one entry and
            // dataKeyTypes holds one type.
            return ExchangePlanContentTypes(
                nodesReferencesTypes = nodesReferencesTypes,
                dataKeyTypes = setOf(elementTypes.dataKeyType),
                dataTypes = elementTypes.dataTypes,
                elementsTypes = sortedMapOf(elementName to elementTypes)
            )
        }

        /**
         * These two adapters give the public overloads one lambda shape, even though the providers
         * name their lookup methods differently.
         */
        private fun getTypeByQName(typeProvider: ITypeProvider, name: QName): G5TypeSpec =
            typeProvider.getTypeByQName(name)

        private fun getTypeByQName(typeProvider: ITypeSpecByQNameProvider, name: QName): G5TypeSpec =
            typeProvider.getByQName(name)
    }

    /**
     * Основные настройки участника обмена
     *
     * @property elementName имя элемента плана обмена
     * @property dataKeyType структура-тип данных, описывающий ключ учитываемых данных типа, заданного типом [elementName]
     * @property dataTypes исходящие типы данных типа, заданного типом [elementName]
     * @property dataKeyNotEmpty признак того, что ключ учитываемых данных для указанного выше типа не может иметь нулевые значения полей
     * @property autoRegistration признаки автоматической регистрации изменений
     * @property entityTypePack пакет типов элемента плана обмена
     */
    class ElementTypes(
        val elementName: QName,
        val dataKeyType: IG5StructuralType,
        val dataTypes: Set<IG5Type>,
        val dataKeyNotEmpty: Boolean,
        val autoRegistration: Map<QName, Boolean>,
        val entityTypePack: IEntityTypePackBase = (dataKeyType as G5ProjectType).typePack as IEntityTypePackBase
    )

}
