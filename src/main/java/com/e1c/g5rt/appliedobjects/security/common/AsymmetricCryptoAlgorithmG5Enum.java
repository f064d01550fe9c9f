/*
 * Lists the asymmetric crypto algorithms as presentable enum items of the type system. Each
 * constant carries an English and Russian name pair and a fixed UUID returned as its id.
 * AsymmetricCryptoAlgorithmG5Type reads the items through getValues, and each item points back to
 * that type's instance. Display text comes from the shared enum message list rather than from the
 * term.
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

public enum AsymmetricCryptoAlgorithmG5Enum implements IG5PresentableEnumItem {

    /**
     * Arguments are the English name, the Russian name and the UUID text. The UUID is parsed once
     * during enum initialization, so malformed text stops the enum from loading.
     */
    RSA("Rsa", "Rsa", "99473035-71d5-44de-8639-4e06f03b3999"),
    DSA("Dsa", "Dsa", "fd65dad2-f266-45a7-8067-ba045c46d249"),
    ECDSA("Ecdsa", "Ecdsa", "fca069f8-caae-4f9c-afb2-d477f0cc7ee0"),
    GOST3410_94("Gost3410_94", "Гост3410_94", "6dff02b6-cc36-4961-ba08-661ebe815c33"),
    GOST3410_2001("Gost3410_2001", "Гост3410_2001", "f417a22d-ddc5-4eb9-9556-710845ec2c5d"),
    GOST3410_2012("Gost3410_2012", "Гост3410_2012", "23f06b48-8436-47be-a9e6-b21820551324");

    /**
     * Copied once so every caller shares one immutable list in declaration order, instead of each
     * getting a fresh array from values().
     */
    private static final List<AsymmetricCryptoAlgorithmG5Enum> VALUES =
            ImmutableList.copyOf(AsymmetricCryptoAlgorithmG5Enum.values());

    private final Term term;

    private final UUID uuid;

    AsymmetricCryptoAlgorithmG5Enum(String enName, String ruName, String uuid) {
        this.term = Term.term(enName, ruName);
        this.uuid = FastUUID.parseUUID(uuid);
    }

    @Override
    public UUID id() {
        return this.uuid;
    }

    @Nonnull
    @Override
    public G5EnumType getG5Type() {
        return AsymmetricCryptoAlgorithmG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return this.term;
    }

    @Override
    public String presentation() {
        // Presentation is looked up through IEnumMessageList for this item, not derived from the
        // name term.
        return IEnumMessageList.presentationOf(this);
    }

    public static List<AsymmetricCryptoAlgorithmG5Enum> getValues() {
        return VALUES;
    }

}
