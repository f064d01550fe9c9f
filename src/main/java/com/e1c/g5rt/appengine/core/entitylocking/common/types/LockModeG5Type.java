/*
 * Enumeration runtime type for lock modes, exposed as one shared instance. Its items come from
 * LockModeG5Enum.cachedValues, so the type's item list always matches the enum's declaration
 * order. The TSTypeMap annotation gives the packages and names used for this type and its value
 * class on the ts side.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.types;

import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceUtil;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsTypeValuePackage="Types/systemEnums", tsValueClassPackage="Types/systemEnums",
        tsTypeValue="lockModeG5Type",
        tsValueClass = "LockModeG5Enum")
public final class LockModeG5Type extends G5EnumType {

    public final static QNames TYPE_NAME = QNames.create(LockSpaceUtil.STD_ENTITIES_LOCKS, "LockMode",
            "РежимБлокировки");

    public static final LockModeG5Type INSTANCE = new LockModeG5Type();

    private LockModeG5Type() {
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // Returns the enum's shared list in declaration order: EXCLUSIVE, then SHARED.
        return LockModeG5Enum.cachedValues();
    }

    @Override
    public String getUniqueId() {
        return "Std::Entities::Locks::LockMode";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

}
