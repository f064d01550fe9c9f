/*
 * Provides the scripting language model for references to settings storage items; its one
 * constructor passes the settings storage type pack and the runtime metadata to
 * ObjectEntityReferenceLanguageModel.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.scripting;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityReferenceLanguageModel;
import com.e1c.g5rt.appengine.settingsstorage.common.types.ISettingsStorageTypePack;

public class SettingsStorageReferenceLanguageModel extends ObjectEntityReferenceLanguageModel {

    public SettingsStorageReferenceLanguageModel(
            ISettingsStorageTypePack entityTypePack,
            RuntimeEntityMetadata metadata) {
        super(entityTypePack, metadata);
    }

}
