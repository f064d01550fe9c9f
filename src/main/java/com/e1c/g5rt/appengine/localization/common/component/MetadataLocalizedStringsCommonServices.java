/*
 * Dagger module that pulls in LocalizationCommonMdModule and adds LocalizedStringsTypesFactory to
 * the set of project type factory parts.
 */
package com.e1c.g5rt.appengine.localization.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.localization.common.LocalizationCommonMdModule;
import com.e1c.g5rt.appengine.localization.common.types.LocalizedStringsTypesFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module(includes = LocalizationCommonMdModule.class)
public abstract class MetadataLocalizedStringsCommonServices
{
    @Binds
    @IntoSet
    abstract IProjectTypeFactoryPart localizedStringsTypesFactory(LocalizedStringsTypesFactory factory);
}
