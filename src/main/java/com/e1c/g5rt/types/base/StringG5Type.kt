/*
 * Describes the string type as a Kotlin object. It accepts any java.lang.String and defaults to a
 * zero-length string. Its base types make strings comparable with one another and presentable, the
 * same pair that Instant lists.
 */
package com.e1c.g5rt.types.base

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QNames

/**
 * Strings: java.lang.String values.
 */
object StringG5Type : G5SimpleType() {
	private const val serialVersionUID = 1L

	@JvmField
	val TYPE_NAME: QNames = QNames.create(StdBaseNs.STD, "String", "Строка") //$NON-NLS-1$ //$NON-NLS-2$

	/** This object, under the name its Java callers use. */
	val INSTANCE: StringG5Type
		get() = this

	@JvmStatic
	fun typeSet(): G5TypeSet = asTypeSet()

	override fun getQNames(): QNames = TYPE_NAME

	override fun getUniqueId(): String = "Std::String" //$NON-NLS-1$

	override fun getDefaultValue(): Any = ""

	/**
	 * Kotlin's String is java.lang.String, so any Java string passes and null does not.
	 */
	override fun canValueBeAssigned(value: Any?): Boolean = value is String

	/** Comparable with itself, so values of the type sort and compare with each other; Presentable. */
	override fun getBaseTypes(): Set<IG5Type> = G5TypeSet.typeSet(ComparableG5Type.of(this), PresentableG5Type)
}
