/*
 * Per-process factory contract that builds a compile-time environment part for an environment
 * type, or returns null. By default it reports no built-in types for any compatibility mode and
 * says application types are present.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Collections;

@ProcessScope
public interface ICtEnvironmentPartFactory
{
	@Nullable
	ICtEnvironmentPart createEnvironment(IEnvironmentType envMd, IBslCtServices services);

	default Collection<? extends G5TypeSpec> builtinTypesSupported(G5CompatibilityMode cmptMode)
	{
		return Collections.emptySet();
	}

	default boolean hasAppTypes()
	{
		return true;
	}
}
