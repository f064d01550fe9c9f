package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomClientApplicationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomClientApplicationPackage;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Custom Client Application model.
 */
public class CustomClientApplicationSwitch<T> extends Switch<T>
{
  /**
   * The cached model package.
   */
  protected static CustomClientApplicationPackage modelPackage;

  /**
   * Creates an instance of the switch.
   */
  public CustomClientApplicationSwitch()
  {
    // Static, and assigned only by the first switch constructed. isSwitchFor compares against this
    // one package object.
    if (modelPackage == null)
    {
      modelPackage = CustomClientApplicationPackage.eINSTANCE;
    }
  }

  /**
   * Checks whether this is a switch for the given package.
   */
  @Override
  protected boolean isSwitchFor(EPackage ePackage)
  {
    // The inherited Switch uses this to decide whether the numeric dispatch below applies. Objects
    // from other packages are routed through their supertypes instead.
    return ePackage == modelPackage;
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   */
  @Override
  protected T doSwitch(int classifierID, EObject theEObject)
  {
    // Classifier ID 0 is the only ID handled here; any other ID goes straight to defaultCase.
    switch (classifierID)
    {
      case 0: // CustomClientApplicationInstance
      {
        // The cast assumes ID 0 is CustomClientApplicationInstance in this package. If the package
        // were renumbered, it would throw ClassCastException.
        CustomClientApplicationInstance customClientApplicationInstance = (CustomClientApplicationInstance)theEObject;
        // Cases run from the most specific type outward through each supertype, and the first
        // non-null result wins. Reordering these lines changes which case handles the object.
        T result = caseCustomClientApplicationInstance(customClientApplicationInstance);
        if (result == null) result = caseClientApplicationInstance(customClientApplicationInstance);
        if (result == null) result = caseComponentInstance(customClientApplicationInstance);
        if (result == null) result = caseUiComponentInstance(customClientApplicationInstance);
        if (result == null) result = caseEG5TypedValue(customClientApplicationInstance);
        if (result == null) result = caseINamedElement(customClientApplicationInstance);
        if (result == null) result = caseENamedElement(customClientApplicationInstance);
        // Reached only when every case above returned null.
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Custom Client Application Instance</em>'.
   */
  public T caseCustomClientApplicationInstance(CustomClientApplicationInstance object)
  {
    // Null means "not handled", so dispatch continues with the next, more general case.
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
    // This parameter type differs from the one taken by caseINamedElement, although both simple
    // names are INamedElement.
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
   * Returns the result of interpreting the object as an instance of '<em>Client Application Instance</em>'.
   */
  public T caseClientApplicationInstance(ClientApplicationInstance object)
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
