/*
 * Mutable builders for a model class description (base class names, a name, fields and annotation
 * maps) and for its fields, where each builder also serves as the finished, read-only value once
 * build() has run. Callers fill a builder through chained setters and add methods, or copy one
 * with create(source), and then call build(). build() swaps in copies of the collections, requires
 * a name and sets a lock flag that makes every later mutator throw RtMetadataLockedException.
 * Collections start as null and are created on the first add, and the accessors hand back empty
 * collections in their place. equals and hashCode call build() first, so comparing or hashing a
 * builder finishes it.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Acts as both builder and built value: build() returns this same instance, so holders of the
 * built EModelClass see this object, and the lock flag is the only thing separating the two
 * phases.
 */
@IgnoreInDumpHash
public final class EModelClassBuilder implements EModelClass, IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * Null until the first add or a non-empty set; an empty list passed to setBaseEClasses or
	 * setFieldByName is stored as null again, so null and empty read the same through
	 * baseEClasses().
	 */
	private MdList<String> baseEClasses;
	private String name;
	/**
	 * Same null-for-empty rule as baseEClasses; elements are compared and hashed in list order.
	 */
	private MdList<EModelField> fields;
	private MdMap<String, MdMap<String, String>> annotations;
	/**
	 * Becomes true only at the end of a successful build(); checkNotLocked reads it in every
	 * mutator, and nothing here resets it, so a locked builder stays read-only.
	 */
	private boolean _locked = false;
	
	private EModelClassBuilder() {
	}
	
	/**
	 * Creates the backing list on first use; duplicates are kept, and the order of calls is the
	 * order that equals and hashCode see.
	 */
	public EModelClassBuilder addBaseEClasses(String baseEClasses) {
		this.checkNotLocked();
		if(this.baseEClasses == null) {
			this.baseEClasses = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.baseEClasses.add(baseEClasses);
		return this;
	}
	
	/**
	 * Java picks the Collection overload for any Collection argument, so this one, with its
	 * assertCollectionIsLinked call, runs only for other Iterables; that call comes before the
	 * lock check.
	 */
	public EModelClassBuilder addAllBaseEClasses(Iterable<String> baseEClasses) {
		com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.assertCollectionIsLinked(baseEClasses);
		this.checkNotLocked();
		if(this.baseEClasses == null) {
			this.baseEClasses = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for(String baseEClass : baseEClasses) {
			this.baseEClasses.add(baseEClass);
		}
		return this;
	}
	
	/**
	 * Appends after existing entries rather than replacing them; setBaseEClasses replaces.
	 */
	public EModelClassBuilder addAllBaseEClasses(Collection<String> baseEClasses) {
		this.checkNotLocked();
		if(this.baseEClasses == null) {
			this.baseEClasses = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.baseEClasses.addAll(baseEClasses);
		return this;
	}
	
	/**
	 * Leaves an empty, non-null list behind, unlike setBaseEClasses with an empty list, which
	 * stores null; baseEClasses() looks the same either way.
	 */
	public EModelClassBuilder clearBaseEClasses() {
		this.checkNotLocked();
		if (this.baseEClasses == null) {
			this.baseEClasses = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.baseEClasses.clear();
		return this;
	}
	
	/**
	 * Keeps the caller's list object itself until build() swaps it via copyList; because isEmpty
	 * is called on it, a null argument throws NullPointerException.
	 */
	public EModelClassBuilder setBaseEClasses(MdList<String> baseEClasses) {
		this.checkNotLocked();
		if (baseEClasses.isEmpty()) {
			this.baseEClasses = null;
			return this;
		}
		this.baseEClasses = baseEClasses;
		return this;
	}
	
	@Override
	public MdList<String> baseEClasses() {
		if (this.baseEClasses == null) {
			return MdList.<String>empty();
		} else {
			return this.baseEClasses;
		}
	}
	
	/**
	 * Any value, including null, is accepted here; the non-null requirement is enforced only by
	 * build().
	 */
	public EModelClassBuilder setName(String name) {
		this.checkNotLocked();
		this.name = name;
		return this;
	}
	
	@Override
	public String name() {
		return this.name;
	}
	
	/**
	 * Returns the new field builder rather than this class builder, so the chain continues on the
	 * field; the field builder is stored by reference, so settings made on it afterwards show up
	 * in fields().
	 */
	public EModelFieldBuilder addFields() {
		this.checkNotLocked();
		if(this.fields == null) {
			this.fields = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		EModelFieldBuilder fieldBuilder = EModelFieldBuilder.create();
		this.fields.add(fieldBuilder);
		return fieldBuilder;
	}
	
	public EModelClassBuilder addFields(EModelField field) {
		this.checkNotLocked();
		if(this.fields == null) {
			this.fields = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.fields.add(field);
		return this;
	}
	
	public EModelClassBuilder setFields(MdList<EModelField> fields) {
		this.checkNotLocked();
		if (fields.isEmpty()) {
			this.fields = null;
			return this;
		}
		this.fields = fields;
		return this;
	}
	
	@Override
	public MdList<EModelField> fields() {
		if (this.fields == null) {
			return MdList.<EModelField>empty();
		} else {
			return this.fields;
		}
	}
	
	/**
	 * A repeated key replaces the earlier value, and the order in which annotations are added does
	 * not matter to equals or hashCode.
	 */
	public EModelClassBuilder addAnnotations(String key, MdMap<String, String> value) {
		this.checkNotLocked();
		if(this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
		}
		this.annotations.put(key, value);
		return this;
	}
	
	public EModelClassBuilder setAnnotations(MdMap<String, MdMap<String, String>> annotations) {
		this.checkNotLocked();
		if (annotations.isEmpty()) {
			this.annotations = null;
			return this;
		}
		this.annotations = annotations;
		return this;
	}
	
	@Override
	public MdMap<String, MdMap<String, String>> annotations() {
		if (this.annotations == null) {
			return MdMap.<String, MdMap<String, String>>empty();
		} else {
			return this.annotations;
		}
	}
	
	public static EModelClassBuilder create() {
		return new EModelClassBuilder();
	}
	
	/**
	 * Copies contents, not references: the source's items are added one by one into collections
	 * of the new builder, so an empty source collection is stored as null, as in the setters.
	 */
	public static EModelClassBuilder create(EModelClass source) {
		EModelClassBuilder newObj = EModelClassBuilder.create();
		for(String baseEClass : source.baseEClasses()) {
			newObj.addBaseEClasses(baseEClass);
		}
		// Assigned directly because the fresh builder is unlocked; a null source name is copied as
		// is and fails only later, in build().
		newObj.name = source.name();
		for(EModelField field : source.fields()) {
			// Each field object is shared with the source, not cloned.
			newObj.addFields(field);
		}
		for(Pair<String, MdMap<String, String>> entry : source.annotations()) {
			newObj.addAnnotations(entry.getFirst(), entry.getSecond());
		}
		return newObj;
	}
	
	public void rewrapCollections() {
		
	}
	
	@Override
	public EModelClass build() {
		// A repeated build() is a no-op that returns the same instance, so callers may call it
		// freely.
		if (this._locked) {
			return this;
		}
		if (this.baseEClasses != null) {
			this.baseEClasses = MdCollectionsBuilder.copyList(this.baseEClasses);
		}
		// The exception leaves _locked false, so the builder can be fixed and built again, though
		// the base list has already been swapped by then.
		if (this.name == null) {
			throw new RtMetadataFieldNotInitializedException("name");
		}
		if (this.fields != null) {
			this.fields = MdCollectionsBuilder.copyList(this.fields);
		}
		if (this.annotations != null) {
			this.annotations = MdCollectionsBuilder.copyMap(this.annotations);
		}
		this._locked = true;
		return this;
	}
	
	/**
	 * Called first in every mutator, so a locked builder rejects the change before any field is
	 * touched.
	 */
	private void checkNotLocked() {
		if (this._locked) {
			throw new RtMetadataLockedException();
		}
	}
	
	/**
	 * Generic setter keyed by the accessor names: values are cast without checks, so a value of
	 * the wrong type throws ClassCastException, and collection values follow the same
	 * empty-to-null rule as the typed setters. An unrecognised name throws
	 * IllegalArgumentException.
	 */
	@Override
	public void setFieldByName(String name, Object value) {
		this.checkNotLocked();
		if (name.equals("baseEClasses")) {
			if(((MdList<String>) value).isEmpty()) {
				this.baseEClasses = null;
				return;
			}
			this.baseEClasses = ((MdList<String>) value);
			return;
		}
		if (name.equals("name")) {
			this.name = (String) value;
			return;
		}
		if (name.equals("fields")) {
			if(((MdList<EModelField>) value).isEmpty()) {
				this.fields = null;
				return;
			}
			this.fields = ((MdList<EModelField>) value);
			return;
		}
		if (name.equals("annotations")) {
			if(((MdMap<String, MdMap<String, String>>) value).isEmpty()) {
				this.annotations = null;
				return;
			}
			this.annotations = ((MdMap<String, MdMap<String, String>>) value);
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	/**
	 * Calls build() first, so comparing an unbuilt builder locks it, or throws if name is null.
	 * Base classes and fields are compared pairwise in order, fields through
	 * RtMetadataUtils.equalsNoContainer, which needs each field element here to implement
	 * IRtMetadataBuilt. Annotations are compared by size and then by key lookup, so their order is
	 * irrelevant: base lists [A, B] and [B, A] differ, while the same annotations added in
	 * different orders match.
	 */
	@Override
	public boolean equals(Object obj) {
		EModelClass o;
		this.build();
		
		if (obj == this) {
			return true;
		}
		
		if (obj == null) {
			return false;
		}
		
		if (!(obj instanceof EModelClass)) {
			return false;
		}
		
		o = (EModelClass) obj;
		
		if (this.baseEClasses() == null) {
			if (o.baseEClasses() != null) {
				return false;
			}
		} else {
			if (o.baseEClasses() == null) {
				return false;
			}
			final Iterator<?> thisIterator = this.baseEClasses().iterator();
			final Iterator<?> otherIterator = o.baseEClasses().iterator();
			while (thisIterator.hasNext()) {
				// Running out of other elements first means the other list is shorter.
				if (!otherIterator.hasNext()) {
				    return false;
				}
				if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
				    return false;
				}
			}
			// Leftover elements mean the other list is longer.
			if (otherIterator.hasNext()) {
				return false;
			}
		}
		if (this.name() == null) {
			if (o.name() != null) {
				return false;
			}
		} else if (!this.name.equals(o.name())) {
			return false;
		}
		if (this.fields() == null) {
			if (o.fields() != null) {
				return false;
			}
		} else {
			if (o.fields() == null) {
				return false;
			}
			final Iterator<?> thisIterator = this.fields().iterator();
			final Iterator<?> otherIterator = o.fields().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
				    return false;
				}
				if (!RtMetadataUtils.equalsNoContainer(((IRtMetadataBuilt) thisIterator.next()), otherIterator.next())) {
				    return false;
				}
			}
			if (otherIterator.hasNext()) {
				return false;
			}
		}
		if (this.annotations() == null) {
			if (o.annotations() != null) {
				return false;
			}
		} else {
			if (o.annotations() == null) {
				return false;
			}
			// The size check keeps a larger other map from matching on a subset of its keys.
			if(o.annotations().size() != this.annotations().size()) {
				return false;
			}
			final Iterator<Pair<String, MdMap<String, String>>> thisIterator = this.annotations().iterator();
			while (thisIterator.hasNext()) {
				final Pair<String, MdMap<String, String>> entry = thisIterator.next();
				final Object otherValue = o.annotations().get(entry.getFirst());
				if (!Objects.equals(entry.getSecond(), otherValue)) {
				    return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Performs the same checks as equals, including the build() call.
	 */
	@Override
	public boolean equalsNoContainer(Object obj) {
		EModelClass o;
		this.build();
		
		if (obj == this) {
			return true;
		}
		
		if (obj == null) {
			return false;
		}
		
		if (!(obj instanceof EModelClass)) {
			return false;
		}
		
		o = (EModelClass) obj;
		
		if (this.baseEClasses() == null) {
			if (o.baseEClasses() != null) {
				return false;
			}
		} else {
			if (o.baseEClasses() == null) {
				return false;
			}
			final Iterator<?> thisIterator = this.baseEClasses().iterator();
			final Iterator<?> otherIterator = o.baseEClasses().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
				    return false;
				}
				if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
				    return false;
				}
			}
			if (otherIterator.hasNext()) {
				return false;
			}
		}
		if (this.name() == null) {
			if (o.name() != null) {
				return false;
			}
		} else if (!this.name.equals(o.name())) {
			return false;
		}
		if (this.fields() == null) {
			if (o.fields() != null) {
				return false;
			}
		} else {
			if (o.fields() == null) {
				return false;
			}
			final Iterator<?> thisIterator = this.fields().iterator();
			final Iterator<?> otherIterator = o.fields().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
				    return false;
				}
				if (!RtMetadataUtils.equalsNoContainer(((IRtMetadataBuilt) thisIterator.next()), otherIterator.next())) {
				    return false;
				}
			}
			if (otherIterator.hasNext()) {
				return false;
			}
		}
		if (this.annotations() == null) {
			if (o.annotations() != null) {
				return false;
			}
		} else {
			if (o.annotations() == null) {
				return false;
			}
			if(o.annotations().size() != this.annotations().size()) {
				return false;
			}
			final Iterator<Pair<String, MdMap<String, String>>> thisIterator = this.annotations().iterator();
			while (thisIterator.hasNext()) {
				final Pair<String, MdMap<String, String>> entry = thisIterator.next();
				final Object otherValue = o.annotations().get(entry.getFirst());
				if (!Objects.equals(entry.getSecond(), otherValue)) {
				    return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Starts at 58, folds base classes and then fields in order as 31 * result + element hash,
	 * folds the name if set, and adds one order-free annotation sum, with int arithmetic wrapping
	 * on overflow. A class with only a name whose hash is h gives 31 * 58 + h = 1798 + h. The
	 * field cast needs IRtMetadataBuilt elements, and the build() call means putting an unbuilt
	 * builder into a hash-based collection locks it.
	 */
	@Override
	public int hashCode() {
		this.build();
		int result = 58;
		if (this.baseEClasses() != null) {
			final Iterator<?> thisIterator = this.baseEClasses().iterator();
			while (thisIterator.hasNext()) {
				result = (31 * result + Objects.hashCode(thisIterator.next()));
			}
		}
		if (this.name != null) {
			result = (31 * result + this.name.hashCode());
		}if (this.fields() != null) {
			final Iterator<?> thisIterator = this.fields().iterator();
			while (thisIterator.hasNext()) {
				result = (31 * result + RtMetadataUtils.hashCodeNoContainer(((IRtMetadataBuilt) thisIterator.next())));
			}
		}
		if (this.annotations() != null) {
			final Iterator<Pair<String, MdMap<String, String>>> thisIterator = this.annotations().iterator();
			int annotationsHash = 0;
			while (thisIterator.hasNext()) {
				final Pair<String, MdMap<String, String>> entry = thisIterator.next();
				// Each annotation adds its key hash combined with its value hash, independent of order.
				annotationsHash += entry.getFirst().hashCode() ^ Objects.hashCode(entry.getSecond());
			}
			// An empty map adds nothing, so null and empty annotations hash alike, just as the
			// accessor hides the null.
			if (!this.annotations().isEmpty()) {
				result = (31 * result + annotationsHash);
			}
		}
		return result;
	}
	
	/**
	 * Computes the same value as hashCode by the same steps.
	 */
	@Override
	public int hashCodeNoContainer() {
		this.build();
		int result = 58;
		if (this.baseEClasses() != null) {
			final Iterator<?> thisIterator = this.baseEClasses().iterator();
			while (thisIterator.hasNext()) {
				result = (31 * result + Objects.hashCode(thisIterator.next()));
			}
		}
		if (this.name != null) {
			result = (31 * result + this.name.hashCode());
		}if (this.fields() != null) {
			final Iterator<?> thisIterator = this.fields().iterator();
			while (thisIterator.hasNext()) {
				result = (31 * result + RtMetadataUtils.hashCodeNoContainer(((IRtMetadataBuilt) thisIterator.next())));
			}
		}
		if (this.annotations() != null) {
			final Iterator<Pair<String, MdMap<String, String>>> thisIterator = this.annotations().iterator();
			int annotationsHash = 0;
			while (thisIterator.hasNext()) {
				final Pair<String, MdMap<String, String>> entry = thisIterator.next();
				annotationsHash += entry.getFirst().hashCode() ^ Objects.hashCode(entry.getSecond());
			}
			if (!this.annotations().isEmpty()) {
				result = (31 * result + annotationsHash);
			}
		}
		return result;
	}
	
	/**
	 * Builder and built value for one field, following the enclosing class's lock-on-build
	 * pattern: only name is required by build(), typeName may stay null, and annotations are the
	 * only collection.
	 */
	@IgnoreInDumpHash
	public static final class EModelFieldBuilder implements EModelField, IRtMetadataBuilder, IRtMetadataBuilt {
		private String name;
		private String typeName;
		private MdMap<String, MdMap<String, String>> annotations;
		private boolean _locked = false;
		
		private EModelFieldBuilder() {
		}
		
		public EModelFieldBuilder setName(String name) {
			this.checkNotLocked();
			this.name = name;
			return this;
		}
		
		@Override
		public String name() {
			return this.name;
		}
		
		/**
		 * A null type name is accepted here and by build(); equals treats two null type names as
		 * equal.
		 */
		public EModelFieldBuilder setTypeName(@Nullable String typeName) {
			this.checkNotLocked();
			this.typeName = typeName;
			return this;
		}
		
		@Override
		public String typeName() {
			return this.typeName;
		}
		
		public EModelFieldBuilder addAnnotations(String key, MdMap<String, String> value) {
			this.checkNotLocked();
			if(this.annotations == null) {
				this.annotations = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
			}
			this.annotations.put(key, value);
			return this;
		}
		
		public EModelFieldBuilder setAnnotations(MdMap<String, MdMap<String, String>> annotations) {
			this.checkNotLocked();
			if (annotations.isEmpty()) {
				this.annotations = null;
				return this;
			}
			this.annotations = annotations;
			return this;
		}
		
		@Override
		public MdMap<String, MdMap<String, String>> annotations() {
			if (this.annotations == null) {
				return MdMap.<String, MdMap<String, String>>empty();
			} else {
				return this.annotations;
			}
		}
		
		public static EModelFieldBuilder create() {
			return new EModelFieldBuilder();
		}
		
		/**
		 * Copies name and typeName as they are, even when null, and re-adds each annotation entry,
		 * so an empty source map leaves annotations null; annotation value maps are shared, not
		 * cloned.
		 */
		public static EModelFieldBuilder create(EModelField source) {
			EModelFieldBuilder newObj = EModelFieldBuilder.create();
			newObj.name = source.name();
			newObj.typeName = source.typeName();
			for(Pair<String, MdMap<String, String>> entry : source.annotations()) {
				newObj.addAnnotations(entry.getFirst(), entry.getSecond());
			}
			return newObj;
		}
		
		public void rewrapCollections() {
			
		}
		
		/**
		 * Only the name is checked, and annotations are the only collection swapped via copyMap
		 * before locking; a failed check leaves the builder unlocked.
		 */
		@Override
		public EModelField build() {
			if (this._locked) {
				return this;
			}
			if (this.name == null) {
				throw new RtMetadataFieldNotInitializedException("name");
			}
			if (this.annotations != null) {
				this.annotations = MdCollectionsBuilder.copyMap(this.annotations);
			}
			this._locked = true;
			return this;
		}
		
		private void checkNotLocked() {
			if (this._locked) {
				throw new RtMetadataLockedException();
			}
		}
		
		/**
		 * Accepts only name, typeName and annotations; other names throw IllegalArgumentException,
		 * and mistyped values fail their casts with ClassCastException.
		 */
		@Override
		public void setFieldByName(String name, Object value) {
			this.checkNotLocked();
			if (name.equals("name")) {
				this.name = (String) value;
				return;
			}
			if (name.equals("typeName")) {
				this.typeName = (String) value;
				return;
			}
			if (name.equals("annotations")) {
				if(((MdMap<String, MdMap<String, String>>) value).isEmpty()) {
					this.annotations = null;
					return;
				}
				this.annotations = ((MdMap<String, MdMap<String, String>>) value);
				return;
			}
			throw new IllegalArgumentException("Unknown field: " + name);
		}
		
		/**
		 * Calls build() first, so it throws for a field builder without a name; name and typeName
		 * count null as equal only to null, and annotations are compared by size and key lookup,
		 * regardless of order.
		 */
		@Override
		public boolean equals(Object obj) {
			EModelField o;
			this.build();
			
			if (obj == this) {
				return true;
			}
			
			if (obj == null) {
				return false;
			}
			
			if (!(obj instanceof EModelField)) {
				return false;
			}
			
			o = (EModelField) obj;
			
			if (this.name() == null) {
				if (o.name() != null) {
					return false;
				}
			} else if (!this.name.equals(o.name())) {
				return false;
			}
			if (this.typeName() == null) {
				if (o.typeName() != null) {
					return false;
				}
			} else if (!this.typeName.equals(o.typeName())) {
				return false;
			}
			if (this.annotations() == null) {
				if (o.annotations() != null) {
					return false;
				}
			} else {
				if (o.annotations() == null) {
					return false;
				}
				if(o.annotations().size() != this.annotations().size()) {
					return false;
				}
				final Iterator<Pair<String, MdMap<String, String>>> thisIterator = this.annotations().iterator();
				while (thisIterator.hasNext()) {
					final Pair<String, MdMap<String, String>> entry = thisIterator.next();
					final Object otherValue = o.annotations().get(entry.getFirst());
					if (!Objects.equals(entry.getSecond(), otherValue)) {
					    return false;
					}
				}
			}
			return true;
		}
		
		/**
		 * Runs the same checks as equals.
		 */
		@Override
		public boolean equalsNoContainer(Object obj) {
			EModelField o;
			this.build();
			
			if (obj == this) {
				return true;
			}
			
			if (obj == null) {
				return false;
			}
			
			if (!(obj instanceof EModelField)) {
				return false;
			}
			
			o = (EModelField) obj;
			
			if (this.name() == null) {
				if (o.name() != null) {
					return false;
				}
			} else if (!this.name.equals(o.name())) {
				return false;
			}
			if (this.typeName() == null) {
				if (o.typeName() != null) {
					return false;
				}
			} else if (!this.typeName.equals(o.typeName())) {
				return false;
			}
			if (this.annotations() == null) {
				if (o.annotations() != null) {
					return false;
				}
			} else {
				if (o.annotations() == null) {
					return false;
				}
				if(o.annotations().size() != this.annotations().size()) {
					return false;
				}
				final Iterator<Pair<String, MdMap<String, String>>> thisIterator = this.annotations().iterator();
				while (thisIterator.hasNext()) {
					final Pair<String, MdMap<String, String>> entry = thisIterator.next();
					final Object otherValue = o.annotations().get(entry.getFirst());
					if (!Objects.equals(entry.getSecond(), otherValue)) {
					    return false;
					}
				}
			}
			return true;
		}
		
		@Override
		public int hashCode() {
			// Starts at 58 and folds in name, typeName and the order-free sum of the annotations as
			// 31 * result + part. A null typeName is skipped rather than hashed.
			this.build();
			int result = 58;
			if (this.name != null) {
				result = (31 * result + this.name.hashCode());
			}
			if (this.typeName != null) {
				result = (31 * result + this.typeName.hashCode());
			}
			if (this.annotations() != null) {
				final Iterator<Pair<String, MdMap<String, String>>> thisIterator = this.annotations().iterator();
				int annotationsHash = 0;
				while (thisIterator.hasNext()) {
					final Pair<String, MdMap<String, String>> entry = thisIterator.next();
					annotationsHash += entry.getFirst().hashCode() ^ Objects.hashCode(entry.getSecond());
				}
				if (!this.annotations().isEmpty()) {
					result = (31 * result + annotationsHash);
				}
			}
			return result;
		}
		
		/**
		 * Same steps and result as hashCode.
		 */
		@Override
		public int hashCodeNoContainer() {
			this.build();
			int result = 58;
			if (this.name != null) {
				result = (31 * result + this.name.hashCode());
			}
			if (this.typeName != null) {
				result = (31 * result + this.typeName.hashCode());
			}
			if (this.annotations() != null) {
				final Iterator<Pair<String, MdMap<String, String>>> thisIterator = this.annotations().iterator();
				int annotationsHash = 0;
				while (thisIterator.hasNext()) {
					final Pair<String, MdMap<String, String>> entry = thisIterator.next();
					annotationsHash += entry.getFirst().hashCode() ^ Objects.hashCode(entry.getSecond());
				}
				if (!this.annotations().isEmpty()) {
					result = (31 * result + annotationsHash);
				}
			}
			return result;
		}
	}
}
