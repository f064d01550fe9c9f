/*
 * Input to persistence: the structure to store, its prior version stamp if any, and whether it is
 * new.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.persistence;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.struct.G5Structure;

import java.util.UUID;

public interface IPersistanceData {

    G5Structure getObject();

    @Nullable
    UUID getPreviousVersionStamp();

    boolean isNew();

}
