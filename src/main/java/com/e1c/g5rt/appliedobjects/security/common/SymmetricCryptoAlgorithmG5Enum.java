/*
 * Lists five symmetric cipher choices as enum items and ties them to
 * SymmetricCryptoAlgorithmG5Type. Each item holds an English and Russian name term, a fixed UUID
 * and a standard algorithm name.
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

public enum SymmetricCryptoAlgorithmG5Enum
    implements IG5PresentableEnumItem
{
    AES("Aes", "Aes", "4be10d31-636d-4727-b2d3-86fdc9d5f02d",  "AES"),
    BLOWFISH("Blowfish", "Blowfish", "66e97fe3-2cdd-4f13-8006-4224550518fc",  "Blowfish"),
    DES("Des", "Des", "cb6af44e-760e-4cae-bee6-cf98d786650f", "DES"),
    /**
     * Here the name term and the standard name differ: the item is named TripleDes, but
     * presentation and getStandardName both return "DESede", the spelling the Java cryptography
     * API uses.
     */
    DESEDE("TripleDes", "TripleDes", "2c9d5916-8c8c-482a-a926-3ff900dfc1ae",  "DESede"),
    RC2("Rc2", "Rc2", "92a56323-5c77-4057-9334-2232c4a82a2a",  "RC2");

    /**
     * Copied once because values() allocates a fresh array on each call; the order follows
     * declaration, with AES first.
     */
    private static final List<SymmetricCryptoAlgorithmG5Enum> VALUES =
        ImmutableList.copyOf(SymmetricCryptoAlgorithmG5Enum.values());

    private final Term term;

    private final UUID uuid;

    private final String standardName;

    private SymmetricCryptoAlgorithmG5Enum(String enName, String ruName, String uuid,
        String standardName)
    {
        this.term = Term.term(enName, ruName);
        // Parsing happens in the constructor, so a malformed UUID string would make the enum fail
        // to initialise.
        this.uuid = FastUUID.parseUUID(uuid);
        this.standardName = standardName;
    }

    @Override
    public UUID id()
    {
        return this.uuid;
    }

    @Override
    @Nonnull
    public G5EnumType getG5Type() 
    {
        return SymmetricCryptoAlgorithmG5Type.INSTANCE;
    }
    
    @Override
    public Term getNameTerm()
    {
        return term;
    }

    @Override
    public String presentation()
    {
        return this.standardName;
    }

    public String getStandardName()
    {
        return this.standardName;
    }

    public static List<SymmetricCryptoAlgorithmG5Enum> getValues()
    {
        return VALUES;
    }
}
