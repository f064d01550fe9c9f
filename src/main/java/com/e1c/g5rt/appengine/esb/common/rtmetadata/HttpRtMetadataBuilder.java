/*
 * Assembles the settings for an HTTP request (address, credentials, method, response-code
 * handling, a request-preparation hook, identity and a list of metric updates) through chained
 * setters, and then freezes them. The same object is both builder and result. build() checks the
 * mandatory fields, copies the metric list and sets a lock, after which every mutator throws
 * RtMetadataLockedException. Values can come from individual setters, from nested
 * DataBindingRtMetadataBuilder instances created in place, from another IHttpRtMetadata via
 * create(obj), or by getter name through setFieldByName. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer all call build() first, so comparing or hashing an unfinished builder either
 * locks it or throws.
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
 * Implements IHttpRtMetadata directly, so build() hands back this same instance instead of
 * producing a separate object.
 */
@IgnoreInDumpHash
public final class HttpRtMetadataBuilder
  implements IHttpRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

	// <editor-fold desc="fields" defaultstate="collapsed">

	private IDataBindingRtMetadata uri;
	private IDataBindingRtMetadata username;
	private IDataBindingRtMetadata password;
	/**
	 * Along with ignoreResponseCode, id, name and description, this must be non-null before
	 * build() succeeds; uri, username, password, onPrepareRequest and metricsUpdate may stay null.
	 */
	private IDataBindingRtMetadata method;
	private IDataBindingRtMetadata ignoreResponseCode;
	private String onPrepareRequest;
	private UUID id;
	private String name;
	private String description;
	private String metricsUpdate;
	/**
	 * Null stands for an empty list: the setters turn an empty list into null, and
	 * getUpdatingMetrics substitutes MdList.empty() instead.
	 */
	private MdList<IUpdatingMetricRtMetadata> updatingMetrics;
		
	/**
	 * Set by a successful build() and never cleared; from then on checkNotLocked makes every set,
	 * add, build-nested and setFieldByName call throw.
	 */
	private boolean _locked = false;

	// </editor-fold>

	// <editor-fold desc="getters/setters" defaultstate="collapsed">

	public DataBindingRtMetadataBuilder buildUri()
	{
		checkNotLocked();

		// The new nested builder is stored before the caller fills it, so whatever the caller
		// later sets on it is what this object holds; any previous uri is replaced.
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.uri = builder;
		return builder;
	}

	public HttpRtMetadataBuilder setUri(@Nullable IDataBindingRtMetadata uri)
	{
		checkNotLocked();
		
		this.uri = uri;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getUri()
	{
		return this.uri;
	}

	public DataBindingRtMetadataBuilder buildUsername()
	{
		checkNotLocked();

		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.username = builder;
		return builder;
	}

	public HttpRtMetadataBuilder setUsername(@Nullable IDataBindingRtMetadata username)
	{
		checkNotLocked();
		
		this.username = username;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getUsername()
	{
		return this.username;
	}

	public DataBindingRtMetadataBuilder buildPassword()
	{
		checkNotLocked();

		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.password = builder;
		return builder;
	}

	public HttpRtMetadataBuilder setPassword(@Nullable IDataBindingRtMetadata password)
	{
		checkNotLocked();
		
		this.password = password;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getPassword()
	{
		return this.password;
	}

	public DataBindingRtMetadataBuilder buildMethod()
	{
		checkNotLocked();

		// build() only tests method for null and does not look inside the nested builder, so an
		// empty one created here still passes that check.
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.method = builder;
		return builder;
	}

	/**
	 * build() rejects a null method, but this setter itself does not check its argument.
	 */
	public HttpRtMetadataBuilder setMethod(IDataBindingRtMetadata method)
	{
		checkNotLocked();
		
		this.method = method;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getMethod()
	{
		return this.method;
	}

	public DataBindingRtMetadataBuilder buildIgnoreResponseCode()
	{
		checkNotLocked();

		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		this.ignoreResponseCode = builder;
		return builder;
	}

	public HttpRtMetadataBuilder setIgnoreResponseCode(IDataBindingRtMetadata ignoreResponseCode)
	{
		checkNotLocked();
		
		this.ignoreResponseCode = ignoreResponseCode;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getIgnoreResponseCode()
	{
		return this.ignoreResponseCode;
	}

	public HttpRtMetadataBuilder setOnPrepareRequest(@Nullable String onPrepareRequest)
	{
		checkNotLocked();
		
		this.onPrepareRequest = onPrepareRequest;
		return this;
	}

	@Override
	public String getOnPrepareRequest()
	{
		return this.onPrepareRequest;
	}

	public HttpRtMetadataBuilder setId(UUID id)
	{
		checkNotLocked();
		
		this.id = id;
		return this;
	}

	@Override
	public UUID getId()
	{
		return this.id;
	}

	public HttpRtMetadataBuilder setName(String name)
	{
		checkNotLocked();
		
		this.name = name;
		return this;
	}

	@Override
	public String getName()
	{
		return this.name;
	}

	public HttpRtMetadataBuilder setDescription(String description)
	{
		checkNotLocked();
		
		this.description = description;
		return this;
	}

	@Override
	public String getDescription()
	{
		return this.description;
	}

	public HttpRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate)
	{
		checkNotLocked();
		
		this.metricsUpdate = metricsUpdate;
		return this;
	}

	@Override
	public String getMetricsUpdate()
	{
		return this.metricsUpdate;
	}

	public UpdatingMetricRtMetadataBuilder addUpdatingMetrics()
	{
		checkNotLocked();

		// The list is created lazily on the first add, keeping null as the empty state until then.
		if (this.updatingMetrics == null)
		{
			this.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}

		// The metric builder is appended before the caller fills it, so list order follows the
		// order of add calls.
		UpdatingMetricRtMetadataBuilder updatingMetric = UpdatingMetricRtMetadataBuilder.create();
		this.updatingMetrics.add(updatingMetric);
		return updatingMetric;
	}

	public HttpRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj)
	{
		checkNotLocked();

		if (this.updatingMetrics == null)
		{
			this.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}

		this.updatingMetrics.add(obj);
		return this;
	}

	public HttpRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics)
	{
		checkNotLocked();

		// An empty list is stored as null to keep a single empty representation; the argument must
		// not be null, since isEmpty() is called on it unconditionally.
		if (updatingMetrics.isEmpty())
		{
			this.updatingMetrics = null;
			return this;
		}

		// The given list is stored by reference; build() later replaces it with a copy from
		// MdCollectionsBuilder.copyList.
		this.updatingMetrics = updatingMetrics;
		return this;
	}

	@Override
	public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics()
	{
		if (this.updatingMetrics == null)
		{
			return MdList.empty();
		}
		return this.updatingMetrics;
	}
	
	// </editor-fold>

	// <editor-fold desc="constructors/factory methods" defaultstate="collapsed">

	private HttpRtMetadataBuilder()
	{
	}

	public static HttpRtMetadataBuilder create()
	{
		return new HttpRtMetadataBuilder();
	}

	/**
	 * The result always starts unlocked, even when obj is a locked builder, so it can be edited
	 * and built again.
	 */
	public static HttpRtMetadataBuilder create(IHttpRtMetadata obj)
	{
		HttpRtMetadataBuilder newObj = create();

		// Nested data bindings are shared by reference with obj rather than duplicated.
		newObj.uri = obj.getUri();
		newObj.username = obj.getUsername();
		newObj.password = obj.getPassword();
		newObj.method = obj.getMethod();
		newObj.ignoreResponseCode = obj.getIgnoreResponseCode();
		newObj.onPrepareRequest = obj.getOnPrepareRequest();
		newObj.id = obj.getId();
		newObj.name = obj.getName();
		newObj.description = obj.getDescription();
		newObj.metricsUpdate = obj.getMetricsUpdate();
		MdList<IUpdatingMetricRtMetadata> sourceMetrics = obj.getUpdatingMetrics();
		// Only the list container is rebuilt into a fresh ArrayList; its elements are the same
		// objects obj returned. An empty or null source list leaves updatingMetrics null.
		if (sourceMetrics != null && !sourceMetrics.isEmpty())
		{
			ArrayList<IUpdatingMetricRtMetadata> copiedMetrics = new ArrayList<>();
			Iterator<? extends IUpdatingMetricRtMetadata> metricsIterator = sourceMetrics.iterator();
			while (metricsIterator.hasNext())
			{
				copiedMetrics.add(metricsIterator.next());
			}
			newObj.updatingMetrics = MdCollectionsBuilder.wrapMutableList(copiedMetrics);
		}

		return newObj;
	}

	// </editor-fold>

	public void rewrapCollections()
	{
	}
	
	/*
	* Description:
	*    Performs copying of mutable collections (converts them to immutable) and checks for mandatory fields.
	*    Build() is called in equals(), hashCode() and some other operations.
	*/
	@Override
	public IHttpRtMetadata build()
	{
		// Once locked, build() returns at once without revalidating, so repeated calls from equals
		// or hashCode do no further work.
		if (_locked)
		{
			return this;
		}

		// Checks run in this fixed order and stop at the first missing field, so the exception
		// names only that one; a failure leaves the object unlocked and still editable.
		if (method == null)
			throw new RtMetadataFieldNotInitializedException("method");
		if (ignoreResponseCode == null)
			throw new RtMetadataFieldNotInitializedException("ignoreResponseCode");
		if (id == null)
			throw new RtMetadataFieldNotInitializedException("id");
		if (name == null)
			throw new RtMetadataFieldNotInitializedException("name");
		if (description == null)
			throw new RtMetadataFieldNotInitializedException("description");

		// Runs only for a non-null list, which after the setters means a non-empty one.
		if (updatingMetrics != null)
		{
			updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
		}

		// The lock is set last, only after validation and the copy have succeeded.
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

	/*
	* Description:
	*    Sets a field by the name of its getter.
	*/
	@Override
	public void setFieldByName(String name, Object obj)
	{
		// name is matched against getter names such as "getUri", not field names; obj is cast to
		// the field's type, so a value of the wrong type throws ClassCastException.
		checkNotLocked();

		if (name.equals("getUri"))
		{
			this.uri = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getUsername"))
		{
			this.username = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getPassword"))
		{
			this.password = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getMethod"))
		{
			this.method = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getIgnoreResponseCode"))
		{
			this.ignoreResponseCode = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getOnPrepareRequest"))
		{
			this.onPrepareRequest = (String)obj;
			return;
		}
		if (name.equals("getId"))
		{
			this.id = (UUID)obj;
			return;
		}
		if (name.equals("getName"))
		{
			this.name = (String)obj;
			return;
		}
		if (name.equals("getDescription"))
		{
			this.description = (String)obj;
			return;
		}
		if (name.equals("getMetricsUpdate"))
		{
			this.metricsUpdate = (String)obj;
			return;
		}
		if (name.equals("getUpdatingMetrics"))
		{
			// An empty list is stored as null, the same as in setUpdatingMetrics.
			if (((MdList<IUpdatingMetricRtMetadata>)obj).isEmpty())
			{
				this.updatingMetrics = null;
				return;
			}

			this.updatingMetrics = (MdList<IUpdatingMetricRtMetadata>)obj;
			return;
		}
		
		// Any other name is rejected, including a bare field name such as "uri".
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj)
	{
		// Because build() runs before any comparison, equals on an incomplete builder throws
		// RtMetadataFieldNotInitializedException, and on a complete one locks it as a side effect.
		build();

		if (obj == this)
		{
			return true;
		}

		if (obj == null)
		{
			return false;
		}

		// Any IHttpRtMetadata implementation can equal this builder, not only another
		// HttpRtMetadataBuilder; the other side is read only through its getters.
		if (!(obj instanceof IHttpRtMetadata))
		{
			return false;
		}

		IHttpRtMetadata o = (IHttpRtMetadata)obj;
		
		// Nested bindings are compared by this side's equalsNoContainer and must implement
		// IRtMetadataBuilt or the cast throws; null matches only null.
		if (this.getUri() == null)
		{
			if (o.getUri() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt)this.uri).equalsNoContainer(o.getUri()))
		{
			return false;
		}
		
		if (this.getUsername() == null)
		{
			if (o.getUsername() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt)this.username).equalsNoContainer(o.getUsername()))
		{
			return false;
		}
		
		if (this.getPassword() == null)
		{
			if (o.getPassword() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt)this.password).equalsNoContainer(o.getPassword()))
		{
			return false;
		}
		
		if (this.getMethod() == null)
		{
			if (o.getMethod() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt)this.method).equalsNoContainer(o.getMethod()))
		{
			return false;
		}
		
		if (this.getIgnoreResponseCode() == null)
		{
			if (o.getIgnoreResponseCode() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt)this.ignoreResponseCode).equalsNoContainer(o.getIgnoreResponseCode()))
		{
			return false;
		}
		
		// Plain values use their own equals, and null matches only null.
		if (this.getOnPrepareRequest() == null)
		{
			if (o.getOnPrepareRequest() != null)
			{
				return false;
			}
		}
		else if (!this.onPrepareRequest.equals(o.getOnPrepareRequest()))
		{
			return false;
		}
		
		if (this.getId() == null)
		{
			if (o.getId() != null)
			{
				return false;
			}
		}
		else if (!this.id.equals(o.getId()))
		{
			return false;
		}
		
		if (this.getName() == null)
		{
			if (o.getName() != null)
			{
				return false;
			}
		}
		else if (!this.name.equals(o.getName()))
		{
			return false;
		}
		
		if (this.getDescription() == null)
		{
			if (o.getDescription() != null)
			{
				return false;
			}
		}
		else if (!this.description.equals(o.getDescription()))
		{
			return false;
		}
		
		if (this.getMetricsUpdate() == null)
		{
			if (o.getMetricsUpdate() != null)
			{
				return false;
			}
		}
		else if (!this.metricsUpdate.equals(o.getMetricsUpdate()))
		{
			return false;
		}
		
		if (this.getUpdatingMetrics() == null)
		{
			if (o.getUpdatingMetrics() != null)
			{
				return false;
			}
		}
		else if (o.getUpdatingMetrics() == null)
		{
			return false;
		}
		else 
		{
			// Metric lists are compared position by position, so the same elements in a different
			// order are unequal; the hasNext checks inside and after the loop require equal
			// lengths.
			Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
			Iterator<?> otherIterator = o.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
				{
					return false;
				}

				// Each pair of elements is compared through RtMetadataUtils.equalsNoContainer,
				// with this side's element cast to IRtMetadataBuilt.
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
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

	@Override
	public boolean equalsNoContainer(Object obj)
	{
		// Applies the same field-by-field comparison as equals, including the build() call first.
		build();

		if (obj == this)
		{
			return true;
		}

		if (obj == null)
		{
			return false;
		}

		if (!(obj instanceof IHttpRtMetadata))
		{
			return false;
		}

		IHttpRtMetadata o = (IHttpRtMetadata)obj;
		
		if (this.getUri() == null)
		{
			if (o.getUri() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt)this.uri).equalsNoContainer(o.getUri()))
		{
			return false;
		}
		
		if (this.getUsername() == null)
		{
			if (o.getUsername() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt)this.username).equalsNoContainer(o.getUsername()))
		{
			return false;
		}
		
		if (this.getPassword() == null)
		{
			if (o.getPassword() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt)this.password).equalsNoContainer(o.getPassword()))
		{
			return false;
		}
		
		if (this.getMethod() == null)
		{
			if (o.getMethod() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt)this.method).equalsNoContainer(o.getMethod()))
		{
			return false;
		}
		
		if (this.getIgnoreResponseCode() == null)
		{
			if (o.getIgnoreResponseCode() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt)this.ignoreResponseCode).equalsNoContainer(o.getIgnoreResponseCode()))
		{
			return false;
		}
		
		if (this.getOnPrepareRequest() == null)
		{
			if (o.getOnPrepareRequest() != null)
			{
				return false;
			}
		}
		else if (!this.onPrepareRequest.equals(o.getOnPrepareRequest()))
		{
			return false;
		}
		
		if (this.getId() == null)
		{
			if (o.getId() != null)
			{
				return false;
			}
		}
		else if (!this.id.equals(o.getId()))
		{
			return false;
		}
		
		if (this.getName() == null)
		{
			if (o.getName() != null)
			{
				return false;
			}
		}
		else if (!this.name.equals(o.getName()))
		{
			return false;
		}
		
		if (this.getDescription() == null)
		{
			if (o.getDescription() != null)
			{
				return false;
			}
		}
		else if (!this.description.equals(o.getDescription()))
		{
			return false;
		}
		
		if (this.getMetricsUpdate() == null)
		{
			if (o.getMetricsUpdate() != null)
			{
				return false;
			}
		}
		else if (!this.metricsUpdate.equals(o.getMetricsUpdate()))
		{
			return false;
		}
		
		if (this.getUpdatingMetrics() == null)
		{
			if (o.getUpdatingMetrics() != null)
			{
				return false;
			}
		}
		else if (o.getUpdatingMetrics() == null)
		{
			return false;
		}
		else 
		{
			Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
			Iterator<?> otherIterator = o.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
				{
					return false;
				}

				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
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

	@Override
	public int hashCode()
	{
		// Starts at 58 and, for each non-null field in declaration order, computes 31 * result +
		// fieldHash, skipping null fields. For example, if uri, username and password are null and
		// method hashes to 5, the first step gives 31 * 58 + 5 = 1803. Int overflow wraps
		// silently.
		int result = 58;
		
		// build() runs before the fields are read, as in equals; it throws for an incomplete
		// builder.
		build();
		if (this.uri != null)
		{
			result = 31 * result + ((IRtMetadataBuilt)this.uri).hashCodeNoContainer();
		}
		if (this.username != null)
		{
			result = 31 * result + ((IRtMetadataBuilt)this.username).hashCodeNoContainer();
		}
		if (this.password != null)
		{
			result = 31 * result + ((IRtMetadataBuilt)this.password).hashCodeNoContainer();
		}
		if (this.method != null)
		{
			result = 31 * result + ((IRtMetadataBuilt)this.method).hashCodeNoContainer();
		}
		if (this.ignoreResponseCode != null)
		{
			result = 31 * result + ((IRtMetadataBuilt)this.ignoreResponseCode).hashCodeNoContainer();
		}
		if (this.onPrepareRequest != null)
		{
			result = 31 * result + this.onPrepareRequest.hashCode();
		}
		if (this.id != null)
		{
			result = 31 * result + this.id.hashCode();
		}
		if (this.name != null)
		{
			result = 31 * result + this.name.hashCode();
		}
		if (this.description != null)
		{
			result = 31 * result + this.description.hashCode();
		}
		if (this.metricsUpdate != null)
		{
			result = 31 * result + this.metricsUpdate.hashCode();
		}
		// Elements are folded in list order, so reordering the metrics changes the hash; an empty
		// list contributes nothing.
		if (this.getUpdatingMetrics() != null)
		{
			Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
			}	
		}
		return result;
	}
	
	@Override
	public int hashCodeNoContainer()
	{
		// Same computation as hashCode, so both return the same value for this object.
		int result = 58;
		
		build();
		if (this.uri != null)
		{
			result = 31 * result + ((IRtMetadataBuilt)this.uri).hashCodeNoContainer();
		}
		if (this.username != null)
		{
			result = 31 * result + ((IRtMetadataBuilt)this.username).hashCodeNoContainer();
		}
		if (this.password != null)
		{
			result = 31 * result + ((IRtMetadataBuilt)this.password).hashCodeNoContainer();
		}
		if (this.method != null)
		{
			result = 31 * result + ((IRtMetadataBuilt)this.method).hashCodeNoContainer();
		}
		if (this.ignoreResponseCode != null)
		{
			result = 31 * result + ((IRtMetadataBuilt)this.ignoreResponseCode).hashCodeNoContainer();
		}
		if (this.onPrepareRequest != null)
		{
			result = 31 * result + this.onPrepareRequest.hashCode();
		}
		if (this.id != null)
		{
			result = 31 * result + this.id.hashCode();
		}
		if (this.name != null)
		{
			result = 31 * result + this.name.hashCode();
		}
		if (this.description != null)
		{
			result = 31 * result + this.description.hashCode();
		}
		if (this.metricsUpdate != null)
		{
			result = 31 * result + this.metricsUpdate.hashCode();
		}
		if (this.getUpdatingMetrics() != null)
		{
			Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
			}	
		}
		return result;
	}
}
