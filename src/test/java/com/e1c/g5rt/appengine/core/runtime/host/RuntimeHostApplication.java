/*
 * Dagger subcomponent at application scope that joins the application modules with
 * HostApplicationServices into one graph. Its scoped bindings live as long as one instance of it.
 * An instance is made only through RuntimeHostComponent.createApplication, so it also sees every
 * process-scope binding of its parent. Callers read the metadata, type and manager services
 * through the accessor methods. They open each request with createRequest, which yields a
 * RuntimeHostRequest child that shares this application's bindings.
 */
package com.e1c.g5rt.appengine.core.runtime.host;

import com.e1c.g5rt.appengine.accesskeys.runtime.component.ApplicationAccessKeyClassRuntimeServices;
import com.e1c.g5rt.appengine.binary.runtime.component.ApplicationBinaryExternalServices;
import com.e1c.g5rt.appengine.binary.runtime.component.ApplicationBinaryRuntimeServices;
import com.e1c.g5rt.appengine.core.bsl.runtime.component.ApplicationCoreBslRtServices;
import com.e1c.g5rt.appengine.core.cache.component.ApplicationCacheServices;
import com.e1c.g5rt.appengine.core.cache.runtime.component.ApplicationCacheRuntimeServices;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.datalayer.runtime.component.ApplicationDataLayerServices;
import com.e1c.g5rt.appengine.core.lock.runtime.component.ApplicationLockRuntimeServices;
import com.e1c.g5rt.appengine.core.numbering.runtime.component.ApplicationNumberingServices;
import com.e1c.g5rt.appengine.core.runtime.component.ApplicationRuntimeServices;
import com.e1c.g5rt.appengine.dataschema.runtime.component.ApplicationDataSchemaRuntimeServices;
import com.e1c.g5rt.appengine.httpservice.xbsl.component.ApplicationHttpServiceXbslRtServices;
import com.e1c.g5rt.appengine.accumulationregister.runtime.component.ApplicationAccumulationRegisterRuntimeServices;
import com.e1c.g5rt.appengine.catalog.runtime.component.ApplicationCatalogRuntimeServices;
import com.e1c.g5rt.appengine.document.runtime.component.ApplicationDocumentRuntimeServices;
import com.e1c.g5rt.appengine.informationregister.runtime.component.ApplicationInformationRegisterRuntimeServices;
import com.e1c.g5rt.appengine.users.runtime.component.ApplicationUsersRuntimeServices;
import com.e1c.g5rt.appengine.core.bsl.runtime.component.RequestCoreBslRtServices;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.generator.IRtMetadataGenerator;
import com.e1c.g5rt.appengine.core.rtmetadata.types.ITypesCollector;
import com.e1c.g5rt.appengine.core.runtime.IRuntimeRequestsManager;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationManager;
import com.e1c.g5rt.appengine.core.runtime.component.RequestRuntimeServices;
import com.e1c.g5rt.feature.common.desktop.ApplicationCommonDesktopServices;

import dagger.Subcomponent;

/**
 * One application in the example host: the tree's application modules over the host's metadata store and
 * database.
 */
@ApplicationScope
@Subcomponent(modules = {
		ApplicationCommonDesktopServices.class,
		ApplicationRuntimeServices.class,
		ApplicationDataLayerServices.class,
		ApplicationCacheServices.class,
		ApplicationCacheRuntimeServices.class,
		ApplicationLockRuntimeServices.class,
		ApplicationBinaryExternalServices.class,
		ApplicationCoreBslRtServices.class,
		ApplicationAccessKeyClassRuntimeServices.class,
		ApplicationBinaryRuntimeServices.class,
		ApplicationDataSchemaRuntimeServices.class,
		ApplicationHttpServiceXbslRtServices.class,
		ApplicationCatalogRuntimeServices.class,
		ApplicationDocumentRuntimeServices.class,
		ApplicationAccumulationRegisterRuntimeServices.class,
		ApplicationInformationRegisterRuntimeServices.class,
		ApplicationNumberingServices.class,
		ApplicationUsersRuntimeServices.class,
		HostApplicationServices.class })
interface RuntimeHostApplication
{
	// Each accessor takes no arguments, so Dagger resolves its return type from the installed
	// modules or from the parent graph. A type bound nowhere stops the build rather than failing
	// at run time. An application-scoped binding returns the same object on every call to the same
	// instance.
	IRtMetadataGenerator metadataGenerator();

	IProjectInfoResolver projectInfoResolver();

	ITypeResolver typeResolver();

	ITypesCollector typesCollector();

	IStdTypesProvider stdTypesProvider();

	// The manager comes from this application's graph, so two applications made by separate
	// createApplication calls get separate managers if it is application-scoped.
	IApplicationManager applicationManager();

	IRuntimeRequestsManager requestsManager();

	// Factory for the request subcomponent. The two arguments become the module instances Dagger
	// uses for RequestRuntimeServices and RequestCoreBslRtServices, so state the caller put into
	// them is seen by that request alone. Dagger builds every other request module itself. Calling
	// this again gives a new request with fresh request-scoped bindings, while application and
	// process bindings stay shared.
	RuntimeHostRequest createRequest(RequestRuntimeServices runtime, RequestCoreBslRtServices bsl);
}
