package com.e1c.g5rt.appengine.selfmaintenance.common;

/**
 * Пути по умолчанию для приложений подсистемы "Самообслуживание".
 */
public final class SelfmaintenanceDefaultAppPaths {

    /**
     * Relative path segments, without leading or trailing slashes.
     */
    public static final String SELF_SERVICE_APP_PATH = "self-service";
    public static final String SELF_REGISTRATION_APP_PATH = "self-registration";

    private SelfmaintenanceDefaultAppPaths() {}
}
