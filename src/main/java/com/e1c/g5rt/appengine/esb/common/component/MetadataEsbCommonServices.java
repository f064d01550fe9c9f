/*
 * Dagger module that includes EsbCommonMdModule and adds IntegrationProcessTypeFactory to the set
 * of IProjectTypeFactoryPart bindings.
 */
package com.e1c.g5rt.appengine.esb.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.esb.common.EsbCommonMdModule;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypeFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module(includes = EsbCommonMdModule.class)
public abstract class MetadataEsbCommonServices
{
	@Binds
	@IntoSet
	abstract IProjectTypeFactoryPart getTypeFactory(IntegrationProcessTypeFactory impl);
}
