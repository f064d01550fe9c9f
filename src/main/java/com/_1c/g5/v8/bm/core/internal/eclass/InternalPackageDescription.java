package com._1c.g5.v8.bm.core.internal.eclass;

import java.util.Map;

/**
 * Описание пакета, используемое в целях сериализации метамодели платформы в БД.
 */
final class InternalPackageDescription
{
	String name;
	String nsUri;
	String nsPrefix;

	/**
	 * Keyed by classifier name and read-only after deserialization.
	 */
	Map<String, InternalClassifierDescription> classifierDescriptions;
}
