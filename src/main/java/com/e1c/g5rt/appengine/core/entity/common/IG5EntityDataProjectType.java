package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.struct.IG5StructuralType;

/**
 * Структурный тип данных сущности со ссылкой на набор типов, к которому он относится.
 */
public interface IG5EntityDataProjectType extends IG5StructuralType, IG5ProjectType {

    /**
     * Narrowed so the data type can reach its entity's type pack.
     */
    @Override
    IEntityTypePackBase getTypePack();
}
