/*
 * Identifies a localized string by a type QName and a string name, and offers static helpers that
 * split link strings of the form namespace::local.name. toString joins the two parts with
 * STRING_NAME_DELIMITER, the same form that getStringName splits.
 */
package com.e1c.g5rt.appengine.core.mdd.common.localization.presentation;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.PNamespace;
import com.e1c.g5rt.types.utils.QName;
import com.google.common.base.Preconditions;

import java.util.Objects;

public final class LocalizedStringId {

    public static final String STRING_NAME_DELIMITER = ".";

    private final QName typeName;
    private final String stringName;

    private LocalizedStringId(QName typeName, String stringName) {
        this.typeName = typeName;
        this.stringName = stringName;
    }

    /**
     * The only way to create an instance; both arguments must be non-null, so equals and hashCode
     * never meet null fields.
     */
    public static LocalizedStringId of(QName typeName, String stringName) {
        Preconditions.checkNotNull(typeName, "Typename should not be null");
        Preconditions.checkNotNull(stringName, "Localized string name should not be null");
        return new LocalizedStringId(typeName, stringName);
    }

    @Nullable
    public static PNamespace getNamespace(String id) {
        // Takes all text before the last "::": "a::b::T.Title" gives the namespace created from
        // "a::b", and text without "::" gives null.
        final int pos = id.lastIndexOf("::");
        if (pos == -1) {
            return null;
        }
        return PNamespace.create(id.substring(0, pos));
    }

    @Nullable
    public static String getLocalLink(String link) {
        // The dot is searched first, so the string name is cut off before looking for "::":
        // "ns::Type.Title" gives "Type", while "Type.Title" and "ns::Type" both give null.
        int delimiterIndex = link.lastIndexOf(STRING_NAME_DELIMITER);
        if (delimiterIndex == -1) {
            return null;
        }

        String qname = link.substring(0, delimiterIndex);
        final int pos = qname.lastIndexOf("::");
        if (pos == -1) {
            return null;
        }
        return qname.substring(pos + "::".length());
    }

    @Nullable
    public static String getStringName(String link) {
        // Splits at the last dot, so "ns::Type.Title" gives "Title", a name containing dots comes
        // back only as its last part, and text without a dot gives null.
        int delimiterIndex = link.lastIndexOf(STRING_NAME_DELIMITER);
        if (delimiterIndex == -1) {
            return null;
        }
        return link.substring(delimiterIndex + STRING_NAME_DELIMITER.length());
    }

    public QName typeName() {
        return typeName;
    }

    public String stringName() {
        return stringName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LocalizedStringId that = (LocalizedStringId) o;
        return Objects.equals(typeName, that.typeName) && Objects.equals(stringName, that.stringName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typeName, stringName);
    }

    @Override
    public String toString() {
        return typeName().toString() + STRING_NAME_DELIMITER + stringName;
    }
}
