package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsSettingsRtMetadata
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorArgRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.FtsSettingsRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ClientStructuralTypeInfoBuilder
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientStructuralTypeInfo
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITypeInfoRtMetadata
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.appengine.core.entity.common.DataStructureFieldTypeConverter

import kotlin.jvm.JvmStatic

object TabularSectionRtMetadataHelper {
    /**
     * Проверяет, что путь к метаданным соответствует одному из структурных типов строки табличной секции.
     */
    @JvmStatic
    fun isTabularSectionRowStructuralTypeMetadataPath(
        typePack: IEntityTypePackBase,
        path: RtMetadataPath
    ): Boolean = typePack.tabularPartRowTypes.values
        .asSequence()
        .flatMap { sectionTypes ->
            sectionTypes.rowDataType?.let {
                // Both the row type and its data type count as matches, and the data type only
                // when it exists.
                sequenceOf(sectionTypes.rowType, it)
            } ?: sequenceOf(sectionTypes.rowType)
        }.any {
            StructuralTypeRtMetadataHelper.isStructuralTypeMetadataPath(it, path)
        }

    /**
     * Проверяет, что путь к метаданным является путем к метаданным UI для строки табличной части.
     */
    @JvmStatic
    fun isTabularSectionRowUiTypeInfoMetadataPath(
        typePack: IEntityTypePackBase,
        path: RtMetadataPath
    ): Boolean =
        typePack.tabularPartRowTypes.values
            .asSequence()
            .map { it.rowType }
            .any { path == IUITypeInfoRtMetadata.pathForType(it.qNames.en()) }

    /**
     * Регистрирует метаданные структурных типов строк табличных секций объекта в планировщике,
     * созданном для этой цели.
     *
     * @param typePack A pack of types that describe an object.
     * @param services Сервисы, в планировщике сборки метаданных которых регистрируются метаданные
     * строк табличных секций.
     */
    @JvmStatic
    fun declareTabularSectionRowLayouts(
        typePack: IEntityTypePackBase,

        services: ICollectTimeServices,
        availableInUi: Boolean,
        useFts: Boolean
    ) {
        for (rowTypes in typePack.tabularPartRowTypes.values) {
            StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(
                rowTypes.rowType,
                services.metadataCollector(),
                false,
                availableInUi
            )
            // The data type is required here, and `!!` throws if a section has none. It is always
            // declared with availableInUi = false, so it never gets UI metadata.
            StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(
                rowTypes.rowDataType!!,
                services.metadataCollector(),
                false,
                false
            )
            // FTS settings are only queued for delayed generation here. They are produced later by
            // createTabularSectionRowFtsSettings.
            if (useFts) {
                services.metadataCollector().declareMetadataForDelayedGeneration(
                    IFtsSettingsRtMetadata.path(rowTypes.rowType)
                )
            }
        }
    }

    /**
     * Удаляет метаданные из отложенной генерации в менеджере сборки метаданных.
     *
     * @param sectionName Наименование табличной части, для отмены метаданных.
     * @param typePack A pack of types that describe an object.
     * @param services Сервисы, из планировщика сборки метаданных которых удаляются метаданные
     * строк табличных секций.
     */
    @JvmStatic
    fun removeMetadataDeclaration(
        sectionName: String,
        typePack: IEntityTypePackBase,
        services: IProduceTimeServices,
        availableInUi: Boolean,
        useFts: Boolean
    ) {
        // An unknown section name leaves the collector unchanged.
        val rowTypes = typePack.tabularPartRowTypes[sectionName] ?: return
        // The arguments mirror declareTabularSectionRowLayouts: no path to metadata, the caller's
        // availableInUi for the row type, and false for the data type. Removal must use the same
        // flags as declaration.
        StructuralTypeRtMetadataHelper.removeStructuralTypeMetadataFromDelayedGeneration(
            rowTypes.rowType.qNames.en(),
            services.metadataCollector(),
            false,
            availableInUi
        )
        StructuralTypeRtMetadataHelper.removeStructuralTypeMetadataFromDelayedGeneration(
            rowTypes.rowDataType.qNames.en(),
            services.metadataCollector(),
            false,
            false
        )
        // Mirrors the FTS declaration, so useFts must match the value used when declaring.
        if (useFts) {
            services.metadataCollector().removeMetadataFromDelayedGeneration(
                IFtsSettingsRtMetadata.path(rowTypes.rowType)
            )
        }
    }

    /**
     * Sets client structural type info for each section's main row type only, not for its data
     * type.
     */
    fun createUiRowTypes(
        typePack: IEntityTypePackBase,

        services: ICollectTimeServices
    ) {
        for (rowTypes in typePack.tabularPartRowTypes.values) {
            services.metadataCollector().setMetadata(
                IClientStructuralTypeInfo.structurePathPath(rowTypes.rowType.qNames.en()),
                ClientStructuralTypeInfoBuilder.create()
                    .setStructuralType(rowTypes.rowType)
                    .build()
            )
        }
    }

    /**
     * Создает разметку структурного типа строки табличной секции и регистрирует ее в планировщике,
     * предназначенном для генерации итоговых метаданных времени исполнения.
     *
     * @param entityType Тип, описывающий сущность.
     * @param collectionAttrs Информация об атрибутах коллекций (в общем числе и табличных частях).
     * @param addConstructors Необходимо ли создавать конструкторы для разметки данных строк
     * табличных секций.
     * @param services Сервисы для генерации итоговых метаданных времени исполнения.
     */
    @JvmStatic
    fun produceTabularSectionRowLayouts(
        entityType: IEntityType,
        collectionAttrs: Collection<EntityCollectionAttributeProduceTimeModel>,
        addConstructors: Boolean,

        services: IProduceTimeServices
    ) {
        for (section in collectionAttrs) {
            if (!section.isTabularPart) {
                continue
            }
            // Row types are keyed by the section's English name. getValue throws
            // NoSuchElementException if the typePack has no entry for this section.
            val rowTypes = entityType.typePack.tabularPartRowTypes.getValue(
                section.nameTerm.en()
            )
            // Формируем метаданные и конструкторы основных данных структуры.
            val layoutMd1 = createTabularSectionRowLayout(
                rowTypes.rowType,
                section,
                false,
                addConstructors
            )

            StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(
                rowTypes.rowType,
                layoutMd1,
                services,
                false
            )

            val name = rowTypes.rowType.qNames.en()
            EntityMetadataProducerHelper.produceStructureUiTypeInfo(
                name,
                section,
                services
            )

            // Формируем метаданные и конструкторы данных строки (поля только для чтения).
            if (rowTypes.rowDataType != null) {
                // Only the data layout converts field types through
                // DataStructureFieldTypeConverter. The main layout uses the identity default.
                val layoutMd2 = createTabularSectionRowLayout(
                    rowTypes.rowDataType,
                    section,
                    true,
                    addConstructors,
                    DataStructureFieldTypeConverter::prepareDataStructureFieldTypes
                )
                StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(
                    rowTypes.rowDataType,
                    layoutMd2,
                    services,
                    false
                )
            }
        }
    }

    @JvmStatic
    fun createTabularSectionRowFtsSettings(
        entityType: IEntityType,
        collectionAttrs: Collection<EntityCollectionAttributeProduceTimeModel>,
        services: IProduceTimeServices
    ) {
        for (section in collectionAttrs) {
            // There is no isTabularPart filter here, so every section in collectionAttrs must have
            // a row-type entry, or getValue throws.
            val rowTypes =
                entityType.typePack.tabularPartRowTypes.getValue(section.nameTerm.en())
            // Attributes without an FTS field are dropped, so the list may be empty.
            val ftsFields: Collection<IFtsFieldRtMetadata> = section.attributes.mapNotNull { attr ->
                attr.ftsField
            }
            FtsSettingsRtMetadataProducer.produceFtsSettingsRtMetadata(
                rowTypes.rowType,
                section.useInFullSearch,
                ftsFields,
                services
            )
        }
    }

    /**
     * Создает разметку для структурного типа "строка табличной секции".
     *
     * @param rowType Тип строки для которой создается разметка.
     * @param section Информация об табличной секции объекта.
     * @param forceReadOnly Необходимо ли всем полям структуры установить свойство "только для
     * чтения".
     * @param addConstructors Необходимо ли для структуры создавать конструкторы?
     * @param typeConverter Преобразование набора типов поля.
     * @return Разметка для структурного типа строки табличной секции.
     */
    @JvmStatic
    private fun createTabularSectionRowLayout(
        rowType: IG5StructuralType,
        section: EntityCollectionAttributeProduceTimeModel,
        forceReadOnly: Boolean,
        addConstructors: Boolean,
        typeConverter: (G5TypeSet) -> G5TypeSet = { it }
    ): IStructureLayoutExRtMetadata {
        // Throws IllegalArgumentException for a collection attribute that is not a tabular part.
        require(section.isTabularPart)
        val builder = StructureLayoutExRtMetadataBuilder.create()
            .setType(rowType)

        // Строим набор разметки для полей и конструктора по всем полям.
        val allFieldsConstructorBuilder = ConstructorRtMetadataBuilder.create()
            .addAnnotations(NamedParamsG5Annotation.INSTANCE)

        // Counts only Regular attributes, so each constructor argument's index matches its field's
        // position among the fields added to the builder. With attributes [Regular A, non-regular
        // B, Regular C], A gets index 0 and C gets index 1.
        var parameterIndex = 0
        for (attribute in section.attributes) {
            // Учитываем только регулярные атрибуты.
            if (attribute !is EntityCollectionAttributeProduceTimeModel.Attribute.Regular) {
                // Non-regular attributes get neither a field nor a constructor argument.
                continue
            }

            // The data layout forces every field to read-only. The main layout keeps each
            // attribute's own flag.
            val isReadOnly = forceReadOnly || attribute.readOnly
            val fieldMd: IFieldExRtMetadata = FieldExRtMetadataBuilder.create()
                .setNames(attribute.nameTerm)
                .setTypes(typeConverter(attribute.typeSet))
                .setPrimaryFacets(MdCollectionsBuilder.copyList(attribute.primaryFacets))
                .setSecondaryFacets(MdCollectionsBuilder.copyList(attribute.secondaryFacets))
                .setHasInitialValue(attribute.defaultValue != null)
                .setInitValue(attribute.defaultValue)
                .setReadOnly(isReadOnly)
                .setOverride(attribute.isOverride)

                .build()

            builder.addFieldsMd(fieldMd)

            allFieldsConstructorBuilder.addArgs(
                ConstructorArgRtMetadataBuilder.create()
                    .setFieldIndex(parameterIndex)
                    .setUseFieldInitAsDefaultValue(true)
                    .build()
            )
            parameterIndex++
        }

        // The all-fields constructor is added to the main layout and to the read-only data layout
        // alike when addConstructors is true.
        if (addConstructors) {
            builder.addCtorsMd(allFieldsConstructorBuilder.build())
        }

        return builder.build()
    }
}
