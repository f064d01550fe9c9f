/*
 * Converts between the one-field byte structure stored for application secrets and
 * G5ApplicationSecret objects. compose builds a secret from the field values, and getFieldValue
 * reads a field back out. Both reject any shape other than a single bytes field at index 0, which
 * matches the blueprint's single "value" field.
 */
package com.e1c.g5rt.appengine.security.common.internal;

import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactory;
import com.e1c.g5rt.appliedobjects.security.common.G5ApplicationSecret;
import com.e1c.g5rt.bytes.ByteString;

import org.jetbrains.annotations.NotNull;

public final class ApplicationSecretStructuralValueFactory implements IStructuralValueFactory {

    /**
     * The private constructor makes this the only instance, and providers hand out this shared
     * object.
     */
    public static final ApplicationSecretStructuralValueFactory INSTANCE = new ApplicationSecretStructuralValueFactory();

    private ApplicationSecretStructuralValueFactory() {
    }

    /**
     * Accepts only a one-element array holding a ByteString. For example, [bytes] gives a secret
     * wrapping those bytes, while [] or [bytes, other] or ["text"] throws
     * IllegalArgumentException.
     */
    @Override
    public @NotNull G5ApplicationSecret compose(@NotNull Object[] objects) {
        if (objects.length != 1 || !(objects[0] instanceof ByteString)) {
            throw new IllegalArgumentException();
        }
        ByteString value = (ByteString) objects[0];

        return new G5ApplicationSecret(value);
    }

    /**
     * The index refers to the blueprint field order, so 0 returns the secret's bytes and any other
     * index throws. A value that is not a G5ApplicationSecret is rejected before the index is
     * checked.
     */
    @Override
    public @NotNull Object getFieldValue(@NotNull Object structValue, int i) {
        if (!(structValue instanceof G5ApplicationSecret)) {
            throw new IllegalArgumentException();
        }
        if (i != 0) {
            throw new IllegalArgumentException();
        }

        G5ApplicationSecret secret = (G5ApplicationSecret) structValue;
        return secret.getBytes();
    }
}
