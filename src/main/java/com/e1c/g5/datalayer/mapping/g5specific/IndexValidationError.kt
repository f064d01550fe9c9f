/*
 * Describes why an index fails validation: too many columns, too large a total size, or a field
 * whose type cannot be indexed. T is the caller's type for index fields.
 */
package com.e1c.g5.datalayer.mapping.g5specific

import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain

sealed class IndexValidationError<T: Any> {
	class ColumnsError<T: Any>
		(val fields: Collection<T>,
		 val currentColumnsQuantity: Int,
		 val maxColummnsQuantity: Int): IndexValidationError<T>()
	class SizeError<T: Any>
		(val fields: Collection<T>,
		 val currentSize: Int,
		 val maxSize: Int): IndexValidationError<T>()
	class UnsupportedTypeError<T: Any>(
		val indexField: T,
		val typeDomain: TypeMirrorDomain,
		val type: TypeMirror
	): IndexValidationError<T>()
}
