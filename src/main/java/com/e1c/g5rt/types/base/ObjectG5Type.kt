/*
 * Defines the root object type, which has no base types of its own. canValueBeAssigned takes any
 * value except null and the two single values Undefined and Null. It compares those two by
 * identity, so it relies on their types keeping one instance each.
 */
package com.e1c.g5rt.types.base

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QNames

/**
 * The root of the types that have values; every such type is assignable to it.
 */
object ObjectG5Type : G5SimpleType() {
	private const val serialVersionUID = 1L

	@JvmField
	val TYPE_NAME: QNames = QNames.create(StdBaseNs.STD, "Object", "Объект") //$NON-NLS-1$ //$NON-NLS-2$

	/** This object, under the name its Java callers use. */
	val INSTANCE: ObjectG5Type
		get() = this

	@JvmStatic
	fun typeSet(): G5TypeSet = asTypeSet()

	override fun getQNames(): QNames = TYPE_NAME

	override fun getUniqueId(): String = "Std::Object" //$NON-NLS-1$

	override fun getBaseTypes(): Set<IG5Type> = G5TypeSet.emptyTypeSet()

	override fun canValueBeAssigned(value: Any?): Boolean =
		value != null && value !== UndefinedG5Type.VALUE_INSTANCE && value !== NullG5Type.VALUE_INSTANCE
}
