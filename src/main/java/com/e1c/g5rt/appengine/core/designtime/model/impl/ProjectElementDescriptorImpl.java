/*
 * Abstract base for project element descriptors. It stores a Term name, a NamespaceTerm namespace,
 * an imports list and the IDE project item through eGet/eSet. From these it derives a null-free
 * name, a QNames pair and a text form. The element kind is not stored: getProjectElementKind finds
 * the override of the kind operation in the instance's runtime EClass and invokes it, so a
 * concrete subclass must provide that override. The ID-mapping methods relate the features and
 * operations to two distinct INamedElement interfaces and to IHaveIdeProjectItem.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.NamespaceHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.xtext.xbase.lib.Exceptions;

/**
 * getProjectElementKind searches eClass(), the class of the actual instance, not
 * PROJECT_ELEMENT_DESCRIPTOR. This is why subclasses point eStaticClass at their own EClass.
 */
@SuppressWarnings("all")
public abstract class ProjectElementDescriptorImpl extends ProjectItemImpl implements ProjectElementDescriptor {
  protected ProjectElementDescriptorImpl() {
    super();
  }
  
  @Override
  protected EClass eStaticClass() {
    return ProjectPackage.Literals.PROJECT_ELEMENT_DESCRIPTOR;
  }
  
  /**
   * Имя элемента.
   * 
   */
  @Override
  public Term getName() {
    return (Term) eGet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, true);
  }
  
  /**
   * Имя элемента.
   * 
   */
  @Override
  public void setName(final Term newName) {
    eSet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, newName);
  }
  
  @Override
  public IdeProjectItem getIdeProjectItem() {
    return (IdeProjectItem) eGet(ProjectPackage.Literals.IHAVE_IDE_PROJECT_ITEM__IDE_PROJECT_ITEM, true);
  }
  
  @Override
  public void setIdeProjectItem(final IdeProjectItem newIdeProjectItem) {
    eSet(ProjectPackage.Literals.IHAVE_IDE_PROJECT_ITEM__IDE_PROJECT_ITEM, newIdeProjectItem);
  }
  
  /**
   * Пространство имён элемента.
   * 
   */
  @Override
  public NamespaceTerm getNamespace() {
    return (NamespaceTerm) eGet(ProjectPackage.Literals.PROJECT_ELEMENT_DESCRIPTOR__NAMESPACE, true);
  }
  
  /**
   * Пространство имён элемента.
   * 
   */
  @Override
  public void setNamespace(final NamespaceTerm newNamespace) {
    eSet(ProjectPackage.Literals.PROJECT_ELEMENT_DESCRIPTOR__NAMESPACE, newNamespace);
  }
  
  @Override
  public EList<NamespaceHolder> getImports() {
    return (EList<NamespaceHolder>) eGet(ProjectPackage.Literals.PROJECT_ELEMENT_DESCRIPTOR__IMPORTS, true);
  }
  
  /**
   * Вид элемента. Вычисляется операцией, переопределённой в классе-наследнике;
   * если переопределения нет, операция не поддерживается.
   * 
   */
  @Override
  public Term getProjectElementKind() {
    try {
      EOperation basicOp = ProjectPackage.Literals.PROJECT_ELEMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND;
      // getOverride returns the operation that replaces the abstract kind operation in the
      // instance's class.
      EOperation operation = eClass().getOverride(basicOp);
      // A null result, or the base operation itself, means no subclass supplies the kind, so
      // UnsupportedOperationException is thrown.
      if (operation == null || Objects.equal(operation, basicOp)) {
        throw new UnsupportedOperationException();
      }
      // The kind operation takes no arguments, so the list is empty. eInvoke with an EOperation
      // turns it into an operation ID, which the subclass's eInvoke must handle.
      BasicEList<Object> _basicEList = new BasicEList<Object>();
      Object _eInvoke = eInvoke(operation, _basicEList);
      return (Term)_eInvoke;
    } catch (Throwable _e) {
      // Every Throwable, including InvocationTargetException and the UnsupportedOperationException
      // above, is rethrown as it is, neither wrapped nor declared.
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * Полная пара имён (пространство имён - имя).
   * 
   */
  @Override
  public QNames getQNames() {
    NamespaceTerm _namespace = this.getNamespace();
    Term _nameTerm = this.getNameTerm();
    // Uses getNameTerm rather than getName, so a missing name reaches QNames.create as Term.EMPTY
    // instead of null. The namespace is passed as stored.
    return QNames.create(_namespace, _nameTerm);
  }
  
  /**
   * Текстовое отображение.
   * 
   */
  @Override
  public String toString() {
    // The kind comes from getProjectElementKind, so the same override requirement applies here.
    // The name is concatenated directly, so a null name appears as the text null.
    String _ru = this.getProjectElementKind().ru();
    String _plus = (_ru + " ");
    Term _name = this.getName();
    return (_plus + _name);
  }
  
  /**
   * Вспомогательное имя сущности.
   * 
   */
  @Override
  public Term getNameTerm() {
    Term _xifexpression = null;
    Term _name = this.getName();
    boolean _tripleEquals = (_name == null);
    if (_tripleEquals) {
      // A null name becomes Term.EMPTY, so callers of this method never receive null.
      _xifexpression = Term.EMPTY;
    } else {
      _xifexpression = this.getName();
    }
    return _xifexpression;
  }
  
  // Номера свойств: 1 - name, 2 - ideProjectItem; в интерфейсах-миксинах оба имеют номер 0.
  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    // This INamedElement, from utils.common, shares its simple name with the model INamedElement
    // checked next. None of this class's features map onto it, so every ID returns -1.
    if (baseClass == INamedElement.class) {
      switch (derivedFeatureID) {
        default:
          return -1;
      }
    }
    // This is the model's INamedElement, whose feature 0 corresponds to this class's feature 1.
    if (baseClass == com.e1c.g5rt.appengine.core.designtime.model.INamedElement.class) {
      switch (derivedFeatureID) {
        case 1:
          return 0;
        default:
          return -1;
      }
    }
    if (baseClass == IHaveIdeProjectItem.class) {
      switch (derivedFeatureID) {
        case 2:
          return 0;
        default:
          return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }
  
  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    if (baseClass == INamedElement.class) {
      switch (baseFeatureID) {
        default:
          return -1;
      }
    }
    if (baseClass == com.e1c.g5rt.appengine.core.designtime.model.INamedElement.class) {
      switch (baseFeatureID) {
        case 0:
          return 1;
        default:
          return -1;
      }
    }
    if (baseClass == IHaveIdeProjectItem.class) {
      switch (baseFeatureID) {
        case 0:
          return 2;
        default:
          return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }
  
  @Override
  public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
    // Only operation 0 of the model INamedElement has a counterpart here. It maps to this class's
    // operation 0, getNameTerm, as dispatched in eInvoke. The other two interfaces contribute no
    // operations.
    if (baseClass == INamedElement.class) {
      switch (baseOperationID) {
        default:
          return -1;
      }
    }
    if (baseClass == com.e1c.g5rt.appengine.core.designtime.model.INamedElement.class) {
      switch (baseOperationID) {
        case 0:
          return 0;
        default:
          return -1;
      }
    }
    if (baseClass == IHaveIdeProjectItem.class) {
      switch (baseOperationID) {
        default:
          return -1;
      }
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }
  
  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    // Operations 0 to 3 belong to this class. ProjectElementWithAppointedHandlersImpl numbers its
    // own operation 4 and passes lower IDs back here.
    switch (operationID) {
      case 0:
        return this.getNameTerm();
      case 1:
        return this.getProjectElementKind();
      case 2:
        return this.getQNames();
      case 3:
        return this.toString();
    }
    return super.eInvoke(operationID, arguments);
  }
}
