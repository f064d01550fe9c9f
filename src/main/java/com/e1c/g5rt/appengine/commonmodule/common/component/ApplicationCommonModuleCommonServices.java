/*
 * Dagger module that binds CommonModuleTypeModelFactoryPart in application scope and adds it to
 * the multibound set of ITypeModelFactoryPart implementations, next to any other parts contributed
 * elsewhere.
 */
package com.e1c.g5rt.appengine.commonmodule.common.component;

import com.e1c.g5rt.appengine.commonmodule.common.internal.CommonModuleTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ApplicationCommonModuleCommonServices {

  @ApplicationScope
  @Binds
  @IntoSet
  ITypeModelFactoryPart commonModuleModelTypeFactoryPart(CommonModuleTypeModelFactoryPart factory);
}
