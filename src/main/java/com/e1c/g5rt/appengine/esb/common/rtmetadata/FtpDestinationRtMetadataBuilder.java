/*
 * Collects the settings of an FTP destination and, once built, serves as the read-only result seen
 * through IFtpDestinationRtMetadata. Callers get an instance from create() or create(obj) and fill
 * it through fluent setters, through buildX methods that attach a fresh
 * DataBindingRtMetadataBuilder child, through addUpdatingMetrics or through setFieldByName, and
 * then call build(). build() checks four required fields, replaces a non-null metrics list with
 * copyList's result and sets _locked. After that every setter, buildX, add method and
 * setFieldByName throws RtMetadataLockedException, while the getters keep working on the same
 * instance. equals, equalsNoContainer, hashCode and hashCodeNoContainer each call build() first,
 * so comparing or hashing the object also freezes it.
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
import com.e1c.g5rt.esb.api.nodes.FileDestination;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

/**
 * Builder and built result are one object: build() returns this, so the interface view handed out
 * and the builder share the same fields, and the setters stay callable through a builder reference
 * until build() locks them.
 */
@IgnoreInDumpHash
public final class FtpDestinationRtMetadataBuilder
		implements IFtpDestinationRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

	/**
	 * A plain boolean, so it defaults to false and can never be missing; equals compares it first
	 * and both hash methods always mix it in as 1 or 0.
	 */
	private boolean allowNullBody;
	/**
	 * Optional value compared with its own equals and hashed with its own hashCode, not through
	 * the NoContainer methods used for the bindings.
	 */
	private FileDestination.ExistingFileAction existingFileAction;
	/**
	 * Each IDataBindingRtMetadata field may be null, but a non-null value must also implement
	 * IRtMetadataBuilt: equals, equalsNoContainer and both hash methods cast it to that type and
	 * would throw ClassCastException otherwise.
	 */
	private IDataBindingRtMetadata host;
	private IDataBindingRtMetadata port;
	private IDataBindingRtMetadata password;
	private IDataBindingRtMetadata username;
	private IDataBindingRtMetadata connectTimeout;
	private IDataBindingRtMetadata maximumReconnectAttempts;
	private IDataBindingRtMetadata reconnectDelay;
	private IDataBindingRtMetadata timeout;
	private IDataBindingRtMetadata passiveMode;
	private IDataBindingRtMetadata changeDirectoryStepwise;
	private IDataBindingRtMetadata fileNameEncoding;
	private IDataBindingRtMetadata encoding;
	/**
	 * Optional plain string rather than a binding, compared with String.equals and hashed with
	 * String.hashCode.
	 */
	private String onNameSelection;
	private IDataBindingRtMetadata directory;
	private IDataBindingRtMetadata fileName;
	/**
	 * Required: build() throws RtMetadataFieldNotInitializedException while it is null, and it is
	 * the first of the four required fields that build() checks.
	 */
	private IDataBindingRtMetadata useFileNameWithoutPath;
	private java.util.UUID id;
	private String name;
	private String description;
	/**
	 * Optional string with no build-time check.
	 */
	private String metricsUpdate;
	/**
	 * Null stands for an empty list: setUpdatingMetrics and setFieldByName turn an empty list into
	 * null, the add methods create the list on first use, and getUpdatingMetrics hands out
	 * MdList.empty() instead of null.
	 */
	@Nullable
	private MdList<IUpdatingMetricRtMetadata> updatingMetrics;

	/**
	 * Set only by build() and never cleared, so locking is one-way; checkNotLocked reads it at the
	 * start of each mutator.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the two create factories; every reference field starts
	 * null and allowNullBody starts false.
	 */
	private FtpDestinationRtMetadataBuilder()
	{
	}

	/**
	 * Like every setter below, it checks the lock before touching the field and returns this so
	 * calls can be chained.
	 */
	public FtpDestinationRtMetadataBuilder setAllowNullBody(boolean allowNullBody)
	{
		checkNotLocked();
		this.allowNullBody = allowNullBody;
		return this;
	}

	@Override
	public boolean getAllowNullBody()
	{
		return allowNullBody;
	}

	public FtpDestinationRtMetadataBuilder setExistingFileAction(@Nullable FileDestination.ExistingFileAction existingFileAction)
	{
		checkNotLocked();
		this.existingFileAction = existingFileAction;
		return this;
	}

	@Nullable
	@Override
	public FileDestination.ExistingFileAction getExistingFileAction()
	{
		return existingFileAction;
	}

	/**
	 * Stores the new child in host before returning it, so the caller configures it in place and
	 * the parent sees every later change. Calling it again replaces the earlier child. Each buildX
	 * method below follows the same pattern for its own field.
	 */
	public DataBindingRtMetadataBuilder buildHost()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		host = builder;
		return builder;
	}

	/**
	 * Replaces whatever buildHost or an earlier call stored; null is allowed and is matched only
	 * by null in equals.
	 */
	public FtpDestinationRtMetadataBuilder setHost(@Nullable IDataBindingRtMetadata host)
	{
		checkNotLocked();
		this.host = host;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getHost()
	{
		return host;
	}

	public DataBindingRtMetadataBuilder buildPort()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		port = builder;
		return builder;
	}

	public FtpDestinationRtMetadataBuilder setPort(@Nullable IDataBindingRtMetadata port)
	{
		checkNotLocked();
		this.port = port;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getPort()
	{
		return port;
	}

	public DataBindingRtMetadataBuilder buildPassword()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		password = builder;
		return builder;
	}

	public FtpDestinationRtMetadataBuilder setPassword(@Nullable IDataBindingRtMetadata password)
	{
		checkNotLocked();
		this.password = password;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getPassword()
	{
		return password;
	}

	public DataBindingRtMetadataBuilder buildUsername()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		username = builder;
		return builder;
	}

	public FtpDestinationRtMetadataBuilder setUsername(@Nullable IDataBindingRtMetadata username)
	{
		checkNotLocked();
		this.username = username;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getUsername()
	{
		return username;
	}

	public DataBindingRtMetadataBuilder buildConnectTimeout()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		connectTimeout = builder;
		return builder;
	}

	public FtpDestinationRtMetadataBuilder setConnectTimeout(@Nullable IDataBindingRtMetadata connectTimeout)
	{
		checkNotLocked();
		this.connectTimeout = connectTimeout;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getConnectTimeout()
	{
		return connectTimeout;
	}

	public DataBindingRtMetadataBuilder buildMaximumReconnectAttempts()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		maximumReconnectAttempts = builder;
		return builder;
	}

	public FtpDestinationRtMetadataBuilder setMaximumReconnectAttempts(@Nullable IDataBindingRtMetadata maximumReconnectAttempts)
	{
		checkNotLocked();
		this.maximumReconnectAttempts = maximumReconnectAttempts;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getMaximumReconnectAttempts()
	{
		return maximumReconnectAttempts;
	}

	public DataBindingRtMetadataBuilder buildReconnectDelay()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		reconnectDelay = builder;
		return builder;
	}

	public FtpDestinationRtMetadataBuilder setReconnectDelay(@Nullable IDataBindingRtMetadata reconnectDelay)
	{
		checkNotLocked();
		this.reconnectDelay = reconnectDelay;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getReconnectDelay()
	{
		return reconnectDelay;
	}

	public DataBindingRtMetadataBuilder buildTimeout()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		timeout = builder;
		return builder;
	}

	public FtpDestinationRtMetadataBuilder setTimeout(@Nullable IDataBindingRtMetadata timeout)
	{
		checkNotLocked();
		this.timeout = timeout;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getTimeout()
	{
		return timeout;
	}

	public DataBindingRtMetadataBuilder buildPassiveMode()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		passiveMode = builder;
		return builder;
	}

	public FtpDestinationRtMetadataBuilder setPassiveMode(@Nullable IDataBindingRtMetadata passiveMode)
	{
		checkNotLocked();
		this.passiveMode = passiveMode;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getPassiveMode()
	{
		return passiveMode;
	}

	public DataBindingRtMetadataBuilder buildChangeDirectoryStepwise()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		changeDirectoryStepwise = builder;
		return builder;
	}

	public FtpDestinationRtMetadataBuilder setChangeDirectoryStepwise(@Nullable IDataBindingRtMetadata changeDirectoryStepwise)
	{
		checkNotLocked();
		this.changeDirectoryStepwise = changeDirectoryStepwise;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getChangeDirectoryStepwise()
	{
		return changeDirectoryStepwise;
	}

	public DataBindingRtMetadataBuilder buildFileNameEncoding()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		fileNameEncoding = builder;
		return builder;
	}

	public FtpDestinationRtMetadataBuilder setFileNameEncoding(@Nullable IDataBindingRtMetadata fileNameEncoding)
	{
		checkNotLocked();
		this.fileNameEncoding = fileNameEncoding;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getFileNameEncoding()
	{
		return fileNameEncoding;
	}

	public DataBindingRtMetadataBuilder buildEncoding()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		encoding = builder;
		return builder;
	}

	public FtpDestinationRtMetadataBuilder setEncoding(@Nullable IDataBindingRtMetadata encoding)
	{
		checkNotLocked();
		this.encoding = encoding;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getEncoding()
	{
		return encoding;
	}

	/**
	 * A plain string with no buildX counterpart, stored as given, null included.
	 */
	public FtpDestinationRtMetadataBuilder setOnNameSelection(@Nullable String onNameSelection)
	{
		checkNotLocked();
		this.onNameSelection = onNameSelection;
		return this;
	}

	@Nullable
	@Override
	public String getOnNameSelection()
	{
		return onNameSelection;
	}

	public DataBindingRtMetadataBuilder buildDirectory()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		directory = builder;
		return builder;
	}

	public FtpDestinationRtMetadataBuilder setDirectory(@Nullable IDataBindingRtMetadata directory)
	{
		checkNotLocked();
		this.directory = directory;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getDirectory()
	{
		return directory;
	}

	public DataBindingRtMetadataBuilder buildFileName()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		fileName = builder;
		return builder;
	}

	public FtpDestinationRtMetadataBuilder setFileName(@Nullable IDataBindingRtMetadata fileName)
	{
		checkNotLocked();
		this.fileName = fileName;
		return this;
	}

	@Nullable
	@Override
	public IDataBindingRtMetadata getFileName()
	{
		return fileName;
	}

	public DataBindingRtMetadataBuilder buildUseFileNameWithoutPath()
	{
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		useFileNameWithoutPath = builder;
		return builder;
	}

	/**
	 * Accepts null like the other setters, but a null left here makes build() fail with an
	 * exception naming useFileNameWithoutPath.
	 */
	public FtpDestinationRtMetadataBuilder setUseFileNameWithoutPath(
			IDataBindingRtMetadata useFileNameWithoutPath)
	{
		checkNotLocked();
		this.useFileNameWithoutPath = useFileNameWithoutPath;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getUseFileNameWithoutPath()
	{
		return useFileNameWithoutPath;
	}

	/**
	 * No null check here or in the name and description setters; a missing value is reported only
	 * when build() runs.
	 */
	public FtpDestinationRtMetadataBuilder setId(java.util.UUID id)
	{
		checkNotLocked();
		this.id = id;
		return this;
	}

	@Nullable
	@Override
	public java.util.UUID getId()
	{
		return id;
	}

	public FtpDestinationRtMetadataBuilder setName(String name)
	{
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Nullable
	@Override
	public String getName()
	{
		return name;
	}

	public FtpDestinationRtMetadataBuilder setDescription(String description)
	{
		checkNotLocked();
		this.description = description;
		return this;
	}

	@Nullable
	@Override
	public String getDescription()
	{
		return description;
	}

	public FtpDestinationRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate)
	{
		checkNotLocked();
		this.metricsUpdate = metricsUpdate;
		return this;
	}

	@Nullable
	@Override
	public String getMetricsUpdate()
	{
		return metricsUpdate;
	}

	/**
	 * Creates the list on first use over a new ArrayList, appends a fresh
	 * UpdatingMetricRtMetadataBuilder and returns that child, so the child is configured after it
	 * is already in the list. Each call adds one more entry, and insertion order is the order that
	 * equals and the hash methods walk.
	 */
	public UpdatingMetricRtMetadataBuilder addUpdatingMetrics()
	{
		checkNotLocked();
		if (updatingMetrics == null)
		{
			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		UpdatingMetricRtMetadataBuilder updatingMetric = UpdatingMetricRtMetadataBuilder.create();
		updatingMetrics.add(updatingMetric);
		return updatingMetric;
	}

	/**
	 * Appends the given entry as is. Entries need to implement IRtMetadataBuilt, because equals
	 * and the hash methods cast each one to that type.
	 */
	public FtpDestinationRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj)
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
	 * An empty list is stored as null so the null-means-empty rule holds, and a null argument
	 * throws NullPointerException at isEmpty. A non-empty list is kept by reference until build()
	 * swaps in copyList's result, so changes the caller makes to it before then show up here.
	 */
	public FtpDestinationRtMetadataBuilder setUpdatingMetrics(
			MdList<IUpdatingMetricRtMetadata> updatingMetrics)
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
	 * Never returns null: an unset list reads as MdList.empty().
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

	/**
	 * Returns a new unlocked builder with no fields set.
	 */
	public static FtpDestinationRtMetadataBuilder create()
	{
		return new FtpDestinationRtMetadataBuilder();
	}

	/**
	 * Copies every field from obj's getters into a new, unlocked builder. Values are assigned as
	 * returned, except that the metrics list gets a new list of the builder's own holding the same
	 * elements. Required fields are not checked until build().
	 */
	public static FtpDestinationRtMetadataBuilder create(IFtpDestinationRtMetadata obj)
	{
		FtpDestinationRtMetadataBuilder newObj = create();
		// When obj is itself an FtpDestinationRtMetadataBuilder, its getters return its fields, so
		// the copy holds the same binding objects, not new ones. A child still being edited
		// through the source's buildX result therefore changes both.
		newObj.allowNullBody = obj.getAllowNullBody();
		newObj.existingFileAction = obj.getExistingFileAction();
		newObj.host = obj.getHost();
		newObj.port = obj.getPort();
		newObj.password = obj.getPassword();
		newObj.username = obj.getUsername();
		newObj.connectTimeout = obj.getConnectTimeout();
		newObj.maximumReconnectAttempts = obj.getMaximumReconnectAttempts();
		newObj.reconnectDelay = obj.getReconnectDelay();
		newObj.timeout = obj.getTimeout();
		newObj.passiveMode = obj.getPassiveMode();
		newObj.changeDirectoryStepwise = obj.getChangeDirectoryStepwise();
		newObj.fileNameEncoding = obj.getFileNameEncoding();
		newObj.encoding = obj.getEncoding();
		newObj.onNameSelection = obj.getOnNameSelection();
		newObj.directory = obj.getDirectory();
		newObj.fileName = obj.getFileName();
		newObj.useFileNameWithoutPath = obj.getUseFileNameWithoutPath();
		newObj.id = obj.getId();
		newObj.name = obj.getName();
		newObj.description = obj.getDescription();
		newObj.metricsUpdate = obj.getMetricsUpdate();
		// The elements go into a list of the new builder's own, so later adds leave the source
		// untouched. A copy of a source without metrics keeps null, which means empty.
		MdList<IUpdatingMetricRtMetadata> sourceMetrics = obj.getUpdatingMetrics();
		if (sourceMetrics != null)
		{
			Iterator<?> sourceIterator = sourceMetrics.iterator();
			while (sourceIterator.hasNext())
			{
				// An empty but non-null source list also leaves the copy's field null, because the
				// list is created only on the first add. The cast throws ClassCastException for an
				// element of another type.
				newObj.addUpdatingMetrics((IUpdatingMetricRtMetadata) sourceIterator.next());
			}
		}
		return newObj;
	}

	public void rewrapCollections()
	{
	}

	/**
	 * Idempotent: a second call returns at once without rechecking anything. Otherwise it verifies
	 * the required fields, replaces the metrics list and locks, returning this as the built view.
	 */
	@Override
	public IFtpDestinationRtMetadata build()
	{
		if (_locked)
		{
			return this;
		}
		// The checks run in the order useFileNameWithoutPath, id, name, description, and the first
		// null throws. For example, a builder with id, name and description set but no
		// useFileNameWithoutPath fails on that field, and nothing after the check runs.
		if (useFileNameWithoutPath == null)
		{
			throw new RtMetadataFieldNotInitializedException("useFileNameWithoutPath");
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
		// A null list, meaning no metrics, is left as null and still reads as empty through the
		// getter.
		if (updatingMetrics != null)
		{
			updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
		}
		// Set last, so a failed check above leaves the builder unlocked; the missing field can
		// still be set and build() retried.
		_locked = true;
		return this;
	}

	/**
	 * Called first in each mutator, so a locked object is left unchanged when the exception is
	 * thrown.
	 */
	private void checkNotLocked()
	{
		if (_locked)
		{
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Keys are getter names, not field names: "getHost" sets host, "getName" sets name. Each
	 * branch casts obj to the field's type, so a wrong type throws ClassCastException and the
	 * field keeps its old value. Values go straight into the fields, bypassing the per-field
	 * setters but not the lock check.
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();
		if (name.equals("getAllowNullBody"))
		{
			// Casting a null obj to boolean unboxes it and throws NullPointerException, so this
			// field cannot be cleared this way.
			allowNullBody = (boolean) obj;
			return;
		}
		if (name.equals("getExistingFileAction"))
		{
			existingFileAction = (FileDestination.ExistingFileAction) obj;
			return;
		}
		if (name.equals("getHost"))
		{
			host = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getPort"))
		{
			port = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getPassword"))
		{
			password = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getUsername"))
		{
			username = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getConnectTimeout"))
		{
			connectTimeout = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getMaximumReconnectAttempts"))
		{
			maximumReconnectAttempts = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getReconnectDelay"))
		{
			reconnectDelay = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getTimeout"))
		{
			timeout = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getPassiveMode"))
		{
			passiveMode = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getChangeDirectoryStepwise"))
		{
			changeDirectoryStepwise = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getFileNameEncoding"))
		{
			fileNameEncoding = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getEncoding"))
		{
			encoding = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getOnNameSelection"))
		{
			onNameSelection = (String) obj;
			return;
		}
		if (name.equals("getDirectory"))
		{
			directory = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getFileName"))
		{
			fileName = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getUseFileNameWithoutPath"))
		{
			useFileNameWithoutPath = (IDataBindingRtMetadata) obj;
			return;
		}
		if (name.equals("getId"))
		{
			id = (java.util.UUID) obj;
			return;
		}
		if (name.equals("getName"))
		{
			// this. is needed because the parameter name shadows the field; a bare name = ...
			// would reassign the parameter and leave the field unchanged.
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
			// Same null-means-empty rule as setUpdatingMetrics: an empty list is stored as null,
			// and a null obj throws NullPointerException at isEmpty. The cast is unchecked, so
			// element types are not verified here.
			if (((MdList<IUpdatingMetricRtMetadata>) obj).isEmpty())
			{
				updatingMetrics = null;
				return;
			}
			updatingMetrics = (MdList<IUpdatingMetricRtMetadata>) obj;
			return;
		}
		// Reached only when no key above matched, including bare field names such as "host" that
		// lack the get prefix.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Calls build() first, which locks this object and throws
	 * RtMetadataFieldNotInitializedException if a required field is unset, so comparing an
	 * unfinished builder ends its editing. Only this side is built; o is read through its getters,
	 * so any IFtpDestinationRtMetadata implementation can match. Fields are compared in
	 * declaration order, and the first difference returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		build();
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof IFtpDestinationRtMetadata))
		{
			return false;
		}
		IFtpDestinationRtMetadata o = (IFtpDestinationRtMetadata) obj;
		if (allowNullBody != o.getAllowNullBody())
		{
			return false;
		}
		// A null on this side matches only a null on the other; otherwise the value's own equals
		// decides.
		if (getExistingFileAction() == null)
		{
			if (o.getExistingFileAction() != null)
			{
				return false;
			}
		}
		else if (!existingFileAction.equals(o.getExistingFileAction()))
		{
			return false;
		}
		// Bindings are compared through equalsNoContainer on the cast field rather than through
		// equals, and a null here matches only a null on o.
		if (getHost() == null)
		{
			if (o.getHost() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) host).equalsNoContainer(o.getHost()))
		{
			return false;
		}
		if (getPort() == null)
		{
			if (o.getPort() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) port).equalsNoContainer(o.getPort()))
		{
			return false;
		}
		if (getPassword() == null)
		{
			if (o.getPassword() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) password).equalsNoContainer(o.getPassword()))
		{
			return false;
		}
		if (getUsername() == null)
		{
			if (o.getUsername() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) username).equalsNoContainer(o.getUsername()))
		{
			return false;
		}
		if (getConnectTimeout() == null)
		{
			if (o.getConnectTimeout() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) connectTimeout).equalsNoContainer(o.getConnectTimeout()))
		{
			return false;
		}
		if (getMaximumReconnectAttempts() == null)
		{
			if (o.getMaximumReconnectAttempts() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) maximumReconnectAttempts).equalsNoContainer(o.getMaximumReconnectAttempts()))
		{
			return false;
		}
		if (getReconnectDelay() == null)
		{
			if (o.getReconnectDelay() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) reconnectDelay).equalsNoContainer(o.getReconnectDelay()))
		{
			return false;
		}
		if (getTimeout() == null)
		{
			if (o.getTimeout() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) timeout).equalsNoContainer(o.getTimeout()))
		{
			return false;
		}
		if (getPassiveMode() == null)
		{
			if (o.getPassiveMode() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) passiveMode).equalsNoContainer(o.getPassiveMode()))
		{
			return false;
		}
		if (getChangeDirectoryStepwise() == null)
		{
			if (o.getChangeDirectoryStepwise() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) changeDirectoryStepwise).equalsNoContainer(o.getChangeDirectoryStepwise()))
		{
			return false;
		}
		if (getFileNameEncoding() == null)
		{
			if (o.getFileNameEncoding() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) fileNameEncoding).equalsNoContainer(o.getFileNameEncoding()))
		{
			return false;
		}
		if (getEncoding() == null)
		{
			if (o.getEncoding() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) encoding).equalsNoContainer(o.getEncoding()))
		{
			return false;
		}
		if (getOnNameSelection() == null)
		{
			if (o.getOnNameSelection() != null)
			{
				return false;
			}
		}
		else if (!onNameSelection.equals(o.getOnNameSelection()))
		{
			return false;
		}
		if (getDirectory() == null)
		{
			if (o.getDirectory() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) directory).equalsNoContainer(o.getDirectory()))
		{
			return false;
		}
		if (getFileName() == null)
		{
			if (o.getFileName() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) fileName).equalsNoContainer(o.getFileName()))
		{
			return false;
		}
		if (getUseFileNameWithoutPath() == null)
		{
			if (o.getUseFileNameWithoutPath() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) useFileNameWithoutPath).equalsNoContainer(o.getUseFileNameWithoutPath()))
		{
			return false;
		}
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
		if (getName() == null)
		{
			if (o.getName() != null)
			{
				return false;
			}
		}
		else if (!name.equals(o.getName()))
		{
			return false;
		}
		if (getDescription() == null)
		{
			if (o.getDescription() != null)
			{
				return false;
			}
		}
		else if (!description.equals(o.getDescription()))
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
			// Another implementation may return null for its list, and that never matches this
			// side's list.
			if (o.getUpdatingMetrics() == null)
			{
				return false;
			}
			// The two iterators advance in lockstep, so the lists must match in length and order.
			// For example, [a, b] against [a] passes a, then finds the other list exhausted while
			// this one still has b, and returns false; [a] against [a, b] leaves the loop and
			// fails at the hasNext check after it.
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			Iterator<?> otherIterator = o.getUpdatingMetrics().iterator();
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
	 * Same steps as equals, field by field, including the build() call that locks this object;
	 * bindings and metric entries are again compared with their NoContainer forms.
	 */
	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof IFtpDestinationRtMetadata))
		{
			return false;
		}
		IFtpDestinationRtMetadata o = (IFtpDestinationRtMetadata) obj;
		if (allowNullBody != o.getAllowNullBody())
		{
			return false;
		}
		if (getExistingFileAction() == null)
		{
			if (o.getExistingFileAction() != null)
			{
				return false;
			}
		}
		else if (!existingFileAction.equals(o.getExistingFileAction()))
		{
			return false;
		}
		if (getHost() == null)
		{
			if (o.getHost() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) host).equalsNoContainer(o.getHost()))
		{
			return false;
		}
		if (getPort() == null)
		{
			if (o.getPort() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) port).equalsNoContainer(o.getPort()))
		{
			return false;
		}
		if (getPassword() == null)
		{
			if (o.getPassword() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) password).equalsNoContainer(o.getPassword()))
		{
			return false;
		}
		if (getUsername() == null)
		{
			if (o.getUsername() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) username).equalsNoContainer(o.getUsername()))
		{
			return false;
		}
		if (getConnectTimeout() == null)
		{
			if (o.getConnectTimeout() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) connectTimeout).equalsNoContainer(o.getConnectTimeout()))
		{
			return false;
		}
		if (getMaximumReconnectAttempts() == null)
		{
			if (o.getMaximumReconnectAttempts() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) maximumReconnectAttempts).equalsNoContainer(o.getMaximumReconnectAttempts()))
		{
			return false;
		}
		if (getReconnectDelay() == null)
		{
			if (o.getReconnectDelay() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) reconnectDelay).equalsNoContainer(o.getReconnectDelay()))
		{
			return false;
		}
		if (getTimeout() == null)
		{
			if (o.getTimeout() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) timeout).equalsNoContainer(o.getTimeout()))
		{
			return false;
		}
		if (getPassiveMode() == null)
		{
			if (o.getPassiveMode() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) passiveMode).equalsNoContainer(o.getPassiveMode()))
		{
			return false;
		}
		if (getChangeDirectoryStepwise() == null)
		{
			if (o.getChangeDirectoryStepwise() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) changeDirectoryStepwise).equalsNoContainer(o.getChangeDirectoryStepwise()))
		{
			return false;
		}
		if (getFileNameEncoding() == null)
		{
			if (o.getFileNameEncoding() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) fileNameEncoding).equalsNoContainer(o.getFileNameEncoding()))
		{
			return false;
		}
		if (getEncoding() == null)
		{
			if (o.getEncoding() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) encoding).equalsNoContainer(o.getEncoding()))
		{
			return false;
		}
		if (getOnNameSelection() == null)
		{
			if (o.getOnNameSelection() != null)
			{
				return false;
			}
		}
		else if (!onNameSelection.equals(o.getOnNameSelection()))
		{
			return false;
		}
		if (getDirectory() == null)
		{
			if (o.getDirectory() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) directory).equalsNoContainer(o.getDirectory()))
		{
			return false;
		}
		if (getFileName() == null)
		{
			if (o.getFileName() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) fileName).equalsNoContainer(o.getFileName()))
		{
			return false;
		}
		if (getUseFileNameWithoutPath() == null)
		{
			if (o.getUseFileNameWithoutPath() != null)
			{
				return false;
			}
		}
		else if (!((IRtMetadataBuilt) useFileNameWithoutPath).equalsNoContainer(o.getUseFileNameWithoutPath()))
		{
			return false;
		}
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
		if (getName() == null)
		{
			if (o.getName() != null)
			{
				return false;
			}
		}
		else if (!name.equals(o.getName()))
		{
			return false;
		}
		if (getDescription() == null)
		{
			if (o.getDescription() != null)
			{
				return false;
			}
		}
		else if (!description.equals(o.getDescription()))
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
			// Two objects whose getters both return empty lists compare equal here, since neither
			// loop step runs.
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			Iterator<?> otherIterator = o.getUpdatingMetrics().iterator();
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
	 * Also calls build() first, so hashing locks the object and requires the four fields. Starts
	 * at 58 and folds each non-null field in with result = 31 * result + h, in the same order that
	 * equals checks them; int overflow simply wraps.
	 */
	@Override
	public int hashCode()
	{
		build();
		int result = 58;
		// allowNullBody contributes 1 or 0: starting from 58 this gives 31 * 58 + 1 = 1799 when it
		// is true and 1798 when it is false.
		result = 31 * result + (allowNullBody ? 1 : 0);
		// A null field is skipped, not counted as 0, so the result is not multiplied by 31 for it.
		// Equal objects have the same fields null, so they still get equal hashes.
		if (existingFileAction != null)
		{
			result = 31 * result + existingFileAction.hashCode();
		}
		if (host != null)
		{
			// Bindings contribute their hashCodeNoContainer, matching the equalsNoContainer used
			// for them in equals.
			result = 31 * result + ((IRtMetadataBuilt) host).hashCodeNoContainer();
		}
		if (port != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) port).hashCodeNoContainer();
		}
		if (password != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) password).hashCodeNoContainer();
		}
		if (username != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) username).hashCodeNoContainer();
		}
		if (connectTimeout != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) connectTimeout).hashCodeNoContainer();
		}
		if (maximumReconnectAttempts != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) maximumReconnectAttempts).hashCodeNoContainer();
		}
		if (reconnectDelay != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) reconnectDelay).hashCodeNoContainer();
		}
		if (timeout != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) timeout).hashCodeNoContainer();
		}
		if (passiveMode != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) passiveMode).hashCodeNoContainer();
		}
		if (changeDirectoryStepwise != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) changeDirectoryStepwise).hashCodeNoContainer();
		}
		if (fileNameEncoding != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) fileNameEncoding).hashCodeNoContainer();
		}
		if (encoding != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) encoding).hashCodeNoContainer();
		}
		if (onNameSelection != null)
		{
			result = 31 * result + onNameSelection.hashCode();
		}
		if (directory != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) directory).hashCodeNoContainer();
		}
		if (fileName != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) fileName).hashCodeNoContainer();
		}
		if (useFileNameWithoutPath != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) useFileNameWithoutPath).hashCodeNoContainer();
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
		if (getUpdatingMetrics() != null)
		{
			// Each metric entry is folded in order through RtMetadataUtils.hashCodeNoContainer,
			// matching the ordered comparison in equals. For example, after the fields give r,
			// entries hashing to h1 and h2 yield 31 * (31 * r + h1) + h2, so swapping them usually
			// changes the result.
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			while (thisIterator.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
			}
		}
		return result;
	}

	/**
	 * Computes the same value as hashCode by the same steps, build() call included, so an object
	 * hashes alike through either method.
	 */
	@Override
	public int hashCodeNoContainer()
	{
		build();
		int result = 58;
		result = 31 * result + (allowNullBody ? 1 : 0);
		if (existingFileAction != null)
		{
			result = 31 * result + existingFileAction.hashCode();
		}
		if (host != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) host).hashCodeNoContainer();
		}
		if (port != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) port).hashCodeNoContainer();
		}
		if (password != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) password).hashCodeNoContainer();
		}
		if (username != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) username).hashCodeNoContainer();
		}
		if (connectTimeout != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) connectTimeout).hashCodeNoContainer();
		}
		if (maximumReconnectAttempts != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) maximumReconnectAttempts).hashCodeNoContainer();
		}
		if (reconnectDelay != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) reconnectDelay).hashCodeNoContainer();
		}
		if (timeout != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) timeout).hashCodeNoContainer();
		}
		if (passiveMode != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) passiveMode).hashCodeNoContainer();
		}
		if (changeDirectoryStepwise != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) changeDirectoryStepwise).hashCodeNoContainer();
		}
		if (fileNameEncoding != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) fileNameEncoding).hashCodeNoContainer();
		}
		if (encoding != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) encoding).hashCodeNoContainer();
		}
		if (onNameSelection != null)
		{
			result = 31 * result + onNameSelection.hashCode();
		}
		if (directory != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) directory).hashCodeNoContainer();
		}
		if (fileName != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) fileName).hashCodeNoContainer();
		}
		if (useFileNameWithoutPath != null)
		{
			result = 31 * result + ((IRtMetadataBuilt) useFileNameWithoutPath).hashCodeNoContainer();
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
		if (getUpdatingMetrics() != null)
		{
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			while (thisIterator.hasNext())
			{
				// An empty metrics list adds nothing, so an object without metrics hashes from its
				// fields alone.
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
			}
		}
		return result;
	}
}
