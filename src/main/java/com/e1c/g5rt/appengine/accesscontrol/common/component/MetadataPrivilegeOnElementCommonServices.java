/*
 * Dagger module that adds PrivilegeOnElementTypesFactory to the multibound set of
 * IProjectTypeFactoryPart, alongside any other parts contributed to that set.
 */
package com.e1c.g5rt.appengine.accesscontrol.common.component;

import com.e1c.g5rt.appengine.accesscontrol.common.types.PrivilegeOnElementTypesFactory;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class MetadataPrivilegeOnElementCommonServices
{
   @Binds
   @IntoSet
   abstract IProjectTypeFactoryPart typesFactory(PrivilegeOnElementTypesFactory impl);
}
