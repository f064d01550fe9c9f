/*
 * Builds a bytes qualifier from a given length, with the fixed flag chosen once when the factory
 * is created.
 */
package com.e1c.g5.datalayer.types

private class BytesQualifierFactory(
	private val fixed: Boolean,
) : (Int) -> BytesTypeQualifier {
	override fun invoke(length: Int): BytesTypeQualifier = BytesTypeQualifier(length, fixed)
}
