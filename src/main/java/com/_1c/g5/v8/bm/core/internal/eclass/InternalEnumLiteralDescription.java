package com._1c.g5.v8.bm.core.internal.eclass;

/**
 * Описание литерала перечисления, используемое в целях сериализации метамодели платформы в БД.
 */
final class InternalEnumLiteralDescription
{
	int value;
	String name;
	String literal;
	/**
	 * Position in the Java enum, which is separate from value.
	 */
	int ordinal;
}
