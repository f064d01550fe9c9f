package com.e1c.g5rt.appengine.virtualtable.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureTypePack;

import java.util.UUID;

/**
 * Adds the owning configuration object's UUID to the storable structure pack.
 */
public interface IVirtualTableTypePack extends IStorableStructureTypePack
{
    /**
     * Уникальный идентификатор конфигурационного объекта, к которому относится таблица
     */
    UUID getCfgObjectUUID();
}
