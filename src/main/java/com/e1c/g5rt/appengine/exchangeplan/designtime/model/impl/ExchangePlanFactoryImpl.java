/*
 * Builds instances of the exchange plan design-time model for EMF and converts the model's four
 * data types to and from strings. The static init first asks the global EPackage registry for a
 * factory registered under the package namespace, and it constructs a new one only if none is
 * found or the lookup throws. The generic create, createFromString and convertToString entry
 * points switch on a classifier ID and forward to one typed method per class or data type. Each
 * typed create method simply instantiates the matching Impl class, and getExchangePlanPackage
 * reads back the package this factory is attached to.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl;

import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeG5ProjectType;
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanReferenceG5ProjectType;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ChangesAutoRegistration;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.CodeAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControl;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanContentElementDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanFactory;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNameAttribute;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptorBase;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ReceivedNumberAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.SentNumberAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ThisNodeAttributeDescriptor;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ExchangePlanFactoryImpl extends EFactoryImpl implements ExchangePlanFactory
{
  /**
   * Initializes the factory.
   * @see #init()
   */
  public static ExchangePlanFactory init()
  {
    // Any exception from the registry lookup or from the cast is logged rather than propagated, so
    // init still returns a usable factory. One example is a ClassCastException when a factory of
    // another type is registered under this namespace.
    try
    {
      ExchangePlanFactory theExchangePlanFactory = (ExchangePlanFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5rt/appengine/exchangeplan");
      if (theExchangePlanFactory != null)
      {
        return theExchangePlanFactory;
      }
    }
    catch (Exception exception)
    {
      EcorePlugin.INSTANCE.log(exception);
    }
    // Reached when the registry holds no factory for this namespace or the lookup failed. The new
    // instance is not registered here, so every later init call repeats the lookup and may build
    // yet another factory.
    return new ExchangePlanFactoryImpl();
  }

  /**
   * Creates an instance of the factory.
   */
  public ExchangePlanFactoryImpl()
  {
    // Keeps no fields of its own. getExchangePlanPackage returns whatever package EFactoryImpl
    // holds for this instance, so it yields null until a package has been set.
    super();
  }

  /**
   * Classifier IDs 2, 3 and 12 have no case, so those classes go to the default branch and throw.
   * A class from another package whose ID happens to match a case would get an object of the wrong
   * type, so callers must pass classes of this package only.
   */
  @Override
  public EObject create(EClass eClass)
  {
    // case labels are classifier IDs of the exchange plan package
    switch (eClass.getClassifierID())
    {
      case 0: return createExchangePlanTypesOptionsDescriptor();
      case 1: return createExchangePlanContentElementDescriptor();
      case 4: return createExchangePlanNativeDescriptorBase();
      case 5: return createExchangePlanNativeDescriptor();
      case 6: return createExchangePlanAccessControl();
      case 7: return createExchangePlanAccessControlDescriptor();
      case 8: return createCodeAttributeDescriptor();
      case 9: return createSentNumberAttributeDescriptor();
      case 10: return createReceivedNumberAttributeDescriptor();
      case 11: return createThisNodeAttributeDescriptor();
      case 13: return createExchangePlanRegularAttributeDescriptor();
      case 14: return createExchangePlanNameAttribute();
      default:
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  /**
   * Only data type IDs 15 to 18 can be converted. Every other ID, including the IDs of model
   * classes, reaches the default branch and throws IllegalArgumentException.
   */
  @Override
  public Object createFromString(EDataType eDataType, String initialValue)
  {
    switch (eDataType.getClassifierID())
    {
      // The enumerated type is looked up by its literal and rejected when no enumerator matches.
      // The three G5 project types are parsed by EFactoryImpl's generic handling instead.
      case 15:
        return createChangesAutoRegistrationFromString(eDataType, initialValue);
      case 16:
        return createExchangePlanReferenceG5ProjectTypeFromString(eDataType, initialValue);
      case 17:
        return createExchangePlanNodeG5ProjectTypeFromString(eDataType, initialValue);
      case 18:
        return createProjectItemTabularSectionRowG5ProjectTypeFromString(eDataType, initialValue);
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  /**
   * Mirrors createFromString over the same four IDs. Adding a data type needs a case in both
   * switches, or values of that type can be read but not written, or the other way round.
   */
  @Override
  public String convertToString(EDataType eDataType, Object instanceValue)
  {
    switch (eDataType.getClassifierID())
    {
      case 15:
        return convertChangesAutoRegistrationToString(eDataType, instanceValue);
      case 16:
        return convertExchangePlanReferenceG5ProjectTypeToString(eDataType, instanceValue);
      case 17:
        return convertExchangePlanNodeG5ProjectTypeToString(eDataType, instanceValue);
      case 18:
        return convertProjectItemTabularSectionRowG5ProjectTypeToString(eDataType, instanceValue);
      default:
        throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
    }
  }

  @Override
  public ExchangePlanTypesOptionsDescriptor createExchangePlanTypesOptionsDescriptor()
  {
    // Each typed create method returns a fresh instance that is not attached to any container. The
    // Impl constructors, including the protected one of ExchangePlanNameAttributeImpl, are
    // reachable because this factory shares their package.
    ExchangePlanTypesOptionsDescriptorImpl exchangePlanTypesOptionsDescriptor = new ExchangePlanTypesOptionsDescriptorImpl();
    return exchangePlanTypesOptionsDescriptor;
  }

  @Override
  public ExchangePlanContentElementDescriptor createExchangePlanContentElementDescriptor()
  {
    ExchangePlanContentElementDescriptorImpl exchangePlanContentElementDescriptor = new ExchangePlanContentElementDescriptorImpl();
    return exchangePlanContentElementDescriptor;
  }

  @Override
  public ExchangePlanNativeDescriptorBase createExchangePlanNativeDescriptorBase()
  {
    ExchangePlanNativeDescriptorBaseImpl exchangePlanNativeDescriptorBase = new ExchangePlanNativeDescriptorBaseImpl();
    return exchangePlanNativeDescriptorBase;
  }

  @Override
  public ExchangePlanNativeDescriptor createExchangePlanNativeDescriptor()
  {
    ExchangePlanNativeDescriptorImpl exchangePlanNativeDescriptor = new ExchangePlanNativeDescriptorImpl();
    return exchangePlanNativeDescriptor;
  }

  @Override
  public ExchangePlanAccessControl createExchangePlanAccessControl()
  {
    ExchangePlanAccessControlImpl exchangePlanAccessControl = new ExchangePlanAccessControlImpl();
    return exchangePlanAccessControl;
  }

  @Override
  public ExchangePlanAccessControlDescriptor createExchangePlanAccessControlDescriptor()
  {
    ExchangePlanAccessControlDescriptorImpl exchangePlanAccessControlDescriptor = new ExchangePlanAccessControlDescriptorImpl();
    return exchangePlanAccessControlDescriptor;
  }

  @Override
  public CodeAttributeDescriptor createCodeAttributeDescriptor()
  {
    CodeAttributeDescriptorImpl codeAttributeDescriptor = new CodeAttributeDescriptorImpl();
    return codeAttributeDescriptor;
  }

  @Override
  public SentNumberAttributeDescriptor createSentNumberAttributeDescriptor()
  {
    SentNumberAttributeDescriptorImpl sentNumberAttributeDescriptor = new SentNumberAttributeDescriptorImpl();
    return sentNumberAttributeDescriptor;
  }

  @Override
  public ReceivedNumberAttributeDescriptor createReceivedNumberAttributeDescriptor()
  {
    ReceivedNumberAttributeDescriptorImpl receivedNumberAttributeDescriptor = new ReceivedNumberAttributeDescriptorImpl();
    return receivedNumberAttributeDescriptor;
  }

  @Override
  public ThisNodeAttributeDescriptor createThisNodeAttributeDescriptor()
  {
    ThisNodeAttributeDescriptorImpl thisNodeAttributeDescriptor = new ThisNodeAttributeDescriptorImpl();
    return thisNodeAttributeDescriptor;
  }

  @Override
  public ExchangePlanRegularAttributeDescriptor createExchangePlanRegularAttributeDescriptor()
  {
    ExchangePlanRegularAttributeDescriptorImpl exchangePlanRegularAttributeDescriptor = new ExchangePlanRegularAttributeDescriptorImpl();
    return exchangePlanRegularAttributeDescriptor;
  }

  @Override
  public ExchangePlanNameAttribute createExchangePlanNameAttribute()
  {
    ExchangePlanNameAttributeImpl exchangePlanNameAttribute = new ExchangePlanNameAttributeImpl();
    return exchangePlanNameAttribute;
  }

  public ChangesAutoRegistration createChangesAutoRegistrationFromString(EDataType eDataType, String initialValue)
  {
    // ChangesAutoRegistration.get yields null for text that matches no enumerator. That null is
    // turned into an IllegalArgumentException naming both the rejected value and the data type.
    ChangesAutoRegistration result = ChangesAutoRegistration.get(initialValue);
    if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
    return result;
  }

  public String convertChangesAutoRegistrationToString(EDataType eDataType, Object instanceValue)
  {
    // A null value stays null instead of becoming the text "null". Any other value is written with
    // its own toString.
    return instanceValue == null ? null : instanceValue.toString();
  }

  public ExchangePlanReferenceG5ProjectType createExchangePlanReferenceG5ProjectTypeFromString(EDataType eDataType, String initialValue)
  {
    // Parsing is left to EFactoryImpl's generic handling for the data type. The cast assumes that
    // handling produces this type, and the two following create methods work the same way.
    return (ExchangePlanReferenceG5ProjectType)super.createFromString(eDataType, initialValue);
  }

  public String convertExchangePlanReferenceG5ProjectTypeToString(EDataType eDataType, Object instanceValue)
  {
    // Uses EFactoryImpl's generic string form with no type-specific logic, as do the other two
    // convert methods for G5 project types.
    return super.convertToString(eDataType, instanceValue);
  }

  public ExchangePlanNodeG5ProjectType createExchangePlanNodeG5ProjectTypeFromString(EDataType eDataType, String initialValue)
  {
    return (ExchangePlanNodeG5ProjectType)super.createFromString(eDataType, initialValue);
  }

  public String convertExchangePlanNodeG5ProjectTypeToString(EDataType eDataType, Object instanceValue)
  {
    return super.convertToString(eDataType, instanceValue);
  }

  public ProjectItemTabularSectionRowG5ProjectType createProjectItemTabularSectionRowG5ProjectTypeFromString(EDataType eDataType, String initialValue)
  {
    return (ProjectItemTabularSectionRowG5ProjectType)super.createFromString(eDataType, initialValue);
  }

  public String convertProjectItemTabularSectionRowG5ProjectTypeToString(EDataType eDataType, Object instanceValue)
  {
    return super.convertToString(eDataType, instanceValue);
  }

  /**
   * Returns the package supported by this factory.
   */
  @Override
  public ExchangePlanPackage getExchangePlanPackage()
  {
    // The cast holds only while the package attached to this factory is the exchange plan package.
    // A factory with no attached package returns null.
    return (ExchangePlanPackage)getEPackage();
  }

  /**
   * Returns the package supported by this factory.
   * @deprecated Use {@link ExchangePlanPackage#eINSTANCE} instead.
   */
  @Deprecated
  public static ExchangePlanPackage getPackage()
  {
    // Reads the static package singleton rather than the package attached to a particular factory
    // instance.
    return ExchangePlanPackage.eINSTANCE;
  }

} //ExchangePlanFactoryImpl
