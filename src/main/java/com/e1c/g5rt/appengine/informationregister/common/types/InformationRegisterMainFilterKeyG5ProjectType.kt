/*
 * Defines the structural type of an information register record set's main filter key. It is
 * available in every environment, and its base types are fixed to the standard main-filter-key
 * type set. Each instance also creates one IStorableStructureTypePack, an inner class, and returns
 * it on every call. That pack forwards type lookups to the register's type pack. It reports this
 * same type as both the structure type and the data type.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.IRecordSetMainFilterKeyType
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureTypePack
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectTypeUtil
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterMainFilterKeyG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

/**
 * Структура-ключ рекордсета регистра сведений
 */
class InformationRegisterMainFilterKeyG5ProjectType(
    namespace: NamespaceTerm,
    elementName: Term,
    scope: VisibilityScope,
    elementId: String,

    private val typePack: IInformationRegisterTypePack
) : G5ProjectType(
    namespace,
    ProjectTypesHelper.mainFilterKeyTypeName(elementName.en(), elementName.ru()),
    scope,
    IG5ProjectTypeUtil.createTypeId(TYPE_CLASS, elementId),
), IRecordSetMainFilterKeyType {

    override fun getTypePack(): IInformationRegisterTypePack = typePack

    override fun getEnvironmentKind(): EnvironmentKind = EnvironmentKind.EVERYWHERE

    override fun getTypeClass(): TypeClass<InformationRegisterMainFilterKeyG5ProjectType> = TYPE_CLASS

    /**
     * Base types come only from the standard set; unlike the register manager type, no extra types
     * are added.
     */
    override fun getBaseTypes(): Set<IG5Type> = InformationRegisterMainFilterKeyG5Type.asTypeSet()

    /**
     * This must be an inner class instance, because it reads the outer typePack and refers to the
     * outer this. It is created once during construction.
     */
    private val structuralTypePack = StorableStructureTypePack()

    override fun getStorableStructureTypePack(): IStorableStructureTypePack = structuralTypePack

    private inner class StorableStructureTypePack(
    ) : IStorableStructureTypePack {

        /**
         * Delegates directly to the register's pack, passing a null typeClass through unchanged.
         */
        override fun <T : IG5ProjectType?> findTypes(typeClass: TypeClass<T>?): List<T> {
            return typePack.findTypes(typeClass)
        }

        /**
         * Reads the register pack's getAllTypes through Kotlin property syntax, so it lists every
         * register type, not just this key type.
         */
        override fun getAllTypes(): Collection<IG5ProjectType> {
            return typePack.allTypes
        }

        /**
         * Both structureType and dataType return the enclosing key type, so callers get the same
         * object through either view.
         */
        override fun structureType(): IG5StorableStructuralType {
            return this@InformationRegisterMainFilterKeyG5ProjectType
        }

        override fun dataType(): IG5StructuralType {
            return this@InformationRegisterMainFilterKeyG5ProjectType
        }

    }

    companion object {

        /**
         * JvmStatic exposes TYPE_CLASS to Java as a static getter on the class itself.
         */
        @JvmStatic
        val TYPE_CLASS = TypeClass<InformationRegisterMainFilterKeyG5ProjectType>(
            "InfRgMainFilterKey",
            InformationRegisterMainFilterKeyG5ProjectType::class.java
        )
    }
}
