/*
 * Holds read-only data about a device a user trusts: a string id, a description, an optional
 * client platform kind, and whether biometrics or a PIN code are used. The constructor stores the
 * values without checks. The class defines no equals or hashCode, so instances compare by
 * identity.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import com.e1c.annotations.Nullable;

public final class UserTrustedDevice {

    private final String id;
    private final String description;
    @Nullable
    private final ClientPlatformKindEnum clientPlatformKindEnum;
    private final boolean isBiometricsUsed;
    private final boolean isPinCodeUsed;


    public UserTrustedDevice(String id, String description, ClientPlatformKindEnum clientPlatformKindEnum,
                             boolean isBiometricsUsed, boolean isPinCodeUsed) {
        this.id = id;
        this.description = description;
        this.clientPlatformKindEnum = clientPlatformKindEnum;
        this.isBiometricsUsed = isBiometricsUsed;
        this.isPinCodeUsed = isPinCodeUsed;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public boolean getBiometricsUsed() {
        return this.isBiometricsUsed;
    }

    public boolean getPinCodeUsed() {
        return this.isPinCodeUsed;
    }

    @Nullable
    public ClientPlatformKindEnum getPlatformKind() {
        return this.clientPlatformKindEnum;
    }
}
