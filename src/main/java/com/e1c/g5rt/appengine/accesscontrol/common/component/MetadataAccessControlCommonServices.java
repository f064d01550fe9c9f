/*
 * Dagger module that includes AccessControlCommonMdModule and adds
 * AccessControlInfoForSystemActionProvider, scoped with ProcessScope, to the multibound set of
 * IAccessControlInfoForTypeClassProvider, so consumers of that set also receive the
 * system-privilege provider.
 */
package com.e1c.g5rt.appengine.accesscontrol.common.component;

import com.e1c.g5rt.appengine.accesscontrol.common.AccessControlCommonMdModule;
import com.e1c.g5rt.appengine.accesscontrol.common.internal.AccessControlInfoForSystemActionProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module(includes = AccessControlCommonMdModule.class)
public abstract class MetadataAccessControlCommonServices
{
   @ProcessScope
   @Binds
   @IntoSet
   abstract IAccessControlInfoForTypeClassProvider
      accessControlInfoForSystemActionProvider(AccessControlInfoForSystemActionProvider impl);
}
