package com.e1c.g5rt.feature.common.desktop;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.component.ProcessAccessControlXbslCompiletimeServices;
import com.e1c.g5rt.appengine.accesskeys.common.component.ProcessAccessKeysCommonServices;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.component.ProcessAccessKeyXbslCompiletimeServices;
import com.e1c.g5rt.appengine.appliedobjects.common.desktop.ProcessAppliedObjectsCommonDesktopServices;
import com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.desktop.ProcessAppliedObjectsXbslCompiletimeDesktopServices;
import com.e1c.g5rt.appengine.authmanager.xbsl.compiletime.component.ProcessAuthManagerXbslCtServices;
import com.e1c.g5rt.appengine.core.users.common.component.ProcessUsersCoreServices;
import com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime.component.ProcessDeployInfoXbslCtServices;
import com.e1c.g5rt.appengine.ecs.common.component.ProcessEcsCommonServices;
import com.e1c.g5rt.appengine.ecs.xbsl.compiletime.component.ProcessEcsXbslCompileTimeServices;
import com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.component.ProcessProjectInfoXbslCtServices;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.component.ProcessEsbXbslCompiletimeServices;
import com.e1c.g5rt.appengine.httpservice.common.component.ProcessHttpServiceCommonServices;
import com.e1c.g5rt.appengine.httpservice.xbsl.component.ProcessHttpServiceXbslCtServices;
import com.e1c.g5rt.appengine.mdm.xbsl.compiletime.component.ProcessMDMXbslCtServices;
import com.e1c.g5rt.appengine.reporting.xbsl.compiletime.component.ProcessReportingCtXbslServices;
import com.e1c.g5rt.appengine.security.xbsl.compiletime.component.ProcessSecurityCtXbslServices;
import com.e1c.g5rt.appengine.soap.service.common.component.ProcessSoapServiceCommonServices;
import com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.component.ProcessSoapServiceXbslCtServices;
import com.e1c.g5rt.appengine.users.common.component.ProcessUsersCommonServices;
import com.e1c.g5rt.appengine.users.xbsl.compiletime.component.ProcessUsersXbslCtServices;
import com.e1c.g5rt.feature.common.any.ProcessCommonAnyServices;

/**
 * Модуль с полезными сервисами для использования на уровне процесса.
 */
@dagger.Module(includes = {
    ProcessCommonAnyServices.class,
    ProcessHttpServiceXbslCtServices.class,
    ProcessAccessControlXbslCompiletimeServices.class,
    ProcessAccessKeysCommonServices.class,
    ProcessAccessKeyXbslCompiletimeServices.class,
    ProcessEsbXbslCompiletimeServices.class,
    ProcessHttpServiceCommonServices.class,
    ProcessUsersCoreServices.class,
    ProcessUsersCommonServices.class,
    ProcessUsersXbslCtServices.class,
    ProcessDeployInfoXbslCtServices.class,
    ProcessMDMXbslCtServices.class,
    ProcessAppliedObjectsCommonDesktopServices.class,
    ProcessAppliedObjectsXbslCompiletimeDesktopServices.class,
    ProcessAuthManagerXbslCtServices.class,
    ProcessSecurityCtXbslServices.class,
    ProcessEcsXbslCompileTimeServices.class,
    ProcessEcsCommonServices.class,
    ProcessReportingCtXbslServices.class,
    ProcessSoapServiceCommonServices.class,
    ProcessSoapServiceXbslCtServices.class,
    ProcessProjectInfoXbslCtServices.class
})
public abstract class ProcessCommonDesktopServices {
}
