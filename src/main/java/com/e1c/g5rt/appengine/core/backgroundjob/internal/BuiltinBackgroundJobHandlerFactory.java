/*
 * Finds the built-in background job handler for a handler id among the injected set of handlers.
 * The id is parsed with NamespaceUtils, and only the part returned by getName is compared against
 * each handler's term. The first handler that matches is returned, or null when none matches.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal;

import com.e1c.g5rt.appengine.core.backgroundjob.spi.IBackgroundJobHandler;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.IBackgroundJobHandlerFactory;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.IBuiltinBackgroundJobHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Set;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Фабрика для создания обработчиков встроенных фоновых заданий.
 */
@RequestScope
public final class BuiltinBackgroundJobHandlerFactory implements IBackgroundJobHandlerFactory {

   private final Set<IBuiltinBackgroundJobHandler> builtinBackgroundJobHandlers;


   @Inject
   BuiltinBackgroundJobHandlerFactory(Set<IBuiltinBackgroundJobHandler> builtinBackgroundJobHandlers) {
      this.builtinBackgroundJobHandlers = builtinBackgroundJobHandlers;
   }

   @Override
   public IBackgroundJobHandler tryCreateBackgroundJobHandler(String handlerId) {
      // A null or empty id fails here, before any parsing.
      G5Preconditions.checkIsNotNullOrEmpty(handlerId);

      // Matching uses only the part extracted by getName, not the full id string passed in.
      IName name = NamespaceUtils.parseBogusName(handlerId);
      String realHandlerId = NamespaceUtils.getName(name);

      // The injected Set has no defined iteration order, so if several handlers match the same id,
      // which one findFirst returns is not fixed.
      Optional<IBuiltinBackgroundJobHandler> jobHandler = StreamSupport.stream(builtinBackgroundJobHandlers)
         .filter(item -> item.getTerm().hasValue(realHandlerId))
         .findFirst();
      // An unknown id gives null instead of an exception.
      if (!jobHandler.isPresent()) {
         return null;
      }

      return jobHandler.get();
   }
}
