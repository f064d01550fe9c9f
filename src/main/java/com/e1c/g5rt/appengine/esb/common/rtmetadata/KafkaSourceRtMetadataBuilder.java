/*
 * Holds the runtime settings of a Kafka source node, filled in through chained setters and nested
 * builders and then frozen by build(), after which the same object serves as the read-only
 * IKafkaSourceRtMetadata. Each setter, buildX and add method first calls checkNotLocked, so once
 * build() has set _locked every further change throws RtMetadataLockedException, while getters
 * work in both phases. build() throws RtMetadataFieldNotInitializedException for the first
 * required field still null, and leaves four data bindings, metricsUpdate and the metric list
 * optional. equals, equalsNoContainer, hashCode and hashCodeNoContainer call build() first, so
 * comparing or hashing an unlocked builder either locks it or fails on a missing field.
 * setFieldByName lets generic code assign fields by getter name, and create(obj) starts a fresh
 * unlocked builder from any existing instance.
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
import com.e1c.g5rt.esb.api.nodes.KafkaNode;
import com.e1c.g5rt.esb.api.nodes.KafkaSource;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.UUID;

@IgnoreInDumpHash
public final class KafkaSourceRtMetadataBuilder
		implements IKafkaSourceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getAutoOffsetReset()}
	 * 
	 */
	private KafkaSource.AutoOffsetReset autoOffsetReset;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getConsumersCount()}
	 * 
	 */
	private IDataBindingRtMetadata consumersCount;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getAutoCommitInterval()}
	 * 
	 */
	private IDataBindingRtMetadata autoCommitInterval;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getSessionTimeout()}
	 * 
	 */
	private IDataBindingRtMetadata sessionTimeout;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getMaxFetchSize()}
	 * 
	 */
	private IDataBindingRtMetadata maxFetchSize;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getMaxPartitionFetchSize()}
	 * 
	 */
	private IDataBindingRtMetadata maxPartitionFetchSize;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getValueDeserializer()}
	 * 
	 */
	private KafkaNode.SerializationKind valueDeserializer;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getKeyDeserializer()}
	 * 
	 */
	private KafkaNode.SerializationKind keyDeserializer;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getHost()}
	 * 
	 */
	private IDataBindingRtMetadata host;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getPort()}
	 * 
	 */
	private IDataBindingRtMetadata port;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getSecurityProtocol()}
	 * 
	 */
	private KafkaNode.SecurityProtocol securityProtocol;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getSaslMechanism()}
	 * 
	 */
	private KafkaNode.SaslMechanism saslMechanism;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getUsername()}
	 * 
	 */
	private IDataBindingRtMetadata username;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getPassword()}
	 * 
	 */
	private IDataBindingRtMetadata password;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getTrustedCertificateStorePath()}
	 * 
	 */
	private IDataBindingRtMetadata trustedCertificateStorePath;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getTrustedCertificateStorePassword()}
	 * 
	 */
	private IDataBindingRtMetadata trustedCertificateStorePassword;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getClientId()}
	 * 
	 */
	private IDataBindingRtMetadata clientId;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getTopic()}
	 * 
	 */
	private IDataBindingRtMetadata topic;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getRequestTimeout()}
	 * 
	 */
	private IDataBindingRtMetadata requestTimeout;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getId()}
	 * 
	 */
	private UUID id;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getName()}
	 * 
	 */
	private String name;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getDescription()}
	 * 
	 */
	private String description;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getMetricsUpdate()}
	 * 
	 */
	private String metricsUpdate;

	/**
	 * 
	 * См. {@link IKafkaSourceRtMetadata#getUpdatingMetrics()}
	 * 
	 */
	private MdList<IUpdatingMetricRtMetadata> updatingMetrics;

	/**
	 * Set only by a build() call that passes all checks; once true, build() returns at once and
	 * every mutator throws. Nothing in this class clears it again. The flag guards only this
	 * object's own fields, not the nested objects those fields reference.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the two create methods; every field starts null and
	 * _locked starts false.
	 */
	private KafkaSourceRtMetadataBuilder() {
	}

	/**
	 * Required by build(). Like every setter it checks the lock first and returns this, so calls
	 * chain, e.g. create().setId(id).setName(n).
	 */
	public KafkaSourceRtMetadataBuilder setAutoOffsetReset(KafkaSource.AutoOffsetReset autoOffsetReset) {
		checkNotLocked();
		this.autoOffsetReset = autoOffsetReset;
		return this;
	}

	/**
	 * Getters read the fields directly and work before and after build(); before it they may
	 * return null even for fields that build() requires.
	 */
	@Override
	public KafkaSource.AutoOffsetReset getAutoOffsetReset() {
		return autoOffsetReset;
	}

	/**
	 * Creates a fresh DataBindingRtMetadataBuilder, stores it in consumersCount and returns it for
	 * the caller to fill in. The field keeps that same reference, so later edits on the returned
	 * builder show through getConsumersCount. Calling this again, or calling setConsumersCount,
	 * replaces the stored value. Every buildX method in this class follows the same pattern.
	 */
	public DataBindingRtMetadataBuilder buildConsumersCount() {
		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		consumersCount = builder;
		return builder;
	}

	/**
	 * Stores the given binding by reference. Null is accepted here but makes build() throw for
	 * consumersCount.
	 */
	public KafkaSourceRtMetadataBuilder setConsumersCount(IDataBindingRtMetadata consumersCount) {
		checkNotLocked();
		this.consumersCount = consumersCount;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getConsumersCount() {
		return consumersCount;
	}

	public DataBindingRtMetadataBuilder buildAutoCommitInterval() {
		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		autoCommitInterval = builder;
		return builder;
	}

	public KafkaSourceRtMetadataBuilder setAutoCommitInterval(IDataBindingRtMetadata autoCommitInterval) {
		checkNotLocked();
		this.autoCommitInterval = autoCommitInterval;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getAutoCommitInterval() {
		return autoCommitInterval;
	}

	public DataBindingRtMetadataBuilder buildSessionTimeout() {
		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		sessionTimeout = builder;
		return builder;
	}

	public KafkaSourceRtMetadataBuilder setSessionTimeout(IDataBindingRtMetadata sessionTimeout) {
		checkNotLocked();
		this.sessionTimeout = sessionTimeout;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getSessionTimeout() {
		return sessionTimeout;
	}

	public DataBindingRtMetadataBuilder buildMaxFetchSize() {
		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		maxFetchSize = builder;
		return builder;
	}

	public KafkaSourceRtMetadataBuilder setMaxFetchSize(IDataBindingRtMetadata maxFetchSize) {
		checkNotLocked();
		this.maxFetchSize = maxFetchSize;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getMaxFetchSize() {
		return maxFetchSize;
	}

	public DataBindingRtMetadataBuilder buildMaxPartitionFetchSize() {
		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		maxPartitionFetchSize = builder;
		return builder;
	}

	public KafkaSourceRtMetadataBuilder setMaxPartitionFetchSize(IDataBindingRtMetadata maxPartitionFetchSize) {
		checkNotLocked();
		this.maxPartitionFetchSize = maxPartitionFetchSize;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getMaxPartitionFetchSize() {
		return maxPartitionFetchSize;
	}

	/**
	 * Enum-valued, unlike most settings, which are data bindings. build() requires both the value
	 * and the key deserializer to be non-null.
	 */
	public KafkaSourceRtMetadataBuilder setValueDeserializer(KafkaNode.SerializationKind valueDeserializer) {
		checkNotLocked();
		this.valueDeserializer = valueDeserializer;
		return this;
	}

	@Override
	public KafkaNode.SerializationKind getValueDeserializer() {
		return valueDeserializer;
	}

	public KafkaSourceRtMetadataBuilder setKeyDeserializer(KafkaNode.SerializationKind keyDeserializer) {
		checkNotLocked();
		this.keyDeserializer = keyDeserializer;
		return this;
	}

	@Override
	public KafkaNode.SerializationKind getKeyDeserializer() {
		return keyDeserializer;
	}

	public DataBindingRtMetadataBuilder buildHost() {
		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		host = builder;
		return builder;
	}

	public KafkaSourceRtMetadataBuilder setHost(IDataBindingRtMetadata host) {
		checkNotLocked();
		this.host = host;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getHost() {
		return host;
	}

	/**
	 * Held as a data binding rather than a number, so build() checks only that it is present; no
	 * range check on the port value is done here.
	 */
	public DataBindingRtMetadataBuilder buildPort() {
		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		port = builder;
		return builder;
	}

	public KafkaSourceRtMetadataBuilder setPort(IDataBindingRtMetadata port) {
		checkNotLocked();
		this.port = port;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getPort() {
		return port;
	}

	/**
	 * Required by build(), together with saslMechanism. A null is not replaced by any default; it
	 * makes build() throw.
	 */
	public KafkaSourceRtMetadataBuilder setSecurityProtocol(KafkaNode.SecurityProtocol securityProtocol) {
		checkNotLocked();
		this.securityProtocol = securityProtocol;
		return this;
	}

	@Override
	public KafkaNode.SecurityProtocol getSecurityProtocol() {
		return securityProtocol;
	}

	public KafkaSourceRtMetadataBuilder setSaslMechanism(KafkaNode.SaslMechanism saslMechanism) {
		checkNotLocked();
		this.saslMechanism = saslMechanism;
		return this;
	}

	@Override
	public KafkaNode.SaslMechanism getSaslMechanism() {
		return saslMechanism;
	}

	/**
	 * Both username and password are required by build() whatever securityProtocol and
	 * saslMechanism hold; this class does not relate these settings to one another.
	 */
	public DataBindingRtMetadataBuilder buildUsername() {
		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		username = builder;
		return builder;
	}

	public KafkaSourceRtMetadataBuilder setUsername(IDataBindingRtMetadata username) {
		checkNotLocked();
		this.username = username;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getUsername() {
		return username;
	}

	public DataBindingRtMetadataBuilder buildPassword() {
		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		password = builder;
		return builder;
	}

	public KafkaSourceRtMetadataBuilder setPassword(IDataBindingRtMetadata password) {
		checkNotLocked();
		this.password = password;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getPassword() {
		return password;
	}

	public DataBindingRtMetadataBuilder buildTrustedCertificateStorePath() {
		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		trustedCertificateStorePath = builder;
		return builder;
	}

	/**
	 * Accepts null to clear the binding, which build() allows for this field.
	 */
	public KafkaSourceRtMetadataBuilder setTrustedCertificateStorePath(
			@Nullable IDataBindingRtMetadata trustedCertificateStorePath) {
		checkNotLocked();
		this.trustedCertificateStorePath = trustedCertificateStorePath;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getTrustedCertificateStorePath() {
		return trustedCertificateStorePath;
	}

	public DataBindingRtMetadataBuilder buildTrustedCertificateStorePassword() {
		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		trustedCertificateStorePassword = builder;
		return builder;
	}

	public KafkaSourceRtMetadataBuilder setTrustedCertificateStorePassword(
			@Nullable IDataBindingRtMetadata trustedCertificateStorePassword) {
		checkNotLocked();
		this.trustedCertificateStorePassword = trustedCertificateStorePassword;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getTrustedCertificateStorePassword() {
		return trustedCertificateStorePassword;
	}

	public DataBindingRtMetadataBuilder buildClientId() {
		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		clientId = builder;
		return builder;
	}

	/**
	 * Optional like the trusted-store bindings. Null passes build(), and equals treats two nulls
	 * as a match.
	 */
	public KafkaSourceRtMetadataBuilder setClientId(@Nullable IDataBindingRtMetadata clientId) {
		checkNotLocked();
		this.clientId = clientId;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getClientId() {
		return clientId;
	}

	public DataBindingRtMetadataBuilder buildTopic() {
		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		topic = builder;
		return builder;
	}

	public KafkaSourceRtMetadataBuilder setTopic(@Nullable IDataBindingRtMetadata topic) {
		checkNotLocked();
		this.topic = topic;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getTopic() {
		return topic;
	}

	/**
	 * Required by build(), although it comes after the optional clientId and topic in the field
	 * order.
	 */
	public DataBindingRtMetadataBuilder buildRequestTimeout() {
		checkNotLocked();
		final DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		requestTimeout = builder;
		return builder;
	}

	public KafkaSourceRtMetadataBuilder setRequestTimeout(IDataBindingRtMetadata requestTimeout) {
		checkNotLocked();
		this.requestTimeout = requestTimeout;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getRequestTimeout() {
		return requestTimeout;
	}

	/**
	 * Required by build(). The UUID takes part in equals and hashCode like every other field, so
	 * two sources that differ only in id are not equal.
	 */
	public KafkaSourceRtMetadataBuilder setId(UUID id) {
		checkNotLocked();
		this.id = id;
		return this;
	}

	@Override
	public UUID getId() {
		return id;
	}

	/**
	 * Required by build(). Only null is checked, so an empty string passes.
	 */
	public KafkaSourceRtMetadataBuilder setName(String name) {
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Required by build() like name: null fails, but an empty string passes.
	 */
	public KafkaSourceRtMetadataBuilder setDescription(String description) {
		checkNotLocked();
		this.description = description;
		return this;
	}

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * Optional. Null survives build(), and hashCode simply skips it.
	 */
	public KafkaSourceRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate) {
		checkNotLocked();
		this.metricsUpdate = metricsUpdate;
		return this;
	}

	@Nullable
	@Override
	public String getMetricsUpdate() {
		return metricsUpdate;
	}

	/**
	 * Appends a new UpdatingMetricRtMetadataBuilder and returns it for the caller to fill in. The
	 * list holds that same reference, so edits made through the returned builder are reached
	 * through getUpdatingMetrics.
	 */
	public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {
		checkNotLocked();
		// Null stands for an empty list throughout this class. Creating the list only on first use
		// keeps a builder with no metrics at null, which getUpdatingMetrics reports as
		// MdList.empty().
		if (updatingMetrics == null) {
			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}

		final var metric = UpdatingMetricRtMetadataBuilder.create();
		updatingMetrics.add(metric);
		return metric;
	}

	/**
	 * Appends an existing metric as given and returns this for chaining. This method does no
	 * duplicate check, so a metric added twice is listed twice and counts twice in equals and
	 * hashCode.
	 */
	public KafkaSourceRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj) {
		checkNotLocked();
		if (updatingMetrics == null) {
			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}

		updatingMetrics.add(obj);
		return this;
	}

	/**
	 * Adopts the caller's list itself rather than copying it, so the caller's later changes to
	 * that list show here until build() reassigns the field from MdCollectionsBuilder.copyList. A
	 * null argument throws NullPointerException at isEmpty.
	 */
	public KafkaSourceRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics) {
		checkNotLocked();
		// An empty list is normalized to null, so an empty list and an absent list look the same
		// to build(), equals and hashCode.
		if (updatingMetrics.isEmpty()) {
			this.updatingMetrics = null;
			return this;
		}
		this.updatingMetrics = updatingMetrics;
		return this;
	}

	/**
	 * Never returns null: an absent list becomes MdList.empty(), so callers and the comparison
	 * methods can iterate without a null check.
	 */
	@Override
	public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {
		if (updatingMetrics == null) {
			return MdList.empty();
		}
		return updatingMetrics;
	}

	/**
	 * Returns a new unlocked builder with every field null. Calling build() on it at once fails at
	 * autoOffsetReset, the first field that build() checks.
	 */
	public static KafkaSourceRtMetadataBuilder create() {
		return new KafkaSourceRtMetadataBuilder();
	}

	/**
	 * Copies each scalar value and each nested binding reference from obj into a fresh unlocked
	 * builder, whether or not obj is locked. The nested IDataBindingRtMetadata objects are shared,
	 * not duplicated, so the copy and obj point at the same bindings. No field is checked here, so
	 * a null in obj only surfaces when the copy is built.
	 */
	public static KafkaSourceRtMetadataBuilder create(IKafkaSourceRtMetadata obj) {
		final KafkaSourceRtMetadataBuilder newObj = create();
		// Fields are written directly instead of through the setters. This is harmless because
		// newObj is new and not locked.
		newObj.autoOffsetReset = obj.getAutoOffsetReset();
		newObj.consumersCount = obj.getConsumersCount();
		newObj.autoCommitInterval = obj.getAutoCommitInterval();
		newObj.sessionTimeout = obj.getSessionTimeout();
		newObj.maxFetchSize = obj.getMaxFetchSize();
		newObj.maxPartitionFetchSize = obj.getMaxPartitionFetchSize();
		newObj.valueDeserializer = obj.getValueDeserializer();
		newObj.keyDeserializer = obj.getKeyDeserializer();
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

		// id, name and description are copied even when null, so a copy of an incomplete source is
		// itself incomplete and fails in build().
		newObj.id = obj.getId();
		newObj.name = obj.getName();
		newObj.description = obj.getDescription();
		newObj.metricsUpdate = obj.getMetricsUpdate();
		// An absent or empty list is stored as null, as the setters do. Otherwise the metrics are
		// copied into a new mutable list, so later adds on the new builder do not reach obj.
		final var metrics = obj.getUpdatingMetrics().iterator();
		if (metrics.hasNext()) {
			newObj.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
			while (metrics.hasNext()) {
				newObj.updatingMetrics.add(metrics.next());
			}
		}

		return newObj;
	}

	public void rewrapCollections() {
	}

	/**
	 * Validates and freezes in one step. A second call returns at once, so build() may be called
	 * any number of times. A call that fails throws before _locked is set, so the builder stays
	 * editable and the caller can fill in the missing field and retry.
	 */
	@Override
	public IKafkaSourceRtMetadata build() {
		if (_locked) {
			return this;
		}
		// Required fields are checked in declaration order, and only the first null one is
		// reported. For example, a builder missing both host and password throws for host alone.
		// The four optional bindings, metricsUpdate and updatingMetrics are not checked.
		if (autoOffsetReset == null)
			throw new RtMetadataFieldNotInitializedException("autoOffsetReset");

		if (consumersCount == null)
			throw new RtMetadataFieldNotInitializedException("consumersCount");

		if (autoCommitInterval == null)
			throw new RtMetadataFieldNotInitializedException("autoCommitInterval");

		if (sessionTimeout == null)
			throw new RtMetadataFieldNotInitializedException("sessionTimeout");

		if (maxFetchSize == null)
			throw new RtMetadataFieldNotInitializedException("maxFetchSize");

		if (maxPartitionFetchSize == null)
			throw new RtMetadataFieldNotInitializedException("maxPartitionFetchSize");

		if (valueDeserializer == null)
			throw new RtMetadataFieldNotInitializedException("valueDeserializer");

		if (keyDeserializer == null)
			throw new RtMetadataFieldNotInitializedException("keyDeserializer");

		// For nested bindings, build() checks only presence. It does not call into the binding or
		// look at its contents.
		if (host == null)
			throw new RtMetadataFieldNotInitializedException("host");

		if (port == null)
			throw new RtMetadataFieldNotInitializedException("port");

		if (securityProtocol == null)
			throw new RtMetadataFieldNotInitializedException("securityProtocol");

		if (saslMechanism == null)
			throw new RtMetadataFieldNotInitializedException("saslMechanism");

		if (username == null)
			throw new RtMetadataFieldNotInitializedException("username");

		if (password == null)
			throw new RtMetadataFieldNotInitializedException("password");

		if (requestTimeout == null)
			throw new RtMetadataFieldNotInitializedException("requestTimeout");

		if (id == null)
			throw new RtMetadataFieldNotInitializedException("id");

		if (name == null)
			throw new RtMetadataFieldNotInitializedException("name");

		if (description == null)
			throw new RtMetadataFieldNotInitializedException("description");

		// Reassigns the metric list to the result of MdCollectionsBuilder.copyList just before
		// locking. An absent list is skipped, so it stays null and still reads as MdList.empty().
		if (updatingMetrics != null) {
			updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
		}
		// Set last, after all checks and the list step, so any exception thrown above leaves the
		// builder unlocked.
		_locked = true;
		return this;
	}

	/**
	 * Guard at the top of every mutator, including setFieldByName. The getters and the comparison
	 * methods do not call it.
	 */
	private void checkNotLocked() {
		if (_locked)
			throw new RtMetadataLockedException();
	}

	/**
	 * Assigns one field by the name of its getter; for example, "getHost" sets host, so generic
	 * code can fill any field of this type. The value is cast to the field's type, so a value of
	 * the wrong type throws ClassCastException. An unknown name throws IllegalArgumentException,
	 * and a null name throws NullPointerException at the first comparison. Names must match
	 * exactly, case included.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		// Each branch returns at once, and the names are all distinct, so exactly one branch can
		// match a given name.
		if (name.equals("getAutoOffsetReset")) {
			autoOffsetReset = (KafkaSource.AutoOffsetReset) obj;
			return;
		}

		if (name.equals("getConsumersCount")) {
			consumersCount = (IDataBindingRtMetadata) obj;
			return;
		}

		if (name.equals("getAutoCommitInterval")) {
			autoCommitInterval = (IDataBindingRtMetadata) obj;
			return;
		}

		if (name.equals("getSessionTimeout")) {
			sessionTimeout = (IDataBindingRtMetadata) obj;
			return;
		}

		if (name.equals("getMaxFetchSize")) {
			maxFetchSize = (IDataBindingRtMetadata) obj;
			return;
		}

		if (name.equals("getMaxPartitionFetchSize")) {
			maxPartitionFetchSize = (IDataBindingRtMetadata) obj;
			return;
		}

		if (name.equals("getValueDeserializer")) {
			valueDeserializer = (KafkaNode.SerializationKind) obj;
			return;
		}

		if (name.equals("getKeyDeserializer")) {
			keyDeserializer = (KafkaNode.SerializationKind) obj;
			return;
		}

		if (name.equals("getHost")) {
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

		if (name.equals("getName")) {
			// this.name is needed because the parameter called name shadows the field. A bare name
			// here would reassign the parameter and leave the field unchanged.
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

		// Applies the same empty-to-null rule as setUpdatingMetrics. obj must be an MdList, or the
		// cast throws ClassCastException, and a null obj throws NullPointerException at isEmpty.
		// To clear the list this way, pass an empty MdList, not null.
		if (name.equals("getUpdatingMetrics")) {
			final var list = (MdList<IUpdatingMetricRtMetadata>) obj;
			if (list.isEmpty()) {
				updatingMetrics = null;
			} else {
				updatingMetrics = (MdList<IUpdatingMetricRtMetadata>) obj;
			}
			return;

		}

		// Reached only when no branch matched, for example a misspelt name or the getter name of a
		// different metadata type.
		throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
	}

	/**
	 * Calls build() first, so comparing an incomplete builder throws
	 * RtMetadataFieldNotInitializedException, and comparing a complete one locks it as a side
	 * effect. obj may be any IKafkaSourceRtMetadata, and its values are read through its getters.
	 * The body matches equalsNoContainer field for field, so both give the same result.
	 */
	@Override
	public boolean equals(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}

		// Testing against the interface rather than this class lets a builder equal another
		// implementation that holds the same values.
		if (!(obj instanceof IKafkaSourceRtMetadata)) {
			return false;
		}
		final IKafkaSourceRtMetadata o = (IKafkaSourceRtMetadata) obj;

		// Every field follows this pattern: both null match, one null fails, and otherwise the
		// values are compared. Enums, the UUID and strings use equals. Nested bindings use
		// equalsNoContainer after a cast to IRtMetadataBuilt, so each binding stored here must
		// implement IRtMetadataBuilt or the cast throws ClassCastException.
		if (this.getAutoOffsetReset() == null) {
			if (o.getAutoOffsetReset() != null) {
				return false;
			}
		} else if (!autoOffsetReset.equals(o.getAutoOffsetReset())) {
			return false;
		}

		// Bindings are compared with equalsNoContainer rather than equals; this is the same
		// variant that this class provides as its own equalsNoContainer.
		if (this.getConsumersCount() == null) {
			if (o.getConsumersCount() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) consumersCount).equalsNoContainer(o.getConsumersCount())) {
			return false;
		}

		if (this.getAutoCommitInterval() == null) {
			if (o.getAutoCommitInterval() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) autoCommitInterval).equalsNoContainer(o.getAutoCommitInterval())) {
			return false;
		}

		if (this.getSessionTimeout() == null) {
			if (o.getSessionTimeout() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) sessionTimeout).equalsNoContainer(o.getSessionTimeout())) {
			return false;
		}

		if (this.getMaxFetchSize() == null) {
			if (o.getMaxFetchSize() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) maxFetchSize).equalsNoContainer(o.getMaxFetchSize())) {
			return false;
		}

		if (this.getMaxPartitionFetchSize() == null) {
			if (o.getMaxPartitionFetchSize() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) maxPartitionFetchSize).equalsNoContainer(o.getMaxPartitionFetchSize())) {
			return false;
		}

		if (this.getValueDeserializer() == null) {
			if (o.getValueDeserializer() != null) {
				return false;
			}
		} else if (!valueDeserializer.equals(o.getValueDeserializer())) {
			return false;
		}

		if (this.getKeyDeserializer() == null) {
			if (o.getKeyDeserializer() != null) {
				return false;
			}
		} else if (!keyDeserializer.equals(o.getKeyDeserializer())) {
			return false;
		}

		if (this.getHost() == null) {
			if (o.getHost() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) host).equalsNoContainer(o.getHost())) {
			return false;
		}

		if (this.getPort() == null) {
			if (o.getPort() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) port).equalsNoContainer(o.getPort())) {
			return false;
		}

		if (this.getSecurityProtocol() == null) {
			if (o.getSecurityProtocol() != null) {
				return false;
			}
		} else if (!securityProtocol.equals(o.getSecurityProtocol())) {
			return false;
		}

		if (this.getSaslMechanism() == null) {
			if (o.getSaslMechanism() != null) {
				return false;
			}
		} else if (!saslMechanism.equals(o.getSaslMechanism())) {
			return false;
		}

		if (this.getUsername() == null) {
			if (o.getUsername() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) username).equalsNoContainer(o.getUsername())) {
			return false;
		}

		if (this.getPassword() == null) {
			if (o.getPassword() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) password).equalsNoContainer(o.getPassword())) {
			return false;
		}

		if (this.getTrustedCertificateStorePath() == null) {
			if (o.getTrustedCertificateStorePath() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) trustedCertificateStorePath)
				.equalsNoContainer(o.getTrustedCertificateStorePath())) {
			return false;
		}

		if (this.getTrustedCertificateStorePassword() == null) {
			if (o.getTrustedCertificateStorePassword() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) trustedCertificateStorePassword)
				.equalsNoContainer(o.getTrustedCertificateStorePassword())) {
			return false;
		}

		if (this.getClientId() == null) {
			if (o.getClientId() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) clientId).equalsNoContainer(o.getClientId())) {
			return false;
		}

		if (this.getTopic() == null) {
			if (o.getTopic() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) topic).equalsNoContainer(o.getTopic())) {
			return false;
		}

		if (this.getRequestTimeout() == null) {
			if (o.getRequestTimeout() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) requestTimeout).equalsNoContainer(o.getRequestTimeout())) {
			return false;
		}

		if (this.getId() == null) {
			if (o.getId() != null) {
				return false;
			}
		} else if (!id.equals(o.getId())) {
			return false;
		}

		if (this.getName() == null) {
			if (o.getName() != null) {
				return false;
			}
		} else if (!name.equals(o.getName())) {
			return false;
		}

		if (this.getDescription() == null) {
			if (o.getDescription() != null) {
				return false;
			}
		} else if (!description.equals(o.getDescription())) {
			return false;
		}

		if (this.getMetricsUpdate() == null) {
			if (o.getMetricsUpdate() != null) {
				return false;
			}
		} else if (!metricsUpdate.equals(o.getMetricsUpdate())) {
			return false;
		}

		if (this.getUpdatingMetrics() == null) {
			if (o.getUpdatingMetrics() != null) {
				return false;
			}
		} else {
			if (o.getUpdatingMetrics() == null) {
				return false;
			}
			// Walks both lists in step and compares elements by position, so order matters: [a, b]
			// and [b, a] differ. Each element of this list is cast to IRtMetadataBuilt before
			// RtMetadataUtils.equalsNoContainer compares it with its partner.
			final var thisIterator = this.getUpdatingMetrics().iterator();
			final var otherIterator = o.getUpdatingMetrics().iterator();

			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}

				if (!(RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(),
						otherIterator.next()))) {
					return false;
				}
			}

			// Catches an other list that is longer. For example, this [a] against other [a, b]
			// passes the loop and fails here, while the check inside the loop handles a shorter
			// other list.
			if (otherIterator.hasNext()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Same checks as equals, in the same order and with the same build() side effect. Bindings and
	 * metrics are compared with their own equalsNoContainer.
	 */
	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}

		if (!(obj instanceof IKafkaSourceRtMetadata)) {
			return false;
		}
		final IKafkaSourceRtMetadata o = (IKafkaSourceRtMetadata) obj;

		if (this.getAutoOffsetReset() == null) {
			if (o.getAutoOffsetReset() != null) {
				return false;
			}
		} else if (!autoOffsetReset.equals(o.getAutoOffsetReset())) {
			return false;
		}

		if (this.getConsumersCount() == null) {
			if (o.getConsumersCount() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) consumersCount).equalsNoContainer(o.getConsumersCount())) {
			return false;
		}

		if (this.getAutoCommitInterval() == null) {
			if (o.getAutoCommitInterval() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) autoCommitInterval).equalsNoContainer(o.getAutoCommitInterval())) {
			return false;
		}

		if (this.getSessionTimeout() == null) {
			if (o.getSessionTimeout() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) sessionTimeout).equalsNoContainer(o.getSessionTimeout())) {
			return false;
		}

		if (this.getMaxFetchSize() == null) {
			if (o.getMaxFetchSize() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) maxFetchSize).equalsNoContainer(o.getMaxFetchSize())) {
			return false;
		}

		if (this.getMaxPartitionFetchSize() == null) {
			if (o.getMaxPartitionFetchSize() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) maxPartitionFetchSize).equalsNoContainer(o.getMaxPartitionFetchSize())) {
			return false;
		}

		if (this.getValueDeserializer() == null) {
			if (o.getValueDeserializer() != null) {
				return false;
			}
		} else if (!valueDeserializer.equals(o.getValueDeserializer())) {
			return false;
		}

		if (this.getKeyDeserializer() == null) {
			if (o.getKeyDeserializer() != null) {
				return false;
			}
		} else if (!keyDeserializer.equals(o.getKeyDeserializer())) {
			return false;
		}

		if (this.getHost() == null) {
			if (o.getHost() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) host).equalsNoContainer(o.getHost())) {
			return false;
		}

		if (this.getPort() == null) {
			if (o.getPort() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) port).equalsNoContainer(o.getPort())) {
			return false;
		}

		if (this.getSecurityProtocol() == null) {
			if (o.getSecurityProtocol() != null) {
				return false;
			}
		} else if (!securityProtocol.equals(o.getSecurityProtocol())) {
			return false;
		}

		if (this.getSaslMechanism() == null) {
			if (o.getSaslMechanism() != null) {
				return false;
			}
		} else if (!saslMechanism.equals(o.getSaslMechanism())) {
			return false;
		}

		if (this.getUsername() == null) {
			if (o.getUsername() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) username).equalsNoContainer(o.getUsername())) {
			return false;
		}

		if (this.getPassword() == null) {
			if (o.getPassword() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) password).equalsNoContainer(o.getPassword())) {
			return false;
		}

		if (this.getTrustedCertificateStorePath() == null) {
			if (o.getTrustedCertificateStorePath() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) trustedCertificateStorePath)
				.equalsNoContainer(o.getTrustedCertificateStorePath())) {
			return false;
		}

		if (this.getTrustedCertificateStorePassword() == null) {
			if (o.getTrustedCertificateStorePassword() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) trustedCertificateStorePassword)
				.equalsNoContainer(o.getTrustedCertificateStorePassword())) {
			return false;
		}

		if (this.getClientId() == null) {
			if (o.getClientId() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) clientId).equalsNoContainer(o.getClientId())) {
			return false;
		}

		if (this.getTopic() == null) {
			if (o.getTopic() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) topic).equalsNoContainer(o.getTopic())) {
			return false;
		}

		if (this.getRequestTimeout() == null) {
			if (o.getRequestTimeout() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) requestTimeout).equalsNoContainer(o.getRequestTimeout())) {
			return false;
		}

		if (this.getId() == null) {
			if (o.getId() != null) {
				return false;
			}
		} else if (!id.equals(o.getId())) {
			return false;
		}

		if (this.getName() == null) {
			if (o.getName() != null) {
				return false;
			}
		} else if (!name.equals(o.getName())) {
			return false;
		}

		if (this.getDescription() == null) {
			if (o.getDescription() != null) {
				return false;
			}
		} else if (!description.equals(o.getDescription())) {
			return false;
		}

		if (this.getMetricsUpdate() == null) {
			if (o.getMetricsUpdate() != null) {
				return false;
			}
		} else if (!metricsUpdate.equals(o.getMetricsUpdate())) {
			return false;
		}

		if (this.getUpdatingMetrics() == null) {
			if (o.getUpdatingMetrics() != null) {
				return false;
			}
		} else {
			if (o.getUpdatingMetrics() == null) {
				return false;
			}
			final var thisIterator = this.getUpdatingMetrics().iterator();
			final var otherIterator = o.getUpdatingMetrics().iterator();

			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}

				if (!(RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(),
						otherIterator.next()))) {
					return false;
				}
			}

			if (otherIterator.hasNext()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Calls build() first, so hashing an incomplete builder throws, and hashing a complete one
	 * locks it. For example, adding an unlocked builder to a HashSet freezes it. For the same
	 * state the result equals hashCodeNoContainer.
	 */
	@Override
	public int hashCode() {
		build();
		// Starts at 58 and folds in each non-null field in declaration order as result = 31 *
		// result + hash; int overflow wraps silently. A null optional field is skipped entirely,
		// including its multiply by 31. For example, if the result is R after
		// trustedCertificateStorePassword, a null clientId and a topic with hash t give 31 * R +
		// t, while a clientId with hash c gives 31 * (31 * R + c) + t.
		int result = 58;
		if (autoOffsetReset != null) {
			// Enum hashCode is the identity hash inherited from Object, so this term and the total
			// can differ between JVM runs even for equal settings. The value holds steady only
			// within one process.
			result = 31 * result + autoOffsetReset.hashCode();
		}
		if (consumersCount != null) {
			// Nested bindings contribute hashCodeNoContainer, matching the equalsNoContainer that
			// equals uses for them, so equal bindings add equal terms.
			result = 31 * result + ((IRtMetadataBuilt) consumersCount).hashCodeNoContainer();
		}
		if (autoCommitInterval != null) {
			result = 31 * result + ((IRtMetadataBuilt) autoCommitInterval).hashCodeNoContainer();
		}
		if (sessionTimeout != null) {
			result = 31 * result + ((IRtMetadataBuilt) sessionTimeout).hashCodeNoContainer();
		}
		if (maxFetchSize != null) {
			result = 31 * result + ((IRtMetadataBuilt) maxFetchSize).hashCodeNoContainer();
		}
		if (maxPartitionFetchSize != null) {
			result = 31 * result + ((IRtMetadataBuilt) maxPartitionFetchSize).hashCodeNoContainer();
		}
		if (valueDeserializer != null) {
			result = 31 * result + valueDeserializer.hashCode();
		}
		if (keyDeserializer != null) {
			result = 31 * result + keyDeserializer.hashCode();
		}
		if (host != null) {
			result = 31 * result + ((IRtMetadataBuilt) host).hashCodeNoContainer();
		}
		if (port != null) {
			result = 31 * result + ((IRtMetadataBuilt) port).hashCodeNoContainer();
		}
		if (securityProtocol != null) {
			result = 31 * result + securityProtocol.hashCode();
		}
		if (saslMechanism != null) {
			result = 31 * result + saslMechanism.hashCode();
		}
		if (username != null) {
			result = 31 * result + ((IRtMetadataBuilt) username).hashCodeNoContainer();
		}
		if (password != null) {
			result = 31 * result + ((IRtMetadataBuilt) password).hashCodeNoContainer();
		}
		if (trustedCertificateStorePath != null) {
			result = 31 * result + ((IRtMetadataBuilt) trustedCertificateStorePath).hashCodeNoContainer();
		}
		if (trustedCertificateStorePassword != null) {
			result = 31 * result + ((IRtMetadataBuilt) trustedCertificateStorePassword).hashCodeNoContainer();
		}
		if (clientId != null) {
			result = 31 * result + ((IRtMetadataBuilt) clientId).hashCodeNoContainer();
		}
		if (topic != null) {
			result = 31 * result + ((IRtMetadataBuilt) topic).hashCodeNoContainer();
		}
		if (requestTimeout != null) {
			result = 31 * result + ((IRtMetadataBuilt) requestTimeout).hashCodeNoContainer();
		}
		if (id != null) {
			result = 31 * result + id.hashCode();
		}
		if (name != null) {
			result = 31 * result + name.hashCode();
		}
		if (description != null) {
			result = 31 * result + description.hashCode();
		}
		if (metricsUpdate != null) {
			result = 31 * result + metricsUpdate.hashCode();
		}
		// An absent list reads as MdList.empty(), iterates zero times and leaves result unchanged,
		// so an empty list and an absent list hash alike.
		if (this.getUpdatingMetrics() != null) {
			var thisIterator = this.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext()) {

				// Each metric is folded in list order with the same multiplier of 31, matching the
				// positional comparison in equals. Swapping two different metrics therefore
				// usually changes the hash.
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
			}
		}

		return result;
	}

	/**
	 * Same computation as hashCode, with the same build() side effect. It pairs with
	 * equalsNoContainer, so instances that equalsNoContainer finds equal give equal values.
	 */
	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (autoOffsetReset != null) {
			result = 31 * result + autoOffsetReset.hashCode();
		}
		if (consumersCount != null) {
			result = 31 * result + ((IRtMetadataBuilt) consumersCount).hashCodeNoContainer();
		}
		if (autoCommitInterval != null) {
			result = 31 * result + ((IRtMetadataBuilt) autoCommitInterval).hashCodeNoContainer();
		}
		if (sessionTimeout != null) {
			result = 31 * result + ((IRtMetadataBuilt) sessionTimeout).hashCodeNoContainer();
		}
		if (maxFetchSize != null) {
			result = 31 * result + ((IRtMetadataBuilt) maxFetchSize).hashCodeNoContainer();
		}
		if (maxPartitionFetchSize != null) {
			result = 31 * result + ((IRtMetadataBuilt) maxPartitionFetchSize).hashCodeNoContainer();
		}
		if (valueDeserializer != null) {
			result = 31 * result + valueDeserializer.hashCode();
		}
		if (keyDeserializer != null) {
			result = 31 * result + keyDeserializer.hashCode();
		}
		if (host != null) {
			result = 31 * result + ((IRtMetadataBuilt) host).hashCodeNoContainer();
		}
		if (port != null) {
			result = 31 * result + ((IRtMetadataBuilt) port).hashCodeNoContainer();
		}
		if (securityProtocol != null) {
			result = 31 * result + securityProtocol.hashCode();
		}
		if (saslMechanism != null) {
			result = 31 * result + saslMechanism.hashCode();
		}
		if (username != null) {
			result = 31 * result + ((IRtMetadataBuilt) username).hashCodeNoContainer();
		}
		if (password != null) {
			result = 31 * result + ((IRtMetadataBuilt) password).hashCodeNoContainer();
		}
		if (trustedCertificateStorePath != null) {
			result = 31 * result + ((IRtMetadataBuilt) trustedCertificateStorePath).hashCodeNoContainer();
		}
		if (trustedCertificateStorePassword != null) {
			result = 31 * result + ((IRtMetadataBuilt) trustedCertificateStorePassword).hashCodeNoContainer();
		}
		if (clientId != null) {
			result = 31 * result + ((IRtMetadataBuilt) clientId).hashCodeNoContainer();
		}
		if (topic != null) {
			result = 31 * result + ((IRtMetadataBuilt) topic).hashCodeNoContainer();
		}
		if (requestTimeout != null) {
			result = 31 * result + ((IRtMetadataBuilt) requestTimeout).hashCodeNoContainer();
		}
		if (id != null) {
			result = 31 * result + id.hashCode();
		}
		if (name != null) {
			result = 31 * result + name.hashCode();
		}
		if (description != null) {
			result = 31 * result + description.hashCode();
		}
		if (metricsUpdate != null) {
			result = 31 * result + metricsUpdate.hashCode();
		}
		if (this.getUpdatingMetrics() != null) {
			var thisIterator = this.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext()) {

				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
			}
		}

		return result;
	}

}
