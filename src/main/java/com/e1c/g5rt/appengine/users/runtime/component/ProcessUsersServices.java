/*
 * Dagger module for process-scoped users services. An instance carries the PaaS gate and app
 * manager given to its constructor and hands them out through two provider methods. Because it has
 * no no-argument constructor, it has to be passed in when the component is built. The nested
 * Bindings module adds three users implementations to process-scoped sets: a client-server support
 * part, a view deserialization interceptor and a field converter.
 */
package com.e1c.g5rt.appengine.users.runtime.component;

import com.e1c.g5rt.appengine.core.appmanager.espi.IAppManager;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IViewDeserializationInterceptor;
import com.e1c.g5rt.appengine.core.paas.espi.IPaaSGate;
import com.e1c.g5rt.appengine.users.runtime.internal.UserPresentationCropperConverter;
import com.e1c.g5rt.appengine.users.runtime.internal.UsersViewDeserializationInterceptor;
import com.e1c.g5rt.appengine.users.runtime.internal.serialization.UsersClientServerSupportPart;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module(includes = {ProcessUsersServices.Bindings.class})
public class ProcessUsersServices {
  private final IPaaSGate paasGate;
  private final IAppManager appManager;

  public ProcessUsersServices(IPaaSGate paasGate, IAppManager appManager) {
    this.paasGate = paasGate;
    this.appManager = appManager;
  }

  // Returns the same gate on every call; if it is null, Dagger's provides check throws when it is
  // requested.
  @ProcessScope
  @Provides
  public IPaaSGate paasGate() {
    return paasGate;
  }

  @ProcessScope
  @Provides
  public IAppManager appManager() {
    return appManager;
  }

  @Module
  interface Bindings {

    @Binds
    @IntoSet
    @ProcessScope
    IProcessClientServerSupportPart serializationSupportPart(
        UsersClientServerSupportPart serializationSupport);

    @Binds
    @IntoSet
    @ProcessScope
    IViewDeserializationInterceptor viewDeserializationInterceptor(
        UsersViewDeserializationInterceptor interceptor);

    @Binds
    @IntoSet
    @ProcessScope
    IFieldConverter userPresentationCropperConverter(
        UserPresentationCropperConverter converter);
  }
}
