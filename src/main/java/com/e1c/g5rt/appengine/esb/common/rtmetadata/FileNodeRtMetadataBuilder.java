/*
 * Holds one file node's runtime metadata in a single object that acts first as a mutable builder
 * and then, after build(), as the read-only result. Callers fill fields in one of three ways:
 * through the chained setters, through buildEncoding-style methods that attach a nested
 * DataBindingRtMetadataBuilder for later filling, or through setFieldByName keyed by getter names.
 * build() checks the required fields, swaps the metric list for a copy and sets the lock flag,
 * after which every mutator throws RtMetadataLockedException. equals, equalsNoContainer, hashCode
 * and hashCodeNoContainer call build() first, so they lock the object and need the required fields
 * set.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Iterator;

@IgnoreInDumpHash
@SuppressWarnings("all")
public final class FileNodeRtMetadataBuilder implements IFileNodeRtMetadata,
		com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder,
		com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt {

	/**
	 * Optional binding; it may stay null through build(), where equals treats null as a distinct
	 * value and hashCode skips it.
	 */
	private com.e1c.g5rt.appengine.esb.common.rtmetadata.IDataBindingRtMetadata encoding;
	private java.lang.String onNameSelection;
	private com.e1c.g5rt.appengine.esb.common.rtmetadata.IDataBindingRtMetadata directory;
	private com.e1c.g5rt.appengine.esb.common.rtmetadata.IDataBindingRtMetadata fileName;
	/**
	 * Required: build() throws RtMetadataFieldNotInitializedException naming
	 * "useFileNameWithoutPath" while this is null.
	 */
	private com.e1c.g5rt.appengine.esb.common.rtmetadata.IDataBindingRtMetadata useFileNameWithoutPath;
	/**
	 * Required by build(), together with name and description.
	 */
	private java.util.UUID id;
	private java.lang.String name;
	private java.lang.String description;
	private java.lang.String metricsUpdate;
	/**
	 * Null stands for an empty list. The add methods create it on first use, setUpdatingMetrics
	 * and setFieldByName store null for an empty list, and getUpdatingMetrics maps null back to
	 * MdList.empty().
	 */
	private com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.appengine.esb.common.rtmetadata.IUpdatingMetricRtMetadata> updatingMetrics;

	/**
	 * Set only by a successful build() and never cleared, so once true all setters, add methods
	 * and setFieldByName throw.
	 */
	private boolean _locked = false;

	/**
	 * Instances come only from the two static create methods.
	 */
	private FileNodeRtMetadataBuilder() {
	}

	/**
	 * Replaces any earlier encoding with a fresh nested builder and returns it, so the caller
	 * fills it after this call. The same object is what getEncoding and equals see later.
	 */
	public com.e1c.g5rt.appengine.esb.common.rtmetadata.DataBindingRtMetadataBuilder buildEncoding() {
		checkNotLocked();
		final com.e1c.g5rt.appengine.esb.common.rtmetadata.DataBindingRtMetadataBuilder builder = com.e1c.g5rt.appengine.esb.common.rtmetadata.DataBindingRtMetadataBuilder.create();
		this.encoding = builder;
		return builder;
	}

	/**
	 * Accepts null, which clears the encoding; unlike buildEncoding, it stores the given object as
	 * is.
	 */
	public FileNodeRtMetadataBuilder setEncoding(final @com.e1c.annotations.Nullable com.e1c.g5rt.appengine.esb.common.rtmetadata.IDataBindingRtMetadata encoding) {
		checkNotLocked();
		this.encoding = encoding;
		return this;
	}

	@Override
	public com.e1c.g5rt.appengine.esb.common.rtmetadata.IDataBindingRtMetadata getEncoding() {
		return this.encoding;
	}

	public FileNodeRtMetadataBuilder setOnNameSelection(final @com.e1c.annotations.Nullable java.lang.String onNameSelection) {
		checkNotLocked();
		this.onNameSelection = onNameSelection;
		return this;
	}

	@Override
	public java.lang.String getOnNameSelection() {
		return this.onNameSelection;
	}

	/**
	 * Same pattern as buildEncoding, for the directory binding.
	 */
	public com.e1c.g5rt.appengine.esb.common.rtmetadata.DataBindingRtMetadataBuilder buildDirectory() {
		checkNotLocked();
		final com.e1c.g5rt.appengine.esb.common.rtmetadata.DataBindingRtMetadataBuilder builder = com.e1c.g5rt.appengine.esb.common.rtmetadata.DataBindingRtMetadataBuilder.create();
		this.directory = builder;
		return builder;
	}

	public FileNodeRtMetadataBuilder setDirectory(final @com.e1c.annotations.Nullable com.e1c.g5rt.appengine.esb.common.rtmetadata.IDataBindingRtMetadata directory) {
		checkNotLocked();
		this.directory = directory;
		return this;
	}

	@Override
	public com.e1c.g5rt.appengine.esb.common.rtmetadata.IDataBindingRtMetadata getDirectory() {
		return this.directory;
	}

	public com.e1c.g5rt.appengine.esb.common.rtmetadata.DataBindingRtMetadataBuilder buildFileName() {
		checkNotLocked();
		final com.e1c.g5rt.appengine.esb.common.rtmetadata.DataBindingRtMetadataBuilder builder = com.e1c.g5rt.appengine.esb.common.rtmetadata.DataBindingRtMetadataBuilder.create();
		this.fileName = builder;
		return builder;
	}

	public FileNodeRtMetadataBuilder setFileName(final @com.e1c.annotations.Nullable com.e1c.g5rt.appengine.esb.common.rtmetadata.IDataBindingRtMetadata fileName) {
		checkNotLocked();
		this.fileName = fileName;
		return this;
	}

	@Override
	public com.e1c.g5rt.appengine.esb.common.rtmetadata.IDataBindingRtMetadata getFileName() {
		return this.fileName;
	}

	/**
	 * Creating the builder here makes the field non-null, which is all the required check in
	 * build() looks at. The caller must then fill the returned builder.
	 */
	public com.e1c.g5rt.appengine.esb.common.rtmetadata.DataBindingRtMetadataBuilder buildUseFileNameWithoutPath() {
		checkNotLocked();
		final com.e1c.g5rt.appengine.esb.common.rtmetadata.DataBindingRtMetadataBuilder builder = com.e1c.g5rt.appengine.esb.common.rtmetadata.DataBindingRtMetadataBuilder.create();
		this.useFileNameWithoutPath = builder;
		return builder;
	}

	/**
	 * Not marked nullable, and passing null here makes a later build() throw.
	 */
	public FileNodeRtMetadataBuilder setUseFileNameWithoutPath(final com.e1c.g5rt.appengine.esb.common.rtmetadata.IDataBindingRtMetadata useFileNameWithoutPath) {
		checkNotLocked();
		this.useFileNameWithoutPath = useFileNameWithoutPath;
		return this;
	}

	@Override
	public com.e1c.g5rt.appengine.esb.common.rtmetadata.IDataBindingRtMetadata getUseFileNameWithoutPath() {
		return this.useFileNameWithoutPath;
	}

	/**
	 * id, name and description are each checked for null in build(), and none can be set once the
	 * object is locked.
	 */
	public FileNodeRtMetadataBuilder setId(final java.util.UUID id) {
		checkNotLocked();
		this.id = id;
		return this;
	}

	@Override
	public java.util.UUID getId() {
		return this.id;
	}

	public FileNodeRtMetadataBuilder setName(final java.lang.String name) {
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public java.lang.String getName() {
		return this.name;
	}

	public FileNodeRtMetadataBuilder setDescription(final java.lang.String description) {
		checkNotLocked();
		this.description = description;
		return this;
	}

	@Override
	public java.lang.String getDescription() {
		return this.description;
	}

	/**
	 * Optional text; an empty string is kept and compared as a value, and only null is treated as
	 * absent.
	 */
	public FileNodeRtMetadataBuilder setMetricsUpdate(final @com.e1c.annotations.Nullable java.lang.String metricsUpdate) {
		checkNotLocked();
		this.metricsUpdate = metricsUpdate;
		return this;
	}

	@Override
	public java.lang.String getMetricsUpdate() {
		return this.metricsUpdate;
	}

	/**
	 * Appends a new empty metric builder and returns it for the caller to fill. The list is
	 * created on the first add, so metrics keep the order of their add calls.
	 */
	public com.e1c.g5rt.appengine.esb.common.rtmetadata.UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {
		checkNotLocked();
		if (this.updatingMetrics == null) {
			this.updatingMetrics = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
		}
		final com.e1c.g5rt.appengine.esb.common.rtmetadata.UpdatingMetricRtMetadataBuilder metric = com.e1c.g5rt.appengine.esb.common.rtmetadata.UpdatingMetricRtMetadataBuilder.create();
		this.updatingMetrics.add(metric);
		return metric;
	}

	/**
	 * Appends an existing metric object and returns this builder for chaining. Duplicates are not
	 * filtered, so adding the same object twice gives two entries.
	 */
	public FileNodeRtMetadataBuilder addUpdatingMetrics(final com.e1c.g5rt.appengine.esb.common.rtmetadata.IUpdatingMetricRtMetadata obj) {
		checkNotLocked();
		if (this.updatingMetrics == null) {
			this.updatingMetrics = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
		}
		this.updatingMetrics.add(obj);
		return this;
	}

	/**
	 * The argument must not be null, since isEmpty is called on it directly. An empty list is
	 * stored as null so that it reads back as MdList.empty().
	 */
	public FileNodeRtMetadataBuilder setUpdatingMetrics(final com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.appengine.esb.common.rtmetadata.IUpdatingMetricRtMetadata> updatingMetrics) {
		checkNotLocked();
		if (updatingMetrics.isEmpty()) {
			this.updatingMetrics = null;
			return this;
		}
		// The caller's list object is kept as is until build() swaps in the result of copyList, so
		// changes the caller makes before build() show up here.
		this.updatingMetrics = updatingMetrics;
		return this;
	}

	@Override
	public com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.appengine.esb.common.rtmetadata.IUpdatingMetricRtMetadata> getUpdatingMetrics() {
		// Callers never see the internal null: they get MdList.empty() instead.
		if (this.updatingMetrics == null) {
			return com.e1c.g5rt.appengine.core.mdd.model.collections.MdList.empty();
		}
		return this.updatingMetrics;
	}

	/**
	 * Returns an unlocked builder with every field null.
	 */
	public static FileNodeRtMetadataBuilder create() {
		final FileNodeRtMetadataBuilder obj = new FileNodeRtMetadataBuilder();
		return obj;
	}

	/**
	 * Fills each field from the getters of any IFileNodeRtMetadata, storing the objects those
	 * getters return, so nested bindings are not rebuilt. The result is unlocked and still has to
	 * pass build().
	 */
	public static FileNodeRtMetadataBuilder create(final IFileNodeRtMetadata obj) {
		final FileNodeRtMetadataBuilder newObj = create();
		newObj.encoding = obj.getEncoding();
		newObj.onNameSelection = obj.getOnNameSelection();
		newObj.directory = obj.getDirectory();
		newObj.fileName = obj.getFileName();
		newObj.useFileNameWithoutPath = obj.getUseFileNameWithoutPath();
		newObj.id = obj.getId();
		newObj.name = obj.getName();
		newObj.description = obj.getDescription();
		newObj.metricsUpdate = obj.getMetricsUpdate();
		// Metrics are moved into a new list one by one, each cast to IUpdatingMetricRtMetadata.
		// The wrapped list is assigned even when it is empty, whereas setUpdatingMetrics stores
		// null for an empty list.
		final java.util.ArrayList<IUpdatingMetricRtMetadata> metrics = new java.util.ArrayList<>();
		final Iterator<?> metricsIterator = obj.getUpdatingMetrics().iterator();
		while (metricsIterator.hasNext()) {
			metrics.add((IUpdatingMetricRtMetadata) metricsIterator.next());
		}
		newObj.updatingMetrics = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(metrics);
		return newObj;
	}

	public void rewrapCollections() {
	}

	/**
	 * Validates and locks on the first call and returns this same object typed as the read-only
	 * interface. Later calls return at once without checking again.
	 */
	@Override
	public IFileNodeRtMetadata build() {
		if (this._locked) {
			return this;
		}
		// Required fields are checked in this order, so when several are missing the exception
		// names the first of useFileNameWithoutPath, id, name and description.
		if (this.useFileNameWithoutPath == null) {
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("useFileNameWithoutPath");
		}
		if (this.id == null) {
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("id");
		}
		if (this.name == null) {
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("name");
		}
		if (this.description == null) {
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("description");
		}
		// The list is replaced with the result of copyList before locking, so a list handed to
		// setUpdatingMetrics or setFieldByName is no longer the one held after build().
		if (this.updatingMetrics != null) {
			this.updatingMetrics = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.copyList(this.updatingMetrics);
		}
		// Set only after every check has passed, so a failed build() leaves the object unlocked
		// and still editable.
		this._locked = true;
		return this;
	}

	/**
	 * Guard shared by every mutator; it throws RtMetadataLockedException once build() has
	 * succeeded.
	 */
	private void checkNotLocked() {
		if (this._locked) {
			throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException();
		}
	}

	/**
	 * The keys are getter names; for example, "getName" sets name. Any other key throws
	 * IllegalArgumentException, and a value of the wrong type fails its cast with
	 * ClassCastException.
	 */
	@Override
	public void setFieldByName(final java.lang.String name, final java.lang.Object obj) {
		checkNotLocked();
		if (name.equals("getEncoding")) {
			this.encoding = (IDataBindingRtMetadata) obj;
		} else if (name.equals("getOnNameSelection")) {
			this.onNameSelection = (java.lang.String) obj;
		} else if (name.equals("getDirectory")) {
			this.directory = (IDataBindingRtMetadata) obj;
		} else if (name.equals("getFileName")) {
			this.fileName = (IDataBindingRtMetadata) obj;
		} else if (name.equals("getUseFileNameWithoutPath")) {
			this.useFileNameWithoutPath = (IDataBindingRtMetadata) obj;
		} else if (name.equals("getId")) {
			this.id = (java.util.UUID) obj;
		} else if (name.equals("getName")) {
			this.name = (java.lang.String) obj;
		} else if (name.equals("getDescription")) {
			this.description = (java.lang.String) obj;
		} else if (name.equals("getMetricsUpdate")) {
			this.metricsUpdate = (java.lang.String) obj;
		} else if (name.equals("getUpdatingMetrics")) {
			// An empty list is stored as null, matching setUpdatingMetrics; a null value for this
			// key fails on the isEmpty call.
			if (((MdList<IUpdatingMetricRtMetadata>) obj).isEmpty()) {
				this.updatingMetrics = null;
			} else {
				this.updatingMetrics = (MdList<IUpdatingMetricRtMetadata>) obj;
			}
		} else {
			throw new IllegalArgumentException("Unknown field: " + name);
		}
	}

	/**
	 * Compares field by field against any IFileNodeRtMetadata, so a different implementation
	 * holding equal values counts as equal. Nested bindings and metrics are compared with
	 * equalsNoContainer.
	 */
	@Override
	public boolean equals(final java.lang.Object obj) {
		// Locks this object before any comparison, and throws
		// RtMetadataFieldNotInitializedException if a required field is missing.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IFileNodeRtMetadata)) {
			return false;
		}
		final IFileNodeRtMetadata other = (IFileNodeRtMetadata) obj;
		if (this.getEncoding() == null) {
			if (other.getEncoding() != null) {
				return false;
			}
		} else {
			// The cast requires the stored encoding to implement IRtMetadataBuilt; the other side
			// is passed as a plain object to its equalsNoContainer.
			if (!((IRtMetadataBuilt) this.encoding).equalsNoContainer(other.getEncoding()))
				return false;
		}
		if (this.getOnNameSelection() == null) {
			if (other.getOnNameSelection() != null) {
				return false;
			}
		} else {
			if (!this.onNameSelection.equals(other.getOnNameSelection()))
				return false;
		}
		if (this.getDirectory() == null) {
			if (other.getDirectory() != null) {
				return false;
			}
		} else {
			if (!((IRtMetadataBuilt) this.directory).equalsNoContainer(other.getDirectory()))
				return false;
		}
		if (this.getFileName() == null) {
			if (other.getFileName() != null) {
				return false;
			}
		} else {
			if (!((IRtMetadataBuilt) this.fileName).equalsNoContainer(other.getFileName()))
				return false;
		}
		if (this.getUseFileNameWithoutPath() == null) {
			if (other.getUseFileNameWithoutPath() != null) {
				return false;
			}
		} else {
			if (!((IRtMetadataBuilt) this.useFileNameWithoutPath).equalsNoContainer(other.getUseFileNameWithoutPath()))
				return false;
		}
		if (this.getId() == null) {
			if (other.getId() != null) {
				return false;
			}
		} else {
			if (!this.id.equals(other.getId()))
				return false;
		}
		if (this.getName() == null) {
			if (other.getName() != null) {
				return false;
			}
		} else {
			if (!this.name.equals(other.getName()))
				return false;
		}
		if (this.getDescription() == null) {
			if (other.getDescription() != null) {
				return false;
			}
		} else {
			if (!this.description.equals(other.getDescription()))
				return false;
		}
		if (this.getMetricsUpdate() == null) {
			if (other.getMetricsUpdate() != null) {
				return false;
			}
		} else {
			if (!this.metricsUpdate.equals(other.getMetricsUpdate()))
				return false;
		}
		// The metric lists must have the same length and match pairwise in order, so a list a, b
		// does not equal a list b, a.
		if (this.getUpdatingMetrics() == null) {
			if (other.getUpdatingMetrics() != null) {
				return false;
			}
		} else {
			if (other.getUpdatingMetrics() == null) {
				return false;
			}
			final Iterator<?> thisIterator = this.getUpdatingMetrics().iterator(), otherIterator = other.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) {
					return false;
				}
			}
			// Leftover elements on the other side mean it has more metrics, so the lists differ.
			if (otherIterator.hasNext()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Runs the same checks, in the same order, as equals, with the same locking side effect from
	 * build().
	 */
	@Override
	public boolean equalsNoContainer(final java.lang.Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IFileNodeRtMetadata)) {
			return false;
		}
		final IFileNodeRtMetadata other = (IFileNodeRtMetadata) obj;
		if (this.getEncoding() == null) {
			if (other.getEncoding() != null) {
				return false;
			}
		} else {
			if (!((IRtMetadataBuilt) this.encoding).equalsNoContainer(other.getEncoding()))
				return false;
		}
		if (this.getOnNameSelection() == null) {
			if (other.getOnNameSelection() != null) {
				return false;
			}
		} else {
			if (!this.onNameSelection.equals(other.getOnNameSelection()))
				return false;
		}
		if (this.getDirectory() == null) {
			if (other.getDirectory() != null) {
				return false;
			}
		} else {
			if (!((IRtMetadataBuilt) this.directory).equalsNoContainer(other.getDirectory()))
				return false;
		}
		if (this.getFileName() == null) {
			if (other.getFileName() != null) {
				return false;
			}
		} else {
			if (!((IRtMetadataBuilt) this.fileName).equalsNoContainer(other.getFileName()))
				return false;
		}
		if (this.getUseFileNameWithoutPath() == null) {
			if (other.getUseFileNameWithoutPath() != null) {
				return false;
			}
		} else {
			if (!((IRtMetadataBuilt) this.useFileNameWithoutPath).equalsNoContainer(other.getUseFileNameWithoutPath()))
				return false;
		}
		if (this.getId() == null) {
			if (other.getId() != null) {
				return false;
			}
		} else {
			if (!this.id.equals(other.getId()))
				return false;
		}
		if (this.getName() == null) {
			if (other.getName() != null) {
				return false;
			}
		} else {
			if (!this.name.equals(other.getName()))
				return false;
		}
		if (this.getDescription() == null) {
			if (other.getDescription() != null) {
				return false;
			}
		} else {
			if (!this.description.equals(other.getDescription()))
				return false;
		}
		if (this.getMetricsUpdate() == null) {
			if (other.getMetricsUpdate() != null) {
				return false;
			}
		} else {
			if (!this.metricsUpdate.equals(other.getMetricsUpdate()))
				return false;
		}
		if (this.getUpdatingMetrics() == null) {
			if (other.getUpdatingMetrics() != null) {
				return false;
			}
		} else {
			if (other.getUpdatingMetrics() == null) {
				return false;
			}
			final Iterator<?> thisIterator = this.getUpdatingMetrics().iterator(), otherIterator = other.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) {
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
	 * Locks the object first, like equals, so hashing a builder that lacks a required field
	 * throws.
	 */
	@Override
	public int hashCode() {
		build();
		// The seed is 58, and each non-null field then folds in as result = 31 * result +
		// fieldHash; null fields are skipped rather than counted as zero. Example: with encoding
		// null and onNameSelection "a", the value after that step is 31 * 58 + 97 = 1895.
		int result = 37 * 0 + 29 + 29;
		if (this.encoding != null) {
			result = 31 * result + ((IRtMetadataBuilt) this.encoding).hashCodeNoContainer();
		}
		if (this.onNameSelection != null) {
			result = 31 * result + this.onNameSelection.hashCode();
		}
		if (this.directory != null) {
			result = 31 * result + ((IRtMetadataBuilt) this.directory).hashCodeNoContainer();
		}
		if (this.fileName != null) {
			result = 31 * result + ((IRtMetadataBuilt) this.fileName).hashCodeNoContainer();
		}
		if (this.useFileNameWithoutPath != null) {
			result = 31 * result + ((IRtMetadataBuilt) this.useFileNameWithoutPath).hashCodeNoContainer();
		}
		if (this.id != null) {
			result = 31 * result + this.id.hashCode();
		}
		if (this.name != null) {
			result = 31 * result + this.name.hashCode();
		}
		if (this.description != null) {
			result = 31 * result + this.description.hashCode();
		}
		if (this.metricsUpdate != null) {
			result = 31 * result + this.metricsUpdate.hashCode();
		}
		// Metrics are folded in list order, so reordering them changes the hash, consistent with
		// the ordered comparison in equals.
		if (this.getUpdatingMetrics() != null) {
			final Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
			}
		}
		return result;
	}

	/**
	 * Same computation as hashCode, so both return the same number for the same object.
	 */
	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 37 * 0 + 29 + 29;
		if (this.encoding != null) {
			result = 31 * result + ((IRtMetadataBuilt) this.encoding).hashCodeNoContainer();
		}
		if (this.onNameSelection != null) {
			result = 31 * result + this.onNameSelection.hashCode();
		}
		if (this.directory != null) {
			result = 31 * result + ((IRtMetadataBuilt) this.directory).hashCodeNoContainer();
		}
		if (this.fileName != null) {
			result = 31 * result + ((IRtMetadataBuilt) this.fileName).hashCodeNoContainer();
		}
		if (this.useFileNameWithoutPath != null) {
			result = 31 * result + ((IRtMetadataBuilt) this.useFileNameWithoutPath).hashCodeNoContainer();
		}
		if (this.id != null) {
			result = 31 * result + this.id.hashCode();
		}
		if (this.name != null) {
			result = 31 * result + this.name.hashCode();
		}
		if (this.description != null) {
			result = 31 * result + this.description.hashCode();
		}
		if (this.metricsUpdate != null) {
			result = 31 * result + this.metricsUpdate.hashCode();
		}
		if (this.getUpdatingMetrics() != null) {
			final Iterator<?> thisIterator = this.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
			}
		}
		return result;
	}

}
