/*
 * Builds query literal metadata and, once built, serves as the read-only result itself. Setters
 * and setFieldByName fill fields until build() checks that originalText, moduleName and
 * visibilityScope are set, replaces both lists with copyList results, and sets the lock. After
 * that, each mutator throws RtMetadataLockedException. Empty lists are stored as null and read
 * back as MdList.empty(). equals and hashCode call build() first, so comparing or hashing an
 * object locks it, and they throw if a required field is unset. The nested parameter builder uses
 * the same lock pattern for a name and a source flag.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Implements the read interface, the builder contract and the built contract at once, so build()
 * can return this instead of a separate object.
 */
@IgnoreInDumpHash
public final class QueryLiteralValueRtMetadataBuilder
		implements
			IQueryLiteralValueRtMetadata,
			IRtMetadataBuilder,
			IRtMetadataBuilt {
	private String originalText;
	private String workText;
	private QNames moduleName;
	private VisibilityScope visibilityScope;
	/**
	 * Null stands for an empty list: the setters store null for empty input, and parameters()
	 * substitutes MdList.empty().
	 */
	private MdList<IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata> parameters;
	private IG5Type rowType;
	private String rowConstructor;
	private boolean needValidateTypesOnCall;
	/**
	 * Holds Integers in insertion order; null means empty, as with parameters.
	 */
	private MdList<Integer> argumentPlaces;
	/**
	 * Set only by build() and never cleared, so a locked object stays locked for its whole life.
	 */
	private boolean _locked = false;

	private QueryLiteralValueRtMetadataBuilder() {
	}

	public QueryLiteralValueRtMetadataBuilder setOriginalText(
			String originalText) {
		checkNotLocked();
		this.originalText = originalText;
		return this;
	}

	@Override
	public String originalText() {
		return this.originalText;
	}

	public QueryLiteralValueRtMetadataBuilder setWorkText(
			@Nullable String workText) {
		checkNotLocked();
		this.workText = workText;
		return this;
	}

	@Override
	public String workText() {
		return this.workText;
	}

	public QueryLiteralValueRtMetadataBuilder setModuleName(
			QNames moduleName) {
		checkNotLocked();
		this.moduleName = moduleName;
		return this;
	}

	@Override
	public QNames moduleName() {
		return this.moduleName;
	}

	public QueryLiteralValueRtMetadataBuilder setVisibilityScope(
			VisibilityScope visibilityScope) {
		checkNotLocked();
		this.visibilityScope = visibilityScope;
		return this;
	}

	@Override
	public VisibilityScope visibilityScope() {
		return this.visibilityScope;
	}

	/**
	 * Appends a fresh nested builder and returns it rather than this, so the caller fills in the
	 * parameter afterwards. The list holds that same object, so later setName or setSource calls
	 * show up in the list until build() copies it.
	 */
	public ParameterInfoRtMetadataBuilder addParameters() {
		checkNotLocked();
		if (parameters == null) {
			parameters = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		ParameterInfoRtMetadataBuilder newParameter = ParameterInfoRtMetadataBuilder
				.create();
		parameters.add(newParameter);
		return newParameter;
	}

	/**
	 * Appends the given object as is. equals and hashCode later cast each element to
	 * IRtMetadataBuilt, so an element that does not implement it causes a ClassCastException
	 * there.
	 */
	public QueryLiteralValueRtMetadataBuilder addParameters(
			IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata obj) {
		checkNotLocked();
		if (parameters == null) {
			parameters = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		parameters.add(obj);
		return this;
	}

	/**
	 * A null argument fails with NullPointerException at isEmpty. A non-empty list is stored by
	 * reference, and build() later swaps in a copyList result.
	 */
	public QueryLiteralValueRtMetadataBuilder setParameters(
			MdList<IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata> parameters) {
		checkNotLocked();
		if (parameters.isEmpty()) {
			this.parameters = null;
			return this;
		}
		this.parameters = parameters;
		return this;
	}

	/**
	 * Callers never see the internal null, so loops over the result need no null check.
	 */
	@Override
	public MdList<IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata> parameters() {
		if (this.parameters == null) {
			return MdList.empty();
		}
		return this.parameters;
	}

	public QueryLiteralValueRtMetadataBuilder setRowType(
			@Nullable IG5Type rowType) {
		checkNotLocked();
		this.rowType = rowType;
		return this;
	}

	@Override
	public IG5Type rowType() {
		return this.rowType;
	}

	public QueryLiteralValueRtMetadataBuilder setRowConstructor(
			@Nullable String rowConstructor) {
		checkNotLocked();
		this.rowConstructor = rowConstructor;
		return this;
	}

	@Override
	public String rowConstructor() {
		return this.rowConstructor;
	}

	public QueryLiteralValueRtMetadataBuilder setNeedValidateTypesOnCall(
			boolean needValidateTypesOnCall) {
		checkNotLocked();
		this.needValidateTypesOnCall = needValidateTypesOnCall;
		return this;
	}

	@Override
	public boolean needValidateTypesOnCall() {
		return this.needValidateTypesOnCall;
	}

	/**
	 * The list is created lazily on the first add, so an object that never receives a place keeps
	 * null and reports MdList.empty().
	 */
	public QueryLiteralValueRtMetadataBuilder addArgumentPlaces(
			Integer argumentPlaces) {
		checkNotLocked();
		if (this.argumentPlaces == null) {
			this.argumentPlaces = MdCollectionsBuilder
					.wrapMutableList(new ArrayList<>());
		}
		this.argumentPlaces.add(argumentPlaces);
		return this;
	}

	/**
	 * assertCollectionIsLinked runs before the lock check, so its failure is reported even on a
	 * locked object. Elements are appended one by one in iteration order.
	 */
	public QueryLiteralValueRtMetadataBuilder addAllArgumentPlaces(
			Iterable<Integer> argumentPlaces) {
		MdCollectionsBuilder.assertCollectionIsLinked(argumentPlaces);
		checkNotLocked();
		if (this.argumentPlaces == null) {
			this.argumentPlaces = MdCollectionsBuilder
					.wrapMutableList(new ArrayList<>());
		}
		for (Integer argumentPlace : argumentPlaces) {
			this.argumentPlaces.add(argumentPlace);
		}
		return this;
	}

	/**
	 * Appends in one addAll call. Unlike the Iterable overload, it makes no linked-collection
	 * assertion.
	 */
	public QueryLiteralValueRtMetadataBuilder addAllArgumentPlaces(
			Collection<Integer> argumentPlaces) {
		checkNotLocked();
		if (this.argumentPlaces == null) {
			this.argumentPlaces = MdCollectionsBuilder
					.wrapMutableList(new ArrayList<>());
		}
		this.argumentPlaces.addAll(argumentPlaces);
		return this;
	}

	/**
	 * Leaves an empty non-null list, unlike setArgumentPlaces with an empty list, which stores
	 * null. Both read back as empty, and equals and hashCode treat them alike.
	 */
	public QueryLiteralValueRtMetadataBuilder clearArgumentPlaces() {
		checkNotLocked();
		if (this.argumentPlaces == null) {
			this.argumentPlaces = MdCollectionsBuilder
					.wrapMutableList(new ArrayList<>());
		}
		this.argumentPlaces.clear();
		return this;
	}

	/**
	 * An empty list becomes null and a non-empty one is kept by reference until build() copies it.
	 * A null argument throws NullPointerException.
	 */
	public QueryLiteralValueRtMetadataBuilder setArgumentPlaces(
			MdList<Integer> argumentPlaces) {
		checkNotLocked();
		if (argumentPlaces.isEmpty()) {
			this.argumentPlaces = null;
			return this;
		}
		this.argumentPlaces = argumentPlaces;
		return this;
	}

	@Override
	public MdList<Integer> argumentPlaces() {
		if (this.argumentPlaces == null) {
			return MdList.empty();
		}
		return this.argumentPlaces;
	}

	public static QueryLiteralValueRtMetadataBuilder create() {
		return new QueryLiteralValueRtMetadataBuilder();
	}

	/**
	 * Copies fields directly, bypassing the lock check and the empty-to-null rule. The new builder
	 * starts unlocked even if obj is locked, and copies obj's lists into lists of its own.
	 */
	public static QueryLiteralValueRtMetadataBuilder create(
			IQueryLiteralValueRtMetadata obj) {
		QueryLiteralValueRtMetadataBuilder newObj = QueryLiteralValueRtMetadataBuilder
				.create();
		newObj.originalText = obj.originalText();
		newObj.workText = obj.workText();
		newObj.moduleName = obj.moduleName();
		newObj.visibilityScope = obj.visibilityScope();
		// The new list holds the same element references as obj's, so the parameter objects are
		// shared, not cloned. An empty source still yields a non-null empty list here.
		newObj.parameters = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.parameters()));
		newObj.rowType = obj.rowType();
		newObj.rowConstructor = obj.rowConstructor();
		newObj.needValidateTypesOnCall = obj.needValidateTypesOnCall();
		newObj.argumentPlaces = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.argumentPlaces()));
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IQueryLiteralValueRtMetadata build() {
		if (_locked)
			return this;
		if (originalText == null)
			throw new RtMetadataFieldNotInitializedException("originalText");
		if (moduleName == null)
			throw new RtMetadataFieldNotInitializedException("moduleName");
		if (visibilityScope == null)
			throw new RtMetadataFieldNotInitializedException("visibilityScope");
		// Replacing the lists with copyList results separates the built object from any list the
		// caller passed to a setter. Null stays null.
		if (this.parameters != null) {
			this.parameters = MdCollectionsBuilder.copyList(this.parameters);
		}
		if (this.argumentPlaces != null) {
			this.argumentPlaces = MdCollectionsBuilder.copyList(this.argumentPlaces);
		}
		this._locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("originalText")) {
			this.originalText = (String) obj;
			return;
		}
		if (name.equals("workText")) {
			this.workText = (String) obj;
			return;
		}
		if (name.equals("moduleName")) {
			this.moduleName = (QNames) obj;
			return;
		}
		if (name.equals("visibilityScope")) {
			this.visibilityScope = (VisibilityScope) obj;
			return;
		}
		if (name.equals("parameters")) {
			// Mirrors setParameters: an empty list is stored as null.
			if (((MdList<?>) obj).isEmpty()) {
				this.parameters = null;
				return;
			}
			this.parameters = (MdList<IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata>) obj;
			return;
		}
		if (name.equals("rowType")) {
			this.rowType = (IG5Type) obj;
			return;
		}
		if (name.equals("rowConstructor")) {
			this.rowConstructor = (String) obj;
			return;
		}
		if (name.equals("needValidateTypesOnCall")) {
			this.needValidateTypesOnCall = (Boolean) obj;
			return;
		}
		if (name.equals("argumentPlaces")) {
			if (((MdList<?>) obj).isEmpty()) {
				this.argumentPlaces = null;
				return;
			}
			this.argumentPlaces = (MdList<Integer>) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Calling build() locks this object and throws RtMetadataFieldNotInitializedException when
		// originalText, moduleName or visibilityScope is unset, so an incomplete builder cannot be
		// compared.
		build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		// Accepts any implementation of the interface, compared through its getters, not only
		// other builders of this class.
		if (!(obj instanceof IQueryLiteralValueRtMetadata))
			return false;
		IQueryLiteralValueRtMetadata o = (IQueryLiteralValueRtMetadata) obj;
		if (this.originalText() == null) {
			if (o.originalText() != null)
				return false;
		} else if (!this.originalText.equals(o.originalText()))
			return false;
		if (this.workText() == null) {
			if (o.workText() != null)
				return false;
		} else if (!this.workText.equals(o.workText()))
			return false;
		if (this.moduleName() == null) {
			if (o.moduleName() != null)
				return false;
		} else if (!this.moduleName.equals(o.moduleName()))
			return false;
		if (this.visibilityScope() == null) {
			if (o.visibilityScope() != null)
				return false;
		} else if (!this.visibilityScope.equals(o.visibilityScope()))
			return false;
		if (this.parameters() == null) {
			if (o.parameters() != null)
				return false;
		} else if (o.parameters() == null) {
			return false;
		} else {
			// Compares parameters pairwise in order with equalsNoContainer, and the lengths must
			// match. For example, [p1, p2] against [p1] fails at the trailing hasNext check of the
			// shorter side.
			Iterator<?> thisIterator = this.parameters().iterator();
			Iterator<?> otherIterator = o.parameters().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext())
					return false;
				// The cast requires each of this object's parameters to implement
				// IRtMetadataBuilt. Elements added with addParameters() do so.
				if (!RtMetadataUtils.equalsNoContainer(
						(IRtMetadataBuilt) thisIterator.next(), otherIterator.next()))
					return false;
			}
			if (otherIterator.hasNext())
				return false;
		}
		if (this.rowType() == null) {
			if (o.rowType() != null)
				return false;
		} else if (!this.rowType.equals(o.rowType()))
			return false;
		if (this.rowConstructor() == null) {
			if (o.rowConstructor() != null)
				return false;
		} else if (!this.rowConstructor.equals(o.rowConstructor()))
			return false;
		if (this.needValidateTypesOnCall != o.needValidateTypesOnCall())
			return false;
		if (this.argumentPlaces() == null) {
			if (o.argumentPlaces() != null)
				return false;
		} else if (o.argumentPlaces() == null) {
			return false;
		} else {
			// Argument places are compared position by position with Objects.equals, so order
			// matters: [1, 2] is not equal to [2, 1].
			Iterator<?> thisIterator = this.argumentPlaces().iterator();
			Iterator<?> otherIterator = o.argumentPlaces().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext())
					return false;
				if (!Objects.equals(thisIterator.next(), otherIterator.next()))
					return false;
			}
			if (otherIterator.hasNext())
				return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof IQueryLiteralValueRtMetadata))
			return false;
		IQueryLiteralValueRtMetadata o = (IQueryLiteralValueRtMetadata) obj;
		if (this.originalText() == null) {
			if (o.originalText() != null)
				return false;
		} else if (!this.originalText.equals(o.originalText()))
			return false;
		if (this.workText() == null) {
			if (o.workText() != null)
				return false;
		} else if (!this.workText.equals(o.workText()))
			return false;
		if (this.moduleName() == null) {
			if (o.moduleName() != null)
				return false;
		} else if (!this.moduleName.equals(o.moduleName()))
			return false;
		if (this.visibilityScope() == null) {
			if (o.visibilityScope() != null)
				return false;
		} else if (!this.visibilityScope.equals(o.visibilityScope()))
			return false;
		if (this.parameters() == null) {
			if (o.parameters() != null)
				return false;
		} else if (o.parameters() == null) {
			return false;
		} else {
			Iterator<?> thisIterator = this.parameters().iterator();
			Iterator<?> otherIterator = o.parameters().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext())
					return false;
				if (!RtMetadataUtils.equalsNoContainer(
						(IRtMetadataBuilt) thisIterator.next(), otherIterator.next()))
					return false;
			}
			if (otherIterator.hasNext())
				return false;
		}
		if (this.rowType() == null) {
			if (o.rowType() != null)
				return false;
		} else if (!this.rowType.equals(o.rowType()))
			return false;
		if (this.rowConstructor() == null) {
			if (o.rowConstructor() != null)
				return false;
		} else if (!this.rowConstructor.equals(o.rowConstructor()))
			return false;
		if (this.needValidateTypesOnCall != o.needValidateTypesOnCall())
			return false;
		if (this.argumentPlaces() == null) {
			if (o.argumentPlaces() != null)
				return false;
		} else if (o.argumentPlaces() == null) {
			return false;
		} else {
			Iterator<?> thisIterator = this.argumentPlaces().iterator();
			Iterator<?> otherIterator = o.argumentPlaces().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext())
					return false;
				if (!Objects.equals(thisIterator.next(), otherIterator.next()))
					return false;
			}
			if (otherIterator.hasNext())
				return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Builds first, like equals, so hashing also locks the object and needs the required
		// fields.
		build();
		// Starts from 58 and, for each non-null field, multiplies by 31 and adds that field's
		// hash. Null fields are skipped instead of adding zero.
		int result = 58;
		if (this.originalText != null) {
			result = 31 * result + this.originalText.hashCode();
		}
		if (this.workText != null) {
			result = 31 * result + this.workText.hashCode();
		}
		if (this.moduleName != null) {
			result = 31 * result + this.moduleName.hashCode();
		}
		if (this.visibilityScope != null) {
			result = 31 * result + this.visibilityScope.hashCode();
		}
		// Each parameter contributes its hashCodeNoContainer, matching the equalsNoContainer used
		// in equals. An empty list contributes nothing, so stored null and an empty list hash
		// alike.
		if (parameters() != null) {
			Iterator<?> iterator = parameters().iterator();
			while (iterator.hasNext()) {
				result = result * 31 + RtMetadataUtils
						.hashCodeNoContainer((IRtMetadataBuilt) iterator.next());
			}
		}
		if (this.rowType != null) {
			result = 31 * result + this.rowType.hashCode();
		}
		if (this.rowConstructor != null) {
			result = 31 * result + this.rowConstructor.hashCode();
		}
		// The flag always contributes, as 1 or 0, even though null object fields are skipped.
		result = 31 * result + (this.needValidateTypesOnCall ? 1 : 0);
		if (argumentPlaces() != null) {
			Iterator<?> iterator = argumentPlaces().iterator();
			while (iterator.hasNext()) {
				result = result * 31 + Objects.hashCode(iterator.next());
			}
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (this.originalText != null) {
			result = 31 * result + this.originalText.hashCode();
		}
		if (this.workText != null) {
			result = 31 * result + this.workText.hashCode();
		}
		if (this.moduleName != null) {
			result = 31 * result + this.moduleName.hashCode();
		}
		if (this.visibilityScope != null) {
			result = 31 * result + this.visibilityScope.hashCode();
		}
		if (parameters() != null) {
			Iterator<?> iterator = parameters().iterator();
			while (iterator.hasNext()) {
				result = result * 31 + RtMetadataUtils
						.hashCodeNoContainer((IRtMetadataBuilt) iterator.next());
			}
		}
		if (this.rowType != null) {
			result = 31 * result + this.rowType.hashCode();
		}
		if (this.rowConstructor != null) {
			result = 31 * result + this.rowConstructor.hashCode();
		}
		result = 31 * result + (this.needValidateTypesOnCall ? 1 : 0);
		if (argumentPlaces() != null) {
			Iterator<?> iterator = argumentPlaces().iterator();
			while (iterator.hasNext()) {
				result = result * 31 + Objects.hashCode(iterator.next());
			}
		}
		return result;
	}
	/**
	 * Parameter entry of a query literal: a nullable name plus a source flag. It has no required
	 * fields, so build() only sets the lock.
	 */
	@IgnoreInDumpHash
	public static final class ParameterInfoRtMetadataBuilder
			implements
				IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata,
				IRtMetadataBuilder,
				IRtMetadataBuilt {
		private String name;
		private boolean source;
		private boolean _locked = false;

		private ParameterInfoRtMetadataBuilder() {
		}

		public ParameterInfoRtMetadataBuilder setName(@Nullable String name) {
			checkNotLocked();
			this.name = name;
			return this;
		}

		@Override
		public String name() {
			return this.name;
		}

		public ParameterInfoRtMetadataBuilder setSource(boolean source) {
			checkNotLocked();
			this.source = source;
			return this;
		}

		@Override
		public boolean isSource() {
			return this.source;
		}

		public static ParameterInfoRtMetadataBuilder create() {
			return new ParameterInfoRtMetadataBuilder();
		}

		/**
		 * Copies name and source directly, bypassing the lock check, so the copy starts unlocked
		 * even if obj is locked.
		 */
		public static ParameterInfoRtMetadataBuilder create(
				IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata obj) {
			ParameterInfoRtMetadataBuilder newObj = ParameterInfoRtMetadataBuilder
					.create();
			newObj.name = obj.name();
			newObj.source = obj.isSource();
			return newObj;
		}

		public void rewrapCollections() {
		}

		@Override
		public IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata build() {
			if (_locked)
				return this;
			this._locked = true;
			return this;
		}

		private void checkNotLocked() {
			if (_locked) {
				throw new RtMetadataLockedException();
			}
		}

		@Override
		public void setFieldByName(String name, Object obj) {
			checkNotLocked();
			if (name.equals("name")) {
				this.name = (String) obj;
				return;
			}
			if (name.equals("isSource")) {
				this.source = (Boolean) obj;
				return;
			}
			throw new IllegalArgumentException("Unknown field: " + name);
		}

		@Override
		public boolean equals(Object obj) {
			build();
			if (obj == this)
				return true;
			if (obj == null)
				return false;
			if (!(obj instanceof IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata))
				return false;
			IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata o = (IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata) obj;
			if (this.name() == null) {
				if (o.name() != null)
					return false;
			} else if (!this.name.equals(o.name()))
				return false;
			if (this.source != o.isSource())
				return false;
			return true;
		}

		@Override
		public boolean equalsNoContainer(Object obj) {
			build();
			if (obj == this)
				return true;
			if (obj == null)
				return false;
			if (!(obj instanceof IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata))
				return false;
			IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata o = (IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata) obj;
			if (this.name() == null) {
				if (o.name() != null)
					return false;
			} else if (!this.name.equals(o.name()))
				return false;
			if (this.source != o.isSource())
				return false;
			return true;
		}

		@Override
		public int hashCode() {
			// Example: name "a" (hash 97) with source true gives 31*58+97 = 1895, then 31*1895+1 =
			// 58746. A null name skips the first step.
			build();
			int result = 58;
			if (this.name != null) {
				result = 31 * result + this.name.hashCode();
			}
			result = 31 * result + (this.source ? 1 : 0);
			return result;
		}

		@Override
		public int hashCodeNoContainer() {
			build();
			int result = 58;
			if (this.name != null) {
				result = 31 * result + this.name.hashCode();
			}
			result = 31 * result + (this.source ? 1 : 0);
			return result;
		}
	}
}
