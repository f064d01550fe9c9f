/*
 * Kotlin object type for LocalDate values declaring the bounds 0001-01-01 and 9999-12-31, whose
 * default is the lower bound and whose base types are Comparable of itself, Formattable and
 * Presentable.
 */
package com.e1c.g5rt.types.base

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QNames

/**
 * Dates: org.threeten.bp.LocalDate values.
 */
object DateG5Type : G5SimpleType() {
	private const val serialVersionUID = 1L

	@JvmField
	val TYPE_NAME: QNames = QNames.create(StdBaseNs.STD_TIME, "Date", "Дата") //$NON-NLS-1$ //$NON-NLS-2$

	@JvmField
	val MIN_VALUE: org.threeten.bp.LocalDate = org.threeten.bp.LocalDate.of(1, 1, 1)

	@JvmField
	val MAX_VALUE: org.threeten.bp.LocalDate = org.threeten.bp.LocalDate.of(9999, 12, 31)

	/**
	 * Same object as MIN_VALUE, so getDefaultValue returns 0001-01-01; it must stay below
	 * MIN_VALUE because object properties initialize in the order written.
	 */
	@JvmField
	val DEFAULT_VALUE: org.threeten.bp.LocalDate = MIN_VALUE

	/** This object, under the name its Java callers use. */
	val INSTANCE: DateG5Type
		get() = this

	@JvmStatic
	fun typeSet(): G5TypeSet = asTypeSet()

	override fun getQNames(): QNames = TYPE_NAME

	override fun getUniqueId(): String = "Std::Date" //$NON-NLS-1$

	override fun getDefaultValue(): Any = DEFAULT_VALUE

	/**
	 * A null value or a LocalDateTime fails the is check, so neither is assignable.
	 */
	override fun canValueBeAssigned(value: Any?): Boolean = value is org.threeten.bp.LocalDate

	/** Comparable with itself, so values of the type sort and compare with each other; Formattable and Presentable. */
	override fun getBaseTypes(): Set<IG5Type> = G5TypeSet.typeSet(ComparableG5Type.of(this), FormattableG5Type.INSTANCE, PresentableG5Type)
}
