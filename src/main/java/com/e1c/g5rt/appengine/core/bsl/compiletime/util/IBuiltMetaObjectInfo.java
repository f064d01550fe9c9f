package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

/**
 * Сведения о метаобъекте, собранном построителем {@link BslMetaObjectBuilderBase} для типа-владельца.
 *
 * @param <TOwner>  тип-владелец метаобъекта
 * @param <TMarker> тип маркеров, которыми построитель помечает свойства и методы
 */
public interface IBuiltMetaObjectInfo<TOwner, TMarker> {
}
