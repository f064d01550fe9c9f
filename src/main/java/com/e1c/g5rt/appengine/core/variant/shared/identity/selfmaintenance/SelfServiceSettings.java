package com.e1c.g5rt.appengine.core.variant.shared.identity.selfmaintenance;

import java.util.Collections;
import java.util.List;

/**
 * Settings used by self-maintenance operations.
 */
public final class SelfServiceSettings {
    private final List<AuthProviderDescription> authProviders;
    private final List<OperationConfirmationMethodEnum> confirmationMethods;

    /** Creates settings with no providers and no confirmation methods. */
    public static SelfServiceSettings createEmpty() {
        // Collections.emptyList() is immutable, so adding to either list of this instance throws
        // UnsupportedOperationException.
        return new SelfServiceSettings(Collections.emptyList(), Collections.emptyList());
    }

    /**
     * Creates new instance.
     *
     * @param authProviders enabled authentication providers
     * @param confirmationMethods allowed confirmation methods
     */
    public SelfServiceSettings(List<AuthProviderDescription> authProviders, List<OperationConfirmationMethodEnum> confirmationMethods) {
        // Lists are kept as passed, so instances built here may hold mutable lists, unlike
        // createEmpty().
        this.authProviders = authProviders;
        this.confirmationMethods = confirmationMethods;
    }

    public List<AuthProviderDescription> getAuthProviders() {
        return this.authProviders;
    }

    public List<OperationConfirmationMethodEnum> getConfirmationMethods() {
        return this.confirmationMethods;
    }

}
