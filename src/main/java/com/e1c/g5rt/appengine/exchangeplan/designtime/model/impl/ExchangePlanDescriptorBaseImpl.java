/*
 * Abstract base for exchange plan design-time descriptors, adding content entries, indexes, lock
 * spaces and an optional data-conversion setting to a project element descriptor. Stored features
 * go through the reflective eGet and eSet calls, while the element kind and the handler owner are
 * fixed values from code. The feature- and operation-ID mapping methods tie this class's numbering
 * to the lock-space container and handler interfaces, and eInvoke dispatches the derived operation
 * numbers they return, so a call made through an interface's operation ID reaches the overrides
 * here.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.EntityLockingPackage;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.LockSpaceDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants;
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeG5ProjectType;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanContentElementDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanDescriptorBase;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.IExchangePlanAttributeDescriptor;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public abstract class ExchangePlanDescriptorBaseImpl
    extends ProjectElementDescriptorImpl
    implements ExchangePlanDescriptorBase
{
  protected ExchangePlanDescriptorBaseImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ExchangePlanPackage.Literals.EXCHANGE_PLAN_DESCRIPTOR_BASE;
  }

  @Override
  public EList<LockSpaceDescriptor> getLockSpaces() {
    // The literal comes from the entity-locking package because the feature belongs to
    // ILockSpaceContainer; the mapping methods below translate its ID.
    return (EList<LockSpaceDescriptor>)eGet(EntityLockingPackage.Literals.ILOCK_SPACE_CONTAINER__LOCK_SPACES, true);
  }

  @Override
  public EList<ExchangePlanContentElementDescriptor> getContent() {
    // Content and indexes are stored lists without setters and are edited in place.
    return (EList<ExchangePlanContentElementDescriptor>)eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_DESCRIPTOR_BASE__CONTENT, true);
  }

  @Override
  public EList<IndexDescriptor> getIndexes() {
    return (EList<IndexDescriptor>)eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_DESCRIPTOR_BASE__INDEXES, true);
  }

  @Override
  public DataConversionDescriptor getDataConversion() {
    return (DataConversionDescriptor)eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_DESCRIPTOR_BASE__DATA_CONVERSION, true);
  }

  @Override
  public void setDataConversion(DataConversionDescriptor newDataConversion) {
    // Marks the feature as set even for null; only unsetDataConversion clears the set state.
    eSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_DESCRIPTOR_BASE__DATA_CONVERSION, newDataConversion);
  }

  @Override
  public void unsetDataConversion() {
    eUnset(ExchangePlanPackage.Literals.EXCHANGE_PLAN_DESCRIPTOR_BASE__DATA_CONVERSION);
  }

  @Override
  public boolean isSetDataConversion() {
    return eIsSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_DESCRIPTOR_BASE__DATA_CONVERSION);
  }

  @Override
  public Term getProjectElementKind() {
    return ExchangePlanConstants.PROJECT_ELEMENT_KIND_TERM;
  }

  @Override
  public EList<IExchangePlanAttributeDescriptor> getAttributes() {
    // Throws on this class, also when reached reflectively as operation 6, so attribute lists come
    // only from a type that overrides it.
    throw new UnsupportedOperationException();
  }

  @Override
  public Class<? extends IG5ProjectType> getHandlersOwner() {
    // Fixed owner type of handlers, independent of any stored feature.
    return ExchangePlanNodeG5ProjectType.class;
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
    // Derived feature 5 maps to the container's feature 0; any other ID has no counterpart there
    // and yields -1.
    if (baseClass == ILockSpaceContainer.class) {
      switch (derivedFeatureID) {
        case 5: return 0;
        default: return -1;
      }
    }
    // Neither handler interface contributes structural features, so every ID maps to -1 for them.
    if (baseClass == ProjectElementWithRedefinableHandlers.class) {
      switch (derivedFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == ProjectElementWithAppointedHandlers.class) {
      switch (derivedFeatureID) {
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
    // Mirrors eBaseStructuralFeatureID: base 0 returns 5, and changing one side without the other
    // breaks reflective access to that feature.
    if (baseClass == ILockSpaceContainer.class) {
      switch (baseFeatureID) {
        case 0: return 5;
        default: return -1;
      }
    }
    if (baseClass == ProjectElementWithRedefinableHandlers.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == ProjectElementWithAppointedHandlers.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
    if (baseClass == ProjectElementDescriptor.class) {
      switch (baseOperationID) {
        // Operation 1 becomes 5, which eInvoke answers with getProjectElementKind; the other
        // operations of that interface keep the superclass mapping instead of -1.
        case 1: return 5;
        default: return super.eDerivedOperationID(baseOperationID, baseClass);
      }
    }
    if (baseClass == ILockSpaceContainer.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    if (baseClass == ProjectElementWithRedefinableHandlers.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    if (baseClass == ProjectElementWithAppointedHandlers.class) {
      switch (baseOperationID) {
        // Operation 4 becomes 7, which eInvoke answers with getHandlersOwner; the container and
        // redefinable-handlers interfaces map no operations.
        case 4: return 7;
        default: return -1;
      }
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
    // Only 5, 6 and 7 are handled here and other IDs pass to the superclass; the exception from
    // getAttributes is unchecked and so propagates unwrapped.
    switch (operationID) {
      case 5:
        return getProjectElementKind();
      case 6:
        return getAttributes();
      case 7:
        return getHandlersOwner();
    }
    return super.eInvoke(operationID, arguments);
  }

} //ExchangePlanDescriptorBaseImpl
