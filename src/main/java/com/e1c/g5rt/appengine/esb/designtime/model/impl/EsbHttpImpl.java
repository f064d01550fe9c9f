/*
 * Holds the design-time settings of one HTTP call node in an integration process model: its
 * identity, name, diagram position and size, description, metric hooks, and the request target,
 * credentials, method, response-code flag and request-preparation handler. No value lives in a
 * Java field. Every getter and setter passes a feature literal from IntegrationProcessPackage or
 * ProjectPackage to the reflective eGet, eSet, eUnset or eIsSet inherited from BmObject, which
 * holds the storage. The ID-mapping overrides translate between this class's feature and operation
 * numbers and the numbers local to each implemented interface, so that reflective access through
 * ISingleNamedElement or IEsbMeasurable reaches the right feature. eInvoke turns operation 0 into
 * a getNameTerm call.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbHttp;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.HttpMethod;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

@SuppressWarnings("all")
public class EsbHttpImpl extends BmObject implements EsbHttp {
  /**
   * The constructor is protected, so only subclasses or code in this package can create instances.
   * It sets no feature.
   */
  protected EsbHttpImpl() {
  }
  
  @Override
  protected EClass eStaticClass() {
    // Names the metaclass whose feature list gives meaning to the literals used by the accessors
    // and to the numeric IDs in the mapping methods below.
    return IntegrationProcessPackage.Literals.ESB_HTTP;
  }
  
  @Override
  protected int eStaticFeatureCount() {
    // Reports zero statically counted features, which matches the class having no feature fields;
    // all of its state is reached through the reflective calls in the accessors.
    return 0;
  }
  
  @Override
  public UUID getId() {
    // The true argument is the resolve flag of eGet, and every getter here passes it. The result
    // is cast without a check, so the stored value must be a UUID or null.
    return (UUID) this.eGet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, true);
  }
  
  @Override
  public void setId(final UUID newId) {
    this.eSet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, newId);
  }
  
  @Override
  public String getName() {
    return (String) this.eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
  }
  
  @Override
  public void setName(final String newName) {
    this.eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
  }
  
  @Override
  public int getX() {
    // The Integer returned by eGet is unboxed to int, so this getter relies on the feature
    // yielding a non-null Integer.
    return (Integer) this.eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, true);
  }
  
  @Override
  public void setX(final int newX) {
    // The primitive is boxed because eSet takes an Object; Y, width and height follow the same
    // pattern.
    this.eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, Integer.valueOf(newX));
  }
  
  @Override
  public void unsetX() {
    // X is an unsettable feature. After eUnset, isSetX reports false, which tells a value that was
    // never given apart from an explicit one such as 0.
    this.eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
  }
  
  @Override
  public boolean isSetX() {
    return this.eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
  }
  
  @Override
  public int getY() {
    return (Integer) this.eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, true);
  }
  
  @Override
  public void setY(final int newY) {
    this.eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, Integer.valueOf(newY));
  }
  
  @Override
  public void unsetY() {
    this.eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y);
  }
  
  @Override
  public boolean isSetY() {
    return this.eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y);
  }
  
  @Override
  public int getWidth() {
    return (Integer) this.eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, true);
  }
  
  @Override
  public void setWidth(final int newWidth) {
    this.eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, Integer.valueOf(newWidth));
  }
  
  @Override
  public void unsetWidth() {
    this.eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH);
  }
  
  @Override
  public boolean isSetWidth() {
    return this.eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH);
  }
  
  @Override
  public int getHeight() {
    return (Integer) this.eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, true);
  }
  
  @Override
  public void setHeight(final int newHeight) {
    this.eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, Integer.valueOf(newHeight));
  }
  
  @Override
  public void unsetHeight() {
    this.eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT);
  }
  
  @Override
  public boolean isSetHeight() {
    return this.eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT);
  }
  
  @Override
  public String getDescription() {
    return (String) this.eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, true);
  }
  
  @Override
  public void setDescription(final String newDescription) {
    this.eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, newDescription);
  }
  
  @Override
  public void unsetDescription() {
    this.eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
  }
  
  @Override
  public boolean isSetDescription() {
    return this.eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
  }
  
  @Override
  public EList<EsbUpdatingMetric> getUpdatingMetrics() {
    // This accessor is read-only: the metrics collection has no setter here, unlike the
    // single-valued metricsUpdate handler below.
    return (EList<EsbUpdatingMetric>) this.eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__UPDATING_METRICS, true);
  }
  
  @Override
  public BslHandler getMetricsUpdate() {
    return (BslHandler) this.eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, true);
  }
  
  @Override
  public void setMetricsUpdate(final BslHandler newMetricsUpdate) {
    this.eSet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, newMetricsUpdate);
  }
  
  @Override
  public DataBinding<String> getUri() {
    // The URI, username, password and method are stored as DataBinding values. Unlike
    // ignoreResponseCode, they have no unset or isSet pair, so this class offers no unset state
    // for them.
    return (DataBinding<String>) this.eGet(IntegrationProcessPackage.Literals.ESB_HTTP__URI, true);
  }
  
  @Override
  public void setUri(final DataBinding<String> newUri) {
    this.eSet(IntegrationProcessPackage.Literals.ESB_HTTP__URI, newUri);
  }
  
  @Override
  public DataBinding<String> getUsername() {
    return (DataBinding<String>) this.eGet(IntegrationProcessPackage.Literals.ESB_HTTP__USERNAME, true);
  }
  
  @Override
  public void setUsername(final DataBinding<String> newUsername) {
    this.eSet(IntegrationProcessPackage.Literals.ESB_HTTP__USERNAME, newUsername);
  }
  
  @Override
  public DataBinding<String> getPassword() {
    return (DataBinding<String>) this.eGet(IntegrationProcessPackage.Literals.ESB_HTTP__PASSWORD, true);
  }
  
  @Override
  public void setPassword(final DataBinding<String> newPassword) {
    this.eSet(IntegrationProcessPackage.Literals.ESB_HTTP__PASSWORD, newPassword);
  }
  
  @Override
  public DataBinding<HttpMethod> getMethod() {
    return (DataBinding<HttpMethod>) this.eGet(IntegrationProcessPackage.Literals.ESB_HTTP__METHOD, true);
  }
  
  @Override
  public void setMethod(final DataBinding<HttpMethod> newMethod) {
    this.eSet(IntegrationProcessPackage.Literals.ESB_HTTP__METHOD, newMethod);
  }
  
  @Override
  public DataBinding<Boolean> getIgnoreResponseCode() {
    return (DataBinding<Boolean>) this.eGet(IntegrationProcessPackage.Literals.ESB_HTTP__IGNORE_RESPONSE_CODE, true);
  }
  
  @Override
  public void setIgnoreResponseCode(final DataBinding<Boolean> newIgnoreResponseCode) {
    this.eSet(IntegrationProcessPackage.Literals.ESB_HTTP__IGNORE_RESPONSE_CODE, newIgnoreResponseCode);
  }
  
  @Override
  public void unsetIgnoreResponseCode() {
    // Puts the response-code flag back into the unset state; isSetIgnoreResponseCode then reports
    // false.
    this.eUnset(IntegrationProcessPackage.Literals.ESB_HTTP__IGNORE_RESPONSE_CODE);
  }
  
  @Override
  public boolean isSetIgnoreResponseCode() {
    return this.eIsSet(IntegrationProcessPackage.Literals.ESB_HTTP__IGNORE_RESPONSE_CODE);
  }
  
  @Override
  public BslHandler getOnPrepareRequest() {
    return (BslHandler) this.eGet(IntegrationProcessPackage.Literals.ESB_HTTP__ON_PREPARE_REQUEST, true);
  }
  
  @Override
  public void setOnPrepareRequest(final BslHandler newOnPrepareRequest) {
    this.eSet(IntegrationProcessPackage.Literals.ESB_HTTP__ON_PREPARE_REQUEST, newOnPrepareRequest);
  }
  
  @Override
  public Term getNameTerm() {
    // Converts the name to a Term. A null name yields Term.EMPTY instead of being passed on, and
    // any other name, for example "Send order", becomes Term.term("Send order").
    final String _name = this.getName();
    boolean _equals = _name == null;
    if (_equals) {
      return Term.EMPTY;
    }
    // Reads the name through eGet a second time rather than reusing _name.
    return Term.term(this.getName());
  }
  
  // Maps this class's feature IDs to those of the implemented interfaces.
  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    // INamedElement contributes no features, so every ID returns -1, which means "not a feature of
    // that interface".
    if (baseClass == INamedElement.class) {
      switch (derivedFeatureID) {
        default:
          return -1;
      }
    }
    // Class feature 1 is the name, which is feature 0 within ISingleNamedElement. Any other ID
    // yields -1.
    if (baseClass == ISingleNamedElement.class) {
      switch (derivedFeatureID) {
        case 1:
          return 0;
        default:
          return -1;
      }
    }
    // Class features 7 and 8 are numbered 0 and 1 inside IEsbMeasurable; for example, 8 maps to 1.
    if (baseClass == IEsbMeasurable.class) {
      switch (derivedFeatureID) {
        case 7:
          return 0;
        case 8:
          return 1;
        default:
          return -1;
      }
    }
    // Any other base class is handled by the inherited mapping.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }
  
  // Maps the implemented interfaces' feature IDs to this class's ones.
  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    if (baseClass == INamedElement.class) {
      switch (baseFeatureID) {
        default:
          return -1;
      }
    }
    // This is the inverse of the table above: ISingleNamedElement feature 0 is class feature 1. If
    // one table is changed without the other, reflective reads and writes through the interface
    // would reach different features.
    if (baseClass == ISingleNamedElement.class) {
      switch (baseFeatureID) {
        case 0:
          return 1;
        default:
          return -1;
      }
    }
    // IEsbMeasurable feature 0 becomes class feature 7 and feature 1 becomes 8, mirroring the 7→0
    // and 8→1 mapping in eBaseStructuralFeatureID.
    if (baseClass == IEsbMeasurable.class) {
      switch (baseFeatureID) {
        case 0:
          return 7;
        case 1:
          return 8;
        default:
          return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }
  
  @Override
  public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
    // Interface operations are mapped the same way. This class maps no operations from
    // INamedElement or IEsbMeasurable, so those return -1.
    if (baseClass == INamedElement.class) {
      switch (baseOperationID) {
        default:
          return -1;
      }
    }
    if (baseClass == ISingleNamedElement.class) {
      switch (baseOperationID) {
        // ISingleNamedElement operation 0 is class operation 0, the ID that eInvoke answers with
        // getNameTerm.
        case 0:
          return 0;
        default:
          return -1;
      }
    }
    if (baseClass == IEsbMeasurable.class) {
      switch (baseOperationID) {
        default:
          return -1;
      }
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }
  
  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case 0:
        // Operation 0 runs getNameTerm and ignores the arguments list.
        return this.getNameTerm();
      default:
        // Any other operation ID goes to the inherited dispatch.
        return super.eInvoke(operationID, arguments);
    }
  }
}
