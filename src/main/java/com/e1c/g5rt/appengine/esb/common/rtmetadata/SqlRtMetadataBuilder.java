/*
 * Holds a record with a required id, name and description, three optional strings, two nested
 * data-binding values and an ordered list of updating metrics. One object serves as the mutable
 * builder and, after build(), as the locked result; every setter, add method and setFieldByName
 * checks the lock first. The metrics list is created on the first add, and null stands for an
 * empty list throughout: an empty list handed in is stored as null, and the getter turns null into
 * MdList.empty(). build() checks the required fields, passes the list through
 * MdCollectionsBuilder.copyList and locks. equals and hashCode call build() first, so they throw
 * when a required field is missing.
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
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

/**
 * Sql binding description.
 */
@IgnoreInDumpHash
public final class SqlRtMetadataBuilder implements ISqlRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	// region Fields

	/**
	 * Поле onBeforeConnect.
	 */
	private String onBeforeConnect;

	/**
	 * Поле onMessageProcessing.
	 */
	private String onMessageProcessing;

	/**
	 * Поле connectionString.
	 */
	private IDataBindingRtMetadata connectionString;

	/**
	 * Поле ignoreErrors.
	 */
	private IDataBindingRtMetadata ignoreErrors;

	/**
	 * Поле id.
	 */
	private UUID id;

	/**
	 * Поле name.
	 */
	private String name;

	/**
	 * Поле description.
	 */
	private String description;

	/**
	 * Поле metricsUpdate.
	 */
	private String metricsUpdate;

	/**
	 * Поле updatingMetrics.
	 */
	private MdList<IUpdatingMetricRtMetadata> updatingMetrics;

	/**
	 * Признак готовности. Если true, то изменение полей запрещено.
	 */
	private boolean _locked = false;

	// endregion

	// region Constructors

	/**
	 * Создаёт экземпляр класса {@link SqlRtMetadataBuilder}.
	 */
	private SqlRtMetadataBuilder()
	{
	}

	// endregion

	// region Methods

	/**
	 * Устанавливает on before connect.
	 * @param onBeforeConnect on before connect, may be null.
	 * @return this builder.
	 */
	public SqlRtMetadataBuilder setOnBeforeConnect(@Nullable String onBeforeConnect)
	{
		// Null is allowed and means the value is absent; equals compares null with null, and
		// hashCode skips the field.
		checkNotLocked();
		this.onBeforeConnect = onBeforeConnect;
		return this;
	}

	/**
	 * {@inheritDoc}.
	 * @see ISqlRtMetadata#getOnBeforeConnect()
	 */
	@Override
	public String getOnBeforeConnect()
	{
		return this.onBeforeConnect;
	}

	/**
	 * Устанавливает on message processing.
	 * @param onMessageProcessing on message processing, may be null.
	 * @return this builder.
	 */
	public SqlRtMetadataBuilder setOnMessageProcessing(@Nullable String onMessageProcessing)
	{
		checkNotLocked();
		this.onMessageProcessing = onMessageProcessing;
		return this;
	}

	/**
	 * {@inheritDoc}.
	 * @see ISqlRtMetadata#getOnMessageProcessing()
	 */
	@Override
	public String getOnMessageProcessing()
	{
		return this.onMessageProcessing;
	}

	/**
	 * Добавляет connection string.
	 * @return DataBindingRtMetadataBuilder
	 */
	public DataBindingRtMetadataBuilder buildConnectionString()
	{
		// Creates and stores a fresh child builder, dropping any earlier connection string, and
		// returns it. The caller then sets its fields on the returned object, not through this
		// builder.
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		connectionString = builder;
		return builder;
	}

	/**
	 * Устанавливает connection string.
	 * @param connectionString connection string, may be null.
	 * @return this builder.
	 */
	public SqlRtMetadataBuilder setConnectionString(@Nullable IDataBindingRtMetadata connectionString)
	{
		// Any value passed in must also implement IRtMetadataBuilt, because equals and hashCode
		// cast it to that type.
		checkNotLocked();
		this.connectionString = connectionString;
		return this;
	}

	/**
	 * {@inheritDoc}.
	 * @see ISqlRtMetadata#getConnectionString()
	 */
	@Override
	public IDataBindingRtMetadata getConnectionString()
	{
		return this.connectionString;
	}

	/**
	 * Добавляет ignore errors.
	 * @return DataBindingRtMetadataBuilder
	 */
	public DataBindingRtMetadataBuilder buildIgnoreErrors()
	{
		// Follows the same pattern as buildConnectionString, for the ignoreErrors binding.
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		ignoreErrors = builder;
		return builder;
	}

	/**
	 * Устанавливает ignore errors.
	 * @param ignoreErrors ignore errors, may be null.
	 * @return this builder.
	 */
	public SqlRtMetadataBuilder setIgnoreErrors(@Nullable IDataBindingRtMetadata ignoreErrors)
	{
		checkNotLocked();
		this.ignoreErrors = ignoreErrors;
		return this;
	}

	/**
	 * {@inheritDoc}.
	 * @see ISqlRtMetadata#getIgnoreErrors()
	 */
	@Override
	public IDataBindingRtMetadata getIgnoreErrors()
	{
		return this.ignoreErrors;
	}

	/**
	 * Id.
	 * @param id must be not null.
	 * @return this builder.
	 */
	public SqlRtMetadataBuilder setId(UUID id)
	{
		// Null is accepted here, but build() rejects it, since id is one of the three required
		// fields.
		checkNotLocked();
		this.id = id;
		return this;
	}

	/**
	 * {@inheritDoc}.
	 * @see ISqlRtMetadata#getId()
	 */
	@Override
	public UUID getId()
	{
		return this.id;
	}

	/**
	 * Name.
	 * @param name must be not null.
	 * @return this builder.
	 */
	public SqlRtMetadataBuilder setName(String name)
	{
		checkNotLocked();
		this.name = name;
		return this;
	}

	/**
	 * {@inheritDoc}.
	 * @see ISqlRtMetadata#getName()
	 */
	@Override
	public String getName()
	{
		return this.name;
	}

	/**
	 * Description.
	 * @param description must be not null.
	 * @return this builder.
	 */
	public SqlRtMetadataBuilder setDescription(String description)
	{
		checkNotLocked();
		this.description = description;
		return this;
	}

	/**
	 * {@inheritDoc}.
	 * @see ISqlRtMetadata#getDescription()
	 */
	@Override
	public String getDescription()
	{
		return this.description;
	}

	/**
	 * Устанавливает metrics update.
	 * @param metricsUpdate metrics update, may be null.
	 * @return this builder.
	 */
	public SqlRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate)
	{
		checkNotLocked();
		this.metricsUpdate = metricsUpdate;
		return this;
	}

	/**
	 * {@inheritDoc}.
	 * @see ISqlRtMetadata#getMetricsUpdate()
	 */
	@Override
	public String getMetricsUpdate()
	{
		return this.metricsUpdate;
	}

	/**
	 * Добавляет в список updating metrics.
	 * @return UpdatingMetricRtMetadataBuilder
	 */
	public UpdatingMetricRtMetadataBuilder addUpdatingMetrics()
	{
		// The list is created only on the first add, so an object with no metrics keeps null and
		// matches one whose list was set empty.
		checkNotLocked();
		if (this.updatingMetrics == null)
		{
			this.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		// The new child builder is appended at the end and returned for the caller to configure.
		// Adds happen in the order that equals and hashCode later walk the list.
		UpdatingMetricRtMetadataBuilder builder = UpdatingMetricRtMetadataBuilder.create();
		this.updatingMetrics.add(builder);
		return builder;
	}

	/**
	 * Добавляет в список updating metrics.
	 * @param obj object which is equivalent of IUpdatingMetricRtMetadata.
	 * @return this builder.
	 */
	public SqlRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj)
	{
		// Appends the given object after any existing entries, duplicates included, and returns
		// this builder for chaining rather than the element.
		checkNotLocked();
		if (this.updatingMetrics == null)
		{
			this.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.updatingMetrics.add(obj);
		return this;
	}

	/**
	 * Устанавливает updating metrics.
	 * @param updatingMetrics updating metrics.
	 * @return this builder.
	 */
	public SqlRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics)
	{
		checkNotLocked();
		// An empty list is stored as null so that it matches the never-set state; a null argument
		// throws NullPointerException here.
		if (updatingMetrics.isEmpty())
		{
			this.updatingMetrics = null;
			return this;
		}
		// A non-empty list is kept as the same object, so later addUpdatingMetrics calls append to
		// the caller's list until build() replaces it with the result of copyList.
		this.updatingMetrics = updatingMetrics;
		return this;
	}

	/**
	 * {@inheritDoc}.
	 * @see ISqlRtMetadata#getUpdatingMetrics()
	 */
	@Override
	public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics()
	{
		// Never returns null: an unset or emptied list comes back as MdList.empty(), so callers
		// can iterate without a null check.
		if (this.updatingMetrics == null)
		{
			return MdList.empty();
		}
		return this.updatingMetrics;
	}

	// endregion

	// region Factory methods

	/**
	 * Создаёт новый экземпляр builder'а.
	 * @return SqlRtMetadataBuilder.
	 */
	public static SqlRtMetadataBuilder create()
	{
		return new SqlRtMetadataBuilder();
	}

	/**
	 * Создаёт новый экземпляр builder'а.
	 * @param obj объект, на основе которого создаётся builder.
	 * @return SqlRtMetadataBuilder.
	 */
	public static SqlRtMetadataBuilder create(ISqlRtMetadata obj)
	{
		// Scalar fields and nested bindings are taken as the same objects that obj's getters
		// return. The new builder is unlocked whatever state obj is in.
		SqlRtMetadataBuilder newObj = create();
		newObj.onBeforeConnect = obj.getOnBeforeConnect();
		newObj.onMessageProcessing = obj.getOnMessageProcessing();
		newObj.connectionString = obj.getConnectionString();
		newObj.ignoreErrors = obj.getIgnoreErrors();
		newObj.id = obj.getId();
		newObj.name = obj.getName();
		newObj.description = obj.getDescription();
		newObj.metricsUpdate = obj.getMetricsUpdate();
		// Copied into a new mutable list of the builder's own. As in setUpdatingMetrics, an empty
		// list stays null; the getter, equals and hashCode treat both the same.
		MdList<IUpdatingMetricRtMetadata> sourceMetrics = obj.getUpdatingMetrics();
		// The null test covers other ISqlRtMetadata implementations whose getter may return null.
		if (sourceMetrics != null && !sourceMetrics.isEmpty())
		{
			newObj.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
			for (IUpdatingMetricRtMetadata metric : sourceMetrics)
			{
				newObj.updatingMetrics.add(metric);
			}
		}
		return newObj;
	}

	// endregion

	// region IRtMetadataBuilder Members

	public void rewrapCollections()
	{
		// nothing to do
	}

	@Override
	public ISqlRtMetadata build()
	{
		// Already locked: returns at once without revalidating.
		if (_locked)
		{
			return this;
		}

		// Only id, name and description are required; the other six fields may stay null. Checks
		// run in this order and throw before anything changes, so a failed build() leaves the
		// builder unlocked and fixable.
		if (id == null)
		{
			throw new RtMetadataFieldNotInitializedException("id");
		}
		if (name == null)
		{
			throw new RtMetadataFieldNotInitializedException("name");
		}
		if (description == null)
		{
			throw new RtMetadataFieldNotInitializedException("description");
		}
		// The list is replaced before the lock flag is set. With no metrics the field stays null.
		if (updatingMetrics != null)
		{
			updatingMetrics = MdCollectionsBuilder.copyList(this.updatingMetrics);
		}
		_locked = true;
		return this;
	}

	private void checkNotLocked()
	{
		if (_locked)
		{
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj)
	{
		// All keys are getter names. A value of the wrong type throws ClassCastException, a null
		// name throws NullPointerException, and an unknown name throws IllegalArgumentException.
		checkNotLocked();
		if (name.equals("getOnBeforeConnect"))
		{
			onBeforeConnect = (String) obj;
			return;
		}
		if (name.equals("getOnMessageProcessing"))
		{
			onMessageProcessing = (String) obj;
			return;
		}
		if (name.equals("getConnectionString"))
		{
			connectionString = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getIgnoreErrors"))
		{
			ignoreErrors = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getId"))
		{
			id = (UUID) obj;
			return;
		}
		if (name.equals("getName"))
		{
			// The this. prefix is needed because the parameter name hides the field.
			this.name = (String) obj;
			return;
		}
		if (name.equals("getDescription"))
		{
			description = (String) obj;
			return;
		}
		if (name.equals("getMetricsUpdate"))
		{
			metricsUpdate = (String) obj;
			return;
		}
		if (name.equals("getUpdatingMetrics"))
		{
			// Matches setUpdatingMetrics: an empty list becomes null, and a null value throws
			// NullPointerException on isEmpty.
			if (((MdList<?>) obj).isEmpty())
			{
				updatingMetrics = null;
				return;
			}
			// An unchecked cast: element types are not checked here, only later when equals or
			// hashCode cast each element to IRtMetadataBuilt.
			updatingMetrics = (MdList<IUpdatingMetricRtMetadata>) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	// endregion

	// region Object Members

	/**
	 * {@inheritDoc}
	 * @see Object#equals(Object)
	 */
	@Override
	public boolean equals(Object obj)
	{
		// build() runs first, so equals on an incomplete builder throws, and on a complete one it
		// locks the object.
		build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;

		// Any ISqlRtMetadata implementation may be equal to this one, since only getter values are
		// compared.
		if (!(obj instanceof ISqlRtMetadata))
			return false;

		ISqlRtMetadata o = (ISqlRtMetadata) obj;

		if (getOnBeforeConnect() == null)
		{
			if (o.getOnBeforeConnect() != null)
				return false;
		}
		else if (!onBeforeConnect.equals(o.getOnBeforeConnect()))
			return false;

		if (getOnMessageProcessing() == null)
		{
			if (o.getOnMessageProcessing() != null)
				return false;
		}
		else if (!onMessageProcessing.equals(o.getOnMessageProcessing()))
			return false;

		// Nested bindings are compared through equalsNoContainer on this side's value, which must
		// implement IRtMetadataBuilt.
		if (getConnectionString() == null)
		{
			if (o.getConnectionString() != null)
				return false;
		}
		else if (!((IRtMetadataBuilt) connectionString).equalsNoContainer(o.getConnectionString()))
			return false;

		if (getIgnoreErrors() == null)
		{
			if (o.getIgnoreErrors() != null)
				return false;
		}
		else if (!((IRtMetadataBuilt) ignoreErrors).equalsNoContainer(o.getIgnoreErrors()))
			return false;

		if (getId() == null)
		{
			if (o.getId() != null)
				return false;
		}
		else if (!id.equals(o.getId()))
			return false;

		if (getName() == null)
		{
			if (o.getName() != null)
				return false;
		}
		else if (!name.equals(o.getName()))
			return false;

		if (getDescription() == null)
		{
			if (o.getDescription() != null)
				return false;
		}
		else if (!description.equals(o.getDescription()))
			return false;

		if (getMetricsUpdate() == null)
		{
			if (o.getMetricsUpdate() != null)
				return false;
		}
		else if (!metricsUpdate.equals(o.getMetricsUpdate()))
			return false;

		if (getUpdatingMetrics() == null)
		{
			if (o.getUpdatingMetrics() != null)
				return false;
		}
		else if (o.getUpdatingMetrics() == null)
			return false;
		else
		{
			// Metrics are compared pairwise in list order, so [a, b] and [b, a] differ unless the
			// elements match position by position. Lists of different length are unequal: [a, b]
			// against [a] fails inside the loop, and [a] against [a, b] fails at the final
			// hasNext.
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			Iterator<?> otherIterator = o.getUpdatingMetrics().iterator();

			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
					return false;

				// Each element of this list is cast to IRtMetadataBuilt and compared through
				// RtMetadataUtils.equalsNoContainer.
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next()))
					return false;
			}

			if (otherIterator.hasNext())
				return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj)
	{
		// Runs the same checks, in the same order, as equals.
		build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;

		if (!(obj instanceof ISqlRtMetadata))
			return false;

		ISqlRtMetadata o = (ISqlRtMetadata) obj;

		if (getOnBeforeConnect() == null)
		{
			if (o.getOnBeforeConnect() != null)
				return false;
		}
		else if (!onBeforeConnect.equals(o.getOnBeforeConnect()))
			return false;

		if (getOnMessageProcessing() == null)
		{
			if (o.getOnMessageProcessing() != null)
				return false;
		}
		else if (!onMessageProcessing.equals(o.getOnMessageProcessing()))
			return false;

		if (getConnectionString() == null)
		{
			if (o.getConnectionString() != null)
				return false;
		}
		else if (!((IRtMetadataBuilt) connectionString).equalsNoContainer(o.getConnectionString()))
			return false;

		if (getIgnoreErrors() == null)
		{
			if (o.getIgnoreErrors() != null)
				return false;
		}
		else if (!((IRtMetadataBuilt) ignoreErrors).equalsNoContainer(o.getIgnoreErrors()))
			return false;

		if (getId() == null)
		{
			if (o.getId() != null)
				return false;
		}
		else if (!id.equals(o.getId()))
			return false;

		if (getName() == null)
		{
			if (o.getName() != null)
				return false;
		}
		else if (!name.equals(o.getName()))
			return false;

		if (getDescription() == null)
		{
			if (o.getDescription() != null)
				return false;
		}
		else if (!description.equals(o.getDescription()))
			return false;

		if (getMetricsUpdate() == null)
		{
			if (o.getMetricsUpdate() != null)
				return false;
		}
		else if (!metricsUpdate.equals(o.getMetricsUpdate()))
			return false;

		if (getUpdatingMetrics() == null)
		{
			if (o.getUpdatingMetrics() != null)
				return false;
		}
		else if (o.getUpdatingMetrics() == null)
			return false;
		else
		{
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			Iterator<?> otherIterator = o.getUpdatingMetrics().iterator();

			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
					return false;

				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next()))
					return false;
			}

			if (otherIterator.hasNext())
				return false;
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 * @see Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Seeds the result with 58, then applies result*31 + hash for each non-null field in
		// declaration order; a null field adds no step at all rather than contributing zero.
		build();
		final int prime = 31;
		int result = 58;

		// With only id, name and description set, their hashes I, N and D give ((58*31 + I)*31 +
		// N)*31 + D. The five null fields add nothing, and neither does an empty metrics list.
		if (onBeforeConnect != null)
		{
			result = prime * result + onBeforeConnect.hashCode();
		}
		if (onMessageProcessing != null)
		{
			result = prime * result + onMessageProcessing.hashCode();
		}
		if (connectionString != null)
		{
			result = prime * result + ((IRtMetadataBuilt) connectionString).hashCodeNoContainer();
		}
		if (ignoreErrors != null)
		{
			result = prime * result + ((IRtMetadataBuilt) ignoreErrors).hashCodeNoContainer();
		}
		if (id != null)
		{
			result = prime * result + id.hashCode();
		}
		if (name != null)
		{
			result = prime * result + name.hashCode();
		}
		if (description != null)
		{
			result = prime * result + description.hashCode();
		}
		if (metricsUpdate != null)
		{
			result = prime * result + metricsUpdate.hashCode();
		}

		// getUpdatingMetrics() maps null to an empty list, so with no metrics the loop runs zero
		// times. Otherwise each element's hashCodeNoContainer is folded in, in order, which keeps
		// the hash order-sensitive like equals.
		if (getUpdatingMetrics() != null)
		{
			for (Object object : getUpdatingMetrics())
			{
				result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) object);
			}
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		// Uses the same formula as hashCode, pairing this method with equalsNoContainer.
		build();
		final int prime = 31;
		int result = 58;

		if (onBeforeConnect != null)
		{
			result = prime * result + onBeforeConnect.hashCode();
		}
		if (onMessageProcessing != null)
		{
			result = prime * result + onMessageProcessing.hashCode();
		}
		if (connectionString != null)
		{
			result = prime * result + ((IRtMetadataBuilt) connectionString).hashCodeNoContainer();
		}
		if (ignoreErrors != null)
		{
			result = prime * result + ((IRtMetadataBuilt) ignoreErrors).hashCodeNoContainer();
		}
		if (id != null)
		{
			result = prime * result + id.hashCode();
		}
		if (name != null)
		{
			result = prime * result + name.hashCode();
		}
		if (description != null)
		{
			result = prime * result + description.hashCode();
		}
		if (metricsUpdate != null)
		{
			result = prime * result + metricsUpdate.hashCode();
		}

		if (getUpdatingMetrics() != null)
		{
			for (Object object : getUpdatingMetrics())
			{
				result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) object);
			}
		}

		return result;
	}

	// endregion
}
