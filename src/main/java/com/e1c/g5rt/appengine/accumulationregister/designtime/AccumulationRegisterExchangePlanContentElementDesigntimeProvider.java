/*
 * Exchange-plan design-time provider for accumulation registers. It takes its behaviour from the
 * non-object entity base class and feeds that class the common content-element provider and the
 * exchange plan design-time service. Its own code only narrows which project elements count as
 * supporting data exchange.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterNativeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanDesigntimeService;
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.NonObjectEntityExchangePlanContentElementDesigntimeProvider;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class AccumulationRegisterExchangePlanContentElementDesigntimeProvider
		extends NonObjectEntityExchangePlanContentElementDesigntimeProvider {

	/**
	 * Both injected collaborators are passed unchanged to the base constructor, and this class
	 * keeps no state of its own.
	 */
	@Inject
	public AccumulationRegisterExchangePlanContentElementDesigntimeProvider(
			AccumulationRegisterExchangePlanContentElementCommonProvider exchangePlanContentElementProvider,
			IExchangePlanDesigntimeService exchangePlanDesigntimeService) {
		super(exchangePlanContentElementProvider, exchangePlanDesigntimeService);
	}

	/**
	 * An element supports exchange only when it is an accumulation register native descriptor; any
	 * other descriptor kind returns false.
	 */
	@Override
	public boolean isElementSupportDataExchange(@NotNull ProjectElementDescriptor element) {
		return element instanceof AccumulationRegisterNativeDescriptor;
	}

}
