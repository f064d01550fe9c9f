/*
 * Holds the settings used to build one mobile app: paths, app type, capabilities, links, project
 * languages, and per-language titles and permission messages. One static factory scans a batch of
 * metadata to be written. It picks the app entry by path, the application-kind project info and
 * every localized string table, then resolves texts from that batch. The other factory takes app
 * metadata directly and resolves texts through a MobileAppLocalizationProvider. Both factories use
 * permissionsValueMap and feed the private constructor. Every field except the exported binary is
 * final.
 */
package com.e1c.g5rt.appengine.mobileapp.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.LocalizedStringId;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite.Data;
import com.e1c.g5rt.appengine.mobileapp.common.rtmetadata.IMobileAppRtMetadata;
import com.e1c.g5rt.appengine.mobileapp.common.rtmetadata.IMobileAppRtMetadata.ILinkDescriptionMetadata;
import com.e1c.g5rt.appengine.mobileapp.common.rtmetadata.MobileAppLocalizationProvider;
import com.e1c.g5rt.types.utils.ProjectKind;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Information about mobile application.<br>
 * <br>
 * Some fields can be empty and their values represented as null. See {@link IMobileAppRtMetadata} for further explanation.
 */
public class MobileAppBuildInfo {
    /**
     * The only mutable field. No constructor sets it, so it stays null until setExportedBinary is
     * called.
     */
    private byte[] exportedBinary;
    private final String publicationPath;
    private final MobileAppType appType;
    private final String resourcePath;
    private final String projectDefaultLanguage;
    private final List<String> projectLanguages;
    /**
     * Never null when built from metadata; the no-argument constructor leaves it null.
     */
    private final Set<MobileCapability> capabilities;
    /**
     * Maps language code to title text. Null when the metadata has no common title.
     */
    private final Map<String, String> localizedCommonTitle;
    private final Map<String, String> localizedIOSTitle;
    private final Map<String, String> localizedAndroidTitle;
    /**
     * Keyed by permission type; only types whose message exists in the metadata appear.
     */
    private final Map<PermissionMessageType, Map<String, String>> permissionMessages;
    private final ExternalLinkForPublication externalLinkForPublication;
    /**
     * Holds the list reference returned by the metadata accessor, which may be null.
     */
    private final List<ILinkDescriptionMetadata> universalLinks;
    private final List<ILinkDescriptionMetadata> protocols;

    /**
     * Creates an instance with all fields set to null.
     */
    public MobileAppBuildInfo(){
        // Passes null for all thirteen arguments, so every getter returns null, including
        // getCapabilities.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores each argument as given, with no null checks or copies.
     */
    public MobileAppBuildInfo(String publicationPath,
                              MobileAppType appType,
                              String resourcePath,
                              String projectDefaultLanguage,
                              List<String> projectLanguages,
                              Set<MobileCapability> capabilities,
                              Map<String, String> localizedCommonTitle,
                              Map<String, String> localizedIOSTitle,
                              Map<String, String> localizedAndroidTitle,
                              Map<PermissionMessageType, Map<String, String>> permissionMessages,
                              ExternalLinkForPublication externalLinkForPublication,
                              List<ILinkDescriptionMetadata> universalLinks,
                              List<ILinkDescriptionMetadata> protocols) {
        this.publicationPath =  publicationPath;
        this.appType =  appType;
        this.resourcePath =  resourcePath;
        this.projectDefaultLanguage =  projectDefaultLanguage;
        this.projectLanguages =  projectLanguages;
        this.capabilities =  capabilities;
        this.localizedCommonTitle =  localizedCommonTitle;
        this.localizedIOSTitle =  localizedIOSTitle;
        this.localizedAndroidTitle =  localizedAndroidTitle;
        this.permissionMessages = permissionMessages;
        this.externalLinkForPublication = externalLinkForPublication;
        this.universalLinks = universalLinks;
        this.protocols = protocols;
    }


    /**
     * Takes paths, type, capabilities and links straight from the metadata. Languages and
     * localized maps come from the calling factory.
     */
    private MobileAppBuildInfo(IMobileAppRtMetadata mobileAppRtMetadata,
                               String projectDefaultLanguage,
                               List<String> projectLanguages,
                               Map<String, String> localizedCommonTitle,
                               Map<String, String> localizedIOSTitle,
                               Map<String, String> localizedAndroidTitle,
                               Map<PermissionMessageType, Map<String, String>> permissionMessages) {
        this.publicationPath = mobileAppRtMetadata.publicationPath();
        this.appType = mobileAppRtMetadata.mobileAppType();
        this.resourcePath = mobileAppRtMetadata.resourcesPath();
        this.projectDefaultLanguage =  projectDefaultLanguage;
        this.projectLanguages =  projectLanguages;
        // capabilities are optional in metadata
        this.capabilities = mobileAppRtMetadata.capabilities() != null
                ? new HashSet<>(mobileAppRtMetadata.capabilities()) : new HashSet<>();
        // These three maps may be null when the matching title is absent.
        this.localizedCommonTitle = localizedCommonTitle;
        this.localizedIOSTitle = localizedIOSTitle;
        this.localizedAndroidTitle = localizedAndroidTitle;
        this.permissionMessages = permissionMessages;
        // Null when the metadata sets no external link.
        this.externalLinkForPublication = mobileAppRtMetadata.externalPublicationLink();
        this.universalLinks = mobileAppRtMetadata.universalLinks();
        this.protocols = mobileAppRtMetadata.protocolLinks();
    }

    /**
     * Create mobileAppBuildInfo with complete localized data if there is any mobileAppMetadata
     *
     * @param mobileApp
     *            name of Metadata Object
     * @param metadata
     *            app metadata
     * @return mobileAppBuildInfo that contains information about localized mobileApp title, or null if the mobile app
     *         metadata or the application project info is missing
     */
    public static MobileAppBuildInfo createWithMobileAppMetadata(String mobileApp, RtMetadataToWrite metadata) {
        // Only a data entry at exactly this path, and of app metadata type, is taken as the app.
        RtMetadataPath pePath = IMobileAppRtMetadata.getMetadataPath(mobileApp);

        IMobileAppRtMetadata mobileAppRtMetadata = null;
        IProjectInfoRtMetadata projectInfoRtMetadata = null;
        Map<RtMetadataPath, ILocalizedStringsRtMetadata> localizedStrings = new HashMap<>();
        // A single pass over the batch. If several entries qualify as app or project info, the
        // last one wins. String tables are keyed by path, so a later table at the same path
        // replaces the earlier one.
        for (Data data : metadata.getData()) {
            Object obj = data.getObj();

            if (data.getPath().equals(pePath) && obj instanceof IMobileAppRtMetadata) {
                mobileAppRtMetadata = (IMobileAppRtMetadata) obj;
            } else if (obj instanceof IProjectInfoRtMetadata) {
                IProjectInfoRtMetadata piMd = (IProjectInfoRtMetadata) obj;
                // Project info of any other kind is ignored, so a batch with no APPLICATION
                // project info makes this method return null.
                if (piMd.projectKind() == ProjectKind.APPLICATION) {
                    projectInfoRtMetadata = piMd;
                }
            } else if (obj instanceof ILocalizedStringsRtMetadata) {
                // Stored under the write path. The lookup later rebuilds a path from language and
                // type name, so a table is found only if it was written under that same path.
                localizedStrings.put(data.getPath(), (ILocalizedStringsRtMetadata) obj);
            }
        }

        // Callers must handle null whenever either the app entry or the application project info
        // is absent from the batch.
        if (mobileAppRtMetadata == null || projectInfoRtMetadata == null) {
            return null;
        }
        LanguageG5Enum defaultLang = projectInfoRtMetadata.defaultLanguage();
        List<LanguageG5Enum> languages = projectInfoRtMetadata.localizationLanguages();

        IValueRtMetadata commonTitle = mobileAppRtMetadata.commonAppTitle();
        Map<String, String> commonTitleMap = getLocalizedString(localizedStrings, defaultLang, languages,
                commonTitle);

        IValueRtMetadata iosTitle = mobileAppRtMetadata.iosAppTitle();
        Map<String, String> iosTitleMap = getLocalizedString(localizedStrings, defaultLang, languages, iosTitle);

        IValueRtMetadata androidTitle = mobileAppRtMetadata.androidAppTitle();
        Map<String, String> androidTitleMap = getLocalizedString(localizedStrings, defaultLang, languages,
                androidTitle);

        // Null messages are skipped, so the map holds only permissions that are set, and it is
        // empty when none are.
        Map<PermissionMessageType, Map<String, String>> localizedPermissions = new HashMap<>();
        for (Entry<PermissionMessageType, IValueRtMetadata> entry : permissionsValueMap(mobileAppRtMetadata).entrySet()) {
            if (entry.getValue() != null) {
                localizedPermissions.put(entry.getKey(), getLocalizedString(localizedStrings, defaultLang, languages, entry.getValue()));
            }
        }

        // Language codes keep the project's language order.
        return new MobileAppBuildInfo(mobileAppRtMetadata, defaultLang.code(),
                StreamSupport.stream(languages).map(LanguageG5Enum::code).collect(Collectors.toList()), commonTitleMap, iosTitleMap, androidTitleMap, localizedPermissions);
    }

    /**
     * Creates mobile app info from metadata and localization provider
     *
     * @param metadata mobile app metadata
     * @param localizationProvider provider for localized strings
     * @return mobile app info
     */
    public static MobileAppBuildInfo createWithMobileAppMetadata(IMobileAppRtMetadata metadata,
            MobileAppLocalizationProvider localizationProvider) {
        // Unlike the batch variant, this factory never returns null; languages and texts come
        // entirely from the provider.
        IValueRtMetadata commonTitle = metadata.commonAppTitle();
        IValueRtMetadata iosTitle = metadata.iosAppTitle();
        IValueRtMetadata androidTitle = metadata.androidAppTitle();

        Map<PermissionMessageType, Map<String, String>> localizedPermissions = new HashMap<>();
        for (Entry<PermissionMessageType, IValueRtMetadata> entry : permissionsValueMap(metadata).entrySet()) {
            if (entry.getValue() != null) {
                localizedPermissions.put(entry.getKey(), localizationProvider.getLocalizedString(entry.getValue()));
            }
        }

        // A null title is passed through as null rather than sent to the provider, which would
        // return an empty map. This matches the batch variant.
        return new MobileAppBuildInfo(metadata, localizationProvider.getDefaultLanguage(), localizationProvider.getLanguages(),
                commonTitle != null ? localizationProvider.getLocalizedString(commonTitle) : null,
                iosTitle != null ? localizationProvider.getLocalizedString(iosTitle) : null,
                androidTitle != null ? localizationProvider.getLocalizedString(androidTitle) : null,
                localizedPermissions);
    }

    /**
     * Pairs each of the six permission types with its accessor. Values may be null, so both
     * callers filter them.
     */
    private static Map<PermissionMessageType, IValueRtMetadata> permissionsValueMap(IMobileAppRtMetadata metadata) {
        Map<PermissionMessageType, IValueRtMetadata> result = new HashMap<>();
        result.put(PermissionMessageType.MICROPHONE, metadata.microphonePermissionMessage());
        result.put(PermissionMessageType.CAMERA, metadata.cameraPermissionMessage());
        result.put(PermissionMessageType.GEOLOCATION, metadata.geolocationPermissionMessage());
        result.put(PermissionMessageType.BACKGROUND_GEOLOCATION, metadata.backgroundGeolocationPermissionMessage());
        result.put(PermissionMessageType.BIOMETRICS, metadata.biometricsPermissionMessage());
        result.put(PermissionMessageType.POST_NOTIFICATIONS, metadata.postNotificationPermissionMessage());
        return result;
    }

    /**
     * Same resolution as the provider's method, but tables come from the in-memory map. A null
     * value returns null instead of an empty map. Example: languages en and ru, with only the en
     * table present, gives {en: text}.
     */
    private static Map<String, String> getLocalizedString(Map<RtMetadataPath, ILocalizedStringsRtMetadata> strings, LanguageG5Enum defaultLanguage,
            List<LanguageG5Enum> projectLanguages, IValueRtMetadata value) {

        if (value == null) {
            return null;
        }
        Map<String, String> result = new HashMap<>();
        if (value instanceof ILocalizableValueRtMetadata) {
            ILocalizableValueRtMetadata localized = (ILocalizableValueRtMetadata) value;
            LocalizedStringId id = LocalizedStringId.of(localized.localizedStrings(), localized.stringName());
            for (LanguageG5Enum lang : projectLanguages) {
                RtMetadataPath stringPath = ILocalizedStringsRtMetadata.getMetadataPath(lang, id.typeName());
                ILocalizedStringsRtMetadata stringMd = strings.get(stringPath);
                // A language without a table is skipped, so the result can be smaller than the
                // language list.
                if (stringMd == null)
                    continue;
                // A table missing this string name puts the language in with a null value.
                String localizedValue = stringMd.strings().get(id.stringName());
                result.put(lang.code(), localizedValue);
            }
        } else if (value instanceof ScalarValueRtMetadata) {
            ScalarValueRtMetadata scalar = (ScalarValueRtMetadata) value;
            // The cast requires the scalar to hold a String; any other type throws
            // ClassCastException.
            result.put(defaultLanguage.code(), (String) scalar.value());
        }
        return result;
    }

    /**
     * Returns the stored array itself; callers share it with this object.
     */
    public byte[] getExportedBinary() {
        return exportedBinary;
    }

    /**
     * Keeps the given array reference; later changes to that array show through getExportedBinary.
     */
    public void setExportedBinary(byte[] exportedBinary) {
        this.exportedBinary = exportedBinary;
    }

    public String getPublicationPath() {
        return publicationPath;
    }

    public MobileAppType getAppType() {
        return appType;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public String getProjectDefaultLanguage() {
        return projectDefaultLanguage;
    }

    public List<String> getProjectLanguages() {
        return projectLanguages;
    }

    /**
     * An empty set when built from metadata listing no capabilities; null after the no-argument
     * constructor.
     */
    public Set<MobileCapability> getCapabilities() {
        return capabilities;
    }

    public Map<String, String> getLocalizedCommonTitle() {
        return localizedCommonTitle;
    }

    public Map<String, String> getLocalizedIOSTitle() {
        return localizedIOSTitle;
    }

    public Map<String, String> getLocalizedAndroidTitle() {
        return localizedAndroidTitle;
    }

    /**
     * Absent permission types have no key, so a lookup returns null for them.
     */
    public Map<PermissionMessageType, Map<String, String>> getPermissionMessages() {
        return permissionMessages;
    }

    public ExternalLinkForPublication getExternalLinkPublication() {
        return externalLinkForPublication;
    }

    public List<ILinkDescriptionMetadata> getUniversalLinks() {
        return universalLinks;
    }

    public List<ILinkDescriptionMetadata> getProtocols() {
        return protocols;
    }

}
