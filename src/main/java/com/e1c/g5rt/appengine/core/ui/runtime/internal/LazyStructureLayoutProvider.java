/*
 * Structure layout provider that defers each findLayout call to the provider the supplier returns
 * at call time, so ApplicationSerializationService can feed a request-specific provider into its
 * shared module.
 */
package com.e1c.g5rt.appengine.core.ui.runtime.internal;

import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import java8.util.function.Supplier;

public class LazyStructureLayoutProvider implements IStructureLayoutExProvider
{
	private final Supplier<IStructureLayoutExProvider> delegate;

	public LazyStructureLayoutProvider(Supplier<IStructureLayoutExProvider> delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public IStructureLayoutEx findLayout(IG5StructuralType type)
	{
		// No layout is cached; the supplier is consulted on every lookup.
		return delegate.get().findLayout(type);
	}

}
