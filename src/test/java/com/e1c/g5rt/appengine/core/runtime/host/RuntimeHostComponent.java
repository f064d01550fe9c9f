/*
 * Root Dagger component at process scope and the top of a three-level graph: process, then
 * applications made by createApplication, then requests made from each application. Process-scoped
 * bindings from these modules are created once per component instance and shared by every
 * application and request beneath it. The application-level imports serve only the factory
 * method's parameter list. A host must build this component first, since it is the only way to
 * obtain an application graph and, through it, a request.
 */
package com.e1c.g5rt.appengine.core.runtime.host;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.runtime.component.ProcessDataLayerServices;
import com.e1c.g5rt.appengine.core.mdd.common.component.ProcessMddCommonServices;
import com.e1c.g5rt.appengine.core.runtime.component.ProcessRuntimeServices;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.component.ProcessAccessControlCoreRuntimeServices;
import com.e1c.g5rt.appengine.accesscontrol.runtime.component.ProcessAccessControlRuntimeServices;
import com.e1c.g5rt.appengine.binary.runtime.component.ProcessBinaryRuntimeServices;
import com.e1c.g5rt.appengine.core.bsl.runtime.component.ProcessCoreBslRtServices;
import com.e1c.g5rt.appengine.core.ui.runtime.component.ProcessCoreUiRuntimeServices;
import com.e1c.g5rt.appengine.core.entity.runtime.component.ProcessEntityServices;
import com.e1c.g5rt.appengine.httpservice.xbsl.component.ProcessHttpServiceXbslRtServices;
import com.e1c.g5rt.appengine.catalog.xbsl.component.ProcessCatalogXbslRtServices;
import com.e1c.g5rt.appengine.document.xbsl.component.ProcessDocumentXbslRtServices;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.component.ProcessAccumulationRegisterXbslRtServices;
import com.e1c.g5rt.appengine.informationregister.runtime.component.ProcessInformationRegisterRuntimeServices;
import com.e1c.g5rt.appengine.informationregister.xbsl.component.ProcessInformationRegisterXbslRtServices;
import com.e1c.g5rt.appengine.core.datalayer.runtime.component.ProcessMigrationDumpsRuntimeServices;
import com.e1c.g5rt.appengine.core.numbering.runtime.component.ProcessNumberingServices;
import com.e1c.g5rt.appengine.ui.misc.runtime.component.ProcessUiMiscRuntimeServices;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.component.ProcessUiSharedRuntimeServices;
import com.e1c.g5rt.appengine.users.runtime.component.ProcessUsersServices;
import com.e1c.g5rt.feature.designtime.desktop.ProcessDesigntimeDesktopServices;

import com.e1c.g5rt.appengine.appliedobjects.xbsl.runtime.any.ProcessAppliedObjectsXbslRuntimeServices;
import com.e1c.g5rt.appengine.binary.runtime.component.ApplicationBinaryExternalServices;
import com.e1c.g5rt.appengine.core.cache.component.ApplicationCacheServices;
import com.e1c.g5rt.appengine.core.cache.runtime.component.ApplicationCacheRuntimeServices;
import com.e1c.g5rt.appengine.core.datalayer.runtime.component.ApplicationDataLayerServices;
import com.e1c.g5rt.appengine.core.lock.runtime.component.ApplicationLockRuntimeServices;
import com.e1c.g5rt.appengine.core.runtime.component.ApplicationRuntimeServices;
import com.e1c.g5rt.appengine.treesql.xbsl.runtime.component.ProcessTreeSqlXbslRtServices;

import dagger.Component;

/**
 * The application server's process component, as the example host declares it: the tree's process
 * modules (design-time ones included, so that an application is built from its sources) and the host's
 * own parts.
 */
@ProcessScope
@Component(modules = {
		ProcessDesigntimeDesktopServices.class,
		ProcessRuntimeServices.class,
		ProcessMddCommonServices.class,
		ProcessDataLayerServices.class,
		ProcessCoreBslRtServices.class,
		ProcessEntityServices.class,
		ProcessHttpServiceXbslRtServices.class,
		ProcessCatalogXbslRtServices.class,
		ProcessDocumentXbslRtServices.class,
		ProcessAccumulationRegisterXbslRtServices.class,
		ProcessInformationRegisterRuntimeServices.class,
		ProcessInformationRegisterXbslRtServices.class,
		ProcessAccessControlCoreRuntimeServices.class,
		ProcessAccessControlRuntimeServices.class,
		ProcessBinaryRuntimeServices.class,
		ProcessCoreUiRuntimeServices.class,
		ProcessMigrationDumpsRuntimeServices.class,
		ProcessNumberingServices.class,
		ProcessUiMiscRuntimeServices.class,
		ProcessUiSharedRuntimeServices.class,
		ProcessUsersServices.class,
		ProcessAppliedObjectsXbslRuntimeServices.class,
		ProcessTreeSqlXbslRtServices.class,
		HostProcessServices.class })
interface RuntimeHostComponent
{
	// Dagger takes each argument as the instance of that module in the new RuntimeHostApplication
	// instead of creating its own. This lets a host prepare per-application state, such as the
	// data layer, caches, locks and external binaries, before the graph exists. Application
	// modules not listed here must be ones Dagger can construct by itself. Each call yields a
	// separate application whose application-scoped bindings are not shared with other calls.
	// Passing the same module objects to two calls would share whatever state those objects hold.
	RuntimeHostApplication createApplication(ApplicationRuntimeServices runtime, ApplicationDataLayerServices dataLayer,
			ApplicationCacheServices mdCaches, ApplicationCacheRuntimeServices dataCaches, ApplicationLockRuntimeServices locks,
			ApplicationBinaryExternalServices binaries, HostApplicationServices host);
}
