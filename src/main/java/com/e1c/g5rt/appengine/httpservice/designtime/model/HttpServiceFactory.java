/*
 * Creation point for every model class of the HTTP service package, one create method per class.
 * getHttpServicePackage links back to the metadata that describes these classes.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.model;

import com.e1c.g5rt.appengine.httpservice.designtime.model.impl.HttpServiceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface HttpServiceFactory extends EFactory {
	/**
	 * Initialized through HttpServiceFactoryImpl.init when the interface is first loaded. Create
	 * model objects through this shared instance rather than new.
	 */
	HttpServiceFactory eINSTANCE = HttpServiceFactoryImpl.init();

	HttpMethod createHttpMethod();

	HttpServiceDescriptor createHttpServiceDescriptor();

	MethodDescriptor createMethodDescriptor();

	UrlTemplateDescriptor createUrlTemplateDescriptor();

	HttpServiceAccessControl createHttpServiceAccessControl();

	HttpServiceAccessControlDescriptor createHttpServiceAccessControlDescriptor();

	UrlTemplateOrHttpMethodAccessControl createUrlTemplateOrHttpMethodAccessControl();

	UrlTemplateOrHttpMethodAccessControlDescriptor createUrlTemplateOrHttpMethodAccessControlDescriptor();

	HttpServicePackage getHttpServicePackage();
}
