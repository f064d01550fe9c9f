package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

/**
 * Published methods of the settings storage reference data type
 */
public interface ISettingsStorageReferenceBslInterface<TRef> {

  UUID getId(TRef ref);

  /**
   * lock comes from the first script argument cast to Boolean, so a null or non-Boolean argument
   * fails before this is reached.
   */
  Object loadObject(TRef ref, boolean lock, IBslProcess proc);

  String presentation(TRef ref, IBslProcess proc);

  String toString(TRef ref, IBslProcess proc);
}
