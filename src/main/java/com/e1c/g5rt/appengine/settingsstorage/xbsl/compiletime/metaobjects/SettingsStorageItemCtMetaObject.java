/*
 * Compile-time meta object for a settings storage item, built on the shared object entity item
 * meta object. It passes the type, layout, language model and server flag straight to the base
 * constructor, and through its two overrides it supplies only the settings storage reference and
 * version stamp properties.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.ObjectEntityItemCtMetaObject;
import com.e1c.g5rt.appengine.settingsstorage.common.scripting.SettingsStorageLanguageModel;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageObjectG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.std.SettingsStorageObjectCtMetaObject;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;

public final class SettingsStorageItemCtMetaObject
    extends ObjectEntityItemCtMetaObject
{
    public SettingsStorageItemCtMetaObject(SettingsStorageObjectG5ProjectType itemType, IStructureLayout layout,
        SettingsStorageLanguageModel languageModel, boolean isServer)
    {
        super(itemType, layout, languageModel, isServer);
    }

    /**
     * Hands the base class the reference property declared on the standard settings storage object
     * meta object.
     */
    @Override
    protected ITypeCtMetaProperty getBaseReferenceProperty()
    {
        return SettingsStorageObjectCtMetaObject.REFERENCE_PROP;
    }

    @Override
    protected ITypeCtMetaProperty getBaseVersionStampProperty()
    {
        return SettingsStorageObjectCtMetaObject.VERSIONSTAMP_PROP;
    }
}
