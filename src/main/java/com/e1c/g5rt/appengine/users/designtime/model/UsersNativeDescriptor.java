package com.e1c.g5rt.appengine.users.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor;

import org.eclipse.emf.common.util.EList;

/**
 * Дескриптор «нативных» системных объектов пользователей g5.
 */
public interface UsersNativeDescriptor
    extends UsersDescriptor, PredefinedProjectElementDescriptor, INamedElement, IClientObjectEntity
{
    /**
     * Получить значение признака использования полнотекстового поиска для «нативных» системных объектов пользователей g5.
     *
     * @return значение признака использования полнотекстового поиска для «нативных» системных объектов пользователей g5
     */
    Boolean getUseInFullTextSearch();

    /**
     * Задать значение признака использования полнотекстового поиска для «нативных» системных объектов пользователей g5.
     *
     * @param value значение признака использования полнотекстового поиска для «нативных» системных объектов пользователей g5
     */
    void setUseInFullTextSearch(Boolean value);

    /**
     * Получить доступ к сохраняемым реквизитам «нативного» системного объекта пользователей g5.
     *
     * @return список свойств «нативного» системного объекта пользователей g5, которые могут быть сохранены в БД
     */
    EList<UserRegularAttributeDescriptor> getAttributes();
}
