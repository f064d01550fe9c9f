package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomClientApplicationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomClientApplicationPackage;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Custom Client Application model.
 */
public class CustomClientApplicationAdapterFactory extends AdapterFactoryImpl
{
  /**
   * The cached model package.
   */
  protected static CustomClientApplicationPackage modelPackage;

  /**
   * Creates an instance of the adapter factory.
   */
  public CustomClientApplicationAdapterFactory()
  {
    // The package is kept in a static field, so only the first factory constructed assigns it.
    // Every later instance, and every identity check below, sees that same package object.
    if (modelPackage == null)
    {
      modelPackage = CustomClientApplicationPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object.
   */
  @Override
  public boolean isFactoryForType(Object object)
  {
    // Identity comparison: a type key matches only if it is this exact package instance.
    if (object == modelPackage)
    {
      return true;
    }
    // A null argument fails the instanceof test and falls through to false, as does any object
    // that is not an EObject.
    if (object instanceof EObject)
    {
      // True only for objects whose class is declared in this package; objects of classes from
      // other packages are rejected.
      return ((EObject) object).eClass().getEPackage() == modelPackage;
    }
    return false;
  }

  /**
   * The switch that delegates to the createXXX methods.
   */
  protected CustomClientApplicationSwitch<Adapter> modelSwitch = new CustomClientApplicationSwitch<Adapter>()
  {
    // Each case forwards to a create method. While those return null, the switch falls through to
    // the next, more general case.
    @Override
    public Adapter caseCustomClientApplicationInstance(CustomClientApplicationInstance object)
    {
      return createCustomClientApplicationInstanceAdapter();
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
    // Uses the fully qualified type because the imported INamedElement is a different interface
    // with the same simple name.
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
    public Adapter caseClientApplicationInstance(ClientApplicationInstance object)
    {
      return createClientApplicationInstanceAdapter();
    }
    @Override
    public Adapter defaultCase(EObject object)
    {
      // Last step of the chain. Unless create methods are overridden, this yields null, so
      // createAdapter returns null for every target.
      return createEObjectAdapter();
    }
  };

  /**
   * Creates an adapter for the target.
   */
  @Override
  public Adapter createAdapter(Notifier target)
  {
    // The cast throws ClassCastException for a Notifier that is not an EObject.
    return modelSwitch.doSwitch((EObject)target);
  }

  /**
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomClientApplicationInstance <em>Custom Client Application Instance</em>}'.
   */
  public Adapter createCustomClientApplicationInstanceAdapter()
  {
    // Returning null lets dispatch go on to the client application instance case. Override this to
    // supply an adapter for the most specific type.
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
   * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationInstance <em>Client Application Instance</em>}'.
   */
  public Adapter createClientApplicationInstanceAdapter()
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
