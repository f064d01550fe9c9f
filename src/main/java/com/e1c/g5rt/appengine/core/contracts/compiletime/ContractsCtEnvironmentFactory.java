/*
 * Process-scoped factory that builds a ContractsCtEnvironmentPart for each compile environment
 * request. It passes on the environment type and compile services, together with the exchange plan
 * service it received by injection.
 */
package com.e1c.g5rt.appengine.core.contracts.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

/**
 * Compile time environment factory that supports contracts.
 */
@ProcessScope
public final class ContractsCtEnvironmentFactory implements ICtEnvironmentPartFactory
{
	/**
	 * Injected once and shared by every environment part this factory creates.
	 */
	private final IExchangePlanCommonService exchangePlanCommonService;

	@Inject
	/* package */ContractsCtEnvironmentFactory(IExchangePlanCommonService exchangePlanCommonService)
	{
		this.exchangePlanCommonService = exchangePlanCommonService;
	}

	/**
	 * A new part is created on every call; the part derives its server flag from environmentType.
	 */
	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services)
	{
		return new ContractsCtEnvironmentPart(environmentType, exchangePlanCommonService, services);
	}
}
