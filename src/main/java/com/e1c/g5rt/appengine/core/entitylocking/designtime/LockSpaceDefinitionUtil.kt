/*
 * Builds lock space definitions and their fields at design time, and registers lock spaces for
 * later generation. Every createSpace overload ends in the one that takes a full name, a reference
 * type, a main flag and a field list, and that overload fills a LockSpaceDefinitionBuilder. The
 * other overloads work out the name from an element name plus a postfix, or take the fields and
 * the reference type from a view's key fields. The field overloads likewise all lead to the one
 * that takes a G5TypeSet. declareLockSpaces only passes paths to the collector and builds no
 * definition.
 */
package com.e1c.g5rt.appengine.core.entitylocking.designtime

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.IReferenceViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinitionBuilder
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceField
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceFieldBuilder
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term

public object LockSpaceDefinitionUtil {

    /**
     * Создать пространство блокировки с использованием переданных полей для ссылочного типа
     */
    @JvmStatic
    public fun createSpace(
            elementName: QNames,
            namePostfix: Term,
            type: IReferenceType?,
            isMain: Boolean,
            field: LockSpaceField,
            vararg fields: LockSpaceField
    ): LockSpaceDefinition {
        // The required first field goes ahead of the vararg ones, so this overload never yields an
        // empty list and keeps the order of the call.
        val listFields: List<LockSpaceField> = listOf(field).plus(fields)
        return createSpace(elementName, namePostfix, type, isMain, listFields)
    }

    /**
     * Создать пространство блокировки с использованием переданных полей для ссылочного типа
     */
    @JvmStatic
    public fun createSpace(
            elementName: QNames,
            namePostfix: Term,
            type: IReferenceType?,
            isMain: Boolean,
            fields: List<LockSpaceField>
    ): LockSpaceDefinition {
        val qNames: QNames = createSpaceName(elementName, namePostfix)
        return createSpace(qNames, type, isMain, fields)
    }

    /**
     * Создать пространство блокировки с использованием переданных полей для ссылочного типа
     */
    @JvmStatic
    public fun createSpace(
            name: QNames,
            type: IReferenceType?,
            isMain: Boolean,
            fields: List<LockSpaceField>
    ): LockSpaceDefinition {
        // A main space must have a reference type, and a non-main space may have none; a breach
        // throws IllegalArgumentException before anything is built.
        require(!isMain || type != null)

        val builder = LockSpaceDefinitionBuilder.create()
        builder.setName(name)
        builder.setReferenceType(type)
        builder.setMain(isMain)
        // Fields are added one by one in list order, and an empty list adds no field.
        for (field in fields) {
            builder.addFields(field)
        }
        return builder.build()
    }

    /**
     * Создать пространство блокировки с использованием ключевых полей представления
     */
    @JvmStatic
    public fun createSpace(
            elementName: QNames,
            namePostfix: Term,
            view: ViewMetadata,
            isMain: Boolean): LockSpaceDefinition {
        val listFields: List<LockSpaceField> = fieldsFromView(view)
        // Only views that implement IReferenceViewMetadata supply a reference type; for any other
        // view it is null, so passing isMain as true then fails the check in the core overload.
        val viewType: IReferenceType? = if (view is IReferenceViewMetadata) view.referenceType() else null
        return createSpace(elementName, namePostfix, viewType, isMain, listFields)
    }

    /**
     * Создать имя пространства блокировки
     */
    @JvmStatic
    public fun createSpaceName(elementName: QNames, namePostfix: Term): QNames {
        // The English and Russian parts are joined separately with a dot: an enName of "Goods" and
        // a postfix en of "Lock" give "Goods.Lock". The namespace is taken unchanged from
        // elementName.
        val nameTerm = Term.term(elementName.enName() + "." + namePostfix.en(),
                elementName.ruName() + "." + namePostfix.ru())
        return QNames.create(elementName.namespace, nameTerm)
    }

    /**
     * Создать пространство блокировки из представления
     */
    @JvmStatic
    public fun createSpace(
            spaceName: QNames,
            view: ViewMetadata,
            isMain: Boolean): LockSpaceDefinition {
        val listFields: List<LockSpaceField> = fieldsFromView(view)
        val viewType: IReferenceType? = if (view is IReferenceViewMetadata) view.referenceType() else null
        return createSpace(spaceName, viewType, isMain, listFields)
    }

    /**
     * Создать поле пространства блокировки
     */
    @JvmStatic
    public fun field(name: Term, type: IG5Type, vararg types: IG5Type): LockSpaceField {
        // The required first type goes ahead of the vararg types, so the list that becomes the
        // type set always has at least one entry.
        val listTypes: List<IG5Type> = listOf(type).plus(types)
        return field(name, listTypes)
    }

    /**
     * Создать поле пространства блокировки
     */
    @JvmStatic
    public fun field(name: Term, types: Collection<IG5Type>): LockSpaceField =
            field(name, G5TypeSet.typeSet(types))

    /**
     * Создать поле пространства блокировки
     */
    @JvmStatic
    public fun field(name: Term, type: G5TypeSet): LockSpaceField {
        val builder = LockSpaceFieldBuilder.create()
        builder.setName(name)
        builder.setType(type)
        return builder.build()
    }

    /**
     * Сообщить в сборщик генератора о том, что на время разбора метаданных будет сгенерировано
     * пространство блокировки
     */
    @JvmStatic
    public fun declareLockSpaces(
            metadataCollector: ICollectTimeServices.IRtMetadataCollector,
            elementName: QNames,
            lockSpaceNames: Collection<Term>
    ) {
        for (term in lockSpaceNames) {
            // One path is built and declared for each term; duplicate terms are passed on as they
            // stand.
            val path = LockSpaceDefinition.lockSpacePath(elementName, term)
            metadataCollector.declareMetadataForDelayedGeneration(path)
        }
    }

    @JvmStatic
    private fun fieldsFromView(view: ViewMetadata): ArrayList<LockSpaceField> =
            view.keyFields
                    .mapTo(ArrayList(view.keyFields.size)) {
                        // Each key field becomes a lock field with the key's name term and its
                        // type domain's type set, in key-field order; the list is presized to the
                        // key count.
                        field(it.nameTerm, it.typeDomain.typesSet)
                    }
}
