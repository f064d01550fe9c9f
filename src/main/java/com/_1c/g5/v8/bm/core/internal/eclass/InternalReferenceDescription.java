package com._1c.g5.v8.bm.core.internal.eclass;

/**
 * Описание ссылки, используемое в целях сериализации метамодели платформы в БД.
 */
final class InternalReferenceDescription extends InternalFeatureDescription
{
	boolean containment;
	boolean container;

	/**
	 * Null when the reference has no opposite; collectionItemIdFeatureName may likewise be absent.
	 */
	InternalFeatureReference oppositeFeatureReference;
	String collectionItemIdFeatureName;
}
