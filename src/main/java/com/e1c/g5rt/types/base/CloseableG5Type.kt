/*
 * Abstract singleton type written as a Kotlin object; @JvmField on TYPE_NAME and @JvmStatic on
 * typeSet let Java code reach them as a static field and a static method, like the Java types
 * here.
 */
package com.e1c.g5rt.types.base

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.utils.QNames

/**
 * Objects that hold resources and must be closed.
 */
object CloseableG5Type : G5SimpleType() {
	private const val serialVersionUID = 1L

	@JvmField
	val TYPE_NAME: QNames = QNames.create(StdBaseNs.STD, "Closeable", "Закрываемое") //$NON-NLS-1$ //$NON-NLS-2$

	/** This object, under the name its Java callers use. */
	val INSTANCE: CloseableG5Type
		get() = this

	@JvmStatic
	fun typeSet(): G5TypeSet = asTypeSet()

	override fun getQNames(): QNames = TYPE_NAME

	override fun getUniqueId(): String = "Std::Closeable" //$NON-NLS-1$

	override fun isAbstract(): Boolean = true
}
