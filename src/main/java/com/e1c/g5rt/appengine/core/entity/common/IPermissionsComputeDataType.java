package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.struct.IG5StructuralType;

/**
 * Тип данных, используемых для вычисления прав доступа к сущности.
 */
public interface IPermissionsComputeDataType extends IG5StructuralType, IG5ProjectType {

    /**
     * Narrowed so the permissions data type can reach its entity's type pack.
     */
    @Override
    IEntityTypePackBase getTypePack();
}
