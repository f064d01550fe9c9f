/*
 * Declares what SettingsStorageObjectRtMetaObject forwards to for an item: reads of the version
 * stamp and reference properties, plus the IsNew and ToString method calls.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageItemRef;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

/**
 * Published methods of the settings storage object data type
 */
public interface ISettingsStorageObjectBslInterface<TItem> {

  UUID getVersionStamp(TItem item);

  SettingsStorageItemRef getReference(TItem item);

  boolean isNew(TItem item);

  String toString(TItem item, IBslProcess proc);
}
