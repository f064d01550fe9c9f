/*
 * Type filter that asks the supplier for the current filter on each checkType call and returns its
 * answer unchanged, so the shared module applies the request's type restrictions.
 */
package com.e1c.g5rt.appengine.core.ui.runtime.internal;

import com.e1c.g5rt.serialization.IG5TypeFilter;
import com.e1c.g5rt.types.IG5Type;

import java8.util.function.Supplier;

public final class LazyTypeFilter implements IG5TypeFilter
{

	private final Supplier<IG5TypeFilter> delegate;

	public LazyTypeFilter(Supplier<IG5TypeFilter> delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public boolean checkType(IG5Type type)
	{
		return delegate.get().checkType(type);
	}

}
