/*
 * Adds AccessKeysClassTypesFactory to the multibound set of IProjectTypeFactoryPart and includes
 * AccessKeysCommonMdModule, so installing this module brings in both.
 */
package com.e1c.g5rt.appengine.accesskeys.common.component;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysCommonMdModule;
import com.e1c.g5rt.appengine.accesskeys.common.internal.AccessKeysClassTypesFactory;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * An MD module binding the access keys type factory part.
 */
@Module(includes = AccessKeysCommonMdModule.class)
public abstract class MetadataAccessKeysCommonServices {

    @Binds
    @IntoSet
    abstract IProjectTypeFactoryPart accessKeysTypesFactory(AccessKeysClassTypesFactory part);

}
