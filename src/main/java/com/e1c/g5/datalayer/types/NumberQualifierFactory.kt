package com.e1c.g5.datalayer.types

/**
 * Binds fractional digits; (0 integer, 0 fractional) becomes (1, 0), but (0, 2) stays.
 */
private class NumberQualifierFactory(
	private val fractional: Int,
) : (Int) -> NumberTypeQualifier {
	// A number of zero total digits is given one integer digit
	override fun invoke(integer: Int): NumberTypeQualifier = NumberTypeQualifier(
		if (fractional == 0 && integer == 0) 1 else integer,
		fractional,
	)
}
