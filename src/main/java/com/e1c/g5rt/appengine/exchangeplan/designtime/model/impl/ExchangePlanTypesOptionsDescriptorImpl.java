/*
 * Holds two optional type-option descriptors for an exchange plan, one for its manager and one for
 * its object, as reflective features of a BmObject. Each feature has a getter, setter, unset and
 * isSet. All of them go through eGet/eSet/eUnset/eIsSet keyed by this package's literals, with no
 * Java fields behind them.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanTypesOptionsDescriptor;

import org.eclipse.emf.ecore.EClass;

public class ExchangePlanTypesOptionsDescriptorImpl
	extends BmObject
	implements ExchangePlanTypesOptionsDescriptor
{

	protected ExchangePlanTypesOptionsDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ExchangePlanPackage.Literals.EXCHANGE_PLAN_TYPES_OPTIONS_DESCRIPTOR;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		// Zero: this class declares no statically stored features, leaving both option features to
		// the reflective storage used below.
		return 0;
	}

	@Override
	public TypeOptionsDescriptor getManagerOptions()
	{
		// Passing true resolves a proxy before the cast, so callers receive the resolved
		// TypeOptionsDescriptor.
		return (TypeOptionsDescriptor)this.eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS, true);
	}

	@Override
	public void setManagerOptions(TypeOptionsDescriptor newManagerOptions)
	{
		this.eSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS, newManagerOptions);
	}

	@Override
	public void unsetManagerOptions()
	{
		// After this call, isSetManagerOptions reports false until the feature is set again.
		this.eUnset(ExchangePlanPackage.Literals.EXCHANGE_PLAN_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS);
	}

	@Override
	public boolean isSetManagerOptions()
	{
		return this.eIsSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS);
	}

	@Override
	public TypeOptionsDescriptor getObjectOptions()
	{
		return (TypeOptionsDescriptor)this.eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS, true);
	}

	@Override
	public void setObjectOptions(TypeOptionsDescriptor newObjectOptions)
	{
		this.eSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS, newObjectOptions);
	}

	@Override
	public void unsetObjectOptions()
	{
		// Same pattern as unsetManagerOptions: afterwards isSetObjectOptions reports false.
		this.eUnset(ExchangePlanPackage.Literals.EXCHANGE_PLAN_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS);
	}

	@Override
	public boolean isSetObjectOptions()
	{
		return this.eIsSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS);
	}

} //ExchangePlanTypesOptionsDescriptorImpl
