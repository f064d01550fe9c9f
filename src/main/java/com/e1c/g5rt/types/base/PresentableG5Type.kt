/*
 * Defines an abstract marker type as a Kotlin object. Instant, Number, String, Time and Uuid list
 * it among their base types, and Java code reaches it through INSTANCE or the static typeSet.
 */
package com.e1c.g5rt.types.base

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.utils.QNames

/**
 * Values that have a presentation for the user.
 */
object PresentableG5Type : G5SimpleType() {
	private const val serialVersionUID = 1L

	@JvmField
	val TYPE_NAME: QNames = QNames.create(StdBaseNs.STD, "Presentable", "Представляемое") //$NON-NLS-1$ //$NON-NLS-2$

	/** This object, under the name its Java callers use. */
	val INSTANCE: PresentableG5Type
		get() = this

	@JvmStatic
	fun typeSet(): G5TypeSet = asTypeSet()

	override fun getQNames(): QNames = TYPE_NAME

	override fun getUniqueId(): String = "Std::Presentable" //$NON-NLS-1$

	override fun isAbstract(): Boolean = true
}
