package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("all")
public class SubsystemInterfaceDescriptorImpl extends ICommandInterfaceItemImpl implements SubsystemInterfaceDescriptor {
  protected SubsystemInterfaceDescriptorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ProjectPackage.Literals.SUBSYSTEM_INTERFACE_DESCRIPTOR;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public Boolean getIncludeInAutoInterface() {
    return (Boolean) this.eGet(ProjectPackage.Literals.SUBSYSTEM_INTERFACE_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setIncludeInAutoInterface(final Boolean newIncludeInAutoInterface) {
    this.eSet(ProjectPackage.Literals.SUBSYSTEM_INTERFACE_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE, newIncludeInAutoInterface);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void unsetIncludeInAutoInterface() {
    this.eUnset(ProjectPackage.Literals.SUBSYSTEM_INTERFACE_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public boolean isSetIncludeInAutoInterface() {
    return this.eIsSet(ProjectPackage.Literals.SUBSYSTEM_INTERFACE_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  @SuppressWarnings("unchecked")
  public DataBinding<EObject> getCommandInterfaceItems() {
    return (DataBinding<EObject>) this.eGet(ProjectPackage.Literals.SUBSYSTEM_INTERFACE_DESCRIPTOR__COMMAND_INTERFACE_ITEMS, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setCommandInterfaceItems(final DataBinding<EObject> newCommandInterfaceItems) {
    this.eSet(ProjectPackage.Literals.SUBSYSTEM_INTERFACE_DESCRIPTOR__COMMAND_INTERFACE_ITEMS, newCommandInterfaceItems);
  }
}
