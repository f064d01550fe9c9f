package com.e1c.g5rt.appengine.core.mdd.common.subsystems;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.Namespace;

/**
 * Провайдер для получения информации о подсистемах проекта
 * 
 * @see ISubsystemsInfoResolver
 */
public interface ISubsystemsInfoProvider
{
    /**
     * Найти информацию о подсистеме
     * 
     * @param id
     *            - идентификатор подсистемы
     * @return информацию о подсистеме
     */
    @Nullable
    ISubsystemInfo findSubsystem(Namespace id);
}
