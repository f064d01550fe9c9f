/*
 * Describes a module as a native project element, adding owner, module info and module namespace
 * features that are read and written through reflective eGet/eSet. It reports its element kind as
 * the fixed term "#Module". It redirects EMF operation dispatch so that the kind operation,
 * addressed through either ProjectElementDescriptor or NativeProjectElementDescriptor, lands on
 * local operation 6, which eInvoke answers with that term. Because the Java method is overridden
 * directly, the parent's reflective search for an override is bypassed when getProjectElementKind
 * is called on this class.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ModuleDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Module Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.ModuleDescriptorImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.ModuleDescriptorImpl#getModuleInfo <em>Module Info</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.ModuleDescriptorImpl#getModuleNamespace <em>Module Namespace</em>}</li>
 * </ul>
 * </p>
 */
public class ModuleDescriptorImpl extends NativeProjectElementDescriptorImpl implements ModuleDescriptor {
  protected ModuleDescriptorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ProjectPackage.Literals.MODULE_DESCRIPTOR;
  }

  @SuppressWarnings("unchecked")
  @Override
  public IG5ExtendableType getOwner() {
    // A stored owner that is not an IG5ExtendableType fails this cast with ClassCastException.
    return (IG5ExtendableType)eGet(ProjectPackage.Literals.MODULE_DESCRIPTOR__OWNER, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setOwner(final IG5ExtendableType newOwner) {
    eSet(ProjectPackage.Literals.MODULE_DESCRIPTOR__OWNER, newOwner);
  }

  @SuppressWarnings("unchecked")
  @Override
  public ModuleInfo getModuleInfo() {
    return (ModuleInfo)eGet(ProjectPackage.Literals.MODULE_DESCRIPTOR__MODULE_INFO, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setModuleInfo(final ModuleInfo newModuleInfo) {
    eSet(ProjectPackage.Literals.MODULE_DESCRIPTOR__MODULE_INFO, newModuleInfo);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Namespace getModuleNamespace() {
    return (Namespace)eGet(ProjectPackage.Literals.MODULE_DESCRIPTOR__MODULE_NAMESPACE, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setModuleNamespace(final Namespace newModuleNamespace) {
    eSet(ProjectPackage.Literals.MODULE_DESCRIPTOR__MODULE_NAMESPACE, newModuleNamespace);
  }

  /**
   * возвращает тип описываемого элемента проекта
   *
   * @see com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor#getProjectElementKind()
   */
  @Override
  public Term getProjectElementKind() {
    // The parent's toString prints the ru() form of this term in front of the element name.
    return Term.term("#Module");
  }

  @Override
  public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
    // The kind operation (ID 1 in ProjectElementDescriptor, ID 3 in
    // NativeProjectElementDescriptor) is sent to local operation 6; every other ID falls through
    // to the superclass table, which keeps the inherited mappings such as getQNames and toString.
    if (baseClass == ProjectElementDescriptor.class) {
      switch (baseOperationID) {
        case 1: return 6;
        default: return super.eDerivedOperationID(baseOperationID, baseClass);
      }
    }
    if (baseClass == NativeProjectElementDescriptor.class) {
      switch (baseOperationID) {
        case 3: return 6;
        default: return super.eDerivedOperationID(baseOperationID, baseClass);
      }
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }

  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    // Operation 6 is the only one handled here; the parent's operations 0 to 5 stay reachable
    // through super.
    switch (operationID) {
      case 6:
        return getProjectElementKind();
    }
    return super.eInvoke(operationID, arguments);
  }

} // ModuleDescriptorImpl
