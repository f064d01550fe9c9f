package com.e1c.g5rt.appengine.ui.misc.runtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.ui.misc.runtime.ILoggerService;
import com.e1c.g5rt.appengine.ui.misc.runtime.internal.ClientLogsService;
import com.e1c.g5rt.appengine.ui.misc.runtime.internal.serialization.MiscRuntimeClientServerSupportPart;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

import javax.inject.Named;

/**
 *
 * Providers for process runtime instantiation. Each binding declared here will be
 * accessible in graph for both process and request runtimes. Depending on {@link ProcessScope} annotation,
 * instantiation will be performed only once per process, otherwise for each request.
 */
@Module
public interface ProcessUiMiscRuntimeServices {

  @ProcessScope
  @Binds @IntoSet
  IProcessClientServerSupportPart miscSerializationSupportPart(MiscRuntimeClientServerSupportPart part);

  /**
   * The "clientlog" qualifier separates this process-wide logger from the request-scoped
   * "eventlog" and "errorlog" bindings of the same interface.
   */
  @ProcessScope
  @Binds @Named("clientlog")
  ILoggerService clientLogsService(ClientLogsService service);

}
