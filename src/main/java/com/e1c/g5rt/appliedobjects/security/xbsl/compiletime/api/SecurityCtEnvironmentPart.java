/*
 * Maps each security type spec from SecurityTypesProvider to its compile-time meta object,
 * covering cryptography, providers, certificate and key stores, keys, generators, signatures,
 * revocation lists, encryption and HMAC. Once at class load, a static block checks that every key
 * is among the provider's types at the LAST compatibility mode, and only then creates the single
 * shared instance. Callers ask getTypesProvider for the type list and getMetaObject for a type's
 * meta object. Unlike the secrets part, the lookup applies no compatibility-mode check.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.security.common.CertificateGeneratorG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationListG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationListGeneratorG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CertificateStoreG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CryptoKeyPairG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CryptoProStoreG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderG5Type;
import com.e1c.g5rt.appliedobjects.security.common.CryptographyG5Type;
import com.e1c.g5rt.appliedobjects.security.common.DataEncryptionG5Type;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateG5Type;
import com.e1c.g5rt.appliedobjects.security.common.HmacCalculatorG5Type;
import com.e1c.g5rt.appliedobjects.security.common.JksStoreG5Type;
import com.e1c.g5rt.appliedobjects.security.common.KeyPairGeneratorG5Type;
import com.e1c.g5rt.appliedobjects.security.common.KeyStoreG5Type;
import com.e1c.g5rt.appliedobjects.security.common.PasswordBasedSecretKeyGeneratorG5Type;
import com.e1c.g5rt.appliedobjects.security.common.Pkcs12StoreG5Type;
import com.e1c.g5rt.appliedobjects.security.common.PrivateKeyG5Type;
import com.e1c.g5rt.appliedobjects.security.common.PublicKeyG5Type;
import com.e1c.g5rt.appliedobjects.security.common.RevokedCertificateG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SecretKeyG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SecretKeyGeneratorG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SecureConnectionParametersG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SecurityTypesProvider;
import com.e1c.g5rt.appliedobjects.security.common.SignatureCalculatorG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SignatureVerifierG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SystemCertificateStoreG5Type;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.CertificateGeneratorCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.CertificateRevocationListCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.CertificateRevocationListGeneratorCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.CertificateStoreCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.CryptoKeyPairCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.CryptoProStoreCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.CryptoProviderCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.CryptographyCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.DataEncryptionCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.DigitalCertificateCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.HmacCalculatorCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.JksStoreCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.KeyPairGeneratorCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.KeyStoreCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.PasswordBasedSecretKeyGeneratorCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.Pkcs12StoreCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.PrivateKeyCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.PublicKeyCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.RevokedCertificateCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.SecretKeyCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.SecretKeyGeneratorCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.SecureConnectionParametersCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.SignatureCalculatorCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.SignatureVerifierCtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.SystemCertificateStoreCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Holds no instance state and all behaviour reads the static ENV_PART table, so every instance
 * behaves the same and INSTANCE is the shared one.
 */
public final class SecurityCtEnvironmentPart implements ICtEnvironmentPart {

    /**
     * Built once with Guava's ImmutableMap builder, which rejects a repeated key at build time, so
     * adding the same type spec twice makes class initialization fail; iteration follows insertion
     * order. Each type spec is paired with one meta object, and a spec that is not a key here has
     * no meta object in this part.
     */
    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART =
            (new ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject>())
            .put(CryptographyG5Type.INSTANCE, CryptographyCtMetaObject.INSTANCE)
            .put(CryptoProviderG5Type.INSTANCE, CryptoProviderCtMetaObject.INSTANCE)
            .put(CertificateStoreG5Type.INSTANCE, CertificateStoreCtMetaObject.INSTANCE)
            .put(SystemCertificateStoreG5Type.INSTANCE, SystemCertificateStoreCtMetaObject.INSTANCE)
            .put(KeyStoreG5Type.INSTANCE, KeyStoreCtMetaObject.INSTANCE)
            .put(Pkcs12StoreG5Type.INSTANCE, Pkcs12StoreCtMetaObject.INSTANCE)
            .put(JksStoreG5Type.INSTANCE, JksStoreCtMetaObject.INSTANCE)
            .put(CryptoProStoreG5Type.INSTANCE, CryptoProStoreCtMetaObject.INSTANCE)
            .put(SignatureCalculatorG5Type.INSTANCE, SignatureCalculatorCtMetaObject.INSTANCE)
            .put(SignatureVerifierG5Type.INSTANCE, SignatureVerifierCtMetaObject.INSTANCE)
            .put(DigitalCertificateG5Type.INSTANCE, DigitalCertificateCtMetaObject.INSTANCE)
            .put(CertificateGeneratorG5Type.INSTANCE, CertificateGeneratorCtMetaObject.INSTANCE)
            .put(PrivateKeyG5Type.INSTANCE, PrivateKeyCtMetaObject.INSTANCE)
            .put(PublicKeyG5Type.INSTANCE, PublicKeyCtMetaObject.INSTANCE)
            .put(SecureConnectionParametersG5Type.INSTANCE, SecureConnectionParametersCtMetaObject.INSTANCE)
            .put(CertificateRevocationListG5Type.INSTANCE, CertificateRevocationListCtMetaObject.INSTANCE)
            .put(
                    CertificateRevocationListGeneratorG5Type.INSTANCE,
                    CertificateRevocationListGeneratorCtMetaObject.INSTANCE)
            .put(RevokedCertificateG5Type.INSTANCE, RevokedCertificateCtMetaObject.INSTANCE)
            .put(CryptoKeyPairG5Type.INSTANCE, CryptoKeyPairCtMetaObject.INSTANCE)
            .put(KeyPairGeneratorG5Type.INSTANCE, KeyPairGeneratorCtMetaObject.INSTANCE)
            .put(SecretKeyG5Type.INSTANCE, SecretKeyCtMetaObject.INSTANCE)
            .put(PasswordBasedSecretKeyGeneratorG5Type.INSTANCE, PasswordBasedSecretKeyGeneratorCtMetaObject.INSTANCE)
            .put(SecretKeyGeneratorG5Type.INSTANCE, SecretKeyGeneratorCtMetaObject.INSTANCE)
            .put(DataEncryptionG5Type.INSTANCE, DataEncryptionCtMetaObject.INSTANCE)
            .put(HmacCalculatorG5Type.INSTANCE, HmacCalculatorCtMetaObject.INSTANCE)
            .build();

    /**
     * Assigned only in the static block below, after the consistency check passes; being final, it
     * is assigned exactly once.
     */
    public static final SecurityCtEnvironmentPart INSTANCE;

    static {
        // The check runs in one direction: every map key must be a provider type at LAST, while
        // provider types without an entry are allowed and get null from getMetaObject. For
        // example, adding a new pair here without registering its type in SecurityTypesProvider
        // makes containsAll false. The IllegalStateException then surfaces as an
        // ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
        if (!SecurityTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet())) {
            throw new IllegalStateException();
        }
        // Created after the check, so an instance exists only when the table and the provider
        // agree at LAST.
        INSTANCE = new SecurityCtEnvironmentPart();
    }

    /**
     * Returns the same provider the static check ran against, keeping the type list and the map
     * tied to one source.
     */
    @Override
    public ITypesProvider getTypesProvider() {
        return SecurityTypesProvider.INSTANCE;
    }

    /**
     * Looks the type up directly in the immutable map and ignores cmptMode, so every compatibility
     * mode gets the same answer. Types absent from the map yield null, as Map.get does for a
     * missing key.
     */
    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
        return ENV_PART.get(ig5Type);
    }

}
