/*
 * Dagger module that adds AccessKeysStructuralTypesRuntimeSupport, application-scoped, to the
 * injected set of IStructuralTypesRuntimeSupport.Part contributions.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime.component;

import com.e1c.g5rt.appengine.accesskeys.runtime.internal.AccessKeysStructuralTypesRuntimeSupport;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ApplicationAccessKeyClassRuntimeServices
{
    @ApplicationScope
    @Binds
    @IntoSet
    IStructuralTypesRuntimeSupport.Part accessKeysStructureRuntimeSupport(AccessKeysStructuralTypesRuntimeSupport support);

}
