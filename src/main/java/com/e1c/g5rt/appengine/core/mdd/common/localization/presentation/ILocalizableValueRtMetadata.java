/*
 * Describes a value that points to one named string inside the localized strings identified by a
 * QName; its value type is always the string type. Value equality and hashing use only
 * localizedStrings and stringName.
 */
package com.e1c.g5rt.appengine.core.mdd.common.localization.presentation;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.QName;

import java.util.Set;

import java8.util.Objects;

@RtMetadata("Value.LocalizableValue")
public interface ILocalizableValueRtMetadata extends IValueRtMetadata, IRtMetadata, ILocalizableValueReference {
    @RtMetadataField
    QName localizedStrings();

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

        if (other instanceof ILocalizableValueRtMetadata) {
            ILocalizableValueRtMetadata otherLocalizable = (ILocalizableValueRtMetadata) other;
            // Both fields must be non-null here, or the comparison throws NullPointerException.
            return localizedStrings().equals(otherLocalizable.localizedStrings()) &&
                    stringName().equals(otherLocalizable.stringName());
        } else {
            return false;
        }
    }

    @Override
    default int valueHashCode(){
        return Objects.hash(
                localizedStrings(),
                stringName()
        );
    }

    default String asString() {
        // Joins the two parts with STRING_NAME_DELIMITER: if localizedStrings prints as X and
        // stringName is Title, the result is X.Title. LocalizedStringId.getStringName then gets
        // Title back, as long as Title holds no dot.
        return localizedStrings().toString() + LocalizedStringId.STRING_NAME_DELIMITER + stringName();
    }
}
