package com._1c.g5.v8.bm.core.internal.eclass;

/**
 * Базовое описание классификатора, используемое в целях сериализации метамодели платформы в БД.
 */
abstract class InternalClassifierDescription
{
	/**
	 * Used as the key in the package's classifier map.
	 */
	String name;
}
