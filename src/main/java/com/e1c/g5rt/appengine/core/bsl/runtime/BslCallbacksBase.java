/*
 * Finds the BSL object modules bound to a type holder and calls a named handler method in them,
 * then calls any subscription handlers registered for extendable types. Both providers are wrapped
 * in Lazy and are resolved only when a call needs them. The public overloads all lead into the
 * protected findObjectModuleAndInvokeHandlers. The static invokeHandler does the lookup in one
 * module and the condition check.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstance;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleMethod;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.ISubscriptionHandlersProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.Predicate;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.G5Lists;

import dagger.Lazy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public abstract class BslCallbacksBase
{
	/**
	 * Accepts every method, so overloads without a condition call any handler that is found.
	 */
	private static final Predicate<IBslModuleMethod> EMPTY_CALL_PRED = m -> true;
	/**
	 * Shared zero-length array, used in place of null parameters and as the subscription arguments
	 * when no source supplier is given.
	 */
	public static final Object[] EMPTY_PARAMETERS = new Object[0];

	protected final Lazy<IBslModuleInstanceProvider> bslModuleProvider;

	/**
	 * Null when the one-argument constructor is used; hasSubscriptions and invokeSubscriptions
	 * then skip subscriptions entirely.
	 */
	@Nullable
	protected final Lazy<ISubscriptionHandlersProvider> subscriptionsProvider;

	public BslCallbacksBase(Lazy<IBslModuleInstanceProvider> bslModuleProvider)
	{
		this(bslModuleProvider, null);
	}

	public BslCallbacksBase(Lazy<IBslModuleInstanceProvider> bslModuleProvider,
			Lazy<ISubscriptionHandlersProvider> subscriptionsProvider)
	{
		this.bslModuleProvider = bslModuleProvider;
		this.subscriptionsProvider = subscriptionsProvider;
	}

	/**
	 * Uses only the first module in the provider's list. It returns null when there is no module,
	 * when the handler is missing, or when the handler returns null, so callers cannot tell these
	 * cases apart.
	 */
	@Nullable
	public Object findNativeObjectModuleAndInvokeHandler(IG5TypeHolder moduleOwner, Term handlerTerm,
			Object[] parameters)
	{
		List<IBslModuleInstance> modules = bslModuleProvider.get().tryGetObjectModuleInstances(moduleOwner);
		if (modules.isEmpty())
			return null;
		return invokeHandler(modules.get(0), handlerTerm, parameters);
	}

	/**
	 * Static variant for callers without an instance: the same logic, but the provider is passed
	 * directly instead of through Lazy.
	 */
	@Nullable
	public static Object findNativeObjectModuleAndInvokeHandler(IBslModuleInstanceProvider bslModuleProvider,
			IG5TypeHolder moduleOwner, Term handlerTerm,
			Object[] parameters)
	{
		List<IBslModuleInstance> modules = bslModuleProvider.tryGetObjectModuleInstances(moduleOwner);
		if (modules.isEmpty())
			return null;
		return invokeHandler(modules.get(0), handlerTerm, parameters);
	}

	public void findObjectModuleAndInvokeHandlers(IG5TypeHolder moduleOwner, Term handlerNames,
			Supplier<? extends IG5TypeHolder> sourceParamSupplier, Object... parameters)
	{
		findObjectModuleAndInvokeHandlers(moduleOwner, EMPTY_CALL_PRED, handlerNames, sourceParamSupplier, parameters);
	}

	public void findObjectModuleAndInvokeHandlers(IG5TypeHolder moduleOwner, Term handlerNames, Object... parameters)
	{
		findObjectModuleAndInvokeHandlers(moduleOwner, EMPTY_CALL_PRED, handlerNames, null, parameters);
	}

	/**
	 * Handlers in every object module run first, in list order, and subscriptions run after them.
	 * Subscriptions get the supplied source value prepended: parameters (a, b) with a supplier
	 * giving s become (s, a, b). Without a supplier, subscriptions receive EMPTY_PARAMETERS, not
	 * the module parameters.
	 */
	protected void findObjectModuleAndInvokeHandlers(IG5TypeHolder moduleOwner, Predicate<IBslModuleMethod> callCondition,
			Term handlerNames, @Nullable Supplier<? extends IG5TypeHolder> sourceParamSupplier, Object... parameters)
	{
		List<IBslModuleInstance> modules = bslModuleProvider.get().tryGetObjectModuleInstances(moduleOwner);

		boolean hasSubscriptions = hasSubscriptions(moduleOwner, handlerNames);
		// The supplier is called only when subscriptions exist. It is called before any module
		// handler runs, so it sees the state from before the handlers.
		Object[] subscriptionsParameters = (hasSubscriptions && sourceParamSupplier != null)
				? G5Lists.concat(Collections.singletonList(sourceParamSupplier.get()), Arrays.asList(parameters)).toArray()
				: EMPTY_PARAMETERS;

		for (IBslModuleInstance module : modules)
			invokeHandler(module, callCondition, handlerNames, parameters);

		if (hasSubscriptions)
			invokeSubscriptions(moduleOwner, callCondition, handlerNames, subscriptionsParameters);
	}

	@Nullable
	public static Object invokeHandler(IBslModuleInstance objectModule, Term handlerNames, Object... parameters)
	{
		return invokeHandler(objectModule, EMPTY_CALL_PRED, handlerNames, parameters);
	}

	@Nullable
	public static Object invokeHandler(IBslModuleInstance objectModule,
			Predicate<IBslModuleMethod> callCondition,
			Term handlerNames, Object... parameters)
	{
		// The parameters are passed to the lookup, so which method is found may depend on them.
		// The result is null when no method is found or when callCondition rejects it.
		IBslModuleMethod method = objectModule.findMethod(handlerNames, parameters);
		if (method == null)
			return null;

		if (method != null && callCondition.test(method))
		{
			if (parameters == null)
				parameters = EMPTY_PARAMETERS;
			return method.invoke(parameters);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns false when there is no subscriptions provider or when the owner's type is not an
	 * IG5ExtendableType.
	 */
	protected boolean hasSubscriptions(IG5TypeHolder moduleOwner, Term handlerNames)
	{
		if (subscriptionsProvider == null || !(moduleOwner.getG5Type() instanceof IG5ExtendableType))
			return false;

		return subscriptionsProvider.get().hasSubscriptions((IG5ExtendableType)moduleOwner.getG5Type(),
			handlerNames);
	}

	private void invokeSubscriptions(IG5TypeHolder moduleOwner, Predicate<IBslModuleMethod> callCondition,
			Term handlerNames, Object... parameters)
	{
		if (subscriptionsProvider != null && moduleOwner.getG5Type() instanceof IG5ExtendableType)
		{
			List<IBslModuleMethod> subscriptions = subscriptionsProvider.get()
					.getSubscriptions((IG5ExtendableType)moduleOwner.getG5Type(), handlerNames, parameters);
			// Each subscription that passes callCondition is invoked with the same parameters, and
			// its return value is discarded.
			for (IBslModuleMethod method : subscriptions)
			{
				if (!callCondition.test(method))
					continue;

				method.invoke(parameters);
			}
		}
	}
}
