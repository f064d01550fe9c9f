/*
 * A builder that also serves as its own finished, read-only product: runtime metadata for a
 * file-source node. Callers fill it through the setters and the build* methods, and each build*
 * method stores a fresh nested DataBindingRtMetadataBuilder and returns it so that the caller can
 * fill it in place. build() checks the required fields, detaches the metrics list and sets
 * _locked, after which every mutator throws RtMetadataLockedException. equals, hashCode and their
 * NoContainer variants call build() first, so hashing or comparing an incomplete builder throws,
 * and doing so on a complete one locks it.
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
import com.e1c.g5rt.esb.api.nodes.FileSource;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

@IgnoreInDumpHash
public final class FileSourceRtMetadataBuilder
        implements IFileSourceRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * Required: build() throws RtMetadataFieldNotInitializedException naming this field while it
	 * is null.
	 */
	private FileSource.AfterReadAction afterReadAction;

	@Override
	public FileSource.AfterReadAction getAfterReadAction() {
		return this.afterReadAction;
	}

	/**
	 * Like every mutator here, it calls checkNotLocked first, so once build() has succeeded this
	 * throws instead of changing state; it returns this for chaining.
	 */
	public FileSourceRtMetadataBuilder setAfterReadAction(FileSource.AfterReadAction value) {
		this.checkNotLocked();
		this.afterReadAction = value;
		return this;
	}

	/**
	 * Optional binding; null is allowed and is simply skipped by hashCode and treated as a value
	 * by equals.
	 */
	private IDataBindingRtMetadata nameAfterRead;

	@Override
	public IDataBindingRtMetadata getNameAfterRead() {
		return this.nameAfterRead;
	}

	/**
	 * Replaces any earlier value, whether set or built, with a new empty binding builder and hands
	 * it back; the caller fills that returned object, because this builder holds the same
	 * reference and does not copy it.
	 */
	public DataBindingRtMetadataBuilder buildNameAfterRead() {
		this.checkNotLocked();
		DataBindingRtMetadataBuilder res = DataBindingRtMetadataBuilder.create();
		this.nameAfterRead = res;
		return res;
	}

	/**
	 * A value given here is later cast to IRtMetadataBuilt by hashCode and equals, so it must
	 * implement that interface or those calls throw ClassCastException.
	 */
	public FileSourceRtMetadataBuilder setNameAfterRead(@Nullable IDataBindingRtMetadata value) {
		this.checkNotLocked();
		this.nameAfterRead = value;
		return this;
	}

	private IDataBindingRtMetadata fileIncludeMask;

	@Override
	public IDataBindingRtMetadata getFileIncludeMask() {
		return this.fileIncludeMask;
	}

	public DataBindingRtMetadataBuilder buildFileIncludeMask() {
		this.checkNotLocked();
		DataBindingRtMetadataBuilder res = DataBindingRtMetadataBuilder.create();
		this.fileIncludeMask = res;
		return res;
	}

	public FileSourceRtMetadataBuilder setFileIncludeMask(@Nullable IDataBindingRtMetadata value) {
		this.checkNotLocked();
		this.fileIncludeMask = value;
		return this;
	}

	private IDataBindingRtMetadata fileExcludeMask;

	@Override
	public IDataBindingRtMetadata getFileExcludeMask() {
		return this.fileExcludeMask;
	}

	public DataBindingRtMetadataBuilder buildFileExcludeMask() {
		this.checkNotLocked();
		DataBindingRtMetadataBuilder res = DataBindingRtMetadataBuilder.create();
		this.fileExcludeMask = res;
		return res;
	}

	public FileSourceRtMetadataBuilder setFileExcludeMask(@Nullable IDataBindingRtMetadata value) {
		this.checkNotLocked();
		this.fileExcludeMask = value;
		return this;
	}

	private String onAfterReadNameSelection;

	@Override
	public String getOnAfterReadNameSelection() {
		return this.onAfterReadNameSelection;
	}

	public FileSourceRtMetadataBuilder setOnAfterReadNameSelection(@Nullable String value) {
		this.checkNotLocked();
		this.onAfterReadNameSelection = value;
		return this;
	}

	/**
	 * Required by build(), like useFileNameWithoutPath, id, name, description and afterReadAction;
	 * the other bindings and strings may stay null.
	 */
	private IDataBindingRtMetadata searchDirectoryRecursive;

	@Override
	public IDataBindingRtMetadata getSearchDirectoryRecursive() {
		return this.searchDirectoryRecursive;
	}

	public DataBindingRtMetadataBuilder buildSearchDirectoryRecursive() {
		this.checkNotLocked();
		DataBindingRtMetadataBuilder res = DataBindingRtMetadataBuilder.create();
		this.searchDirectoryRecursive = res;
		return res;
	}

	public FileSourceRtMetadataBuilder setSearchDirectoryRecursive(IDataBindingRtMetadata value) {
		this.checkNotLocked();
		this.searchDirectoryRecursive = value;
		return this;
	}

	private IDataBindingRtMetadata encoding;

	@Override
	public IDataBindingRtMetadata getEncoding() {
		return this.encoding;
	}

	public DataBindingRtMetadataBuilder buildEncoding() {
		this.checkNotLocked();
		DataBindingRtMetadataBuilder res = DataBindingRtMetadataBuilder.create();
		this.encoding = res;
		return res;
	}

	public FileSourceRtMetadataBuilder setEncoding(@Nullable IDataBindingRtMetadata value) {
		this.checkNotLocked();
		this.encoding = value;
		return this;
	}

	private String onNameSelection;

	@Override
	public String getOnNameSelection() {
		return this.onNameSelection;
	}

	public FileSourceRtMetadataBuilder setOnNameSelection(@Nullable String value) {
		this.checkNotLocked();
		this.onNameSelection = value;
		return this;
	}

	private IDataBindingRtMetadata directory;

	@Override
	public IDataBindingRtMetadata getDirectory() {
		return this.directory;
	}

	public DataBindingRtMetadataBuilder buildDirectory() {
		this.checkNotLocked();
		DataBindingRtMetadataBuilder res = DataBindingRtMetadataBuilder.create();
		this.directory = res;
		return res;
	}

	public FileSourceRtMetadataBuilder setDirectory(@Nullable IDataBindingRtMetadata value) {
		this.checkNotLocked();
		this.directory = value;
		return this;
	}

	private IDataBindingRtMetadata fileName;

	@Override
	public IDataBindingRtMetadata getFileName() {
		return this.fileName;
	}

	public DataBindingRtMetadataBuilder buildFileName() {
		this.checkNotLocked();
		DataBindingRtMetadataBuilder res = DataBindingRtMetadataBuilder.create();
		this.fileName = res;
		return res;
	}

	public FileSourceRtMetadataBuilder setFileName(@Nullable IDataBindingRtMetadata value) {
		this.checkNotLocked();
		this.fileName = value;
		return this;
	}

	/**
	 * Required by build(); setting it through buildUseFileNameWithoutPath() satisfies the check
	 * even if the returned binding is never filled, since build() tests only for null.
	 */
	private IDataBindingRtMetadata useFileNameWithoutPath;

	@Override
	public IDataBindingRtMetadata getUseFileNameWithoutPath() {
		return this.useFileNameWithoutPath;
	}

	public DataBindingRtMetadataBuilder buildUseFileNameWithoutPath() {
		this.checkNotLocked();
		DataBindingRtMetadataBuilder res = DataBindingRtMetadataBuilder.create();
		this.useFileNameWithoutPath = res;
		return res;
	}

	public FileSourceRtMetadataBuilder setUseFileNameWithoutPath(IDataBindingRtMetadata value) {
		this.checkNotLocked();
		this.useFileNameWithoutPath = value;
		return this;
	}

	private UUID id;

	@Override
	public UUID getId() {
		return this.id;
	}

	public FileSourceRtMetadataBuilder setId(UUID value) {
		this.checkNotLocked();
		this.id = value;
		return this;
	}

	private String name;

	@Override
	public String getName() {
		return this.name;
	}

	public FileSourceRtMetadataBuilder setName(String value) {
		this.checkNotLocked();
		this.name = value;
		return this;
	}

	private String description;

	@Override
	public String getDescription() {
		return this.description;
	}

	public FileSourceRtMetadataBuilder setDescription(String value) {
		this.checkNotLocked();
		this.description = value;
		return this;
	}

	private String metricsUpdate;

	@Override
	public String getMetricsUpdate() {
		return this.metricsUpdate;
	}

	public FileSourceRtMetadataBuilder setMetricsUpdate(@Nullable String value) {
		this.checkNotLocked();
		this.metricsUpdate = value;
		return this;
	}

	/**
	 * Null stands for "no metrics": the list is created lazily on the first add, and both setters
	 * turn an empty list back into null.
	 */
	private MdList<IUpdatingMetricRtMetadata> updatingMetrics;

	@Override
	public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {
		// Callers get MdList.empty() instead of null, so they can iterate without a null check;
		// equals and hashCode read the list through this getter for the same reason.
		if (this.updatingMetrics == null) {
			return MdList.empty();
		}
		return this.updatingMetrics;
	}

	/**
	 * Appends a new nested metric builder and returns it for the caller to fill; the list is made
	 * on first use by wrapping a fresh ArrayList.
	 */
	public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {
		this.checkNotLocked();
		if (this.updatingMetrics == null) {
			this.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		UpdatingMetricRtMetadataBuilder res = UpdatingMetricRtMetadataBuilder.create();
		this.updatingMetrics.add(res);
		return res;
	}

	/**
	 * Appends the given metric by reference; a null value is appended as is.
	 */
	public FileSourceRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata value) {
		this.checkNotLocked();
		if (this.updatingMetrics == null) {
			this.updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.updatingMetrics.add(value);
		return this;
	}

	/**
	 * An empty list is stored as null so that "set to empty" and "never set" are the same state; a
	 * null argument throws NullPointerException at isEmpty. A non-empty list is kept by reference
	 * until build() replaces it.
	 */
	public FileSourceRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> value) {
		this.checkNotLocked();
		if (value.isEmpty()) {
			this.updatingMetrics = null;
			return this;
		}
		this.updatingMetrics = value;
		return this;
	}

	/**
	 * Private so that instances come only from the create factories.
	 */
	private FileSourceRtMetadataBuilder() {
	}

	/**
	 * Set only by a successful build() and never cleared, so locking is one-way; checkNotLocked
	 * reads it before each change.
	 */
	private boolean _locked = false;

	public static FileSourceRtMetadataBuilder create() {
		return new FileSourceRtMetadataBuilder();
	}

	/**
	 * Copies the fields by reference, so nested bindings are shared with the source; the metrics
	 * are added to a new list of the builder's own, and a source with none leaves it null. The
	 * result is unlocked even if the source was built.
	 */
	public static FileSourceRtMetadataBuilder create(IFileSourceRtMetadata value) {
		// Reads the source only through its getters and runs no validation, so an unbuilt source
		// with missing required fields is copied with those nulls, and the new builder still has
		// to pass build().
		FileSourceRtMetadataBuilder res = create();
		res.afterReadAction = value.getAfterReadAction();
		res.nameAfterRead = value.getNameAfterRead();
		res.fileIncludeMask = value.getFileIncludeMask();
		res.fileExcludeMask = value.getFileExcludeMask();
		res.onAfterReadNameSelection = value.getOnAfterReadNameSelection();
		res.searchDirectoryRecursive = value.getSearchDirectoryRecursive();
		res.encoding = value.getEncoding();
		res.onNameSelection = value.getOnNameSelection();
		res.directory = value.getDirectory();
		res.fileName = value.getFileName();
		res.useFileNameWithoutPath = value.getUseFileNameWithoutPath();
		res.id = value.getId();
		res.name = value.getName();
		res.description = value.getDescription();
		res.metricsUpdate = value.getMetricsUpdate();
		for (IUpdatingMetricRtMetadata metric : value.getUpdatingMetrics()) {
			res.addUpdatingMetrics(metric);
		}
		return res;
	}

	/**
	 * Calls build() first, so a builder missing a required field throws
	 * RtMetadataFieldNotInitializedException, and a valid one is locked as a side effect. Starting
	 * at 58, each non-null field is folded in as 31 * res + h in declaration order, and null
	 * fields are skipped rather than adding 0. For example, after afterReadAction with hash a, res
	 * is 31 * 58 + a = 1798 + a. Arithmetic wraps on int overflow.
	 */
	@Override
	public int hashCode() {
		build();
		int res = 58;
		if (this.afterReadAction != null) {
			res = 31 * res + this.afterReadAction.hashCode();
		}
		if (this.nameAfterRead != null) {
			// Nested bindings contribute their hashCodeNoContainer, and the cast requires them to
			// implement IRtMetadataBuilt.
			res = 31 * res + ((IRtMetadataBuilt) this.nameAfterRead).hashCodeNoContainer();
		}
		if (this.fileIncludeMask != null) {
			res = 31 * res + ((IRtMetadataBuilt) this.fileIncludeMask).hashCodeNoContainer();
		}
		if (this.fileExcludeMask != null) {
			res = 31 * res + ((IRtMetadataBuilt) this.fileExcludeMask).hashCodeNoContainer();
		}
		if (this.onAfterReadNameSelection != null) {
			res = 31 * res + this.onAfterReadNameSelection.hashCode();
		}
		if (this.searchDirectoryRecursive != null) {
			res = 31 * res + ((IRtMetadataBuilt) this.searchDirectoryRecursive).hashCodeNoContainer();
		}
		if (this.encoding != null) {
			res = 31 * res + ((IRtMetadataBuilt) this.encoding).hashCodeNoContainer();
		}
		if (this.onNameSelection != null) {
			res = 31 * res + this.onNameSelection.hashCode();
		}
		if (this.directory != null) {
			res = 31 * res + ((IRtMetadataBuilt) this.directory).hashCodeNoContainer();
		}
		if (this.fileName != null) {
			res = 31 * res + ((IRtMetadataBuilt) this.fileName).hashCodeNoContainer();
		}
		if (this.useFileNameWithoutPath != null) {
			res = 31 * res + ((IRtMetadataBuilt) this.useFileNameWithoutPath).hashCodeNoContainer();
		}
		if (this.id != null) {
			res = 31 * res + this.id.hashCode();
		}
		if (this.name != null) {
			res = 31 * res + this.name.hashCode();
		}
		if (this.description != null) {
			res = 31 * res + this.description.hashCode();
		}
		if (this.metricsUpdate != null) {
			res = 31 * res + this.metricsUpdate.hashCode();
		}
		if (this.getUpdatingMetrics() != null) {
			// Each metric is folded in list order, so the same metrics in a different order
			// usually give a different hash; with no metrics the getter yields an empty list and
			// nothing is added.
			for (IUpdatingMetricRtMetadata item : this.getUpdatingMetrics()) {
				res = res * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) item);
			}
		}
		return res;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		int res = 58;
		if (this.afterReadAction != null) {
			res = 31 * res + this.afterReadAction.hashCode();
		}
		if (this.nameAfterRead != null) {
			res = 31 * res + ((IRtMetadataBuilt) this.nameAfterRead).hashCodeNoContainer();
		}
		if (this.fileIncludeMask != null) {
			res = 31 * res + ((IRtMetadataBuilt) this.fileIncludeMask).hashCodeNoContainer();
		}
		if (this.fileExcludeMask != null) {
			res = 31 * res + ((IRtMetadataBuilt) this.fileExcludeMask).hashCodeNoContainer();
		}
		if (this.onAfterReadNameSelection != null) {
			res = 31 * res + this.onAfterReadNameSelection.hashCode();
		}
		if (this.searchDirectoryRecursive != null) {
			res = 31 * res + ((IRtMetadataBuilt) this.searchDirectoryRecursive).hashCodeNoContainer();
		}
		if (this.encoding != null) {
			res = 31 * res + ((IRtMetadataBuilt) this.encoding).hashCodeNoContainer();
		}
		if (this.onNameSelection != null) {
			res = 31 * res + this.onNameSelection.hashCode();
		}
		if (this.directory != null) {
			res = 31 * res + ((IRtMetadataBuilt) this.directory).hashCodeNoContainer();
		}
		if (this.fileName != null) {
			res = 31 * res + ((IRtMetadataBuilt) this.fileName).hashCodeNoContainer();
		}
		if (this.useFileNameWithoutPath != null) {
			res = 31 * res + ((IRtMetadataBuilt) this.useFileNameWithoutPath).hashCodeNoContainer();
		}
		if (this.id != null) {
			res = 31 * res + this.id.hashCode();
		}
		if (this.name != null) {
			res = 31 * res + this.name.hashCode();
		}
		if (this.description != null) {
			res = 31 * res + this.description.hashCode();
		}
		if (this.metricsUpdate != null) {
			res = 31 * res + this.metricsUpdate.hashCode();
		}
		if (this.getUpdatingMetrics() != null) {
			for (IUpdatingMetricRtMetadata item : this.getUpdatingMetrics()) {
				res = res * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) item);
			}
		}
		return res;
	}

	@Override
	public boolean equals(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IFileSourceRtMetadata)) {
			return false;
		}
		IFileSourceRtMetadata o = (IFileSourceRtMetadata) obj;
		// A null here only matches a null on the other side; otherwise the field's own equals
		// decides, and it receives the other value, which may be null.
		if (this.getAfterReadAction() == null) {
			if (o.getAfterReadAction() != null) {
				return false;
			}
		} else if (!this.afterReadAction.equals(o.getAfterReadAction())) {
			return false;
		}
		if (this.getNameAfterRead() == null) {
			if (o.getNameAfterRead() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.nameAfterRead).equalsNoContainer(o.getNameAfterRead())) {
			return false;
		}
		if (this.getFileIncludeMask() == null) {
			if (o.getFileIncludeMask() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.fileIncludeMask).equalsNoContainer(o.getFileIncludeMask())) {
			return false;
		}
		if (this.getFileExcludeMask() == null) {
			if (o.getFileExcludeMask() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.fileExcludeMask).equalsNoContainer(o.getFileExcludeMask())) {
			return false;
		}
		if (this.getOnAfterReadNameSelection() == null) {
			if (o.getOnAfterReadNameSelection() != null) {
				return false;
			}
		} else if (!this.onAfterReadNameSelection.equals(o.getOnAfterReadNameSelection())) {
			return false;
		}
		if (this.getSearchDirectoryRecursive() == null) {
			if (o.getSearchDirectoryRecursive() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.searchDirectoryRecursive).equalsNoContainer(o.getSearchDirectoryRecursive())) {
			return false;
		}
		if (this.getEncoding() == null) {
			if (o.getEncoding() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.encoding).equalsNoContainer(o.getEncoding())) {
			return false;
		}
		if (this.getOnNameSelection() == null) {
			if (o.getOnNameSelection() != null) {
				return false;
			}
		} else if (!this.onNameSelection.equals(o.getOnNameSelection())) {
			return false;
		}
		if (this.getDirectory() == null) {
			if (o.getDirectory() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.directory).equalsNoContainer(o.getDirectory())) {
			return false;
		}
		if (this.getFileName() == null) {
			if (o.getFileName() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.fileName).equalsNoContainer(o.getFileName())) {
			return false;
		}
		if (this.getUseFileNameWithoutPath() == null) {
			if (o.getUseFileNameWithoutPath() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.useFileNameWithoutPath).equalsNoContainer(o.getUseFileNameWithoutPath())) {
			return false;
		}
		if (this.getId() == null) {
			if (o.getId() != null) {
				return false;
			}
		} else if (!this.id.equals(o.getId())) {
			return false;
		}
		if (this.getName() == null) {
			if (o.getName() != null) {
				return false;
			}
		} else if (!this.name.equals(o.getName())) {
			return false;
		}
		if (this.getDescription() == null) {
			if (o.getDescription() != null) {
				return false;
			}
		} else if (!this.description.equals(o.getDescription())) {
			return false;
		}
		if (this.getMetricsUpdate() == null) {
			if (o.getMetricsUpdate() != null) {
				return false;
			}
		} else if (!this.metricsUpdate.equals(o.getMetricsUpdate())) {
			return false;
		}
		// Because getUpdatingMetrics returns an empty list instead of null, a builder with no
		// metrics equals one whose list is empty.
		if (this.getUpdatingMetrics() == null) {
			if (o.getUpdatingMetrics() != null) {
				return false;
			}
		} else {
			if (o.getUpdatingMetrics() == null) {
				return false;
			}
			// The two iterators advance in lockstep and each pair must match in position. If this
			// side has [m1, m2] and the other [m1], the second pass finds the other exhausted and
			// returns false; if the other has [m1, m2, m3], the loop ends and the check after it
			// sees the extra element.
			Iterator<?> _iterator0 = this.getUpdatingMetrics().iterator();
			Iterator<?> _iterator1 = o.getUpdatingMetrics().iterator();

			while (_iterator0.hasNext()) {
				if (!_iterator1.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) _iterator0.next(), _iterator1.next())) {
					return false;
				}
			}
			if (_iterator1.hasNext()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IFileSourceRtMetadata)) {
			return false;
		}
		IFileSourceRtMetadata o = (IFileSourceRtMetadata) obj;
		if (this.getAfterReadAction() == null) {
			if (o.getAfterReadAction() != null) {
				return false;
			}
		} else if (!this.afterReadAction.equals(o.getAfterReadAction())) {
			return false;
		}
		if (this.getNameAfterRead() == null) {
			if (o.getNameAfterRead() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.nameAfterRead).equalsNoContainer(o.getNameAfterRead())) {
			return false;
		}
		if (this.getFileIncludeMask() == null) {
			if (o.getFileIncludeMask() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.fileIncludeMask).equalsNoContainer(o.getFileIncludeMask())) {
			return false;
		}
		if (this.getFileExcludeMask() == null) {
			if (o.getFileExcludeMask() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.fileExcludeMask).equalsNoContainer(o.getFileExcludeMask())) {
			return false;
		}
		if (this.getOnAfterReadNameSelection() == null) {
			if (o.getOnAfterReadNameSelection() != null) {
				return false;
			}
		} else if (!this.onAfterReadNameSelection.equals(o.getOnAfterReadNameSelection())) {
			return false;
		}
		if (this.getSearchDirectoryRecursive() == null) {
			if (o.getSearchDirectoryRecursive() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.searchDirectoryRecursive).equalsNoContainer(o.getSearchDirectoryRecursive())) {
			return false;
		}
		if (this.getEncoding() == null) {
			if (o.getEncoding() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.encoding).equalsNoContainer(o.getEncoding())) {
			return false;
		}
		if (this.getOnNameSelection() == null) {
			if (o.getOnNameSelection() != null) {
				return false;
			}
		} else if (!this.onNameSelection.equals(o.getOnNameSelection())) {
			return false;
		}
		if (this.getDirectory() == null) {
			if (o.getDirectory() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.directory).equalsNoContainer(o.getDirectory())) {
			return false;
		}
		if (this.getFileName() == null) {
			if (o.getFileName() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.fileName).equalsNoContainer(o.getFileName())) {
			return false;
		}
		if (this.getUseFileNameWithoutPath() == null) {
			if (o.getUseFileNameWithoutPath() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.useFileNameWithoutPath).equalsNoContainer(o.getUseFileNameWithoutPath())) {
			return false;
		}
		if (this.getId() == null) {
			if (o.getId() != null) {
				return false;
			}
		} else if (!this.id.equals(o.getId())) {
			return false;
		}
		if (this.getName() == null) {
			if (o.getName() != null) {
				return false;
			}
		} else if (!this.name.equals(o.getName())) {
			return false;
		}
		if (this.getDescription() == null) {
			if (o.getDescription() != null) {
				return false;
			}
		} else if (!this.description.equals(o.getDescription())) {
			return false;
		}
		if (this.getMetricsUpdate() == null) {
			if (o.getMetricsUpdate() != null) {
				return false;
			}
		} else if (!this.metricsUpdate.equals(o.getMetricsUpdate())) {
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
			Iterator<?> _iterator0 = this.getUpdatingMetrics().iterator();
			Iterator<?> _iterator1 = o.getUpdatingMetrics().iterator();

			while (_iterator0.hasNext()) {
				if (!_iterator1.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) _iterator0.next(), _iterator1.next())) {
					return false;
				}
			}
			if (_iterator1.hasNext()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public IFileSourceRtMetadata build() {
		if (this._locked) {
			return this;
		}
		// Required fields are checked in a fixed order and the exception names the first one
		// missing; with both id and name unset, the message names "id". Nested bindings are
		// neither built nor validated here.
		if (this.afterReadAction == null) {
			throw new RtMetadataFieldNotInitializedException("afterReadAction");
		}
		if (this.searchDirectoryRecursive == null) {
			throw new RtMetadataFieldNotInitializedException("searchDirectoryRecursive");
		}
		if (this.useFileNameWithoutPath == null) {
			throw new RtMetadataFieldNotInitializedException("useFileNameWithoutPath");
		}
		if (this.id == null) {
			throw new RtMetadataFieldNotInitializedException("id");
		}
		if (this.name == null) {
			throw new RtMetadataFieldNotInitializedException("name");
		}
		if (this.description == null) {
			throw new RtMetadataFieldNotInitializedException("description");
		}
		if (this.updatingMetrics != null) {
			// The metrics list collected while unlocked, possibly a caller's list stored by
			// reference, is replaced by the list returned from copyList before locking.
			this.updatingMetrics = MdCollectionsBuilder.copyList(this.updatingMetrics);
		}
		// The lock is set only after every check has passed, so a failed build leaves the builder
		// unlocked; the caller can supply the missing field and call build() again.
		this._locked = true;
		return this;
	}

	/**
	 * Guards every mutator, including setFieldByName, so nothing changes after build() has
	 * succeeded.
	 */
	private void checkNotLocked() {
		if (this._locked) {
			throw new RtMetadataLockedException();
		}
	}

	public void rewrapCollections() {
	}

	@Override
	public void setFieldByName(String fieldName, Object value) {
		checkNotLocked();
		if (fieldName.equals("getAfterReadAction")) {
			this.afterReadAction = (FileSource.AfterReadAction) value;
			return;
		}
		if (fieldName.equals("getNameAfterRead")) {
			this.nameAfterRead = (IDataBindingRtMetadata) value;
			return;
		}
		if (fieldName.equals("getFileIncludeMask")) {
			this.fileIncludeMask = (IDataBindingRtMetadata) value;
			return;
		}
		if (fieldName.equals("getFileExcludeMask")) {
			this.fileExcludeMask = (IDataBindingRtMetadata) value;
			return;
		}
		if (fieldName.equals("getOnAfterReadNameSelection")) {
			this.onAfterReadNameSelection = (String) value;
			return;
		}
		if (fieldName.equals("getSearchDirectoryRecursive")) {
			this.searchDirectoryRecursive = (IDataBindingRtMetadata) value;
			return;
		}
		if (fieldName.equals("getEncoding")) {
			this.encoding = (IDataBindingRtMetadata) value;
			return;
		}
		if (fieldName.equals("getOnNameSelection")) {
			this.onNameSelection = (String) value;
			return;
		}
		if (fieldName.equals("getDirectory")) {
			this.directory = (IDataBindingRtMetadata) value;
			return;
		}
		if (fieldName.equals("getFileName")) {
			this.fileName = (IDataBindingRtMetadata) value;
			return;
		}
		if (fieldName.equals("getUseFileNameWithoutPath")) {
			this.useFileNameWithoutPath = (IDataBindingRtMetadata) value;
			return;
		}
		if (fieldName.equals("getId")) {
			this.id = (UUID) value;
			return;
		}
		if (fieldName.equals("getName")) {
			this.name = (String) value;
			return;
		}
		if (fieldName.equals("getDescription")) {
			this.description = (String) value;
			return;
		}
		if (fieldName.equals("getMetricsUpdate")) {
			this.metricsUpdate = (String) value;
			return;
		}
		if (fieldName.equals("getUpdatingMetrics")) {
			// The empty-to-null rule matches setUpdatingMetrics; a null value throws
			// NullPointerException here. The cast to the element type is unchecked, so wrong
			// elements surface only when the list is used.
			if (((MdList<?>) value).isEmpty()) {
				this.updatingMetrics = null;
				return;
			}
			this.updatingMetrics = (MdList<IUpdatingMetricRtMetadata>) value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + fieldName);
	}

}
