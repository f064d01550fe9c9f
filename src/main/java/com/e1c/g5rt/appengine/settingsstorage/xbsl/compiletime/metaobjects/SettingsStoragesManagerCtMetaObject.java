/*
 * Compile-time meta object for the settings storages collection type, the SettingsStoragesG5Type
 * singleton; hasIterator reports that it has an iterator.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.types.SettingsStoragesG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

public class SettingsStoragesManagerCtMetaObject
        extends BslCtMetaObject
{
    public SettingsStoragesManagerCtMetaObject()
    {
        super(SettingsStoragesG5Type.INSTANCE);
    }

    @Override
    public boolean hasIterator()
    {
        return true;
    }
}
