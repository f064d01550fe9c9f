/*
 * Describes a value that names a built-in localizable string by a class key and a string name, the
 * same two keys that SystemLocalizableStringProvider.getString takes; its value type is always the
 * string type. Value equality and hashing use just these two fields.
 */
package com.e1c.g5rt.appengine.core.mdd.common.localization.presentation;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Set;

import java8.util.Objects;

@RtMetadata("Value.SysLocalizableValue")
public interface ISysLocalizableValueRtMetadata extends IValueRtMetadata, IRtMetadata, ILocalizableValueReference {
    @RtMetadataField
    String classKey();

    @RtMetadataField
    String stringName();

    @Override
    default Set<IG5Type> getValueType() {
        return StringG5Type.INSTANCE.asTypeSet();
    }

    @Override
    default boolean isValueEquals(IValueRtMetadata other){
        if (this == other) {
            return true;
        }

        if (other instanceof ISysLocalizableValueRtMetadata) {
            ISysLocalizableValueRtMetadata otherLocalizable = (ISysLocalizableValueRtMetadata) other;
            // A null classKey or stringName on this side throws NullPointerException rather than
            // giving false.
            return classKey().equals(otherLocalizable.classKey()) &&
                    stringName().equals(otherLocalizable.stringName());
        } else {
            return false;
        }
    }

    @Override
    default int valueHashCode(){
        return Objects.hash(
                classKey(),
                stringName()
        );
    }
}
