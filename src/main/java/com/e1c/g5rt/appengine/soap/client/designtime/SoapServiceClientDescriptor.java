package com.e1c.g5rt.appengine.soap.client.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>
 * Soap Service Client Descriptor</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getDefaultUrl
 * <em>Default Url</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getSoapVersion
 * <em>Soap Version</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getWsdl
 * <em>Wsdl</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientPackage#getSoapServiceClientDescriptor()
 */
public interface SoapServiceClientDescriptor
    extends NativeProjectElementDescriptor, ProjectElementWithRedefinableHandlers {
  /**
   * Returns the value of the '<em><b>Default Url</b></em>' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Default Url</em>' attribute.
   * @see #setDefaultUrl(String)
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientPackage#getSoapServiceClientDescriptor_DefaultUrl()
   * @generated
   */
  String getDefaultUrl();

  /**
   * Sets the value of the '{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getDefaultUrl <em>Default Url</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @param value the new value of the '<em>Default Url</em>' attribute.
   * @see #getDefaultUrl()
   * @generated
   */
  void setDefaultUrl(String value);

  /**
   * Returns the value of the '<em><b>Soap Version</b></em>' attribute. The default value is <code>"Soap_1_1"</code>.
   * The literals are from the enumeration {@link com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion}. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @return the value of the '<em>Soap Version</em>' attribute.
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion
   * @see #setSoapVersion(SoapVersion)
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientPackage#getSoapServiceClientDescriptor_SoapVersion()
   * @generated
   */
  SoapVersion getSoapVersion();

  /**
   * Sets the value of the '{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getSoapVersion <em>Soap Version</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @param value the new value of the '<em>Soap Version</em>' attribute.
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapVersion
   * @see #isSetSoapVersion()
   * @see #unsetSoapVersion()
   * @see #getSoapVersion()
   * @generated
   */
	void setSoapVersion(SoapVersion value);

  /**
   * Unsets the value of the '{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getSoapVersion <em>Soap Version</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isSetSoapVersion()
   * @see #getSoapVersion()
   * @see #setSoapVersion(SoapVersion)
   * @generated
   */
	void unsetSoapVersion();

  /**
   * Returns whether the value of the '{@link com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientDescriptor#getSoapVersion <em>Soap Version</em>}' attribute is set.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @return whether the value of the '<em>Soap Version</em>' attribute is set.
   * @see #unsetSoapVersion()
   * @see #getSoapVersion()
   * @see #setSoapVersion(SoapVersion)
   * @generated
   */
	boolean isSetSoapVersion();

  /**
   * Returns the value of the '<em><b>Wsdl</b></em>' containment reference list. The list
   * contents are of type {@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty}. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Wsdl</em>' containment reference list.
   * @see com.e1c.g5rt.appengine.soap.client.designtime.SoapServiceClientPackage#getSoapServiceClientDescriptor_Wsdl()
   * @generated
   */
  EList<FileProperty> getWsdl();

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  Term getProjectElementKind();

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  Class<? extends IG5ProjectType> getHandlersOwner();

}
