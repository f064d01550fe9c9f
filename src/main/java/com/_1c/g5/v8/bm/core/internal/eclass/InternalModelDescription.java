package com._1c.g5.v8.bm.core.internal.eclass;

import java.util.Map;

/**
 * Корневое описание метамодели, используемое в целях сериализации метамодели платформы в БД.
 */
final class InternalModelDescription
{
	/**
	 * Keyed by package nsURI and read-only after deserialization.
	 */
	Map<String, InternalPackageDescription> packageDescriptions;
}
