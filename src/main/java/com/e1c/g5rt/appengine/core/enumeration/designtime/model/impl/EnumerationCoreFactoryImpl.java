/*
 * Supplies the factory for this enumeration model. init returns the factory that the global EMF
 * package registry holds for this package's namespace URI, or a new instance if none is
 * registered. create maps an EClass to a new object by its classifier ID, and only the enumeration
 * item class can be built this way.
 */
package com.e1c.g5rt.appengine.core.enumeration.designtime.model.impl;

import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationCoreFactory;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationCorePackage;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationItem;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class EnumerationCoreFactoryImpl extends EFactoryImpl implements EnumerationCoreFactory
{
	
	  public static EnumerationCoreFactory init()
		  {
			    try
			    {
			      // The registry lookup may return null when nothing is registered under the URI,
			      // so the check below falls through to constructing one.
			      EnumerationCoreFactory theEnumerationCoreFactory = (EnumerationCoreFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5rt/appengine/enumeration.core"); 
			      if (theEnumerationCoreFactory != null)
			      {
			        return theEnumerationCoreFactory;
			      }
			    }
			    catch (Exception exception)
			    {
			    	// A failed lookup is only logged, and control continues so that a usable
			    	// factory is still returned.
			    	EcorePlugin.INSTANCE.log(exception);
			    }
			    return new EnumerationCoreFactoryImpl();
		  }

  public EnumerationCoreFactoryImpl()
  {
    super();
  }

  @Override
  public EObject create(EClass eClass)
  {
    switch (eClass.getClassifierID())
    {
      case EnumerationCorePackage.ENUMERATION_ITEM: return createEnumerationItem();
      
      // Every other classifier ID is rejected, including the abstract descriptor base class.
      default:
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  public EnumerationItem createEnumerationItem()
  {
    EnumerationItemImpl enumerationItem = new EnumerationItemImpl();
    return enumerationItem;
  }

  public EnumerationCorePackage getEnumerationCorePackage()
  {
    // The cast holds because the package passes this factory into its own super constructor.
    return (EnumerationCorePackage)getEPackage();
  }

  @Deprecated
  public static EnumerationCorePackage getPackage()
  {
    return EnumerationCorePackage.eINSTANCE;
  }

} // EnumerationCoreFactoryImpl
