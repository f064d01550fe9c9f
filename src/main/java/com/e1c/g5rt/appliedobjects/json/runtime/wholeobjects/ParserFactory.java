/*
 * Builds the four parsers once for a read helper and hands out the matching one by the throwOnFail
 * flag, so every lookup with the same flag returns the same instance.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

/**
 * Holds one throwing and one non-throwing parser of each kind for a read helper.
 */
final class ParserFactory
{
	private final G5SimpleTypeParser simpleParser;
	private final G5SimpleTypeParser simpleParserNoThrow;
	private final G5GenericTypeParser genericParser;
	private final G5GenericTypeParser genericParserNoThrow;

	/**
	 * Each pair gets the same helper and differs only in the flag, so the no-throw parser gives
	 * null wherever its counterpart throws.
	 */
	ParserFactory(JsonObjectsReadHelper helper)
	{
		this.simpleParser = new G5SimpleTypeParser(helper, true);
		this.simpleParserNoThrow = new G5SimpleTypeParser(helper, false);
		this.genericParser = new G5GenericTypeParser(helper, true);
		this.genericParserNoThrow = new G5GenericTypeParser(helper, false);
	}

	/**
	 * true selects the throwing simple parser; false selects the one that gives null on a
	 * mismatch.
	 */
	G5SimpleTypeParser getSimpleParser(boolean throwOnFail)
	{
		return throwOnFail ? simpleParser : simpleParserNoThrow;
	}

	G5GenericTypeParser getGenericParser(boolean throwOnFail)
	{
		return throwOnFail ? genericParser : genericParserNoThrow;
	}
}
