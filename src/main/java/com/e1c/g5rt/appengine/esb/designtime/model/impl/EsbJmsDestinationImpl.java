/*
 * Holds the design-time settings of one JMS destination node in an integration process model: its
 * identity, name, diagram position and size, description, metric hooks, and connection settings
 * (channel type and name, host, port, credentials and recovery interval). The class declares no
 * fields. All state is kept by BmObject and reached through eGet, eSet, eUnset and eIsSet, each
 * called with a feature literal from IntegrationProcessPackage or ProjectPackage. Paired mapping
 * methods translate feature and operation IDs between the class and ISingleNamedElement,
 * IEsbMeasurable and INamedElement, and their tables must stay mirror images of each other.
 * eInvoke serves operation 0 by calling getNameTerm.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.esb.designtime.model.ChannelType;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbJmsDestination;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.threeten.bp.Duration;

@SuppressWarnings("all")
public class EsbJmsDestinationImpl extends BmObject implements EsbJmsDestination {
  /**
   * Because the constructor is protected, only subclasses or code in the same package can
   * instantiate this class. Nothing is assigned here.
   */
  protected EsbJmsDestinationImpl() {
  }
  
  @Override
  protected EClass eStaticClass() {
    // ESB_JMS_DESTINATION is the metaclass whose feature numbering the ID tables further down
    // follow.
    return IntegrationProcessPackage.Literals.ESB_JMS_DESTINATION;
  }
  
  @Override
  protected int eStaticFeatureCount() {
    // Reports zero statically counted features, consistent with there being no feature fields;
    // every accessor works through the reflective calls.
    return 0;
  }
  
  @Override
  public UUID getId() {
    // Passing true asks eGet to resolve, as every getter in this class does. The unchecked cast
    // requires the stored value to be a UUID or null.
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
    // The Integer from eGet is unboxed, so this getter depends on the feature yielding a non-null
    // Integer. Y, width and height behave the same way.
    return (Integer) this.eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, true);
  }
  
  @Override
  public void setX(final int newX) {
    // Integer.valueOf boxes the int because eSet accepts only an Object.
    this.eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, Integer.valueOf(newX));
  }
  
  @Override
  public void unsetX() {
    // Because X can be unset, eUnset followed by isSetX gives false. This separates "not given"
    // from an explicit coordinate of 0.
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
    // There is only a getter for the metrics collection; the class defines no setter for it.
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
  public ChannelType getChannelType() {
    // Unlike the other connection settings, the channel type is held as a plain ChannelType rather
    // than a DataBinding, and it is one of the two JMS settings here that can be unset.
    return (ChannelType) this.eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__CHANNEL_TYPE, true);
  }
  
  @Override
  public void setChannelType(final ChannelType newChannelType) {
    this.eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__CHANNEL_TYPE, newChannelType);
  }
  
  @Override
  public void unsetChannelType() {
    // Puts the channel type back into the unset state, so isSetChannelType reports false until a
    // new value is set.
    this.eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__CHANNEL_TYPE);
  }
  
  @Override
  public boolean isSetChannelType() {
    return this.eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__CHANNEL_TYPE);
  }
  
  @Override
  public DataBinding<String> getChannelName() {
    // The channel name, host, port, username and password have only a getter and a setter; none of
    // them has an unset or isSet pair.
    return (DataBinding<String>) this.eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__CHANNEL_NAME, true);
  }
  
  @Override
  public void setChannelName(final DataBinding<String> newChannelName) {
    this.eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__CHANNEL_NAME, newChannelName);
  }
  
  @Override
  public DataBinding<String> getHost() {
    return (DataBinding<String>) this.eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__HOST, true);
  }
  
  @Override
  public void setHost(final DataBinding<String> newHost) {
    this.eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__HOST, newHost);
  }
  
  @Override
  public DataBinding<BigDecimal> getPort() {
    // The port is a DataBinding over BigDecimal, so nothing at this level restricts it to a whole
    // number or to a valid port range.
    return (DataBinding<BigDecimal>) this.eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__PORT, true);
  }
  
  @Override
  public void setPort(final DataBinding<BigDecimal> newPort) {
    this.eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__PORT, newPort);
  }
  
  @Override
  public DataBinding<String> getUsername() {
    return (DataBinding<String>) this.eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__USERNAME, true);
  }
  
  @Override
  public void setUsername(final DataBinding<String> newUsername) {
    this.eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__USERNAME, newUsername);
  }
  
  @Override
  public DataBinding<String> getPassword() {
    return (DataBinding<String>) this.eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__PASSWORD, true);
  }
  
  @Override
  public void setPassword(final DataBinding<String> newPassword) {
    this.eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__PASSWORD, newPassword);
  }
  
  @Override
  public DataBinding<Duration> getRecoveryInterval() {
    // The recovery interval is a binding over the ThreeTen backport Duration (org.threeten.bp),
    // not java.time.Duration, so code that reads it works with that library's type.
    return (DataBinding<Duration>) this.eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__RECOVERY_INTERVAL, true);
  }
  
  @Override
  public void setRecoveryInterval(final DataBinding<Duration> newRecoveryInterval) {
    this.eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__RECOVERY_INTERVAL, newRecoveryInterval);
  }
  
  @Override
  public void unsetRecoveryInterval() {
    // Returns the recovery interval to the unset state; isSetRecoveryInterval then gives false.
    this.eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__RECOVERY_INTERVAL);
  }
  
  @Override
  public boolean isSetRecoveryInterval() {
    return this.eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_JMS__RECOVERY_INTERVAL);
  }
  
  @Override
  public Term getNameTerm() {
    // Converts the name to a Term. A null name short-circuits to Term.EMPTY. Otherwise the name is
    // read again and wrapped, so "Orders queue" becomes Term.term("Orders queue").
    final String _name = this.getName();
    boolean _equals = _name == null;
    if (_equals) {
      return Term.EMPTY;
    }
    return Term.term(this.getName());
  }
  
  // Maps this class's feature IDs to those of the implemented interfaces.
  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    // INamedElement has no features in this mapping, so every derived ID maps to -1.
    if (baseClass == INamedElement.class) {
      switch (derivedFeatureID) {
        default:
          return -1;
      }
    }
    // The name is class feature 1 and feature 0 of ISingleNamedElement. Any other ID gives -1.
    if (baseClass == ISingleNamedElement.class) {
      switch (derivedFeatureID) {
        case 1:
          return 0;
        default:
          return -1;
      }
    }
    // The two IEsbMeasurable features sit at class IDs 7 and 8 and are numbered 0 and 1 inside the
    // interface; for example, 7 maps to 0.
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
    // Any other base class is left to the inherited mapping.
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
    // This reverses the ISingleNamedElement row above, so base feature 0 becomes class feature 1.
    // Both tables must change together, or reflective access through the interface would reach a
    // different feature.
    if (baseClass == ISingleNamedElement.class) {
      switch (baseFeatureID) {
        case 0:
          return 1;
        default:
          return -1;
      }
    }
    // Base features 0 and 1 return to class IDs 7 and 8, undoing the mapping in
    // eBaseStructuralFeatureID.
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
    // No operation of INamedElement or IEsbMeasurable is mapped here, so both return -1.
    if (baseClass == INamedElement.class) {
      switch (baseOperationID) {
        default:
          return -1;
      }
    }
    if (baseClass == ISingleNamedElement.class) {
      switch (baseOperationID) {
        // ISingleNamedElement operation 0 stays 0, which eInvoke dispatches to getNameTerm.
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
        // The arguments list is not used for operation 0.
        return this.getNameTerm();
      default:
        // Any other ID falls back to the inherited eInvoke.
        return super.eInvoke(operationID, arguments);
    }
  }
}
