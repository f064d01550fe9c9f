package com._1c.g5.v8.bm.core.internal.eclass;

/**
 * Описание атрибута, используемое в целях сериализации метамодели платформы в БД.
 */
final class InternalAttributeDescription extends InternalFeatureDescription
{
}
