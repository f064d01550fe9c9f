/*
 * Key type of a record set's main filter; it is both a project type and a storable structural
 * type, and its getTypePack is narrowed to the non-object entity pack.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;

/**
 * Тип ключа основного отбора набора записей.
 *
 * @see INonObjectEntityTypePack#getMainFilterKeyType()
 */
public interface IRecordSetMainFilterKeyType extends IG5ProjectType, IG5StorableStructuralType {

    @Override
    INonObjectEntityTypePack getTypePack();
}
