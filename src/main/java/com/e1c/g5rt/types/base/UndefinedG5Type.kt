/*
 * Defines the Undefined type and its one value as nested Kotlin objects that refer to each other.
 * The value reports UndefinedG5Type as its type. The type accepts only that exact object, compared
 * by identity, gives it as the default and declares no base types.
 */
package com.e1c.g5rt.types.base

import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.vals.IG5TypeHolder
import java.io.Serializable

/**
 * The type of the single value Undefined, which a variable of a union with it starts with.
 */
object UndefinedG5Type : G5SimpleType() {
	private const val serialVersionUID = 1L

	@JvmField
	val TYPE_NAME: QNames = QNames.create(StdBaseNs.STD, "Undefined", "Неопределено") //$NON-NLS-1$ //$NON-NLS-2$

	/** This object, under the name its Java callers use. */
	val INSTANCE: UndefinedG5Type
		get() = this

	/**
	 * The value Undefined.
	 */
	object UndefinedValue : IG5TypeHolder, Serializable {
		private const val serialVersionUID = 1L

		/** This object, under the name its Java callers use. */
		val INSTANCE: UndefinedValue
			get() = this

		override fun getG5Type(): IG5Type = UndefinedG5Type

		/**
		 * Returns the object itself after deserialization, so the identity test in
		 * canValueBeAssigned also holds for values read back from a stream.
		 */
		private fun readResolve(): Any = UndefinedValue

		override fun toString(): String = "Undefined" //$NON-NLS-1$
	}

	@JvmField
	val VALUE_INSTANCE: UndefinedValue = UndefinedValue

	@JvmStatic
	fun typeSet(): G5TypeSet = asTypeSet()

	override fun getQNames(): QNames = TYPE_NAME

	override fun getUniqueId(): String = "Std::Undefined" //$NON-NLS-1$

	override fun getBaseTypes(): Set<IG5Type> = G5TypeSet.emptyTypeSet()

	override fun getDefaultValue(): Any = VALUE_INSTANCE

	override fun canValueBeAssigned(value: Any?): Boolean = value === VALUE_INSTANCE
}
