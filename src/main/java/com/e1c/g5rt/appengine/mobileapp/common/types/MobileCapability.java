/*
 * Lists the device features a mobile app can declare; each constant carries its name for
 * serialization. ALL_VALUES is built once from values(), in declaration order, as a fixed-size
 * list. Adding or removing elements throws, while set() is still allowed.
 */
package com.e1c.g5rt.appengine.mobileapp.common.types;

import com.e1c.g5rt.utils.common.ISerializableEnum;

import java.util.Arrays;
import java.util.List;

public enum MobileCapability implements ISerializableEnum {
    BIOMETRICS("Biometrics"),
    GEOLOCATION("Geolocation"),
    BACKGROUND_GEOLOCATION("BackgroundGeolocation"),
    GEOFENCE("Geofence"),
    PUSH_NOTIFICATIONS("PushNotifications"),
    LOCAL_NOTIFICATIONS("LocalNotifications"),
    BARCODE_SCANNING("BarcodeScanning"),
    ALL_FILES_ACCESS("AllFilesAccess"),
    CAMERA("Camera"),
    MICROPHONE("Microphone")
    ;

    /**
     * A fixed-size list of all possible values of this enum.
     */
    public static final List<MobileCapability> ALL_VALUES = Arrays.asList(MobileCapability.values());

    /**
     * Returned unchanged by getSerializationName.
     */
    private final String serializationName;

    private MobileCapability(String serializationName) {
        this.serializationName = serializationName;
    }

    @Override
    public String getSerializationName() {
        return serializationName;
    }
}
