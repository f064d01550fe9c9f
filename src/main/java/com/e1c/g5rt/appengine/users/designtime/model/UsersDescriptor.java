package com.e1c.g5rt.appengine.users.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.utils.common.Term;

/**
 * Дескриптор подсистемы пользователей со свойствами общими для «нативных» системных пользователей и для справочников,
 * перекрывающих «нативные» системные пользователи.
 */
public interface UsersDescriptor
    extends ProjectElementDescriptor, ProjectElementWithRedefinableHandlers
{
    /**
     * Получить тип элементов проекта, описываемых дескриптором {@link UsersDescriptor}.
     *
     * @return термин типа элементов проекта, описываемых дескриптором {@link UsersDescriptor}
     */
    @Override
    Term getProjectElementKind();
}
