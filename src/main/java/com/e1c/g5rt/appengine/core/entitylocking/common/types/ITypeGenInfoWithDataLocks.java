/*
 * Extends project-element type generation info with a metadata list of data lock type
 * descriptions, which callers iterate to reach each lock type.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;

/**
 * Type generation info of a project element that declares data lock spaces; one lock type is
 * generated per lock space.
 */
public interface ITypeGenInfoWithDataLocks extends ITypeGenInfoForProjectElement {

    MdList<DataLockTypeGenInfo> dataLockTypeGenInfo();
}
