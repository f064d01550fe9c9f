/*
 * Describes the code attribute of an exchange plan at design time as an EMF model object.
 * Presentation, length and the full-text-search flag are read and written reflectively through
 * eGet and eSet with the package's feature literals. The identifier, name term, type set,
 * read-only flag and visibility scope are fixed values returned by code and are not stored. The
 * feature-ID mapping methods translate between this class's numbering and the mixin interfaces'
 * numbering, and eInvoke routes reflective operation calls by number to the same getters, so both
 * paths must agree with the package's numbering.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadata;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.CodeAttributeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class CodeAttributeDescriptorImpl
    extends ENamedElementImpl
    implements CodeAttributeDescriptor
{
  protected CodeAttributeDescriptorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ExchangePlanPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR;
  }

  @Override
  public Localizable getPresentation() {
    return (Localizable)eGet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, true);
  }

  @Override
  public void setPresentation(Localizable newPresentation) {
    eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, newPresentation);
  }

  @Override
  public int getLength() {
    // The stored value comes back boxed and is unboxed on return, so the feature must hold a value
    // for this to return normally.
    return (Integer)eGet(ExchangePlanPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__LENGTH, true);
  }

  @Override
  public void setLength(int newLength) {
    eSet(ExchangePlanPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__LENGTH, newLength);
  }

  @Override
  public Boolean getUseInFullTextSearch() {
    return (Boolean)eGet(ExchangePlanPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, true);
  }

  @Override
  public void setUseInFullTextSearch(Boolean newUseInFullTextSearch) {
    eSet(ExchangePlanPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
  }

  /**
   * Always the string type set; no stored feature, not even the length, changes it.
   */
  @Override
  public G5TypeSet getTypeNames() {
    return StringG5Type.typeSet();
  }

  @Override
  public UUID getId() {
    return CodeAttributeMetadata.CODE_ATTR_UUID;
  }

  @Override
  public Term getNameTerm() {
    return CodeAttributeMetadata.CODE_ATTR_NAME;
  }

  @Override
  public boolean isReadOnly() {
    return false;
  }

  @Override
  public boolean isStandard() {
    // The check is on the actual runtime instance, so a subclass that also implements
    // IRegularAttributeDescriptor reports false.
    return ! (this instanceof IRegularAttributeDescriptor);
  }

  @Override
  public VisibilityScope getVisibilityScope() {
    return VisibilityScope.GLOBAL;
  }

  @Override
  public String toString() {
    // Uses the English form of the name term, so a name whose English form is X and a type set
    // printing as T give "X : T".
    var name = getNameTerm().en();
    var type = getTypeNames();
    return name + " : " + type;
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
    // The visibility-scope mixin contributes no structural feature, so every ID maps to -1; the
    // scope is reachable only as operation 3 through eInvoke.
    if (baseClass == IHaveVisibilityScope.class) {
      switch (derivedFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == IAttributeUiInfoDescriptor.class) {
      // Feature 0 of IAttributeUiInfoDescriptor is also feature 0 here, so the mapping is the
      // identity for that single ID.
      switch (derivedFeatureID) {
        case 0: return 0;
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
    // Inverse of eBaseStructuralFeatureID; the two must stay symmetric or reflective access
    // through an interface feature lands on the wrong slot.
    if (baseClass == IHaveVisibilityScope.class) {
      switch (baseFeatureID) {
        default: return -1;
      }
    }
    if (baseClass == IAttributeUiInfoDescriptor.class) {
      switch (baseFeatureID) {
        case 0: return 0;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
    // IDs not listed here, such as 0, 1, 5 and 6, fall through to the superclass; boolean results
    // are boxed into the returned Object.
    switch (operationID) {
      case 2:
        return isStandard();
      case 3:
        return getVisibilityScope();
      case 4:
        return toString();
      case 7:
        return isReadOnly();
      case 8:
        return getTypeNames();
      case 9:
        return getId();
      case 10:
        return getNameTerm();
    }
    return super.eInvoke(operationID, arguments);
  }

} //CodeAttributeDescriptorImpl
