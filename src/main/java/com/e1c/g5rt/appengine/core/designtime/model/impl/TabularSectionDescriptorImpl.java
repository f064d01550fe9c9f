package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

@SuppressWarnings("all")
public class TabularSectionDescriptorImpl extends BmObject implements TabularSectionDescriptor {
  protected TabularSectionDescriptorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ProjectPackage.Literals.TABULAR_SECTION_DESCRIPTOR;
  }

  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public UUID getId() {
    return (UUID) this.eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setId(final UUID newId) {
    this.eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public String getName() {
    return (String) this.eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setName(final String newName) {
    this.eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public boolean isFillOnCopy() {
    return (Boolean) this.eGet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setFillOnCopy(final boolean newFillOnCopy) {
    this.eSet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, newFillOnCopy);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  @SuppressWarnings("unchecked")
  public EList<RegularStorableAttributeDescriptor> getAttributes() {
    return (EList<RegularStorableAttributeDescriptor>) this.eGet(ProjectPackage.Literals.TABULAR_SECTION_DESCRIPTOR__ATTRIBUTES, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public Boolean getUseInFullTextSearch() {
    return (Boolean) this.eGet(ProjectPackage.Literals.TABULAR_SECTION_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setUseInFullTextSearch(final Boolean newUseInFullTextSearch) {
    this.eSet(ProjectPackage.Literals.TABULAR_SECTION_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  @SuppressWarnings("unchecked")
  public EList<IndexDescriptor> getIndexes() {
    return (EList<IndexDescriptor>) this.eGet(ProjectPackage.Literals.TABULAR_SECTION_DESCRIPTOR__INDEXES, true);
  }

  /**
   * <p>
   * Ограничение видимости
   * </p>
   */
  @Override
  public VisibilityScope getVisibilityScope() {
    return VisibilityScope.GLOBAL;
  }

  @Override
  public Term getNameTerm() {
    boolean _tripleEquals = (this.getName() == null);
    if (_tripleEquals) {
      return Term.EMPTY;
    }
    return Term.term(this.getName());
  }

  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    if (baseClass == INamedElement.class) {
      switch (derivedFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == ISingleNamedElement.class) {
      switch (derivedFeatureID) {
        case 1: return 0;
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityScope.class) {
      switch (derivedFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == IFillOnCopyItem.class) {
      switch (derivedFeatureID) {
        case 2: return 0;
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    if (baseClass == INamedElement.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == ISingleNamedElement.class) {
      switch (baseFeatureID) {
        case 0: return 1;
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityScope.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == IFillOnCopyItem.class) {
      switch (baseFeatureID) {
        case 0: return 2;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
    if (baseClass == INamedElement.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    if (baseClass == ISingleNamedElement.class) {
      switch (baseOperationID) {
        case 0: return 0;
        default: return -1;
      }
    }
    if (baseClass == IHaveVisibilityScope.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    if (baseClass == IFillOnCopyItem.class) {
      switch (baseOperationID) {
        default: return -1;
      }
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }

  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case 0:
        return this.getNameTerm();
      case 1:
        return this.getVisibilityScope();
      default:
        return super.eInvoke(operationID, arguments);
    }
  }
}
