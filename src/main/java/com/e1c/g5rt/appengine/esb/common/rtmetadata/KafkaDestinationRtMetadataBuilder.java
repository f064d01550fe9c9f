/*
 * Collects the settings of a Kafka destination node in one mutable object and then freezes that
 * same object in place. The settings cover handler names, acknowledgement, batching and
 * compression choices, serializers, connection and security settings, identity, and update
 * metrics. Callers get an instance from create() or the copying create(obj), then fill it through
 * chained setters, through buildX methods that hand back a nested DataBindingRtMetadataBuilder
 * already stored in its field, through the two addUpdatingMetrics forms, or through setFieldByName
 * keyed by getter name. build checks 19 required fields, sets _locked and returns this; from then
 * on every setter, buildX, addUpdatingMetrics and setFieldByName call throws
 * RtMetadataLockedException, while getters keep working. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer each call build first, so each of them either locks the object or throws.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.esb.api.nodes.KafkaDestination;
import com.e1c.g5rt.esb.api.nodes.KafkaNode;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

/**
 * The builder and the built result are the same instance: it implements the read-only interface,
 * the builder contract and the built contract at once, and only _locked separates the two phases.
 * Ten properties may stay null through build: the four selection-handler strings,
 * trustedCertificateStorePath, trustedCertificateStorePassword, clientId, topic, metricsUpdate and
 * updatingMetrics. Every other field must be non-null, or build throws naming the first one
 * missing.
 */
@IgnoreInDumpHash
public final class KafkaDestinationRtMetadataBuilder
        implements IKafkaDestinationRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    /**
     * Optional handler name; build does not check it, and equals treats null as matching only
     * another null.
     */
    private String topicSelectionHandler;

    private String partitionSelectionHandler;

    private String keySelectionHandler;

    private String sendInstantSelectionHandler;

    /**
     * The enum-valued settings ackMode, compressionMode, valueSerializer, keySerializer,
     * securityProtocol and saslMechanism are all required by build, and each is compared with the
     * enum's own equals.
     */
    private KafkaDestination.AcknowledgementMode ackMode;

    /**
     * Data-binding settings are held as the interface, so this can be a finished
     * IDataBindingRtMetadata passed to the setter or the live DataBindingRtMetadataBuilder
     * returned by buildBufferMemorySize. equals and hashCode cast it to IRtMetadataBuilt, so a
     * value that does not implement that interface fails there with ClassCastException.
     */
    private IDataBindingRtMetadata bufferMemorySize;

    private IDataBindingRtMetadata maxRequestSize;

    private IDataBindingRtMetadata maxLockTime;

    private IDataBindingRtMetadata batchSize;

    private IDataBindingRtMetadata batchBuildingLinger;

    private KafkaDestination.CompressionMode compressionMode;

    private KafkaNode.SerializationKind valueSerializer;

    private KafkaNode.SerializationKind keySerializer;

    private IDataBindingRtMetadata host;

    private IDataBindingRtMetadata port;

    private KafkaNode.SecurityProtocol securityProtocol;

    private KafkaNode.SaslMechanism saslMechanism;

    private IDataBindingRtMetadata username;

    private IDataBindingRtMetadata password;

    /**
     * One of the two certificate-store settings that build leaves optional, unlike username and
     * password, which it requires.
     */
    private IDataBindingRtMetadata trustedCertificateStorePath;

    private IDataBindingRtMetadata trustedCertificateStorePassword;

    private IDataBindingRtMetadata clientId;

    private IDataBindingRtMetadata topic;

    private IDataBindingRtMetadata requestTimeout;

    /**
     * Required; it takes part in equals and hashCode through UUID.equals and UUID.hashCode.
     */
    private UUID id;

    private String name;

    private String description;

    /**
     * Optional free string; like the handler names it is stored and compared as given, with no
     * checks.
     */
    private String metricsUpdate;

    /**
     * Null stands for "no metrics". setUpdatingMetrics and setFieldByName turn an empty list into
     * null, the add methods create the list on first use, and getUpdatingMetrics reads null back
     * as MdList.empty().
     */
    private MdList<IUpdatingMetricRtMetadata> updatingMetrics;

    /**
     * Set by a successful build and never cleared afterwards; checkNotLocked reads it at the start
     * of every mutator. A build that throws leaves it false, so the missing field can be supplied
     * and build called again.
     */
    private boolean _locked = false;

    /**
     * Private, so instances come only from the two static create methods.
     */
    private KafkaDestinationRtMetadataBuilder() {

    }

    /**
     * Setting for field: topicSelectionHandler
     */
    public KafkaDestinationRtMetadataBuilder setTopicSelectionHandler(@Nullable final String topicSelectionHandler) {

        // Every mutator begins with this check, so once build has succeeded the call throws
        // RtMetadataLockedException before the field is touched.
        checkNotLocked();
        // Null is accepted and simply leaves the handler unset, since build does not require this
        // field.
        this.topicSelectionHandler = topicSelectionHandler;
        // Returning this lets calls chain, e.g. create().setName(n).setId(i).setAckMode(m) ...
        // .build().
        return this;
    }

    /**
     * Property getter for: topicSelectionHandler
     */
    @Override
    public String getTopicSelectionHandler() {

        // Getters never consult _locked: they return the current value while building and the
        // frozen value afterwards, and they may return null for any field not yet set.
        return topicSelectionHandler;
    }

    /**
     * Setting for field: partitionSelectionHandler
     */
    public KafkaDestinationRtMetadataBuilder setPartitionSelectionHandler(
            @Nullable final String partitionSelectionHandler) {

        // Same lock check as every mutator; this handler is optional, so null here survives build.
        checkNotLocked();
        this.partitionSelectionHandler = partitionSelectionHandler;
        return this;
    }

    /**
     * Property getter for: partitionSelectionHandler
     */
    @Override
    public String getPartitionSelectionHandler() {

        return partitionSelectionHandler;
    }

    /**
     * Setting for field: keySelectionHandler
     */
    public KafkaDestinationRtMetadataBuilder setKeySelectionHandler(@Nullable final String keySelectionHandler) {

        checkNotLocked();
        this.keySelectionHandler = keySelectionHandler;
        return this;
    }

    /**
     * Property getter for: keySelectionHandler
     */
    @Override
    public String getKeySelectionHandler() {

        return keySelectionHandler;
    }

    /**
     * Setting for field: sendInstantSelectionHandler
     */
    public KafkaDestinationRtMetadataBuilder setSendInstantSelectionHandler(
            @Nullable final String sendInstantSelectionHandler) {

        // Also optional; the four handler strings are the only String fields besides metricsUpdate
        // that build lets stay null.
        checkNotLocked();
        this.sendInstantSelectionHandler = sendInstantSelectionHandler;
        return this;
    }

    /**
     * Property getter for: sendInstantSelectionHandler
     */
    @Override
    public String getSendInstantSelectionHandler() {

        return sendInstantSelectionHandler;
    }

    /**
     * Setting for field: ackMode
     */
    public KafkaDestinationRtMetadataBuilder setAckMode(final KafkaDestination.AcknowledgementMode ackMode) {

        // First field build requires. Null is accepted here, but if it is still null at build
        // time, build throws RtMetadataFieldNotInitializedException with the name "ackMode".
        checkNotLocked();
        this.ackMode = ackMode;
        return this;
    }

    /**
     * Property getter for: ackMode
     */
    @Override
    public KafkaDestination.AcknowledgementMode getAckMode() {

        return ackMode;
    }

    /**
     * Sub-object property builder for: bufferMemorySize
     */
    public DataBindingRtMetadataBuilder buildBufferMemorySize() {

        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        // The new sub-builder is stored before it is returned, so whatever the caller sets on it
        // afterwards is what getBufferMemorySize, equals and hashCode see. Calling this again
        // replaces the earlier sub-builder, and a later setBufferMemorySize discards it.
        bufferMemorySize = builder;
        // The caller fills the returned sub-builder; this builder's own build only checks that the
        // field is non-null and does not build the sub-object itself.
        return builder;
    }

    /**
     * Setting for field: bufferMemorySize
     */
    public KafkaDestinationRtMetadataBuilder setBufferMemorySize(final IDataBindingRtMetadata bufferMemorySize) {

        // Accepts any IDataBindingRtMetadata, including one built elsewhere; the reference is
        // stored as passed.
        checkNotLocked();
        this.bufferMemorySize = bufferMemorySize;
        return this;
    }

    /**
     * Property getter for: bufferMemorySize
     */
    @Override
    public IDataBindingRtMetadata getBufferMemorySize() {

        return bufferMemorySize;
    }

    /**
     * Sub-object property builder for: maxRequestSize
     */
    public DataBindingRtMetadataBuilder buildMaxRequestSize() {

        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        // Same wiring as the other buildX methods: the field points at the sub-builder from the
        // moment it is created.
        maxRequestSize = builder;
        return builder;
    }

    /**
     * Setting for field: maxRequestSize
     */
    public KafkaDestinationRtMetadataBuilder setMaxRequestSize(final IDataBindingRtMetadata maxRequestSize) {

        checkNotLocked();
        this.maxRequestSize = maxRequestSize;
        return this;
    }

    /**
     * Property getter for: maxRequestSize
     */
    @Override
    public IDataBindingRtMetadata getMaxRequestSize() {

        return maxRequestSize;
    }

    /**
     * Sub-object property builder for: maxLockTime
     */
    public DataBindingRtMetadataBuilder buildMaxLockTime() {

        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        // Required by build like the other batching and timing bindings; a sub-builder assigned
        // here counts as set even if the caller never fills it.
        maxLockTime = builder;
        return builder;
    }

    /**
     * Setting for field: maxLockTime
     */
    public KafkaDestinationRtMetadataBuilder setMaxLockTime(final IDataBindingRtMetadata maxLockTime) {

        checkNotLocked();
        this.maxLockTime = maxLockTime;
        return this;
    }

    /**
     * Property getter for: maxLockTime
     */
    @Override
    public IDataBindingRtMetadata getMaxLockTime() {

        return maxLockTime;
    }

    /**
     * Sub-object property builder for: batchSize
     */
    public DataBindingRtMetadataBuilder buildBatchSize() {

        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        // Replacing an earlier value is allowed as long as the object is unlocked; the previous
        // sub-builder is simply dropped.
        batchSize = builder;
        return builder;
    }

    /**
     * Setting for field: batchSize
     */
    public KafkaDestinationRtMetadataBuilder setBatchSize(final IDataBindingRtMetadata batchSize) {

        checkNotLocked();
        this.batchSize = batchSize;
        return this;
    }

    /**
     * Property getter for: batchSize
     */
    @Override
    public IDataBindingRtMetadata getBatchSize() {

        return batchSize;
    }

    /**
     * Sub-object property builder for: batchBuildingLinger
     */
    public DataBindingRtMetadataBuilder buildBatchBuildingLinger() {

        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        // Last of the five required batching-related bindings checked in build, in the order
        // bufferMemorySize, maxRequestSize, maxLockTime, batchSize, batchBuildingLinger.
        batchBuildingLinger = builder;
        return builder;
    }

    /**
     * Setting for field: batchBuildingLinger
     */
    public KafkaDestinationRtMetadataBuilder setBatchBuildingLinger(final IDataBindingRtMetadata batchBuildingLinger) {

        checkNotLocked();
        this.batchBuildingLinger = batchBuildingLinger;
        return this;
    }

    /**
     * Property getter for: batchBuildingLinger
     */
    @Override
    public IDataBindingRtMetadata getBatchBuildingLinger() {

        return batchBuildingLinger;
    }

    /**
     * Setting for field: compressionMode
     */
    public KafkaDestinationRtMetadataBuilder setCompressionMode(final KafkaDestination.CompressionMode compressionMode) {

        // Required; compared in equals right after the five data-binding checks above it.
        checkNotLocked();
        this.compressionMode = compressionMode;
        return this;
    }

    /**
     * Property getter for: compressionMode
     */
    @Override
    public KafkaDestination.CompressionMode getCompressionMode() {

        return compressionMode;
    }

    /**
     * Setting for field: valueSerializer
     */
    public KafkaDestinationRtMetadataBuilder setValueSerializer(final KafkaNode.SerializationKind valueSerializer) {

        // Required; valueSerializer and keySerializer are separate fields and build checks value
        // before key.
        checkNotLocked();
        this.valueSerializer = valueSerializer;
        return this;
    }

    /**
     * Property getter for: valueSerializer
     */
    @Override
    public KafkaNode.SerializationKind getValueSerializer() {

        return valueSerializer;
    }

    /**
     * Setting for field: keySerializer
     */
    public KafkaDestinationRtMetadataBuilder setKeySerializer(final KafkaNode.SerializationKind keySerializer) {

        checkNotLocked();
        this.keySerializer = keySerializer;
        return this;
    }

    /**
     * Property getter for: keySerializer
     */
    @Override
    public KafkaNode.SerializationKind getKeySerializer() {

        return keySerializer;
    }

    /**
     * Sub-object property builder for: host
     */
    public DataBindingRtMetadataBuilder buildHost() {

        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        // Connection host binding, required by build; a second buildHost call replaces the first
        // sub-builder.
        host = builder;
        return builder;
    }

    /**
     * Setting for field: host
     */
    public KafkaDestinationRtMetadataBuilder setHost(final IDataBindingRtMetadata host) {

        checkNotLocked();
        this.host = host;
        return this;
    }

    /**
     * Property getter for: host
     */
    @Override
    public IDataBindingRtMetadata getHost() {

        return host;
    }

    /**
     * Sub-object property builder for: port
     */
    public DataBindingRtMetadataBuilder buildPort() {

        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        // Required like host; build reports host before port when both are missing.
        port = builder;
        return builder;
    }

    /**
     * Setting for field: port
     */
    public KafkaDestinationRtMetadataBuilder setPort(final IDataBindingRtMetadata port) {

        checkNotLocked();
        this.port = port;
        return this;
    }

    /**
     * Property getter for: port
     */
    @Override
    public IDataBindingRtMetadata getPort() {

        return port;
    }

    /**
     * Setting for field: securityProtocol
     */
    public KafkaDestinationRtMetadataBuilder setSecurityProtocol(final KafkaNode.SecurityProtocol securityProtocol) {

        // Required together with saslMechanism; build checks them in that order.
        checkNotLocked();
        this.securityProtocol = securityProtocol;
        return this;
    }

    /**
     * Property getter for: securityProtocol
     */
    @Override
    public KafkaNode.SecurityProtocol getSecurityProtocol() {

        return securityProtocol;
    }

    /**
     * Setting for field: saslMechanism
     */
    public KafkaDestinationRtMetadataBuilder setSaslMechanism(final KafkaNode.SaslMechanism saslMechanism) {

        checkNotLocked();
        this.saslMechanism = saslMechanism;
        return this;
    }

    /**
     * Property getter for: saslMechanism
     */
    @Override
    public KafkaNode.SaslMechanism getSaslMechanism() {

        return saslMechanism;
    }

    /**
     * Sub-object property builder for: username
     */
    public DataBindingRtMetadataBuilder buildUsername() {

        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        // Required by build even though the certificate-store settings are optional.
        username = builder;
        return builder;
    }

    /**
     * Setting for field: username
     */
    public KafkaDestinationRtMetadataBuilder setUsername(final IDataBindingRtMetadata username) {

        checkNotLocked();
        this.username = username;
        return this;
    }

    /**
     * Property getter for: username
     */
    @Override
    public IDataBindingRtMetadata getUsername() {

        return username;
    }

    /**
     * Sub-object property builder for: password
     */
    public DataBindingRtMetadataBuilder buildPassword() {

        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        // Required; it is compared and hashed like any other binding, through equalsNoContainer
        // and hashCodeNoContainer.
        password = builder;
        return builder;
    }

    /**
     * Setting for field: password
     */
    public KafkaDestinationRtMetadataBuilder setPassword(final IDataBindingRtMetadata password) {

        checkNotLocked();
        this.password = password;
        return this;
    }

    /**
     * Property getter for: password
     */
    @Override
    public IDataBindingRtMetadata getPassword() {

        return password;
    }

    /**
     * Sub-object property builder for: trustedCertificateStorePath
     */
    public DataBindingRtMetadataBuilder buildTrustedCertificateStorePath() {

        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        trustedCertificateStorePath = builder;
        return builder;
    }

    /**
     * Setting for field: trustedCertificateStorePath
     */
    public KafkaDestinationRtMetadataBuilder setTrustedCertificateStorePath(
            @Nullable final IDataBindingRtMetadata trustedCertificateStorePath) {

        // Marked nullable: build does not check this field, so clearing it with null is permitted
        // before locking.
        checkNotLocked();
        this.trustedCertificateStorePath = trustedCertificateStorePath;
        return this;
    }

    /**
     * Property getter for: trustedCertificateStorePath
     */
    @Override
    public IDataBindingRtMetadata getTrustedCertificateStorePath() {

        return trustedCertificateStorePath;
    }

    /**
     * Sub-object property builder for: trustedCertificateStorePassword
     */
    public DataBindingRtMetadataBuilder buildTrustedCertificateStorePassword() {

        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        trustedCertificateStorePassword = builder;
        return builder;
    }

    /**
     * Setting for field: trustedCertificateStorePassword
     */
    public KafkaDestinationRtMetadataBuilder setTrustedCertificateStorePassword(
            @Nullable final IDataBindingRtMetadata trustedCertificateStorePassword) {

        // Also nullable and not checked by build; it is independent of
        // trustedCertificateStorePath, so either can be set without the other.
        checkNotLocked();
        this.trustedCertificateStorePassword = trustedCertificateStorePassword;
        return this;
    }

    /**
     * Property getter for: trustedCertificateStorePassword
     */
    @Override
    public IDataBindingRtMetadata getTrustedCertificateStorePassword() {

        return trustedCertificateStorePassword;
    }

    /**
     * Sub-object property builder for: clientId
     */
    public DataBindingRtMetadataBuilder buildClientId() {

        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        clientId = builder;
        return builder;
    }

    /**
     * Setting for field: clientId
     */
    public KafkaDestinationRtMetadataBuilder setClientId(@Nullable final IDataBindingRtMetadata clientId) {

        // Optional; clientId and topic are the only connection bindings build lets stay null.
        checkNotLocked();
        this.clientId = clientId;
        return this;
    }

    /**
     * Property getter for: clientId
     */
    @Override
    public IDataBindingRtMetadata getClientId() {

        return clientId;
    }

    /**
     * Sub-object property builder for: topic
     */
    public DataBindingRtMetadataBuilder buildTopic() {

        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        topic = builder;
        return builder;
    }

    /**
     * Setting for field: topic
     */
    public KafkaDestinationRtMetadataBuilder setTopic(@Nullable final IDataBindingRtMetadata topic) {

        checkNotLocked();
        // Optional, so a destination may be built with no topic binding at all.
        this.topic = topic;
        return this;
    }

    /**
     * Property getter for: topic
     */
    @Override
    public IDataBindingRtMetadata getTopic() {

        return topic;
    }

    /**
     * Sub-object property builder for: requestTimeout
     */
    public DataBindingRtMetadataBuilder buildRequestTimeout() {

        checkNotLocked();
        final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
        requestTimeout = builder;
        return builder;
    }

    /**
     * Setting for field: requestTimeout
     */
    public KafkaDestinationRtMetadataBuilder setRequestTimeout(final IDataBindingRtMetadata requestTimeout) {

        checkNotLocked();
        // Last binding build requires; it is checked after password and before id.
        this.requestTimeout = requestTimeout;
        return this;
    }

    /**
     * Property getter for: requestTimeout
     */
    @Override
    public IDataBindingRtMetadata getRequestTimeout() {

        return requestTimeout;
    }

    /**
     * Setting for field: id
     */
    public KafkaDestinationRtMetadataBuilder setId(final UUID id) {

        checkNotLocked();
        // Required; the UUID identifies the destination and drives part of equals and hashCode.
        this.id = id;
        return this;
    }

    /**
     * Property getter for: id
     */
    @Override
    public UUID getId() {

        return id;
    }

    /**
     * Setting for field: name
     */
    public KafkaDestinationRtMetadataBuilder setName(final String name) {

        checkNotLocked();
        // Required; any string including an empty one passes build, since only null is rejected.
        this.name = name;
        return this;
    }

    /**
     * Property getter for: name
     */
    @Override
    public String getName() {

        return name;
    }

    /**
     * Setting for field: description
     */
    public KafkaDestinationRtMetadataBuilder setDescription(final String description) {

        checkNotLocked();
        // Required like name; only null is rejected, not empty text.
        this.description = description;
        return this;
    }

    /**
     * Property getter for: description
     */
    @Override
    public String getDescription() {

        return description;
    }

    /**
     * Setting for field: metricsUpdate
     */
    public KafkaDestinationRtMetadataBuilder setMetricsUpdate(@Nullable final String metricsUpdate) {

        checkNotLocked();
        // Optional; null passes build and equals matches it only with null.
        this.metricsUpdate = metricsUpdate;
        return this;
    }

    /**
     * Property getter for: metricsUpdate
     */
    @Override
    public String getMetricsUpdate() {

        return metricsUpdate;
    }

    /**
     * List item builder for: updatingMetrics
     */
    public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {

        checkNotLocked();
        // The list is created lazily, so a builder that never receives a metric keeps the field
        // null.
        if (updatingMetrics == null) {
            // wrapMutableList over a fresh ArrayList gives the MdList that the add calls below
            // need.
            updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        final UpdatingMetricRtMetadataBuilder updatingMetric = UpdatingMetricRtMetadataBuilder.create();
        // The item builder joins the list before the caller fills it, so fields set on the
        // returned builder afterwards belong to the listed item. The list keeps insertion order,
        // and equals compares it in that order.
        updatingMetrics.add(updatingMetric);
        // Returns the item builder, not this, so chaining continues on the metric rather than on
        // the destination.
        return updatingMetric;
    }

    /**
     * List item setter for: updatingMetrics
     */
    public KafkaDestinationRtMetadataBuilder addUpdatingMetrics(final IUpdatingMetricRtMetadata obj) {

        checkNotLocked();
        // Same lazy creation as the builder-returning form, so both forms can be mixed and append
        // to one list.
        if (updatingMetrics == null) {
            updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        // The given object is appended as passed; create(obj) relies on this method to copy
        // metrics one by one.
        updatingMetrics.add(obj);
        return this;
    }

    /**
     * Collection setter for: updatingMetrics
     */
    public KafkaDestinationRtMetadataBuilder setUpdatingMetrics(
            final MdList<IUpdatingMetricRtMetadata> updatingMetrics) {

        checkNotLocked();
        // An empty list is stored as null so that "no metrics" has a single form; a null argument
        // fails at isEmpty with NullPointerException.
        if (updatingMetrics.isEmpty()) {
            this.updatingMetrics = null;
            return this;
        }
        // The field holds the caller's list object itself until build passes it through
        // MdCollectionsBuilder.copyList.
        this.updatingMetrics = updatingMetrics;
        return this;
    }

    /**
     * Collection property getter for: updatingMetrics
     */
    @Override
    public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {

        // A null field is reported as MdList.empty(), so callers can iterate without a null check
        // and a cleared list reads as empty.
        if (updatingMetrics == null) {
            return MdList.empty();
        }
        return updatingMetrics;
    }

    /**
     * Static method to create mutable instance
     */
    public static KafkaDestinationRtMetadataBuilder create() {

        // Starts with every field null and _locked false; nothing is required until build.
        return new KafkaDestinationRtMetadataBuilder();
    }

    /**
     * Static method to create mutable copy of base
     */
    public static KafkaDestinationRtMetadataBuilder create(final IKafkaDestinationRtMetadata obj) {

        // Every field is copied by reference, including the data-binding sub-objects, so the copy
        // shares them with obj. The metrics are added to a new list of the copy's own, so
        // addUpdatingMetrics on the copy leaves obj alone. The copy starts unlocked even when obj
        // is built, and must be built again. As in setUpdatingMetrics, no metrics leave the list
        // null. Nothing is validated here: missing required fields surface only at build.
        final KafkaDestinationRtMetadataBuilder newObj = create();
        // Values are read through obj's getters, so obj may be any IKafkaDestinationRtMetadata,
        // locked or not; a null obj throws NullPointerException on this first read.
        newObj.topicSelectionHandler = obj.getTopicSelectionHandler();
        newObj.partitionSelectionHandler = obj.getPartitionSelectionHandler();
        newObj.keySelectionHandler = obj.getKeySelectionHandler();
        newObj.sendInstantSelectionHandler = obj.getSendInstantSelectionHandler();
        newObj.ackMode = obj.getAckMode();
        newObj.bufferMemorySize = obj.getBufferMemorySize();
        newObj.maxRequestSize = obj.getMaxRequestSize();
        newObj.maxLockTime = obj.getMaxLockTime();
        newObj.batchSize = obj.getBatchSize();
        newObj.batchBuildingLinger = obj.getBatchBuildingLinger();
        newObj.compressionMode = obj.getCompressionMode();
        newObj.valueSerializer = obj.getValueSerializer();
        newObj.keySerializer = obj.getKeySerializer();
        newObj.host = obj.getHost();
        newObj.port = obj.getPort();
        newObj.securityProtocol = obj.getSecurityProtocol();
        newObj.saslMechanism = obj.getSaslMechanism();
        newObj.username = obj.getUsername();
        newObj.password = obj.getPassword();
        newObj.trustedCertificateStorePath = obj.getTrustedCertificateStorePath();
        newObj.trustedCertificateStorePassword = obj.getTrustedCertificateStorePassword();
        newObj.clientId = obj.getClientId();
        newObj.topic = obj.getTopic();
        newObj.requestTimeout = obj.getRequestTimeout();
        newObj.id = obj.getId();
        newObj.name = obj.getName();
        newObj.description = obj.getDescription();
        newObj.metricsUpdate = obj.getMetricsUpdate();
        // obj.getUpdatingMetrics() is iterated; for this class it is never null, because a null
        // field comes back as MdList.empty().
        for (final IUpdatingMetricRtMetadata metric : obj.getUpdatingMetrics()) {
            newObj.addUpdatingMetrics(metric);
        }
        // The result is unlocked regardless of obj's state, so it accepts further setters before
        // its own build.
        return newObj;
    }

    public void rewrapCollections() {

    }

    /**
     * Method to create readonly build instance
     */
    @Override
    public IKafkaDestinationRtMetadata build() {

        // A repeated build returns the same instance without rechecking, which is what lets equals
        // and hashCode call build on every use.
        if (_locked) {
            return this;
        }
        // Required fields are checked in declaration order, and the first null one names itself in
        // the exception. For example, with ackMode set but bufferMemorySize and host both null,
        // the exception names "bufferMemorySize" and the object stays unlocked.
        if (ackMode == null) {
            throw new RtMetadataFieldNotInitializedException("ackMode");
        }
        if (bufferMemorySize == null) {
            throw new RtMetadataFieldNotInitializedException("bufferMemorySize");
        }
        if (maxRequestSize == null) {
            throw new RtMetadataFieldNotInitializedException("maxRequestSize");
        }
        if (maxLockTime == null) {
            throw new RtMetadataFieldNotInitializedException("maxLockTime");
        }
        if (batchSize == null) {
            throw new RtMetadataFieldNotInitializedException("batchSize");
        }
        if (batchBuildingLinger == null) {
            throw new RtMetadataFieldNotInitializedException("batchBuildingLinger");
        }
        if (compressionMode == null) {
            throw new RtMetadataFieldNotInitializedException("compressionMode");
        }
        if (valueSerializer == null) {
            throw new RtMetadataFieldNotInitializedException("valueSerializer");
        }
        if (keySerializer == null) {
            throw new RtMetadataFieldNotInitializedException("keySerializer");
        }
        if (host == null) {
            throw new RtMetadataFieldNotInitializedException("host");
        }
        if (port == null) {
            throw new RtMetadataFieldNotInitializedException("port");
        }
        if (securityProtocol == null) {
            throw new RtMetadataFieldNotInitializedException("securityProtocol");
        }
        if (saslMechanism == null) {
            throw new RtMetadataFieldNotInitializedException("saslMechanism");
        }
        if (username == null) {
            throw new RtMetadataFieldNotInitializedException("username");
        }
        if (password == null) {
            throw new RtMetadataFieldNotInitializedException("password");
        }
        if (requestTimeout == null) {
            throw new RtMetadataFieldNotInitializedException("requestTimeout");
        }
        // Identity fields come after every configuration field, so a builder missing both
        // batchSize and id reports batchSize.
        if (id == null) {
            throw new RtMetadataFieldNotInitializedException("id");
        }
        if (name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (description == null) {
            throw new RtMetadataFieldNotInitializedException("description");
        }
        // Reached only when every required check has passed, so a failed build leaves the metrics
        // list exactly as it was.
        if (updatingMetrics != null) {
            // The field is replaced by whatever copyList returns before locking; a null field
            // stays null.
            updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
        }
        // Locking is the last step; from here every mutator throws RtMetadataLockedException.
        _locked = true;
        // Returns the builder itself, typed as the read-only interface; no separate immutable
        // object is produced.
        return this;
    }

    private void checkNotLocked() {

        // Shared by all mutators; reading _locked first means a locked object is never partly
        // changed by a rejected call.
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * unchecked is needed for the two casts to MdList<IUpdatingMetricRtMetadata>, which the
     * runtime can verify only as far as MdList itself.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setFieldByName(final String name, final Object obj) {

        // The same lock rule as the typed setters, applied before the key is even examined.
        checkNotLocked();
        // Keys are getter names, not field names: "getTopicSelectionHandler", not
        // "topicSelectionHandler". A value of the wrong type fails at its cast with
        // ClassCastException, and a null name fails here with NullPointerException.
        if (name.equals("getTopicSelectionHandler")) {
            topicSelectionHandler = (String) obj;
            return;
        }
        if (name.equals("getPartitionSelectionHandler")) {
            partitionSelectionHandler = (String) obj;
            return;
        }
        if (name.equals("getKeySelectionHandler")) {
            keySelectionHandler = (String) obj;
            return;
        }
        if (name.equals("getSendInstantSelectionHandler")) {
            sendInstantSelectionHandler = (String) obj;
            return;
        }
        if (name.equals("getAckMode")) {
            // Unlike setAckMode, this path does no type checking beyond the cast; a null value is
            // stored and only caught later by build.
            ackMode = (KafkaDestination.AcknowledgementMode) obj;
            return;
        }
        if (name.equals("getBufferMemorySize")) {
            bufferMemorySize = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getMaxRequestSize")) {
            maxRequestSize = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getMaxLockTime")) {
            maxLockTime = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getBatchSize")) {
            batchSize = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getBatchBuildingLinger")) {
            batchBuildingLinger = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getCompressionMode")) {
            compressionMode = (KafkaDestination.CompressionMode) obj;
            return;
        }
        if (name.equals("getValueSerializer")) {
            valueSerializer = (KafkaNode.SerializationKind) obj;
            return;
        }
        if (name.equals("getKeySerializer")) {
            keySerializer = (KafkaNode.SerializationKind) obj;
            return;
        }
        if (name.equals("getHost")) {
            // Assigns the value directly; unlike buildHost, no sub-builder is created here.
            host = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getPort")) {
            port = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getSecurityProtocol")) {
            securityProtocol = (KafkaNode.SecurityProtocol) obj;
            return;
        }
        if (name.equals("getSaslMechanism")) {
            saslMechanism = (KafkaNode.SaslMechanism) obj;
            return;
        }
        if (name.equals("getUsername")) {
            username = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getPassword")) {
            password = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getTrustedCertificateStorePath")) {
            trustedCertificateStorePath = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getTrustedCertificateStorePassword")) {
            trustedCertificateStorePassword = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getClientId")) {
            clientId = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getTopic")) {
            topic = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getRequestTimeout")) {
            requestTimeout = (IDataBindingRtMetadata) obj;
            return;
        }
        if (name.equals("getId")) {
            id = (UUID) obj;
            return;
        }
        // The parameter called name shadows the field, hence this.name; a bare name here would
        // refer to the final parameter and would not compile.
        if (name.equals("getName")) {
            this.name = (String) obj;
            return;
        }
        if (name.equals("getDescription")) {
            this.description = (String) obj;
            return;
        }
        if (name.equals("getMetricsUpdate")) {
            this.metricsUpdate = (String) obj;
            return;
        }
        if (name.equals("getUpdatingMetrics")) {
            // As in setUpdatingMetrics, an empty list is stored as null; a null obj throws
            // NullPointerException here rather than clearing the field.
            if (((MdList<IUpdatingMetricRtMetadata>) obj).isEmpty()) {
                updatingMetrics = null;
                return;
            }
            // The list object is stored as passed until build runs it through copyList.
            updatingMetrics = (MdList<IUpdatingMetricRtMetadata>) obj;
            return;
        }
        // Reached for every other key, including a field name without the get prefix, such as
        // "host".
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * The comparison is order-sensitive for metrics and uses equalsNoContainer for every nested
     * value.
     */
    @Override
    public boolean equals(final Object obj) {

        // build runs first, so comparing an incomplete builder throws
        // RtMetadataFieldNotInitializedException, and comparing a complete one locks it against
        // further changes.
        build();
        // The identity shortcut comes after build, so even self-comparison locks the object.
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Custom class cast
        if (!(obj instanceof IKafkaDestinationRtMetadata)) {
            // Any IKafkaDestinationRtMetadata qualifies, not only this class; the other side is
            // read only through its getters, so a different implementation with the same values
            // compares equal from this side.
            return false;
        }
        final IKafkaDestinationRtMetadata other = (IKafkaDestinationRtMetadata) obj;
        // Property topicSelectionHandler
        if (getTopicSelectionHandler() == null) {
            // Every property follows this shape: both null is a match, exactly one null is a
            // mismatch, otherwise this side's equals decides. The first differing property returns
            // false without examining the rest.
            if (other.getTopicSelectionHandler() != null) {
                return false;
            }
        } else if (!topicSelectionHandler.equals(other.getTopicSelectionHandler())) {
            // Strings, enums and the UUID use their own equals; the data-binding properties
            // further down use equalsNoContainer.
            return false;
        }
        // Property partitionSelectionHandler
        if (getPartitionSelectionHandler() == null) {
            if (other.getPartitionSelectionHandler() != null) {
                return false;
            }
        } else if (!partitionSelectionHandler.equals(other.getPartitionSelectionHandler())) {
            return false;
        }
        // Property keySelectionHandler
        if (getKeySelectionHandler() == null) {
            if (other.getKeySelectionHandler() != null) {
                return false;
            }
        } else if (!keySelectionHandler.equals(other.getKeySelectionHandler())) {
            return false;
        }
        // Property sendInstantSelectionHandler
        if (getSendInstantSelectionHandler() == null) {
            if (other.getSendInstantSelectionHandler() != null) {
                return false;
            }
        } else if (!sendInstantSelectionHandler.equals(other.getSendInstantSelectionHandler())) {
            return false;
        }
        // Property ackMode
        if (getAckMode() == null) {
            if (other.getAckMode() != null) {
                return false;
            }
        } else if (!ackMode.equals(other.getAckMode())) {
            return false;
        }
        // Property bufferMemorySize
        if (getBufferMemorySize() == null) {
            if (other.getBufferMemorySize() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) bufferMemorySize).equalsNoContainer(other.getBufferMemorySize())) {
            // Data-binding values are cast to IRtMetadataBuilt and compared with
            // equalsNoContainer, so whatever that method ignores on the nested object is ignored
            // here too.
            return false;
        }
        // Property maxRequestSize
        if (getMaxRequestSize() == null) {
            if (other.getMaxRequestSize() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) maxRequestSize).equalsNoContainer(other.getMaxRequestSize())) {
            return false;
        }
        // Property maxLockTime
        if (getMaxLockTime() == null) {
            if (other.getMaxLockTime() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) maxLockTime).equalsNoContainer(other.getMaxLockTime())) {
            return false;
        }
        // Property batchSize
        if (getBatchSize() == null) {
            if (other.getBatchSize() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) batchSize).equalsNoContainer(other.getBatchSize())) {
            return false;
        }
        // Property batchBuildingLinger
        if (getBatchBuildingLinger() == null) {
            if (other.getBatchBuildingLinger() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) batchBuildingLinger).equalsNoContainer(other.getBatchBuildingLinger())) {
            return false;
        }
        // Property compressionMode
        if (getCompressionMode() == null) {
            if (other.getCompressionMode() != null) {
                return false;
            }
        } else if (!compressionMode.equals(other.getCompressionMode())) {
            return false;
        }
        // Property valueSerializer
        if (getValueSerializer() == null) {
            if (other.getValueSerializer() != null) {
                return false;
            }
        } else if (!valueSerializer.equals(other.getValueSerializer())) {
            return false;
        }
        // Property keySerializer
        if (getKeySerializer() == null) {
            if (other.getKeySerializer() != null) {
                return false;
            }
        } else if (!keySerializer.equals(other.getKeySerializer())) {
            return false;
        }
        // Property host
        if (getHost() == null) {
            if (other.getHost() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) host).equalsNoContainer(other.getHost())) {
            return false;
        }
        // Property port
        if (getPort() == null) {
            if (other.getPort() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) port).equalsNoContainer(other.getPort())) {
            return false;
        }
        // Property securityProtocol
        if (getSecurityProtocol() == null) {
            if (other.getSecurityProtocol() != null) {
                return false;
            }
        } else if (!securityProtocol.equals(other.getSecurityProtocol())) {
            return false;
        }
        // Property saslMechanism
        if (getSaslMechanism() == null) {
            if (other.getSaslMechanism() != null) {
                return false;
            }
        } else if (!saslMechanism.equals(other.getSaslMechanism())) {
            return false;
        }
        // Property username
        if (getUsername() == null) {
            if (other.getUsername() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) username).equalsNoContainer(other.getUsername())) {
            return false;
        }
        // Property password
        if (getPassword() == null) {
            if (other.getPassword() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) password).equalsNoContainer(other.getPassword())) {
            return false;
        }
        // Property trustedCertificateStorePath
        if (getTrustedCertificateStorePath() == null) {
            if (other.getTrustedCertificateStorePath() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) trustedCertificateStorePath).equalsNoContainer(
                other.getTrustedCertificateStorePath())) {
            return false;
        }
        // Property trustedCertificateStorePassword
        if (getTrustedCertificateStorePassword() == null) {
            if (other.getTrustedCertificateStorePassword() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) trustedCertificateStorePassword).equalsNoContainer(
                other.getTrustedCertificateStorePassword())) {
            return false;
        }
        // Property clientId
        if (getClientId() == null) {
            if (other.getClientId() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) clientId).equalsNoContainer(other.getClientId())) {
            return false;
        }
        // Property topic
        if (getTopic() == null) {
            if (other.getTopic() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) topic).equalsNoContainer(other.getTopic())) {
            return false;
        }
        // Property requestTimeout
        if (getRequestTimeout() == null) {
            if (other.getRequestTimeout() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) requestTimeout).equalsNoContainer(other.getRequestTimeout())) {
            return false;
        }
        // Property id
        if (getId() == null) {
            if (other.getId() != null) {
                return false;
            }
        } else if (!id.equals(other.getId())) {
            // UUIDs compare by value, so two separately created objects with the same id and
            // settings are equal.
            return false;
        }
        // Property name
        if (getName() == null) {
            if (other.getName() != null) {
                return false;
            }
        } else if (!name.equals(other.getName())) {
            return false;
        }
        // Property description
        if (getDescription() == null) {
            if (other.getDescription() != null) {
                return false;
            }
        } else if (!description.equals(other.getDescription())) {
            return false;
        }
        // Property metricsUpdate
        if (getMetricsUpdate() == null) {
            if (other.getMetricsUpdate() != null) {
                return false;
            }
        } else if (!metricsUpdate.equals(other.getMetricsUpdate())) {
            return false;
        }
        // Property updatingMetrics
        if (getUpdatingMetrics() == null) {
            if (other.getUpdatingMetrics() != null) {
                return false;
            }
        } else {
            if (other.getUpdatingMetrics() == null) {
                return false;
            }
            // On this side a null metrics field reads as MdList.empty(), so a never-set list and
            // an emptied list behave the same here.
            final Iterator<IUpdatingMetricRtMetadata> thisIterator = getUpdatingMetrics().iterator();
            final Iterator<IUpdatingMetricRtMetadata> otherIterator = other.getUpdatingMetrics().iterator();
            // Walks both lists in step, so order matters: metrics [a, b] against [b, a] fail at
            // the first pair. Each pair is compared with RtMetadataUtils.equalsNoContainer.
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    // The other list ran out first: it is shorter than this one.
                    return false;
                } else if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(),
                        otherIterator.next())) {
                    return false;
                }
            }
            // Catches the other list being longer: with 2 metrics here and 3 there, the loop ends
            // after two matching pairs and this check returns false.
            if (otherIterator.hasNext()) {
                return false;
            }
        }
        // All 29 properties matched.
        return true;
    }

    @Override
    public boolean equalsNoContainer(final Object obj) {

        // Same property order and the same rules as equals, including the build call that locks or
        // throws first; nested values are again compared with equalsNoContainer.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Custom class cast
        if (!(obj instanceof IKafkaDestinationRtMetadata)) {
            return false;
        }
        // The cast cannot fail after the instanceof test; from here the other object is read only
        // through its getters.
        final IKafkaDestinationRtMetadata other = (IKafkaDestinationRtMetadata) obj;
        // Property topicSelectionHandler
        if (getTopicSelectionHandler() == null) {
            if (other.getTopicSelectionHandler() != null) {
                return false;
            }
        } else if (!topicSelectionHandler.equals(other.getTopicSelectionHandler())) {
            return false;
        }
        // Property partitionSelectionHandler
        if (getPartitionSelectionHandler() == null) {
            if (other.getPartitionSelectionHandler() != null) {
                return false;
            }
        } else if (!partitionSelectionHandler.equals(other.getPartitionSelectionHandler())) {
            return false;
        }
        // Property keySelectionHandler
        if (getKeySelectionHandler() == null) {
            if (other.getKeySelectionHandler() != null) {
                return false;
            }
        } else if (!keySelectionHandler.equals(other.getKeySelectionHandler())) {
            return false;
        }
        // Property sendInstantSelectionHandler
        if (getSendInstantSelectionHandler() == null) {
            if (other.getSendInstantSelectionHandler() != null) {
                return false;
            }
        } else if (!sendInstantSelectionHandler.equals(other.getSendInstantSelectionHandler())) {
            return false;
        }
        // Property ackMode
        if (getAckMode() == null) {
            if (other.getAckMode() != null) {
                return false;
            }
        } else if (!ackMode.equals(other.getAckMode())) {
            return false;
        }
        // Property bufferMemorySize
        if (getBufferMemorySize() == null) {
            if (other.getBufferMemorySize() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) bufferMemorySize).equalsNoContainer(other.getBufferMemorySize())) {
            // Nested bindings are compared without their container, the same way equals does it.
            return false;
        }
        // Property maxRequestSize
        if (getMaxRequestSize() == null) {
            if (other.getMaxRequestSize() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) maxRequestSize).equalsNoContainer(other.getMaxRequestSize())) {
            return false;
        }
        // Property maxLockTime
        if (getMaxLockTime() == null) {
            if (other.getMaxLockTime() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) maxLockTime).equalsNoContainer(other.getMaxLockTime())) {
            return false;
        }
        // Property batchSize
        if (getBatchSize() == null) {
            if (other.getBatchSize() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) batchSize).equalsNoContainer(other.getBatchSize())) {
            return false;
        }
        // Property batchBuildingLinger
        if (getBatchBuildingLinger() == null) {
            if (other.getBatchBuildingLinger() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) batchBuildingLinger).equalsNoContainer(other.getBatchBuildingLinger())) {
            return false;
        }
        // Property compressionMode
        if (getCompressionMode() == null) {
            if (other.getCompressionMode() != null) {
                return false;
            }
        } else if (!compressionMode.equals(other.getCompressionMode())) {
            return false;
        }
        // Property valueSerializer
        if (getValueSerializer() == null) {
            if (other.getValueSerializer() != null) {
                return false;
            }
        } else if (!valueSerializer.equals(other.getValueSerializer())) {
            return false;
        }
        // Property keySerializer
        if (getKeySerializer() == null) {
            if (other.getKeySerializer() != null) {
                return false;
            }
        } else if (!keySerializer.equals(other.getKeySerializer())) {
            return false;
        }
        // Property host
        if (getHost() == null) {
            if (other.getHost() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) host).equalsNoContainer(other.getHost())) {
            return false;
        }
        // Property port
        if (getPort() == null) {
            if (other.getPort() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) port).equalsNoContainer(other.getPort())) {
            return false;
        }
        // Property securityProtocol
        if (getSecurityProtocol() == null) {
            if (other.getSecurityProtocol() != null) {
                return false;
            }
        } else if (!securityProtocol.equals(other.getSecurityProtocol())) {
            return false;
        }
        // Property saslMechanism
        if (getSaslMechanism() == null) {
            if (other.getSaslMechanism() != null) {
                return false;
            }
        } else if (!saslMechanism.equals(other.getSaslMechanism())) {
            return false;
        }
        // Property username
        if (getUsername() == null) {
            if (other.getUsername() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) username).equalsNoContainer(other.getUsername())) {
            return false;
        }
        // Property password
        if (getPassword() == null) {
            if (other.getPassword() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) password).equalsNoContainer(other.getPassword())) {
            return false;
        }
        // Property trustedCertificateStorePath
        if (getTrustedCertificateStorePath() == null) {
            if (other.getTrustedCertificateStorePath() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) trustedCertificateStorePath).equalsNoContainer(
                other.getTrustedCertificateStorePath())) {
            return false;
        }
        // Property trustedCertificateStorePassword
        if (getTrustedCertificateStorePassword() == null) {
            if (other.getTrustedCertificateStorePassword() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) trustedCertificateStorePassword).equalsNoContainer(
                other.getTrustedCertificateStorePassword())) {
            return false;
        }
        // Property clientId
        if (getClientId() == null) {
            if (other.getClientId() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) clientId).equalsNoContainer(other.getClientId())) {
            return false;
        }
        // Property topic
        if (getTopic() == null) {
            if (other.getTopic() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) topic).equalsNoContainer(other.getTopic())) {
            return false;
        }
        // Property requestTimeout
        if (getRequestTimeout() == null) {
            if (other.getRequestTimeout() != null) {
                return false;
            }
        } else if (!((IRtMetadataBuilt) requestTimeout).equalsNoContainer(other.getRequestTimeout())) {
            return false;
        }
        // Property id
        if (getId() == null) {
            if (other.getId() != null) {
                return false;
            }
        } else if (!id.equals(other.getId())) {
            // The id comparison sits after all configuration properties, so objects that differ in
            // both settings and id return false at the first differing setting.
            return false;
        }
        // Property name
        if (getName() == null) {
            if (other.getName() != null) {
                return false;
            }
        } else if (!name.equals(other.getName())) {
            return false;
        }
        // Property description
        if (getDescription() == null) {
            if (other.getDescription() != null) {
                return false;
            }
        } else if (!description.equals(other.getDescription())) {
            return false;
        }
        // Property metricsUpdate
        if (getMetricsUpdate() == null) {
            if (other.getMetricsUpdate() != null) {
                return false;
            }
        } else if (!metricsUpdate.equals(other.getMetricsUpdate())) {
            return false;
        }
        // Property updatingMetrics
        if (getUpdatingMetrics() == null) {
            if (other.getUpdatingMetrics() != null) {
                return false;
            }
        } else {
            if (other.getUpdatingMetrics() == null) {
                return false;
            }
            // Metrics are compared pairwise in list order, exactly as in equals.
            final Iterator<IUpdatingMetricRtMetadata> thisIterator = getUpdatingMetrics().iterator();
            final Iterator<IUpdatingMetricRtMetadata> otherIterator = other.getUpdatingMetrics().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                } else if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(),
                        otherIterator.next())) {
                    return false;
                }
            }
            // Rejects the other list being longer, after every pair on this side has matched.
            if (otherIterator.hasNext()) {
                return false;
            }
        }
        // Every property matched under the no-container rules.
        return true;
    }

    @Override
    public int hashCode() {

        // Locks through build first, like equals, so hashing an incomplete builder throws, and
        // after hashing the fields folded in below can no longer be replaced.
        build();
        // The seed is 58, and each non-null property folds in as result = 31 * result + h, in the
        // same order as equals. For example, if topicSelectionHandler is "a" (hash 97), the first
        // step gives 31 * 58 + 97 = 1895.
        int result = 58;
        // Property topicSelectionHandler
        if (topicSelectionHandler != null) {
            // Multiplying by 31 before adding makes the result depend on property order, and int
            // overflow simply wraps. Null properties are skipped outright instead of adding 0, so
            // they do not multiply the running value.
            result = 31 * result + topicSelectionHandler.hashCode();
        }
        // Property partitionSelectionHandler
        if (partitionSelectionHandler != null) {
            result = 31 * result + partitionSelectionHandler.hashCode();
        }
        // Property keySelectionHandler
        if (keySelectionHandler != null) {
            result = 31 * result + keySelectionHandler.hashCode();
        }
        // Property sendInstantSelectionHandler
        if (sendInstantSelectionHandler != null) {
            result = 31 * result + sendInstantSelectionHandler.hashCode();
        }
        // Property ackMode
        if (ackMode != null) {
            result = 31 * result + ackMode.hashCode();
        }
        // Property bufferMemorySize
        if (bufferMemorySize != null) {
            // Data-binding values contribute hashCodeNoContainer, matching the equalsNoContainer
            // used for them in equals.
            result = 31 * result + ((IRtMetadataBuilt) bufferMemorySize).hashCodeNoContainer();
        }
        // Property maxRequestSize
        if (maxRequestSize != null) {
            result = 31 * result + ((IRtMetadataBuilt) maxRequestSize).hashCodeNoContainer();
        }
        // Property maxLockTime
        if (maxLockTime != null) {
            result = 31 * result + ((IRtMetadataBuilt) maxLockTime).hashCodeNoContainer();
        }
        // Property batchSize
        if (batchSize != null) {
            result = 31 * result + ((IRtMetadataBuilt) batchSize).hashCodeNoContainer();
        }
        // Property batchBuildingLinger
        if (batchBuildingLinger != null) {
            result = 31 * result + ((IRtMetadataBuilt) batchBuildingLinger).hashCodeNoContainer();
        }
        // Property compressionMode
        if (compressionMode != null) {
            result = 31 * result + compressionMode.hashCode();
        }
        // Property valueSerializer
        if (valueSerializer != null) {
            result = 31 * result + valueSerializer.hashCode();
        }
        // Property keySerializer
        if (keySerializer != null) {
            result = 31 * result + keySerializer.hashCode();
        }
        // Property host
        if (host != null) {
            result = 31 * result + ((IRtMetadataBuilt) host).hashCodeNoContainer();
        }
        // Property port
        if (port != null) {
            result = 31 * result + ((IRtMetadataBuilt) port).hashCodeNoContainer();
        }
        // Property securityProtocol
        if (securityProtocol != null) {
            result = 31 * result + securityProtocol.hashCode();
        }
        // Property saslMechanism
        if (saslMechanism != null) {
            result = 31 * result + saslMechanism.hashCode();
        }
        // Property username
        if (username != null) {
            result = 31 * result + ((IRtMetadataBuilt) username).hashCodeNoContainer();
        }
        // Property password
        if (password != null) {
            result = 31 * result + ((IRtMetadataBuilt) password).hashCodeNoContainer();
        }
        // Property trustedCertificateStorePath
        if (trustedCertificateStorePath != null) {
            result = 31 * result + ((IRtMetadataBuilt) trustedCertificateStorePath).hashCodeNoContainer();
        }
        // Property trustedCertificateStorePassword
        if (trustedCertificateStorePassword != null) {
            result = 31 * result + ((IRtMetadataBuilt) trustedCertificateStorePassword).hashCodeNoContainer();
        }
        // Property clientId
        if (clientId != null) {
            result = 31 * result + ((IRtMetadataBuilt) clientId).hashCodeNoContainer();
        }
        // Property topic
        if (topic != null) {
            result = 31 * result + ((IRtMetadataBuilt) topic).hashCodeNoContainer();
        }
        // Property requestTimeout
        if (requestTimeout != null) {
            result = 31 * result + ((IRtMetadataBuilt) requestTimeout).hashCodeNoContainer();
        }
        // Property id
        if (id != null) {
            // The UUID's own hash; together with name and description it is always present after a
            // successful build.
            result = 31 * result + id.hashCode();
        }
        // Property name
        if (name != null) {
            result = 31 * result + name.hashCode();
        }
        // Property description
        if (description != null) {
            result = 31 * result + description.hashCode();
        }
        // Property metricsUpdate
        if (metricsUpdate != null) {
            result = 31 * result + metricsUpdate.hashCode();
        }
        // Property updatingMetrics
        if (getUpdatingMetrics() != null) {
            // A null field is read back as MdList.empty(), whose loop adds nothing, so an absent
            // list and an empty list give the same hash.
            final Iterator<IUpdatingMetricRtMetadata> thisIterator = getUpdatingMetrics().iterator();
            while (thisIterator.hasNext()) {
                // Each metric is folded in list order through RtMetadataUtils.hashCodeNoContainer,
                // so reordering the metrics generally changes the hash, in line with the
                // order-sensitive comparison in equals.
                result = (result * 31) + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        // Properties that match under equals contribute equal terms in the same order, so equal
        // objects from this class yield the same value.
        return result;
    }

    @Override
    public int hashCodeNoContainer() {

        // Computes the same value as hashCode over the same fields and in the same order, again
        // locking or throwing through build first. It is the form this class itself calls on its
        // data-binding fields.
        build();
        // Same seed as hashCode, so the two methods agree for any object.
        int result = 58;
        // Property topicSelectionHandler
        if (topicSelectionHandler != null) {
            // The same fold as hashCode: 31 times the running value plus the property's hash,
            // skipping nulls.
            result = 31 * result + topicSelectionHandler.hashCode();
        }
        // Property partitionSelectionHandler
        if (partitionSelectionHandler != null) {
            result = 31 * result + partitionSelectionHandler.hashCode();
        }
        // Property keySelectionHandler
        if (keySelectionHandler != null) {
            result = 31 * result + keySelectionHandler.hashCode();
        }
        // Property sendInstantSelectionHandler
        if (sendInstantSelectionHandler != null) {
            result = 31 * result + sendInstantSelectionHandler.hashCode();
        }
        // Property ackMode
        if (ackMode != null) {
            result = 31 * result + ackMode.hashCode();
        }
        // Property bufferMemorySize
        if (bufferMemorySize != null) {
            // Nested bindings hash without their container here too, mirroring equalsNoContainer.
            result = 31 * result + ((IRtMetadataBuilt) bufferMemorySize).hashCodeNoContainer();
        }
        // Property maxRequestSize
        if (maxRequestSize != null) {
            result = 31 * result + ((IRtMetadataBuilt) maxRequestSize).hashCodeNoContainer();
        }
        // Property maxLockTime
        if (maxLockTime != null) {
            result = 31 * result + ((IRtMetadataBuilt) maxLockTime).hashCodeNoContainer();
        }
        // Property batchSize
        if (batchSize != null) {
            result = 31 * result + ((IRtMetadataBuilt) batchSize).hashCodeNoContainer();
        }
        // Property batchBuildingLinger
        if (batchBuildingLinger != null) {
            result = 31 * result + ((IRtMetadataBuilt) batchBuildingLinger).hashCodeNoContainer();
        }
        // Property compressionMode
        if (compressionMode != null) {
            result = 31 * result + compressionMode.hashCode();
        }
        // Property valueSerializer
        if (valueSerializer != null) {
            result = 31 * result + valueSerializer.hashCode();
        }
        // Property keySerializer
        if (keySerializer != null) {
            result = 31 * result + keySerializer.hashCode();
        }
        // Property host
        if (host != null) {
            result = 31 * result + ((IRtMetadataBuilt) host).hashCodeNoContainer();
        }
        // Property port
        if (port != null) {
            result = 31 * result + ((IRtMetadataBuilt) port).hashCodeNoContainer();
        }
        // Property securityProtocol
        if (securityProtocol != null) {
            result = 31 * result + securityProtocol.hashCode();
        }
        // Property saslMechanism
        if (saslMechanism != null) {
            result = 31 * result + saslMechanism.hashCode();
        }
        // Property username
        if (username != null) {
            result = 31 * result + ((IRtMetadataBuilt) username).hashCodeNoContainer();
        }
        // Property password
        if (password != null) {
            result = 31 * result + ((IRtMetadataBuilt) password).hashCodeNoContainer();
        }
        // Property trustedCertificateStorePath
        if (trustedCertificateStorePath != null) {
            result = 31 * result + ((IRtMetadataBuilt) trustedCertificateStorePath).hashCodeNoContainer();
        }
        // Property trustedCertificateStorePassword
        if (trustedCertificateStorePassword != null) {
            result = 31 * result + ((IRtMetadataBuilt) trustedCertificateStorePassword).hashCodeNoContainer();
        }
        // Property clientId
        if (clientId != null) {
            result = 31 * result + ((IRtMetadataBuilt) clientId).hashCodeNoContainer();
        }
        // Property topic
        if (topic != null) {
            result = 31 * result + ((IRtMetadataBuilt) topic).hashCodeNoContainer();
        }
        // Property requestTimeout
        if (requestTimeout != null) {
            result = 31 * result + ((IRtMetadataBuilt) requestTimeout).hashCodeNoContainer();
        }
        // Property id
        if (id != null) {
            result = 31 * result + id.hashCode();
        }
        // Property name
        if (name != null) {
            result = 31 * result + name.hashCode();
        }
        // Property description
        if (description != null) {
            result = 31 * result + description.hashCode();
        }
        // Property metricsUpdate
        if (metricsUpdate != null) {
            result = 31 * result + metricsUpdate.hashCode();
        }
        // Property updatingMetrics
        if (getUpdatingMetrics() != null) {
            // The metrics list is traversed in order; an empty or absent list leaves the result
            // unchanged.
            final Iterator<IUpdatingMetricRtMetadata> thisIterator = getUpdatingMetrics().iterator();
            while (thisIterator.hasNext()) {
                result = (result * 31) + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        // Equal to hashCode() for the same object.
        return result;
    }
}
