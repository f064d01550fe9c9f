/*
 * Dagger module that binds DynamicListRowDataProjectTypeFactory into the set of
 * IProjectTypeFactoryPart and, through includes, also brings in the metadata providers of
 * DynamicListCommonMdModule.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata.DynamicListCommonMdModule;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowDataProjectTypeFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Metadata services of 'ui.dynamiclist.common'.
 */
@dagger.Module(includes = DynamicListCommonMdModule.class)
public abstract class MetadataUiDynamicListCommonServices {
    /**
     * Dagger injects the factory and adds that same instance to the set under the interface type.
     */
    @Binds
    @IntoSet
    abstract IProjectTypeFactoryPart typesFactory(DynamicListRowDataProjectTypeFactory factory);
}
