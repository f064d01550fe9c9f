/*
 * Holds the runtime metadata of a structure layout (its field entries, constructor entries,
 * structural type and annotations) and also serves as the finished result. Callers fill it through
 * the add and set methods or setFieldByName, then call build(). build() swaps each collection for
 * a MdCollectionsBuilder copy, requires a type, creates the Methods helper and sets the lock flag.
 * After that, every add, set and remove method throws RtMetadataLockedException, while findField,
 * fields and constructors answer through the helper. Empty collections are kept as null and the
 * accessors turn null into an empty collection; equality and hashing call build() first.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * build() returns this very instance, so a builder and the metadata it produces are the same
 * object, and only the lock flag tells the two phases apart.
 */
@IgnoreInDumpHash
public final class StructureLayoutExRtMetadataBuilder implements IStructureLayoutExRtMetadata, IRtMetadataBuilder,
IRtMetadataBuilt {

	/**
	 * Null stands for no fields, and fieldsMd() reports it as MdList.empty(); the wildcard element
	 * type lets a list of any IFieldExRtMetadata subtype be stored.
	 */
	private MdList<? extends IFieldExRtMetadata> fieldsMd;
	private IG5StructuralType type;
	/**
	 * Null stands for no constructors, reported as MdList.empty() by ctorsMd().
	 */
	private MdList<IConstructorRtMetadata> ctorsMd;
	/**
	 * Null stands for no annotations; clearAnnotations can instead leave an empty set here, and
	 * both states read back as empty.
	 */
	private MdSet<G5Annotation> annotations;

	/**
	 * Assigned only in build(), so findField, fields and constructors need build() to have run
	 * first or they dereference null.
	 */
	private IStructureLayoutRtMetadata.Methods methods;

	@Override
	public IStructureLayout.Field findField(String fieldName) {
		return methods.findField(fieldName);
	}

	/**
	 * Appends a new empty field builder and returns it for the caller to fill; the list is created
	 * on the first add.
	 */
	@SuppressWarnings("unchecked")
	public FieldExRtMetadataBuilder addFieldsMd() {
		checkNotLocked();
		if (fieldsMd == null) {
			fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		// The raw List cast on the next line lets an element be added despite the wildcard element
		// type of fieldsMd.
		FieldExRtMetadataBuilder exFieldMd = FieldExRtMetadataBuilder.create();
		((List) fieldsMd).add(exFieldMd);
		return exFieldMd;
	}

	@SuppressWarnings("unchecked")
	public StructureLayoutExRtMetadataBuilder addFieldsMd(IFieldExRtMetadata exFieldMd) {
		checkNotLocked();
		if (fieldsMd == null) {
			fieldsMd = (MdList) MdCollectionsBuilder.wrapMutableList(new ArrayList<IFieldExRtMetadata>());
		}
		((List) fieldsMd).add(exFieldMd);
		return this;
	}

	@SuppressWarnings("unchecked")
	public StructureLayoutExRtMetadataBuilder setFieldsMd(MdList<? extends IFieldExRtMetadata> fieldsMd) {
		checkNotLocked();
		if (fieldsMd.isEmpty()) {
			this.fieldsMd = null;
			return this;
		}
		this.fieldsMd = (MdList) fieldsMd;
		return this;
	}

	@Override
	public MdList<? extends IFieldExRtMetadata> fieldsMd() {
		if (fieldsMd == null) {
			return MdList.empty();
		}
		return fieldsMd;
	}
	/**
	 * The type is the one member build() insists on; null is accepted here but makes a later
	 * build() throw.
	 */
	public StructureLayoutExRtMetadataBuilder setType(IG5StructuralType type) {
		checkNotLocked();
		this.type = type;
		return this;
	}

	@Override
	public IG5StructuralType type() {
		return type;
	}

	/**
	 * Creates the list the same way addFieldsMd() does; the new constructor builder is added
	 * before it is returned, so later edits to it show up through this list.
	 */
	public ConstructorRtMetadataBuilder addCtorsMd() {
		checkNotLocked();
		if (ctorsMd == null) {
			ctorsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		ConstructorRtMetadataBuilder ctorMd = ConstructorRtMetadataBuilder.create();
		ctorsMd.add(ctorMd);
		return ctorMd;
	}

	@SuppressWarnings("unchecked")
	public StructureLayoutExRtMetadataBuilder addCtorsMd(IConstructorRtMetadata ctorMd) {
		checkNotLocked();
		if (ctorsMd == null) {
			ctorsMd = (MdList) MdCollectionsBuilder.wrapMutableList(new ArrayList<IConstructorRtMetadata>());
		}
		ctorsMd.add(ctorMd);
		return this;
	}

	/**
	 * Same empty-to-null rule as setFieldsMd; a non-empty list is held by reference until build()
	 * replaces it with MdCollectionsBuilder.copyList of it.
	 */
	public StructureLayoutExRtMetadataBuilder setCtorsMd(MdList<IConstructorRtMetadata> ctorsMd) {
		checkNotLocked();
		if (ctorsMd.isEmpty()) {
			this.ctorsMd = null;
			return this;
		}
		this.ctorsMd = ctorsMd;
		return this;
	}

	@Override
	public MdList<IConstructorRtMetadata> ctorsMd() {
		if (ctorsMd == null) {
			return MdList.empty();
		}
		return ctorsMd;
	}

	@Override
	public List<? extends IStructureLayout.Field> fields() {
		return methods.fields();
	}

	@Override
	public Collection<? extends IStructureLayout.Constructor> constructors() {
		return methods.constructors();
	}

	@SuppressWarnings("unchecked")
	public StructureLayoutExRtMetadataBuilder addAnnotations(G5Annotation annotations) {
		checkNotLocked();
		if (this.annotations == null) {
			this.annotations = (MdSet) MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<G5Annotation>());
		}
		this.annotations.add(annotations);
		return this;
	}

	@SuppressWarnings("unchecked")
	public StructureLayoutExRtMetadataBuilder addAllAnnotations(Collection<G5Annotation> annotations) {
		checkNotLocked();
		if (this.annotations == null) {
			this.annotations = (MdSet) MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<G5Annotation>());
		}
		this.annotations.addAll(annotations);
		return this;
	}

	@SuppressWarnings("unchecked")
	public StructureLayoutExRtMetadataBuilder addAllAnnotations(Iterable<G5Annotation> annotations) {
		// The argument goes through assertCollectionIsLinked before the lock check; elements are
		// then added one at a time, since an Iterable has no addAll.
		MdCollectionsBuilder.assertCollectionIsLinked(annotations);
		checkNotLocked();
		if (this.annotations == null) {
			this.annotations = (MdSet) MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<G5Annotation>());
		}
		for (G5Annotation elem : annotations) {
			this.annotations.add(elem);
		}
		return this;
	}

	@SuppressWarnings("unchecked")
	public StructureLayoutExRtMetadataBuilder clearAnnotations() {
		checkNotLocked();
		if (annotations == null) {
			annotations = (MdSet) MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<G5Annotation>());
		}
		annotations.clear();
		return this;
	}

	public StructureLayoutExRtMetadataBuilder removeAnnotations(G5Annotation annotations) {
		checkNotLocked();
		// With no set yet there is nothing to remove, so this returns without creating one.
		if (this.annotations == null) {
			return this;
		}
		this.annotations.remove(annotations);
		return this;
	}

	@SuppressWarnings("unchecked")
	public StructureLayoutExRtMetadataBuilder setAnnotations(MdSet<G5Annotation> annotations) {
		checkNotLocked();
		if (annotations.isEmpty()) {
			this.annotations = null;
			return this;
		}
		this.annotations = (MdSet) annotations;
		return this;
	}

	@Override
	public MdSet<G5Annotation> annotations() {
		if (annotations == null) {
			return MdSet.empty();
		}
		return annotations;
	}

	/**
	 * Создание инстанции с помощью Builder-а
	 */
	public static StructureLayoutExRtMetadataBuilder create() {
		return new StructureLayoutExRtMetadataBuilder();
	}

	/**
	 * Создание инстанции с помощью Builder-а и копирование из переданного объекта
	 */
	public static StructureLayoutExRtMetadataBuilder create(IStructureLayoutExRtMetadata other) {
		StructureLayoutExRtMetadataBuilder newOther = create();
		newOther.fieldsMd = other.fieldsMd();
		newOther.type = other.type();
		newOther.ctorsMd = other.ctorsMd();
		newOther.annotations = other.annotations();
		return newOther;
	}

	private StructureLayoutExRtMetadataBuilder() {
	}

	@SuppressWarnings("unchecked")
	public void rewrapCollections() {
		if (fieldsMd != null) {
			fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(fieldsMd));
		}
		if (ctorsMd != null) {
			ctorsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(ctorsMd));
		}
		if (annotations == null) {
			return;
		}
		// Iterables.addAll fills the new set using only an Iterable view of the current
		// annotations.
		CompactLinkedHashSet annotationsNew = new CompactLinkedHashSet<>();
		Iterables.addAll(annotationsNew, annotations);
		this.annotations = MdCollectionsBuilder.wrapMutableSet(annotationsNew);
	}

	/**
	 * Сборка объекта, блокирует дальнейшие изменения
	 */
	@Override
	public IStructureLayoutExRtMetadata build() {
		// A repeated build() returns the same instance unchanged, which lets equals and hashCode
		// call it every time.
		if (_locked) {
			return this;
		}
		// fieldsMd is replaced by its copy before the type check below, so a build() that throws
		// for a missing type has already swapped the list while the builder stays unlocked.
		if(fieldsMd != null) {
			fieldsMd = MdCollectionsBuilder.copyList(fieldsMd);
		}
		if(type == null) {
			throw new RtMetadataFieldNotInitializedException("type");
		}
		if(ctorsMd != null) {
			ctorsMd = MdCollectionsBuilder.copyList(ctorsMd);
		}
		if(annotations != null) {
			annotations = MdCollectionsBuilder.copySet(annotations);
		}
		// Methods receives this object only after every collection has been replaced by its copy,
		// and the lock is set after that.
		methods = new IStructureLayoutRtMetadata.Methods(this);
		_locked = true;
		return this;
	}

    /**
    * Флаг блокировки изменений
    */
    private boolean _locked = false;

	/**
	 * Accepts the names fieldsMd, type, ctorsMd and annotations, with the same empty-to-null rule
	 * as the typed setters. A value of the wrong type fails with ClassCastException at the cast,
	 * and any other name throws IllegalArgumentException.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void setFieldByName(String name, Object value) {
		checkNotLocked();
		if(name.equals("fieldsMd")) {
    		MdList<? extends IFieldExRtMetadata> newValue = (MdList<? extends IFieldExRtMetadata>) value;
			if(newValue.isEmpty()) {
	    		fieldsMd = null;
	    		return;
    		}
			fieldsMd = newValue;
			return;
    	}
		if(name.equals("type")) {
    		IG5StructuralType newValue = (IG5StructuralType) value;
			type = newValue;
			return;
    	}
		if(name.equals("ctorsMd")) {
    		MdList<IConstructorRtMetadata> newValue = (MdList<IConstructorRtMetadata>) value;
			if(newValue.isEmpty()) {
	    		ctorsMd = null;
	    		return;
    		}
			ctorsMd = newValue;
			return;
    	}
		if(name.equals("annotations")) {
    		MdSet<G5Annotation> newValue = (MdSet<G5Annotation>) value;
			if(newValue.isEmpty()) {
	    		annotations = null;
	    		return;
    		}
			annotations = newValue;
			return;
    	}
    	throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Calling build() first locks this object, so comparing an unfinished builder freezes it, and
	 * it throws RtMetadataFieldNotInitializedException when the type is unset.
	 */
	@Override
	public boolean equals(Object o) {
		build();
		if(o == this) {
			return true;
		}
		if(o == null) {
			return false;
		}
			if(!(o instanceof IStructureLayoutExRtMetadata)) {
				return false;
			}
			IStructureLayoutExRtMetadata other = (IStructureLayoutExRtMetadata) o;

		if(fieldsMd() == null) {
			if(other.fieldsMd() != null) {
				return false;
			}
		}
		else {
			if(other.fieldsMd() == null) {
				return false;
			}
			// Fields are compared pairwise in order with RtMetadataUtils.equalsNoContainer; a
			// length mismatch fails through the hasNext checks, e.g. two fields against three
			// passes the loop and fails at the check after it.
			Iterator<?> thisIt = fieldsMd().iterator();
			Iterator<?> otherIt = other.fieldsMd().iterator();
            while(thisIt.hasNext()) {
				if(!otherIt.hasNext()) {
					return false;
				}
				if(!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIt.next(), otherIt.next())) {
					return false;
				}
			}
			if(otherIt.hasNext()) {
				return false;
			}
		}
		if(type() == null) {
			if(other.type() != null) {
				return false;
			}
		}
		else {
            // type is read from the field directly, since the null case was handled just above.
            if(!type.equals(other.type())) {
				return false;
            }
		}
		if(ctorsMd() == null) {
			if(other.ctorsMd() != null) {
				return false;
			}
		}
		else {
			if(other.ctorsMd() == null) {
				return false;
			}
			// Constructors use the same ordered pairwise comparison as fields.
			Iterator<?> thisIt = ctorsMd().iterator();
			Iterator<?> otherIt = other.ctorsMd().iterator();
            while(thisIt.hasNext()) {
				if(!otherIt.hasNext()) {
					return false;
				}
				if(!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIt.next(), otherIt.next())) {
					return false;
				}
			}
			if(otherIt.hasNext()) {
				return false;
			}
		}
		if(annotations() == null) {
			if(other.annotations() != null) {
				return false;
			}
		}
		else {
			if(other.annotations() == null) {
				return false;
			}
            // Annotations compare as sets: equal sizes plus every element of this set found in the
            // other, with no regard to order.
            if(annotations().size() != other.annotations().size()) {
				return false;
            }
			Iterator<G5Annotation> thisIt = annotations().iterator();
            while(thisIt.hasNext()) {
				G5Annotation thisElem = thisIt.next();
				if(!other.annotations().contains(thisElem)) {
					return false;
				}
			}
		}
        return true;
	}

	/**
	 * Compares the same four members by the same rules as equals, including the build() call that
	 * locks this object.
	 */
	@Override
	public boolean equalsNoContainer(Object o) {
		build();
		if(o == this) {
			return true;
		}
		if(o == null) {
			return false;
		}
			if(!(o instanceof IStructureLayoutExRtMetadata)) {
				return false;
			}
			IStructureLayoutExRtMetadata other = (IStructureLayoutExRtMetadata) o;

		if(fieldsMd() == null) {
			if(other.fieldsMd() != null) {
				return false;
			}
		}
		else {
			if(other.fieldsMd() == null) {
				return false;
			}
			Iterator<?> thisIt = fieldsMd().iterator();
			Iterator<?> otherIt = other.fieldsMd().iterator();
            while(thisIt.hasNext()) {
				if(!otherIt.hasNext()) {
					return false;
				}
				if(!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIt.next(), otherIt.next())) {
					return false;
				}
			}
			if(otherIt.hasNext()) {
				return false;
			}
		}
		if(type() == null) {
			if(other.type() != null) {
				return false;
			}
		}
		else {
            if(!type.equals(other.type())) {
				return false;
            }
		}
		if(ctorsMd() == null) {
			if(other.ctorsMd() != null) {
				return false;
			}
		}
		else {
			if(other.ctorsMd() == null) {
				return false;
			}
			Iterator<?> thisIt = ctorsMd().iterator();
			Iterator<?> otherIt = other.ctorsMd().iterator();
            while(thisIt.hasNext()) {
				if(!otherIt.hasNext()) {
					return false;
				}
				if(!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIt.next(), otherIt.next())) {
					return false;
				}
			}
			if(otherIt.hasNext()) {
				return false;
			}
		}
		if(annotations() == null) {
			if(other.annotations() != null) {
				return false;
			}
		}
		else {
			if(other.annotations() == null) {
				return false;
			}
            if(annotations().size() != other.annotations().size()) {
				return false;
            }
			Iterator<G5Annotation> thisIt = annotations().iterator();
            while(thisIt.hasNext()) {
				G5Annotation thisElem = thisIt.next();
				if(!other.annotations().contains(thisElem)) {
					return false;
				}
			}
		}
        return true;
	}

	/**
	 * Starts from 58 and folds field and constructor entries in order as 31 * result + element
	 * hash. For a layout with only a type whose hash is h, the result is 31 * 58 + h = 1798 + h.
	 */
	@Override
	public int hashCode() {
		build();
		int result = 58;
		if(fieldsMd() != null) {
			Iterator<?> thisIt = fieldsMd().iterator();
    		while(thisIt.hasNext()) {
				result = 31 * result + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIt.next());
			}
		}
		if(type != null) {
			result = 31 * result + type.hashCode();
		}
		if(ctorsMd() != null) {
			Iterator<?> thisIt = ctorsMd().iterator();
    		while(thisIt.hasNext()) {
				result = 31 * result + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIt.next());
			}
		}
		if(annotations != null) {
			Iterator<G5Annotation> thisIt = annotations().iterator();
    		// Annotations add to the hash whatever their iteration order.
    		while(thisIt.hasNext()) {
				result += Objects.hashCode(thisIt.next());
			}
		}
		return result;
	}

	/**
	 * Same computation as hashCode, so the two values agree for any built layout.
	 */
	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if(fieldsMd() != null) {
			Iterator<?> thisIt = fieldsMd().iterator();
    		while(thisIt.hasNext()) {
				result = 31 * result + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIt.next());
			}
		}
		if(type != null) {
			result = 31 * result + type.hashCode();
		}
		if(ctorsMd() != null) {
			Iterator<?> thisIt = ctorsMd().iterator();
    		while(thisIt.hasNext()) {
				result = 31 * result + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIt.next());
			}
		}
		if(annotations != null) {
			Iterator<G5Annotation> thisIt = annotations().iterator();
    		while(thisIt.hasNext()) {
				result += Objects.hashCode(thisIt.next());
			}
		}
		return result;
	}

	/**
	 * Throws once build() has set the lock flag; every add, set, remove and clear method, and
	 * setFieldByName, calls it before changing anything.
	 */
	private void checkNotLocked() {
		if(_locked) {
			throw new RtMetadataLockedException();
		}
	}
}
