/*
 * Generic runtime type for the value of a lock field, with exactly one type parameter named
 * FieldType. The shared INSTANCE is the unspecialized form, and of() specializes it with a field's
 * type set to give the concrete value type. genParamsCount and genParamName must agree, so index 0
 * is the only valid index.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.types;

import com.e1c.g5rt.appengine.core.entitylocking.common.LockSpaceUtil;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

public final class LockFieldValueG5Type extends G5GenTypeSpec {
    private static final QNames TYPE_NAME =
            QNames.create(LockSpaceUtil.STD_ENTITIES_LOCKS,
                    "LockFieldValue", "ЗначениеПоляБлокировки");

    @SuppressWarnings("squid:S1192")
    private static final Term FIELD_TYPE_PARAMETER = Term.term("FieldType", "ТипПоля");

    public static final LockFieldValueG5Type INSTANCE = new LockFieldValueG5Type();

    private LockFieldValueG5Type() {
    }

    /**
     * Converts the argument with asTypeSet before specializing, so any IG5TypeSetSource can serve
     * as the FieldType argument.
     */
    public static G5GenType of(IG5TypeSetSource fieldType) {
        return INSTANCE.specialize(fieldType.asTypeSet());
    }

    @Override
    public String getUniqueId() {
        return "Std::Entities::Locks::DataLockFieldValue";
    }

    @Override
    public int genParamsCount() {
        return 1;
    }

    @Override
    public Term genParamName(int i) {
        // Any other index, negative ones included, throws IllegalArgumentException.
        if (i == 0) {
            return FIELD_TYPE_PARAMETER;
        }
        throw new IllegalArgumentException("Unsupported type parameter index " + i);
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

}
