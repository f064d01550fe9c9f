package com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ThisNodeAttributeDescriptor;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * @generated
 */
public class ThisNodeAttributeDescriptorImpl
    extends ENamedElementImpl
    implements ThisNodeAttributeDescriptor 
{
  protected ThisNodeAttributeDescriptorImpl() { }

  @Override
  protected EClass eStaticClass() {
    return ExchangePlanPackage.Literals.THIS_NODE_ATTRIBUTE_DESCRIPTOR;
  }

  @Override
  public Localizable getPresentation() {
    return (Localizable)this.eGet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, true);
  }
  @Override
  public void setPresentation(Localizable newPresentation) {
    this.eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, newPresentation);
  }

  @Override
  public Boolean getUseInFullTextSearch() {
    return (Boolean)this.eGet(ExchangePlanPackage.Literals.THIS_NODE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, true);
  }
  @Override
  public void setUseInFullTextSearch(Boolean newUseInFullTextSearch) {
    this.eSet(ExchangePlanPackage.Literals.THIS_NODE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
  }

  
  @Override
  public G5TypeSet getTypeNames() {
    return BooleanG5Type.typeSet();
  }

  @Override
  public UUID getId() {
    return ExchangePlanConstants.Fields.THIS_NODE_FIELD_UUID;
  }

  @Override
  public Term getNameTerm() {
    return ExchangePlanConstants.Fields.THIS_NODE_FIELD_NAME;
  }

  @Override
  public boolean isReadOnly() {
    return false;
  }

  @Override
  public boolean isStandard() {
    return !(this instanceof IRegularAttributeDescriptor);
  }

  @Override
  public VisibilityScope getVisibilityScope() {
    return VisibilityScope.GLOBAL;
  }

  @Override
  public String toString() {
    String name = getNameTerm().en();
    String text = name + " : ";
    G5TypeSet typeNames = getTypeNames();
    return text + typeNames;
  }

	/**
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass)
	{
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (derivedFeatureID)
			{
			default:
				return -1;
			}
		}
		if (baseClass == IAttributeUiInfoDescriptor.class)
		{
			switch (derivedFeatureID)
			{
			// presentation feature
			case 0:
				return 0;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass)
	{
		if (baseClass == IHaveVisibilityScope.class)
		{
			switch (baseFeatureID)
			{
			default:
				return -1;
			}
		}
		if (baseClass == IAttributeUiInfoDescriptor.class)
		{
			switch (baseFeatureID)
			{
			// presentation feature
			case 0:
				return 0;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eInvoke(final int operationID, final EList<?> arguments)
	  throws InvocationTargetException
	{
		// operation IDs of this class
		switch (operationID)
		{
      case 9:
        return getId();
      case 8:
        return getTypeNames();
      case 7:
        return isReadOnly();
      case 10:
        return getNameTerm();
      case 2:
        return isStandard();
      case 3:
        return getVisibilityScope();
      case 4:
        return toString();
			default:
				return super.eInvoke(operationID, arguments);
		}
	}
} // ThisNodeAttributeDescriptorImpl
