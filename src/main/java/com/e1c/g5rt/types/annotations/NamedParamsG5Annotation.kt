/*
 * Kotlin object that is the single NamedParameters value; its type is
 * NamedParametersG5Type.INSTANCE, and NAMED_PARAMS_ANN wraps it in an immutable one-element set,
 * so an element reporting that set passes G5Annotations.requireNamedArgs.
 */
package com.e1c.g5rt.types.annotations

import com.e1c.g5rt.types.G5AnnotationType
import com.e1c.g5rt.types.vals.G5Annotation
import java.util.Collections

/**
 * The value of the NamedParameters annotation.
 */
object NamedParamsG5Annotation : G5Annotation() {

	/** This object, under the name its Java callers use. */
	val INSTANCE: NamedParamsG5Annotation
		get() = this

	/** The annotations of an element that takes its arguments by name only. */
	@JvmField
	val NAMED_PARAMS_ANN: Set<G5Annotation> = Collections.singleton<G5Annotation>(this)

	override fun getG5Type(): G5AnnotationType = NamedParametersG5Type.INSTANCE

	override fun getParamValue(paramName: String): Any = throw IllegalArgumentException(paramName)
}
