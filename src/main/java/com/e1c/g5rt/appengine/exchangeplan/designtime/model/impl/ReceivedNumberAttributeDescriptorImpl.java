/*
 * Describes the standard received-number field of an exchange plan as a named design-time element.
 * Most of its identity comes from constants: the UUID, the name term, the number type set, global
 * visibility and editability. Only the presentation and the full-text-search flag are stored,
 * reflectively, through eGet/eSet. eInvoke maps reflective operation IDs onto these same methods,
 * and the feature-ID methods place the mixed-in presentation at local feature 0.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ReceivedNumberAttributeDescriptor;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ReceivedNumberAttributeDescriptorImpl 
	extends ENamedElementImpl 
	implements ReceivedNumberAttributeDescriptor
{

	protected ReceivedNumberAttributeDescriptorImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ExchangePlanPackage.Literals.RECEIVED_NUMBER_ATTRIBUTE_DESCRIPTOR;
	}

	@Override
	public Localizable getPresentation()
	{
		return (Localizable)this.eGet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, true);
	}

	@Override
	public void setPresentation(Localizable newPresentation)
	{
		this.eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, newPresentation);
	}

	@Override
	public Boolean getUseInFullTextSearch()
	{
		// The boxed Boolean lets a null stored value pass through the cast instead of failing on
		// unboxing.
		return (Boolean)this.eGet(ExchangePlanPackage.Literals.RECEIVED_NUMBER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, true);
	}

	@Override
	public void setUseInFullTextSearch(Boolean newUseInFullTextSearch)
	{
		this.eSet(ExchangePlanPackage.Literals.RECEIVED_NUMBER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
	}

	@Override
	public G5TypeSet getTypeNames()
	{
		// Always the number type set; it is not stored and cannot differ per instance.
		return NumberG5Type.typeSet();
	}

	@Override
	public UUID getId()
	{
		// A shared constant from EntityConstants, so every instance reports the same ID.
		return EntityConstants.RECEIVED_NUMBER_FIELD_UUID;
	}

	@Override
	public Term getNameTerm()
	{
		return ExchangePlanConstants.Fields.RECEIVED_NUMBER_FIELD_NAME;
	}

	@Override
	public boolean isReadOnly()
	{
		return false;
	}

	@Override
	public boolean isStandard()
	{
		// True unless the runtime object also implements IRegularAttributeDescriptor. The check is
		// on the dynamic type, so a subclass could change the answer.
		return !(this instanceof IRegularAttributeDescriptor);
	}

	@Override
	public VisibilityScope getVisibilityScope()
	{
		return VisibilityScope.GLOBAL;
	}

	@Override
	public String toString()
	{
		StringBuilder result = new StringBuilder();
		// Uses the English form of the name term, giving "<English name> : <type set>" built from
		// getTypeNames's string form.
		result.append(getNameTerm().en());
		result.append(" : ");
		result.append(getTypeNames());
		return result.toString();
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		// IHaveVisibilityScope contributes no structural features; visibility comes from
		// getVisibilityScope alone.
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (derivedFeatureID)
			{
				default:
					return -1;
			}
		}
		else if (baseClass == IAttributeUiInfoDescriptor.class)
		{
			switch (derivedFeatureID)
			{
				// Here the presentation is local feature 0, the same as its ID in
				// IAttributeUiInfoDescriptor, whereas the regular exchange-plan descriptor places
				// it at 9.
				case 0:
				return 0;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseFeatureID)
			{
				default:
					return -1;
			}
		}
		else if (baseClass == IAttributeUiInfoDescriptor.class)
		{
			// Inverse of the table above. The two must stay in step, or eGet with the presentation
			// literal would hit the wrong slot.
			switch (baseFeatureID)
			{
				case 0:
				return 0;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
	{
		// Dispatches reflective operation IDs 2, 3, 4, 7, 8, 9 and 10 to the methods above. Any
		// other ID goes to ENamedElementImpl.
		switch (operationID)
		{
			case 2:
			return isStandard();
			case 3:
			return getVisibilityScope();
			case 7:
			return isReadOnly();
			case 4:
			return toString();
			case 8:
			return getTypeNames();
			case 9:
			return getId();
			case 10:
			return getNameTerm();
		}
		return super.eInvoke(operationID, arguments);
	}

} //ReceivedNumberAttributeDescriptorImpl
