/**
 * Package parameters default to non-null, and the package is marked as runtime metadata module
 * SettingsStorageCommon.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("SettingsStorageCommon")
package com.e1c.g5rt.appengine.settingsstorage.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
