/*
 * Value metadata for a range typed by type(), whose lower and upper bounds are themselves value
 * metadata. The default methods derive the value type from type(), and value equality and the
 * value hash from the two bounds.
 */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

/**
 * Метаданные type-охарактеризованного диапазона.
 */
@RtMetadata("Value.Range")
public interface IRangeValueRtMetadata extends IValueRtMetadata, IRtMetadata {

    /**
     * @return тип диапазона
     */
    @RtMetadataField
    IG5Type type();

    /**
     * @return нижняя граница диапазона
     */
    @RtMetadataField
    IValueRtMetadata from();

    /**
     * @return верхняя граница диапазона
     */
    @RtMetadataField
    IValueRtMetadata to();

    @Override
    default Set<IG5Type> getValueType() {
        return type().asTypeSet();
    }

    /**
     * Two ranges are value-equal when from matches from and to matches to. The type is not
     * compared, so ranges with equal bounds but different types still match.
     */
    @Override
    default boolean isValueEquals(IValueRtMetadata other) {
        if (this == other) {
            return true;
        }
        if (other instanceof IRangeValueRtMetadata) {
            IRangeValueRtMetadata otherRange = (IRangeValueRtMetadata) other;
            return from().isValueEquals(otherRange.from())
                    && to().isValueEquals(otherRange.to());
        } else {
            return false;
        }
    }

    /**
     * The hash covers only from and to, in step with isValueEquals ignoring the type.
     */
    @Override
    default int valueHashCode() {
        return IValueRtMetadata.valuesHashCode(from(), to());
    }
}
