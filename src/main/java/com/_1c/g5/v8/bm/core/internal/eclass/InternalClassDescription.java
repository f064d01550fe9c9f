package com._1c.g5.v8.bm.core.internal.eclass;

import java.util.List;
import java.util.Map;

/**
 * Описание класса, используемое в целях сериализации метамодели платформы в БД.
 */
final class InternalClassDescription extends InternalClassifierDescription
{
	boolean abstractClass;
	boolean interfaceClass;

	List<InternalClassifierReference> superTypeReferences;

	/**
	 * Keyed by feature name and holding only features declared in this class.
	 */
	Map<String, InternalFeatureDescription> featureDescriptions;
}
