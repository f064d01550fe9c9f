/*
 * Declares Dagger bindings that map seven request-runtime service interfaces onto their internal
 * implementations, so code in a request graph asks for the interface and receives the
 * implementation instance cached for that request. The abstract Binds methods are never called;
 * Dagger reads the parameter type as the implementation and the return type as the exposed key.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.component;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.ui.misc.runtime.IAuthPageDesignThemeService;
import com.e1c.g5rt.appengine.ui.misc.runtime.IEntityService;
import com.e1c.g5rt.appengine.ui.misc.runtime.ILoggerService;
import com.e1c.g5rt.appengine.ui.misc.runtime.IRecordKeyReferencesDataProvider;
import com.e1c.g5rt.appengine.ui.misc.runtime.IReferencePresentationProvider;
import com.e1c.g5rt.appengine.ui.misc.runtime.ISelectionListService;
import com.e1c.g5rt.appengine.ui.misc.runtime.internal.AuthPageDesignThemeService;
import com.e1c.g5rt.appengine.ui.misc.runtime.internal.EntityService;
import com.e1c.g5rt.appengine.ui.misc.runtime.internal.ErrorLogsService;
import com.e1c.g5rt.appengine.ui.misc.runtime.internal.EventLogService;
import com.e1c.g5rt.appengine.ui.misc.runtime.internal.RecordKeyReferencesDataProvider;
import com.e1c.g5rt.appengine.ui.misc.runtime.internal.ReferencePresentationProvider;
import com.e1c.g5rt.appengine.ui.misc.runtime.internal.SelectionListService;

import dagger.Binds;
import dagger.Module;

import javax.inject.Named;

/**
 * Providers for request runtime instantiation. Bindings annotated with {@link RequestScope}
 * are instantiated once per request.
 */
@Module
public abstract class RequestUiMiscRuntimeServices {

  /**
   * Each binding here pairs one interface with one implementation, so adding another binding for
   * the same unqualified interface would make the graph ambiguous and fail to compile.
   */
  @RequestScope
  @Binds
  abstract IEntityService entityService(EntityService entityService);

  @RequestScope
  @Binds
  abstract IReferencePresentationProvider referencePresentationProvider(ReferencePresentationProvider provider);

  @RequestScope
  @Binds
  abstract ISelectionListService selectionListService(SelectionListService selectionListService);

  @RequestScope
  @Binds
  @Named("eventlog")
  abstract ILoggerService eventLogsService(EventLogService service);

  @RequestScope
  @Binds
  @Named("errorlog")
  abstract ILoggerService errorLogsService(ErrorLogsService service);

  @RequestScope
  @Binds
  abstract IAuthPageDesignThemeService authPageDesignThemeService(AuthPageDesignThemeService service);

  @RequestScope
  @Binds
  abstract IRecordKeyReferencesDataProvider recordKeyReferencesDataProvider(RecordKeyReferencesDataProvider recordKeyReferencesDataProvider);

}
