/*
 * Holds the design-time settings for reading from a Kafka topic as a reflective EMF model object.
 * Each getter and setter forwards to eGet, eSet, eUnset or eIsSet with a feature literal from
 * IntegrationProcessPackage, so the values live in the BmObject feature storage rather than in
 * Java fields. The features come in layers: identity and name, schema box geometry and
 * description, the metrics list and its update handler, the connection settings under
 * ABSTRACT_ESB_KAFKA literals, and the consumer settings under ESB_KAFKA_SOURCE literals. The
 * feature-ID and operation-ID translation methods map this class's numbering to that of the
 * mixed-in named and measurable interfaces, and eInvoke routes the single mapped operation to
 * getNameTerm.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.esb.designtime.model.AutoOffsetReset;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbKafkaSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.IEsbMeasurable;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.SaslMechanism;
import com.e1c.g5rt.appengine.esb.designtime.model.SecurityProtocol;
import com.e1c.g5rt.appengine.esb.designtime.model.SerializationKind;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.threeten.bp.Duration;

/**
 * Suppresses the unchecked-cast warnings produced by the generic accessors below, which narrow the
 * Object returned by eGet to EList or DataBinding types that the cast cannot verify at run time.
 */
@SuppressWarnings("all")
public class EsbKafkaSourceImpl extends BmObject implements EsbKafkaSource {
  /**
   * Protected, so only subclasses and code in this package can create instances; it sets nothing,
   * because no feature has a Java field to initialise.
   */
  protected EsbKafkaSourceImpl() {
  }
  
  /**
   * Names the EClass that every feature literal below must belong to, either directly or through a
   * supertype, since the reflective calls look features up against this class.
   */
  @Override
  protected EClass eStaticClass() {
    return IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE;
  }
  
  /**
   * Returning 0 declares that no feature is served from generated static slots, so every accessor
   * in this class has to go through the reflective calls with a feature literal.
   */
  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }
  
  /**
   * The true argument asks eGet to resolve proxies before returning. The id, like the name, host
   * and metrics handler, has no unset/isSet pair in this class, so the only way to clear it is to
   * set null.
   */
  @Override
  public UUID getId() {
    return (UUID)eGet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, true);
  }
  
  @Override
  public void setId(final UUID newId) {
    eSet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, newId);
  }
  
  @Override
  public String getName() {
    return (java.lang.String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
  }
  
  @Override
  public void setName(final String newName) {
    eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
  }
  
  /**
   * The Integer result is unboxed to int, so this depends on eGet returning the attribute's
   * default for a primitive int feature when nothing is stored, which is how EMF treats unset
   * primitive attributes.
   */
  @Override
  public int getX() {
    return (java.lang.Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, true);
  }
  
  @Override
  public void setX(final int newX) {
    eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, newX);
  }
  
  /**
   * Differs from setX(0): unsetting returns the feature to the not-set state, so isSetX then
   * reports false while getX still yields the default. After setX(0), isSetX reports true even
   * though the value read back is the same.
   */
  @Override
  public void unsetX() {
    eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
  }
  
  @Override
  public boolean isSetX() {
    return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
  }
  
  /**
   * Y, width and height repeat the four-method pattern of X, each bound to its own
   * IESB_SCHEMA_ELEMENT literal; a getter and its setter must use the same literal or values are
   * written to one feature and read from another.
   */
  @Override
  public int getY() {
    return (java.lang.Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, true);
  }
  
  @Override
  public void setY(final int newY) {
    eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, newY);
  }
  
  @Override
  public void unsetY() {
    eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y);
  }
  
  @Override
  public boolean isSetY() {
    return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y);
  }
  
  @Override
  public int getWidth() {
    return (java.lang.Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, true);
  }
  
  @Override
  public void setWidth(final int newWidth) {
    eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, newWidth);
  }
  
  @Override
  public void unsetWidth() {
    eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH);
  }
  
  @Override
  public boolean isSetWidth() {
    return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH);
  }
  
  @Override
  public int getHeight() {
    return (java.lang.Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, true);
  }
  
  @Override
  public void setHeight(final int newHeight) {
    eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, newHeight);
  }
  
  @Override
  public void unsetHeight() {
    eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT);
  }
  
  @Override
  public boolean isSetHeight() {
    return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT);
  }
  
  /**
   * The description is an unsettable string: isSetDescription separates a value that was
   * explicitly stored from one that was never assigned or was removed by unsetDescription.
   */
  @Override
  public String getDescription() {
    return (java.lang.String)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, true);
  }
  
  @Override
  public void setDescription(final String newDescription) {
    eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, newDescription);
  }
  
  @Override
  public void unsetDescription() {
    eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
  }
  
  @Override
  public boolean isSetDescription() {
    return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION);
  }
  
  /**
   * Many-valued features are read as the feature's own list, which is standard EMF behaviour, so
   * metrics are added or removed through this list; the class offers no setter for it.
   */
  @Override
  public EList<EsbUpdatingMetric> getUpdatingMetrics() {
    return (org.eclipse.emf.common.util.EList<com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric>)eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__UPDATING_METRICS, true);
  }
  
  /**
   * The handler is a single reference without an unset pair. setMetricsUpdate(null) is therefore
   * the only way to detach it.
   */
  @Override
  public BslHandler getMetricsUpdate() {
    return (com.e1c.g5rt.appengine.core.designtime.model.BslHandler)eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, true);
  }
  
  @Override
  public void setMetricsUpdate(final BslHandler newMetricsUpdate) {
    eSet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, newMetricsUpdate);
  }
  
  /**
   * From here to the request timeout, the literals belong to ABSTRACT_ESB_KAFKA, so these
   * connection features come from a shared supertype and not from this class itself. Host alone
   * among them has no unset/isSet pair.
   */
  @Override
  public DataBinding<String> getHost() {
    return (com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding<java.lang.String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__HOST, true);
  }
  
  @Override
  public void setHost(final DataBinding<String> newHost) {
    eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__HOST, newHost);
  }
  
  /**
   * The port is a DataBinding over BigDecimal, so no integer type or range is enforced here; any
   * limits such as 1 to 65535 would have to be checked by whatever consumes the binding.
   */
  @Override
  public DataBinding<BigDecimal> getPort() {
    return (com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding<java.math.BigDecimal>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PORT, true);
  }
  
  @Override
  public void setPort(final DataBinding<BigDecimal> newPort) {
    eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PORT, newPort);
  }
  
  @Override
  public void unsetPort() {
    eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PORT);
  }
  
  @Override
  public boolean isSetPort() {
    return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PORT);
  }
  
  /**
   * For enum features, unsetting makes the getter yield the feature's default literal while isSet
   * reports false. This lets callers tell an explicit choice from an untouched one even when both
   * read back the same literal.
   */
  @Override
  public SecurityProtocol getSecurityProtocol() {
    return (com.e1c.g5rt.appengine.esb.designtime.model.SecurityProtocol)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__SECURITY_PROTOCOL, true);
  }
  
  @Override
  public void setSecurityProtocol(final SecurityProtocol newSecurityProtocol) {
    eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__SECURITY_PROTOCOL, newSecurityProtocol);
  }
  
  @Override
  public void unsetSecurityProtocol() {
    eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__SECURITY_PROTOCOL);
  }
  
  @Override
  public boolean isSetSecurityProtocol() {
    return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__SECURITY_PROTOCOL);
  }
  
  /**
   * The SASL mechanism is stored independently of the security protocol; this class does not tie
   * one to the other, so any combination can be stored.
   */
  @Override
  public SaslMechanism getSaslMechanism() {
    return (com.e1c.g5rt.appengine.esb.designtime.model.SaslMechanism)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__SASL_MECHANISM, true);
  }
  
  @Override
  public void setSaslMechanism(final SaslMechanism newSaslMechanism) {
    eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__SASL_MECHANISM, newSaslMechanism);
  }
  
  @Override
  public void unsetSaslMechanism() {
    eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__SASL_MECHANISM);
  }
  
  @Override
  public boolean isSetSaslMechanism() {
    return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__SASL_MECHANISM);
  }
  
  /**
   * The username, password, trust-store path and trust-store password each use the same
   * get/set/unset/isSet quartet over a DataBinding of String, each tied to its own
   * ABSTRACT_ESB_KAFKA literal.
   */
  @Override
  public DataBinding<String> getUsername() {
    return (com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding<java.lang.String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__USERNAME, true);
  }
  
  @Override
  public void setUsername(final DataBinding<String> newUsername) {
    eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__USERNAME, newUsername);
  }
  
  @Override
  public void unsetUsername() {
    eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__USERNAME);
  }
  
  @Override
  public boolean isSetUsername() {
    return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__USERNAME);
  }
  
  @Override
  public DataBinding<String> getPassword() {
    return (com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding<java.lang.String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PASSWORD, true);
  }
  
  @Override
  public void setPassword(final DataBinding<String> newPassword) {
    eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PASSWORD, newPassword);
  }
  
  @Override
  public void unsetPassword() {
    eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PASSWORD);
  }
  
  @Override
  public boolean isSetPassword() {
    return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PASSWORD);
  }
  
  @Override
  public DataBinding<String> getTrustedCertificateStorePath() {
    return (com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding<java.lang.String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PATH, true);
  }
  
  @Override
  public void setTrustedCertificateStorePath(final DataBinding<String> newTrustedCertificateStorePath) {
    eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PATH, newTrustedCertificateStorePath);
  }
  
  @Override
  public void unsetTrustedCertificateStorePath() {
    eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PATH);
  }
  
  @Override
  public boolean isSetTrustedCertificateStorePath() {
    return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PATH);
  }
  
  @Override
  public DataBinding<String> getTrustedCertificateStorePassword() {
    return (com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding<java.lang.String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PASSWORD, true);
  }
  
  @Override
  public void setTrustedCertificateStorePassword(final DataBinding<String> newTrustedCertificateStorePassword) {
    eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PASSWORD, newTrustedCertificateStorePassword);
  }
  
  @Override
  public void unsetTrustedCertificateStorePassword() {
    eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PASSWORD);
  }
  
  @Override
  public boolean isSetTrustedCertificateStorePassword() {
    return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PASSWORD);
  }
  
  /**
   * The client id and topic are likewise string bindings whose unset state is distinct from a
   * binding that holds an empty value.
   */
  @Override
  public DataBinding<String> getClientId() {
    return (com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding<java.lang.String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__CLIENT_ID, true);
  }
  
  @Override
  public void setClientId(final DataBinding<String> newClientId) {
    eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__CLIENT_ID, newClientId);
  }
  
  @Override
  public void unsetClientId() {
    eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__CLIENT_ID);
  }
  
  @Override
  public boolean isSetClientId() {
    return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__CLIENT_ID);
  }
  
  @Override
  public DataBinding<String> getTopic() {
    return (com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding<java.lang.String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TOPIC, true);
  }
  
  @Override
  public void setTopic(final DataBinding<String> newTopic) {
    eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TOPIC, newTopic);
  }
  
  @Override
  public void unsetTopic() {
    eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TOPIC);
  }
  
  @Override
  public boolean isSetTopic() {
    return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TOPIC);
  }
  
  /**
   * The timeouts and intervals use the threetenbp Duration type inside the binding, so callers
   * must supply that library's Duration rather than java.time.Duration.
   */
  @Override
  public DataBinding<Duration> getRequestTimeout() {
    return (com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding<org.threeten.bp.Duration>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__REQUEST_TIMEOUT, true);
  }
  
  @Override
  public void setRequestTimeout(final DataBinding<Duration> newRequestTimeout) {
    eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__REQUEST_TIMEOUT, newRequestTimeout);
  }
  
  @Override
  public void unsetRequestTimeout() {
    eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__REQUEST_TIMEOUT);
  }
  
  @Override
  public boolean isSetRequestTimeout() {
    return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__REQUEST_TIMEOUT);
  }
  
  /**
   * From here on the literals are ESB_KAFKA_SOURCE features, declared on this class rather than
   * inherited from the shared Kafka supertype; they are the consumer-side settings.
   */
  @Override
  public AutoOffsetReset getAutoOffsetReset() {
    return (com.e1c.g5rt.appengine.esb.designtime.model.AutoOffsetReset)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__AUTO_OFFSET_RESET, true);
  }
  
  @Override
  public void setAutoOffsetReset(final AutoOffsetReset newAutoOffsetReset) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__AUTO_OFFSET_RESET, newAutoOffsetReset);
  }
  
  @Override
  public void unsetAutoOffsetReset() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__AUTO_OFFSET_RESET);
  }
  
  @Override
  public boolean isSetAutoOffsetReset() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__AUTO_OFFSET_RESET);
  }
  
  /**
   * The consumer count is a BigDecimal binding, so fractional or negative numbers can be stored;
   * this class performs no range validation.
   */
  @Override
  public DataBinding<BigDecimal> getConsumersCount() {
    return (com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding<java.math.BigDecimal>)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__CONSUMERS_COUNT, true);
  }
  
  @Override
  public void setConsumersCount(final DataBinding<BigDecimal> newConsumersCount) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__CONSUMERS_COUNT, newConsumersCount);
  }
  
  @Override
  public void unsetConsumersCount() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__CONSUMERS_COUNT);
  }
  
  @Override
  public boolean isSetConsumersCount() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__CONSUMERS_COUNT);
  }
  
  /**
   * The auto-commit interval and session timeout are independent Duration bindings. No ordering
   * between them, such as one having to be shorter than the other, is checked here.
   */
  @Override
  public DataBinding<Duration> getAutoCommitInterval() {
    return (com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding<org.threeten.bp.Duration>)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__AUTO_COMMIT_INTERVAL, true);
  }
  
  @Override
  public void setAutoCommitInterval(final DataBinding<Duration> newAutoCommitInterval) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__AUTO_COMMIT_INTERVAL, newAutoCommitInterval);
  }
  
  @Override
  public void unsetAutoCommitInterval() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__AUTO_COMMIT_INTERVAL);
  }
  
  @Override
  public boolean isSetAutoCommitInterval() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__AUTO_COMMIT_INTERVAL);
  }
  
  @Override
  public DataBinding<Duration> getSessionTimeout() {
    return (com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding<org.threeten.bp.Duration>)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__SESSION_TIMEOUT, true);
  }
  
  @Override
  public void setSessionTimeout(final DataBinding<Duration> newSessionTimeout) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__SESSION_TIMEOUT, newSessionTimeout);
  }
  
  @Override
  public void unsetSessionTimeout() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__SESSION_TIMEOUT);
  }
  
  @Override
  public boolean isSetSessionTimeout() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__SESSION_TIMEOUT);
  }
  
  /**
   * Both fetch-size limits are BigDecimal bindings and are not compared with each other, so a
   * partition limit larger than the overall limit is stored as given.
   */
  @Override
  public DataBinding<BigDecimal> getMaximumFetchSize() {
    return (com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding<java.math.BigDecimal>)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__MAXIMUM_FETCH_SIZE, true);
  }
  
  @Override
  public void setMaximumFetchSize(final DataBinding<BigDecimal> newMaximumFetchSize) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__MAXIMUM_FETCH_SIZE, newMaximumFetchSize);
  }
  
  @Override
  public void unsetMaximumFetchSize() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__MAXIMUM_FETCH_SIZE);
  }
  
  @Override
  public boolean isSetMaximumFetchSize() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__MAXIMUM_FETCH_SIZE);
  }
  
  @Override
  public DataBinding<BigDecimal> getMaximumPartitionFetchSize() {
    return (com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding<java.math.BigDecimal>)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__MAXIMUM_PARTITION_FETCH_SIZE, true);
  }
  
  @Override
  public void setMaximumPartitionFetchSize(final DataBinding<BigDecimal> newMaximumPartitionFetchSize) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__MAXIMUM_PARTITION_FETCH_SIZE, newMaximumPartitionFetchSize);
  }
  
  @Override
  public void unsetMaximumPartitionFetchSize() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__MAXIMUM_PARTITION_FETCH_SIZE);
  }
  
  @Override
  public boolean isSetMaximumPartitionFetchSize() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__MAXIMUM_PARTITION_FETCH_SIZE);
  }
  
  /**
   * The value and key deserializers share the SerializationKind enum but are separate features, so
   * changing or unsetting one leaves the other untouched.
   */
  @Override
  public SerializationKind getValueDeserializer() {
    return (com.e1c.g5rt.appengine.esb.designtime.model.SerializationKind)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__VALUE_DESERIALIZER, true);
  }
  
  @Override
  public void setValueDeserializer(final SerializationKind newValueDeserializer) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__VALUE_DESERIALIZER, newValueDeserializer);
  }
  
  @Override
  public void unsetValueDeserializer() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__VALUE_DESERIALIZER);
  }
  
  @Override
  public boolean isSetValueDeserializer() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__VALUE_DESERIALIZER);
  }
  
  @Override
  public SerializationKind getKeyDeserializer() {
    return (com.e1c.g5rt.appengine.esb.designtime.model.SerializationKind)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__KEY_DESERIALIZER, true);
  }
  
  @Override
  public void setKeyDeserializer(final SerializationKind newKeyDeserializer) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__KEY_DESERIALIZER, newKeyDeserializer);
  }
  
  @Override
  public void unsetKeyDeserializer() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__KEY_DESERIALIZER);
  }
  
  @Override
  public boolean isSetKeyDeserializer() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_SOURCE__KEY_DESERIALIZER);
  }
  
  /**
   * Serves as the implementation behind operation 0, which eInvoke dispatches here; it reads the
   * name through the reflective getter.
   */
  @Override
  public Term getNameTerm() {
    // A null name yields Term.EMPTY instead of passing null to Term.term. For example, a name of
    // "orders" gives Term.term("orders"), and an unset name gives Term.EMPTY.
    boolean _tripleEquals = (this.getName() == null);
    if (_tripleEquals) {
      return Term.EMPTY;
    }
    java.lang.String _name = this.getName();
    return Term.term(_name);
  }
  
  /**
   * Translates this class's feature ID into the local ID a mixed-in interface uses, returning -1
   * when the feature does not come from that interface. For example, derived ID 1 maps to
   * ISingleNamedElement ID 0, and derived IDs 7 and 8 map to IEsbMeasurable IDs 0 and 1.
   */
  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    // INamedElement contributes no structural features in this mapping, so every derived ID maps
    // to -1 for it.
    if (baseClass == INamedElement.class) {
      switch (derivedFeatureID) {
        default:
          return -1;
      }
    }
    if (baseClass == ISingleNamedElement.class) {
      switch (derivedFeatureID) {
        case 1:
          return 0;
        default:
          return -1;
      }
    }
    // IDs 7 and 8 must match the positions of the two measurable features in this class's feature
    // list. If features are reordered in the package, these numbers have to move with them.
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
    // Any other base class is handed to BmObject's implementation.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }
  
  /**
   * The inverse of eBaseStructuralFeatureID, and the two must agree pairwise. For example,
   * IEsbMeasurable ID 1 maps to 8 here, and 8 maps back to 1 above; a mismatch would make
   * reflective access through the interface reach the wrong feature.
   */
  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    if (baseClass == INamedElement.class) {
      switch (baseFeatureID) {
        default:
          return -1;
      }
    }
    if (baseClass == ISingleNamedElement.class) {
      switch (baseFeatureID) {
        case 0:
          return 1;
        default:
          return -1;
      }
    }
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
  
  /**
   * Maps an interface's operation ID to this class's operation ID. ISingleNamedElement operation 0
   * becomes operation 0 here, while INamedElement and IEsbMeasurable have no operations mapped and
   * yield -1.
   */
  @Override
  public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
    if (baseClass == INamedElement.class) {
      switch (baseOperationID) {
        default:
          return -1;
      }
    }
    if (baseClass == ISingleNamedElement.class) {
      switch (baseOperationID) {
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
  
  /**
   * Reflective invocation entry: operation 0 is the ID produced by eDerivedOperationID for
   * ISingleNamedElement, and its arguments are ignored because getNameTerm takes none.
   */
  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case 0:
        return getNameTerm();
    }
    // Every other operation ID is passed to BmObject's eInvoke, so operations declared higher in
    // the hierarchy still dispatch.
    return super.eInvoke(operationID, arguments);
  }
}
