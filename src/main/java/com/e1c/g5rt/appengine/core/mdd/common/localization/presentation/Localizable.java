/*
 * Wraps presentation text with a flag saying whether it is a reference to a localized string, in
 * the form built by ILocalizableValueRtMetadata.asString, or plain text. Equality and hashing use
 * both the text and the flag, so the same text as a reference and as plain text are different
 * values.
 */
package com.e1c.g5rt.appengine.core.mdd.common.localization.presentation;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.google.common.base.Preconditions;

import java.util.Objects;

public final class Localizable {

    private final String value;
    private final boolean isLocalized;

    /**
     * Null gives null; a localizable value gives its asString form flagged true; a scalar value
     * gives its value cast to String, flagged false. Any other object is cast to String, so a
     * non-string input throws ClassCastException.
     */
    @Nullable
    public static Localizable fromMd(@Nullable Object presentation) {
        if (presentation == null) {
            return null;
        } else if (presentation instanceof ILocalizableValueRtMetadata) {
            ILocalizableValueRtMetadata localizableValue = (ILocalizableValueRtMetadata) presentation;
            return new Localizable(localizableValue.asString(), true);
        } else if (presentation instanceof ScalarValueRtMetadata) {
            return new Localizable((String) ((ScalarValueRtMetadata) presentation).value(), false);
        }
        return new Localizable((String)presentation, false);
    }

    public static Localizable from(String value, boolean isLocalized) {
        // Unlike fromMd, this factory checks the value for null.
        Preconditions.checkNotNull(value, "Value of Localizable should not be null");
        return new Localizable(value, isLocalized);
    }

    private Localizable(String value, boolean isLocalized) {
        this.value = value;
        this.isLocalized = isLocalized;
    }

    public String getValue() {
        return value;
    }

    public boolean isLocalizedStringId() {
        return isLocalized;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Localizable that = (Localizable) o;
        return isLocalized == that.isLocalized && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, isLocalized);
    }

    @Override
    public String toString() {
        return "Localizable{" +
                "value='" + value + '\'' +
                ", isLocalized=" + isLocalized +
                '}';
    }
}
