package com.e1c.g5rt.appengine.core.entity.runtime.numbering;

import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;

/**
 * Numbering hooks run when an entity object is written or deleted. Each call gets the object and
 * the runtime metadata of its type.
 */
public interface IEntityNumberingService {
    /**
     * Вызов на записи нового или измененного объекта сущности.
     *
     * @param ro        ссылка на записываемый объект
     * @param metadata  метаданные типа
     */
    void onEntityWrite(IEntity ro, RuntimeEntityMetadata metadata);

    /**
     * Вызов на удалении объекта сущности.
     *
     * @param ro        ссылка на записываемый объект
     * @param metadata  метаданные типа
     */
    void onEntityDelete(IEntity ro, RuntimeEntityMetadata metadata);
}
