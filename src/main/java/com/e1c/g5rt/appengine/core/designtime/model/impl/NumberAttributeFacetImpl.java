/*
 * Holds the same number facet data as NumberAttributeFacetBaseImpl, all kept in the reflective
 * BmObject store under NUMBER_ATTRIBUTE_FACET features. Here the limit-values and fractional-part
 * control modes are stored features too. Each has its own set, unset and isSet methods, so callers
 * can tell an explicit choice from an untouched one. No eInvoke override exists, so reflective
 * operation calls go straight to BmObject.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.LimitsControl;
import com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import java.math.BigDecimal;

import org.eclipse.emf.ecore.EClass;

public class NumberAttributeFacetImpl extends BmObject implements NumberAttributeFacet
{
	protected NumberAttributeFacetImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	@Override
	public int getIntegerPartLength()
	{
		// The unboxing cast means a null stored value would throw NullPointerException instead of
		// returning 0.
		return (Integer)eGet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__INTEGER_PART_LENGTH, true);
	}

	@Override
	public void setIntegerPartLength(int newIntegerPartLength)
	{
		eSet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__INTEGER_PART_LENGTH, newIntegerPartLength);
	}

	@Override
	public int getFractionalPartLength()
	{
		return (Integer)eGet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__FRACTIONAL_PART_LENGTH, true);
	}

	@Override
	public void setFractionalPartLength(int newFractionalPartLength)
	{
		eSet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__FRACTIONAL_PART_LENGTH, newFractionalPartLength);
	}

	@Override
	public BigDecimal getMaxValue()
	{
		return (BigDecimal)eGet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__MAX_VALUE, true);
	}

	@Override
	public void setMaxValue(BigDecimal newMaxValue)
	{
		eSet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__MAX_VALUE, newMaxValue);
	}

	@Override
	public BigDecimal getMinValue()
	{
		return (BigDecimal)eGet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__MIN_VALUE, true);
	}

	@Override
	public void setMinValue(BigDecimal newMinValue)
	{
		eSet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__MIN_VALUE, newMinValue);
	}

	@Override
	public LimitsControl getLimitValuesControl()
	{
		// Unlike the base facet, this value comes from the store and can change through
		// setLimitValuesControl.
		return (LimitsControl)eGet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__LIMIT_VALUES_CONTROL, true);
	}

	@Override
	public void setLimitValuesControl(LimitsControl newLimitValuesControl)
	{
		eSet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__LIMIT_VALUES_CONTROL, newLimitValuesControl);
	}

	@Override
	public void unsetLimitValuesControl()
	{
		// Clears the stored value through eUnset; isSetLimitValuesControl reports the cleared
		// state afterwards.
		eUnset(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__LIMIT_VALUES_CONTROL);
	}

	@Override
	public boolean isSetLimitValuesControl()
	{
		return eIsSet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__LIMIT_VALUES_CONTROL);
	}

	@Override
	public LimitsControl getFractionalPartControl()
	{
		return (LimitsControl)eGet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__FRACTIONAL_PART_CONTROL, true);
	}

	@Override
	public void setFractionalPartControl(LimitsControl newFractionalPartControl)
	{
		eSet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__FRACTIONAL_PART_CONTROL, newFractionalPartControl);
	}

	@Override
	public void unsetFractionalPartControl()
	{
		// Works like unsetLimitValuesControl, but for the fractional-part mode.
		eUnset(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__FRACTIONAL_PART_CONTROL);
	}

	@Override
	public boolean isSetFractionalPartControl()
	{
		return eIsSet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET__FRACTIONAL_PART_CONTROL);
	}

} //NumberAttributeFacetImpl
