package com.e1c.g5rt.appengine.soap.client.designtime.impl;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.soap.client.common.ISoapServiceClientConstants;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapServiceClientG5ProjectType;
import com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor;
import com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientPackage;
import com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>Soap
 * Service Client Descriptor</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.soap.client.designtime.impl.SoapServiceClientDescriptorImpl#getDefaultUrl
 * <em>Default Url</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.soap.client.designtime.impl.SoapServiceClientDescriptorImpl#getSoapVersion
 * <em>Soap Version</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.soap.client.designtime.impl.SoapServiceClientDescriptorImpl#getWsdl
 * <em>Wsdl</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class SoapServiceClientDescriptorImpl extends NativeProjectElementDescriptorImpl
    implements SoapServiceClientDescriptor {
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected SoapServiceClientDescriptorImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return SoapServiceClientPackage.Literals.SOAP_SERVICE_CLIENT_DESCRIPTOR;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String getDefaultUrl() {
    return (String) eGet(SoapServiceClientPackage.Literals.SOAP_SERVICE_CLIENT_DESCRIPTOR__DEFAULT_URL, true);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setDefaultUrl(String newDefaultUrl) {
    eSet(SoapServiceClientPackage.Literals.SOAP_SERVICE_CLIENT_DESCRIPTOR__DEFAULT_URL, newDefaultUrl);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public SoapVersion getSoapVersion() {
    return (SoapVersion) eGet(SoapServiceClientPackage.Literals.SOAP_SERVICE_CLIENT_DESCRIPTOR__SOAP_VERSION, true);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setSoapVersion(SoapVersion newSoapVersion) {
    eSet(SoapServiceClientPackage.Literals.SOAP_SERVICE_CLIENT_DESCRIPTOR__SOAP_VERSION, newSoapVersion);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
	public void unsetSoapVersion() {
    eUnset(SoapServiceClientPackage.Literals.SOAP_SERVICE_CLIENT_DESCRIPTOR__SOAP_VERSION);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
	public boolean isSetSoapVersion() {
    return eIsSet(SoapServiceClientPackage.Literals.SOAP_SERVICE_CLIENT_DESCRIPTOR__SOAP_VERSION);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public EList<FileProperty> getWsdl() {
    return (EList<FileProperty>)eGet(SoapServiceClientPackage.Literals.SOAP_SERVICE_CLIENT_DESCRIPTOR__WSDL, true);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated NOT
   */
  @Override
  public Term getProjectElementKind() {
    return ISoapServiceClientConstants.PROJECT_ELEMENT_KIND_TERM;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated NOT
   */
  @Override
  public Class<? extends IG5ProjectType> getHandlersOwner() {
    return SoapServiceClientG5ProjectType.class;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
    if (baseClass == ProjectElementDescriptor.class) {
      switch (baseOperationID) {
        case 1: return SoapServiceClientPackage.SOAP_SERVICE_CLIENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND;
        default: return super.eDerivedOperationID(baseOperationID, baseClass);
      }
    }
    if (baseClass == NativeProjectElementDescriptor.class) {
      switch (baseOperationID) {
        case 3: return SoapServiceClientPackage.SOAP_SERVICE_CLIENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND;
        default: return super.eDerivedOperationID(baseOperationID, baseClass);
      }
    }
    if (baseClass == ProjectElementWithRedefinableHandlers.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case SoapServiceClientPackage.SOAP_SERVICE_CLIENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND:
        return getProjectElementKind();
      case SoapServiceClientPackage.SOAP_SERVICE_CLIENT_DESCRIPTOR___GET_HANDLERS_OWNER:
        return getHandlersOwner();
    }
    return super.eInvoke(operationID, arguments);
  }

} //SoapServiceClientDescriptorImpl
