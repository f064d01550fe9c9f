/*
 * Turns the lock-space records of one configuration object into runtime lock types.
 * createDataLockTypes makes one ProjectItemLocksG5ProjectType per DataLockTypeGenInfo, in list
 * order, combining the object's namespace, name, scope and uuid with each record's name and id. An
 * empty record list yields an empty result.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;

import java.util.ArrayList;
import java.util.List;

public final class DataLockTypeUtil {

    private DataLockTypeUtil() {
        // No instance needed
    }

    public static List<ProjectItemLocksG5ProjectType> createDataLockTypes(
            ITypeGenInfoWithDataLocks typeGenInfo, IEntityTypePackBase typePack) {
        List<ProjectItemLocksG5ProjectType> result = new ArrayList<>(
                typeGenInfo.dataLockTypeGenInfo().size());

        for (DataLockTypeGenInfo dataLockTypeGenInfo : typeGenInfo.dataLockTypeGenInfo()) {
            // The object's uuid goes in as cfgObjId and the record id as lockSpaceId, using the
            // seven-argument constructor.
            result.add(new ProjectItemLocksG5ProjectType(typeGenInfo.namespace(),
                    typeGenInfo.cfgObjName(), dataLockTypeGenInfo.name(), typeGenInfo.scope(),
                    typeGenInfo.uuid(), dataLockTypeGenInfo.id(), typePack));
        }
        return result;
    }
}
