package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Namespace;

/**
 * Поставщик контекстов пространств имен подсистем.
 */
public interface INamespaceContextProvider {

    /**
     * Возвращает контекст пространства имен подсистем.
     *
     * @param subsystemsGroupNamespace Пространство имен целевой группы подсистем.
     * @param groupElement Декскриптор группы подсистем, интересующей нас.
     *
     * @return Контекст пространства имен.
     */
    INamespaceContext getSubsystemsContext(
            Namespace subsystemsGroupNamespace,
            ProjectElementDescriptor groupElement);
}
