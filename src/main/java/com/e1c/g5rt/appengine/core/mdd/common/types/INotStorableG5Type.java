package com.e1c.g5rt.appengine.core.mdd.common.types;

/**
 * Маркер, обозначающий, что для данного типа не создается ни имени типа в ИТС, ни
 * описание в Metadata типа (ITypeRef) через которое можно получить содержимое типа.
 */
public interface INotStorableG5Type
{

}
