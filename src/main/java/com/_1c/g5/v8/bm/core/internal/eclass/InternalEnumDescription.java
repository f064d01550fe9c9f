package com._1c.g5.v8.bm.core.internal.eclass;

import java.util.Map;

/**
 * Описание перечисления, используемое в целях сериализации метамодели платформы в БД.
 */
final class InternalEnumDescription extends InternalClassifierDescription
{
	/**
	 * Keyed by literal name; a duplicate name keeps the last literal read.
	 */
	Map<String, InternalEnumLiteralDescription> literalDescriptions;
}
