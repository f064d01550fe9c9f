/*
 * Maps design-time capability literals to the serializable capability type. It also expands a
 * capability into the list of capabilities it needs.
 */
package com.e1c.g5rt.appengine.mobileapp.designtime.internal;

import com.e1c.g5rt.appengine.mobileapp.common.types.MobileCapability;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileCapabilityEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

class CapabilitiesHelper
{
    /**
     * Translates each of the ten listed literals to the serializable constant of the same name.
     */
    public static MobileCapability convertToSerializableType(MobileCapabilityEnum value)
    {
        // A null value throws NullPointerException at the switch itself, before the default branch
        // can run.
        switch (value)
        {
            case BIOMETRICS:
                return MobileCapability.BIOMETRICS;
            case GEOLOCATION:
                return MobileCapability.GEOLOCATION;
            case BACKGROUND_GEOLOCATION:
                return MobileCapability.BACKGROUND_GEOLOCATION;
            case GEOFENCE:
                return MobileCapability.GEOFENCE;
            case PUSH_NOTIFICATIONS:
                return MobileCapability.PUSH_NOTIFICATIONS;
            case LOCAL_NOTIFICATIONS:
                return MobileCapability.LOCAL_NOTIFICATIONS;
            case BARCODE_SCANNING:
                return MobileCapability.BARCODE_SCANNING;
            case ALL_FILES_ACCESS:
                return MobileCapability.ALL_FILES_ACCESS;
            case CAMERA:
                return MobileCapability.CAMERA;
            case MICROPHONE:
                return MobileCapability.MICROPHONE;
            // Any literal without a case raises IllegalArgumentException carrying its name. A
            // literal added to the design-time enum without a case here therefore fails on
            // conversion.
            default:
                throw new IllegalArgumentException(value.getName());
        }
    }

    /**
     * Returns the capability itself first, followed by whatever it depends on. For example,
     * GEOFENCE yields [GEOFENCE, GEOLOCATION], BACKGROUND_GEOLOCATION yields
     * [BACKGROUND_GEOLOCATION, GEOLOCATION], and CAMERA yields just [CAMERA].
     */
    public static Collection<MobileCapability> getDependentCapabilities(MobileCapability capability)
    {
        // The list is copied out of the singleton so that the dependency can be appended below,
        // because a singleton collection cannot be modified.
        List<MobileCapability> capabilities = new ArrayList<>(Collections.singleton(capability));
        if (capability == MobileCapability.GEOFENCE
         || capability == MobileCapability.BACKGROUND_GEOLOCATION)
        {
            capabilities.add(MobileCapability.GEOLOCATION);
        }

        return capabilities;
    }
}
