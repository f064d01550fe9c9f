/*
 * Implements the native exchange plan descriptor model object on top of EMF's reflective API. Each
 * property accessor passes a feature literal from ProjectPackage or ExchangePlanPackage to eGet,
 * eSet, eUnset or eIsSet, so this class declares no fields of its own. getVisibilityScope and
 * setVisibilityScope translate between the runtime VisibilityScope values and the stored
 * VisibilityScopeEnum property. The ID-translation methods map the feature and operation numbers
 * local to each mixed-in interface onto this class's numbering, and eInvoke uses that numbering to
 * dispatch reflective operation calls to the Java methods.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl;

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
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanG5ProjectType;
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeG5ProjectType;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControl;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptorBase;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanTypesOptionsDescriptor;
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

/**
 * Mixes several core design-time interfaces into the exchange plan descriptor base and serves
 * their features and operations through the ID tables below.
 */
@SuppressWarnings("all")
public class ExchangePlanNativeDescriptorBaseImpl extends ExchangePlanDescriptorBaseImpl implements ExchangePlanNativeDescriptorBase {
  /**
   * Protected, so only subclasses and classes in this package can call the constructor directly.
   */
  protected ExchangePlanNativeDescriptorBaseImpl() {
    super();
  }
  
  @Override
  protected EClass eStaticClass() {
    // Subclasses override this to return their own metaclass, as ExchangePlanNativeDescriptorImpl
    // does.
    return ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE;
  }
  
  @Override
  public UUID getId() {
    // The true flag asks EMF to resolve a proxy before returning, and the cast expects the
    // feature's stored type.
    Object variable = eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
    return (UUID)variable;
  }
  
  @Override
  public void setId(final UUID newId) {
    eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
  }
  
  @Override
  public VisibilityScopeEnum getVisibilityScopeProp() {
    Object variable = eGet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, true);
    return (VisibilityScopeEnum)variable;
  }
  
  @Override
  public void setVisibilityScopeProp(final VisibilityScopeEnum newVisibilityScopeProp) {
    eSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, newVisibilityScopeProp);
  }
  
  @Override
  public void unsetVisibilityScopeProp() {
    eUnset(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
  }
  
  @Override
  public boolean isSetVisibilityScopeProp() {
    return eIsSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
  }
  
  @Override
  public ObjectEntityInterfaceDescriptor getUserInterface() {
    Object variable = eGet(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE, true);
    return (ObjectEntityInterfaceDescriptor)variable;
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
  
  @Override
  public EList<IG5Type> getCreateOnBasis() {
    // Multi-valued feature, so there is no setter: callers change its contents through the
    // returned EList.
    Object variable = eGet(ProjectPackage.Literals.ICREATE_ON_BASIS_TARGET__CREATE_ON_BASIS, true);
    return (EList<IG5Type>)variable;
  }
  
  @Override
  public DeletionMode getDeletionMode() {
    Object variable = eGet(ProjectPackage.Literals.ISUPPORTS_DELETION_MODE__DELETION_MODE, true);
    return (DeletionMode)variable;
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
  public ExchangePlanTypesOptionsDescriptor getTypeOptions() {
    Object variable = eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS, true);
    return (ExchangePlanTypesOptionsDescriptor)variable;
  }
  
  @Override
  public void setTypeOptions(final ExchangePlanTypesOptionsDescriptor newTypeOptions) {
    eSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS, newTypeOptions);
  }
  
  @Override
  public void unsetTypeOptions() {
    eUnset(ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS);
  }
  
  @Override
  public boolean isSetTypeOptions() {
    return eIsSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS);
  }
  
  @Override
  public ExchangePlanAccessControl getAccessControl() {
    Object variable = eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL, true);
    return (ExchangePlanAccessControl)variable;
  }
  
  @Override
  public void setAccessControl(final ExchangePlanAccessControl newAccessControl) {
    eSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL, newAccessControl);
  }
  
  @Override
  public void unsetAccessControl() {
    eUnset(ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL);
  }
  
  @Override
  public boolean isSetAccessControl() {
    return eIsSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL);
  }
  
  /**
   * Boxed Boolean, so a caller can receive null and must handle it before unboxing.
   */
  @Override
  public Boolean getUseInFullTextSearch() {
    Object variable = eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__USE_IN_FULL_TEXT_SEARCH, true);
    return (Boolean)variable;
  }
  
  @Override
  public void setUseInFullTextSearch(final Boolean newUseInFullTextSearch) {
    eSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
  }
  
  /**
   * Like getCreateOnBasis, this list-valued feature has no setter; entries are added or removed on
   * the list itself.
   */
  @Override
  public EList<AttributeName> getInputByString() {
    Object variable = eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__INPUT_BY_STRING, true);
    return (EList<AttributeName>)variable;
  }
  
  @Override
  public AttributeName getPresentation() {
    Object variable = eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__PRESENTATION, true);
    return (AttributeName)variable;
  }
  
  @Override
  public void setPresentation(final AttributeName newPresentation) {
    eSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR_BASE__PRESENTATION, newPresentation);
  }
  
  /**
   * Names the three project types whose options this holder supports; the list is the same fixed
   * set on every call, whatever the descriptor's state.
   */
  @Override
  public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions() {
    return Lists.<Class<? extends IG5ProjectType>>of(ExchangePlanNodeG5ProjectType.class, ExchangePlanG5ProjectType.class, ProjectItemTabularSectionRowG5ProjectType.class);
  }
  
  /**
   * Maps a runtime scope onto the stored property: SUBSYSTEM becomes IN_SUBSYSTEM, PROJECT becomes
   * IN_PROJECT and GLOBAL becomes GLOBAL. LOCAL and TYPE are rejected, and null or any other value
   * leaves the property unchanged. Objects.equal tolerates a null scope, so null reaches the final
   * branch without throwing.
   */
  @Override
  public void setVisibilityScope(final VisibilityScope scope) {
    boolean _or = false;
    boolean _equals = Objects.equal(scope, VisibilityScope.LOCAL);
    if (_equals) {
      _or = true;
    } else {
      boolean _equals_1 = Objects.equal(scope, VisibilityScope.TYPE);
      _or = _equals_1;
    }
    if (_or) {
      // Thrown without a message for LOCAL or TYPE, since the stored enum has no value for those
      // scopes.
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
            // If no branch matches, nothing is written, so a null scope is silently ignored.
            this.setVisibilityScopeProp(VisibilityScopeEnum.GLOBAL);
          }
        }
      }
    }
  }
  
  /**
   * Reverse mapping used by eInvoke operation 9: null or IN_SUBSYSTEM gives SUBSYSTEM, IN_PROJECT
   * gives PROJECT, and everything else gives GLOBAL. An unset or never-set property therefore
   * reads as SUBSYSTEM. For example, setVisibilityScope(PROJECT) followed by this call returns
   * PROJECT, but LOCAL and TYPE are never returned.
   */
  @Override
  public VisibilityScope getVisibilityScope() {
    boolean _or = false;
    boolean _equals = Objects.equal(this.getVisibilityScopeProp(), null);
    if (_equals) {
      _or = true;
    } else {
      boolean _equals_1 = Objects.equal(this.getVisibilityScopeProp(), VisibilityScopeEnum.IN_SUBSYSTEM);
      _or = _equals_1;
    }
    if (_or) {
      return VisibilityScope.SUBSYSTEM;
    }
    VisibilityScopeEnum _visibilityScopeProp = this.getVisibilityScopeProp();
    boolean _equals_2 = Objects.equal(_visibilityScopeProp, VisibilityScopeEnum.IN_PROJECT);
    if (_equals_2) {
      return VisibilityScope.PROJECT;
    }
    // Fallback that covers GLOBAL and any other enum literal.
    return VisibilityScope.GLOBAL;
  }
  
  /**
   * Converts this class's feature ID into the ID the same feature has inside the given interface,
   * returning -1 when that interface does not own it. For example, derived ID 9 asked for
   * IIdentifiedElement gives 0, its id feature, and 13 for ISupportsDeletionMode gives 0,
   * deletionMode. Interfaces that have only a default branch contribute no structural features
   * here. Classes not tested here go to the superclass.
   */
  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    if (baseClass == IIdentifiedElement.class) {
      switch (derivedFeatureID) {
        case 9:
          return 0;
        default:
          return -1;
      }
    }
    if (baseClass == IHaveVisibilityScope.class) {
      switch (derivedFeatureID) {
        default:
          return -1;
      }
    }
    if (baseClass == IHaveVisibilityProperty.class) {
      switch (derivedFeatureID) {
        case 10:
          return 0;
        default:
          return -1;
      }
    }
    if (baseClass == NativeProjectElementDescriptor.class) {
      switch (derivedFeatureID) {
        default:
          return -1;
      }
    }
    if (baseClass == IClientEntity.class) {
      switch (derivedFeatureID) {
        default:
          return -1;
      }
    }
    if (baseClass == IClientObjectEntity.class) {
      switch (derivedFeatureID) {
        case 11:
          return 0;
        default:
          return -1;
      }
    }
    if (baseClass == ITypeOptionsHolder.class) {
      switch (derivedFeatureID) {
        default:
          return -1;
      }
    }
    if (baseClass == ICreateOnBasisTarget.class) {
      switch (derivedFeatureID) {
        case 12:
          return 0;
        default:
          return -1;
      }
    }
    if (baseClass == ISupportsDeletionMode.class) {
      switch (derivedFeatureID) {
        case 13:
          return 0;
        default:
          return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }
  
  /**
   * Inverse of eBaseStructuralFeatureID, and the two tables must stay mirror images. For example,
   * local feature 0 of IClientObjectEntity, userInterface, becomes 11. The numbers 9 to 13 must
   * match this class's feature numbering in ExchangePlanPackage, or reflective get and set would
   * reach the wrong feature.
   */
  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    if (baseClass == IIdentifiedElement.class) {
      switch (baseFeatureID) {
        case 0:
          return 9;
        default:
          return -1;
      }
    }
    if (baseClass == IHaveVisibilityScope.class) {
      switch (baseFeatureID) {
        default:
          return -1;
      }
    }
    if (baseClass == IHaveVisibilityProperty.class) {
      switch (baseFeatureID) {
        case 0:
          return 10;
        default:
          return -1;
      }
    }
    if (baseClass == NativeProjectElementDescriptor.class) {
      switch (baseFeatureID) {
        default:
          return -1;
      }
    }
    if (baseClass == IClientEntity.class) {
      switch (baseFeatureID) {
        default:
          return -1;
      }
    }
    if (baseClass == IClientObjectEntity.class) {
      switch (baseFeatureID) {
        case 0:
          return 11;
        default:
          return -1;
      }
    }
    if (baseClass == ITypeOptionsHolder.class) {
      switch (baseFeatureID) {
        default:
          return -1;
      }
    }
    if (baseClass == ICreateOnBasisTarget.class) {
      switch (baseFeatureID) {
        case 0:
          return 12;
        default:
          return -1;
      }
    }
    if (baseClass == ISupportsDeletionMode.class) {
      switch (baseFeatureID) {
        case 0:
          return 13;
        default:
          return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }
  
  /**
   * Maps interface-local operation IDs to this class's operation IDs, which eInvoke switches on.
   * IHaveVisibilityProperty operations 0 and 1 become 8 and 9, IClientEntity 0 becomes 10, and
   * ITypeOptionsHolder 0 becomes 12. Every other pair in the listed interfaces gives -1.
   */
  @Override
  public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
    if (baseClass == IIdentifiedElement.class) {
      switch (baseOperationID) {
        default:
          return -1;
      }
    }
    if (baseClass == IHaveVisibilityScope.class) {
      switch (baseOperationID) {
        default:
          return -1;
      }
    }
    if (baseClass == IHaveVisibilityProperty.class) {
      switch (baseOperationID) {
        case 0:
          return 8;
        case 1:
          return 9;
        default:
          return -1;
      }
    }
    if (baseClass == NativeProjectElementDescriptor.class) {
      switch (baseOperationID) {
        default:
          return -1;
      }
    }
    if (baseClass == IClientEntity.class) {
      switch (baseOperationID) {
        case 0:
          return 10;
        default:
          return -1;
      }
    }
    if (baseClass == IClientObjectEntity.class) {
      switch (baseOperationID) {
        default:
          return -1;
      }
    }
    if (baseClass == ITypeOptionsHolder.class) {
      switch (baseOperationID) {
        case 0:
          return 12;
        default:
          return -1;
      }
    }
    if (baseClass == ICreateOnBasisTarget.class) {
      switch (baseOperationID) {
        default:
          return -1;
      }
    }
    if (baseClass == ISupportsDeletionMode.class) {
      switch (baseOperationID) {
        default:
          return -1;
      }
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }
  
  /**
   * Dispatches reflective operation calls by the IDs produced in eDerivedOperationID: 8 sets the
   * visibility scope and returns null, 9 reads it, 10 returns the user interface, and 12 returns
   * the supported option types. Any other ID is passed to the superclass.
   */
  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case 8:
        // Expects the scope as the first argument. An empty list, or an argument of another type,
        // fails here before setVisibilityScope runs.
        this.setVisibilityScope((VisibilityScope)arguments.get(0));
        return null;
      case 9:
        return this.getVisibilityScope();
      case 10:
        return this.getUserInterface();
      case 12:
        return this.getTypesSupportedOptions();
      default:
        return super.eInvoke(operationID, arguments);
    }
  }
}
