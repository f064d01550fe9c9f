/*
 * Supplies the document part of a compile-time environment. Dagger injects the standard form type
 * provider and the exchange plan service once. Each createEnvironment call joins them with the
 * metadata and structure layout providers from the given compile-time services to build a new
 * DocumentsCtEnvironment.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;

import javax.inject.Inject;

/**
 * Compile-time environment factory for document services.
 */
@ProcessScope
public final class DocumentCtEnvironmentFactory implements ICtEnvironmentPartFactory
{
	private final IStdFormTypeProvider stdFormTypeProvider;
	private final IExchangePlanCommonService exchangePlanCommonService;

	@Inject
	DocumentCtEnvironmentFactory(IStdFormTypeProvider stdFormTypeProvider,
			IExchangePlanCommonService exchangePlanCommonService)
	{
		this.stdFormTypeProvider = stdFormTypeProvider;
		this.exchangePlanCommonService = exchangePlanCommonService;
	}

	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services)
	{
		// A new environment part is built on every call, so the server or client choice made from
		// environmentType is fixed inside each returned part and is not shared between parts.
		return new DocumentsCtEnvironment(
				services.mdProvider(),
				services.structureLayoutProvider(),
				environmentType,
				stdFormTypeProvider,
				exchangePlanCommonService);
	}
}
