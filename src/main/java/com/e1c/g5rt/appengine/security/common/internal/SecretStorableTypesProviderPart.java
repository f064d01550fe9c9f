/*
 * Tells the data layer which types and values from the secrets area can be stored. A type counts
 * only if it is the ApplicationSecretG5Type singleton and the compatibility mode is 7.0 or later.
 * A value counts if it is any G5Secret, with no mode check.
 */
package com.e1c.g5rt.appengine.security.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProviderPart;
import com.e1c.g5rt.appliedobjects.security.common.ApplicationSecretG5Type;
import com.e1c.g5rt.appliedobjects.security.common.G5Secret;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class SecretStorableTypesProviderPart implements IStorableTypesProviderPart {

    @Inject
    public SecretStorableTypesProviderPart() {
    }

    @Override
    public boolean isStorableType(G5TypeSpec typeSpec, G5CompatibilityMode cmptMode) {
        // The type is compared by reference, so only the singleton instance matches. For example,
        // ApplicationSecretG5Type with CMODE_7_0 gives true, while the same type in an earlier
        // mode gives false.
        return typeSpec == ApplicationSecretG5Type.INSTANCE && cmptMode.ge(G5CompatibilityMode.CMODE_7_0);
    }

    @Override
    public boolean isStorableValue(Object obj) {
        // This check covers any G5Secret instance, not just G5ApplicationSecret, and does not
        // depend on compatibility mode.
        return obj instanceof G5Secret;
    }
}
