package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.xbsl.engine.runtime.AttachedCtMetaObjects;

/**
 * Определитель контекстов для проверки и выполнения.
 */
public interface IBslCtGlobalContextResolver
{
    /**
     * Возвращает контекст окружения.
     *
     * @param envType  тип окружения.
     * @param services сервисы.
     * @return мета объекты глобального контекста.
     */
    AttachedCtMetaObjects getContexts(IEnvironmentType envType, IBslCtServices services);
}
