/*
 * Holds the list of index validation errors, where an empty list means the index is valid.
 */
package com.e1c.g5.datalayer.mapping.g5specific

class IndexValidationResult<T: Any>(val errors: List<IndexValidationError<T>>) {
	companion object {
		fun <T: Any> ok() = IndexValidationResult<T>(emptyList())
	}
}
