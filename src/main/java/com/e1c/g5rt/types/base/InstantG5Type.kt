/*
 * Describes the instant type as a Kotlin object, so there is exactly one instance. The @JvmField
 * and @JvmStatic members let Java code reach it the way it reaches the Java singleton types. Only
 * org.threeten.bp.Instant values can be assigned, the default is MIN_VALUE, and the base types
 * make it comparable with itself and presentable.
 */
package com.e1c.g5rt.types.base

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QNames

/**
 * Moments of time: org.threeten.bp.Instant values.
 */
object InstantG5Type : G5SimpleType() {
	private const val serialVersionUID = 1L

	@JvmField
	val TYPE_NAME: QNames = QNames.create(StdBaseNs.STD_TIME, "Instant", "Момент") //$NON-NLS-1$ //$NON-NLS-2$

	@JvmField
	val MIN_VALUE: org.threeten.bp.Instant = org.threeten.bp.Instant.parse("0001-01-01T00:00:00Z") //$NON-NLS-1$

	@JvmField
	val MAX_VALUE: org.threeten.bp.Instant = org.threeten.bp.Instant.parse("9999-12-31T23:59:59.999Z") //$NON-NLS-1$

	@JvmField
	val DEFAULT_VALUE: org.threeten.bp.Instant = MIN_VALUE

	/** This object, under the name its Java callers use. */
	val INSTANCE: InstantG5Type
		get() = this

	@JvmStatic
	fun typeSet(): G5TypeSet = asTypeSet()

	override fun getQNames(): QNames = TYPE_NAME

	override fun getUniqueId(): String = "Std::Instant" //$NON-NLS-1$

	override fun getDefaultValue(): Any = DEFAULT_VALUE

	override fun canValueBeAssigned(value: Any?): Boolean = value is org.threeten.bp.Instant

	/** Comparable with itself, so values of the type sort and compare with each other; Presentable. */
	override fun getBaseTypes(): Set<IG5Type> = G5TypeSet.typeSet(ComparableG5Type.of(this), PresentableG5Type)
}
