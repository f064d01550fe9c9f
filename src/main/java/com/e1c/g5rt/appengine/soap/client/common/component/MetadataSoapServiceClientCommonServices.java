/*
 * Dagger module that pulls in the common SOAP client metadata module and adds the SOAP client type
 * factory to the multibound set of project type factory parts.
 */
package com.e1c.g5rt.appengine.soap.client.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.soap.client.common.SoapServiceClientCommonMdModule;
import com.e1c.g5rt.appengine.soap.client.common.internal.SoapServiceClientTypeFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module(includes = { SoapServiceClientCommonMdModule.class })
public abstract class MetadataSoapServiceClientCommonServices {

  @Binds
  @IntoSet
  abstract IProjectTypeFactoryPart getTypeFactory(SoapServiceClientTypeFactory soapTypeFactory);

}
