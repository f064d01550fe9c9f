package com.e1c.g5rt.appengine.core.mdd.common.subsystems;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.utils.Namespace;

import java.util.Set;

/**
 * Получение информации о подсистемах проекта.
 */
@ApplicationScope
public interface ISubsystemsInfoResolver
{
    Set<Namespace> getSubsystemIds(RtMetadataSnapshot snapshot);
    
    Set<ISubsystemInfo> getSubsystems(RtMetadataSnapshot snapshot);
    
    /**
     * Non-nullable counterpart of findSubsystem.
     */
    ISubsystemInfo getSubsystem(Namespace id, RtMetadataSnapshot snapshot);

    @Nullable
    ISubsystemInfo findSubsystem(Namespace id, RtMetadataSnapshot snapshot);

    /**
     * Создаёт провайдер для получения информации о подсистемах по снимку rt-метаданных
     *
     * @param snapshot - снимок rt-метаданных
     * @return провайдер
     */
    default ISubsystemsInfoProvider createProvider(RtMetadataSnapshot snapshot)
    {
        // The provider is bound to this one snapshot; every lookup goes through findSubsystem and
        // may return null.
        return id -> findSubsystem(id, snapshot);
    }
}
