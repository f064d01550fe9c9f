package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;

/**
 * Набор типов, связанных с сущностью, включая тип менеджера.
 */
public interface IEntityTypePack extends IEntityTypePackBase {

    /**
     * @return тип менеджера.
     */
    IG5ProjectType getManagerType();
}
