/*
 * Keys for the six permission messages an app can define.
 */
package com.e1c.g5rt.appengine.mobileapp.common.types;

public enum PermissionMessageType {
    MICROPHONE,
    CAMERA,
    BIOMETRICS,
    GEOLOCATION,
    BACKGROUND_GEOLOCATION,
    POST_NOTIFICATIONS,
}
