/*
 * Holds the namespace of executor modules and a namespace context built once, at class load, from
 * that namespace and two empty lists. makeQNamesFromModulePath gives a module its qualified names
 * in whatever namespace the caller passes, not necessarily EXECUTOR_NAMESPACE.
 */
package com.e1c.g5rt.executor.compiletime.common;

import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/**
 * Пространство имен модулей Исполнителя.
 */
public final class ExecutorNamespaceUtils {

    /**
     * Пространство имен, в котором лежат модули (скрипты) Исполнителя и их типы.
     */
    public static final NamespaceTerm EXECUTOR_NAMESPACE = NamespaceTerm.create("Executor", "Исполнитель"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Контекст пространств имен модуля Исполнителя: текущее пространство - {@link #EXECUTOR_NAMESPACE},
     * стандартная библиотека импортирована.
     */
    public static final INamespaceContext EXECUTOR_NS_CONTEXT =
        NamespaceContext.createWithStd(EXECUTOR_NAMESPACE, List.of(), List.of());

    private ExecutorNamespaceUtils() {
    }

    /**
     * Имя модуля по имени его файла (без расширения): одно и то же на обоих языках.
     *
     * @param fileName имя файла модуля без расширения
     * @param namespace пространство имен модуля
     * @return квалифицированные имена модуля
     */
    public static QNames makeQNamesFromModulePath(String fileName, NamespaceTerm namespace) {
        // QNames.create receives the file name exactly as given; nothing here strips an extension
        // or checks the name.
        return QNames.create(namespace, fileName);
    }
}
