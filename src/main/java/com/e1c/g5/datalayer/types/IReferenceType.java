package com.e1c.g5.datalayer.types;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

public interface IReferenceType
    extends IG5Type, IG5StructuralType {

    String REFERENCE_TYPE_SUFFIX_RU = ".Ссылка";
    String REFERENCE_TYPE_SUFFIX_EN = ".Reference";
    String RECORD_KEY_TYPE_SUFFIX_RU = ".КлючЗаписи";
    String RECORD_KEY_TYPE_SUFFIX_EN = ".RecordKey";

    /**
     * Returns the reference of an G5 object.
     *
     * @param objectName name of the source G5 Object type.
     * @return reference name, such as &lt;objectName>.Reference so as corresponding IReferenceType can be resolved.
     */
    static Term createObjectReferenceTypeName(
            Term objectName) {
        // Builds both language forms from one term. For example, English "Catalog.Items" becomes
        // "Catalog.Items.Reference", and the Russian name gets ".Ссылка" appended.
        return Term.term(
                createObjectReferenceTypeName(objectName.en(), LangAlias.English),
                createObjectReferenceTypeName(objectName.ru(), LangAlias.Russian)
        );
    }

    /**
     * Returns the reference of an G5 object.
     *
     * @param objectName name of the source G5 Object type.
     * @return reference name, such as &lt;objectName>.Reference so as corresponding IReferenceType can be resolved.
     */
    static String createObjectReferenceTypeName(
            String objectName, LangAlias language) {
        // Only Russian gets the Russian suffix. Every other value, including null, falls to the
        // English suffix, and == on the enum never throws.
        if (language == LangAlias.Russian) {
            return objectName + REFERENCE_TYPE_SUFFIX_RU;
        } else {
            return objectName + REFERENCE_TYPE_SUFFIX_EN;
        }
    }

    /**
     * Returns the reference of an G5 non-object.
     *
     * @param objectName name of the source G5 Object type.
     * @return reference name, such as &lt;objectName>.RecordKey so as corresponding IReferenceType can be resolved.
     */
    static Term createNonObjectReferenceTypeName(
            Term objectName) {
        // The record-key counterpart of the object reference name. For example, "Register.Prices"
        // becomes "Register.Prices.RecordKey" in English.
        return Term.term(
                createNonObjectReferenceTypeName(objectName.en(), LangAlias.English),
                createNonObjectReferenceTypeName(objectName.ru(), LangAlias.Russian)
        );
    }

    /**
     * Returns the reference of an G5 non-object.
     *
     * @param objectName name of the source G5 Object type.
     * @return reference name, such as &lt;objectName>.RecordKey so as corresponding IReferenceType can be resolved.
     */
    static String createNonObjectReferenceTypeName(
            String objectName, LangAlias language) {
        // Only Russian gets the Russian suffix. Any other language, including null, gets the
        // English one.
        if (language == LangAlias.Russian) {
            return objectName + RECORD_KEY_TYPE_SUFFIX_RU;
        } else {
            return objectName + RECORD_KEY_TYPE_SUFFIX_EN;
        }
    }

}
