/*
 * Dagger module that brings in the bindings of CommonModuleCommonMdModule and adds
 * CommonModuleTypeFactory to the multibound set of IProjectTypeFactoryPart implementations used
 * for project types.
 */
package com.e1c.g5rt.appengine.commonmodule.common.component;

import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleCommonMdModule;
import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleTypeFactory;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module(includes = {CommonModuleCommonMdModule.class})
public abstract class MetadataCommonModuleCommonServices {

  @Binds
  @IntoSet
  abstract IProjectTypeFactoryPart resourceTypeFactory(CommonModuleTypeFactory impl);

}
