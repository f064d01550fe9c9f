package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Custom List model.
 */
public class CustomListAdapterFactory extends AdapterFactoryImpl
{
  /**
   * The cached model package.
   */
  protected static CustomListPackage modelPackage;

  /**
   * Creates an instance of the adapter factory.
   */
  public CustomListAdapterFactory()
  {
    // Static and shared. Only the first factory constructed assigns it, so every identity check
    // below compares against one package object.
    if (modelPackage == null)
    {
      modelPackage = CustomListPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object.
   */
  @Override
  public boolean isFactoryForType(Object object)
  {
    // Identity test: a type key matches only when it is this exact package instance.
    if (object == modelPackage)
    {
      return true;
    }
    // Null and non-EObject arguments fail this test and fall through to false.
    if (object instanceof EObject)
    {
      // Matches only objects whose class is declared in this package, not classes from other
      // packages.
      return ((EObject) object).eClass().getEPackage() == modelPackage;
    }
    return false;
  }

  /**
   * The switch that delegates to the createXXX methods.
   */
  protected CustomListSwitch<Adapter> modelSwitch = new CustomListSwitch<Adapter>()
  {
    // Each case forwards to a create method. While a create method returns null, the switch
    // continues to the next, more general case.
    @Override
    public Adapter caseCustomListInstance(CustomListInstance object)
    {
      return createCustomListInstanceAdapter();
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
    // Fully qualified because the imported INamedElement is a different interface sharing this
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
    // Delegates to createListInstanceAdapter, which returns null unless overridden, so dispatch
    // continues past this case by default.
    @Override
    public Adapter caseListInstance(ListInstance object)
    {
      return createListInstanceAdapter();
    }
    @Override
    public Adapter defaultCase(EObject object)
    {
      // Final fallback. With no create method overridden, the chain ends in null and no adapter is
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
    // The cast throws ClassCastException when the Notifier is not an EObject.
    return modelSwitch.doSwitch((EObject)target);
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListInstance <em>Custom List Instance</em>}'.
   */
  public Adapter createCustomListInstanceAdapter()
  {
    // Returning null hands dispatch on to the more general cases. Override this to supply an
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
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance <em>List Instance</em>}'.
   */
  public Adapter createListInstanceAdapter()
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
