package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;

import java.util.Set;

/**
 * Представление выражения в Mdd.
 */
@RtMetadata("Value.DataBinding")
public interface IDataBindingValueRtMetadata extends IValueRtMetadata, IRtMetadata {

    /**
     * Геттер.
     *
     * @return Геттер.
     */
    @RtMetadataField
    String getter();

    /**
     * Сеттер.
     *
     * @return Сеттер.
     */
    @RtMetadataField
    @Nullable
    String setter();

    /**
     * Выражение источника данных.
     *
     * @return Выражение источника данных.
     */
    @RtMetadataField
    @Nullable
    String expression();

    /**
     * Выражение, результирующий тип.
     *
     * @return Выражение, результирующий тип.
     */
    @RtMetadataField
    G5TypeSet expressionType();

    /**
     * Владелец биндинга.
     *
     * @return Владелец биндинга.
     */
    @RtMetadataField
    @Nullable
    QName metaOwner();

    /**
     * Свойство владельца биндинга.
     *
     * @return Свойство владельца биндинга.
     */
    @RtMetadataField
    @Nullable
    String metaProperty();

    /**
     * Реальный результирующий тип.
     *
     * @return Реальный результирующий тип.
     */
    @RtMetadataField
    @Nullable
    G5TypeSet realExpType();

    /**
     * Value equality is identity: two bindings are value-equal only when they are the same
     * instance, even if their fields are equal.
     */
    @Override
    default boolean isValueEquals(IValueRtMetadata other) {
        return this == other;
    }

    @Override
    default int valueHashCode() {
        // The identity hash keeps valueHashCode consistent with the identity-based isValueEquals.
        return System.identityHashCode(this);
    }

    @Override
    default Set<IG5Type> getValueType() {
        // The declared expressionType is reported as the value type, and realExpType is not used
        // here.
        return expressionType();
    }

}
