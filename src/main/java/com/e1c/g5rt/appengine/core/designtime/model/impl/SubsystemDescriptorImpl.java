package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.NamespaceHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemInterfaceDescriptor;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <p>
 * Дескриптор подсистемы
 * </p>
 */
@SuppressWarnings("all")
public class SubsystemDescriptorImpl extends ProjectItemImpl implements SubsystemDescriptor {
  protected SubsystemDescriptorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ProjectPackage.Literals.SUBSYSTEM_DESCRIPTOR;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public IdeProjectItem getIdeProjectItem() {
    return (IdeProjectItem) this.eGet(ProjectPackage.Literals.IHAVE_IDE_PROJECT_ITEM__IDE_PROJECT_ITEM, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setIdeProjectItem(final IdeProjectItem newIdeProjectItem) {
    this.eSet(ProjectPackage.Literals.IHAVE_IDE_PROJECT_ITEM__IDE_PROJECT_ITEM, newIdeProjectItem);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public NamespaceTerm getNamespaceTerm() {
    return (NamespaceTerm) this.eGet(ProjectPackage.Literals.SUBSYSTEM_DESCRIPTOR__NAMESPACE_TERM, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setNamespaceTerm(final NamespaceTerm newNamespaceTerm) {
    this.eSet(ProjectPackage.Literals.SUBSYSTEM_DESCRIPTOR__NAMESPACE_TERM, newNamespaceTerm);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  @SuppressWarnings("unchecked")
  public EList<NamespaceHolder> getUsings() {
    return (EList<NamespaceHolder>) this.eGet(ProjectPackage.Literals.SUBSYSTEM_DESCRIPTOR__USINGS, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public SubsystemInterfaceDescriptor getUserInterface() {
    return (SubsystemInterfaceDescriptor) this.eGet(ProjectPackage.Literals.SUBSYSTEM_DESCRIPTOR__USER_INTERFACE, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setUserInterface(final SubsystemInterfaceDescriptor newUserInterface) {
    this.eSet(ProjectPackage.Literals.SUBSYSTEM_DESCRIPTOR__USER_INTERFACE, newUserInterface);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void unsetUserInterface() {
    this.eUnset(ProjectPackage.Literals.SUBSYSTEM_DESCRIPTOR__USER_INTERFACE);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public boolean isSetUserInterface() {
    return this.eIsSet(ProjectPackage.Literals.SUBSYSTEM_DESCRIPTOR__USER_INTERFACE);
  }

  @Override
  public Namespace getNamespace() {
    return this.getNamespaceTerm().en();
  }

  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    if (baseClass == IHaveIdeProjectItem.class) {
      switch (derivedFeatureID) {
        case 1: return 0;
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    if (baseClass == IHaveIdeProjectItem.class) {
      switch (baseFeatureID) {
        case 0: return 1;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case 0:
        return this.getNamespace();
      default:
        return super.eInvoke(operationID, arguments);
    }
  }
}
