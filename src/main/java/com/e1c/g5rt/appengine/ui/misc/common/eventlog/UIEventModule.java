/*
 * Dagger module that adds a new UIEventMetadataProvider to the multibound set of
 * IEventMetadataProvider instances.
 */
package com.e1c.g5rt.appengine.ui.misc.common.eventlog;

import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public final  class UIEventModule {

    @Provides
    @IntoSet
    public IEventMetadataProvider UIEventMetadataProvider() { return new UIEventMetadataProvider(); }

};
