package com.e1c.g5rt.appengine.core.entity.common.model;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

/**
 * Describes one entity property: its UUID, type set, name and the read-only, override and
 * copy-on-clone flags.
 */
public interface IPropertyDescriptor
    extends INamedElement
{
    UUID getId();

    /**
     * Получить набор типов
     */
    G5TypeSet getTypeSet();

    boolean isCollection();

    /**
     * The name comes back as a Term rather than a plain string.
     */
    @Override
    Term getNameTerm();

    /**
     * Возвращает true, если объект идёт только на чтение
     */
    boolean isReadonly();

    /**
     * Возвращает true, если данный объект переопределяет другой / одноимённый
     */
    boolean isOverride();

    /**
     * Возвращает true, если значение поля надо копировать при клонировании объекта
     */
    boolean isFillOnCopy();
}
