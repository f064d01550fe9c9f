/*
 * Adapts an ITypeSpecByQNameProvider into the services that support providers use: it hands the
 * provider back unchanged and resolves type names through IG5Type.deserializeByName.
 */
package com.e1c.g5rt.serialization.internal.bundled.g5;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.serialization.ISerializationSupportProvider;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.serv.TypeResolveException;

public final class G5TypesResolver implements ISerializationSupportProvider.ISupportProvideServices
{
	private final ITypeSpecByQNameProvider typeProvider;

	public G5TypesResolver(ITypeSpecByQNameProvider typeProvider)
	{
		this.typeProvider = typeProvider;
	}

	@Override
	public ITypeSpecByQNameProvider typeProvider()
	{
		return typeProvider;
	}

	@Override
	@Nullable
	public IG5Type resolveG5Type(String typeName)
	{
		try
		{
			return IG5Type.deserializeByName(typeName, typeProvider);
		}
		catch (TypeResolveException e)
		{
			// An unresolvable name yields null rather than an exception, so callers must treat
			// null as "unknown type"; other exceptions still propagate.
			return null;
		}
	}
}
