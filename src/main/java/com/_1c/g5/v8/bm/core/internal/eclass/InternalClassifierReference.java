package com._1c.g5.v8.bm.core.internal.eclass;

/**
 * Ссылка на классификатор, используемая в целях сериализации метамодели платформы в БД.
 */
final class InternalClassifierReference
{
	/**
	 * Together with classifierName, locates a classifier in any package.
	 */
	String packageNsUri;
	String classifierName;
}
