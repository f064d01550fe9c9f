/*
 * Lists the symmetric cipher transformations offered as enumeration items. Each carries an English
 * and Russian name term, a fixed UUID and a transformation string in the Algorithm/Mode/Padding
 * form that javax.crypto.Cipher uses. The constants are built once when the class loads and copied
 * into an immutable list for SymmetricEncryptionTransformationG5Type.getItems(). Each links back
 * to that type's shared instance through getG5Type(). presentation() shows the transformation
 * string itself rather than a localized name.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

/**
 * Allowed algorithm for encode/decode operation.
 */
public enum SymmetricEncryptionTransformationG5Enum implements IG5PresentableEnumItem {

    /**
     * The English and Russian names are the same, so the term reads AesEcb in either language. The
     * fourth argument is what getStandardName() and presentation() both return, here
     * "AES/ECB/PKCS5Padding".
     */
    AES_ECB("AesEcb", "AesEcb", "5d1e3a92-2185-429e-b38e-60f0dda60496", "AES/ECB/PKCS5Padding"),
    AES_CBC("AesCbc", "AesCbc", "f1ea3a7d-2c75-44e4-98f4-c6bec500fcaf", "AES/CBC/PKCS5Padding"),
    DES_ECB("DesEcb", "DesEcb", "fe9fecd8-cf68-4ea6-b79d-61fb8e28689b", "DES/ECB/PKCS5Padding"),
    DES_CBC("DesCbc", "DesCbc", "6e7f769a-12d8-41b5-b732-3e383854f275", "DES/CBC/PKCS5Padding"),
    DESEDE_ECB("TripleDesEcb", "TripleDesEcb", "47f72a99-bc22-4d1e-a683-60df32e42fe8", "DESede/ECB/PKCS5Padding"),
    DESEDE_CBC("TripleDesCbc", "TripleDesCbc", "2934cc9c-7626-4f4e-8825-0e3288cb9f75", "DESede/CBC/PKCS5Padding"),
    BLOWFISH_ECB("BlowfishEcb", "BlowfishEcb", "4cf5bb86-a313-4536-b6f0-ea08c2e65cf0", "Blowfish/ECB/PKCS5Padding"),
    RC2_ECB("Rc2Ecb", "Rc2Ecb", "19fef5b2-09e3-46f0-8fab-14552b1595bf", "RC2/ECB/PKCS5Padding");

    /**
     * values() returns a new array on every call, so the constants are copied once into an
     * immutable list that getValues() can hand out as is.
     */
    private static final List<SymmetricEncryptionTransformationG5Enum> VALUES = ImmutableList.copyOf(values());

    private final Term term;
    private final UUID uuid;
    private final String standardName;

    SymmetricEncryptionTransformationG5Enum(String enName, String ruName, String uuid, String standardName) {
        this.term = Term.term(enName, ruName);
        this.uuid = FastUUID.parseUUID(uuid);
        this.standardName = standardName;
    }

    @Override
    public UUID id() {
        return uuid;
    }

    @Override
    @Nonnull
    public G5EnumType getG5Type() {
        return SymmetricEncryptionTransformationG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return term;
    }

    @Override
    public String presentation() {
        return standardName;
    }

    public String getStandardName() {
        return standardName;
    }

    /**
     * @return an unmodifiable list of values in type. The list is immutable.
     */
    public static List<SymmetricEncryptionTransformationG5Enum> getValues() {
        return VALUES;
    }
}
