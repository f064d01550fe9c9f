package com.e1c.g5rt.appengine.reflection.common

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.StdBaseNs
import com.e1c.g5rt.types.utils.QNames

/**
 * The type: the reflection of the collection of attributable entity or entity tabular part attributes.
 *
 * <p>Base types: {@link StorablePropertyReflectionG5Type}.</p>
 */
object CollectionStorablePropertyReflectionG5Type : G5SimpleType() {

    private val TYPE_NAME = QNames.create(StdBaseNs.STD_REFLECTION, "CollectionStorablePropertyReflection",
        "ОтражениеХранимогоСвойстваКоллекция"
    )

    override fun getQNames(): QNames = TYPE_NAME

    /**
     * The id is a fixed short code unrelated to the type names, so renaming the type leaves it
     * unchanged.
     */
    override fun getUniqueId(): String = "EntityMultAttr"

    /**
     * Single base type, so this type is accepted wherever a storable property reflection is
     * expected.
     */
    override fun getBaseTypes(): Set<out IG5Type> = StorablePropertyReflectionG5Type.asTypeSet()
}
