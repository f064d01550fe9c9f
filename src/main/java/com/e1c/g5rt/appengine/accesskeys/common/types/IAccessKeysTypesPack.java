/*
 * Groups the manager, object, data and record-key types of one access key or access privilege
 * entity and resolves each by its type class. Every accessor asks isKey which of the two classes
 * to look up, so one pack only looks up the classes of its own kind. The generic entity accessors
 * map onto these lookups: the entity type is the object type, and the reference type is the
 * record-key type.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.types.utils.QName;
import com.google.common.collect.ImmutableMap;

public interface IAccessKeysTypesPack extends IEntityTypePackBase {

    boolean isKey();

    default AccessKeyObjectG5ProjectType getItemType() {
        return getType(isKey() ? AccessKeyObjectG5ProjectType.TYPE_CLASS_KEY
                : AccessKeyObjectG5ProjectType.TYPE_CLASS_PRIVILEGE);
    }

    @Override
    default AccessKeyDataG5ProjectType getDataType() {
        return getType(isKey() ? AccessKeyDataG5ProjectType.TYPE_CLASS_KEY
                : AccessKeyDataG5ProjectType.TYPE_CLASS_PRIVILEGE);
    }

    default AccessKeyRecordKeyG5ProjectType getRecordKeyType() {
        return getType(isKey() ? AccessKeyRecordKeyG5ProjectType.TYPE_CLASS_KEY
                : AccessKeyRecordKeyG5ProjectType.TYPE_CLASS_PRIVILEGE);
    }

    default AccessKeyG5ProjectType getManagerType() {
        return getType(isKey() ? AccessKeyG5ProjectType.TYPE_CLASS_KEY
                : AccessKeyG5ProjectType.TYPE_CLASS_PRIVILEGE);
    }

    @Override
    default IEntityType getEntityType() {
        return getItemType();
    }

    @Override
    default ReferenceType getReferenceType() {
        return getRecordKeyType();
    }

    @Override
    default QName getEntityViewName() {
        // The view name is derived from the object type, and only its English form is returned.
        return AccessKeysClassConstants.getViewName(getItemType()).en();
    }

    /**
     * Returns an empty immutable map, so callers find no tabular part row types under any name.
     */
    @Override
    default ImmutableMap<String, RowTypes> getTabularPartRowTypes() {
        return ImmutableMap.of();
    }
}
