package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomFormTemplateInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomFormTemplatePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormTemplateInstance;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Custom FormTemplate model.
 */
public class CustomFormTemplateSwitch<T> extends Switch<T>
{
  /**
   * The cached model package.
   */
  protected static CustomFormTemplatePackage modelPackage;

  /**
   * Creates an instance of the switch.
   */
  public CustomFormTemplateSwitch()
  {
    // Only the first switch constructed assigns this shared static field. isSwitchFor compares
    // against that single object.
    if (modelPackage == null)
    {
      modelPackage = CustomFormTemplatePackage.eINSTANCE;
    }
  }

  /**
   * Checks whether this is a switch for the given package.
   */
  @Override
  protected boolean isSwitchFor(EPackage ePackage)
  {
    // The inherited Switch runs the numeric dispatch below only for this package; objects of other
    // packages are routed through their supertypes.
    return ePackage == modelPackage;
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   */
  @Override
  protected T doSwitch(int classifierID, EObject theEObject)
  {
    // Classifier ID 0 is the only ID handled; any other ID goes directly to defaultCase.
    switch (classifierID)
    {
      case 0: // CustomFormTemplateInstance
      {
        // The cast assumes ID 0 denotes CustomFormTemplateInstance in this package.
        CustomFormTemplateInstance customFormTemplateInstance = (CustomFormTemplateInstance)theEObject;
        // The order runs from most specific outward: the custom type, then form template, then
        // component instance, and so on. The first non-null result wins, so reordering changes the
        // outcome.
        T result = caseCustomFormTemplateInstance(customFormTemplateInstance);
        if (result == null) result = caseFormTemplateInstance(customFormTemplateInstance);
        if (result == null) result = caseComponentInstance(customFormTemplateInstance);
        if (result == null) result = caseUiComponentInstance(customFormTemplateInstance);
        if (result == null) result = caseEG5TypedValue(customFormTemplateInstance);
        if (result == null) result = caseINamedElement(customFormTemplateInstance);
        if (result == null) result = caseENamedElement(customFormTemplateInstance);
        // Reached only when every case above returned null.
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Custom Form Template Instance</em>'.
   */
  public T caseCustomFormTemplateInstance(CustomFormTemplateInstance object)
  {
    // Null means "not handled", so caseFormTemplateInstance is tried next.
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
   * Returns the result of interpreting the object as an instance of '<em>Form Template Instance</em>'.
   */
  public T caseFormTemplateInstance(FormTemplateInstance object)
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
