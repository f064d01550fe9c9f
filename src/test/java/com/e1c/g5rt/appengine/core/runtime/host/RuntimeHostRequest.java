/*
 * Request-scope Dagger subcomponent holding the request modules, created through
 * RuntimeHostApplication.createRequest and so nested under one application and, above it, the
 * process component. Bindings scoped to a request are made at most once per instance and are
 * dropped with it. Bindings from the parents are shared with every other request of the same
 * application. Of these modules, only RequestRuntimeServices and RequestCoreBslRtServices come
 * from the caller, and Dagger instantiates the rest itself. The single exit point is the HTTP
 * request dispatcher, so everything else in the graph is reached only as its dependency.
 */
package com.e1c.g5rt.appengine.core.runtime.host;

import com.e1c.g5rt.appengine.accesscontrol.runtime.component.RequestAccessControlRuntimeServices;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.component.RequestAccessControlXbslRtServices;
import com.e1c.g5rt.appengine.accesskeys.runtime.component.RequestAccessKeysClassServices;
import com.e1c.g5rt.appengine.accesskeys.xbsl.component.RequestAccessKeysXbslRtServices;
import com.e1c.g5rt.appengine.binary.runtime.component.RequestBinaryRuntimeServices;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.component.RequestCoreAppliedContextsRuntimeServices;
import com.e1c.g5rt.appengine.core.backgroundjob.component.RequestBackgroundJobServices;
import com.e1c.g5rt.appengine.core.bsl.runtime.component.RequestCoreBslRtServices;
import com.e1c.g5rt.appengine.core.cache.runtime.component.RequestCacheRuntimeServices;
import com.e1c.g5rt.appengine.core.datalayer.runtime.component.RequestDataLayerServices;
import com.e1c.g5rt.appengine.core.entity.runtime.component.RequestEntityServices;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.component.RequestEntityLockingRuntimeServices;
import com.e1c.g5rt.appengine.core.eventbus.component.EventBusRequestServices;
import com.e1c.g5rt.appengine.core.http.runtime.IHttpRequestDispatcher;
import com.e1c.g5rt.appengine.core.http.runtime.component.RequestHttpServices;
import com.e1c.g5rt.appengine.core.lock.runtime.component.RequestLockRuntimeServices;
import com.e1c.g5rt.appengine.core.numbering.runtime.component.RequestNumberingServices;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.component.RequestMddServices;
import com.e1c.g5rt.appengine.core.runtime.component.RequestRuntimeServices;
import com.e1c.g5rt.appengine.core.ui.runtime.component.RequestCoreUiRuntimeServices;
import com.e1c.g5rt.appengine.dataschema.runtime.component.RequestDataSchemaRuntimeServices;
import com.e1c.g5rt.appengine.exchangeplan.runtime.component.RequestExchangePlanRuntimeServices;
import com.e1c.g5rt.appengine.httpservice.runtime.component.RequestHttpServiceServices;
import com.e1c.g5rt.appengine.httpservice.xbsl.component.RequestHttpServiceXbslRtServices;
import com.e1c.g5rt.appengine.catalog.runtime.component.RequestCatalogRuntimeServices;
import com.e1c.g5rt.appengine.catalog.xbsl.component.RequestCatalogXbslRtServices;
import com.e1c.g5rt.appengine.document.runtime.component.RequestDocumentRuntimeServices;
import com.e1c.g5rt.appengine.document.xbsl.component.RequestDocumentXbslRtServices;
import com.e1c.g5rt.appengine.accumulationregister.runtime.component.RequestAccumulationRegisterRuntimeServices;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.component.RequestAccumulationRegisterXbslRtServices;
import com.e1c.g5rt.appengine.informationregister.runtime.component.RequestInformationRegisterRuntimeServices;
import com.e1c.g5rt.appengine.informationregister.xbsl.component.RequestInformationRegisterXbslRtServices;
import com.e1c.g5rt.appengine.localization.runtime.component.RequestLocalizationRuntimeServices;
import com.e1c.g5rt.appengine.reflection.runtime.component.RequestReflectionRuntimeServices;
import com.e1c.g5rt.appengine.ui.core.runtime.component.RequestUiCoreRuntimeServices;
import com.e1c.g5rt.appengine.ui.misc.runtime.component.RequestUiMiscRuntimeServices;
import com.e1c.g5rt.appengine.users.runtime.component.RequestUsersServices;
import com.e1c.g5rt.appengine.users.xbsl.component.RequestUsersXbslRtServices;
import com.e1c.g5rt.appengine.treesql.xbsl.runtime.component.RequestTreeSqlXbslRtServices;

import dagger.Subcomponent;

/**
 * One request of the example host's application: the tree's request modules.
 */
@RequestScope
@Subcomponent(modules = {
		RequestRuntimeServices.class,
		RequestCoreBslRtServices.class,
		RequestMddServices.class,
		RequestDataLayerServices.class,
		RequestEntityServices.class,
		RequestEntityLockingRuntimeServices.class,
		RequestLockRuntimeServices.class,
		RequestNumberingServices.class,
		RequestCacheRuntimeServices.class,
		RequestHttpServices.class,
		RequestHttpServiceServices.class,
		RequestHttpServiceXbslRtServices.class,
		RequestAccessControlRuntimeServices.class,
		RequestAccessKeysClassServices.class,
		RequestBinaryRuntimeServices.class,
		RequestBackgroundJobServices.class,
		RequestCoreAppliedContextsRuntimeServices.class,
		RequestCoreUiRuntimeServices.class,
		RequestDataSchemaRuntimeServices.class,
		RequestCatalogRuntimeServices.class,
		RequestDocumentRuntimeServices.class,
		RequestAccumulationRegisterRuntimeServices.class,
		RequestInformationRegisterRuntimeServices.class,
		RequestLocalizationRuntimeServices.class,
		RequestReflectionRuntimeServices.class,
		RequestUiCoreRuntimeServices.class,
		RequestUiMiscRuntimeServices.class,
		RequestUsersServices.class,
		EventBusRequestServices.class,
		RequestAccessControlXbslRtServices.class,
		RequestAccessKeysXbslRtServices.class,
		RequestExchangePlanRuntimeServices.class,
		RequestCatalogXbslRtServices.class,
		RequestDocumentXbslRtServices.class,
		RequestAccumulationRegisterXbslRtServices.class,
		RequestInformationRegisterXbslRtServices.class,
		RequestUsersXbslRtServices.class,
		RequestTreeSqlXbslRtServices.class })
interface RuntimeHostRequest
{
	// Dagger satisfies the dispatcher's dependencies from this request's modules first, then from
	// the application's and the process's graphs. A dependency bound in none of the three stops
	// the build rather than failing at run time. Objects are created when this method is called,
	// so request-scoped services the dispatcher never reaches are not built. Each new request
	// instance starts with its own request-scoped objects.
	IHttpRequestDispatcher httpRequestDispatcher();
}
