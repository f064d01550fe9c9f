/*
 * Builds the runtime metadata of a JMS destination, and the same instance then serves as the
 * finished object. Callers fill fields through chained setters, or through buildX methods that
 * hang a nested DataBindingRtMetadataBuilder on a field and return it for filling. build() checks
 * the required fields, locks the instance and returns it as IJmsDestinationRtMetadata, after which
 * every mutator throws RtMetadataLockedException. setFieldByName is a reflective route to the same
 * fields, keyed by getter name. equals and hashCode call build() first, so they lock the instance
 * and fail on an incomplete one.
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
import com.e1c.g5rt.esb.api.nodes.JmsNode;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

@IgnoreInDumpHash
public final class JmsDestinationRtMetadataBuilder implements IJmsDestinationRtMetadata, IRtMetadataBuilder,
		IRtMetadataBuilt
{

	/**
	 * Required: build() throws RtMetadataFieldNotInitializedException("channelType") while this is
	 * null.
	 */
	private JmsNode.ChannelType channelType;
	/**
	 * Holds either a binding passed to setChannelName or the nested builder made by
	 * buildChannelName; build() accepts null here, as it does for host, password, username and
	 * port.
	 */
	private IDataBindingRtMetadata channelName;
	private IDataBindingRtMetadata host;
	private IDataBindingRtMetadata password;
	private IDataBindingRtMetadata username;
	private IDataBindingRtMetadata port;
	/**
	 * The only data binding that build() requires to be set.
	 */
	private IDataBindingRtMetadata recoveryInterval;
	/**
	 * id, name and description are also required by build(), which checks them in that order after
	 * channelType and recoveryInterval.
	 */
	private UUID id;
	private String name;
	private String description;
	private String metricsUpdate;
	/**
	 * Null stands for an empty list: both bulk setters store null for an empty list, and
	 * getUpdatingMetrics turns null back into MdList.empty(), so an unset list and an empty list
	 * compare and hash the same.
	 */
	private MdList<IUpdatingMetricRtMetadata> updatingMetrics;
	/**
	 * False until build() succeeds; once true, checkNotLocked makes every setter, adder and
	 * setFieldByName throw, and build() returns at once.
	 */
	private boolean _locked = false;

	/**
	 * Instances come only from the two create factories.
	 */
	private JmsDestinationRtMetadataBuilder()
	{
	}

	public JmsDestinationRtMetadataBuilder setChannelType(JmsNode.ChannelType channelType)
	{
		checkNotLocked();
		this.channelType = channelType;
		return this;
	}

	@Override
	public JmsNode.ChannelType getChannelType()
	{
		return channelType;
	}

	/**
	 * Creates an empty nested builder, stores it as the channel name right away and returns it, so
	 * the caller fills the child while the parent already holds that same instance.
	 */
	public DataBindingRtMetadataBuilder buildChannelName()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.channelName = builder;
		return builder;
	}

	public JmsDestinationRtMetadataBuilder setChannelName(@Nullable IDataBindingRtMetadata channelName)
	{
		checkNotLocked();
		this.channelName = channelName;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getChannelName()
	{
		return channelName;
	}

	/**
	 * Each call stores a new nested builder, so calling it again drops the host built before.
	 */
	public DataBindingRtMetadataBuilder buildHost()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.host = builder;
		return builder;
	}

	public JmsDestinationRtMetadataBuilder setHost(@Nullable IDataBindingRtMetadata host)
	{
		checkNotLocked();
		this.host = host;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getHost()
	{
		return host;
	}

	public DataBindingRtMetadataBuilder buildPassword()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.password = builder;
		return builder;
	}

	public JmsDestinationRtMetadataBuilder setPassword(@Nullable IDataBindingRtMetadata password)
	{
		checkNotLocked();
		this.password = password;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getPassword()
	{
		return password;
	}

	public DataBindingRtMetadataBuilder buildUsername()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.username = builder;
		return builder;
	}

	public JmsDestinationRtMetadataBuilder setUsername(@Nullable IDataBindingRtMetadata username)
	{
		checkNotLocked();
		this.username = username;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getUsername()
	{
		return username;
	}

	public DataBindingRtMetadataBuilder buildPort()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.port = builder;
		return builder;
	}

	public JmsDestinationRtMetadataBuilder setPort(@Nullable IDataBindingRtMetadata port)
	{
		checkNotLocked();
		this.port = port;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getPort()
	{
		return port;
	}

	public DataBindingRtMetadataBuilder buildRecoveryInterval()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.recoveryInterval = builder;
		return builder;
	}

	public JmsDestinationRtMetadataBuilder setRecoveryInterval(IDataBindingRtMetadata recoveryInterval)
	{
		checkNotLocked();
		this.recoveryInterval = recoveryInterval;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getRecoveryInterval()
	{
		return recoveryInterval;
	}

	public JmsDestinationRtMetadataBuilder setId(UUID id)
	{
		checkNotLocked();
		this.id = id;
		return this;
	}

	@Override
	public UUID getId()
	{
		return id;
	}

	public JmsDestinationRtMetadataBuilder setName(String name)
	{
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public String getName()
	{
		return name;
	}

	public JmsDestinationRtMetadataBuilder setDescription(String description)
	{
		checkNotLocked();
		this.description = description;
		return this;
	}

	@Override
	public String getDescription()
	{
		return description;
	}

	public JmsDestinationRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate)
	{
		checkNotLocked();
		this.metricsUpdate = metricsUpdate;
		return this;
	}

	@Override
	public String getMetricsUpdate()
	{
		return metricsUpdate;
	}

	/**
	 * Unlike the other adders, returns the new metric builder rather than this, so a chain
	 * continues on the metric; the list is created on first use.
	 */
	public UpdatingMetricRtMetadataBuilder addUpdatingMetrics()
	{
		checkNotLocked();
		if (updatingMetrics == null)
		{
			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		UpdatingMetricRtMetadataBuilder metric = UpdatingMetricRtMetadataBuilder.create();
		updatingMetrics.add(metric);
		return metric;
	}

	/**
	 * Appends the metric as given; nothing stops the same metric being added twice, and it then
	 * counts twice in equals and hashCode.
	 */
	public JmsDestinationRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj)
	{
		checkNotLocked();
		if (updatingMetrics == null)
		{
			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		updatingMetrics.add(obj);
		return this;
	}

	/**
	 * The argument must not be null, since isEmpty is called on it; an empty list is stored as
	 * null, while a non-empty list is kept by reference, not copied.
	 */
	public JmsDestinationRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics)
	{
		checkNotLocked();
		if (updatingMetrics.isEmpty())
		{
			this.updatingMetrics = null;
			return this;
		}
		this.updatingMetrics = updatingMetrics;
		return this;
	}

	/**
	 * Never returns null, so callers can iterate without a check.
	 */
	@Override
	public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics()
	{
		if (updatingMetrics == null)
		{
			return MdList.empty();
		}
		return updatingMetrics;
	}

	public static JmsDestinationRtMetadataBuilder create()
	{
		return new JmsDestinationRtMetadataBuilder();
	}

	/**
	 * Copies the fields of any IJmsDestinationRtMetadata into a fresh, unlocked builder; nested
	 * bindings and metrics are shared by reference, not rebuilt. Direct field writes skip
	 * checkNotLocked, which cannot fail on a new instance anyway.
	 */
	public static JmsDestinationRtMetadataBuilder create(IJmsDestinationRtMetadata obj)
	{
		JmsDestinationRtMetadataBuilder newObj = create();
		newObj.channelType = obj.getChannelType();
		newObj.channelName = obj.getChannelName();
		newObj.host = obj.getHost();
		newObj.password = obj.getPassword();
		newObj.username = obj.getUsername();
		newObj.port = obj.getPort();
		newObj.recoveryInterval = obj.getRecoveryInterval();
		newObj.id = obj.getId();
		newObj.name = obj.getName();
		newObj.description = obj.getDescription();
		newObj.metricsUpdate = obj.getMetricsUpdate();
		// Re-adding each metric gives the copy its own list, so adding to the copy never changes
		// the source's list; an empty source leaves the field null.
		for (IUpdatingMetricRtMetadata metric : obj.getUpdatingMetrics())
		{
			newObj.addUpdatingMetrics(metric);
		}
		return newObj;
	}

	public void rewrapCollections()
	{
	}

	/**
	 * Validates the required fields in a fixed order and throws for the first one missing; nested
	 * bindings and metrics are not built here.
	 */
	@Override
	public IJmsDestinationRtMetadata build()
	{
		// Repeated calls are no-ops once locked, which lets equals and hashCode call build()
		// freely.
		if (_locked)
		{
			return this;
		}
		if (channelType == null)
		{
			throw new RtMetadataFieldNotInitializedException("channelType");
		}
		if (recoveryInterval == null)
		{
			throw new RtMetadataFieldNotInitializedException("recoveryInterval");
		}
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
		// The list is passed through MdCollectionsBuilder.copyList before locking; a null list
		// stays null.
		if (updatingMetrics != null)
		{
			updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
		}
		// The lock is set only after every check has passed, so a failed build() leaves the
		// builder editable.
		_locked = true;
		return this;
	}

	/**
	 * Guard shared by all mutators; it throws RtMetadataLockedException after a successful
	 * build().
	 */
	private void checkNotLocked()
	{
		if (_locked)
		{
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Keys are getter names such as "getHost", not field names; a value of the wrong type fails
	 * with ClassCastException at the cast, and the lock check runs before the name is looked at.
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();
		if (name.equals("getChannelType"))
		{
			channelType = (JmsNode.ChannelType) obj;
		}
		else if (name.equals("getChannelName"))
		{
			channelName = (IDataBindingRtMetadata) obj;
		}
		else if (name.equals("getHost"))
		{
			host = (IDataBindingRtMetadata) obj;
		}
		else if (name.equals("getPassword"))
		{
			password = (IDataBindingRtMetadata) obj;
		}
		else if (name.equals("getUsername"))
		{
			username = (IDataBindingRtMetadata) obj;
		}
		else if (name.equals("getPort"))
		{
			port = (IDataBindingRtMetadata) obj;
		}
		else if (name.equals("getRecoveryInterval"))
		{
			recoveryInterval = (IDataBindingRtMetadata) obj;
		}
		else if (name.equals("getId"))
		{
			id = (UUID) obj;
		}
		else if (name.equals("getName"))
		{
			this.name = (String) obj;
		}
		else if (name.equals("getDescription"))
		{
			description = (String) obj;
		}
		else if (name.equals("getMetricsUpdate"))
		{
			metricsUpdate = (String) obj;
		}
		else if (name.equals("getUpdatingMetrics"))
		{
			// Follows setUpdatingMetrics: an empty list becomes null; a null obj would throw at
			// isEmpty.
			if (((MdList<?>) obj).isEmpty())
			{
				updatingMetrics = null;
			}
			else
			{
				updatingMetrics = (MdList<IUpdatingMetricRtMetadata>) obj;
			}
		}
		else
		{
			// Any name that is not one of the twelve getters is rejected instead of being ignored.
			throw new IllegalArgumentException("Unknown field: " + name);
		}
	}

	/**
	 * Compares field by field against any IJmsDestinationRtMetadata, builder or not, and returns
	 * false at the first difference.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Locks this instance first; comparing a builder that lacks a required field throws
		// RtMetadataFieldNotInitializedException instead of returning false.
		this.build();
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Also rejects null, which the check above already handled.
		if (!(obj instanceof IJmsDestinationRtMetadata))
		{
			return false;
		}
		IJmsDestinationRtMetadata other = (IJmsDestinationRtMetadata) obj;
		if (this.getChannelType() == null)
		{
			if (other.getChannelType() != null)
			{
				return false;
			}
		}
		else
		{
			if (!channelType.equals(other.getChannelType()))
			{
				return false;
			}
		}
		if (this.getChannelName() == null)
		{
			if (other.getChannelName() != null)
			{
				return false;
			}
		}
		else
		{
			// Nested bindings are compared through equalsNoContainer, so a stored binding must
			// implement IRtMetadataBuilt or this cast throws ClassCastException.
			if (!((IRtMetadataBuilt) channelName).equalsNoContainer(other.getChannelName()))
			{
				return false;
			}
		}
		if (this.getHost() == null)
		{
			if (other.getHost() != null)
			{
				return false;
			}
		}
		else
		{
			if (!((IRtMetadataBuilt) host).equalsNoContainer(other.getHost()))
			{
				return false;
			}
		}
		if (this.getPassword() == null)
		{
			if (other.getPassword() != null)
			{
				return false;
			}
		}
		else
		{
			if (!((IRtMetadataBuilt) password).equalsNoContainer(other.getPassword()))
			{
				return false;
			}
		}
		if (this.getUsername() == null)
		{
			if (other.getUsername() != null)
			{
				return false;
			}
		}
		else
		{
			if (!((IRtMetadataBuilt) username).equalsNoContainer(other.getUsername()))
			{
				return false;
			}
		}
		if (this.getPort() == null)
		{
			if (other.getPort() != null)
			{
				return false;
			}
		}
		else
		{
			if (!((IRtMetadataBuilt) port).equalsNoContainer(other.getPort()))
			{
				return false;
			}
		}
		if (this.getRecoveryInterval() == null)
		{
			if (other.getRecoveryInterval() != null)
			{
				return false;
			}
		}
		else
		{
			if (!((IRtMetadataBuilt) recoveryInterval).equalsNoContainer(other.getRecoveryInterval()))
			{
				return false;
			}
		}
		if (this.getId() == null)
		{
			if (other.getId() != null)
			{
				return false;
			}
		}
		else
		{
			if (!id.equals(other.getId()))
			{
				return false;
			}
		}
		if (this.getName() == null)
		{
			if (other.getName() != null)
			{
				return false;
			}
		}
		else
		{
			if (!name.equals(other.getName()))
			{
				return false;
			}
		}
		if (this.getDescription() == null)
		{
			if (other.getDescription() != null)
			{
				return false;
			}
		}
		else
		{
			if (!description.equals(other.getDescription()))
			{
				return false;
			}
		}
		if (this.getMetricsUpdate() == null)
		{
			if (other.getMetricsUpdate() != null)
			{
				return false;
			}
		}
		else
		{
			if (!metricsUpdate.equals(other.getMetricsUpdate()))
			{
				return false;
			}
		}
		// getUpdatingMetrics here never returns null, so comparison always goes through the else
		// branch; an unset list takes part as an empty one.
		if (this.getUpdatingMetrics() == null)
		{
			if (other.getUpdatingMetrics() != null)
			{
				return false;
			}
		}
		else
		{
			if (other.getUpdatingMetrics() == null)
			{
				return false;
			}
			Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
			Iterator<?> otherIterator = other.getUpdatingMetrics().iterator();
			// Walks both lists in step, so order matters: [a, b] and [b, a] differ, and a list
			// that runs out first makes the result false.
			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
				{
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next()))
				{
					return false;
				}
			}
			// Catches the other list being longer, for example this list [a] against [a, b].
			if (otherIterator.hasNext())
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Runs the same field-by-field checks as equals, including the forced build().
	 */
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		this.build();
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof IJmsDestinationRtMetadata))
		{
			return false;
		}
		IJmsDestinationRtMetadata other = (IJmsDestinationRtMetadata) obj;
		if (this.getChannelType() == null)
		{
			if (other.getChannelType() != null)
			{
				return false;
			}
		}
		else
		{
			if (!channelType.equals(other.getChannelType()))
			{
				return false;
			}
		}
		if (this.getChannelName() == null)
		{
			if (other.getChannelName() != null)
			{
				return false;
			}
		}
		else
		{
			if (!((IRtMetadataBuilt) channelName).equalsNoContainer(other.getChannelName()))
			{
				return false;
			}
		}
		if (this.getHost() == null)
		{
			if (other.getHost() != null)
			{
				return false;
			}
		}
		else
		{
			if (!((IRtMetadataBuilt) host).equalsNoContainer(other.getHost()))
			{
				return false;
			}
		}
		if (this.getPassword() == null)
		{
			if (other.getPassword() != null)
			{
				return false;
			}
		}
		else
		{
			if (!((IRtMetadataBuilt) password).equalsNoContainer(other.getPassword()))
			{
				return false;
			}
		}
		if (this.getUsername() == null)
		{
			if (other.getUsername() != null)
			{
				return false;
			}
		}
		else
		{
			if (!((IRtMetadataBuilt) username).equalsNoContainer(other.getUsername()))
			{
				return false;
			}
		}
		if (this.getPort() == null)
		{
			if (other.getPort() != null)
			{
				return false;
			}
		}
		else
		{
			if (!((IRtMetadataBuilt) port).equalsNoContainer(other.getPort()))
			{
				return false;
			}
		}
		if (this.getRecoveryInterval() == null)
		{
			if (other.getRecoveryInterval() != null)
			{
				return false;
			}
		}
		else
		{
			if (!((IRtMetadataBuilt) recoveryInterval).equalsNoContainer(other.getRecoveryInterval()))
			{
				return false;
			}
		}
		if (this.getId() == null)
		{
			if (other.getId() != null)
			{
				return false;
			}
		}
		else
		{
			if (!id.equals(other.getId()))
			{
				return false;
			}
		}
		if (this.getName() == null)
		{
			if (other.getName() != null)
			{
				return false;
			}
		}
		else
		{
			if (!name.equals(other.getName()))
			{
				return false;
			}
		}
		if (this.getDescription() == null)
		{
			if (other.getDescription() != null)
			{
				return false;
			}
		}
		else
		{
			if (!description.equals(other.getDescription()))
			{
				return false;
			}
		}
		if (this.getMetricsUpdate() == null)
		{
			if (other.getMetricsUpdate() != null)
			{
				return false;
			}
		}
		else
		{
			if (!metricsUpdate.equals(other.getMetricsUpdate()))
			{
				return false;
			}
		}
		if (this.getUpdatingMetrics() == null)
		{
			if (other.getUpdatingMetrics() != null)
			{
				return false;
			}
		}
		else
		{
			if (other.getUpdatingMetrics() == null)
			{
				return false;
			}
			Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
			Iterator<?> otherIterator = other.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
				{
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next()))
				{
					return false;
				}
			}
			if (otherIterator.hasNext())
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Calls build() first, so hashing locks the builder and throws if a required field is missing.
	 */
	@Override
	public int hashCode()
	{
		this.build();
		// Starts at 58 and folds each non-null field as result = 31 * result + hash; for example,
		// with only channelType set to a value hashing to h, the result would be 31 * 58 + h =
		// 1798 + h.
		int result = 58;
		// Null fields are skipped rather than hashed as zero, so they leave result unchanged.
		if (channelType != null)
		{
			result = 31 * result + channelType.hashCode();
		}
		if (channelName != null)
		{
			// Nested bindings contribute hashCodeNoContainer, matching the equalsNoContainer
			// comparison used in equals.
			result = 31 * result + ((IRtMetadataBuilt) channelName).hashCodeNoContainer();
		}
		if (host != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) host).hashCodeNoContainer();
		}
		if (password != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) password).hashCodeNoContainer();
		}
		if (username != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) username).hashCodeNoContainer();
		}
		if (port != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) port).hashCodeNoContainer();
		}
		if (recoveryInterval != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) recoveryInterval).hashCodeNoContainer();
		}
		if (id != null)
		{
			result = 31 * result + id.hashCode();
		}
		if (name != null)
		{
			result = 31 * result + name.hashCode();
		}
		if (description != null)
		{
			result = 31 * result + description.hashCode();
		}
		if (metricsUpdate != null)
		{
			result = 31 * result + metricsUpdate.hashCode();
		}
		// Always true, since getUpdatingMetrics never returns null; an empty or unset list adds
		// nothing, and each metric folds in with the same factor 31, so order changes the hash.
		if (this.getUpdatingMetrics() != null)
		{
			Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
			}
		}
		return result;
	}

	/**
	 * Computes the same value as hashCode, in the same field order.
	 */
	@Override
	public int hashCodeNoContainer()
	{
		this.build();
		int result = 58;
		if (channelType != null)
		{
			result = 31 * result + channelType.hashCode();
		}
		if (channelName != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) channelName).hashCodeNoContainer();
		}
		if (host != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) host).hashCodeNoContainer();
		}
		if (password != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) password).hashCodeNoContainer();
		}
		if (username != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) username).hashCodeNoContainer();
		}
		if (port != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) port).hashCodeNoContainer();
		}
		if (recoveryInterval != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) recoveryInterval).hashCodeNoContainer();
		}
		if (id != null)
		{
			result = 31 * result + id.hashCode();
		}
		if (name != null)
		{
			result = 31 * result + name.hashCode();
		}
		if (description != null)
		{
			result = 31 * result + description.hashCode();
		}
		if (metricsUpdate != null)
		{
			result = 31 * result + metricsUpdate.hashCode();
		}
		if (this.getUpdatingMetrics() != null)
		{
			Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
			}
		}
		return result;
	}

}
