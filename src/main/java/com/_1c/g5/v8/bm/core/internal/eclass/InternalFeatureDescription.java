package com._1c.g5.v8.bm.core.internal.eclass;

/**
 * Базовое описание свойства, используемое в целях сериализации метамодели платформы в БД.
 */
abstract class InternalFeatureDescription
{
	String name;

	boolean ordered;
	boolean unique;
	int lowerBound;
	int upperBound;
	boolean many;

	InternalClassifierReference type;

	boolean transientFeature;
	boolean volatileFeature;
	boolean changeable;

	/**
	 * Null when the feature has no default value literal.
	 */
	String defaultValueLiteral;

	boolean unsettable;
	boolean derived;
}
