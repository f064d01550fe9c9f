/*
 * A string-keyed store of application properties. Values can be read one at a time or as a whole
 * map, inserted in bulk and updated in bulk, and a single-key update goes through the bulk update.
 * The constants name the keys for the infobase name and id, the application format, the
 * compatibility and metadata snapshots, update and migration state, status, event log settings and
 * the last application's project, vendor, version and languages.
 */
package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.annotations.Nullable;

import java.util.Collections;
import java.util.Map;

/**
 * Репозиторий свойств приложения.
 */
public interface IApplicationInfoRepository {
	String APP_DB_NAME_NAME_KEY = "infobaseName";
	String APP_DB_ID_KEY = "infobaseId";
	String APP_FORMAT_KEY = "appFormat";
	String USE_NUMBER_DB_TYPE_ID_KEY = "useNumberDbTypeId";
	String APP_CMPT_UPDATE_MARK = "cmptUpdateMark";
	String APP_METADATA_SNAPSHOT = "applicationMetadataSnapshot";
	String APP_MAPPING_SNAPSHOT = "applicationMappingSnapshot";
	String APP_CMPT_MODE = "applicationCmptMode";
	String APP_NEXT_METADATA_SNAPSHOT = "applicationNextMetadataSnapshot";
	String APP_NEXT_MAPPING_SNAPSHOT = "applicationNextMappingSnapshot";
	String APP_NEXT_CMPT_MODE = "applicationNextCmptMode";
	String APP_UPDATE_STATE = "applicationUpdateState";
	String APP_DATA_MIGRATION = "applicationDataMigration";
	String APP_STATUS_KEY = "appStatus";
	String APP_STATUS_CONTAINER_VERSION = "appStatusContainerVersion";
	String APP_TYPE = "applicationType";
	String EVENTLOG_SHRINK_SETTINGS = "eventLogShrinkSettings";
	String EVENTLOG_SETTINGS_VERSION = "eventLogSettingsVersion";
	String MD_VERSION = "mdVersionSuccessUpdate";
	String LIBS_MD_VERSION = "mdLibsVersionSuccessUpdate";
	String PROJECT_HASH_KEY = "metadataHash";

	String LAST_APPLICATION_ID = "lastAppId";
	String LAST_APPLICATION_PROJECT_NAME = "lastAppProjectName";
	String LAST_APPLICATION_PROJECT_PRESENTATION = "lastAppProjectPresentation";
	/**
	 * The OLD_ keys sit beside the current presentation keys with different string values, so they
	 * address separate entries. Changing any string here changes which stored entry the constant
	 * reads or writes.
	 */
	String OLD_LAST_APPLICATION_PROJECT_PRESENTATION = "lastAppTitle";
	String LAST_APPLICATION_VENDOR_NAME = "lastAppVendorName";
	String LAST_APPLICATION_VENDOR_PRESENTATION = "lastAppVendorPresentation";
	String OLD_LAST_APPLICATION_VENDOR_PRESENTATION = "lastAppDeveloper";
	String LAST_APPLICATION_VERSION = "lastAppVersion";
	String LAST_COMPATIBILITY_MODE = "compMode";
	String LAST_PROJECT_LANGUAGES = "lastAppLocalizationLanguages";
	String LAST_DEFAULT_LANGUAGE = "lastAppDefaultLanguages";
	String ASSEMBLY_APPLICATION_FOLDER = "assemblyApplicationFolder";
	String ASSEMBLY_LIBRARIES_INFO = "assemblyLibrariesInfo";
	String AUTHENTICATION_CUSTOMIZER_INFO = "authenticationCustomizerInfo";


	/**
	 * Returns null when the key has no value, so callers must check before use.
	 */
	@Nullable
	String getValue(String key);

	Map<String, String> getAllValues();

	void insertValues(Map<String, String> values);

	/**
	 * Wraps the pair in an immutable single-entry map and delegates to updateValues, so
	 * implementations need only one update path.
	 */
	default void updateValue(String key, String value) {
		updateValues(Collections.singletonMap(key, value));
	}

	void updateValues(Map<String, String> values);
}
