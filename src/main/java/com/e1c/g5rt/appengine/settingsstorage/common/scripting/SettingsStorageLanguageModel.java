/*
 * Supplies the scripting language model for settings storage objects, and each constructor
 * delegates to ObjectEntityLanguageModel. One constructor is built from a settings storage type
 * pack and attribute terms. The other two are built from runtime entity metadata, with or without
 * explicit operation parameters.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.scripting;

import com.e1c.g5rt.appengine.core.entity.common.IObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityLanguageModel;
import com.e1c.g5rt.appengine.settingsstorage.common.types.ISettingsStorageTypePack;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;

public final class SettingsStorageLanguageModel extends ObjectEntityLanguageModel {

    public SettingsStorageLanguageModel(ISettingsStorageTypePack settingsStorageModelPack, Collection<Term> attributes) {
        // Passes the default operations metadata, an empty list and false for both boolean flags,
        // so objects built this way differ only in type pack and attributes.
        super(settingsStorageModelPack, attributes, IEntityOperationsParametersMetadata.DEFAULT_OPERATIONS, false,
                Collections.emptyList(), false);
    }

    /**
     * Accepts any object entity type pack, not only a settings storage one, and leaves the
     * operation parameters to the superclass.
     */
    public SettingsStorageLanguageModel(
            IObjectEntityTypePack entityTypePack,
            RuntimeEntityMetadata metadata) {
        super(entityTypePack, metadata);
    }

    public SettingsStorageLanguageModel(
            IObjectEntityTypePack entityTypePack,
            RuntimeEntityMetadata metadata,
            IEntityOperationsParametersMetadata entityOperationsParameters) {
        super(entityTypePack, metadata, entityOperationsParameters);
    }

}
