/*
 * Describes a Kafka destination element of an integration-process schema as an EMF model object
 * whose every property is kept in the model's reflective feature storage rather than in Java
 * fields. Each getter, setter, unset and isSet method passes one feature literal from
 * IntegrationProcessPackage or ProjectPackage to eGet, eSet, eUnset or eIsSet, which BmObject
 * inherits, so all of them read and write one shared store. getNameTerm builds a Term from the
 * stored name. The ID-mapping methods and eInvoke translate feature and operation numbers between
 * this class and its ISingleNamedElement, IEsbMeasurable and INamedElement supertypes, so
 * reflective callers reach the same data and reach getNameTerm.
 */
package com.e1c.g5rt.appengine.esb.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.esb.designtime.model.AcknowledgementMode;
import com.e1c.g5rt.appengine.esb.designtime.model.CompressionMode;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbKafkaDestination;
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
 * Warnings are suppressed for the whole class because the getters cast the untyped result of eGet
 * to generic types such as EList<EsbUpdatingMetric> and DataBinding<String>, and the compiler
 * cannot check those casts.
 */
@SuppressWarnings("all")
public class EsbKafkaDestinationImpl extends BmObject implements EsbKafkaDestination {
  /**
   * Protected, so only subclasses and code in the same package can instantiate it directly; the
   * constructor sets up nothing itself, because all state lives in the inherited feature store.
   */
  protected EsbKafkaDestinationImpl() {
  }
  
  /**
   * Returns the metaclass that defines this object's features; the reflective eGet and eSet calls
   * in this class look up their feature literals against it.
   */
  @Override
  protected EClass eStaticClass() {
    return IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION;
  }
  
  /**
   * Reports zero statically allocated features, so no feature of this class is backed by a Java
   * field slot here and every accessor goes through the inherited reflective storage.
   */
  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }
  
  /**
   * The true argument asks eGet to resolve a proxy before returning; for a plain value such as
   * this UUID it just returns the stored value, cast from Object.
   */
  @Override
  public UUID getId() {
    return (UUID)eGet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, true);
  }
  
  /**
   * Has no matching unset or isSet method, unlike most attributes further down, so the identifier
   * can be replaced but not reported as unset.
   */
  @Override
  public void setId(final UUID newId) {
    eSet(IntegrationProcessPackage.Literals.IESB_IDENTIFIABLE__ID, newId);
  }
  
  @Override
  public String getName() {
    return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
  }
  
  @Override
  public void setName(final String newName) {
    eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
  }
  
  /**
   * eGet returns the coordinate as a boxed Integer, and the cast plus automatic unboxing turns it
   * into the primitive int the interface declares.
   */
  @Override
  public int getX() {
    return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, true);
  }
  
  @Override
  public void setX(final int newX) {
    eSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X, newX);
  }
  
  /**
   * Clearing the feature differs from setting it to a default number: after this call isSetX
   * reports false, while after setX with any value it reports true.
   */
  @Override
  public void unsetX() {
    eUnset(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
  }
  
  /**
   * Lets callers tell a coordinate that was never placed apart from one stored with the default
   * value, which getX alone cannot show because both return an int.
   */
  @Override
  public boolean isSetX() {
    return eIsSet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__X);
  }
  
  @Override
  public int getY() {
    return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__Y, true);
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
    return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__WIDTH, true);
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
    return (Integer)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__HEIGHT, true);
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
   * The description is unsettable like the layout fields above, so a null or empty text and an
   * absent text are separate states for eIsSet.
   */
  @Override
  public String getDescription() {
    return (String)eGet(IntegrationProcessPackage.Literals.IESB_SCHEMA_ELEMENT__DESCRIPTION, true);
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
   * No setter exists because the feature is many-valued: eGet hands back the live model list, and
   * callers add or remove metrics on that list directly.
   */
  @Override
  public EList<EsbUpdatingMetric> getUpdatingMetrics() {
    return (EList<EsbUpdatingMetric>)eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__UPDATING_METRICS, true);
  }
  
  /**
   * A single handler reference with only get and set; setting null is the only way through this
   * interface to remove it.
   */
  @Override
  public BslHandler getMetricsUpdate() {
    return (BslHandler)eGet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, true);
  }
  
  @Override
  public void setMetricsUpdate(final BslHandler newMetricsUpdate) {
    eSet(IntegrationProcessPackage.Literals.IESB_MEASURABLE__METRICS_UPDATE, newMetricsUpdate);
  }
  
  /**
   * The host is wrapped in a DataBinding instead of a plain String, and unlike the port it has no
   * unset or isSet method.
   */
  @Override
  public DataBinding<String> getHost() {
    return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__HOST, true);
  }
  
  @Override
  public void setHost(final DataBinding<String> newHost) {
    eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__HOST, newHost);
  }
  
  /**
   * The port is held as a DataBinding of BigDecimal, so any range check for a valid port number
   * has to happen where the binding's value is consumed, not in this accessor.
   */
  @Override
  public DataBinding<BigDecimal> getPort() {
    return (DataBinding<BigDecimal>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PORT, true);
  }
  
  @Override
  public void setPort(final DataBinding<BigDecimal> newPort) {
    eSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PORT, newPort);
  }
  
  /**
   * Removes the port feature from the store so isSetPort returns false; the remaining connection
   * settings down to the request timeout follow the same get, set, unset and isSet pattern.
   */
  @Override
  public void unsetPort() {
    eUnset(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PORT);
  }
  
  @Override
  public boolean isSetPort() {
    return eIsSet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PORT);
  }
  
  @Override
  public SecurityProtocol getSecurityProtocol() {
    return (SecurityProtocol)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__SECURITY_PROTOCOL, true);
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
  
  @Override
  public SaslMechanism getSaslMechanism() {
    return (SaslMechanism)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__SASL_MECHANISM, true);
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
  
  @Override
  public DataBinding<String> getUsername() {
    return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__USERNAME, true);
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
  
  /**
   * The password binding is stored and returned through the same reflective store as every other
   * feature; this class applies no masking or transformation to it.
   */
  @Override
  public DataBinding<String> getPassword() {
    return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__PASSWORD, true);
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
    return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PATH, true);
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
    return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TRUSTED_CERTIFICATE_STORE_PASSWORD, true);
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
  
  @Override
  public DataBinding<String> getClientId() {
    return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__CLIENT_ID, true);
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
    return (DataBinding<String>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__TOPIC, true);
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
   * The timeout is a threeten backport Duration inside a DataBinding, so conversion to java.time,
   * if needed, is up to the caller.
   */
  @Override
  public DataBinding<Duration> getRequestTimeout() {
    return (DataBinding<Duration>)eGet(IntegrationProcessPackage.Literals.ABSTRACT_ESB_KAFKA__REQUEST_TIMEOUT, true);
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
   * Starts the four destination-specific handler references for topic, partition, key and
   * send-instant selection; each has only get and set, so null is the way to leave one empty.
   */
  @Override
  public BslHandler getOnTopicSelection() {
    return (BslHandler)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ON_TOPIC_SELECTION, true);
  }
  
  @Override
  public void setOnTopicSelection(final BslHandler newOnTopicSelection) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ON_TOPIC_SELECTION, newOnTopicSelection);
  }
  
  @Override
  public BslHandler getOnPartitionSelection() {
    return (BslHandler)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ON_PARTITION_SELECTION, true);
  }
  
  @Override
  public void setOnPartitionSelection(final BslHandler newOnPartitionSelection) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ON_PARTITION_SELECTION, newOnPartitionSelection);
  }
  
  @Override
  public BslHandler getOnKeySelection() {
    return (BslHandler)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ON_KEY_SELECTION, true);
  }
  
  @Override
  public void setOnKeySelection(final BslHandler newOnKeySelection) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ON_KEY_SELECTION, newOnKeySelection);
  }
  
  @Override
  public BslHandler getOnSendInstantSelection() {
    return (BslHandler)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ON_SEND_INSTANT_SELECTION, true);
  }
  
  @Override
  public void setOnSendInstantSelection(final BslHandler newOnSendInstantSelection) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ON_SEND_INSTANT_SELECTION, newOnSendInstantSelection);
  }
  
  /**
   * From here to the end of the accessors, each enum or binding feature belongs to the destination
   * itself rather than to the shared Kafka connection settings, and each supports unset and isSet.
   */
  @Override
  public AcknowledgementMode getAcknowledgementMode() {
    return (AcknowledgementMode)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ACKNOWLEDGEMENT_MODE, true);
  }
  
  @Override
  public void setAcknowledgementMode(final AcknowledgementMode newAcknowledgementMode) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ACKNOWLEDGEMENT_MODE, newAcknowledgementMode);
  }
  
  @Override
  public void unsetAcknowledgementMode() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ACKNOWLEDGEMENT_MODE);
  }
  
  @Override
  public boolean isSetAcknowledgementMode() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__ACKNOWLEDGEMENT_MODE);
  }
  
  /**
   * Buffer memory size, maximum request size and batch size are all BigDecimal bindings; this
   * class does not check their sign, scale or size.
   */
  @Override
  public DataBinding<BigDecimal> getBufferMemorySize() {
    return (DataBinding<BigDecimal>)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BUFFER_MEMORY_SIZE, true);
  }
  
  @Override
  public void setBufferMemorySize(final DataBinding<BigDecimal> newBufferMemorySize) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BUFFER_MEMORY_SIZE, newBufferMemorySize);
  }
  
  @Override
  public void unsetBufferMemorySize() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BUFFER_MEMORY_SIZE);
  }
  
  @Override
  public boolean isSetBufferMemorySize() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BUFFER_MEMORY_SIZE);
  }
  
  @Override
  public DataBinding<BigDecimal> getMaximumRequestSize() {
    return (DataBinding<BigDecimal>)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__MAXIMUM_REQUEST_SIZE, true);
  }
  
  @Override
  public void setMaximumRequestSize(final DataBinding<BigDecimal> newMaximumRequestSize) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__MAXIMUM_REQUEST_SIZE, newMaximumRequestSize);
  }
  
  @Override
  public void unsetMaximumRequestSize() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__MAXIMUM_REQUEST_SIZE);
  }
  
  @Override
  public boolean isSetMaximumRequestSize() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__MAXIMUM_REQUEST_SIZE);
  }
  
  /**
   * Lock time and batch linger are Duration bindings, stored and returned unchanged like the
   * request timeout.
   */
  @Override
  public DataBinding<Duration> getMaximumLockTime() {
    return (DataBinding<Duration>)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__MAXIMUM_LOCK_TIME, true);
  }
  
  @Override
  public void setMaximumLockTime(final DataBinding<Duration> newMaximumLockTime) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__MAXIMUM_LOCK_TIME, newMaximumLockTime);
  }
  
  @Override
  public void unsetMaximumLockTime() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__MAXIMUM_LOCK_TIME);
  }
  
  @Override
  public boolean isSetMaximumLockTime() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__MAXIMUM_LOCK_TIME);
  }
  
  @Override
  public DataBinding<BigDecimal> getBatchSize() {
    return (DataBinding<BigDecimal>)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BATCH_SIZE, true);
  }
  
  @Override
  public void setBatchSize(final DataBinding<BigDecimal> newBatchSize) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BATCH_SIZE, newBatchSize);
  }
  
  @Override
  public void unsetBatchSize() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BATCH_SIZE);
  }
  
  @Override
  public boolean isSetBatchSize() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BATCH_SIZE);
  }
  
  @Override
  public DataBinding<Duration> getBatchBuildingLinger() {
    return (DataBinding<Duration>)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BATCH_BUILDING_LINGER, true);
  }
  
  @Override
  public void setBatchBuildingLinger(final DataBinding<Duration> newBatchBuildingLinger) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BATCH_BUILDING_LINGER, newBatchBuildingLinger);
  }
  
  @Override
  public void unsetBatchBuildingLinger() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BATCH_BUILDING_LINGER);
  }
  
  @Override
  public boolean isSetBatchBuildingLinger() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__BATCH_BUILDING_LINGER);
  }
  
  /**
   * The compression mode is an enum feature; a cleared value and an explicitly chosen mode are
   * told apart only through isSetCompressionMode.
   */
  @Override
  public CompressionMode getCompressionMode() {
    return (CompressionMode)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__COMPRESSION_MODE, true);
  }
  
  @Override
  public void setCompressionMode(final CompressionMode newCompressionMode) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__COMPRESSION_MODE, newCompressionMode);
  }
  
  @Override
  public void unsetCompressionMode() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__COMPRESSION_MODE);
  }
  
  @Override
  public boolean isSetCompressionMode() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__COMPRESSION_MODE);
  }
  
  /**
   * Value and key serializers are two separate features of the same SerializationKind type, so
   * setting one never changes the other.
   */
  @Override
  public SerializationKind getValueSerializer() {
    return (SerializationKind)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__VALUE_SERIALIZER, true);
  }
  
  @Override
  public void setValueSerializer(final SerializationKind newValueSerializer) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__VALUE_SERIALIZER, newValueSerializer);
  }
  
  @Override
  public void unsetValueSerializer() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__VALUE_SERIALIZER);
  }
  
  @Override
  public boolean isSetValueSerializer() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__VALUE_SERIALIZER);
  }
  
  @Override
  public SerializationKind getKeySerializer() {
    return (SerializationKind)eGet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__KEY_SERIALIZER, true);
  }
  
  @Override
  public void setKeySerializer(final SerializationKind newKeySerializer) {
    eSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__KEY_SERIALIZER, newKeySerializer);
  }
  
  @Override
  public void unsetKeySerializer() {
    eUnset(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__KEY_SERIALIZER);
  }
  
  @Override
  public boolean isSetKeySerializer() {
    return eIsSet(IntegrationProcessPackage.Literals.ESB_KAFKA_DESTINATION__KEY_SERIALIZER);
  }
  
  /**
   * Returns the name as a term, or the empty term if no name is set.
   */
  @Override
  public Term getNameTerm() {
    // Holds the result for the non-null path; the null path returns early and never assigns it.
    Term _xblockexpression = null;
    {
      String name = this.getName();
      // Only null is caught here: an empty but non-null name skips the early return and goes on to
      // Term.term.
      boolean _equals = name==null;
      if (_equals) {
        return Term.EMPTY;
      }
      // Calls getName a second time instead of reusing the local variable, so the reflective
      // lookup runs twice on this path.
      _xblockexpression = Term.term(this.getName());
    }
    return _xblockexpression;
  }
  
  /**
   * Converts a feature number of this class into the number the same feature has inside a given
   * supertype, returning -1 when that supertype has no such feature; the interface checks run
   * before super, so these three interfaces are answered here.
   */
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    // Every number maps to -1 for INamedElement, so no feature of this class is reported as one of
    // INamedElement's features.
    if (baseClass == INamedElement.class) {
      switch (derivedFeatureID) {
        default:
          return -1;
      }
    	
    }
    // This class's feature 1 is feature 0 of ISingleNamedElement; any other number gives -1.
    if (baseClass == ISingleNamedElement.class) {
      switch (derivedFeatureID) {
        case 1:
          return 0;
        default:
          return -1;
      }
    	
    }
    // Features 7 and 8 of this class are features 0 and 1 of IEsbMeasurable; for example, 8 maps
    // to 1 and 6 maps to -1.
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
    // The supertype is compared by identity of the Class object, so any type other than these
    // three, including a subinterface of one of them, falls through to the inherited mapping.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }
  
  /**
   * The inverse of eBaseStructuralFeatureID: takes a feature number local to a supertype and
   * returns this class's number for it, so each pair of cases must stay consistent with the
   * mapping above.
   */
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    if (baseClass == INamedElement.class) {
      switch (baseFeatureID) {
        default:
          return -1;
      }
    	
    }
    // ISingleNamedElement's feature 0 becomes this class's feature 1, the reverse of the case
    // above.
    if (baseClass == ISingleNamedElement.class) {
      switch (baseFeatureID) {
        case 0:
          return 1;
        default:
          return -1;
      }
    	
    }
    // Worked round trip: base feature 1 of IEsbMeasurable gives derived 8 here, and
    // eBaseStructuralFeatureID(8, IEsbMeasurable.class) gives back 1.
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
    // Supertypes not listed above are resolved by the inherited implementation.
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }
  
  /**
   * Maps an operation number declared in a supertype to this class's operation number, which
   * eInvoke then dispatches on.
   */
  public int eDerivedOperationID(final int baseOperationID, final Class<?> baseClass) {
    if (baseClass == INamedElement.class) {
      switch (baseOperationID) {
        default:
          return -1;
      }
    	
    }
    // ISingleNamedElement's operation 0 maps to this class's operation 0, which eInvoke routes to
    // getNameTerm, so a reflective call of that inherited operation runs the method defined here.
    if (baseClass == ISingleNamedElement.class) {
      switch (baseOperationID) {
        case 0:
          return 0;
        default:
          return -1;
      }
    	
    }
    // IEsbMeasurable contributes no operations this class answers for, so every number yields -1.
    if (baseClass == IEsbMeasurable.class) {
      switch (baseOperationID) {
        default:
          return -1;
      }
    	
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }
  
  /**
   * Runs a model operation by number for reflective callers; the number is this class's own, as
   * produced by eDerivedOperationID.
   */
  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      // Operation 0 takes no arguments, so the argument list is ignored and the Term from
      // getNameTerm is returned.
      case 0:
        return getNameTerm();
      default:
    	// Any other operation number is passed to the inherited eInvoke, which decides how to
    	// handle numbers it does not know.
    	return super.eInvoke(operationID, arguments);
    }
  }
}
