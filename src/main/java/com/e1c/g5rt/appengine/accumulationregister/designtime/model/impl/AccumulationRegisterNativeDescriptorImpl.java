package com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAccessControl;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterDimensionDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterKind;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterNativeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientListOnlyEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ListOnlyEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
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
 * <p>Реализация дескриптора регистра накоплений.</p>
 * 
 * @see com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl.AccumulationRegisterDescriptorBaseImpl
 * @see com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterNativeDescriptor
*/
@SuppressWarnings("all")
public class AccumulationRegisterNativeDescriptorImpl extends AccumulationRegisterDescriptorBaseImpl implements AccumulationRegisterNativeDescriptor {
  protected AccumulationRegisterNativeDescriptorImpl() {
    super();
  }
  
  @Override
  protected EClass eStaticClass() {
    return AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR;
  }
  
  @Override
  public UUID getId() {
    return (UUID) eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
  }
  
  @Override
  public void setId(final UUID newId) {
    eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
  }
  
  @Override
  public VisibilityScopeEnum getVisibilityScopeProp() {
    return (VisibilityScopeEnum) eGet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, true);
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
  public ListOnlyEntityInterfaceDescriptor getUserInterface() {
    return (ListOnlyEntityInterfaceDescriptor) eGet(ProjectPackage.Literals.ICLIENT_LIST_ONLY_ENTITY__USER_INTERFACE, true);
  }
  
  @Override
  public void setUserInterface(final ListOnlyEntityInterfaceDescriptor newUserInterface) {
    eSet(ProjectPackage.Literals.ICLIENT_LIST_ONLY_ENTITY__USER_INTERFACE, newUserInterface);
  }
  
  @Override
  public void unsetUserInterface() {
    eUnset(ProjectPackage.Literals.ICLIENT_LIST_ONLY_ENTITY__USER_INTERFACE);
  }
  
  @Override
  public boolean isSetUserInterface() {
    return eIsSet(ProjectPackage.Literals.ICLIENT_LIST_ONLY_ENTITY__USER_INTERFACE);
  }
  
  @Override
  public AccumulationRegisterTypesOptionsDescriptor getTypeOptions() {
    return (AccumulationRegisterTypesOptionsDescriptor) eGet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__TYPE_OPTIONS, true);
  }
  
  @Override
  public void setTypeOptions(final AccumulationRegisterTypesOptionsDescriptor newTypeOptions) {
    eSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__TYPE_OPTIONS, newTypeOptions);
  }
  
  @Override
  public void unsetTypeOptions() {
    eUnset(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__TYPE_OPTIONS);
  }
  
  @Override
  public boolean isSetTypeOptions() {
    return eIsSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__TYPE_OPTIONS);
  }
  
  @Override
  public AccumulationRegisterAccessControl getAccessControl() {
    return (AccumulationRegisterAccessControl) eGet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__ACCESS_CONTROL, true);
  }
  
  @Override
  public void setAccessControl(final AccumulationRegisterAccessControl newAccessControl) {
    eSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__ACCESS_CONTROL, newAccessControl);
  }
  
  @Override
  public void unsetAccessControl() {
    eUnset(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__ACCESS_CONTROL);
  }
  
  @Override
  public boolean isSetAccessControl() {
    return eIsSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__ACCESS_CONTROL);
  }
  
  @Override
  public boolean isUseInFullTextSearch() {
    return (Boolean) eGet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, true);
  }
  
  @Override
  public void setUseInFullTextSearch(final boolean newUseInFullTextSearch) {
    eSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, Boolean.valueOf(newUseInFullTextSearch));
  }
  
  @Override
  public void unsetUseInFullTextSearch() {
    eUnset(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH);
  }
  
  @Override
  public boolean isSetUseInFullTextSearch() {
    return eIsSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH);
  }
  
  @Override
  public AccumulationRegisterKind getRegisterKind() {
    return (AccumulationRegisterKind) eGet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__REGISTER_KIND, true);
  }
  
  @Override
  public void setRegisterKind(final AccumulationRegisterKind newRegisterKind) {
    eSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__REGISTER_KIND, newRegisterKind);
  }
  
  @Override
  public void unsetRegisterKind() {
    eUnset(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__REGISTER_KIND);
  }
  
  @Override
  public boolean isSetRegisterKind() {
    return eIsSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__REGISTER_KIND);
  }
  
  @Override
  public EList<AccumulationRegisterDimensionDescriptor> getDimensions() {
    return (EList<AccumulationRegisterDimensionDescriptor>) eGet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__DIMENSIONS, true);
  }
  
  @Override
  public EList<EntityOperationParameter> getWriteParameters() {
    return (EList<EntityOperationParameter>) eGet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__WRITE_PARAMETERS, true);
  }
  
  @Override
  public boolean isStoreCurrentTotals() {
    return (Boolean) eGet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__STORE_CURRENT_TOTALS, true);
  }
  
  @Override
  public void setStoreCurrentTotals(final boolean newStoreCurrentTotals) {
    eSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__STORE_CURRENT_TOTALS, Boolean.valueOf(newStoreCurrentTotals));
  }
  
  @Override
  public void unsetStoreCurrentTotals() {
    eUnset(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__STORE_CURRENT_TOTALS);
  }
  
  @Override
  public boolean isSetStoreCurrentTotals() {
    return eIsSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__STORE_CURRENT_TOTALS);
  }
  
  /**
   * <!-- begin-user-doc -->
   * <p>Supported project types: the register record type and the register type.</p>
   * 
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions() {
    return Lists.<Class<? extends IG5ProjectType>>of(AccumulationRegisterRecordG5ProjectType.class, AccumulationRegisterG5ProjectType.class);
  }
  
  /**
   * <!-- begin-user-doc -->
   * <p>LOCAL and TYPE scopes are not supported and cause an IllegalArgumentException.</p>
   * 
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setVisibilityScope(final VisibilityScope scope) {
    if (Objects.equal(scope, VisibilityScope.LOCAL) || Objects.equal(scope, VisibilityScope.TYPE)) {
      throw new IllegalArgumentException();
    } else {
      boolean _equals = Objects.equal(scope, VisibilityScope.SUBSYSTEM);
      if (_equals) {
        this.setVisibilityScopeProp(VisibilityScopeEnum.IN_SUBSYSTEM);
      } else {
        boolean _equals_1 = Objects.equal(scope, VisibilityScope.PROJECT);
        if (_equals_1) {
          this.setVisibilityScopeProp(VisibilityScopeEnum.IN_PROJECT);
        } else {
          boolean _equals_2 = Objects.equal(scope, VisibilityScope.GLOBAL);
          if (_equals_2) {
            this.setVisibilityScopeProp(VisibilityScopeEnum.GLOBAL);
          }
        }
      }
    }
  }
  
  /**
   * <!-- begin-user-doc -->
   * <p>An unset property or IN_SUBSYSTEM maps to SUBSYSTEM, IN_PROJECT to PROJECT, anything else to GLOBAL.</p>
   * 
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public VisibilityScope getVisibilityScope() {
    if ((!Objects.equal(this.getVisibilityScopeProp(), null) && (!Objects.equal(this.getVisibilityScopeProp(), VisibilityScopeEnum.IN_SUBSYSTEM)))) {
      VisibilityScopeEnum _visibilityScopeProp = this.getVisibilityScopeProp();
      boolean _equals = Objects.equal(_visibilityScopeProp, VisibilityScopeEnum.IN_PROJECT);
      if (_equals) {
        return VisibilityScope.PROJECT;
      } else {
        return VisibilityScope.GLOBAL;
      }
    } else {
      return VisibilityScope.SUBSYSTEM;
    }
  }
  
  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    if (baseClass == IIdentifiedElement.class) {
      switch (derivedFeatureID) {
        case 8: return 0;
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
        case 9: return 0;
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
    if (baseClass == IClientListOnlyEntity.class) {
      switch (derivedFeatureID) {
        case 10: return 0;
        default: return -1;
      }
    }
    if (baseClass == ITypeOptionsHolder.class) {
      switch (derivedFeatureID) {
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }
  
  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    if (baseClass == IIdentifiedElement.class) {
      switch (baseFeatureID) {
        case 0: return 8;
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
        case 0: return 9;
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
    if (baseClass == IClientListOnlyEntity.class) {
      switch (baseFeatureID) {
        case 0: return 10;
        default: return -1;
      }
    }
    if (baseClass == ITypeOptionsHolder.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }
  
  @Override
  public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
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
        case 0: return 5;
        case 1: return 6;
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
        case 0: return 7;
        default: return -1;
      }
    }
    if (baseClass == IClientListOnlyEntity.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    if (baseClass == ITypeOptionsHolder.class) {
      switch (baseOperationID) {
        case 0: return 9;
        default: return -1;
      }
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }
  
  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case 5:
        this.setVisibilityScope((VisibilityScope)arguments.get(0));
        return null;
      case 6:
        return this.getVisibilityScope();
      case 7:
        return this.getUserInterface();
      case 9:
        return this.getTypesSupportedOptions();
    }
    return super.eInvoke(operationID, arguments);
  }
}
