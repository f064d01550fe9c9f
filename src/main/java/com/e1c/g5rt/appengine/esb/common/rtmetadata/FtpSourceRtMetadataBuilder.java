/*
 * Holds the settings of a file-reading source: a download flag, an after-read action, file masks,
 * connection bindings (host, port, credentials, timeouts, reconnect settings, passive mode),
 * encodings, directory and file-name bindings, identity fields and a list of updating metrics. It
 * fills them through chainable setters and then freezes them. One object serves as both the
 * builder and the finished value: build() checks that six required fields are set, sets the lock
 * and returns this same object, after which every mutator throws RtMetadataLockedException. Nested
 * data-binding values can be passed in ready-made, or created in place by the buildX methods,
 * whose returned builders stay linked to the field. equals, hashCode and their NoContainer
 * variants call build() first. Because of that, comparing or hashing a builder that lacks a
 * required field throws, and comparing or hashing a complete one locks it.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Implements the read interface IFtpSourceRtMetadata, the write interface IRtMetadataBuilder and
 * IRtMetadataBuilt on one mutable object, so the value returned by build() is this very instance,
 * not a separate snapshot. The fields carry no synchronization.
 */
@IgnoreInDumpHash
public final class FtpSourceRtMetadataBuilder implements
	IFtpSourceRtMetadata,
	IRtMetadataBuilder,
	IRtMetadataBuilt
{

	/**
	 * Primitive, so it defaults to false and can never be missing. build() does not check it, and
	 * the equality methods compare it with != rather than equals.
	 */
	private boolean download;
	/**
	 * Required: build() throws RtMetadataFieldNotInitializedException("afterReadAction") while
	 * this is null. It is compared with equals and hashed with hashCode, not through the
	 * NoContainer methods used for the binding fields.
	 */
	private com.e1c.g5rt.esb.api.nodes.FileSource.AfterReadAction afterReadAction;
	/**
	 * Optional binding, like most IDataBindingRtMetadata fields below. Whatever object is stored
	 * here must also implement IRtMetadataBuilt, because equals and hashCode cast it to that type
	 * before comparing or hashing it.
	 */
	private IDataBindingRtMetadata nameAfterRead;
	private IDataBindingRtMetadata fileIncludeMask;
	private IDataBindingRtMetadata fileExcludeMask;
	/**
	 * Plain string, unlike the neighbouring binding fields, so equality and hashing use
	 * String.equals and String.hashCode for it.
	 */
	private String onAfterReadNameSelection;
	private IDataBindingRtMetadata searchDirectoryRecursive;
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
	private String onNameSelection;
	private IDataBindingRtMetadata directory;
	private IDataBindingRtMetadata fileName;
	private IDataBindingRtMetadata useFileNameWithoutPath;
	/**
	 * id, name and description are required by build(), in that order, after the three fields
	 * above them.
	 */
	private java.util.UUID id;
	private String name;
	private String description;
	/**
	 * Optional string; null is compared and hashed as absent, the same as the other nullable
	 * strings.
	 */
	private String metricsUpdate;
	/**
	 * Null stands for an empty list. It is created lazily by addUpdatingMetrics, and both
	 * setUpdatingMetrics and setFieldByName turn an empty list into null. getUpdatingMetrics maps
	 * null back to MdList.empty() for readers.
	 */
	private com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<IUpdatingMetricRtMetadata> updatingMetrics;

	/**
	 * Set to true only at the end of a successful build() and never cleared. A build() that throws
	 * leaves it false, so the builder stays editable and can be completed and built again.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the two create factories.
	 */
	private FtpSourceRtMetadataBuilder() {
	}

	/**
	 * Same pattern as every setter here: refuse if locked, assign, return this so calls can be
	 * chained, for example create().setDownload(true).setName(n).
	 */
	public FtpSourceRtMetadataBuilder setDownload(boolean download) {
		checkNotLocked();
		this.download = download;
		return this;
	}

	@Override
	public boolean getDownload() {
		return download;
	}

	public FtpSourceRtMetadataBuilder setAfterReadAction(com.e1c.g5rt.esb.api.nodes.FileSource.AfterReadAction afterReadAction) {
		checkNotLocked();
		this.afterReadAction = afterReadAction;
		return this;
	}

	@Override
	public com.e1c.g5rt.esb.api.nodes.FileSource.AfterReadAction getAfterReadAction() {
		return afterReadAction;
	}

	/**
	 * Creates an empty nested builder, stores it in the field and hands it back for the caller to
	 * fill. The field and the return value are the same reference, so edits made to the returned
	 * builder afterwards are seen here. Calling it again replaces the earlier nested builder. This
	 * build() does not call build() on the nested one.
	 */
	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildNameAfterRead() {
		checkNotLocked();
		DataBindingRtMetadataBuilder nameAfterRead = DataBindingRtMetadataBuilder.create();
		this.nameAfterRead = nameAfterRead;
		return nameAfterRead;
	}

	/**
	 * Accepts null, which clears the field. A non-null value replaces whatever buildNameAfterRead
	 * stored, and the earlier nested builder is no longer referenced from here.
	 */
	public FtpSourceRtMetadataBuilder setNameAfterRead(@Nullable IDataBindingRtMetadata nameAfterRead) {
		checkNotLocked();
		this.nameAfterRead = nameAfterRead;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getNameAfterRead() {
		return nameAfterRead;
	}

	/**
	 * Same create-store-return pattern as buildNameAfterRead; it overwrites any mask set earlier
	 * through setFileIncludeMask.
	 */
	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildFileIncludeMask() {
		checkNotLocked();
		DataBindingRtMetadataBuilder fileIncludeMask = DataBindingRtMetadataBuilder.create();
		this.fileIncludeMask = fileIncludeMask;
		return fileIncludeMask;
	}

	public FtpSourceRtMetadataBuilder setFileIncludeMask(@Nullable IDataBindingRtMetadata fileIncludeMask) {
		checkNotLocked();
		this.fileIncludeMask = fileIncludeMask;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getFileIncludeMask() {
		return fileIncludeMask;
	}

	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildFileExcludeMask() {
		checkNotLocked();
		DataBindingRtMetadataBuilder fileExcludeMask = DataBindingRtMetadataBuilder.create();
		this.fileExcludeMask = fileExcludeMask;
		return fileExcludeMask;
	}

	public FtpSourceRtMetadataBuilder setFileExcludeMask(@Nullable IDataBindingRtMetadata fileExcludeMask) {
		checkNotLocked();
		this.fileExcludeMask = fileExcludeMask;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getFileExcludeMask() {
		return fileExcludeMask;
	}

	/**
	 * Plain string setter with no nested builder variant, because the field is a String rather
	 * than a binding.
	 */
	public FtpSourceRtMetadataBuilder setOnAfterReadNameSelection(@Nullable String onAfterReadNameSelection) {
		checkNotLocked();
		this.onAfterReadNameSelection = onAfterReadNameSelection;
		return this;
	}

	@Override
	public String getOnAfterReadNameSelection() {
		return onAfterReadNameSelection;
	}

	/**
	 * Creating the nested builder here already satisfies build()'s non-null check for this
	 * required field, even if the returned builder is never filled in.
	 */
	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildSearchDirectoryRecursive() {
		checkNotLocked();
		DataBindingRtMetadataBuilder searchDirectoryRecursive = DataBindingRtMetadataBuilder.create();
		this.searchDirectoryRecursive = searchDirectoryRecursive;
		return searchDirectoryRecursive;
	}

	public FtpSourceRtMetadataBuilder setSearchDirectoryRecursive(IDataBindingRtMetadata searchDirectoryRecursive) {
		checkNotLocked();
		this.searchDirectoryRecursive = searchDirectoryRecursive;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getSearchDirectoryRecursive() {
		return searchDirectoryRecursive;
	}

	/**
	 * Same create-store-return pattern; the host binding stays optional, and build() does not
	 * inspect its contents.
	 */
	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildHost() {
		checkNotLocked();
		DataBindingRtMetadataBuilder host = DataBindingRtMetadataBuilder.create();
		this.host = host;
		return host;
	}

	public FtpSourceRtMetadataBuilder setHost(@Nullable IDataBindingRtMetadata host) {
		checkNotLocked();
		this.host = host;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getHost() {
		return host;
	}

	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildPort() {
		checkNotLocked();
		DataBindingRtMetadataBuilder port = DataBindingRtMetadataBuilder.create();
		this.port = port;
		return port;
	}

	public FtpSourceRtMetadataBuilder setPort(@Nullable IDataBindingRtMetadata port) {
		checkNotLocked();
		this.port = port;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getPort() {
		return port;
	}

	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildPassword() {
		checkNotLocked();
		DataBindingRtMetadataBuilder password = DataBindingRtMetadataBuilder.create();
		this.password = password;
		return password;
	}

	/**
	 * Stores the binding by reference, as all setters do. Later changes to the passed object are
	 * visible through getPassword.
	 */
	public FtpSourceRtMetadataBuilder setPassword(@Nullable IDataBindingRtMetadata password) {
		checkNotLocked();
		this.password = password;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getPassword() {
		return password;
	}

	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildUsername() {
		checkNotLocked();
		DataBindingRtMetadataBuilder username = DataBindingRtMetadataBuilder.create();
		this.username = username;
		return username;
	}

	public FtpSourceRtMetadataBuilder setUsername(@Nullable IDataBindingRtMetadata username) {
		checkNotLocked();
		this.username = username;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getUsername() {
		return username;
	}

	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildConnectTimeout() {
		checkNotLocked();
		DataBindingRtMetadataBuilder connectTimeout = DataBindingRtMetadataBuilder.create();
		this.connectTimeout = connectTimeout;
		return connectTimeout;
	}

	public FtpSourceRtMetadataBuilder setConnectTimeout(@Nullable IDataBindingRtMetadata connectTimeout) {
		checkNotLocked();
		this.connectTimeout = connectTimeout;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getConnectTimeout() {
		return connectTimeout;
	}

	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildMaximumReconnectAttempts() {
		checkNotLocked();
		DataBindingRtMetadataBuilder maximumReconnectAttempts = DataBindingRtMetadataBuilder.create();
		this.maximumReconnectAttempts = maximumReconnectAttempts;
		return maximumReconnectAttempts;
	}

	public FtpSourceRtMetadataBuilder setMaximumReconnectAttempts(@Nullable IDataBindingRtMetadata maximumReconnectAttempts) {
		checkNotLocked();
		this.maximumReconnectAttempts = maximumReconnectAttempts;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getMaximumReconnectAttempts() {
		return maximumReconnectAttempts;
	}

	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildReconnectDelay() {
		checkNotLocked();
		DataBindingRtMetadataBuilder reconnectDelay = DataBindingRtMetadataBuilder.create();
		this.reconnectDelay = reconnectDelay;
		return reconnectDelay;
	}

	public FtpSourceRtMetadataBuilder setReconnectDelay(@Nullable IDataBindingRtMetadata reconnectDelay) {
		checkNotLocked();
		this.reconnectDelay = reconnectDelay;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getReconnectDelay() {
		return reconnectDelay;
	}

	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildTimeout() {
		checkNotLocked();
		DataBindingRtMetadataBuilder timeout = DataBindingRtMetadataBuilder.create();
		this.timeout = timeout;
		return timeout;
	}

	public FtpSourceRtMetadataBuilder setTimeout(@Nullable IDataBindingRtMetadata timeout) {
		checkNotLocked();
		this.timeout = timeout;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getTimeout() {
		return timeout;
	}

	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildPassiveMode() {
		checkNotLocked();
		DataBindingRtMetadataBuilder passiveMode = DataBindingRtMetadataBuilder.create();
		this.passiveMode = passiveMode;
		return passiveMode;
	}

	public FtpSourceRtMetadataBuilder setPassiveMode(@Nullable IDataBindingRtMetadata passiveMode) {
		checkNotLocked();
		this.passiveMode = passiveMode;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getPassiveMode() {
		return passiveMode;
	}

	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildChangeDirectoryStepwise() {
		checkNotLocked();
		DataBindingRtMetadataBuilder changeDirectoryStepwise = DataBindingRtMetadataBuilder.create();
		this.changeDirectoryStepwise = changeDirectoryStepwise;
		return changeDirectoryStepwise;
	}

	public FtpSourceRtMetadataBuilder setChangeDirectoryStepwise(@Nullable IDataBindingRtMetadata changeDirectoryStepwise) {
		checkNotLocked();
		this.changeDirectoryStepwise = changeDirectoryStepwise;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getChangeDirectoryStepwise() {
		return changeDirectoryStepwise;
	}

	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildFileNameEncoding() {
		checkNotLocked();
		DataBindingRtMetadataBuilder fileNameEncoding = DataBindingRtMetadataBuilder.create();
		this.fileNameEncoding = fileNameEncoding;
		return fileNameEncoding;
	}

	public FtpSourceRtMetadataBuilder setFileNameEncoding(@Nullable IDataBindingRtMetadata fileNameEncoding) {
		checkNotLocked();
		this.fileNameEncoding = fileNameEncoding;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getFileNameEncoding() {
		return fileNameEncoding;
	}

	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildEncoding() {
		checkNotLocked();
		DataBindingRtMetadataBuilder encoding = DataBindingRtMetadataBuilder.create();
		this.encoding = encoding;
		return encoding;
	}

	public FtpSourceRtMetadataBuilder setEncoding(@Nullable IDataBindingRtMetadata encoding) {
		checkNotLocked();
		this.encoding = encoding;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getEncoding() {
		return encoding;
	}

	/**
	 * Plain string counterpart to onAfterReadNameSelection; it is compared and hashed the same
	 * way.
	 */
	public FtpSourceRtMetadataBuilder setOnNameSelection(@Nullable String onNameSelection) {
		checkNotLocked();
		this.onNameSelection = onNameSelection;
		return this;
	}

	@Override
	public String getOnNameSelection() {
		return onNameSelection;
	}

	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildDirectory() {
		checkNotLocked();
		DataBindingRtMetadataBuilder directory = DataBindingRtMetadataBuilder.create();
		this.directory = directory;
		return directory;
	}

	public FtpSourceRtMetadataBuilder setDirectory(@Nullable IDataBindingRtMetadata directory) {
		checkNotLocked();
		this.directory = directory;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getDirectory() {
		return directory;
	}

	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildFileName() {
		checkNotLocked();
		DataBindingRtMetadataBuilder fileName = DataBindingRtMetadataBuilder.create();
		this.fileName = fileName;
		return fileName;
	}

	public FtpSourceRtMetadataBuilder setFileName(@Nullable IDataBindingRtMetadata fileName) {
		checkNotLocked();
		this.fileName = fileName;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getFileName() {
		return fileName;
	}

	/**
	 * As with buildSearchDirectoryRecursive, calling this alone is enough for build()'s non-null
	 * check on this required field.
	 */
	@SuppressWarnings("hiding")
	public DataBindingRtMetadataBuilder buildUseFileNameWithoutPath() {
		checkNotLocked();
		DataBindingRtMetadataBuilder useFileNameWithoutPath = DataBindingRtMetadataBuilder.create();
		this.useFileNameWithoutPath = useFileNameWithoutPath;
		return useFileNameWithoutPath;
	}

	public FtpSourceRtMetadataBuilder setUseFileNameWithoutPath(IDataBindingRtMetadata useFileNameWithoutPath) {
		checkNotLocked();
		this.useFileNameWithoutPath = useFileNameWithoutPath;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getUseFileNameWithoutPath() {
		return useFileNameWithoutPath;
	}

	/**
	 * Required by build(). The UUID is compared with equals and hashed with hashCode.
	 */
	public FtpSourceRtMetadataBuilder setId(java.util.UUID id) {
		checkNotLocked();
		this.id = id;
		return this;
	}

	@Override
	public java.util.UUID getId() {
		return id;
	}

	/**
	 * Required by build(); an empty string passes the check, since only null is refused.
	 */
	public FtpSourceRtMetadataBuilder setName(String name) {
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Required by build() in the same way as name: null fails, while any non-null string, even an
	 * empty one, passes.
	 */
	public FtpSourceRtMetadataBuilder setDescription(String description) {
		checkNotLocked();
		this.description = description;
		return this;
	}

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * Optional; null leaves the field absent for equality and hashing.
	 */
	public FtpSourceRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate) {
		checkNotLocked();
		this.metricsUpdate = metricsUpdate;
		return this;
	}

	@Override
	public String getMetricsUpdate() {
		return metricsUpdate;
	}

	/**
	 * Creates the backing list on first use. It then appends a fresh nested metric builder and
	 * returns that builder, so the caller fills the element after it is already in the list. Each
	 * call adds one element; for example, two calls give a list of size 2 in call order.
	 */
	@SuppressWarnings("hiding")
	public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {
		checkNotLocked();
		if (this.updatingMetrics == null) {
			this.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
		}
		UpdatingMetricRtMetadataBuilder _v = UpdatingMetricRtMetadataBuilder.create();
		this.updatingMetrics.add(_v);
		return _v;
	}

	/**
	 * Appends an existing metric instead of creating one, and returns this for chaining rather
	 * than the element. It shares the lazy list creation with the no-argument overload.
	 */
	@SuppressWarnings("hiding")
	public FtpSourceRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj) {
		checkNotLocked();
		if (this.updatingMetrics == null) {
			this.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
		}
		this.updatingMetrics.add(obj);
		return this;
	}

	/**
	 * Precondition: the argument must be non-null, because isEmpty is called on it. An empty list
	 * is stored as null so the field never holds an empty list from this path. A non-empty list is
	 * kept as the same object, so a later addUpdatingMetrics calls add on the caller's list.
	 */
	public FtpSourceRtMetadataBuilder setUpdatingMetrics(com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<IUpdatingMetricRtMetadata> updatingMetrics) {
		checkNotLocked();
		if (updatingMetrics.isEmpty()) {
			this.updatingMetrics = null;
			return this;
		}
		this.updatingMetrics = updatingMetrics;
		return this;
	}

	/**
	 * Never returns null: an absent list is reported as MdList.empty(), so callers can iterate
	 * without a null check.
	 */
	@Override
	public com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {
		if (this.updatingMetrics == null) {
			return com.e1c.g5rt.appengine.core.mdd.model.collections.MdList.empty();
		}
		return this.updatingMetrics;
	}

	/**
	 * Returns a new, unlocked builder with every field at its default: false for download and null
	 * for the rest.
	 */
	public static FtpSourceRtMetadataBuilder create() {
		return new FtpSourceRtMetadataBuilder();
	}

	/**
	 * Copies each value from obj by reference: nested bindings and strings are shared, not
	 * duplicated. The result is unlocked even when obj was already built, so it can be edited and
	 * built again. No required-field check happens here; that waits for build().
	 */
	public static FtpSourceRtMetadataBuilder create(IFtpSourceRtMetadata obj) {
		FtpSourceRtMetadataBuilder newObj = create();
		newObj.download = obj.getDownload();
		newObj.afterReadAction = obj.getAfterReadAction();
		newObj.nameAfterRead = obj.getNameAfterRead();
		newObj.fileIncludeMask = obj.getFileIncludeMask();
		newObj.fileExcludeMask = obj.getFileExcludeMask();
		newObj.onAfterReadNameSelection = obj.getOnAfterReadNameSelection();
		newObj.searchDirectoryRecursive = obj.getSearchDirectoryRecursive();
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
		// Copied into a new mutable list, so later adds don't touch obj's list. An empty source
		// list is stored as null.
		com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<IUpdatingMetricRtMetadata> srcMetrics = obj.getUpdatingMetrics();
		// The null check guards against implementations whose getter may return null, while the
		// isEmpty check keeps the null-means-empty rule for this class.
		if (srcMetrics != null && !srcMetrics.isEmpty()) {
			newObj.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
			java.util.Iterator<IUpdatingMetricRtMetadata> it = srcMetrics.iterator();
			while (it.hasNext()) {
				newObj.updatingMetrics.add(it.next());
			}
		}
		return newObj;
	}

	public void rewrapCollections() {
	}

	/**
	 * Idempotent once locked: later calls return this at once without re-checking. On the first
	 * successful call it validates the required fields, runs updatingMetrics through
	 * MdCollectionsBuilder.copyList, locks and returns this. Because equals and hashCode call it
	 * too, their first use also performs these steps.
	 */
	@Override
	public IFtpSourceRtMetadata build() {
		// The early return means the copyList step below runs at most once per builder.
		if (_locked) {
			return this;
		}

		// The six checks run in a fixed order and stop at the first null. For example, with
		// afterReadAction and name both missing, the exception names afterReadAction, and name is
		// reported only on a later attempt.
		if (afterReadAction == null) {
			throw new RtMetadataFieldNotInitializedException("afterReadAction");
		}

		if (searchDirectoryRecursive == null) {
			throw new RtMetadataFieldNotInitializedException("searchDirectoryRecursive");
		}

		if (useFileNameWithoutPath == null) {
			throw new RtMetadataFieldNotInitializedException("useFileNameWithoutPath");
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

		// Skipped when the list is absent, so copyList only ever receives a non-empty list.
		if (updatingMetrics != null) {
			updatingMetrics = MdCollectionsBuilder.copyList(updatingMetrics);
		}

		// Set only after every check has passed, so a failed build leaves every field and the lock
		// unchanged.
		this._locked = true;

		return this;
	}

	/**
	 * Called first by each setter, buildX, addUpdatingMetrics and setFieldByName, so no field can
	 * change once build() has succeeded.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Sets one field chosen by a key, for callers that work by name. The keys are getter names
	 * such as "getHost", not field names. Each branch casts obj to the field's type, so a value of
	 * the wrong type throws ClassCastException. Matching is exact and case-sensitive, tried in
	 * field order, and stops at the first match.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("getDownload")) {
			// The cast unboxes, so a null obj for this key throws NullPointerException rather than
			// setting false.
			this.download = (Boolean)obj;
			return;
		}
		if (name.equals("getAfterReadAction")) {
			// Unlike the typed setter, this path sets the field directly; a null here is accepted
			// now and only refused by the next build().
			this.afterReadAction = (com.e1c.g5rt.esb.api.nodes.FileSource.AfterReadAction)obj;
			return;
		}
		if (name.equals("getNameAfterRead")) {
			this.nameAfterRead = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getFileIncludeMask")) {
			this.fileIncludeMask = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getFileExcludeMask")) {
			this.fileExcludeMask = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getOnAfterReadNameSelection")) {
			this.onAfterReadNameSelection = (String)obj;
			return;
		}
		if (name.equals("getSearchDirectoryRecursive")) {
			this.searchDirectoryRecursive = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getHost")) {
			this.host = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getPort")) {
			this.port = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getPassword")) {
			this.password = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getUsername")) {
			this.username = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getConnectTimeout")) {
			this.connectTimeout = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getMaximumReconnectAttempts")) {
			this.maximumReconnectAttempts = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getReconnectDelay")) {
			this.reconnectDelay = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getTimeout")) {
			this.timeout = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getPassiveMode")) {
			this.passiveMode = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getChangeDirectoryStepwise")) {
			this.changeDirectoryStepwise = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getFileNameEncoding")) {
			this.fileNameEncoding = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getEncoding")) {
			this.encoding = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getOnNameSelection")) {
			this.onNameSelection = (String)obj;
			return;
		}
		if (name.equals("getDirectory")) {
			this.directory = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getFileName")) {
			this.fileName = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getUseFileNameWithoutPath")) {
			this.useFileNameWithoutPath = (IDataBindingRtMetadata)obj;
			return;
		}
		if (name.equals("getId")) {
			this.id = (java.util.UUID)obj;
			return;
		}
		if (name.equals("getName")) {
			this.name = (String)obj;
			return;
		}
		if (name.equals("getDescription")) {
			this.description = (String)obj;
			return;
		}
		if (name.equals("getMetricsUpdate")) {
			this.metricsUpdate = (String)obj;
			return;
		}
		if (name.equals("getUpdatingMetrics")) {
			// Precondition: obj must be a non-null MdList here, because isEmpty is called on it.
			// An empty list becomes null, the same as in setUpdatingMetrics.
			if (((com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<?>)obj).isEmpty()) {
				this.updatingMetrics = null;
				return;
			}
			// Unchecked cast: the element type is not verified here. An element that is not an
			// IRtMetadataBuilt fails only later, when equals or hashCode cast it.
			this.updatingMetrics = (com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<IUpdatingMetricRtMetadata>)obj;
			return;
		}
		// Any key that matches no getter name, including a field name such as "host", ends here
		// with IllegalArgumentException.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Compares field by field with any IFtpSourceRtMetadata, not only this class, and returns
	 * false at the first difference. Nested bindings and metrics use equalsNoContainer rather than
	 * equals.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public boolean equals(Object obj) {
		// Runs the full build() before comparing. A builder missing a required field throws
		// RtMetadataFieldNotInitializedException from equals, and a complete one is locked by this
		// call.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Uses instanceof on the interface, so other implementations of IFtpSourceRtMetadata can
		// be equal to this builder when all getters agree.
		if (!(obj instanceof IFtpSourceRtMetadata)) {
			return false;
		}
		IFtpSourceRtMetadata o = (IFtpSourceRtMetadata)obj;

		if (download != o.getDownload()) {
			return false;
		}
		// Two nulls match, and a null on one side only is a mismatch; otherwise the value's own
		// equals decides. The same three-way pattern repeats for every reference field below.
		if (getAfterReadAction() == null) {
			if (o.getAfterReadAction() != null) {
				return false;
			}
		} else if (!afterReadAction.equals(o.getAfterReadAction())) {
			return false;
		}
		if (getNameAfterRead() == null) {
			if (o.getNameAfterRead() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)nameAfterRead).equalsNoContainer(o.getNameAfterRead())) {
			return false;
		}
		if (getFileIncludeMask() == null) {
			if (o.getFileIncludeMask() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)fileIncludeMask).equalsNoContainer(o.getFileIncludeMask())) {
			return false;
		}
		if (getFileExcludeMask() == null) {
			if (o.getFileExcludeMask() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)fileExcludeMask).equalsNoContainer(o.getFileExcludeMask())) {
			return false;
		}
		if (getOnAfterReadNameSelection() == null) {
			if (o.getOnAfterReadNameSelection() != null) {
				return false;
			}
		} else if (!onAfterReadNameSelection.equals(o.getOnAfterReadNameSelection())) {
			return false;
		}
		if (getSearchDirectoryRecursive() == null) {
			if (o.getSearchDirectoryRecursive() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)searchDirectoryRecursive).equalsNoContainer(o.getSearchDirectoryRecursive())) {
			return false;
		}
		if (getHost() == null) {
			if (o.getHost() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)host).equalsNoContainer(o.getHost())) {
			return false;
		}
		if (getPort() == null) {
			if (o.getPort() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)port).equalsNoContainer(o.getPort())) {
			return false;
		}
		if (getPassword() == null) {
			if (o.getPassword() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)password).equalsNoContainer(o.getPassword())) {
			return false;
		}
		if (getUsername() == null) {
			if (o.getUsername() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)username).equalsNoContainer(o.getUsername())) {
			return false;
		}
		if (getConnectTimeout() == null) {
			if (o.getConnectTimeout() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)connectTimeout).equalsNoContainer(o.getConnectTimeout())) {
			return false;
		}
		if (getMaximumReconnectAttempts() == null) {
			if (o.getMaximumReconnectAttempts() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)maximumReconnectAttempts).equalsNoContainer(o.getMaximumReconnectAttempts())) {
			return false;
		}
		if (getReconnectDelay() == null) {
			if (o.getReconnectDelay() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)reconnectDelay).equalsNoContainer(o.getReconnectDelay())) {
			return false;
		}
		if (getTimeout() == null) {
			if (o.getTimeout() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)timeout).equalsNoContainer(o.getTimeout())) {
			return false;
		}
		if (getPassiveMode() == null) {
			if (o.getPassiveMode() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)passiveMode).equalsNoContainer(o.getPassiveMode())) {
			return false;
		}
		if (getChangeDirectoryStepwise() == null) {
			if (o.getChangeDirectoryStepwise() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)changeDirectoryStepwise).equalsNoContainer(o.getChangeDirectoryStepwise())) {
			return false;
		}
		if (getFileNameEncoding() == null) {
			if (o.getFileNameEncoding() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)fileNameEncoding).equalsNoContainer(o.getFileNameEncoding())) {
			return false;
		}
		if (getEncoding() == null) {
			if (o.getEncoding() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)encoding).equalsNoContainer(o.getEncoding())) {
			return false;
		}
		if (getOnNameSelection() == null) {
			if (o.getOnNameSelection() != null) {
				return false;
			}
		} else if (!onNameSelection.equals(o.getOnNameSelection())) {
			return false;
		}
		if (getDirectory() == null) {
			if (o.getDirectory() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)directory).equalsNoContainer(o.getDirectory())) {
			return false;
		}
		if (getFileName() == null) {
			if (o.getFileName() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)fileName).equalsNoContainer(o.getFileName())) {
			return false;
		}
		if (getUseFileNameWithoutPath() == null) {
			if (o.getUseFileNameWithoutPath() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)useFileNameWithoutPath).equalsNoContainer(o.getUseFileNameWithoutPath())) {
			return false;
		}
		if (getId() == null) {
			if (o.getId() != null) {
				return false;
			}
		} else if (!id.equals(o.getId())) {
			return false;
		}
		if (getName() == null) {
			if (o.getName() != null) {
				return false;
			}
		} else if (!name.equals(o.getName())) {
			return false;
		}
		if (getDescription() == null) {
			if (o.getDescription() != null) {
				return false;
			}
		} else if (!description.equals(o.getDescription())) {
			return false;
		}
		if (getMetricsUpdate() == null) {
			if (o.getMetricsUpdate() != null) {
				return false;
			}
		} else if (!metricsUpdate.equals(o.getMetricsUpdate())) {
			return false;
		}
		// Reads the list through getUpdatingMetrics, so an absent list on this side takes the else
		// branch as MdList.empty(). The comparison then depends on what the other side reports.
		if (getUpdatingMetrics() == null) {
			if (o.getUpdatingMetrics() != null) {
				return false;
			}
		} else {
			if (o.getUpdatingMetrics() == null) {
				return false;
			}
			// Walks both lists in step and compares elements by position, so order matters. For
			// example, [a, b] against [a] fails on the second step, because i2 has no next, and
			// [a] against [a, b] fails on the leftover check after the loop.
			java.util.Iterator i1 = getUpdatingMetrics().iterator();
			java.util.Iterator i2 = o.getUpdatingMetrics().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				// Compares each pair through RtMetadataUtils.equalsNoContainer, with this side's
				// element cast to IRtMetadataBuilt.
				if (!com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next())) {
					return false;
				}
			}
			if (i2.hasNext()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Applies the same field-by-field checks, in the same order and with the same nested
	 * comparisons, as equals. It calls build() first, with the same throwing and locking effects.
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
		if (!(obj instanceof IFtpSourceRtMetadata)) {
			return false;
		}
		IFtpSourceRtMetadata o = (IFtpSourceRtMetadata)obj;

		if (download != o.getDownload()) {
			return false;
		}
		if (getAfterReadAction() == null) {
			if (o.getAfterReadAction() != null) {
				return false;
			}
		} else if (!afterReadAction.equals(o.getAfterReadAction())) {
			return false;
		}
		if (getNameAfterRead() == null) {
			if (o.getNameAfterRead() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)nameAfterRead).equalsNoContainer(o.getNameAfterRead())) {
			return false;
		}
		if (getFileIncludeMask() == null) {
			if (o.getFileIncludeMask() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)fileIncludeMask).equalsNoContainer(o.getFileIncludeMask())) {
			return false;
		}
		if (getFileExcludeMask() == null) {
			if (o.getFileExcludeMask() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)fileExcludeMask).equalsNoContainer(o.getFileExcludeMask())) {
			return false;
		}
		if (getOnAfterReadNameSelection() == null) {
			if (o.getOnAfterReadNameSelection() != null) {
				return false;
			}
		} else if (!onAfterReadNameSelection.equals(o.getOnAfterReadNameSelection())) {
			return false;
		}
		if (getSearchDirectoryRecursive() == null) {
			if (o.getSearchDirectoryRecursive() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)searchDirectoryRecursive).equalsNoContainer(o.getSearchDirectoryRecursive())) {
			return false;
		}
		if (getHost() == null) {
			if (o.getHost() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)host).equalsNoContainer(o.getHost())) {
			return false;
		}
		if (getPort() == null) {
			if (o.getPort() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)port).equalsNoContainer(o.getPort())) {
			return false;
		}
		if (getPassword() == null) {
			if (o.getPassword() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)password).equalsNoContainer(o.getPassword())) {
			return false;
		}
		if (getUsername() == null) {
			if (o.getUsername() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)username).equalsNoContainer(o.getUsername())) {
			return false;
		}
		if (getConnectTimeout() == null) {
			if (o.getConnectTimeout() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)connectTimeout).equalsNoContainer(o.getConnectTimeout())) {
			return false;
		}
		if (getMaximumReconnectAttempts() == null) {
			if (o.getMaximumReconnectAttempts() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)maximumReconnectAttempts).equalsNoContainer(o.getMaximumReconnectAttempts())) {
			return false;
		}
		if (getReconnectDelay() == null) {
			if (o.getReconnectDelay() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)reconnectDelay).equalsNoContainer(o.getReconnectDelay())) {
			return false;
		}
		if (getTimeout() == null) {
			if (o.getTimeout() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)timeout).equalsNoContainer(o.getTimeout())) {
			return false;
		}
		if (getPassiveMode() == null) {
			if (o.getPassiveMode() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)passiveMode).equalsNoContainer(o.getPassiveMode())) {
			return false;
		}
		if (getChangeDirectoryStepwise() == null) {
			if (o.getChangeDirectoryStepwise() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)changeDirectoryStepwise).equalsNoContainer(o.getChangeDirectoryStepwise())) {
			return false;
		}
		if (getFileNameEncoding() == null) {
			if (o.getFileNameEncoding() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)fileNameEncoding).equalsNoContainer(o.getFileNameEncoding())) {
			return false;
		}
		if (getEncoding() == null) {
			if (o.getEncoding() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)encoding).equalsNoContainer(o.getEncoding())) {
			return false;
		}
		if (getOnNameSelection() == null) {
			if (o.getOnNameSelection() != null) {
				return false;
			}
		} else if (!onNameSelection.equals(o.getOnNameSelection())) {
			return false;
		}
		if (getDirectory() == null) {
			if (o.getDirectory() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)directory).equalsNoContainer(o.getDirectory())) {
			return false;
		}
		if (getFileName() == null) {
			if (o.getFileName() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)fileName).equalsNoContainer(o.getFileName())) {
			return false;
		}
		if (getUseFileNameWithoutPath() == null) {
			if (o.getUseFileNameWithoutPath() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt)useFileNameWithoutPath).equalsNoContainer(o.getUseFileNameWithoutPath())) {
			return false;
		}
		if (getId() == null) {
			if (o.getId() != null) {
				return false;
			}
		} else if (!id.equals(o.getId())) {
			return false;
		}
		if (getName() == null) {
			if (o.getName() != null) {
				return false;
			}
		} else if (!name.equals(o.getName())) {
			return false;
		}
		if (getDescription() == null) {
			if (o.getDescription() != null) {
				return false;
			}
		} else if (!description.equals(o.getDescription())) {
			return false;
		}
		if (getMetricsUpdate() == null) {
			if (o.getMetricsUpdate() != null) {
				return false;
			}
		} else if (!metricsUpdate.equals(o.getMetricsUpdate())) {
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
			java.util.Iterator i1 = getUpdatingMetrics().iterator();
			java.util.Iterator i2 = o.getUpdatingMetrics().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next())) {
					return false;
				}
			}
			if (i2.hasNext()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Combines the fields with the usual multiply-by-31 scheme, in the same field order as equals,
	 * so that equal values give equal hashes. Nested bindings and metrics contribute through
	 * hashCodeNoContainer. The arithmetic is int and wraps on overflow.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public int hashCode() {
		// As in equals, this validates and locks the builder. Hashing an incomplete builder throws
		// instead of returning a number.
		build();
		// Worked start: 58 becomes 31 * 58 + 1 = 1799 when download is true, or 1798 when false.
		// The required afterReadAction then gives 31 * 1799 + its hashCode.
		int result = 58;
		result = 31 * result + (download ? 1 : 0);
		// A null field is skipped entirely: it adds no term and no multiply step. Only the
		// non-null fields shape the result.
		if (afterReadAction != null) {
			result = 31 * result + afterReadAction.hashCode();
		}
		if (nameAfterRead != null) {
			result = 31 * result + ((IRtMetadataBuilt)nameAfterRead).hashCodeNoContainer();
		}
		if (fileIncludeMask != null) {
			result = 31 * result + ((IRtMetadataBuilt)fileIncludeMask).hashCodeNoContainer();
		}
		if (fileExcludeMask != null) {
			result = 31 * result + ((IRtMetadataBuilt)fileExcludeMask).hashCodeNoContainer();
		}
		if (onAfterReadNameSelection != null) {
			result = 31 * result + onAfterReadNameSelection.hashCode();
		}
		if (searchDirectoryRecursive != null) {
			result = 31 * result + ((IRtMetadataBuilt)searchDirectoryRecursive).hashCodeNoContainer();
		}
		if (host != null) {
			result = 31 * result + ((IRtMetadataBuilt)host).hashCodeNoContainer();
		}
		if (port != null) {
			result = 31 * result + ((IRtMetadataBuilt)port).hashCodeNoContainer();
		}
		if (password != null) {
			result = 31 * result + ((IRtMetadataBuilt)password).hashCodeNoContainer();
		}
		if (username != null) {
			result = 31 * result + ((IRtMetadataBuilt)username).hashCodeNoContainer();
		}
		if (connectTimeout != null) {
			result = 31 * result + ((IRtMetadataBuilt)connectTimeout).hashCodeNoContainer();
		}
		if (maximumReconnectAttempts != null) {
			result = 31 * result + ((IRtMetadataBuilt)maximumReconnectAttempts).hashCodeNoContainer();
		}
		if (reconnectDelay != null) {
			result = 31 * result + ((IRtMetadataBuilt)reconnectDelay).hashCodeNoContainer();
		}
		if (timeout != null) {
			result = 31 * result + ((IRtMetadataBuilt)timeout).hashCodeNoContainer();
		}
		if (passiveMode != null) {
			result = 31 * result + ((IRtMetadataBuilt)passiveMode).hashCodeNoContainer();
		}
		if (changeDirectoryStepwise != null) {
			result = 31 * result + ((IRtMetadataBuilt)changeDirectoryStepwise).hashCodeNoContainer();
		}
		if (fileNameEncoding != null) {
			result = 31 * result + ((IRtMetadataBuilt)fileNameEncoding).hashCodeNoContainer();
		}
		if (encoding != null) {
			result = 31 * result + ((IRtMetadataBuilt)encoding).hashCodeNoContainer();
		}
		if (onNameSelection != null) {
			result = 31 * result + onNameSelection.hashCode();
		}
		if (directory != null) {
			result = 31 * result + ((IRtMetadataBuilt)directory).hashCodeNoContainer();
		}
		if (fileName != null) {
			result = 31 * result + ((IRtMetadataBuilt)fileName).hashCodeNoContainer();
		}
		if (useFileNameWithoutPath != null) {
			result = 31 * result + ((IRtMetadataBuilt)useFileNameWithoutPath).hashCodeNoContainer();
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
		// Each metric folds in as result * 31 + its hash, in list order. An absent list, reported
		// as MdList.empty(), adds nothing, so it hashes the same as no metrics at all.
		if (getUpdatingMetrics() != null) {
			java.util.Iterator i1 = getUpdatingMetrics().iterator();
			while (i1.hasNext()) {
				result = result * 31 + com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)i1.next());
			}
		}
		return result;
	}

	/**
	 * Computes its result with the same seed, field order and nested NoContainer hashing as
	 * hashCode, so both return the same number for a given state. It too calls build() first.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public int hashCodeNoContainer() {
		// Same effect as in hashCode: validates and locks the builder before any field is read.
		build();
		// The same 58 seed and download step as hashCode, so for example a builder with download
		// true starts at 1799 here as well.
		int result = 58;
		result = 31 * result + (download ? 1 : 0);
		if (afterReadAction != null) {
			result = 31 * result + afterReadAction.hashCode();
		}
		if (nameAfterRead != null) {
			result = 31 * result + ((IRtMetadataBuilt)nameAfterRead).hashCodeNoContainer();
		}
		if (fileIncludeMask != null) {
			result = 31 * result + ((IRtMetadataBuilt)fileIncludeMask).hashCodeNoContainer();
		}
		if (fileExcludeMask != null) {
			result = 31 * result + ((IRtMetadataBuilt)fileExcludeMask).hashCodeNoContainer();
		}
		if (onAfterReadNameSelection != null) {
			result = 31 * result + onAfterReadNameSelection.hashCode();
		}
		if (searchDirectoryRecursive != null) {
			result = 31 * result + ((IRtMetadataBuilt)searchDirectoryRecursive).hashCodeNoContainer();
		}
		if (host != null) {
			result = 31 * result + ((IRtMetadataBuilt)host).hashCodeNoContainer();
		}
		if (port != null) {
			result = 31 * result + ((IRtMetadataBuilt)port).hashCodeNoContainer();
		}
		if (password != null) {
			result = 31 * result + ((IRtMetadataBuilt)password).hashCodeNoContainer();
		}
		if (username != null) {
			result = 31 * result + ((IRtMetadataBuilt)username).hashCodeNoContainer();
		}
		if (connectTimeout != null) {
			result = 31 * result + ((IRtMetadataBuilt)connectTimeout).hashCodeNoContainer();
		}
		if (maximumReconnectAttempts != null) {
			result = 31 * result + ((IRtMetadataBuilt)maximumReconnectAttempts).hashCodeNoContainer();
		}
		if (reconnectDelay != null) {
			result = 31 * result + ((IRtMetadataBuilt)reconnectDelay).hashCodeNoContainer();
		}
		if (timeout != null) {
			result = 31 * result + ((IRtMetadataBuilt)timeout).hashCodeNoContainer();
		}
		if (passiveMode != null) {
			result = 31 * result + ((IRtMetadataBuilt)passiveMode).hashCodeNoContainer();
		}
		if (changeDirectoryStepwise != null) {
			result = 31 * result + ((IRtMetadataBuilt)changeDirectoryStepwise).hashCodeNoContainer();
		}
		if (fileNameEncoding != null) {
			result = 31 * result + ((IRtMetadataBuilt)fileNameEncoding).hashCodeNoContainer();
		}
		if (encoding != null) {
			result = 31 * result + ((IRtMetadataBuilt)encoding).hashCodeNoContainer();
		}
		if (onNameSelection != null) {
			result = 31 * result + onNameSelection.hashCode();
		}
		if (directory != null) {
			result = 31 * result + ((IRtMetadataBuilt)directory).hashCodeNoContainer();
		}
		if (fileName != null) {
			result = 31 * result + ((IRtMetadataBuilt)fileName).hashCodeNoContainer();
		}
		if (useFileNameWithoutPath != null) {
			result = 31 * result + ((IRtMetadataBuilt)useFileNameWithoutPath).hashCodeNoContainer();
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
		// Like hashCode, each metric folds in as result * 31 plus its
		// RtMetadataUtils.hashCodeNoContainer value, and an absent list contributes nothing.
		if (getUpdatingMetrics() != null) {
			java.util.Iterator i1 = getUpdatingMetrics().iterator();
			while (i1.hasNext()) {
				result = result * 31 + com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)i1.next());
			}
		}
		return result;
	}
	
}
