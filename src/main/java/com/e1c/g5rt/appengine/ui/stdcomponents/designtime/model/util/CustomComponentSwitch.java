package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentPackage;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Custom Component model.
 */
public class CustomComponentSwitch<T> extends Switch<T>
{
  /**
   * The cached model package.
   */
  protected static CustomComponentPackage modelPackage;

  /**
   * Creates an instance of the switch.
   */
  public CustomComponentSwitch()
  {
    // Assigned only by the first switch constructed; all instances share this static field.
    if (modelPackage == null)
    {
      modelPackage = CustomComponentPackage.eINSTANCE;
    }
  }

  /**
   * Checks whether this is a switch for the given package.
   */
  @Override
  protected boolean isSwitchFor(EPackage ePackage)
  {
    // The inherited Switch calls the numeric dispatch below only when this is true. Other packages
    // go through their supertypes.
    return ePackage == modelPackage;
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   */
  @Override
  protected T doSwitch(int classifierID, EObject theEObject)
  {
    // Only ID 0 is handled; every other classifier ID goes straight to defaultCase.
    switch (classifierID)
    {
      case 0: // CustomComponentInstance
      {
        // The cast relies on ID 0 being CustomComponentInstance in this package.
        CustomComponentInstance customComponentInstance = (CustomComponentInstance)theEObject;
        // The most specific type comes first, then the supertypes outward, and the first non-null
        // result is returned. Moving a line changes which case wins.
        T result = caseCustomComponentInstance(customComponentInstance);
        if (result == null) result = caseComponentInstance(customComponentInstance);
        if (result == null) result = caseUiComponentInstance(customComponentInstance);
        if (result == null) result = caseEG5TypedValue(customComponentInstance);
        if (result == null) result = caseINamedElement(customComponentInstance);
        if (result == null) result = caseENamedElement(customComponentInstance);
        // Reached only if all cases above returned null.
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Custom Component Instance</em>'.
   */
  public T caseCustomComponentInstance(CustomComponentInstance object)
  {
    // Null signals "not handled" and lets dispatch fall through to caseComponentInstance.
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EG5 Typed Value</em>'.
   */
  public T caseEG5TypedValue(EG5TypedValue object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
   */
  public T caseENamedElement(INamedElement object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Named Element</em>'.
   */
  public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Ui Component Instance</em>'.
   */
  public T caseUiComponentInstance(UiComponentInstance object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Instance</em>'.
   */
  public T caseComponentInstance(ComponentInstance object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   */
  @Override
  public T defaultCase(EObject object)
  {
    return null;
  }

}
