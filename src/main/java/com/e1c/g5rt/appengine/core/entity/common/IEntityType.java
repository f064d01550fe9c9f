package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.struct.IG5StructuralType;

public interface IEntityType extends IG5StructuralType, IG5ProjectType {

    @Override
    IEntityTypePackBase getTypePack();

    /**
     * Признак использования ограничений доступа на уровне записей (RLS)
     * для сущностей данного типа.
     */
    default boolean isRlsEnabled() {
        // RLS stays off unless an entity type overrides this.
        return false;
    }
}
