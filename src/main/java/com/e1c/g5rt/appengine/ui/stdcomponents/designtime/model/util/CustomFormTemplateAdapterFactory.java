package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomFormTemplateInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomFormTemplatePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormTemplateInstance;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Custom FormTemplate model.
 */
public class CustomFormTemplateAdapterFactory extends AdapterFactoryImpl
{
  /**
   * The cached model package.
   */
  protected static CustomFormTemplatePackage modelPackage;

  /**
   * Creates an instance of the adapter factory.
   */
  public CustomFormTemplateAdapterFactory()
  {
    // This static field is set only by the first factory constructed. Every later instance, and
    // each identity test below, uses that same package object.
    if (modelPackage == null)
    {
      modelPackage = CustomFormTemplatePackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object.
   */
  @Override
  public boolean isFactoryForType(Object object)
  {
    // Identity comparison: only this exact package instance is accepted as a type key.
    if (object == modelPackage)
    {
      return true;
    }
    // Null fails instanceof, so null and any non-EObject argument return false.
    if (object instanceof EObject)
    {
      // True only for objects whose class is declared in this package.
      return ((EObject) object).eClass().getEPackage() == modelPackage;
    }
    return false;
  }

  /**
   * The switch that delegates to the createXXX methods.
   */
  protected CustomFormTemplateSwitch<Adapter> modelSwitch = new CustomFormTemplateSwitch<Adapter>()
  {
    // Cases forward to create methods. A null return makes the switch try the next, more general
    // type.
    @Override
    public Adapter caseCustomFormTemplateInstance(CustomFormTemplateInstance object)
    {
      return createCustomFormTemplateInstanceAdapter();
    }
    @Override
    public Adapter caseEG5TypedValue(EG5TypedValue object)
    {
      return createEG5TypedValueAdapter();
    }
    @Override
    public Adapter caseENamedElement(INamedElement object)
    {
      return createENamedElementAdapter();
    }
    // Fully qualified because the imported INamedElement is a different interface with the same
    // simple name.
    @Override
    public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
    {
      return createINamedElementAdapter();
    }
    @Override
    public Adapter caseUiComponentInstance(UiComponentInstance object)
    {
      return createUiComponentInstanceAdapter();
    }
    @Override
    public Adapter caseComponentInstance(ComponentInstance object)
    {
      return createComponentInstanceAdapter();
    }
    // For a CustomFormTemplateInstance, this case is tried right after the custom form template
    // case and before the component instance case.
    @Override
    public Adapter caseFormTemplateInstance(FormTemplateInstance object)
    {
      return createFormTemplateInstanceAdapter();
    }
    @Override
    public Adapter defaultCase(EObject object)
    {
      // Last in the chain. With nothing overridden, every target yields null, so no adapter is
      // created.
      return createEObjectAdapter();
    }
  };

  /**
   * Creates an adapter for the target.
   */
  @Override
  public Adapter createAdapter(Notifier target)
  {
    // The cast throws ClassCastException if the Notifier is not an EObject.
    return modelSwitch.doSwitch((EObject)target);
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomFormTemplateInstance <em>Custom Form Template Instance</em>}'.
   */
  public Adapter createCustomFormTemplateInstanceAdapter()
  {
    // Null lets dispatch continue with the form template instance case. Override this to supply an
    // adapter for the most specific type.
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue <em>EG5 Typed Value</em>}'.
   */
  public Adapter createEG5TypedValueAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.utils.common.INamedElement <em>ENamed Element</em>}'.
   */
  public Adapter createENamedElementAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>Named Element</em>}'.
   */
  public Adapter createINamedElementAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance <em>Ui Component Instance</em>}'.
   */
  public Adapter createUiComponentInstanceAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance <em>Instance</em>}'.
   */
  public Adapter createComponentInstanceAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormTemplateInstance <em>Form Template Instance</em>}'.
   */
  public Adapter createFormTemplateInstanceAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for the default case.
   */
  public Adapter createEObjectAdapter()
  {
    return null;
  }

}
