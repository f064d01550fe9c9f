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
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

/**
 * Runtime metadata builder for {@link KafkaNode} nodes.
 */
@IgnoreInDumpHash
public final class KafkaNodeRtMetadataBuilder implements IKafkaNodeRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * Property host.
	 */
	private IDataBindingRtMetadata host;

	/**
	 * Property port.
	 */
	private IDataBindingRtMetadata port;

	/**
	 * Property securityProtocol.
	 */
	private KafkaNode.SecurityProtocol securityProtocol;

	/**
	 * Property saslMechanism.
	 */
	private KafkaNode.SaslMechanism saslMechanism;

	/**
	 * Property username.
	 */
	private IDataBindingRtMetadata username;

	/**
	 * Property password.
	 */
	private IDataBindingRtMetadata password;

	/**
	 * Property trustedCertificateStorePath.
	 */
	private IDataBindingRtMetadata trustedCertificateStorePath;

	/**
	 * Property trustedCertificateStorePassword.
	 */
	private IDataBindingRtMetadata trustedCertificateStorePassword;

	/**
	 * Property clientId.
	 */
	private IDataBindingRtMetadata clientId;

	/**
	 * Property topic.
	 */
	private IDataBindingRtMetadata topic;

	/**
	 * Property requestTimeout.
	 */
	private IDataBindingRtMetadata requestTimeout;

	/**
	 * Property UUID.
	 */
	private UUID id;

	/**
	 * Property name.
	 */
	private String name;

	/**
	 * Property description.
	 */
	private String description;

	/**
	 * Property metricsUpdate.
	 */
	private String metricsUpdate;

	/**
	 * Property updatingMetrics.
	 */
	private MdList<IUpdatingMetricRtMetadata> updatingMetrics;

	/**
	 * Flag indicating whether this object has been locked yet.
	 */
	private boolean _locked = false;

	/**
	 * Constructor.
	 */
	private KafkaNodeRtMetadataBuilder() {
	}

	/**
	 * Property host.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @return runtime metadata builder of class
	 * {@link IDataBindingRtMetadata}.
	 */
	public DataBindingRtMetadataBuilder buildHost() {
		checkNotLocked();

		// Any earlier host value is discarded. The returned builder is itself the stored value, so
		// filling it in afterwards changes what getHost returns.
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		host = builder;

		return builder;
	}

	/**
	 * Property host.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @param host the host to set.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder setHost(IDataBindingRtMetadata host) {
		// Null is accepted here, but host is required, so build() then throws. The same holds for
		// port, username, password and requestTimeout.
		checkNotLocked();

		this.host = host;

		return this;
	}

	/**
	 * Property host.
	 *
	 * Runtime metadata of class
	 * {@link DataBindingRtMetadata}.
	 *
	 * @return runtime metadata of class
	 * {@link IDataBindingRtMetadata}.
	 */
	@Override
	public IDataBindingRtMetadata getHost() {
		return this.host;
	}

	/**
	 * Property port.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @return runtime metadata builder of class
	 * {@link IDataBindingRtMetadata}.
	 */
	public DataBindingRtMetadataBuilder buildPort() {
		checkNotLocked();

		// This follows the same pattern as buildHost: any earlier port value is replaced by the
		// fresh builder that is returned.
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		port = builder;

		return builder;
	}

	/**
	 * Property port.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @param port the port to set.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder setPort(IDataBindingRtMetadata port) {
		checkNotLocked();

		this.port = port;

		return this;
	}

	/**
	 * Property port.
	 *
	 * Runtime metadata of class
	 * {@link DataBindingRtMetadata}.
	 *
	 * @return runtime metadata of class
	 * {@link IDataBindingRtMetadata}.
	 */
	@Override
	public IDataBindingRtMetadata getPort() {
		return this.port;
	}

	/**
	 * Property securityProtocol.
	 *
	 * Enum securityProtocol.
	 *
	 * @param securityProtocol the securityProtocol to set.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder setSecurityProtocol(KafkaNode.SecurityProtocol securityProtocol) {
		checkNotLocked();

		this.securityProtocol = securityProtocol;

		return this;
	}

	/**
	 * Property securityProtocol.
	 *
	 * Enum securityProtocol.
	 *
	 * @return securityProtocol.
	 */
	@Override
	public KafkaNode.SecurityProtocol getSecurityProtocol() {
		return this.securityProtocol;
	}

	/**
	 * Property saslMechanism.
	 *
	 * Enum saslMechanism.
	 *
	 * @param saslMechanism the saslMechanism to set.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder setSaslMechanism(KafkaNode.SaslMechanism saslMechanism) {
		checkNotLocked();

		this.saslMechanism = saslMechanism;

		return this;
	}

	/**
	 * Property saslMechanism.
	 *
	 * Enum saslMechanism.
	 *
	 * @return saslMechanism.
	 */
	@Override
	public KafkaNode.SaslMechanism getSaslMechanism() {
		return this.saslMechanism;
	}

	/**
	 * Property username.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @return runtime metadata builder of class
	 * {@link IDataBindingRtMetadata}.
	 */
	public DataBindingRtMetadataBuilder buildUsername() {
		checkNotLocked();

		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		username = builder;

		return builder;
	}

	/**
	 * Property username.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @param username the username to set.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder setUsername(IDataBindingRtMetadata username) {
		checkNotLocked();

		this.username = username;

		return this;
	}

	/**
	 * Property username.
	 *
	 * Runtime metadata of class
	 * {@link DataBindingRtMetadata}.
	 *
	 * @return runtime metadata of class
	 * {@link IDataBindingRtMetadata}.
	 */
	@Override
	public IDataBindingRtMetadata getUsername() {
		return this.username;
	}

	/**
	 * Property password.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @return runtime metadata builder of class
	 * {@link IDataBindingRtMetadata}.
	 */
	public DataBindingRtMetadataBuilder buildPassword() {
		checkNotLocked();

		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		password = builder;

		return builder;
	}

	/**
	 * Property password.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @param password the password to set.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder setPassword(IDataBindingRtMetadata password) {
		checkNotLocked();

		this.password = password;

		return this;
	}

	/**
	 * Property password.
	 *
	 * Runtime metadata of class
	 * {@link DataBindingRtMetadata}.
	 *
	 * @return runtime metadata of class
	 * {@link IDataBindingRtMetadata}.
	 */
	@Override
	public IDataBindingRtMetadata getPassword() {
		return this.password;
	}

	/**
	 * Property trustedCertificateStorePath.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @return runtime metadata builder of class
	 * {@link IDataBindingRtMetadata}.
	 */
	public DataBindingRtMetadataBuilder buildTrustedCertificateStorePath() {
		checkNotLocked();

		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		trustedCertificateStorePath = builder;

		return builder;
	}

	/**
	 * Property trustedCertificateStorePath.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @param trustedCertificateStorePath the trustedCertificateStorePath to set.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder setTrustedCertificateStorePath(@Nullable IDataBindingRtMetadata trustedCertificateStorePath) {
		// This field is optional and may stay null through build(). Equals and hashCode then skip
		// it.
		checkNotLocked();

		this.trustedCertificateStorePath = trustedCertificateStorePath;

		return this;
	}

	/**
	 * Property trustedCertificateStorePath.
	 *
	 * Runtime metadata of class
	 * {@link DataBindingRtMetadata}.
	 *
	 * @return runtime metadata of class
	 * {@link IDataBindingRtMetadata}.
	 */
	@Override
	public IDataBindingRtMetadata getTrustedCertificateStorePath() {
		return this.trustedCertificateStorePath;
	}

	/**
	 * Property trustedCertificateStorePassword.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @return runtime metadata builder of class
	 * {@link IDataBindingRtMetadata}.
	 */
	public DataBindingRtMetadataBuilder buildTrustedCertificateStorePassword() {
		checkNotLocked();

		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		trustedCertificateStorePassword = builder;

		return builder;
	}

	/**
	 * Property trustedCertificateStorePassword.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @param trustedCertificateStorePassword the trustedCertificateStorePassword to set.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder setTrustedCertificateStorePassword(@Nullable IDataBindingRtMetadata trustedCertificateStorePassword) {
		checkNotLocked();

		this.trustedCertificateStorePassword = trustedCertificateStorePassword;

		return this;
	}

	/**
	 * Property trustedCertificateStorePassword.
	 *
	 * Runtime metadata of class
	 * {@link DataBindingRtMetadata}.
	 *
	 * @return runtime metadata of class
	 * {@link IDataBindingRtMetadata}.
	 */
	@Override
	public IDataBindingRtMetadata getTrustedCertificateStorePassword() {
		return this.trustedCertificateStorePassword;
	}

	/**
	 * Property clientId.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @return runtime metadata builder of class
	 * {@link IDataBindingRtMetadata}.
	 */
	public DataBindingRtMetadataBuilder buildClientId() {
		checkNotLocked();

		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		clientId = builder;

		return builder;
	}

	/**
	 * Property clientId.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @param clientId the clientId to set.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder setClientId(@Nullable IDataBindingRtMetadata clientId) {
		checkNotLocked();

		this.clientId = clientId;

		return this;
	}

	/**
	 * Property clientId.
	 *
	 * Runtime metadata of class
	 * {@link DataBindingRtMetadata}.
	 *
	 * @return runtime metadata of class
	 * {@link IDataBindingRtMetadata}.
	 */
	@Override
	public IDataBindingRtMetadata getClientId() {
		return this.clientId;
	}

	/**
	 * Property topic.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @return runtime metadata builder of class
	 * {@link IDataBindingRtMetadata}.
	 */
	public DataBindingRtMetadataBuilder buildTopic() {
		checkNotLocked();

		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		topic = builder;

		return builder;
	}

	/**
	 * Property topic.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @param topic the topic to set.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder setTopic(@Nullable IDataBindingRtMetadata topic) {
		checkNotLocked();

		this.topic = topic;

		return this;
	}

	/**
	 * Property topic.
	 *
	 * Runtime metadata of class
	 * {@link DataBindingRtMetadata}.
	 *
	 * @return runtime metadata of class
	 * {@link IDataBindingRtMetadata}.
	 */
	@Override
	public IDataBindingRtMetadata getTopic() {
		return this.topic;
	}

	/**
	 * Property requestTimeout.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @return runtime metadata builder of class
	 * {@link IDataBindingRtMetadata}.
	 */
	public DataBindingRtMetadataBuilder buildRequestTimeout() {
		checkNotLocked();

		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		requestTimeout = builder;

		return builder;
	}

	/**
	 * Property requestTimeout.
	 *
	 * Runtime metadata builder of class
	 * {@link DataBindingRtMetadataBuilder}.
	 *
	 * @param requestTimeout the requestTimeout to set.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder setRequestTimeout(IDataBindingRtMetadata requestTimeout) {
		checkNotLocked();

		this.requestTimeout = requestTimeout;

		return this;
	}

	/**
	 * Property requestTimeout.
	 *
	 * Runtime metadata of class
	 * {@link DataBindingRtMetadata}.
	 *
	 * @return runtime metadata of class
	 * {@link IDataBindingRtMetadata}.
	 */
	@Override
	public IDataBindingRtMetadata getRequestTimeout() {
		return this.requestTimeout;
	}

	/**
	 * Property UUID.
	 *
	 * UUID.
	 *
	 * @param id the UUID to set.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder setId(UUID id) {
		// The id is required by build() and takes part in equality and the hash like every other
		// field.
		checkNotLocked();

		this.id = id;

		return this;
	}

	/**
	 * Property UUID.
	 *
	 * UUID.
	 *
	 * @return UUID.
	 */
	@Override
	public UUID getId() {
		return this.id;
	}

	/**
	 * Property name.
	 *
	 * Строка.
	 *
	 * @param name the name to set.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder setName(String name) {
		checkNotLocked();

		this.name = name;

		return this;
	}

	/**
	 * Property name.
	 *
	 * Строка.
	 *
	 * @return name.
	 */
	@Override
	public String getName() {
		return this.name;
	}

	/**
	 * Property description.
	 *
	 * Строка.
	 *
	 * @param description the description to set.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder setDescription(String description) {
		checkNotLocked();

		this.description = description;

		return this;
	}

	/**
	 * Property description.
	 *
	 * Строка.
	 *
	 * @return description.
	 */
	@Override
	public String getDescription() {
		return this.description;
	}

	/**
	 * Property metricsUpdate.
	 *
	 * Строка.
	 *
	 * @param metricsUpdate the metricsUpdate to set.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate) {
		checkNotLocked();

		this.metricsUpdate = metricsUpdate;

		return this;
	}

	/**
	 * Property metricsUpdate.
	 *
	 * Строка.
	 *
	 * @return metricsUpdate.
	 */
	@Override
	public String getMetricsUpdate() {
		return this.metricsUpdate;
	}

	/**
	 * Convenience method to make it possible to add elements to property
	 * updatingMetrics in-place.
	 *
	 * Runtime metadata builder of class
	 * {@link UpdatingMetricRtMetadataBuilder}.
	 *
	 * @return runtime metadata builder of class
	 * {@link IUpdatingMetricRtMetadata}.
	 */
	public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {
		checkNotLocked();

		// The list is created on the first add, so a builder that never adds metrics keeps it
		// null.
		if (updatingMetrics == null) {
			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUpdatingMetricRtMetadata>());
		}

		// The new element builder goes into the list before the caller fills it in. The list holds
		// that same instance, so later edits to it are what equals and hashCode see.
		UpdatingMetricRtMetadataBuilder metric = UpdatingMetricRtMetadataBuilder.create();
		updatingMetrics.add(metric);

		return metric;
	}

	/**
	 * Convenience method to make it possible to add elements to property
	 * updatingMetrics in-place.
	 *
	 * Runtime metadata builder of class
	 * {@link UpdatingMetricRtMetadataBuilder}.
	 *
	 * @param updatingMetrics new element to add to the list.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata updatingMetrics) {
		checkNotLocked();

		if (this.updatingMetrics == null) {
			this.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUpdatingMetricRtMetadata>());
		}

		// The element is appended after any earlier ones. Its position matters, because equals and
		// hashCode walk the list in order.
		this.updatingMetrics.add(updatingMetrics);

		return this;
	}

	/**
	 * Property updatingMetrics.
	 *
	 * Коллекция метрик для обновления.
	 *
	 * @param updatingMetrics the updatingMetrics to set.
	 *
	 * @return this.
	 */
	public KafkaNodeRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics) {
		checkNotLocked();

		// An empty list is stored as null so that it matches a list that was never set. A null
		// argument throws NullPointerException.
		if (updatingMetrics.isEmpty()) {
			this.updatingMetrics = null;
			return this;
		}
		this.updatingMetrics = updatingMetrics;

		return this;
	}

	/**
	 * Property updatingMetrics.
	 *
	 * Коллекция метрик для обновления.
	 *
	 * @return updatingMetrics.
	 */
	@Override
	public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {
		// This never returns null: an unset list reads as an empty MdList.
		if (updatingMetrics == null) {
			return MdList.empty();
		}
		return this.updatingMetrics;
	}

	/**
	 * Creates an empty builder.
	 *
	 * @return newly created builder.
	 */
	public static KafkaNodeRtMetadataBuilder create() {
		// The constructor is private, so builders come only from the create methods and start
		// unlocked with every field null.
		return new KafkaNodeRtMetadataBuilder();
	}

	/**
	 * Convenience method making it possible to make a builder starting from
	 * a MDO object.
	 *
	 * @param obj MDO object used for initialization.
	 *
	 * @return newly created builder.
	 */
	public static KafkaNodeRtMetadataBuilder create(IKafkaNodeRtMetadata obj) {
		// The new builder is unlocked and takes each value exactly as the getter returns it.
		// Nested metadata are shared with obj, not rebuilt, and required fields are not checked
		// until build().
		KafkaNodeRtMetadataBuilder newObj = KafkaNodeRtMetadataBuilder.create();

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
		// The metrics are added to a new list of this builder; an empty one stays null, as in
		// setUpdatingMetrics.
		for (IUpdatingMetricRtMetadata metric : obj.getUpdatingMetrics()) {
			newObj.addUpdatingMetrics(metric);
		}

		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IKafkaNodeRtMetadata build() {
		// A second call returns at once. This lets equals and hashCode call build() repeatedly
		// without repeating the checks.
		if (_locked) {
			return this;
		}

		// Required fields are checked in this order, and only the first missing one is named in
		// the exception. trustedCertificateStorePath, trustedCertificateStorePassword, clientId,
		// topic, metricsUpdate and updatingMetrics may stay null.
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

		if (id == null) {
			throw new RtMetadataFieldNotInitializedException("id");
		}

		if (name == null) {
			throw new RtMetadataFieldNotInitializedException("name");
		}

		if (description == null) {
			throw new RtMetadataFieldNotInitializedException("description");
		}

		// Before the lock is set, the list is replaced by what copyList returns. A null list stays
		// null and reads as empty through the getter.
		if (updatingMetrics != null) {
			updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
		}

		// From here on, every setter, buildX, addUpdatingMetrics and setFieldByName call throws
		// RtMetadataLockedException. Nothing in this class resets the flag.
		_locked = true;

		return this;
	}

	/**
	 * Throws an exception if this object has been locked and
	 * modification operations are not possible anymore.
	 */
	private void checkNotLocked() {
		// Every mutator starts with this check, so no field can change once build() has locked the
		// object.
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Sets the field identified by the name of its getter.
	 */
	@Override
	public void setFieldByName(String fieldName, Object value) {
		checkNotLocked();
		// Fields are keyed by their getter name, such as "getHost", not by the field name. The
		// value is cast without a type check, so a value of the wrong type throws
		// ClassCastException.
		if (fieldName.equals("getHost")) {
			host = ((IDataBindingRtMetadata) (value));
		} else if (fieldName.equals("getPort")) {
			port = ((IDataBindingRtMetadata) (value));
		} else if (fieldName.equals("getSecurityProtocol")) {
			securityProtocol = ((KafkaNode.SecurityProtocol) (value));
		} else if (fieldName.equals("getSaslMechanism")) {
			saslMechanism = ((KafkaNode.SaslMechanism) (value));
		} else if (fieldName.equals("getUsername")) {
			username = ((IDataBindingRtMetadata) (value));
		} else if (fieldName.equals("getPassword")) {
			password = ((IDataBindingRtMetadata) (value));
		} else if (fieldName.equals("getTrustedCertificateStorePath")) {
			trustedCertificateStorePath = ((IDataBindingRtMetadata) (value));
		} else if (fieldName.equals("getTrustedCertificateStorePassword")) {
			trustedCertificateStorePassword = ((IDataBindingRtMetadata) (value));
		} else if (fieldName.equals("getClientId")) {
			clientId = ((IDataBindingRtMetadata) (value));
		} else if (fieldName.equals("getTopic")) {
			topic = ((IDataBindingRtMetadata) (value));
		} else if (fieldName.equals("getRequestTimeout")) {
			requestTimeout = ((IDataBindingRtMetadata) (value));
		} else if (fieldName.equals("getId")) {
			id = ((UUID) (value));
		} else if (fieldName.equals("getName")) {
			name = ((String) (value));
		} else if (fieldName.equals("getDescription")) {
			description = ((String) (value));
		} else if (fieldName.equals("getMetricsUpdate")) {
			metricsUpdate = ((String) (value));
		} else if (fieldName.equals("getUpdatingMetrics")) {
			// An empty list is stored as null, matching setUpdatingMetrics. A null value throws
			// NullPointerException here.
			if (((MdList<?>) (value)).isEmpty()) {
				updatingMetrics = null;
			} else {
				updatingMetrics = ((MdList<IUpdatingMetricRtMetadata>) (value));
			}
		} else {
			// Any other name is rejected, including a bare field name without the get prefix.
			throw new IllegalArgumentException("Unknown field: " + fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Calling build() here checks the required fields and locks this builder. Comparing an
		// incomplete builder therefore throws RtMetadataFieldNotInitializedException, and any
		// setter called afterwards throws RtMetadataLockedException.
		build();

		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IKafkaNodeRtMetadata)) {
			return false;
		}

		IKafkaNodeRtMetadata o = (IKafkaNodeRtMetadata) (obj);

		// Nested bindings are compared with equalsNoContainer and must implement IRtMetadataBuilt,
		// or the cast throws ClassCastException. Enums, the UUID and strings use plain equals. A
		// field that is null on both sides counts as equal.
		if (getHost() == null) {
			if (o.getHost() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (host)).equalsNoContainer(o.getHost())) {
			return false;
		}
		if (getPort() == null) {
			if (o.getPort() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (port)).equalsNoContainer(o.getPort())) {
			return false;
		}
		if (getSecurityProtocol() == null) {
			if (o.getSecurityProtocol() != null) {
				return false;
			}
		} else if (!(securityProtocol.equals(o.getSecurityProtocol()))) {
			return false;
		}
		if (getSaslMechanism() == null) {
			if (o.getSaslMechanism() != null) {
				return false;
			}
		} else if (!(saslMechanism.equals(o.getSaslMechanism()))) {
			return false;
		}
		if (getUsername() == null) {
			if (o.getUsername() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (username)).equalsNoContainer(o.getUsername())) {
			return false;
		}
		if (getPassword() == null) {
			if (o.getPassword() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (password)).equalsNoContainer(o.getPassword())) {
			return false;
		}
		if (getTrustedCertificateStorePath() == null) {
			if (o.getTrustedCertificateStorePath() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (trustedCertificateStorePath)).equalsNoContainer(o.getTrustedCertificateStorePath())) {
			return false;
		}
		if (getTrustedCertificateStorePassword() == null) {
			if (o.getTrustedCertificateStorePassword() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (trustedCertificateStorePassword)).equalsNoContainer(o.getTrustedCertificateStorePassword())) {
			return false;
		}
		if (getClientId() == null) {
			if (o.getClientId() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (clientId)).equalsNoContainer(o.getClientId())) {
			return false;
		}
		if (getTopic() == null) {
			if (o.getTopic() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (topic)).equalsNoContainer(o.getTopic())) {
			return false;
		}
		if (getRequestTimeout() == null) {
			if (o.getRequestTimeout() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (requestTimeout)).equalsNoContainer(o.getRequestTimeout())) {
			return false;
		}
		if (getId() == null) {
			if (o.getId() != null) {
				return false;
			}
		} else if (!(id.equals(o.getId()))) {
			return false;
		}
		if (getName() == null) {
			if (o.getName() != null) {
				return false;
			}
		} else if (!(name.equals(o.getName()))) {
			return false;
		}
		if (getDescription() == null) {
			if (o.getDescription() != null) {
				return false;
			}
		} else if (!(description.equals(o.getDescription()))) {
			return false;
		}
		if (getMetricsUpdate() == null) {
			if (o.getMetricsUpdate() != null) {
				return false;
			}
		} else if (!(metricsUpdate.equals(o.getMetricsUpdate()))) {
			return false;
		}
		// The getter returns MdList.empty() for an unset list, so an unset list on one side and an
		// empty one on the other compare equal. Elements are then compared pairwise in order, and
		// the lengths must match. Each element of this list must implement IRtMetadataBuilt for
		// the cast below.
		if (getUpdatingMetrics() == null) {
			if (o.getUpdatingMetrics() != null) {
				return false;
			}
		} else {
			if (o.getUpdatingMetrics() == null) {
				return false;
			}
			Iterator<?> iterThis = getUpdatingMetrics().iterator();
			Iterator<?> iterOther = o.getUpdatingMetrics().iterator();
			while (iterThis.hasNext()) {
				if (!iterOther.hasNext()) {
					return false;
				}
				if (!(RtMetadataUtils.equalsNoContainer(((IRtMetadataBuilt) (iterThis.next())), iterOther.next()))) {
					return false;
				}
			}
			if (iterOther.hasNext()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		// Like equals, this calls build() first and so may throw or lock the builder. The body
		// compares the same fields in the same way as equals. Keep it in step with
		// hashCodeNoContainer so that objects equal under it also hash equally.
		build();

		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IKafkaNodeRtMetadata)) {
			return false;
		}

		IKafkaNodeRtMetadata o = (IKafkaNodeRtMetadata) (obj);

		if (getHost() == null) {
			if (o.getHost() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (host)).equalsNoContainer(o.getHost())) {
			return false;
		}
		if (getPort() == null) {
			if (o.getPort() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (port)).equalsNoContainer(o.getPort())) {
			return false;
		}
		if (getSecurityProtocol() == null) {
			if (o.getSecurityProtocol() != null) {
				return false;
			}
		} else if (!(securityProtocol.equals(o.getSecurityProtocol()))) {
			return false;
		}
		if (getSaslMechanism() == null) {
			if (o.getSaslMechanism() != null) {
				return false;
			}
		} else if (!(saslMechanism.equals(o.getSaslMechanism()))) {
			return false;
		}
		if (getUsername() == null) {
			if (o.getUsername() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (username)).equalsNoContainer(o.getUsername())) {
			return false;
		}
		if (getPassword() == null) {
			if (o.getPassword() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (password)).equalsNoContainer(o.getPassword())) {
			return false;
		}
		if (getTrustedCertificateStorePath() == null) {
			if (o.getTrustedCertificateStorePath() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (trustedCertificateStorePath)).equalsNoContainer(o.getTrustedCertificateStorePath())) {
			return false;
		}
		if (getTrustedCertificateStorePassword() == null) {
			if (o.getTrustedCertificateStorePassword() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (trustedCertificateStorePassword)).equalsNoContainer(o.getTrustedCertificateStorePassword())) {
			return false;
		}
		if (getClientId() == null) {
			if (o.getClientId() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (clientId)).equalsNoContainer(o.getClientId())) {
			return false;
		}
		if (getTopic() == null) {
			if (o.getTopic() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (topic)).equalsNoContainer(o.getTopic())) {
			return false;
		}
		if (getRequestTimeout() == null) {
			if (o.getRequestTimeout() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) (requestTimeout)).equalsNoContainer(o.getRequestTimeout())) {
			return false;
		}
		if (getId() == null) {
			if (o.getId() != null) {
				return false;
			}
		} else if (!(id.equals(o.getId()))) {
			return false;
		}
		if (getName() == null) {
			if (o.getName() != null) {
				return false;
			}
		} else if (!(name.equals(o.getName()))) {
			return false;
		}
		if (getDescription() == null) {
			if (o.getDescription() != null) {
				return false;
			}
		} else if (!(description.equals(o.getDescription()))) {
			return false;
		}
		if (getMetricsUpdate() == null) {
			if (o.getMetricsUpdate() != null) {
				return false;
			}
		} else if (!(metricsUpdate.equals(o.getMetricsUpdate()))) {
			return false;
		}
		if (getUpdatingMetrics() == null) {
			if (o.getUpdatingMetrics() != null) {
				return false;
			}
		} else {
			if (o.getUpdatingMetrics() == null) {
				return false;
			}
			Iterator<?> iterThis = getUpdatingMetrics().iterator();
			Iterator<?> iterOther = o.getUpdatingMetrics().iterator();
			while (iterThis.hasNext()) {
				if (!iterOther.hasNext()) {
					return false;
				}
				if (!(RtMetadataUtils.equalsNoContainer(((IRtMetadataBuilt) (iterThis.next())), iterOther.next()))) {
					return false;
				}
			}
			if (iterOther.hasNext()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// As in equals, build() runs first. Putting an unfinished builder into a hash set or map
		// either throws or locks it.
		build();

		// The seed is 58. Each non-null field is folded in as result = 31 * result + fieldHash,
		// and int overflow wraps. Null fields are skipped rather than adding 0. For example, if
		// host hashes to 5 and port to 7, the result after those two is 31 * (31 * 58 + 5) + 7 =
		// 31 * 1803 + 7 = 55900.
		int result = 58;
		if (host != null) {
			result = 31 * result + ((IRtMetadataBuilt) (host)).hashCodeNoContainer();
		}
		if (port != null) {
			result = 31 * result + ((IRtMetadataBuilt) (port)).hashCodeNoContainer();
		}
		if (securityProtocol != null) {
			result = 31 * result + (securityProtocol.hashCode());
		}
		if (saslMechanism != null) {
			result = 31 * result + (saslMechanism.hashCode());
		}
		if (username != null) {
			result = 31 * result + ((IRtMetadataBuilt) (username)).hashCodeNoContainer();
		}
		if (password != null) {
			result = 31 * result + ((IRtMetadataBuilt) (password)).hashCodeNoContainer();
		}
		if (trustedCertificateStorePath != null) {
			result = 31 * result + ((IRtMetadataBuilt) (trustedCertificateStorePath)).hashCodeNoContainer();
		}
		if (trustedCertificateStorePassword != null) {
			result = 31 * result + ((IRtMetadataBuilt) (trustedCertificateStorePassword)).hashCodeNoContainer();
		}
		if (clientId != null) {
			result = 31 * result + ((IRtMetadataBuilt) (clientId)).hashCodeNoContainer();
		}
		if (topic != null) {
			result = 31 * result + ((IRtMetadataBuilt) (topic)).hashCodeNoContainer();
		}
		if (requestTimeout != null) {
			result = 31 * result + ((IRtMetadataBuilt) (requestTimeout)).hashCodeNoContainer();
		}
		if (id != null) {
			result = 31 * result + (id.hashCode());
		}
		if (name != null) {
			result = 31 * result + (name.hashCode());
		}
		if (description != null) {
			result = 31 * result + (description.hashCode());
		}
		if (metricsUpdate != null) {
			result = 31 * result + (metricsUpdate.hashCode());
		}
		// An unset list reads as an empty MdList here and adds nothing, the same as an empty one.
		// Elements are folded in list order, so reordering the list changes the hash.
		if (getUpdatingMetrics() != null) {
			Iterator<?> iter = getUpdatingMetrics().iterator();
			while (iter.hasNext()) {
				result = 31 * result + RtMetadataUtils.hashCodeNoContainer(((IRtMetadataBuilt) (iter.next())));
			}
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// This uses the same seed, field order and formula as hashCode, so both return the same
		// value for one object. A change to one must be made to the other.
		build();

		int result = 58;
		if (host != null) {
			result = 31 * result + ((IRtMetadataBuilt) (host)).hashCodeNoContainer();
		}
		if (port != null) {
			result = 31 * result + ((IRtMetadataBuilt) (port)).hashCodeNoContainer();
		}
		if (securityProtocol != null) {
			result = 31 * result + (securityProtocol.hashCode());
		}
		if (saslMechanism != null) {
			result = 31 * result + (saslMechanism.hashCode());
		}
		if (username != null) {
			result = 31 * result + ((IRtMetadataBuilt) (username)).hashCodeNoContainer();
		}
		if (password != null) {
			result = 31 * result + ((IRtMetadataBuilt) (password)).hashCodeNoContainer();
		}
		if (trustedCertificateStorePath != null) {
			result = 31 * result + ((IRtMetadataBuilt) (trustedCertificateStorePath)).hashCodeNoContainer();
		}
		if (trustedCertificateStorePassword != null) {
			result = 31 * result + ((IRtMetadataBuilt) (trustedCertificateStorePassword)).hashCodeNoContainer();
		}
		if (clientId != null) {
			result = 31 * result + ((IRtMetadataBuilt) (clientId)).hashCodeNoContainer();
		}
		if (topic != null) {
			result = 31 * result + ((IRtMetadataBuilt) (topic)).hashCodeNoContainer();
		}
		if (requestTimeout != null) {
			result = 31 * result + ((IRtMetadataBuilt) (requestTimeout)).hashCodeNoContainer();
		}
		if (id != null) {
			result = 31 * result + (id.hashCode());
		}
		if (name != null) {
			result = 31 * result + (name.hashCode());
		}
		if (description != null) {
			result = 31 * result + (description.hashCode());
		}
		if (metricsUpdate != null) {
			result = 31 * result + (metricsUpdate.hashCode());
		}
		if (getUpdatingMetrics() != null) {
			Iterator<?> iter = getUpdatingMetrics().iterator();
			while (iter.hasNext()) {
				result = 31 * result + RtMetadataUtils.hashCodeNoContainer(((IRtMetadataBuilt) (iter.next())));
			}
		}
		return result;
	}
}
