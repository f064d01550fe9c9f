package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.IG5Type;

import java.util.List;

/**
 * Решатель информации о модулях.
 */
public interface IBslModuleInfoResolver
{
    /**
     * Возвращает информацию о модулях объектного типа в рамках среды выполнения.
     *
     * @param ownerType  объектный тип-владелец.
     * @param envType    окружение среды выполнения.
     * @param mdSnapshot снимок метаданных.
     * @return информация о модулях объектного типа {@code ownerType} в окружении {@code envType}.
     */
    List<BslModuleInfo> getModules(IG5Type ownerType, IEnvironmentType envType, RtMetadataSnapshot mdSnapshot);

    /**
     * Создаёт поставщика.
     *
     * @param mdSnapshot метаданные.
     * @return поставщик.
     */
    default IBslModuleInfoProvider createProvider(RtMetadataSnapshot mdSnapshot)
    {
        // The provider is bound to the snapshot given here, and every call resolves against that
        // same snapshot. Create a new provider once the metadata changes. Each call delegates to
        // getModules without caching.
        return (ownerType, envType) -> getModules(ownerType, envType, mdSnapshot);
    }

    /**
     * Поставщик информации о модулях объектных типов в рамках среды выполнения.
     */
    interface IBslModuleInfoProvider
    {
        /**
         * Возвращает информацию о модулях объектного типа в рамках среды выполнения.
         *
         * @param ownerType объектный тип-владелец.
         * @param envType   окружение среды выполнения.
         * @return информация о модулях объектного типа {@code ownerType} в окружении {@code envType}.
         */
        List<BslModuleInfo> getModules(IG5Type ownerType, IEnvironmentType envType);
    }
}
