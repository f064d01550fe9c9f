/*
 * Describes the runtime metadata for one mobile app, stored under a fixed "MobileApps" path part
 * with the app name as its child. Most accessors are nullable, so readers must check for null;
 * MobileAppBuildInfo, for example, turns missing capabilities into an empty set and skips missing
 * permission messages. Titles and permission messages are value metadata that may be localizable
 * or scalar, and two nullable lists describe universal and protocol links.
 */
package com.e1c.g5rt.appengine.mobileapp.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.mobileapp.common.types.ExternalLinkForPublication;
import com.e1c.g5rt.appengine.mobileapp.common.types.MobileAppType;
import com.e1c.g5rt.appengine.mobileapp.common.types.MobileCapability;
import com.e1c.g5rt.types.utils.QName;

@RtMetadata("IMobileAppRtMetadata")
public interface IMobileAppRtMetadata extends IReferenceableRtMetadata {
    static final String MOBILE_APPS_PATH_PART = "MobileApps";

    /**
     * Delegates with the full name, so a QName and its full-name string resolve to the same path.
     */
    public static RtMetadataPath getMetadataPath(QName name) {
        return getMetadataPath(name.getFullName());
    }

    public static RtMetadataPath getMetadataPath(String name) {
        // Builds a two-level path: the fixed "MobileApps" root with the given name as its only
        // child, so each app name gets its own entry.
        return new RtMetadataPath(MOBILE_APPS_PATH_PART).createChildPath(name);
    }

    @RtMetadataField
    String publicationPath();

    @RtMetadataField
    String resourcesPath();

    @RtMetadataField
    MobileAppType mobileAppType();

    @RtMetadataField
    @Nullable
    MdList<MobileCapability> capabilities();

    @RtMetadataField
    @Nullable
    IValueRtMetadata commonAppTitle();

    @RtMetadataField
    @Nullable
    IValueRtMetadata androidAppTitle();

    @RtMetadataField
    @Nullable
    IValueRtMetadata iosAppTitle();

    @RtMetadataField
    @Nullable
    IValueRtMetadata microphonePermissionMessage();

    @RtMetadataField
    @Nullable
    IValueRtMetadata cameraPermissionMessage();

    @RtMetadataField
    @Nullable
    IValueRtMetadata geolocationPermissionMessage();

    @RtMetadataField
    @Nullable
    IValueRtMetadata backgroundGeolocationPermissionMessage();

    @RtMetadataField
    @Nullable
    IValueRtMetadata biometricsPermissionMessage();

    @RtMetadataField
    @Nullable
    IValueRtMetadata postNotificationPermissionMessage();

    @RtMetadataField
    @Nullable
    ExternalLinkForPublication externalPublicationLink();

    @RtMetadataField
    @Nullable
    MdList<ILinkDescriptionMetadata> universalLinks();

    @RtMetadataField
    @Nullable
    MdList<ILinkDescriptionMetadata> protocolLinks();

    /**
     * Describes one link. Only the schema is required; host, port and path may each be null.
     */
    @RtMetadata("ILinkDescriptionMetadata")
    public static interface ILinkDescriptionMetadata extends IRtMetadata {
        @RtMetadataField
        String schema();

        @RtMetadataField
        @Nullable
        String host();

        /**
         * Boxed so that a link without a port can return null.
         */
        @RtMetadataField
        @Nullable
        Integer port();

        @RtMetadataField
        @Nullable
        String path();
    }
}
