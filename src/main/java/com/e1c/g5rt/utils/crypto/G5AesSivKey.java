/*
 * Holds a serialized Tink keyset for AES-256-SIV deterministic authenticated encryption and uses
 * it to encrypt and decrypt byte strings. The keyset bytes, key material included, are kept in
 * cleartext binary form and move as Base64 text through serializeToString and
 * deserializeFromString, while generate creates a new keyset. Each encrypt or decrypt call parses
 * the keyset again and obtains a DeterministicAead primitive with empty associated data. As a
 * result, the same plaintext under the same key gives the same ciphertext every time. Equality and
 * hashing depend only on the keyset bytes.
 */
package com.e1c.g5rt.utils.crypto;

import com.e1c.g5rt.bytes.ByteString;
import com.google.crypto.tink.BinaryKeysetReader;
import com.google.crypto.tink.BinaryKeysetWriter;
import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.KeysetReader;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadKeyTemplates;
import com.google.crypto.tink.proto.KeyTemplate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.Objects;

public final class G5AesSivKey {

    private final ByteString binaryData;

    static {
        try {
            DeterministicAeadConfig.register();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException();
        }
    }

    /**
     * Takes the Base64 text made by serializeToString. The bytes are stored without parsing, so a
     * malformed keyset shows up only later, as IllegalArgumentException from getKeyset.
     */
    public static G5AesSivKey deserializeFromString(String string) {
        return new G5AesSivKey(ByteString.copyFromBase64String(string));
    }

    public static G5AesSivKey generate() {
        try {
            KeyTemplate keyTemplate = DeterministicAeadKeyTemplates.AES256_SIV;
            KeysetHandle binaryDataKeyset = KeysetHandle.generateNew(keyTemplate);
            var arrayOutputStream = new ByteArrayOutputStream();
            // Writes the whole keyset in Tink's binary format.
            CleartextKeysetHandle.write(binaryDataKeyset, BinaryKeysetWriter.withOutputStream(arrayOutputStream));
            var binaryDataKey = ByteString.wrap(arrayOutputStream.toByteArray());
            return new G5AesSivKey(binaryDataKey);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private G5AesSivKey(ByteString binaryData) {
        this.binaryData = binaryData;
    }

    public String serializeToString() {
        return binaryData.toBase64String();
    }

    public ByteString encrypt(ByteString dataToEncrypt) {
        try {
            var daead = getKeyset().getPrimitive(DeterministicAead.class);
            // The empty array is the associated data, and decrypt passes the same empty value so
            // that authentication can succeed.
            byte[] encrypted = daead.encryptDeterministically(dataToEncrypt.asUnsafeByteArray(), new byte[0]);
            return ByteString.wrap(encrypted);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public ByteString decrypt(ByteString encrypted) {
        try {
            var daead = getKeyset().getPrimitive(DeterministicAead.class);
            byte[] decrypted = daead.decryptDeterministically(encrypted.asUnsafeByteArray(), new byte[0]);
            return ByteString.wrap(decrypted);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private KeysetHandle getKeyset() {
        try (InputStream keyStream = binaryData.newInput()) {
            KeysetReader reader = BinaryKeysetReader.withInputStream(keyStream);
            return CleartextKeysetHandle.read(reader);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof G5AesSivKey)) {
            return false;
        }
        final G5AesSivKey that = (G5AesSivKey) o;
        return binaryData.equals(that.binaryData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(binaryData);
    }
}
