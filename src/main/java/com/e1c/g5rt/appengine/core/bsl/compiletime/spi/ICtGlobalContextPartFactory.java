/*
 * Per-process factory contract that creates the compile-time global context part for an
 * environment type from the compile-time services, and may return null.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;

@ProcessScope
public interface ICtGlobalContextPartFactory
{
	@Nullable
	IGcCtMetaObject createContextPart(IEnvironmentType envMd, IBslCtServices services);
}
