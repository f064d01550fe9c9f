package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;

/**
 * Описатель реквизита
 */
public interface IAttributeDescriptor extends IBmObject, com.e1c.g5rt.utils.common.INamedElement, IHaveVisibilityScope {

    /**
     * @return Список типов реквизита
     */
    G5TypeSet getTypeNames();

    /**
     * @return Правило только для чтения
     */
    boolean isReadOnly();

    /**
     * Является ли реквизит стандартным или нет
     */
    boolean isStandard();

    /**
     * Redeclared so that every attribute descriptor spells out its own string form.
     */
    @Override
    String toString();

    /**
     * @return Область видимости
     */
    @Override
    VisibilityScope getVisibilityScope();

}
