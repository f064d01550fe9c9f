package com.e1c.g5rt.feature.designtime.desktop;

import com.e1c.g5rt.appengine.accesscontrol.designtime.component.ProcessAccessControlDesignTimeServices;
import com.e1c.g5rt.appengine.accesskeys.designtime.component.ProcessAccessKeysDesigntimeServices;
import com.e1c.g5rt.appengine.ecs.designtime.component.ProcessEcsDesigntimeServices;
import com.e1c.g5rt.appengine.esb.designtime.component.ProcessEsbDesigntimeServices;
import com.e1c.g5rt.appengine.httpservice.designtime.component.ProcessHttpServiceDesignTimeServices;
import com.e1c.g5rt.appengine.queryconsole.designtime.component.ProcessQueryConsoleDesigntimeServices;
import com.e1c.g5rt.appengine.scheduledjob.designtime.desktop.component.ProcessScheduledJobDesigntimeDesktopServices;
import com.e1c.g5rt.appengine.security.designtime.component.ProcessSecretDesigntimeDesktopServices;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.component.ProcessSelfmaintenanceDesigntimeServices;
import com.e1c.g5rt.appengine.settingsstorage.designtime.component.ProcessSettingsStorageDesigntimeServices;
import com.e1c.g5rt.appengine.soap.service.designtime.component.ProcessSoapServiceDesigntimeServices;
import com.e1c.g5rt.appengine.users.designtime.component.ProcessUsersDesigntimeServices;
import com.e1c.g5rt.feature.common.desktop.ProcessCommonDesktopServices;
import com.e1c.g5rt.feature.designtime.any.ProcessDesigntimeAnyServices;
import com.e1c.g5rt.feature.metadata.desktop.MetadataDesktopServices;

/**
 * Сервисы времени разработки для процесса в варианте desktop.
 */
@dagger.Module(includes = {
  MetadataDesktopServices.class, // Module в пакете metadata
  ProcessDesigntimeAnyServices.class,
  ProcessCommonDesktopServices.class,
  ProcessHttpServiceDesignTimeServices.class,
  ProcessAccessKeysDesigntimeServices.class,
  ProcessAccessControlDesignTimeServices.class,
  ProcessEsbDesigntimeServices.class,
  ProcessUsersDesigntimeServices.class,
  ProcessSettingsStorageDesigntimeServices.class,
  ProcessQueryConsoleDesigntimeServices.class,
  ProcessEcsDesigntimeServices.class,
  ProcessSoapServiceDesigntimeServices.class,
  ProcessScheduledJobDesigntimeDesktopServices.class,
  ProcessSelfmaintenanceDesigntimeServices.class,
  ProcessSecretDesigntimeDesktopServices.class
})
public abstract class ProcessDesigntimeDesktopServices {
}
