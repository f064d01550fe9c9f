/*
 * Supplies the cryptography and security type descriptors as one immutable list built when the
 * class loads. These cover algorithm enums, key stores, certificates, signatures, keys and crypto
 * exceptions. getTypes ignores its compatibility-mode argument and returns that same list every
 * time, so every mode sees the same 34 types in the order they are added.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class SecurityTypesProvider implements ITypesProvider
{
    /**
     * Each entry is a shared INSTANCE. Guava's builder throws on null, so a circular class
     * initialisation that left one of these still null would make loading this class fail. The
     * secret types are not in this list; SecretTypesProvider lists them separately.
     */
    private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList
        .<G5TypeSpec>builder()
        .add(AsymmetricCryptoAlgorithmG5Type.INSTANCE)
        .add(SymmetricCryptoAlgorithmG5Type.INSTANCE)
        .add(CryptoOperationG5Type.INSTANCE)
        .add(SymmetricEncryptionTransformationG5Type.INSTANCE)
        .add(KeyStoreG5Type.INSTANCE)
        .add(Pkcs12StoreG5Type.INSTANCE)
        .add(JksStoreG5Type.INSTANCE)
        .add(CryptoProStoreG5Type.INSTANCE)
        .add(CryptoExceptionG5Type.INSTANCE)
        .add(SignatureTimeStampRequestExceptionG5Type.INSTANCE)
        .add(SignatureTimeStampRequestErrorKindG5Type.INSTANCE)
        .add(CertificateGeneratorG5Type.INSTANCE)
        .add(X500AttributeG5Type.INSTANCE)
        .add(DigitalCertificateG5Type.INSTANCE)
        .add(SignatureCalculatorG5Type.INSTANCE)
        .add(SignatureVerifierG5Type.INSTANCE)
        .add(PrivateKeyG5Type.INSTANCE)
        .add(PublicKeyG5Type.INSTANCE)
        .add(CryptographyG5Type.INSTANCE)
        .add(CryptoProviderG5Type.INSTANCE)
        .add(CertificateStoreG5Type.INSTANCE)
        .add(SystemCertificateStoreG5Type.INSTANCE)
        .add(SecureConnectionParametersG5Type.INSTANCE)
        .add(CertificateRevocationListG5Type.INSTANCE)
        .add(CertificateRevocationListGeneratorG5Type.INSTANCE)
        .add(CertificateRevocationReasonG5Type.INSTANCE)
        .add(RevokedCertificateG5Type.INSTANCE)
        .add(CryptoKeyPairG5Type.INSTANCE)
        .add(KeyPairGeneratorG5Type.INSTANCE)
        .add(SecretKeyGeneratorG5Type.INSTANCE)
        .add(SecretKeyG5Type.INSTANCE)
        .add(PasswordBasedSecretKeyGeneratorG5Type.INSTANCE)
        .add(DataEncryptionG5Type.INSTANCE)
        .add(HmacCalculatorG5Type.INSTANCE)
        .build();

    public static final SecurityTypesProvider INSTANCE = new SecurityTypesProvider();

    private SecurityTypesProvider()
    {
    }

    @Override
    public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode)
    {
        // Returns the shared list itself; because it is immutable, callers cannot alter it.
        return TYPES;
    }
}
