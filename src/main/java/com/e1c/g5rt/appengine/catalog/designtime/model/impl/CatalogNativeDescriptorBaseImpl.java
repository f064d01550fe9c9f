/*
 * Implements a catalog descriptor model object whose properties are all read and written
 * reflectively through eGet, eSet, eUnset and eIsSet, keyed by feature literals from
 * CatalogPackage and ProjectPackage. Several features and operations come from mixed-in interfaces
 * such as IIdentifiedElement and IHaveVisibilityProperty, so the ID translation methods map each
 * interface-local ID to this class's own feature or operation ID and back. Reflective calls made
 * with those IDs reach eInvoke, which dispatches them to the Java methods. setVisibilityScope and
 * getVisibilityScope convert between the VisibilityScope value and the VisibilityScopeEnum
 * property that is actually stored.
 */
package com.e1c.g5rt.appengine.catalog.designtime.model.impl;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControl;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogTypesOptionsDescriptor;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>own native catalog descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNativeDescriptorBaseImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNativeDescriptorBaseImpl#getVisibilityScopeProp <em>Visibility Scope Prop</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNativeDescriptorBaseImpl#getUserInterface <em>User Interface</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNativeDescriptorBaseImpl#getCreateOnBasis <em>Create On Basis</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNativeDescriptorBaseImpl#getDeletionMode <em>Deletion Mode</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNativeDescriptorBaseImpl#getTypeOptions <em>Type Options</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNativeDescriptorBaseImpl#getAccessControl <em>Access Control</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNativeDescriptorBaseImpl#getUseInFullTextSearch <em>Use In Full Text Search</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNativeDescriptorBaseImpl#getInputByString <em>Input By String</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNativeDescriptorBaseImpl#getPresentation <em>Presentation</em>}</li>
 * </ul>
 *
 */
public class CatalogNativeDescriptorBaseImpl extends CatalogDescriptorBaseImpl
    implements CatalogNativeDescriptorBase
{
  /**
   * Creates an instance of <em>own native catalog descriptor</em>'.
   */
  protected CatalogNativeDescriptorBaseImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    // Reflective access looks up features in the EClass returned here, and the subclass replaces
    // it with its own, so the same accessors work for both classes.
    return CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR_BASE;
  }

  @Override
  public UUID getId()
  {
    // The ID literal belongs to IIdentifiedElement, where its feature ID is 0; eGet resolves it
    // through eDerivedStructuralFeatureID, which turns that 0 into this class's feature 7.
    return (UUID)eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
  }

  @Override
  public void setId(UUID newId)
  {
    eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
  }

  @Override
  public VisibilityScopeEnum getVisibilityScopeProp()
  {
    // This is the stored form of visibility; getVisibilityScope and setVisibilityScope convert it
    // to and from VisibilityScope.
    return (VisibilityScopeEnum)eGet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, true);
  }

  @Override
  public void setVisibilityScopeProp(VisibilityScopeEnum newVisibilityScopeProp)
  {
    eSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, newVisibilityScopeProp);
  }

  @Override
  public void unsetVisibilityScopeProp()
  {
    // After eUnset, isSetVisibilityScopeProp reports false until the next setVisibilityScopeProp
    // or setVisibilityScope call.
    eUnset(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
  }

  @Override
  public boolean isSetVisibilityScopeProp()
  {
    return eIsSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
  }

  @Override
  public ObjectEntityInterfaceDescriptor getUserInterface()
  {
    // The user interface feature is mapped to local feature 9; it is also returned by reflective
    // operation 8 in eInvoke.
    return (ObjectEntityInterfaceDescriptor)eGet(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE, true);
  }

  @Override
  public void setUserInterface(ObjectEntityInterfaceDescriptor newUserInterface)
  {
    eSet(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE, newUserInterface);
  }

  @Override
  public void unsetUserInterface()
  {
    eUnset(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE);
  }

  @Override
  public boolean isSetUserInterface()
  {
    return eIsSet(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE);
  }

  @SuppressWarnings("unchecked")
  @Override
  public EList<IG5Type> getCreateOnBasis()
  {
    // Only a getter is defined for this many-valued feature; the feature is translated from
    // ICreateOnBasisTarget's 0 to local 10.
    return (EList<IG5Type>)eGet(ProjectPackage.Literals.ICREATE_ON_BASIS_TARGET__CREATE_ON_BASIS, true);
  }

  @Override
  public DeletionMode getDeletionMode()
  {
    // The deletion mode comes from ISupportsDeletionMode and is mapped to local feature 11; it has
    // unset and isSet companions like visibility.
    return (DeletionMode)eGet(ProjectPackage.Literals.ISUPPORTS_DELETION_MODE__DELETION_MODE, true);
  }

  @Override
  public void setDeletionMode(DeletionMode newDeletionMode)
  {
    eSet(ProjectPackage.Literals.ISUPPORTS_DELETION_MODE__DELETION_MODE, newDeletionMode);
  }

  @Override
  public void unsetDeletionMode()
  {
    eUnset(ProjectPackage.Literals.ISUPPORTS_DELETION_MODE__DELETION_MODE);
  }

  @Override
  public boolean isSetDeletionMode()
  {
    return eIsSet(ProjectPackage.Literals.ISUPPORTS_DELETION_MODE__DELETION_MODE);
  }

  @Override
  public CatalogTypesOptionsDescriptor getTypeOptions()
  {
    // Type options, access control, full-text search, input-by-string and presentation are this
    // class's own features, so they have no entries in the translation tables.
    return (CatalogTypesOptionsDescriptor)eGet(CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS, true);
  }

  @Override
  public void setTypeOptions(CatalogTypesOptionsDescriptor newTypeOptions)
  {
    eSet(CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR_BASE__TYPE_OPTIONS, newTypeOptions);
  }

  @Override
  public CatalogAccessControl getAccessControl()
  {
    return (CatalogAccessControl)eGet(CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL, true);
  }

  @Override
  public void setAccessControl(CatalogAccessControl newAccessControl)
  {
    eSet(CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR_BASE__ACCESS_CONTROL, newAccessControl);
  }

  @Override
  public Boolean getUseInFullTextSearch()
  {
    // The cast is to boxed Boolean, so a null value from eGet passes through to the caller instead
    // of failing on unboxing.
    return (Boolean)eGet(CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR_BASE__USE_IN_FULL_TEXT_SEARCH, true);
  }

  @Override
  public void setUseInFullTextSearch(Boolean newUseInFullTextSearch)
  {
    eSet(CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR_BASE__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
  }

  @SuppressWarnings("unchecked")
  @Override
  public EList<AttributeName> getInputByString()
  {
    // Like create-on-basis, this many-valued list of attribute names has only a getter.
    return (EList<AttributeName>)eGet(CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR_BASE__INPUT_BY_STRING, true);
  }

  @Override
  public AttributeName getPresentation()
  {
    return (AttributeName)eGet(CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR_BASE__PRESENTATION, true);
  }

  @Override
  public void setPresentation(AttributeName newPresentation)
  {
    eSet(CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR_BASE__PRESENTATION, newPresentation);
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions()
  {
    // The result is a fixed list of three project type classes. The raw and unchecked suppressions
    // cover the generic type that Lists.of infers. Reflective operation 10, which is
    // ITypeOptionsHolder's operation 0, reaches this method.
    return Lists.of(
        CatalogObjectG5ProjectType.class,
        CatalogG5ProjectType.class,
        ProjectItemTabularSectionRowG5ProjectType.class);
  }

  @Override
  public void setVisibilityScope(final VisibilityScope scope)
  {
    // LOCAL and TYPE are rejected. SUBSYSTEM, PROJECT and GLOBAL store IN_SUBSYSTEM, IN_PROJECT
    // and GLOBAL. Any other value, including null, fails every equality check and leaves the
    // property unchanged. For example, a null scope is not equal to LOCAL or TYPE, so it enters
    // the first branch and then matches nothing.
    if (!Objects.equal(scope, VisibilityScope.LOCAL) && !Objects.equal(scope, VisibilityScope.TYPE)) {
      final boolean isSubsystem = Objects.equal(scope, VisibilityScope.SUBSYSTEM);
      if (isSubsystem) {
        this.setVisibilityScopeProp(VisibilityScopeEnum.IN_SUBSYSTEM);
      } else {
        final boolean isProject = Objects.equal(scope, VisibilityScope.PROJECT);
        if (isProject) {
          this.setVisibilityScopeProp(VisibilityScopeEnum.IN_PROJECT);
        } else {
          final boolean isGlobal = Objects.equal(scope, VisibilityScope.GLOBAL);
          if (isGlobal) {
            this.setVisibilityScopeProp(VisibilityScopeEnum.GLOBAL);
          }
        }
      }
    } else {
      // Throws without a message, for the LOCAL and TYPE scopes only.
      throw new IllegalArgumentException();
    }
  }

  @Override
  public VisibilityScope getVisibilityScope()
  {
    // A null property or IN_SUBSYSTEM reads as SUBSYSTEM, and IN_PROJECT reads as PROJECT. So
    // setVisibilityScope(PROJECT) followed by getVisibilityScope() returns PROJECT, and SUBSYSTEM
    // and GLOBAL also round-trip.
    if ((!Objects.equal(this.getVisibilityScopeProp(), null)) && (!Objects.equal(this.getVisibilityScopeProp(), VisibilityScopeEnum.IN_SUBSYSTEM))) {
      final VisibilityScopeEnum visibilityScopeProp = this.getVisibilityScopeProp();
      final boolean isProject = Objects.equal(visibilityScopeProp, VisibilityScopeEnum.IN_PROJECT);
      if (isProject) {
        return VisibilityScope.PROJECT;
      }
      // Any enum value other than IN_PROJECT, once null and IN_SUBSYSTEM are excluded, reads as
      // GLOBAL.
      return VisibilityScope.GLOBAL;
    }
    return VisibilityScope.SUBSYSTEM;
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
  {
    // Translates a local feature ID into the feature ID inside baseClass, or -1 if that interface
    // does not own it. For example, local 8 with IHaveVisibilityProperty gives 0. Interfaces with
    // only a default case contribute no features here.
    if (baseClass == IIdentifiedElement.class)
    {
      switch (derivedFeatureID)
      {
        case 7: return 0;
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityScope.class)
    {
      switch (derivedFeatureID)
      {
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityProperty.class)
    {
      switch (derivedFeatureID)
      {
        case 8: return 0;
        default: return -1;
      }
    }
    if (baseClass == NativeProjectElementDescriptor.class)
    {
      switch (derivedFeatureID)
      {
        default: return -1;
      }
    }
    if (baseClass == IClientEntity.class)
    {
      switch (derivedFeatureID)
      {
        default: return -1;
      }
    }
    if (baseClass == IClientObjectEntity.class)
    {
      switch (derivedFeatureID)
      {
        case 9: return 0;
        default: return -1;
      }
    }
    if (baseClass == ITypeOptionsHolder.class)
    {
      switch (derivedFeatureID)
      {
        default: return -1;
      }
    }
    if (baseClass == ICreateOnBasisTarget.class)
    {
      switch (derivedFeatureID)
      {
        case 10: return 0;
        default: return -1;
      }
    }
    if (baseClass == ISupportsDeletionMode.class)
    {
      switch (derivedFeatureID)
      {
        case 11: return 0;
        default: return -1;
      }
    }
    // Classes not listed here are left to the superclass tables.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
  {
    // This is the inverse of eBaseStructuralFeatureID. The pairs (0 and 7, 0 and 8, 0 and 9, 0 and
    // 10, 0 and 11) must match in both methods, or reflective get and set calls reach the wrong
    // slot.
    if (baseClass == IIdentifiedElement.class)
    {
      switch (baseFeatureID)
      {
        case 0: return 7;
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityScope.class)
    {
      switch (baseFeatureID)
      {
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityProperty.class)
    {
      switch (baseFeatureID)
      {
        case 0: return 8;
        default: return -1;
      }
    }
    if (baseClass == NativeProjectElementDescriptor.class)
    {
      switch (baseFeatureID)
      {
        default: return -1;
      }
    }
    if (baseClass == IClientEntity.class)
    {
      switch (baseFeatureID)
      {
        default: return -1;
      }
    }
    if (baseClass == IClientObjectEntity.class)
    {
      switch (baseFeatureID)
      {
        case 0: return 9;
        default: return -1;
      }
    }
    if (baseClass == ITypeOptionsHolder.class)
    {
      switch (baseFeatureID)
      {
        default: return -1;
      }
    }
    if (baseClass == ICreateOnBasisTarget.class)
    {
      switch (baseFeatureID)
      {
        case 0: return 10;
        default: return -1;
      }
    }
    if (baseClass == ISupportsDeletionMode.class)
    {
      switch (baseFeatureID)
      {
        case 0: return 11;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
  {
    // Maps interface operation IDs to local operation IDs: IHaveVisibilityProperty's 0 and 1
    // become 6 and 7, IClientEntity's 0 becomes 8, and ITypeOptionsHolder's 0 becomes 10. These
    // local IDs must equal the cases in eInvoke.
    if (baseClass == IIdentifiedElement.class)
    {
      switch (baseOperationID)
      {
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityScope.class)
    {
      switch (baseOperationID)
      {
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityProperty.class)
    {
      switch (baseOperationID)
      {
        case 0: return 6;
        case 1: return 7;
        default: return -1;
      }
    }
    if (baseClass == NativeProjectElementDescriptor.class)
    {
      switch (baseOperationID)
      {
        default: return -1;
      }
    }
    if (baseClass == IClientEntity.class)
    {
      switch (baseOperationID)
      {
        case 0: return 8;
        default: return -1;
      }
    }
    if (baseClass == IClientObjectEntity.class)
    {
      switch (baseOperationID)
      {
        default: return -1;
      }
    }
    if (baseClass == ITypeOptionsHolder.class)
    {
      switch (baseOperationID)
      {
        case 0: return 10;
        default: return -1;
      }
    }
    if (baseClass == ICreateOnBasisTarget.class)
    {
      switch (baseOperationID)
      {
        default: return -1;
      }
    }
    if (baseClass == ISupportsDeletionMode.class)
    {
      switch (baseOperationID)
      {
        default: return -1;
      }
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }

  @Override
  public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
  {
    // Operation 6 sets the scope and returns null, 7 returns the scope, 8 returns the user
    // interface, and 10 returns the supported type classes. Every other ID, including 9, goes to
    // the superclass.
    switch (operationID)
    {
      case 6:
        // A first argument that is not a VisibilityScope causes a ClassCastException here; a null
        // first argument reaches setVisibilityScope, which leaves the property unchanged.
        setVisibilityScope((VisibilityScope)arguments.get(0));
        return null;
      case 7:
        return getVisibilityScope();
      case 8:
        return getUserInterface();
      case 10:
        return getTypesSupportedOptions();
    }
    return super.eInvoke(operationID, arguments);
  }

} //CatalogNativeDescriptorBaseImpl
