/*
 * Adds the accumulation register type factory to the set of project type factory parts, and pulls
 * in AccumulationRegisterCommonMdModule wherever this module is installed.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.component;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterCommonMdModule;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterTypeFactory;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module(includes = {AccumulationRegisterCommonMdModule.class})
public interface MetadataAccumulationRegisterCommonServices
{
   // Needs no body, because Dagger supplies the factory instance itself as the set element.
   @Binds
   @IntoSet
   public IProjectTypeFactoryPart typeFactory(AccumulationRegisterTypeFactory factory);
}
