/*
 * Dagger module for request-scoped background job services: it adds the built-in handler factory
 * to the set of handler factories, alongside any others bound into that set, and binds the single
 * values serializer to its parameter-based implementation.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.component;

import com.e1c.g5rt.appengine.core.backgroundjob.IBackgroundJobValuesSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.BackgroundJobValuesParamsSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.BuiltinBackgroundJobHandlerFactory;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.IBackgroundJobHandlerFactory;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Служба, регистрирующая обработчики и сериализатор встроенных фоновых заданий.
 */
@dagger.Module
public abstract class RequestBackgroundJobServices {
	/**
	 * IntoSet lets several modules contribute factories to one set.
	 */
	@Binds
	@IntoSet
	@RequestScope
	abstract IBackgroundJobHandlerFactory builtinBackgroundJobHandlerFactory(
			BuiltinBackgroundJobHandlerFactory factory);

	/**
	 * A plain binding allows one serializer per component; a second binding of this interface
	 * would be a duplicate.
	 */
	@Binds
	@RequestScope
	abstract IBackgroundJobValuesSerializer serializer(BackgroundJobValuesParamsSerializer paramsSerializer);

}
