/*
 * Type provider that forwards each lookup to whatever provider the supplier returns at call time,
 * letting one long-lived instance follow the current request.
 */
package com.e1c.g5rt.appengine.core.ui.runtime.internal;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.utils.QName;

import java8.util.function.Supplier;

final class LazyG5TypeProvider implements ITypeSpecByQNameProvider
{
	private final Supplier<ITypeSpecByQNameProvider> delegate;

	LazyG5TypeProvider(Supplier<ITypeSpecByQNameProvider> delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public G5TypeSpec findByQName(QName name)
	{
		// The supplier is asked again on every call and its result is never cached.
		return delegate.get().findByQName(name);
	}

	@Override
	public G5TypeSpec getByQName(QName name)
	{
		return delegate.get().getByQName(name);
	}
}
