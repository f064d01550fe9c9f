package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

public interface INonObjectEntityTypePack extends IEntityTypePack {

    /**
     * Narrowed so callers get the non-object reference type without a cast.
     */
    @Override
    NonObjectReferenceType getReferenceType();

    /**
     * Возвращает тип ссылки на ключ записи.
     */
    G5RecordKeyReferenceProjectType getKeyReferenceType();

    /**
     * Возвращает тип набора записей.
     */
    IRecordSetType getRecordSetType();

    /**
     * Same type as getRecordSetType; it also serves as the subscription source below.
     */
    IRecordSetType getRecordSetDataType();

    /**
     * Возвращает тип менеджера.
     */
    @Override
    IG5ProjectType getManagerType();

    /**
     * Возвращает тип отбора набора записей.
     *
     * @see IRecordSetFilterRO#getFilterValues()
     */
    IRecordSetFilterType getRecordSetFilterType();

    /**
     * Возвращает тип данных отбора набора записей.
     *
     * @see IRecordSetFilterRO#getFilterValues()
     */
    IRecordSetFilterType getRecordSetFilterDataType();

    /**
     * Возвращает тип структуры параметров записи данных.
     */
    WriteParametersType getWriteParametersType();

    /**
     * Возвращает тип ключа основного отбора набора записей.
     */
    IRecordSetMainFilterKeyType getMainFilterKeyType();

    /**
     * Возвращает тип данных измерений для вычисления прав доступа или null.
     */
    @Nullable
    IPermissionsComputeDataType getDimensionsPermissionsKeyType();

    @Override
    default IG5Type getSubscriptionSourceType() {
        // Subscribers of non-object entities get the record set data type, not getDataType.
        return getRecordSetDataType();
    }

    default QName getRecordKeyReferenceViewName() {
        // English part of the same QNames that getRecordKeyReferenceViewNames returns.
        return getKeyReferenceType().getQNames().en();
    }

    default QNames getRecordKeyReferenceViewNames() {
        return getKeyReferenceType().getQNames();
    }
}
