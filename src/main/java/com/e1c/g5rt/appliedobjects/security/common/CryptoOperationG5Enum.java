/*
 * Defines the two crypto operation items, each pairing an English and Russian name term with a
 * UUID parsed once when the enum loads. Every item reports CryptoOperationG5Type as its type, and
 * that type lists its items through getValues, so the enum and the type refer to each other.
 * Presentation text comes from IEnumMessageList.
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

public enum CryptoOperationG5Enum implements IG5PresentableEnumItem {
    ENCRYPT("Encrypt", "Зашифровать", "c12372c8-bc0b-4683-9f4f-a7253ed01af4"),
    DECRYPT("Decrypt", "Расшифровать", "7bf55f45-4c4e-42ec-a820-9b1c18e237b0");

    /**
     * Copied once into an immutable list so every getValues caller shares the same unmodifiable
     * list instead of a fresh values() array.
     */
    private static final List<CryptoOperationG5Enum> VALUES = ImmutableList.copyOf(values());

    private final Term term;
    private final UUID uuid;

    CryptoOperationG5Enum(String enName, String ruName, String uuid) {
        this.term = Term.term(enName, ruName);
        this.uuid = FastUUID.parseUUID(uuid);
    }

    @Override
    public UUID id() {
        return uuid;
    }

    @Nonnull
    @Override
    public G5EnumType getG5Type() {
        return CryptoOperationG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return term;
    }

    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }

    public static List<CryptoOperationG5Enum> getValues() {
        return VALUES;
    }
}
