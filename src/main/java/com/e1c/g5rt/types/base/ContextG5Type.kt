/*
 * Abstract root type for execution contexts, written as a Kotlin object; TYPE_NAME is a @JvmField
 * and typeSet a @JvmStatic, so Java callers use them as statics, and INSTANCE returns the object
 * itself.
 */
package com.e1c.g5rt.types.base

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.utils.QNames

/**
 * The base of the types whose values are contexts of execution.
 */
object ContextG5Type : G5SimpleType() {
	private const val serialVersionUID = 1L

	@JvmField
	val TYPE_NAME: QNames = QNames.create(StdBaseNs.STD, "Context", "Контекст") //$NON-NLS-1$ //$NON-NLS-2$

	/** This object, under the name its Java callers use. */
	val INSTANCE: ContextG5Type
		get() = this

	@JvmStatic
	fun typeSet(): G5TypeSet = asTypeSet()

	override fun getQNames(): QNames = TYPE_NAME

	override fun getUniqueId(): String = "Std::Context" //$NON-NLS-1$

	override fun isAbstract(): Boolean = true
}
