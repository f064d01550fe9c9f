/*
 * Supplies the shared behaviour of native project element descriptors: reflective accessors for
 * id, name, namespace, imports, IDE project item, synthetic flag and visibility, plus values
 * derived from them. getNameTerm turns a missing name into Term.EMPTY, getQNames combines that
 * term with the namespace, and toString puts the Russian form of the element kind in front of the
 * name. The kind comes from getProjectElementKind, which looks up the concrete metaclass's
 * override of the kind operation and invokes it, so a concrete subclass has to supply one.
 * Visibility is stored as a VisibilityScopeEnum property and translated to and from
 * VisibilityScope. The ID tables map the feature and operation numbers of the implemented
 * interfaces onto this class's own numbers.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.NamespaceHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.xtext.xbase.lib.Exceptions;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Native Project Element Descriptor</b></em>'.
 * <!-- end-user-doc -->
 */
public abstract class NativeProjectElementDescriptorImpl extends BmObject implements NativeProjectElementDescriptor {
  protected NativeProjectElementDescriptorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ProjectPackage.Literals.NATIVE_PROJECT_ELEMENT_DESCRIPTOR;
  }

  @Override
  protected int eStaticFeatureCount() {
    // Zero means that no feature is counted as held statically by this class, so every accessor
    // below goes through the reflective eGet/eSet path.
    return 0;
  }

  @SuppressWarnings("unchecked")
  @Override
  public UUID getId() {
    // Each getter passes resolve set to true, so a proxy held in a reference feature is resolved
    // before the cast.
    return (UUID)eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setId(final UUID newId) {
    eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
  }

  @SuppressWarnings("unchecked")
  @Override
  public VisibilityScopeEnum getVisibilityScopeProp() {
    // getVisibilityScope treats a null value here the same as IN_SUBSYSTEM and returns SUBSYSTEM.
    return (VisibilityScopeEnum)eGet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setVisibilityScopeProp(final VisibilityScopeEnum newVisibilityScopeProp) {
    eSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, newVisibilityScopeProp);
  }

  @Override
  public void unsetVisibilityScopeProp() {
    // After unsetting, isSetVisibilityScopeProp reports false, and getVisibilityScope answers from
    // its fallback branches.
    eUnset(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
  }

  @Override
  public boolean isSetVisibilityScopeProp() {
    return eIsSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean isSynthetic() {
    // The Boolean from eGet is unboxed, so the feature has to hold a non-null value when this is
    // called.
    return (Boolean)eGet(ProjectPackage.Literals.PROJECT_ITEM__SYNTHETIC, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setSynthetic(final boolean newSynthetic) {
    eSet(ProjectPackage.Literals.PROJECT_ITEM__SYNTHETIC, newSynthetic);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Term getName() {
    return (Term)eGet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setName(final Term newName) {
    eSet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, newName);
  }

  @SuppressWarnings("unchecked")
  @Override
  public IdeProjectItem getIdeProjectItem() {
    return (IdeProjectItem)eGet(ProjectPackage.Literals.IHAVE_IDE_PROJECT_ITEM__IDE_PROJECT_ITEM, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setIdeProjectItem(final IdeProjectItem newIdeProjectItem) {
    eSet(ProjectPackage.Literals.IHAVE_IDE_PROJECT_ITEM__IDE_PROJECT_ITEM, newIdeProjectItem);
  }

  @SuppressWarnings("unchecked")
  @Override
  public NamespaceTerm getNamespace() {
    return (NamespaceTerm)eGet(ProjectPackage.Literals.PROJECT_ELEMENT_DESCRIPTOR__NAMESPACE, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setNamespace(final NamespaceTerm newNamespace) {
    eSet(ProjectPackage.Literals.PROJECT_ELEMENT_DESCRIPTOR__NAMESPACE, newNamespace);
  }

  @SuppressWarnings("unchecked")
  @Override
  public EList<NamespaceHolder> getImports() {
    // There is no setter, so imports are changed through the returned list.
    return (EList<NamespaceHolder>)eGet(ProjectPackage.Literals.PROJECT_ELEMENT_DESCRIPTOR__IMPORTS, true);
  }

  /**
   * Dispatches to the operation that overrides getProjectElementKind in the concrete class;
   * fails if there is no such override.
   */
  @Override
  public Term getProjectElementKind() {
    try {
      // Looks up the kind operation declared on ProjectElementDescriptor and asks the runtime
      // metaclass which operation overrides it; a null result, or the base operation itself, means
      // no subclass supplied a kind.
      EOperation _operation = ProjectPackage.Literals.PROJECT_ELEMENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND;
      EOperation _override = this.eClass().getOverride(_operation);
      boolean _equals = Objects.equal(_override, null) || Objects.equal(_override, _operation);
      if (_equals) {
        throw new UnsupportedOperationException();
      }
      // The kind operation takes no parameters, so an empty argument list is passed; eInvoke then
      // routes the override to the subclass's own ID, as ModuleDescriptorImpl does with ID 6.
      BasicEList<Object> _basicEList = new BasicEList<Object>();
      Object _eInvoke = this.eInvoke(_override, _basicEList);
      return ((Term) _eInvoke);
    } catch (Throwable _e) {
      // Any Throwable is rethrown unchanged without being declared, including the
      // UnsupportedOperationException above and an InvocationTargetException from eInvoke.
      throw Exceptions.sneakyThrow(_e);
    }
  }

  @Override
  public QNames getQNames() {
    // getNameTerm is used instead of getName, so an unnamed element yields a QNames built with
    // Term.EMPTY rather than null.
    NamespaceTerm _namespace = this.getNamespace();
    Term _nameTerm = this.getNameTerm();
    return QNames.create(_namespace, _nameTerm);
  }

  @Override
  public String toString() {
    // Throws whenever getProjectElementKind throws, that is, when the concrete class supplies no
    // kind; a null name is appended as the text "null".
    String _ru = this.getProjectElementKind().ru();
    String _plus = (_ru + " ");
    Term _name = this.getName();
    return (_plus + _name);
  }

  /**
   * отдает имя элемента, а при его отсутствии пустой терм
   */
  @Override
  public Term getNameTerm() {
    Term _name = this.getName();
    boolean _equals = Objects.equal(_name, null);
    if (_equals) {
      return Term.EMPTY;
    }
    return this.getName();
  }

  @Override
  public void setVisibilityScope(final VisibilityScope scope) {
    // The checks exclude one another. LOCAL and TYPE are rejected with IllegalArgumentException
    // because no enum value is mapped for them. A null scope matches no branch and leaves the
    // stored property unchanged.
    boolean _matched = false;
    if (!_matched) {
      if (Objects.equal(scope,VisibilityScope.LOCAL)) {
        _matched=true;
        throw new IllegalArgumentException();
      }
    }
    if (!_matched) {
      if (Objects.equal(scope,VisibilityScope.TYPE)) {
        _matched=true;
        throw new IllegalArgumentException();
      }
    }
    if (!_matched) {
      if (Objects.equal(scope,VisibilityScope.SUBSYSTEM)) {
        _matched=true;
        this.setVisibilityScopeProp(VisibilityScopeEnum.IN_SUBSYSTEM);
      }
    }
    if (!_matched) {
      if (Objects.equal(scope,VisibilityScope.PROJECT)) {
        _matched=true;
        this.setVisibilityScopeProp(VisibilityScopeEnum.IN_PROJECT);
      }
    }
    if (!_matched) {
      if (Objects.equal(scope,VisibilityScope.GLOBAL)) {
        _matched=true;
        this.setVisibilityScopeProp(VisibilityScopeEnum.GLOBAL);
      }
    }
  }

  @Override
  public VisibilityScope getVisibilityScope() {
    // A null value and IN_SUBSYSTEM both yield SUBSYSTEM, IN_PROJECT yields PROJECT, and every
    // other value, GLOBAL included, yields GLOBAL. In a round trip, setVisibilityScope(PROJECT)
    // stores IN_PROJECT, which reads back as PROJECT; this getter never returns LOCAL or TYPE.
    VisibilityScopeEnum _visibilityScopeProp = this.getVisibilityScopeProp();
    boolean _equals = Objects.equal(_visibilityScopeProp, null);
    if (_equals) {
      return VisibilityScope.SUBSYSTEM;
    }
    VisibilityScopeEnum _visibilityScopeProp_1 = this.getVisibilityScopeProp();
    boolean _equals_1 = Objects.equal(_visibilityScopeProp_1, VisibilityScopeEnum.IN_SUBSYSTEM);
    if (_equals_1) {
      return VisibilityScope.SUBSYSTEM;
    }
    final VisibilityScopeEnum pref = this.getVisibilityScopeProp();
    boolean _matched = false;
    if (!_matched) {
      if (Objects.equal(pref,VisibilityScopeEnum.IN_PROJECT)) {
        _matched=true;
        return VisibilityScope.PROJECT;
      }
    }
    return VisibilityScope.GLOBAL;
  }

  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    // Converts this class's feature IDs to each interface's local numbering, with -1 meaning not a
    // member. The mapping is 1 → IHaveVisibilityProperty 0, 2 → ProjectItem 0, 3 → designtime
    // INamedElement 0, 4 → IHaveIdeProjectItem 0, and 5 and 6 → ProjectElementDescriptor 3 and 4.
    // IHaveVisibilityScope contributes no features.
    if (baseClass == IHaveVisibilityScope.class) {
      switch (derivedFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityProperty.class) {
      switch (derivedFeatureID) {
        case 1: return 0;
        default: return -1;
      }
    }
    if (baseClass == ProjectItem.class) {
      switch (derivedFeatureID) {
        case 2: return 0;
        default: return -1;
      }
    }
    // Two INamedElement types are checked: the imported one from utils.common, which has no
    // features here, and the fully qualified designtime one below.
    if (baseClass == INamedElement.class) {
      switch (derivedFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == com.e1c.g5rt.appengine.core.designtime.model.INamedElement.class) {
      switch (derivedFeatureID) {
        case 3: return 0;
        default: return -1;
      }
    }
    if (baseClass == IHaveIdeProjectItem.class) {
      switch (derivedFeatureID) {
        case 4: return 0;
        default: return -1;
      }
    }
    if (baseClass == ProjectElementDescriptor.class) {
      switch (derivedFeatureID) {
        case 5: return 3;
        case 6: return 4;
        default: return -1;
      }
    }
    // Base classes not listed here are left to BmObject's mapping.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    // Inverse of the table above, for example ProjectElementDescriptor feature 4 → 6; both tables
    // have to stay in step when features are added.
    if (baseClass == IHaveVisibilityScope.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityProperty.class) {
      switch (baseFeatureID) {
        case 0: return 1;
        default: return -1;
      }
    }
    if (baseClass == ProjectItem.class) {
      switch (baseFeatureID) {
        case 0: return 2;
        default: return -1;
      }
    }
    if (baseClass == INamedElement.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == com.e1c.g5rt.appengine.core.designtime.model.INamedElement.class) {
      switch (baseFeatureID) {
        case 0: return 3;
        default: return -1;
      }
    }
    if (baseClass == IHaveIdeProjectItem.class) {
      switch (baseFeatureID) {
        case 0: return 4;
        default: return -1;
      }
    }
    if (baseClass == ProjectElementDescriptor.class) {
      switch (baseFeatureID) {
        case 3: return 5;
        case 4: return 6;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
    // Maps interface operations onto the local IDs that eInvoke switches on.
    // IHaveVisibilityProperty 0 and 1 map to 0 and 1 (set and get visibility scope). Designtime
    // INamedElement 0 maps to 2 (getNameTerm). ProjectElementDescriptor 1, 2 and 3 map to 3, 4 and
    // 5 (kind, QNames, toString). ModuleDescriptorImpl overrides the kind entry so that it points
    // at its own operation.
    if (baseClass == IHaveVisibilityScope.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityProperty.class) {
      switch (baseOperationID) {
        case 0: return 0;
        case 1: return 1;
        default: return -1;
      }
    }
    if (baseClass == ProjectItem.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    if (baseClass == INamedElement.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    if (baseClass == com.e1c.g5rt.appengine.core.designtime.model.INamedElement.class) {
      switch (baseOperationID) {
        case 0: return 2;
        default: return -1;
      }
    }
    if (baseClass == IHaveIdeProjectItem.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    if (baseClass == ProjectElementDescriptor.class) {
      switch (baseOperationID) {
        case 1: return 3;
        case 2: return 4;
        case 3: return 5;
        default: return -1;
      }
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }

  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    // Operation 0 reads a VisibilityScope from index 0 of the arguments and returns null; an
    // argument of another type fails the cast. IDs outside 0 to 5 go to BmObject.
    switch (operationID) {
      case 0:
        setVisibilityScope((VisibilityScope)arguments.get(0));
        return null;
      case 1:
        return getVisibilityScope();
      case 2:
        return getNameTerm();
      case 3:
        return getProjectElementKind();
      case 4:
        return getQNames();
      case 5:
        return toString();
    }
    return super.eInvoke(operationID, arguments);
  }

} // NativeProjectElementDescriptorImpl
