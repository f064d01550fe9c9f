package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

/**
 * Определитель окружения для проверки и выполнения.
 */
@ProcessScope
public interface IBslCtEnvironmentResolver
{
    /**
     * Возвращает окружение.
     *
     * @param envType тип окружения.
     * @param services сервисы.
     * @return окружение.
     */
    IBslCtRootEnvironment getEnvironment(IEnvironmentType envType, IBslCtServices services);
}
