/*
 * Builds runtime structure-layout metadata for an entity from its design-time attribute models,
 * either as an object layout or as a read-only data layout. Both public factories delegate to one
 * private routine. That routine walks the requested attribute names in order and resolves each one
 * first among the plain attributes, then among the collection attributes. It turns each match into
 * field metadata on a shared layout builder, unless the filter rejects it. The type converter and
 * the read-only flag chosen by the factory apply to every field the routine adds.
 */
package com.e1c.g5rt.appengine.core.entity.designtime

import com.e1c.g5rt.appengine.core.entity.common.DataStructureFieldTypeConverter
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.utils.common.Term

class EntityStructureLayoutUtils {

    companion object {

        /**
         * Rejects only the permissions-compute data attribute name and accepts every other name;
         * pass it as attributesFilter to leave that field out of a layout.
         */
        val REDUNDANT_DATA_ATTRIBUTE_FILTER = { attrName: Term ->
            attrName != EntityConstants.PERMISSIONS_COMPUTE_DATA_ATTRIBUTE_NAME
        }


        /**
         * Создание слоя структуры объекта из атрибутов и атрибутов-коллекций
         * в порядке allAttributeNames.
         * Атрибуты, не прошедшие attributesFilter, отфильтровываются
         */
        @JvmStatic
        @JvmOverloads
        fun createObjectLayoutFromAttrsProduceTimeModel(
            type: IEntityType,
            attrs: Collection<EntityAttributeProduceTimeModel>,
            collectionAttrs: Collection<EntityCollectionAttributeProduceTimeModel>,
            allAttributeNames: List<String>,
            attributesFilter: (Term) -> Boolean = NO_OP_ATTRIBUTES_FILTER,
        ): IStructureLayoutExRtMetadata {
            // Object layouts keep each plain attribute's own readOnly flag and use the identity
            // type converter.
            return layoutFromAttrsProduceTimeModel(
                type = type,
                attrs = attrs,
                collectionAttrs = collectionAttrs,
                allAttributeNames = allAttributeNames,
                forceReadOnly = false,
                attributesFilter = attributesFilter
            )
        }

        /**
         * Создание слоя структуры данных из атрибутов и атрибутов-коллекций
         * в порядке allAttributeNames.
         * Атрибуты, не прошедшие attributesFilter, отфильтровываются,
         * все поля только для чтения, типы полей приводятся через DataStructureFieldTypeConverter
         */
        @JvmStatic
        @JvmOverloads
        fun createDataLayoutFromAttrsProduceTimeModel(
            type: IG5EntityDataProjectType,
            attrs: Collection<EntityAttributeProduceTimeModel>,
            collectionAttrs: Collection<EntityCollectionAttributeProduceTimeModel>,
            allAttributeNames: List<String>,
            attributesFilter: (Term) -> Boolean = NO_OP_ATTRIBUTES_FILTER,
        ): IStructureLayoutExRtMetadata {
            return layoutFromAttrsProduceTimeModel(
                type = type,
                attrs = attrs,
                collectionAttrs = collectionAttrs,
                allAttributeNames = allAttributeNames,
                forceReadOnly = true,
                attributesFilter = attributesFilter
            ) {
                // This trailing lambda becomes typeConverter, so it rewrites the types of plain
                // and collection fields alike.
                DataStructureFieldTypeConverter.prepareDataStructureFieldTypes(it)
            }
        }


        /**
         * Field order in the result follows allAttributeNames, not the order of attrs or
         * collectionAttrs.
         */
        private fun layoutFromAttrsProduceTimeModel(
            type: IG5StructuralType,
            attrs: Collection<EntityAttributeProduceTimeModel>,
            collectionAttrs: Collection<EntityCollectionAttributeProduceTimeModel>,
            allAttributeNames: List<String>,
            forceReadOnly: Boolean,
            attributesFilter: (Term) -> Boolean,
            typeConverter: (G5TypeSet) -> G5TypeSet = { it }
        ): IStructureLayoutExRtMetadata {

            val builder = StructureLayoutExRtMetadataBuilder.create()
                .setType(type)

            for (name in allAttributeNames) {
                // Names are compared against the English form of the term. singleOrNull yields
                // null when two plain attributes share a name, so such a name then falls through
                // to the collection lookup.
                val attr = attrs.singleOrNull { it.name.en() == name }
                if (attr != null) {
                    addPlainAttribute(attributesFilter, forceReadOnly, typeConverter, builder, attr)
                    continue
                }

                // This lookup runs only when no single plain attribute matched, so plain
                // attributes win over collection attributes with the same name.
                val collectionAttr = collectionAttrs.singleOrNull { it.nameTerm.en() == name }
                if (collectionAttr != null) {
                    addCollectionAttribute(attributesFilter, typeConverter, builder, collectionAttr)
                    continue
                }

                // The filter is applied only after a match is found, so a name that the filter
                // would drop still has to exist in one of the two collections.
                throw IllegalArgumentException("Attribute '$name' not found")
            }
            return builder.build()
        }

        private fun addPlainAttribute(
            attributesFilter: (Term) -> Boolean,
            forceReadOnly: Boolean,
            typeConverter: (G5TypeSet) -> G5TypeSet,
            builder: StructureLayoutExRtMetadataBuilder,
            attr: EntityAttributeProduceTimeModel
        ) {
            // A rejected attribute is skipped silently, and the loop still counts it as resolved.
            if (!attributesFilter(attr.name)) return

            // For example, a data layout with attr.readOnly false still gives true; an object
            // layout with attr.readOnly false gives a writable field.
            val isReadOnly = forceReadOnly || attr.readOnly

            // The initial-value flag is derived from whether defaultValue is non-null, and the
            // same nullable value is stored as the init value.
            val fieldMd = FieldExRtMetadataBuilder.create()
                .setNames(attr.name)
                .setTypes(typeConverter(attr.typeSet))
                .setPrimaryFacets(MdCollectionsBuilder.copyList(attr.primaryFacets))
                .setSecondaryFacets(MdCollectionsBuilder.copyList(attr.secondaryFacets))
                .setHasInitialValue(attr.defaultValue != null)
                .setInitValue(attr.defaultValue)
                .setReadOnly(isReadOnly)
                .setOverride(attr.isOverride)
                .build()

            builder.addFieldsMd(fieldMd)
        }

        private fun addCollectionAttribute(
            attributesFilter: (Term) -> Boolean,
            typeConverter: (G5TypeSet) -> G5TypeSet,
            builder: StructureLayoutExRtMetadataBuilder,
            collectionAttr: EntityCollectionAttributeProduceTimeModel
        ) {
            if (!attributesFilter(collectionAttr.nameTerm)) return

            val fieldMdBuilder = FieldExRtMetadataBuilder.create().apply {
                setNames(collectionAttr.nameTerm)
                setTypes(typeConverter(collectionAttr.collectionType.asTypeSet()))
                // Collection fields are read-only in both layout kinds, whatever forceReadOnly
                // says.
                setReadOnly(true)
                setOverride(collectionAttr.isOverride)

                // для коллекций пока поддерживается только инициализация пустым значением
                val emptyCollection = CollectionValueRtMetadata.empty(collectionAttr.collectionType)
                // Every collection field starts as an empty collection of its declared collection
                // type.
                setHasInitialValue(true)
                setInitValue(emptyCollection)
            }

            // Tabular parts get no facets here; other collections take their facets from their
            // single regular item attribute.
            if (!collectionAttr.isTabularPart) {
                // single throws unless exactly one item attribute is Regular, for example when
                // there are none or two.
                collectionAttr.attributes.single { it is EntityCollectionAttributeProduceTimeModel.Attribute.Regular }
                    .let { itemAttr ->
                        fieldMdBuilder.apply {
                            setPrimaryFacets(MdCollectionsBuilder.copyList(itemAttr.primaryFacets))
                            setSecondaryFacets(MdCollectionsBuilder.copyList(itemAttr.secondaryFacets))
                        }
                    }
            }

            builder.addFieldsMd(fieldMdBuilder.build())
        }
    }
}
