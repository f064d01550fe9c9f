/*
 * Holds runtime metadata for one route (id, source and destination nodes, channel settings and
 * updating metrics) in a builder that also serves as its own read-only result. Setters,
 * buildFrom/buildTo and the add methods fill the fields until build() sets a lock, and from then
 * on each of them throws RtMetadataLockedException. build() returns this same object, typed as
 * IRouteRtMetadata, rather than a separate copy. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer all call build() first, so comparing or hashing a builder freezes it.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

/**
 * Metadata about targets, metric , layers, nodes...
 * 
 */
@IgnoreInDumpHash
public final class RouteRtMetadataBuilder implements IRouteRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	/**
	 * Private, so instances come only from the two create factories.
	 */
	private RouteRtMetadataBuilder()
	{
	}
	
	//@owner=IRouteRtMetadata
	//@property=id
	//@propertyType=UUID
	//@nullable
	private UUID id;
	
	/**
	 * Uniq id of route
	 * @nullable
	 */
	public RouteRtMetadataBuilder setId(@Nullable UUID id)
	{
		// The lock check runs before the assignment, so a built object throws and keeps its old
		// value.
		checkNotLocked();
		this.id = id;
		return this;
	}

	@Override
	public UUID getId()
	{
		return id;
	}
	
	//@owner=IRouteRtMetadata
	//@property=from
	//@propertyType=INodeRtMetadata
	//@nullable
	private INodeRtMetadata from;
	
	/**
	 * Stores a new node builder as the source and returns it, so the caller fills it after it is
	 * already attached; any earlier source is replaced.
	 */
	public NodeRtMetadataBuilder buildFrom()
	{
		checkNotLocked();
		NodeRtMetadataBuilder _value = NodeRtMetadataBuilder.create();
		from = _value;
		return _value;
	}
	
	/**
	 * source
	 * @nullable
	 */
	public RouteRtMetadataBuilder setFrom(@Nullable INodeRtMetadata from)
	{
		checkNotLocked();
		this.from = from;
		return this;
	}

	@Override
	public INodeRtMetadata getFrom()
	{
		return from;
	}
	
	//@owner=IRouteRtMetadata
	//@property=to
	//@propertyType=INodeRtMetadata
	//@nullable
	private INodeRtMetadata to;
	
	/**
	 * Same pattern as buildFrom, for the destination node.
	 */
	public NodeRtMetadataBuilder buildTo()
	{
		checkNotLocked();
		NodeRtMetadataBuilder _value = NodeRtMetadataBuilder.create();
		to = _value;
		return _value;
	}
	
	/**
	 * destination
	 * @nullable
	 */
	public RouteRtMetadataBuilder setTo(@Nullable INodeRtMetadata to)
	{
		checkNotLocked();
		this.to = to;
		return this;
	}

	@Override
	public INodeRtMetadata getTo()
	{
		return to;
	}
	
	//@owner=IRouteRtMetadata
	//@property=channelName
	//@propertyType=String
	//@nullable
	private String channelName;
	
	/**
	 * Channel name, if route creates a channel
	 * @nullable
	 */
	public RouteRtMetadataBuilder setChannelName(@Nullable String channelName)
	{
		checkNotLocked();
		this.channelName = channelName;
		return this;
	}

	@Override
	public String getChannelName()
	{
		return channelName;
	}
	
	//@owner=IRouteRtMetadata
	//@property=isChannel
	//@propertyType=boolean
	//@nullable
	private boolean isChannel;
	
	/**
	 * if true this route creates a channel
	 * @nullable
	 */
	public RouteRtMetadataBuilder setIsChannel(@Nullable boolean isChannel)
	{
		// The field is a primitive boolean, so it can never hold null and stays false until set.
		checkNotLocked();
		this.isChannel = isChannel;
		return this;
	}

	@Override
	public boolean getIsChannel()
	{
		return isChannel;
	}
	
	//@owner=IRouteRtMetadata
	//@property=metricsUpdate
	//@propertyType=String
	//@nullable
	private String metricsUpdate;
	
	/**
	 * Expression executes at metric registry update (increment/decrement)
	 * @nullable
	 */
	public RouteRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate)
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
	
	//@owner=IRouteRtMetadata
	//@property=updatingMetrics
	//@propertyType=IUpdatingMetricRtMetadata[]
	//@nullable
	private MdList<IUpdatingMetricRtMetadata> updatingMetrics;
	
	/**
	 * Appends the new metric builder and returns it, so metrics keep the order in which these
	 * calls were made.
	 */
	public UpdatingMetricRtMetadataBuilder addUpdatingMetrics()
	{
		checkNotLocked();
		// The list is created only on the first add, so a route with no metrics keeps null, which
		// getUpdatingMetrics reports as an empty list.
		if (updatingMetrics == null)
		{
			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUpdatingMetricRtMetadata>());
		} 
		UpdatingMetricRtMetadataBuilder _value = UpdatingMetricRtMetadataBuilder.create();
		updatingMetrics.add(_value);
		return _value;
	}
	
	/**
	 * collection of IUpdatingMetricRtMetadata
	 * 
	 * @nullable
	 */
	public RouteRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj)
	{
		checkNotLocked();
		if (updatingMetrics == null)
		{
			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUpdatingMetricRtMetadata>());
		} 
		updatingMetrics.add(obj);
		return this;
	}
	
	/**
	 * Empty collection is equal null 
	 * @nullable
	 */
	public RouteRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics)
	{
		checkNotLocked();
		// An empty list is stored as null so that "no metrics" has one representation; a null
		// argument throws NullPointerException here.
		if (updatingMetrics.isEmpty())
		{
			this.updatingMetrics = null;
			return this;
		} 
		// The given list object is kept as it is until build() swaps it for the result of
		// copyList.
		this.updatingMetrics = updatingMetrics;
		return this;
	}
	
	@Override
	public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics()
	{
		// Callers always receive a list, never null.
		if (updatingMetrics == null)
		{
			return MdList.empty();
		} 
		return updatingMetrics;
	}
	
	public static RouteRtMetadataBuilder create()
	{
		return new RouteRtMetadataBuilder();
	}
	
	/**
	 * Assigns what the source's getters return without copying them here, except the metrics,
	 * which are added to a new list of the copy's own; a source without metrics leaves null.
	 */
	public static RouteRtMetadataBuilder create(IRouteRtMetadata obj)
	{
		RouteRtMetadataBuilder newObj = create();
		newObj.id = obj.getId();
		newObj.from = obj.getFrom();
		newObj.to = obj.getTo();
		newObj.channelName = obj.getChannelName();
		newObj.isChannel = obj.getIsChannel();
		newObj.metricsUpdate = obj.getMetricsUpdate();
		// A source whose getter returns an empty list runs this loop zero times, so the new
		// object's list stays null.
		for (IUpdatingMetricRtMetadata metric : obj.getUpdatingMetrics())
		{
			newObj.addUpdatingMetrics(metric);
		}
		return newObj;
	}
	
	public void rewrapCollections()
	{
	}
	
	@Override
	public IRouteRtMetadata build()
	{
		// Calling build() again returns immediately and does not copy the list a second time.
		if (_locked)
		{
			return this;
		}
		if (updatingMetrics != null)
		{
			// The copy is taken while the object is still unlocked, so the frozen object holds the
			// list returned by copyList rather than the list filled by add or passed to
			// setUpdatingMetrics.
			updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
		} 
		// The lock is set last; every mutator checks it, and nothing in this class clears it.
		_locked = true;
		return this;
	}
	
	/**
	 * Lock flag: false while building, true after the first build().
	 */
	private boolean _locked = false;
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
		// Keys are getter names, for example "getChannelName" sets channelName; any other name
		// throws IllegalArgumentException after the lock check.
		checkNotLocked();
		if (name.equals("getId"))
		{
			id = (UUID) obj;
			return;
		} 
		if (name.equals("getFrom"))
		{
			from = (INodeRtMetadata) obj;
			return;
		} 
		if (name.equals("getTo"))
		{
			to = (INodeRtMetadata) obj;
			return;
		} 
		if (name.equals("getChannelName"))
		{
			channelName = (String) obj;
			return;
		} 
		if (name.equals("getIsChannel"))
		{
			// Unboxing a null obj throws NullPointerException, because the field is a primitive.
			isChannel = (Boolean) obj;
			return;
		} 
		if (name.equals("getMetricsUpdate"))
		{
			metricsUpdate = (String) obj;
			return;
		} 
		if (name.equals("getUpdatingMetrics"))
		{
			// Applies the same empty-as-null rule as setUpdatingMetrics; the raw cast does not
			// check element types.
			if (((MdList) obj).isEmpty())
			{
				updatingMetrics = null;
				return;
			} 
			updatingMetrics = (MdList) obj;
			return;
		} 
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(Object obj)
	{
		// build() runs first, so after an equals call this builder can no longer be modified.
		build();
		if (obj == this)
		{
			return true;
		} 
		if (obj == null)
		{
			return false;
		} 
		if (!(obj instanceof IRouteRtMetadata))
		{
			return false;
		} 
		IRouteRtMetadata o = (IRouteRtMetadata) obj;
		// The other side is read only through its IRouteRtMetadata getters, so any implementation
		// can compare equal to this one.
		if (getId() == null)
		{
			if (o.getId() != null)
			{
				return false;
			}
		} 
		else if (!id.equals(o.getId()))
		{
			return false;
		}
		// Nodes are compared with equalsNoContainer through a cast to IRtMetadataBuilt; a source
		// node that does not implement it throws ClassCastException.
		if (getFrom() == null)
		{
			if (o.getFrom() != null)
			{
				return false;
			}
		} 
		else if (!((IRtMetadataBuilt) from).equalsNoContainer(o.getFrom()))
		{
			return false;
		}
		if (getTo() == null)
		{
			if (o.getTo() != null)
			{
				return false;
			}
		} 
		else if (!((IRtMetadataBuilt) to).equalsNoContainer(o.getTo()))
		{
			return false;
		}
		if (getChannelName() == null)
		{
			if (o.getChannelName() != null)
			{
				return false;
			}
		} 
		else if (!channelName.equals(o.getChannelName()))
		{
			return false;
		}
		// The primitive flag is compared directly, with no null case.
		if (isChannel != o.getIsChannel())
		{
			return false;
		}
		if (getMetricsUpdate() == null)
		{
			if (o.getMetricsUpdate() != null)
			{
				return false;
			}
		} 
		else if (!metricsUpdate.equals(o.getMetricsUpdate()))
		{
			return false;
		}
		// Metrics are compared pairwise in order, and the lengths must match: [a, b] against [a]
		// fails when the second iterator runs out inside the loop.
		if (getUpdatingMetrics() == null)
		{
			if (o.getUpdatingMetrics() != null)
			{
				return false;
			}
		} 
		else
		{
			if (o.getUpdatingMetrics() == null)
			{
				return false;
			}
			Iterator<? extends Object> i1 = getUpdatingMetrics().iterator();
			Iterator<? extends Object> i2 = o.getUpdatingMetrics().iterator();
			while (i1.hasNext())
			{
				if (!i2.hasNext())
				{
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next()))
				{
					return false;
				}
			} 
			if (i2.hasNext())
			{
				return false;
			}
		}
		return true;
	}
	
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		// Runs the same field-by-field checks as equals, in the same order, and also freezes this
		// object first.
		build();
		if (obj == this)
		{
			return true;
		} 
		if (obj == null)
		{
			return false;
		} 
		if (!(obj instanceof IRouteRtMetadata))
		{
			return false;
		} 
		IRouteRtMetadata o = (IRouteRtMetadata) obj;
		if (getId() == null)
		{
			if (o.getId() != null)
			{
				return false;
			}
		} 
		else if (!id.equals(o.getId()))
		{
			return false;
		}
		if (getFrom() == null)
		{
			if (o.getFrom() != null)
			{
				return false;
			}
		} 
		else if (!((IRtMetadataBuilt) from).equalsNoContainer(o.getFrom()))
		{
			return false;
		}
		if (getTo() == null)
		{
			if (o.getTo() != null)
			{
				return false;
			}
		} 
		else if (!((IRtMetadataBuilt) to).equalsNoContainer(o.getTo()))
		{
			return false;
		}
		if (getChannelName() == null)
		{
			if (o.getChannelName() != null)
			{
				return false;
			}
		} 
		else if (!channelName.equals(o.getChannelName()))
		{
			return false;
		}
		if (isChannel != o.getIsChannel())
		{
			return false;
		}
		if (getMetricsUpdate() == null)
		{
			if (o.getMetricsUpdate() != null)
			{
				return false;
			}
		} 
		else if (!metricsUpdate.equals(o.getMetricsUpdate()))
		{
			return false;
		}
		if (getUpdatingMetrics() == null)
		{
			if (o.getUpdatingMetrics() != null)
			{
				return false;
			}
		} 
		else
		{
			if (o.getUpdatingMetrics() == null)
			{
				return false;
			}
			Iterator<? extends Object> i1 = getUpdatingMetrics().iterator();
			Iterator<? extends Object> i2 = o.getUpdatingMetrics().iterator();
			while (i1.hasNext())
			{
				if (!i2.hasNext())
				{
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next()))
				{
					return false;
				}
			} 
			if (i2.hasNext())
			{
				return false;
			}
		}
		return true;
	}
	
	@Override
	public int hashCode()
	{
		build();
		// The seed is 58, and each non-null field folds in as result*31+hash, while null fields
		// are skipped. With only isChannel set to true, the result is 58*31+1 = 1799.
		int result = 58;
		if (id != null)
		{
			result *= 31;
			result += id.hashCode();
		}
		if (from != null)
		{
			result *= 31;
			result += ((IRtMetadataBuilt) from).hashCodeNoContainer();
		}
		if (to != null)
		{
			result *= 31;
			result += ((IRtMetadataBuilt) to).hashCodeNoContainer();
		}
		if (channelName != null)
		{
			result *= 31;
			result += channelName.hashCode();
		}
		// isChannel is always folded in, unlike the nullable fields: false adds 0 after the
		// multiply.
		result *= 31;
		result += isChannel ? 1 : 0;
		if (metricsUpdate != null)
		{
			result *= 31;
			result += metricsUpdate.hashCode();
		}
		// Metric hashes are folded in list order, so reordering the metrics changes the hash, just
		// as it changes the result of equals.
		if (getUpdatingMetrics() != null)
		{
			Iterator<? extends Object> i1 = getUpdatingMetrics().iterator();
			while (i1.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			} 
		}
		return result;
	}
	
	@Override
	public int hashCodeNoContainer()
	{
		// Uses the same formula as hashCode, so for one object the two methods return the same
		// value.
		build();
		int result = 58;
		if (id != null)
		{
			result *= 31;
			result += id.hashCode();
		}
		if (from != null)
		{
			result *= 31;
			result += ((IRtMetadataBuilt) from).hashCodeNoContainer();
		}
		if (to != null)
		{
			result *= 31;
			result += ((IRtMetadataBuilt) to).hashCodeNoContainer();
		}
		if (channelName != null)
		{
			result *= 31;
			result += channelName.hashCode();
		}
		result *= 31;
		result += isChannel ? 1 : 0;
		if (metricsUpdate != null)
		{
			result *= 31;
			result += metricsUpdate.hashCode();
		}
		if (getUpdatingMetrics() != null)
		{
			Iterator<? extends Object> i1 = getUpdatingMetrics().iterator();
			while (i1.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
			} 
		}
		return result;
	}
}
