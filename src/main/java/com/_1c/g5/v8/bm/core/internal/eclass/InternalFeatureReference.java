package com._1c.g5.v8.bm.core.internal.eclass;

/**
 * Ссылка на свойство, используемая в целях сериализации метамодели платформы в БД.
 */
final class InternalFeatureReference
{
	/**
	 * Identifies a feature by package nsURI, class name and feature name.
	 */
	String packageNsUri;
	String className;
	String featureName;
}
