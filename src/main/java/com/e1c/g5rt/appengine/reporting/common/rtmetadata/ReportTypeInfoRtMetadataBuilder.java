/*
 * Implements a mutable builder that is itself the finished report-type metadata object. Setters
 * fill the fields, and build() checks the five required fields, passes the parameter list through
 * MdCollectionsBuilder.copyList and sets a lock, after which every mutator throws
 * RtMetadataLockedException. The nested parameter builder follows the same pattern for one report
 * parameter, with only its name required and its types kept in a set. Parameters are added either
 * as ready objects or through addParameters(), which returns a fresh nested builder already placed
 * in the list. equals, equalsNoContainer, hashCode and hashCodeNoContainer each call build()
 * first, so comparing or hashing an incomplete object throws, and comparing a complete one locks
 * it.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.appengine.reporting.common.ReportKindG5Enum;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * One object serves as both builder and result: build() returns this, so any reference taken
 * before build() sees the same fields as the built value.
 */
@IgnoreInDumpHash
public final class ReportTypeInfoRtMetadataBuilder
    implements IReportTypeInfoRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * Private, so instances come only from the two create methods, each starting unlocked.
	 */
	private ReportTypeInfoRtMetadataBuilder() {
		// do nothing
	}

	/**
	 * Qualified name
	 */
	private QNames name;

	/**
	 * Set the value of {@link #name()}.
	 *
	 * Qualified name
	 */
	public ReportTypeInfoRtMetadataBuilder setName(QNames newValue) {
		// Every setter checks the lock before writing, so once build() has succeeded no public
		// setter can change a field.
		checkNotLocked();
		name = newValue;
		return this;
	}

	/**
	 * Qualified name
	 */
	@Override
	public QNames name() {
		return this.name;
	}

	/**
	 * ID
	 */
	private String id;

	/**
	 * Set the value of {@link #id()}.
	 *
	 * ID
	 */
	public ReportTypeInfoRtMetadataBuilder setId(String newValue) {
		checkNotLocked();
		id = newValue;
		return this;
	}

	/**
	 * ID
	 */
	@Override
	public String id() {
		return this.id;
	}

	/**
	 * Name inside 1C
	 */
	private String presentation;

	/**
	 * Set the value of {@link #presentation()}.
	 *
	 * Name inside 1C
	 */
	public ReportTypeInfoRtMetadataBuilder setPresentation(String newValue) {
		checkNotLocked();
		presentation = newValue;
		return this;
	}

	/**
	 * Name inside 1C
	 */
	@Override
	public String presentation() {
		return this.presentation;
	}

	/**
	 * Report description
	 */
	private String description;

	/**
	 * Set the value of {@link #description()}.
	 *
	 * Report description
	 */
	public ReportTypeInfoRtMetadataBuilder setDescription(String newValue) {
		checkNotLocked();
		description = newValue;
		return this;
	}

	/**
	 * Report description
	 */
	@Override
	public String description() {
		return this.description;
	}

	/**
	 * Report kind
	 */
	private ReportKindG5Enum kind;

	/**
	 * Set the value of {@link #kind()}.
	 *
	 * Report kind
	 */
	public ReportTypeInfoRtMetadataBuilder setKind(ReportKindG5Enum newValue) {
		checkNotLocked();
		kind = newValue;
		return this;
	}

	/**
	 * Report kind
	 */
	@Override
	public ReportKindG5Enum kind() {
		return this.kind;
	}

	/**
	 * Report parameters (without convention)
	 */
	private MdList<IReportTypeInfoRtMetadata.IReportParameterRtMetadata> parameters;

	/**
	 * Add new component.
	 *
	 * <p><em>Implementation note:</em>
	 *  Returns ComponentBuilder for IMPLEMENTATION with default value.
	 *  Use builder to set fields and components.</p>
	 *
	 * Report parameters (without convention)
	 */
	public ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder addParameters() {
		// The list is created lazily on first add, so an untouched builder keeps parameters null
		// and parameters() reports an empty list. The list holds the returned nested builder
		// itself, not a copy, so fields set on it afterwards are seen through this object's
		// parameters().
		checkNotLocked();
		if (this.parameters == null) {
			this.parameters = MdCollectionsBuilder.wrapMutableList(new ArrayList<IReportTypeInfoRtMetadata.IReportParameterRtMetadata>());
		}
		final ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder result = ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder.create();
		this.parameters.add(result);
		return result;
	}

	/**
	 * Add component with given value.
	 *
	 * Report parameters (without convention)
	 */
	public ReportTypeInfoRtMetadataBuilder addParameters(IReportTypeInfoRtMetadata.IReportParameterRtMetadata element) {
		// Appends the given element in call order, and that order matters to equals and hashCode.
		checkNotLocked();
		if (this.parameters == null) {
			this.parameters = MdCollectionsBuilder.wrapMutableList(new ArrayList<IReportTypeInfoRtMetadata.IReportParameterRtMetadata>());
		}
		this.parameters.add(element);
		return this;
	}

	/**
	 * Set the value of {@link #parameters()}.
	 *
	 * Report parameters (without convention)
	 */
	public ReportTypeInfoRtMetadataBuilder setParameters(MdList<IReportTypeInfoRtMetadata.IReportParameterRtMetadata> newValue) {
		// An empty list is normalized to null so the empty state has one representation. A
		// non-empty list is stored as given, not copied here, and a null argument throws
		// NullPointerException at isEmpty().
		checkNotLocked();
		if (newValue.isEmpty()) {
			parameters = null;
			return this;
		}
		this.parameters = newValue;
		return this;
	}

	/**
	 * Report parameters (without convention)
	 */
	@Override
	public MdList<IReportTypeInfoRtMetadata.IReportParameterRtMetadata> parameters() {
		// Null is turned into MdList.empty() so callers and the equality code can iterate without
		// null checks.
		if (this.parameters == null) {
			return MdList.empty();
		}
		return this.parameters;
	}

	/**
	 * Starts with every field null; name, id, presentation, description and kind must all be set
	 * before build() succeeds.
	 */
	public static ReportTypeInfoRtMetadataBuilder create() {
		return new ReportTypeInfoRtMetadataBuilder();
	}

	/**
	 * Fields are assigned directly and the new builder starts unlocked. The parameters are copied
	 * into a list of the builder's own; an empty one stays null. No checks run until build().
	 */
	public static ReportTypeInfoRtMetadataBuilder create(IReportTypeInfoRtMetadata other) {
		final ReportTypeInfoRtMetadataBuilder result = ReportTypeInfoRtMetadataBuilder.create();
		result.name = other.name();
		result.id = other.id();
		result.presentation = other.presentation();
		result.description = other.description();
		result.kind = other.kind();
		// Each element of other is appended as the same object, so the new builder shares
		// parameter objects with other rather than holding copies of them.
		for (final IReportTypeInfoRtMetadata.IReportParameterRtMetadata element: other.parameters()) {
			result.addParameters(element);
		}
		return result;
	}

	/**
	 * Nothing is rewrapped at this level; only the nested parameter builder rebuilds its types
	 * set.
	 */
	public void rewrapCollections() {
		// do nothing
	}

	/**
	 * Returns at once when already locked, so repeated calls neither re-validate nor re-copy.
	 * Required fields are checked in the order name, id, presentation, description, kind, and the
	 * first null one is named in RtMetadataFieldNotInitializedException. The lock is set only
	 * after all checks pass, so a failed build leaves the builder unlocked and still settable.
	 * Parameters are optional.
	 */
	@Override
	public IReportTypeInfoRtMetadata build() {
		if (this._locked) {
			return this;
		}
		if (this.name == null) {
			throw new RtMetadataFieldNotInitializedException("name");
		}
		if (this.id == null) {
			throw new RtMetadataFieldNotInitializedException("id");
		}
		if (this.presentation == null) {
			throw new RtMetadataFieldNotInitializedException("presentation");
		}
		if (this.description == null) {
			throw new RtMetadataFieldNotInitializedException("description");
		}
		if (this.kind == null) {
			throw new RtMetadataFieldNotInitializedException("kind");
		}

		if (this.parameters != null) {
			// The result of MdCollectionsBuilder.copyList replaces the field before the lock is
			// set; a null list is left null.
			this.parameters = MdCollectionsBuilder.copyList(this.parameters);
		}

		// Locking comes last, after validation and the copy, so no mutator can run between them on
		// this path.
		this._locked = true;
		return this;
	}

	/**
	 * Объект уже создан, конструктор вызван, новые значения поля в настоящий момент не могут быть установлены
	 */
	private boolean _locked = false;

	/**
	 * Shared guard that every mutator calls first, so a locked object throws before any field is
	 * touched.
	 */
	private void checkNotLocked() {
		if (this._locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Keys are the field names "name", "id", "presentation", "description", "kind" and
	 * "parameters"; any other key throws IllegalArgumentException. Values are cast, so a wrong
	 * type throws ClassCastException, and a null scalar is stored and left for build() to reject.
	 * For "parameters" an empty list becomes null as in setParameters, and null throws
	 * NullPointerException at isEmpty().
	 */
	@Override
	public void setFieldByName(String name, @Nullable Object value) {
		checkNotLocked();
		if (name.equals("name")) {
			this.name = (QNames)value;
			return;
		}
		if (name.equals("id")) {
			this.id = (String)value;
			return;
		}
		if (name.equals("presentation")) {
			this.presentation = (String)value;
			return;
		}
		if (name.equals("description")) {
			this.description = (String)value;
			return;
		}
		if (name.equals("kind")) {
			this.kind = (ReportKindG5Enum)value;
			return;
		}
		if (name.equals("parameters")) {
			final MdList<IReportTypeInfoRtMetadata.IReportParameterRtMetadata> value2 = (MdList<IReportTypeInfoRtMetadata.IReportParameterRtMetadata>)value;
			if (value2.isEmpty()) {
				this.parameters = null;
				return;
			}
			this.parameters = (MdList<IReportTypeInfoRtMetadata.IReportParameterRtMetadata>)value;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Calls build() first, so comparing an incomplete object throws
	 * RtMetadataFieldNotInitializedException and comparing a complete one locks it. Any
	 * IReportTypeInfoRtMetadata can match, not only this class. Scalars compare with equals.
	 * Parameters compare pairwise in order through RtMetadataUtils.equalsNoContainer, and the
	 * lengths must match, so [a, b] and [b, a] are not equal. Each element on this side must
	 * implement IRtMetadataBuilt or the cast throws ClassCastException.
	 */
	@Override
	public boolean equals(final Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IReportTypeInfoRtMetadata)) {
			return false;
		}
		final IReportTypeInfoRtMetadata obj2 = (IReportTypeInfoRtMetadata)obj;
		if ((this.name()) == null) { if ((obj2.name()) != null) return false; } else {
			if (!(this.name.equals(obj2.name()))) {
				return false;
			}
		}
		if ((this.id()) == null) { if ((obj2.id()) != null) return false; } else {
			if (!(this.id.equals(obj2.id()))) {
				return false;
			}
		}
		if ((this.presentation()) == null) { if ((obj2.presentation()) != null) return false; } else {
			if (!(this.presentation.equals(obj2.presentation()))) {
				return false;
			}
		}
		if ((this.description()) == null) { if ((obj2.description()) != null) return false; } else {
			if (!(this.description.equals(obj2.description()))) {
				return false;
			}
		}
		if ((this.kind()) == null) { if ((obj2.kind()) != null) return false; } else {
			if (!(this.kind.equals(obj2.kind()))) {
				return false;
			}
		}
		if (this.parameters() == null) {
			if (obj2.parameters() != null) {
				return false;
			}
		} else {
			if (obj2.parameters() == null) {
				return false;
			}

			// The loop walks this side: a shorter other side fails inside the loop, and a longer
			// one fails at the hasNext check after it.
			final Iterator<?> e1 = this.parameters().iterator();
			final Iterator<?> e2 = obj2.parameters().iterator();
			while (e1.hasNext()) {
				if (!e2.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) e1.next(), e2.next())) {
					return false;
				}
			}
			if (e2.hasNext()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Runs the same checks as equals field by field, including building first and the ordered
	 * pairwise parameter comparison.
	 */
	@Override
	public boolean equalsNoContainer(final Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IReportTypeInfoRtMetadata)) {
			return false;
		}
		final IReportTypeInfoRtMetadata obj2 = (IReportTypeInfoRtMetadata)obj;
		if ((this.name()) == null) { if ((obj2.name()) != null) return false; } else {
			if (!(this.name.equals(obj2.name()))) {
				return false;
			}
		}
		if ((this.id()) == null) { if ((obj2.id()) != null) return false; } else {
			if (!(this.id.equals(obj2.id()))) {
				return false;
			}
		}
		if ((this.presentation()) == null) { if ((obj2.presentation()) != null) return false; } else {
			if (!(this.presentation.equals(obj2.presentation()))) {
				return false;
			}
		}
		if ((this.description()) == null) { if ((obj2.description()) != null) return false; } else {
			if (!(this.description.equals(obj2.description()))) {
				return false;
			}
		}
		if ((this.kind()) == null) { if ((obj2.kind()) != null) return false; } else {
			if (!(this.kind.equals(obj2.kind()))) {
				return false;
			}
		}
		if (this.parameters() == null) {
			if (obj2.parameters() != null) {
				return false;
			}
		} else {
			if (obj2.parameters() == null) {
				return false;
			}

			final Iterator<?> e1 = this.parameters().iterator();
			final Iterator<?> e2 = obj2.parameters().iterator();
			while (e1.hasNext()) {
				if (!e2.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) e1.next(), e2.next())) {
					return false;
				}
			}
			if (e2.hasNext()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Starts at 58 and folds each non-null scalar in as 31 * result + hash in declaration order,
	 * then each parameter's RtMetadataUtils.hashCodeNoContainer in list order, so reordering
	 * parameters changes the hash. Because build() runs first, all five scalars are non-null here.
	 * With field hashes a to e and no parameters, the result is ((((1798 + a) * 31 + b) * 31 + c)
	 * * 31 + d) * 31 + e, wrapping on int overflow.
	 */
	@Override
	public int hashCode() {
		build();
		int result = 58;
		Iterator<?> iterator;

		if (this.name != null) {
			result = 31 * result + this.name.hashCode();
		}
		if (this.id != null) {
			result = 31 * result + this.id.hashCode();
		}
		if (this.presentation != null) {
			result = 31 * result + this.presentation.hashCode();
		}
		if (this.description != null) {
			result = 31 * result + this.description.hashCode();
		}
		if (this.kind != null) {
			result = 31 * result + this.kind.hashCode();
		}
		if (this.parameters() != null) {
			iterator = this.parameters().iterator();
			while (iterator.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) iterator.next());
			}
		}

		return result;
	}

	/**
	 * Repeats the hashCode computation step for step, so both return the same value for the same
	 * object.
	 */
	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		Iterator<?> iterator;

		if (this.name != null) {
			result = 31 * result + this.name.hashCode();
		}
		if (this.id != null) {
			result = 31 * result + this.id.hashCode();
		}
		if (this.presentation != null) {
			result = 31 * result + this.presentation.hashCode();
		}
		if (this.description != null) {
			result = 31 * result + this.description.hashCode();
		}
		if (this.kind != null) {
			result = 31 * result + this.kind.hashCode();
		}
		if (this.parameters() != null) {
			iterator = this.parameters().iterator();
			while (iterator.hasNext()) {
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) iterator.next());
			}
		}

		return result;
	}

	/**
	 * Builder and result for one report parameter. Only the name is required; types, default value
	 * and the data source flag may stay null after build().
	 */
	@IgnoreInDumpHash
	public static final class ReportParameterRtMetadataBuilder
	    implements IReportTypeInfoRtMetadata.IReportParameterRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

		private ReportParameterRtMetadataBuilder() {
			// do nothing
		}

		/**
		 * Parameter name
		 */
		private Term name;

		/**
		 * Set the value of {@link #getName()}.
		 *
		 * Parameter name
		 */
		public ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder setName(Term newValue) {
			checkNotLocked();
			name = newValue;
			return this;
		}

		/**
		 * Parameter name
		 */
		@Override
		public Term getName() {
			return this.name;
		}

		/**
		 * Parameter types
		 */
		private MdSet<IG5Type> types;

		/**
		 * Add given component.
		 *
		 * Parameter types
		 */
		public ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder addTypes(IG5Type element) {
			// The set is created lazily as a mutable wrapper around a CompactLinkedHashSet on the
			// first add.
			checkNotLocked();
			if (this.types == null) {
				this.types = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<IG5Type>());
			}
			this.types.add(element);
			return this;
		}

		/**
		 * Add all components from given collection.
		 *
		 * Parameter types
		 */
		public ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder addAllTypes(final Iterable<IG5Type> elements) {
			// MdCollectionsBuilder.assertCollectionIsLinked is applied to the argument before the
			// lock check and before anything is added; elements are then added one at a time.
			MdCollectionsBuilder.assertCollectionIsLinked(elements);
			this.checkNotLocked();
			if (this.types == null) {
				this.types = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<IG5Type>());
			}
			for (final IG5Type element: elements) {
				this.types.add(element);
			}
			return this;
		}

		/**
		 * Add all components from given collection.
		 *
		 * Parameter types
		 */
		public ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder addAllTypes(final Collection<IG5Type> elements) {
			// A Collection argument resolves to this overload at compile time, so it adds through
			// a single addAll and does not go through the assertion made by the Iterable overload.
			this.checkNotLocked();
			if (this.types == null) {
				this.types = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<IG5Type>());
			}
			this.types.addAll(elements);
			return this;
		}

		/**
		 * Clear components.
		 *
		 * Parameter types
		 */
		public ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder clearTypes() {
			// Ends with an empty set object rather than null, unlike setTypes with an empty set;
			// getTypes() returns an empty set in both cases.
			this.checkNotLocked();
			if (this.types == null) {
				this.types = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<IG5Type>());
			}
			this.types.clear();
			return this;
		}

		/**
		 * Remove given component.
		 *
		 * Parameter types
		 */
		public ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder removeTypes(@Nullable IG5Type element) {
			// With no set yet there is nothing to remove, so it returns without creating one; a
			// null element is passed on to remove.
			this.checkNotLocked();
			if (this.types == null) {
				return this;
			}
			this.types.remove(element);
			return this;
		}

		/**
		 * Set the value of {@link #getTypes()}.
		 *
		 * Parameter types
		 */
		public ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder setTypes(MdSet<IG5Type> newValue) {
			// An empty set is normalized to null; a non-empty one is stored as given, and null
			// throws NullPointerException at isEmpty().
			this.checkNotLocked();
			if (newValue.isEmpty()) {
				types = null;
				return this;
			}
			this.types = newValue;
			return this;
		}

		/**
		 * Parameter types
		 */
		@Override
		public MdSet<IG5Type> getTypes() {
			// Null is reported as MdSet.empty() so callers and equals can use size and contains
			// without null checks.
			if (this.types == null) {
				return MdSet.empty();
			}
			return this.types;
		}

		/**
		 * Parameter default value
		 */
		private IValueRtMetadata defaultValue;

		/**
		 * Set the value of {@link #getDefaultValue()}.
		 *
		 * Parameter default value
		 */
		public ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder setDefaultValue(@Nullable IValueRtMetadata newValue) {
			checkNotLocked();
			defaultValue = newValue;
			return this;
		}

		/**
		 * Parameter default value
		 */
		@Nullable
		@Override
		public IValueRtMetadata getDefaultValue() {
			return this.defaultValue;
		}

		/**
		 * Data source parameter
		 */
		private Boolean dataSourceParameter;

		/**
		 * Set the value of {@link #isDataSourceParameter()}.
		 *
		 * Data source parameter
		 */
		public ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder setDataSourceParameter(@Nullable Boolean newValue) {
			checkNotLocked();
			dataSourceParameter = newValue;
			return this;
		}

		/**
		 * Data source parameter
		 */
		@Nullable
		@Override
		public Boolean isDataSourceParameter() {
			return this.dataSourceParameter;
		}

		public static ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder create() {
			return new ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder();
		}

		/**
		 * Fields are assigned directly and the builder starts unlocked. The types are copied into a
		 * set of the builder's own; an empty one stays null.
		 */
		public static ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder create(IReportTypeInfoRtMetadata.IReportParameterRtMetadata other) {
			final ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder result = ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder.create();
			result.name = other.getName();
			for (final IG5Type element: other.getTypes()) {
				result.addTypes(element);
			}
			result.defaultValue = other.getDefaultValue();
			result.dataSourceParameter = other.isDataSourceParameter();
			return result;
		}

		/**
		 * Copies the current types into a new CompactLinkedHashSet and wraps it as a mutable set,
		 * so later adds and removes go to that new set instead of the one stored before. Null
		 * types stay null.
		 */
		public void rewrapCollections() {
			if (this.types == null) {
				return;
			}

			final CompactLinkedHashSet<IG5Type> otherCollection = new CompactLinkedHashSet<>();
			Iterables.addAll(otherCollection, this.types);
			this.types = MdCollectionsBuilder.wrapMutableSet(otherCollection);
		}

		/**
		 * Only the name is checked; a missing one throws
		 * RtMetadataFieldNotInitializedException("name") and leaves the builder unlocked. The
		 * types set is replaced by the result of MdCollectionsBuilder.copySet before locking, and
		 * repeated calls return at once.
		 */
		@Override
		public IReportTypeInfoRtMetadata.IReportParameterRtMetadata build() {
			if (this._locked) {
				return this;
			}
			if (this.name == null) {
				throw new RtMetadataFieldNotInitializedException("name");
			}

			if (this.types != null) {
				this.types = MdCollectionsBuilder.copySet(this.types);
			}

			this._locked = true;
			return this;
		}

		/**
		 * Объект уже создан, конструктор вызван, новые значения поля в настоящий момент не могут быть установлены
		 */
		private boolean _locked = false;

		private void checkNotLocked() {
			if (this._locked) {
				throw new RtMetadataLockedException();
			}
		}

		/**
		 * Keys here are the getter names "getName", "getTypes", "getDefaultValue" and
		 * "isDataSourceParameter", not field names as in the outer builder, so "name" throws
		 * IllegalArgumentException. An empty set for "getTypes" becomes null, and null throws
		 * NullPointerException at isEmpty().
		 */
		@Override
		public void setFieldByName(String name, @Nullable Object value) {
			checkNotLocked();
			if (name.equals("getName")) {
				this.name = (Term)value;
				return;
			}
			if (name.equals("getTypes")) {
				final MdSet<IG5Type> value2 = (MdSet<IG5Type>)value;
				if (value2.isEmpty()) {
					this.types = null;
					return;
				}
				this.types = (MdSet<IG5Type>)value;
				return;
			}
			if (name.equals("getDefaultValue")) {
				this.defaultValue = (IValueRtMetadata)value;
				return;
			}
			if (name.equals("isDataSourceParameter")) {
				this.dataSourceParameter = (Boolean)value;
				return;
			}

			throw new IllegalArgumentException("Unknown field: " + name);
		}

		/**
		 * Builds first, as in the outer class. Types are compared as sets: the sizes must match,
		 * then every type on this side must be contained in the other, so {A, B} equals {B, A}.
		 * The default value and flag compare with equals, and null matches only null.
		 */
		@Override
		public boolean equals(final Object obj) {
			build();
			if (obj == this) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (!(obj instanceof IReportTypeInfoRtMetadata.IReportParameterRtMetadata)) {
				return false;
			}
			final IReportTypeInfoRtMetadata.IReportParameterRtMetadata obj2 = (IReportTypeInfoRtMetadata.IReportParameterRtMetadata)obj;
			if ((this.getName()) == null) { if ((obj2.getName()) != null) return false; } else {
				if (!(this.name.equals(obj2.getName()))) {
					return false;
				}
			}
			if (this.getTypes() == null) {
				if (obj2.getTypes() != null) {
					return false;
				}
			} else {
				if (obj2.getTypes() == null) {
					return false;
				}

				if (this.getTypes().size() != obj2.getTypes().size()) {
					return false;
				}

				final Iterator<?> iterator = this.getTypes().iterator();
				while (iterator.hasNext()) {
					if (!(obj2.getTypes().contains(iterator.next()))) {
						return false;
					}
				}
			}
			if ((this.getDefaultValue()) == null) { if ((obj2.getDefaultValue()) != null) return false; } else {
				if (!(this.defaultValue.equals(obj2.getDefaultValue()))) {
					return false;
				}
			}
			if ((this.isDataSourceParameter()) == null) { if ((obj2.isDataSourceParameter()) != null) return false; } else {
				if (!(this.dataSourceParameter.equals(obj2.isDataSourceParameter()))) {
					return false;
				}
			}
			return true;
		}

		/**
		 * Runs the same checks as equals, including building first and the order-free types
		 * comparison.
		 */
		@Override
		public boolean equalsNoContainer(final Object obj) {
			build();
			if (obj == this) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (!(obj instanceof IReportTypeInfoRtMetadata.IReportParameterRtMetadata)) {
				return false;
			}
			final IReportTypeInfoRtMetadata.IReportParameterRtMetadata obj2 = (IReportTypeInfoRtMetadata.IReportParameterRtMetadata)obj;
			if ((this.getName()) == null) { if ((obj2.getName()) != null) return false; } else {
				if (!(this.name.equals(obj2.getName()))) {
					return false;
				}
			}
			if (this.getTypes() == null) {
				if (obj2.getTypes() != null) {
					return false;
				}
			} else {
				if (obj2.getTypes() == null) {
					return false;
				}

				if (this.getTypes().size() != obj2.getTypes().size()) {
					return false;
				}

				final Iterator<?> iterator = this.getTypes().iterator();
				while (iterator.hasNext()) {
					if (!(obj2.getTypes().contains(iterator.next()))) {
						return false;
					}
				}
			}
			if ((this.getDefaultValue()) == null) { if ((obj2.getDefaultValue()) != null) return false; } else {
				if (!(this.defaultValue.equals(obj2.getDefaultValue()))) {
					return false;
				}
			}
			if ((this.isDataSourceParameter()) == null) { if ((obj2.isDataSourceParameter()) != null) return false; } else {
				if (!(this.dataSourceParameter.equals(obj2.isDataSourceParameter()))) {
					return false;
				}
			}
			return true;
		}

		/**
		 * Name comes first, then the sum of the type hashes, so type order does not matter, then
		 * default value and flag. With only name set, hashing to n, the result is 31 * 58 + n = 1798 + n.
		 */
		@Override
		public int hashCode() {
			build();
			int result = 58;

			if (this.name != null) {
				result = 31 * result + this.name.hashCode();
			}
			if (this.types != null) {
				int typesHash = 0;
				final Iterator<?> iterator = this.getTypes().iterator();
				while (iterator.hasNext()) {
					// Objects.hashCode yields 0 for a null element, so a null type adds nothing to
					// the sum.
					typesHash += Objects.hashCode(iterator.next());
				}
				result = result * 31 + typesHash;
			}
			if (this.defaultValue != null) {
				result = 31 * result + this.defaultValue.hashCode();
			}
			if (this.dataSourceParameter != null) {
				result = 31 * result + this.dataSourceParameter.hashCode();
			}

			return result;
		}

		/**
		 * Repeats the hashCode computation, including the order-independent sum over types, so
		 * both return the same value.
		 */
		@Override
		public int hashCodeNoContainer() {
			build();
			int result = 58;

			if (this.name != null) {
				result = 31 * result + this.name.hashCode();
			}
			if (this.types != null) {
				int typesHash = 0;
				final Iterator<?> iterator = this.getTypes().iterator();
				while (iterator.hasNext()) {
					typesHash += Objects.hashCode(iterator.next());
				}
				result = result * 31 + typesHash;
			}
			if (this.defaultValue != null) {
				result = 31 * result + this.defaultValue.hashCode();
			}
			if (this.dataSourceParameter != null) {
				result = 31 * result + this.dataSourceParameter.hashCode();
			}

			return result;
		}
	}

}
