/*
 * Adds the user self-registration parameter project type factory to the set of project type
 * factory parts, and pulls in SelfmaintenanceCommonMdModule's bindings through the includes list.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.selfmaintenance.common.SelfmaintenanceCommonMdModule;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterProjectTypeFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module(includes = SelfmaintenanceCommonMdModule.class)
public abstract class MetadataSelfmaintenanceCommonServices
{
	/**
	 * Dagger keys this binding by its return type alone, so the method name has no effect on what
	 * is bound.
	 */
	@Binds
	@IntoSet
	abstract IProjectTypeFactoryPart eventLogTypesFactory(UserSelfRegistrationParameterProjectTypeFactory factory);
}
