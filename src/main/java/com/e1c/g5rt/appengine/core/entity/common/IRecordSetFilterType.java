/*
 * Record set filter type whose getTypePack is narrowed to the owning non-object entity pack.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;

/**
 * Тип отбора набора записей.
 *
 * @see INonObjectEntityTypePack#getRecordSetFilterType()
 */
public interface IRecordSetFilterType extends IG5ProjectType {

    @Override
    INonObjectEntityTypePack getTypePack();
}
