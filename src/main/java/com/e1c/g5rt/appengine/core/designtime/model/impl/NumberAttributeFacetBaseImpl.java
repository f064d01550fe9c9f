/*
 * Describes a numeric attribute facet: integer and fractional part lengths plus minimum and
 * maximum bounds. Each value is read and written through the reflective eGet/eSet store that
 * BmObject provides, keyed by features of the NUMBER_ATTRIBUTE_FACET_BASE class. The two control
 * modes are not stored at all. Both always report RAISE_ERROR, and eInvoke routes their operation
 * ids to those fixed getters.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.LimitsControl;
import com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacetBase;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class NumberAttributeFacetBaseImpl extends BmObject implements NumberAttributeFacetBase
{
	protected NumberAttributeFacetBaseImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET_BASE;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		// Zero static feature slots means no feature lives in a Java field, so every value here
		// goes through the reflective eGet/eSet calls below.
		return 0;
	}

	@Override
	public int getIntegerPartLength()
	{
		// The (Integer) result is unboxed to int, so a null from eGet would raise
		// NullPointerException.
		return (Integer)eGet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET_BASE__INTEGER_PART_LENGTH, true);
	}

	@Override
	public void setIntegerPartLength(int newIntegerPartLength)
	{
		eSet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET_BASE__INTEGER_PART_LENGTH, newIntegerPartLength);
	}

	@Override
	public int getFractionalPartLength()
	{
		return (Integer)eGet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET_BASE__FRACTIONAL_PART_LENGTH, true);
	}

	@Override
	public void setFractionalPartLength(int newFractionalPartLength)
	{
		eSet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET_BASE__FRACTIONAL_PART_LENGTH, newFractionalPartLength);
	}

	@Override
	public BigDecimal getMaxValue()
	{
		return (BigDecimal)eGet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET_BASE__MAX_VALUE, true);
	}

	@Override
	public void setMaxValue(BigDecimal newMaxValue)
	{
		eSet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET_BASE__MAX_VALUE, newMaxValue);
	}

	@Override
	public BigDecimal getMinValue()
	{
		return (BigDecimal)eGet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET_BASE__MIN_VALUE, true);
	}

	@Override
	public void setMinValue(BigDecimal newMinValue)
	{
		eSet(ProjectPackage.Literals.NUMBER_ATTRIBUTE_FACET_BASE__MIN_VALUE, newMinValue);
	}

	@Override
	public LimitsControl getLimitValuesControl()
	{
		// There is no setter, so every facet of this class reports RAISE_ERROR whatever the model
		// holds.
		return LimitsControl.RAISE_ERROR;
	}

	@Override
	public LimitsControl getFractionalPartControl()
	{
		return LimitsControl.RAISE_ERROR;
	}

	@Override
	public Object eInvoke(int operationID, EList< ? > arguments) throws InvocationTargetException
	{
		// Operation ids 6 and 7 are routed to the two fixed control getters. Any other id goes to
		// the superclass, so a reflective call gets the same constant as a direct call.
		switch (operationID)
		{
			case 6:
				return getLimitValuesControl();
			case 7:
				return getFractionalPartControl();
		}
		return super.eInvoke(operationID, arguments);
	}

} //NumberAttributeFacetBaseImpl
