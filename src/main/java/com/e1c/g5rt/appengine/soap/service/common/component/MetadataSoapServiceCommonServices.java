/*
 * Dagger module that brings in SoapServiceCommonMdModule and adds SoapServiceTypeFactory to the
 * set of project type factory parts. Installing this one module therefore also contributes the two
 * metadata providers.
 */
package com.e1c.g5rt.appengine.soap.service.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.soap.service.common.SoapServiceCommonMdModule;
import com.e1c.g5rt.appengine.soap.service.common.internal.SoapServiceTypeFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module(includes = { SoapServiceCommonMdModule.class })
public abstract class MetadataSoapServiceCommonServices {

	@Binds
	@IntoSet
	abstract IProjectTypeFactoryPart soapServiceTypeFactory(SoapServiceTypeFactory factory);

}
