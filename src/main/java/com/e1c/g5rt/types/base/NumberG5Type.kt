/*
 * Describes the number type as a Kotlin object backed by java.math.BigDecimal. Any BigDecimal is
 * accepted whatever its scale, and zero is the default. Its base types add Formattable to the
 * Comparable and Presentable that Instant and String list.
 */
package com.e1c.g5rt.types.base

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QNames

/**
 * Numbers: java.math.BigDecimal values.
 */
object NumberG5Type : G5SimpleType() {
	private const val serialVersionUID = 1L

	@JvmField
	val TYPE_NAME: QNames = QNames.create(StdBaseNs.STD, "Number", "Число") //$NON-NLS-1$ //$NON-NLS-2$

	@JvmField
	val defaultValue: java.math.BigDecimal = java.math.BigDecimal.ZERO

	/** This object, under the name its Java callers use. */
	val INSTANCE: NumberG5Type
		get() = this

	@JvmStatic
	fun typeSet(): G5TypeSet = asTypeSet()

	override fun getQNames(): QNames = TYPE_NAME

	override fun getUniqueId(): String = "Std::Number" //$NON-NLS-1$

	override fun getDefaultValue(): Any = defaultValue

	override fun canValueBeAssigned(value: Any?): Boolean = value is java.math.BigDecimal

	/** Comparable with itself, so values of the type sort and compare with each other; Formattable and Presentable. */
	override fun getBaseTypes(): Set<IG5Type> = G5TypeSet.typeSet(ComparableG5Type.of(this), FormattableG5Type.INSTANCE, PresentableG5Type)
}
