/*
 * Defines the record key type of an information register as a non-object reference type. Unlike
 * the record type, its name is the configuration object's name unchanged, and it has no extra base
 * types. The type is visible and defaulted everywhere. It also provides a storable structure pack
 * as an inner class. That pack answers type lookups by delegating to the register's type pack and
 * reports this key type as both its structure type and its data type.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.NonObjectReferenceType
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureTypePack
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectTypeUtil
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordKeyG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

class InformationRegisterRecordKeyG5ProjectType(
    namespace: NamespaceTerm,
    cfObjectName: Term,
    scope: VisibilityScope,
    cfgObjectId: String,
    private val typePack: IInformationRegisterTypePack
) : NonObjectReferenceType(
    namespace, cfObjectName, scope,
    IG5ProjectTypeUtil.createTypeId(TYPE_CLASS, cfgObjectId)
), IG5ExtendableType {

    override fun getTypePack(): IInformationRegisterTypePack = typePack

    override fun getEnvironmentKind(): EnvironmentKind {
            return EnvironmentKind.EVERYWHERE
        }

    override fun getDefaultEnvironmentKind(): EnvironmentKind {
            return EnvironmentKind.EVERYWHERE
        }

    override fun getTypeClass(): TypeClass<InformationRegisterRecordKeyG5ProjectType> {
            return TYPE_CLASS
        }

    /**
     * The result is only the standard record key type set; nothing specific to this register is
     * added.
     */
    override fun getBaseTypes(): MutableSet<IG5Type> {
            return InformationRegisterRecordKeyG5Type.asTypeSet()
        }

    /**
     * The pack is created once per key type. Because it is an inner class, it keeps a reference to
     * this instance and reads the register's type pack through it.
     */
    private val structuralTypePack = StorableStructureTypePack()

    override fun getStorableStructureTypePack(): IStorableStructureTypePack {
            return structuralTypePack
        }

    companion object {
        @JvmStatic
        val TYPE_CLASS: TypeClass<InformationRegisterRecordKeyG5ProjectType> =
            TypeClass("InfRgRecKey", InformationRegisterRecordKeyG5ProjectType::class.java)
    }

    // Storable structure view of this key type, backed by the register's type pack
    private inner class StorableStructureTypePack : IStorableStructureTypePack {
        /**
         * Lookups are not narrowed to the key, so the results cover every type the register's pack
         * knows for that type class.
         */
        override fun <T : IG5ProjectType?> findTypes(typeClass: TypeClass<T>?): List<T> {
            return this@InformationRegisterRecordKeyG5ProjectType.typePack.findTypes(typeClass)
        }

        override fun getAllTypes(): MutableCollection<IG5ProjectType> {
                return this@InformationRegisterRecordKeyG5ProjectType.typePack.allTypes
            }

        /**
         * This and dataType both return the enclosing key type. For this to compile, the key type
         * must satisfy both IG5StorableStructuralType and IG5StructuralType.
         */
        override fun structureType(): IG5StorableStructuralType {
            return this@InformationRegisterRecordKeyG5ProjectType
        }

        override fun dataType(): IG5StructuralType {
            return this@InformationRegisterRecordKeyG5ProjectType
        }

    }

}
