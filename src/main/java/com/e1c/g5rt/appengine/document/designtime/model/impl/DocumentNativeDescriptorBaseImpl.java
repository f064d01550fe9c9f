/*
 * Implements the document native descriptor base by keeping every property in EMF's reflective
 * store. Each getter, setter, `unset` and `isSet` method forwards to `eGet`, `eSet`, `eUnset` or
 * `eIsSet` with the matching feature literal. Visibility is held as a `VisibilityScopeEnum`
 * property, and `setVisibilityScope`/`getVisibilityScope` translate between it and the
 * `VisibilityScope` values used elsewhere. The `eBaseStructuralFeatureID`,
 * `eDerivedStructuralFeatureID` and `eDerivedOperationID` methods map the local IDs of each
 * mixed-in interface to this class's own feature and operation IDs. `eInvoke` then routes
 * reflective operation calls to the Java methods that implement them.
 */
package com.e1c.g5rt.appengine.document.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.DeletionMode;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ICreateOnBasisTarget;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ISupportsDeletionMode;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ObjectEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum;
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentAccessControl;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptorBase;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentPackage;
import com.e1c.g5rt.appengine.document.designtime.model.DocumentTypesOptionsDescriptor;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.UUID;

import java8.util.Lists;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

@SuppressWarnings("all")
public class DocumentNativeDescriptorBaseImpl extends DocumentDescriptorBaseImpl implements DocumentNativeDescriptorBase {
  /**
   * The constructor is protected, so instances are built through the package factory's
   * `createDocumentNativeDescriptorBase` method or by subclasses.
   */
  protected DocumentNativeDescriptorBaseImpl() {
    super();
  }
  
  @Override
  protected EClass eStaticClass() {
    // The feature literals used by the accessors below are resolved against this `EClass`, so it
    // must be the class that declares or inherits all of them.
    return DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE;
  }
  
  @Override
  public UUID getId() {
    // Passing `true` asks `eGet` to resolve proxies, and the returned value is cast to the
    // feature's Java type.
    return (UUID)eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
  }
  
  @Override
  public void setId(final UUID newId) {
    eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
  }
  
  @Override
  public VisibilityScopeEnum getVisibilityScopeProp() {
    return (VisibilityScopeEnum)eGet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, true);
  }
  
  @Override
  public void setVisibilityScopeProp(final VisibilityScopeEnum newVisibilityScopeProp) {
    eSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, newVisibilityScopeProp);
  }
  
  @Override
  public void unsetVisibilityScopeProp() {
    // After `eUnset` the feature returns to its default and `isSetVisibilityScopeProp` reports
    // false. `getVisibilityScope` then reads that state as `SUBSYSTEM` if the default is null.
    eUnset(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
  }
  
  @Override
  public boolean isSetVisibilityScopeProp() {
    return eIsSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
  }
  
  @Override
  public ObjectEntityInterfaceDescriptor getUserInterface() {
    return (ObjectEntityInterfaceDescriptor)eGet(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE, true);
  }
  
  @Override
  public void setUserInterface(final ObjectEntityInterfaceDescriptor newUserInterface) {
    eSet(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE, newUserInterface);
  }
  
  @Override
  public void unsetUserInterface() {
    eUnset(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE);
  }
  
  @Override
  public boolean isSetUserInterface() {
    return eIsSet(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE);
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public EList<IG5Type> getCreateOnBasis() {
    // The list returned is the live feature list, so callers add or remove types through it; there
    // is no setter.
    return (EList<IG5Type>)eGet(ProjectPackage.Literals.ICREATE_ON_BASIS_TARGET__CREATE_ON_BASIS, true);
  }
  
  @Override
  public DeletionMode getDeletionMode() {
    return (DeletionMode)eGet(ProjectPackage.Literals.ISUPPORTS_DELETION_MODE__DELETION_MODE, true);
  }
  
  @Override
  public void setDeletionMode(final DeletionMode newDeletionMode) {
    eSet(ProjectPackage.Literals.ISUPPORTS_DELETION_MODE__DELETION_MODE, newDeletionMode);
  }
  
  @Override
  public void unsetDeletionMode() {
    eUnset(ProjectPackage.Literals.ISUPPORTS_DELETION_MODE__DELETION_MODE);
  }
  
  @Override
  public boolean isSetDeletionMode() {
    return eIsSet(ProjectPackage.Literals.ISUPPORTS_DELETION_MODE__DELETION_MODE);
  }
  
  @Override
  public DocumentTypesOptionsDescriptor getTypeOptions() {
    return (DocumentTypesOptionsDescriptor)eGet(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS, true);
  }
  
  @Override
  public void setTypeOptions(final DocumentTypesOptionsDescriptor newTypeOptions) {
    eSet(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS, newTypeOptions);
  }
  
  @Override
  public void unsetTypeOptions() {
    eUnset(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS);
  }
  
  @Override
  public boolean isSetTypeOptions() {
    return eIsSet(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS);
  }
  
  @Override
  public DocumentAccessControl getAccessControl() {
    return (DocumentAccessControl)eGet(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL, true);
  }
  
  @Override
  public void setAccessControl(final DocumentAccessControl newAccessControl) {
    eSet(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL, newAccessControl);
  }
  
  @Override
  public void unsetAccessControl() {
    eUnset(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL);
  }
  
  @Override
  public boolean isSetAccessControl() {
    return eIsSet(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL);
  }
  
  @Override
  public boolean isUseInFullTextSearch() {
    // The stored value is cast to `Boolean` and unboxed to the primitive return type.
    return (Boolean)eGet(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__USE_IN_FULL_TEXT_SEARCH, true);
  }
  
  @Override
  public void setUseInFullTextSearch(final boolean newUseInFullTextSearch) {
    eSet(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
  }
  
  @Override
  public void unsetUseInFullTextSearch() {
    eUnset(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__USE_IN_FULL_TEXT_SEARCH);
  }
  
  @Override
  public boolean isSetUseInFullTextSearch() {
    return eIsSet(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__USE_IN_FULL_TEXT_SEARCH);
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public EList<AttributeName> getInputByString() {
    // As with `getCreateOnBasis`, this is the live list that callers edit directly instead of
    // calling a setter.
    return (EList<AttributeName>)eGet(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__INPUT_BY_STRING, true);
  }
  
  @Override
  public AttributeName getPresentation() {
    return (AttributeName)eGet(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__PRESENTATION, true);
  }
  
  @Override
  public void setPresentation(final AttributeName newPresentation) {
    eSet(DocumentPackage.Literals.DOCUMENT_NATIVE_DESCRIPTOR_BASE__PRESENTATION, newPresentation);
  }
  
  @Override
  public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions() {
    // The result is a fixed, immutable list of three type classes, built again on each call;
    // callers cannot add to it.
    return Lists.<Class<? extends IG5ProjectType>>of(DocumentObjectG5ProjectType.class, DocumentG5ProjectType.class, 
      ProjectItemTabularSectionRowG5ProjectType.class);
  }
  
  @Override
  public void setVisibilityScope(final VisibilityScope scope) {
    // `LOCAL` and `TYPE` are refused, and the three remaining scopes map one-to-one onto enum
    // values. For example, `PROJECT` stores `IN_PROJECT`. A null scope matches no branch, so the
    // stored property is left unchanged.
    boolean _or = false;
    boolean _equals = Objects.equal(scope, VisibilityScope.LOCAL);
    if (_equals) {
      _or = true;
    } else {
      boolean _equals_1 = Objects.equal(scope, VisibilityScope.TYPE);
      // `_equals` is always false on this branch, so `_or` here depends only on the `TYPE` check.
      _or = (_equals || _equals_1);
    }
    if (_or) {
      // The exception carries no message, so callers see only the exception type when passing
      // `LOCAL` or `TYPE`.
      throw new IllegalArgumentException();
    } else {
      boolean _equals_2 = Objects.equal(scope, VisibilityScope.SUBSYSTEM);
      if (_equals_2) {
        this.setVisibilityScopeProp(VisibilityScopeEnum.IN_SUBSYSTEM);
      } else {
        boolean _equals_3 = Objects.equal(scope, VisibilityScope.PROJECT);
        if (_equals_3) {
          this.setVisibilityScopeProp(VisibilityScopeEnum.IN_PROJECT);
        } else {
          boolean _equals_4 = Objects.equal(scope, VisibilityScope.GLOBAL);
          if (_equals_4) {
            this.setVisibilityScopeProp(VisibilityScopeEnum.GLOBAL);
          }
        }
      }
    }
  }
  
  @Override
  public VisibilityScope getVisibilityScope() {
    // An unset or null property is treated the same as `IN_SUBSYSTEM`, so a fresh descriptor
    // reports `SUBSYSTEM`. `IN_PROJECT` gives `PROJECT`, and any other enum value falls through to
    // `GLOBAL`.
    boolean _or = false;
    boolean _equals = Objects.equal(this.getVisibilityScopeProp(), null);
    if (_equals) {
      _or = true;
    } else {
      boolean _equals_1 = Objects.equal(this.getVisibilityScopeProp(), VisibilityScopeEnum.IN_SUBSYSTEM);
      _or = (_equals || _equals_1);
    }
    if (_or) {
      return VisibilityScope.SUBSYSTEM;
    } else {
      VisibilityScopeEnum _visibilityScopeProp = this.getVisibilityScopeProp();
      boolean _equals_2 = Objects.equal(_visibilityScopeProp, VisibilityScopeEnum.IN_PROJECT);
      if (_equals_2) {
        return VisibilityScope.PROJECT;
      } else {
        return VisibilityScope.GLOBAL;
      }
    }
  }
  
  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    // Translates this class's feature ID into the local ID it has in a mixed-in interface. For
    // example, feature 7 seen through `IIdentifiedElement` is that interface's feature 0, its ID.
    // Interfaces with an empty switch contribute no features here and always answer -1, and
    // classes not listed are handled by the superclass.
    if (baseClass == IIdentifiedElement.class) {
      switch (derivedFeatureID) {
        case 7:
        return 0;
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityScope.class) {
      switch (derivedFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityProperty.class) {
      switch (derivedFeatureID) {
        case 8:
        return 0;
        default: return -1;
      }
    }
    if (baseClass == NativeProjectElementDescriptor.class) {
      switch (derivedFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == IClientEntity.class) {
      switch (derivedFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == IClientObjectEntity.class) {
      switch (derivedFeatureID) {
        case 9:
        return 0;
        default: return -1;
      }
    }
    if (baseClass == ITypeOptionsHolder.class) {
      switch (derivedFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == ICreateOnBasisTarget.class) {
      switch (derivedFeatureID) {
        case 10:
        return 0;
        default: return -1;
      }
    }
    if (baseClass == ISupportsDeletionMode.class) {
      switch (derivedFeatureID) {
        case 11:
        return 0;
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }
  
  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    // Inverse of `eBaseStructuralFeatureID`. Local feature 0 of `IIdentifiedElement`,
    // `IHaveVisibilityProperty`, `IClientObjectEntity`, `ICreateOnBasisTarget` and
    // `ISupportsDeletionMode` maps to 7, 8, 9, 10 and 11 respectively, and the two tables must
    // stay in step.
    if (baseClass == IIdentifiedElement.class) {
      switch (baseFeatureID) {
        case 0:
        return 7;
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityScope.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityProperty.class) {
      switch (baseFeatureID) {
        case 0:
        return 8;
        default: return -1;
      }
    }
    if (baseClass == NativeProjectElementDescriptor.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == IClientEntity.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == IClientObjectEntity.class) {
      switch (baseFeatureID) {
        case 0:
        return 9;
        default: return -1;
      }
    }
    if (baseClass == ITypeOptionsHolder.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == ICreateOnBasisTarget.class) {
      switch (baseFeatureID) {
        case 0:
        return 10;
        default: return -1;
      }
    }
    if (baseClass == ISupportsDeletionMode.class) {
      switch (baseFeatureID) {
        case 0:
        return 11;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }
  
  @Override
  public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
    // Maps interface-local operation IDs to this class's operation IDs, which are the IDs
    // `eInvoke` switches on. For example, operation 1 of `IHaveVisibilityProperty` becomes 7,
    // which `eInvoke` answers with `getVisibilityScope()`.
    if (baseClass == IIdentifiedElement.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityScope.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityProperty.class) {
      switch (baseOperationID) {
        case 0:
        return 6;
        case 1:
        return 7;
        default: return -1;
      }
    }
    if (baseClass == NativeProjectElementDescriptor.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    if (baseClass == IClientEntity.class) {
      switch (baseOperationID) {
        case 0:
        return 8;
        default: return -1;
      }
    }
    if (baseClass == IClientObjectEntity.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    if (baseClass == ITypeOptionsHolder.class) {
      switch (baseOperationID) {
        case 0:
        return 10;
        default: return -1;
      }
    }
    if (baseClass == ICreateOnBasisTarget.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    if (baseClass == ISupportsDeletionMode.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }
  
  /**
   * Only 6, 7, 8 and 10 are handled here. Every other ID goes to the superclass. For 6
   * the first argument must be a VisibilityScope, otherwise the cast throws.
   */
  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case 6:
      setVisibilityScope((VisibilityScope)arguments.get(0));
      // The setter has no result, so the reflective call returns null.
      return null;
      case 7:
      return getVisibilityScope();
      case 8:
      return getUserInterface();
      case 10:
      return getTypesSupportedOptions();
    }
    // Operation IDs not handled above, including those inherited from
    // `DocumentDescriptorBaseImpl`, are passed to the superclass.
    return super.eInvoke(operationID, arguments);
  }
}
