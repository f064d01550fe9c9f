package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentPackage;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Custom Component model.
 */
public class CustomComponentAdapterFactory extends AdapterFactoryImpl
{
  /**
   * The cached model package.
   */
  protected static CustomComponentPackage modelPackage;

  /**
   * Creates an instance of the adapter factory.
   */
  public CustomComponentAdapterFactory()
  {
    // Only the first factory constructed assigns this shared static field. Later instances reuse
    // it, so the identity checks below always compare against one package object.
    if (modelPackage == null)
    {
      modelPackage = CustomComponentPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object.
   */
  @Override
  public boolean isFactoryForType(Object object)
  {
    // Identity, not equality: only this exact package instance is accepted as a type key.
    if (object == modelPackage)
    {
      return true;
    }
    // Null and non-EObject arguments fail this test and end up returning false.
    if (object instanceof EObject)
    {
      // Matches only objects whose class is declared in this package.
      return ((EObject) object).eClass().getEPackage() == modelPackage;
    }
    return false;
  }

  /**
   * The switch that delegates to the createXXX methods.
   */
  protected CustomComponentSwitch<Adapter> modelSwitch = new CustomComponentSwitch<Adapter>()
  {
    // Every case delegates to a create method. A null return moves the switch on to the next, more
    // general case.
    @Override
    public Adapter caseCustomComponentInstance(CustomComponentInstance object)
    {
      return createCustomComponentInstanceAdapter();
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
    // Fully qualified because the imported INamedElement is a different interface.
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
    @Override
    public Adapter defaultCase(EObject object)
    {
      // Final fallback. With no create method overridden, the whole chain yields null, and no
      // adapter is produced.
      return createEObjectAdapter();
    }
  };

  /**
   * Creates an adapter for the target.
   */
  @Override
  public Adapter createAdapter(Notifier target)
  {
    // A Notifier that is not an EObject makes this cast throw ClassCastException.
    return modelSwitch.doSwitch((EObject)target);
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentInstance <em>Custom Component Instance</em>}'.
   */
  public Adapter createCustomComponentInstanceAdapter()
  {
    // Returns null so that the component instance case is tried next. An override that returns
    // non-null stops the chain here.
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
   * Creates a new adapter for the default case.
   */
  public Adapter createEObjectAdapter()
  {
    return null;
  }

}
