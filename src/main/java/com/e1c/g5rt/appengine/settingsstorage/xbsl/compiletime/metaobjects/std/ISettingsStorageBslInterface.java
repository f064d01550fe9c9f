/*
 * Declares the two void operations that SettingsStorageRtMetaObject invokes on a manager object,
 * each receiving the calling BSL process.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Published methods of the 'SettingsStorage' global object
 */
public interface ISettingsStorageBslInterface<TMngr> {

  void recomputeAccessPermissions(TMngr mngr, IBslProcess proc);

  void recomputeAccessPermissionsForObjects(TMngr mngr, IBslProcess proc);
}
