/*
 * Holds runtime metadata for a WSDL structure type: a structural type reference, an ordered list
 * of field descriptors, an optional simple-content extension and an XML local name with an
 * optional namespace. Setters and addFieldsMd gather state while the object is unlocked. build()
 * checks the required name, replaces the field list through MdCollectionsBuilder.copyList and sets
 * a lock flag, after which every setter and setFieldByName throws RtMetadataLockedException.
 * equals, equalsNoContainer, hashCode and hashCodeNoContainer all call build() first, so comparing
 * or hashing an unfinished object freezes it, or throws if a required value is missing. The nested
 * field builder follows the same set, build and lock pattern, and the structure compares and
 * hashes its fields one by one through RtMetadataUtils.
 */
package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The builder and the built result are one object: build() returns this same instance, and only
 * the _locked flag separates the mutable phase from the frozen one.
 */
@IgnoreInDumpHash
@SuppressWarnings({"unchecked", "rawtypes"})
public final class WsdlStructureRtMetadataBuilder implements IWsdlStructureRtMetadata, IRtMetadataBuilder,
		IRtMetadataBuilt {

	// Nullable; compared with its own equals and hashed with its own hashCode.
	private IG5StructuralType g5StructType;

	// Null stands for "no fields": setFieldsMd and setFieldByName store an empty list as null, and
	// fieldsMd() hands out MdList.empty() in its place. Element order matters to both equals and
	// hashCode.
	private MdList<IWsdlStructureRtMetadata.IWsdlStructureFieldRtMetadata> fieldsMd;

	// Nullable. When set, it must also implement IRtMetadataBuilt, because equals and both hash
	// methods cast it to that interface.
	private IWsdlSimpleContentExtension simpleContentExtension;

	// Required: build() throws RtMetadataFieldNotInitializedException("xmlLocalPart") while this
	// is null.
	private String xmlLocalPart;

	private String xmlNamespaceURI;

	// Like every mutator in this class, this first calls checkNotLocked, so it fails once build()
	// has succeeded. Null is accepted.
	public WsdlStructureRtMetadataBuilder setG5StructType(@Nullable IG5StructuralType g5StructType) {
		checkNotLocked();
		this.g5StructType = g5StructType;
		return this;
	}

	@Override
	public IG5StructuralType g5StructType() {
		return g5StructType;
	}

	// Appends a fresh, empty field builder and returns it so the caller can fill it in. The list
	// holds that same object, so later setter calls on the returned builder change the listed
	// entry. The structure's build() does not call build() on its entries.
	public WsdlStructureFieldRtMetadataBuilder addFieldsMd() {
		checkNotLocked();
		// The list is made on the first add, so a structure that never receives a field keeps the
		// null "no fields" form.
		if (fieldsMd == null) {
			fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList());
		}
		WsdlStructureFieldRtMetadataBuilder field = WsdlStructureFieldRtMetadataBuilder
				.create();
		fieldsMd.add(field);
		return field;
	}

	// Appends an existing field descriptor as given and returns the structure, so calls can be
	// chained.
	public WsdlStructureRtMetadataBuilder addFieldsMd(
			IWsdlStructureRtMetadata.IWsdlStructureFieldRtMetadata it) {
		checkNotLocked();
		if (fieldsMd == null) {
			fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList());
		}
		fieldsMd.add(it);
		return this;
	}

	public WsdlStructureRtMetadataBuilder setFieldsMd(
			MdList<IWsdlStructureRtMetadata.IWsdlStructureFieldRtMetadata> fieldsMd) {
		checkNotLocked();
		// An empty list is stored as null so that "no fields" has a single form. A null argument
		// throws NullPointerException here. Any other list is stored as passed until build()
		// replaces it.
		if (fieldsMd.isEmpty()) {
			this.fieldsMd = null;
			return this;
		}
		this.fieldsMd = fieldsMd;
		return this;
	}

	@Override
	public MdList<IWsdlStructureRtMetadata.IWsdlStructureFieldRtMetadata> fieldsMd() {
		// Callers get an empty list rather than null and can iterate without checking.
		if (fieldsMd == null) {
			return MdList.empty();
		}
		return fieldsMd;
	}

	// Makes a new extension builder, installs it in place of any earlier extension and returns it
	// for the caller to fill in.
	public WsdlSimpleContentExtensionBuilder buildSimpleContentExtension() {
		checkNotLocked();
		WsdlSimpleContentExtensionBuilder builder = WsdlSimpleContentExtensionBuilder.create();
		this.simpleContentExtension = builder;
		return builder;
	}

	public WsdlStructureRtMetadataBuilder setSimpleContentExtension(
			@Nullable IWsdlSimpleContentExtension simpleContentExtension) {
		checkNotLocked();
		this.simpleContentExtension = simpleContentExtension;
		return this;
	}

	@Override
	public IWsdlSimpleContentExtension simpleContentExtension() {
		return simpleContentExtension;
	}

	public WsdlStructureRtMetadataBuilder setXmlLocalPart(String xmlLocalPart) {
		checkNotLocked();
		this.xmlLocalPart = xmlLocalPart;
		return this;
	}

	@Override
	public String xmlLocalPart() {
		return xmlLocalPart;
	}

	public WsdlStructureRtMetadataBuilder setXmlNamespaceURI(@Nullable String xmlNamespaceURI) {
		checkNotLocked();
		this.xmlNamespaceURI = xmlNamespaceURI;
		return this;
	}

	@Override
	public String xmlNamespaceURI() {
		return xmlNamespaceURI;
	}

	// The only way to obtain an instance, because the constructor is private. The new object
	// starts unlocked with every value null.
	public static WsdlStructureRtMetadataBuilder create() {
		return new WsdlStructureRtMetadataBuilder();
	}

	// Copies references and leaves the new object unlocked, whatever the state of the source. The
	// fields are added one by one to a list of the copy's own, so a source with no fields leaves
	// null, as setFieldsMd does.
	public static WsdlStructureRtMetadataBuilder create(IWsdlStructureRtMetadata it) {
		WsdlStructureRtMetadataBuilder newIt = WsdlStructureRtMetadataBuilder.create();
		newIt.g5StructType = it.g5StructType();
		for (IWsdlStructureRtMetadata.IWsdlStructureFieldRtMetadata _item : it.fieldsMd()) {
			newIt.addFieldsMd(_item);
		}
		newIt.simpleContentExtension = it.simpleContentExtension();
		newIt.xmlLocalPart = it.xmlLocalPart();
		newIt.xmlNamespaceURI = it.xmlNamespaceURI();
		return newIt;
	}

	public void rewrapCollections() {
	}

	@Override
	public IWsdlStructureRtMetadata build() {
		// A second call returns at once, so build() is idempotent and cheap to call from equals
		// and hashCode.
		if (_locked) {
			return this;
		}
		// The list is replaced before xmlLocalPart is checked. If that check fails, the object
		// stays unlocked with the replaced list, and build() can be retried after setXmlLocalPart.
		if (fieldsMd != null) {
			fieldsMd = MdCollectionsBuilder.copyList(fieldsMd);
		}
		if (xmlLocalPart == null) {
			throw new RtMetadataFieldNotInitializedException("xmlLocalPart");
		}
		// The lock is set only after every check has passed.
		_locked = true;
		return this;
	}

	// Sets a value by its accessor name. val is cast without any check, so a value of the wrong
	// type throws ClassCastException. An unknown name throws IllegalArgumentException. For
	// "fieldsMd", an empty list becomes null as in setFieldsMd, and a null val throws
	// NullPointerException. The other names accept null.
	@Override
	public void setFieldByName(String fieldName, Object val) {
		checkNotLocked();
		if (fieldName.equals("g5StructType")) {
			this.g5StructType = (IG5StructuralType) val;
			return;
		}
		if (fieldName.equals("fieldsMd")) {
			if (((MdList) val).isEmpty()) {
				this.fieldsMd = null;
				return;
			}
			this.fieldsMd = (MdList) val;
			return;
		}
		if (fieldName.equals("simpleContentExtension")) {
			this.simpleContentExtension = (IWsdlSimpleContentExtension) val;
			return;
		}
		if (fieldName.equals("xmlLocalPart")) {
			this.xmlLocalPart = (String) val;
			return;
		}
		if (fieldName.equals("xmlNamespaceURI")) {
			this.xmlNamespaceURI = (String) val;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + fieldName);
	}

	// Starts false and becomes true only at the end of a successful build(). No code here resets
	// it.
	private boolean _locked = false;

	// Guard at the start of every mutator. After locking, all changes are refused with
	// RtMetadataLockedException.
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	// Calls build() first, so comparing an incomplete object throws
	// RtMetadataFieldNotInitializedException, and after a successful comparison the object can no
	// longer be changed. The argument may be any IWsdlStructureRtMetadata and is read only through
	// its accessors.
	@Override
	public boolean equals(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IWsdlStructureRtMetadata)) {
			return false;
		}
		IWsdlStructureRtMetadata other = (IWsdlStructureRtMetadata) obj;
		if (g5StructType() == null) {
			if (other.g5StructType() != null) {
				return false;
			}
		} else if (!g5StructType.equals(other.g5StructType())) {
			return false;
		}
		if (fieldsMd() == null) {
			if (other.fieldsMd() != null) {
				return false;
			}
		} else {
			if (other.fieldsMd() == null) {
				return false;
			}
			// Walks both lists in step, comparing elements with RtMetadataUtils.equalsNoContainer.
			// The lengths must also match: for [a, b] against [a, b, c], the loop ends after two
			// matches, then otherIter.hasNext() is true and the result is false.
			Iterator thisIter = fieldsMd().iterator();
			Iterator otherIter = other.fieldsMd().iterator();
			while (thisIter.hasNext()) {
				if (!otherIter.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIter.next(),
						otherIter.next())) {
					return false;
				}
			}
			if (otherIter.hasNext()) {
				return false;
			}
		}
		if (simpleContentExtension() == null) {
			if (other.simpleContentExtension() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) simpleContentExtension).equalsNoContainer(other
				.simpleContentExtension())) {
			return false;
		}
		if (xmlLocalPart() == null) {
			if (other.xmlLocalPart() != null) {
				return false;
			}
		} else if (!xmlLocalPart.equals(other.xmlLocalPart())) {
			return false;
		}
		if (xmlNamespaceURI() == null) {
			if (other.xmlNamespaceURI() != null) {
				return false;
			}
		} else if (!xmlNamespaceURI.equals(other.xmlNamespaceURI())) {
			return false;
		}
		return true;
	}

	// Runs exactly the same checks, in the same order, as equals, so the two agree for every
	// argument. It also locks this object first.
	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IWsdlStructureRtMetadata)) {
			return false;
		}
		IWsdlStructureRtMetadata other = (IWsdlStructureRtMetadata) obj;
		if (g5StructType() == null) {
			if (other.g5StructType() != null) {
				return false;
			}
		} else if (!g5StructType.equals(other.g5StructType())) {
			return false;
		}
		if (fieldsMd() == null) {
			if (other.fieldsMd() != null) {
				return false;
			}
		} else {
			if (other.fieldsMd() == null) {
				return false;
			}
			Iterator thisIter = fieldsMd().iterator();
			Iterator otherIter = other.fieldsMd().iterator();
			while (thisIter.hasNext()) {
				if (!otherIter.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIter.next(),
						otherIter.next())) {
					return false;
				}
			}
			if (otherIter.hasNext()) {
				return false;
			}
		}
		if (simpleContentExtension() == null) {
			if (other.simpleContentExtension() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) simpleContentExtension).equalsNoContainer(other
				.simpleContentExtension())) {
			return false;
		}
		if (xmlLocalPart() == null) {
			if (other.xmlLocalPart() != null) {
				return false;
			}
		} else if (!xmlLocalPart.equals(other.xmlLocalPart())) {
			return false;
		}
		if (xmlNamespaceURI() == null) {
			if (other.xmlNamespaceURI() != null) {
				return false;
			}
		} else if (!xmlNamespaceURI.equals(other.xmlNamespaceURI())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		// Starts from 58 and, for each non-null part in a fixed order, computes hash = 31 * hash +
		// part. Null parts are skipped rather than counted as 0. Example: with only xmlLocalPart
		// set and its hashCode h, the fields loop adds nothing for an empty list, so the result is
		// 31 * 58 + h = 1798 + h. int overflow wraps silently.
		int hash = 58;
		if (g5StructType != null) {
			hash = 31 * hash + g5StructType.hashCode();
		}
		if (fieldsMd() != null) {
			// Each field adds its hashCodeNoContainer in list order, so swapping two fields
			// changes the hash. This matches the order-sensitive comparison in equals.
			Iterator thisIter = fieldsMd().iterator();
			while (thisIter.hasNext()) {
				hash = hash * 31
						+ RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIter.next());
			}
		}
		if (simpleContentExtension != null) {
			// The same cast as in equals: a set extension must implement IRtMetadataBuilt.
			hash = 31 * hash + ((IRtMetadataBuilt) simpleContentExtension).hashCodeNoContainer();
		}
		if (xmlLocalPart != null) {
			hash = 31 * hash + xmlLocalPart.hashCode();
		}
		if (xmlNamespaceURI != null) {
			hash = 31 * hash + xmlNamespaceURI.hashCode();
		}
		return hash;
	}

	@Override
	public int hashCodeNoContainer() {
		// Same computation as hashCode, so the two values are always equal for the same object.
		build();
		int hash = 58;
		if (g5StructType != null) {
			hash = 31 * hash + g5StructType.hashCode();
		}
		if (fieldsMd() != null) {
			Iterator thisIter = fieldsMd().iterator();
			while (thisIter.hasNext()) {
				hash = hash * 31
						+ RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIter.next());
			}
		}
		if (simpleContentExtension != null) {
			hash = 31 * hash + ((IRtMetadataBuilt) simpleContentExtension).hashCodeNoContainer();
		}
		if (xmlLocalPart != null) {
			hash = 31 * hash + xmlLocalPart.hashCode();
		}
		if (xmlNamespaceURI != null) {
			hash = 31 * hash + xmlNamespaceURI.hashCode();
		}
		return hash;
	}

	// Private so that instances come only from create().
	private WsdlStructureRtMetadataBuilder() {
	}

	// Describes one field of the structure: the XML attribute and element flags, an optional name
	// Term, the runtime type, XML naming and default or fixed text. g5Type, xmlType and
	// xmlLocalPart are required by build(). Instances are created by the outer addFieldsMd() or by
	// create().
	@IgnoreInDumpHash
	public static final class WsdlStructureFieldRtMetadataBuilder implements
			IWsdlStructureRtMetadata.IWsdlStructureFieldRtMetadata, IRtMetadataBuilder,
			IRtMetadataBuilt {

		/**
		 * The four boolean flags default to false and, unlike the nullable references, always take
		 * part in equals and hashCode.
		 */
		private boolean attribute;

		private Term g5Name;

		/**
		 * Required: build() rejects null.
		 */
		private IG5Type g5Type;

		private boolean required;

		private boolean nillable;

		private boolean array;

		/**
		 * Required: build() rejects null. Compared with equals.
		 */
		private XmlType xmlType;

		private boolean qualified;

		/**
		 * Nullable, as is fixedValue. Both are compared with String.equals, so the match is
		 * case-sensitive.
		 */
		private String defaultValue;

		private String fixedValue;

		/**
		 * Required: build() rejects null.
		 */
		private String xmlLocalPart;

		private String xmlNamespaceURI;

		public WsdlStructureFieldRtMetadataBuilder setAttribute(boolean attribute) {
			checkNotLocked();
			this.attribute = attribute;
			return this;
		}

		@Override
		public boolean isAttribute() {
			return attribute;
		}

		public WsdlStructureFieldRtMetadataBuilder setG5Name(@Nullable Term g5Name) {
			checkNotLocked();
			this.g5Name = g5Name;
			return this;
		}

		@Override
		public Term g5Name() {
			return g5Name;
		}

		public WsdlStructureFieldRtMetadataBuilder setG5Type(IG5Type g5Type) {
			checkNotLocked();
			this.g5Type = g5Type;
			return this;
		}

		@Override
		public IG5Type g5Type() {
			return g5Type;
		}

		public WsdlStructureFieldRtMetadataBuilder setRequired(boolean required) {
			checkNotLocked();
			this.required = required;
			return this;
		}

		@Override
		public boolean isRequired() {
			return required;
		}

		public WsdlStructureFieldRtMetadataBuilder setNillable(boolean nillable) {
			checkNotLocked();
			this.nillable = nillable;
			return this;
		}

		@Override
		public boolean isNillable() {
			return nillable;
		}

		public WsdlStructureFieldRtMetadataBuilder setArray(boolean array) {
			checkNotLocked();
			this.array = array;
			return this;
		}

		@Override
		public boolean isArray() {
			return array;
		}

		public WsdlStructureFieldRtMetadataBuilder setXmlType(XmlType xmlType) {
			checkNotLocked();
			this.xmlType = xmlType;
			return this;
		}

		@Override
		public XmlType xmlType() {
			return xmlType;
		}

		public WsdlStructureFieldRtMetadataBuilder setQualified(boolean qualified) {
			checkNotLocked();
			this.qualified = qualified;
			return this;
		}

		@Override
		public boolean isQualified() {
			return qualified;
		}

		public WsdlStructureFieldRtMetadataBuilder setDefaultValue(@Nullable String defaultValue) {
			checkNotLocked();
			this.defaultValue = defaultValue;
			return this;
		}

		@Override
		public String defaultValue() {
			return defaultValue;
		}

		public WsdlStructureFieldRtMetadataBuilder setFixedValue(@Nullable String fixedValue) {
			checkNotLocked();
			this.fixedValue = fixedValue;
			return this;
		}

		@Override
		public String fixedValue() {
			return fixedValue;
		}

		public WsdlStructureFieldRtMetadataBuilder setXmlLocalPart(String xmlLocalPart) {
			checkNotLocked();
			this.xmlLocalPart = xmlLocalPart;
			return this;
		}

		@Override
		public String xmlLocalPart() {
			return xmlLocalPart;
		}

		public WsdlStructureFieldRtMetadataBuilder setXmlNamespaceURI(@Nullable String xmlNamespaceURI) {
			checkNotLocked();
			this.xmlNamespaceURI = xmlNamespaceURI;
			return this;
		}

		@Override
		public String xmlNamespaceURI() {
			return xmlNamespaceURI;
		}

		public static WsdlStructureFieldRtMetadataBuilder create() {
			return new WsdlStructureFieldRtMetadataBuilder();
		}

		/**
		 * Copies every value into a new, unlocked builder, whatever the lock state of the source.
		 * Object values are taken by reference.
		 */
		public static WsdlStructureFieldRtMetadataBuilder create(
				IWsdlStructureRtMetadata.IWsdlStructureFieldRtMetadata it) {
			WsdlStructureFieldRtMetadataBuilder newIt = WsdlStructureFieldRtMetadataBuilder
					.create();
			newIt.attribute = it.isAttribute();
			newIt.g5Name = it.g5Name();
			newIt.g5Type = it.g5Type();
			newIt.required = it.isRequired();
			newIt.nillable = it.isNillable();
			newIt.array = it.isArray();
			newIt.xmlType = it.xmlType();
			newIt.qualified = it.isQualified();
			newIt.defaultValue = it.defaultValue();
			newIt.fixedValue = it.fixedValue();
			newIt.xmlLocalPart = it.xmlLocalPart();
			newIt.xmlNamespaceURI = it.xmlNamespaceURI();
			return newIt;
		}

		public void rewrapCollections() {
		}

		@Override
		public IWsdlStructureRtMetadata.IWsdlStructureFieldRtMetadata build() {
			if (_locked) {
				return this;
			}
			// The checks run in this order and only the first missing value is reported. For
			// example, with both g5Type and xmlLocalPart unset, the exception names "g5Type".
			if (g5Type == null) {
				throw new RtMetadataFieldNotInitializedException("g5Type");
			}
			if (xmlType == null) {
				throw new RtMetadataFieldNotInitializedException("xmlType");
			}
			if (xmlLocalPart == null) {
				throw new RtMetadataFieldNotInitializedException("xmlLocalPart");
			}
			// Locks only once all three required values are present. There is no collection to
			// replace, unlike in the outer build().
			_locked = true;
			return this;
		}

		/**
		 * The boolean fields are addressed by their accessor names ("isAttribute", "isRequired",
		 * "isNillable", "isArray", "isQualified"), not by the field names. Their values are cast
		 * to Boolean and unboxed, so null throws NullPointerException. The other names accept
		 * null, and an unknown name throws IllegalArgumentException.
		 */
		@Override
		public void setFieldByName(String fieldName, Object val) {
			checkNotLocked();
			if (fieldName.equals("isAttribute")) {
				this.attribute = (Boolean) val;
				return;
			}
			if (fieldName.equals("g5Name")) {
				this.g5Name = (Term) val;
				return;
			}
			if (fieldName.equals("g5Type")) {
				this.g5Type = (IG5Type) val;
				return;
			}
			if (fieldName.equals("isRequired")) {
				this.required = (Boolean) val;
				return;
			}
			if (fieldName.equals("isNillable")) {
				this.nillable = (Boolean) val;
				return;
			}
			if (fieldName.equals("isArray")) {
				this.array = (Boolean) val;
				return;
			}
			if (fieldName.equals("xmlType")) {
				this.xmlType = (XmlType) val;
				return;
			}
			if (fieldName.equals("isQualified")) {
				this.qualified = (Boolean) val;
				return;
			}
			if (fieldName.equals("defaultValue")) {
				this.defaultValue = (String) val;
				return;
			}
			if (fieldName.equals("fixedValue")) {
				this.fixedValue = (String) val;
				return;
			}
			if (fieldName.equals("xmlLocalPart")) {
				this.xmlLocalPart = (String) val;
				return;
			}
			if (fieldName.equals("xmlNamespaceURI")) {
				this.xmlNamespaceURI = (String) val;
				return;
			}
			throw new IllegalArgumentException("Unknown field: " + fieldName);
		}

		private boolean _locked = false;

		private void checkNotLocked() {
			if (_locked) {
				throw new RtMetadataLockedException();
			}
		}

		@Override
		public boolean equals(Object obj) {
			// Builds, and so locks, this field first, which throws if a required value is missing.
			// The argument is read only through its accessors.
			build();
			if (obj == this) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (!(obj instanceof IWsdlStructureRtMetadata.IWsdlStructureFieldRtMetadata)) {
				return false;
			}
			IWsdlStructureRtMetadata.IWsdlStructureFieldRtMetadata other = (IWsdlStructureRtMetadata.IWsdlStructureFieldRtMetadata) obj;
			// Flags are compared directly. Reference values that follow are compared null-safely:
			// two nulls match, and null never matches a non-null value.
			if (attribute != other.isAttribute()) {
				return false;
			}
			if (g5Name() == null) {
				if (other.g5Name() != null) {
					return false;
				}
			} else if (!g5Name.equals(other.g5Name())) {
				return false;
			}
			if (g5Type() == null) {
				if (other.g5Type() != null) {
					return false;
				}
			} else if (!g5Type.equals(other.g5Type())) {
				return false;
			}
			if (required != other.isRequired()) {
				return false;
			}
			if (nillable != other.isNillable()) {
				return false;
			}
			if (array != other.isArray()) {
				return false;
			}
			if (xmlType() == null) {
				if (other.xmlType() != null) {
					return false;
				}
			} else if (!xmlType.equals(other.xmlType())) {
				return false;
			}
			if (qualified != other.isQualified()) {
				return false;
			}
			if (defaultValue() == null) {
				if (other.defaultValue() != null) {
					return false;
				}
			} else if (!defaultValue.equals(other.defaultValue())) {
				return false;
			}
			if (fixedValue() == null) {
				if (other.fixedValue() != null) {
					return false;
				}
			} else if (!fixedValue.equals(other.fixedValue())) {
				return false;
			}
			if (xmlLocalPart() == null) {
				if (other.xmlLocalPart() != null) {
					return false;
				}
			} else if (!xmlLocalPart.equals(other.xmlLocalPart())) {
				return false;
			}
			if (xmlNamespaceURI() == null) {
				if (other.xmlNamespaceURI() != null) {
					return false;
				}
			} else if (!xmlNamespaceURI.equals(other.xmlNamespaceURI())) {
				return false;
			}
			return true;
		}

		@Override
		public boolean equalsNoContainer(Object obj) {
			// Identical checks to equals, so both give the same answer for every argument.
			build();
			if (obj == this) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (!(obj instanceof IWsdlStructureRtMetadata.IWsdlStructureFieldRtMetadata)) {
				return false;
			}
			IWsdlStructureRtMetadata.IWsdlStructureFieldRtMetadata other = (IWsdlStructureRtMetadata.IWsdlStructureFieldRtMetadata) obj;
			if (attribute != other.isAttribute()) {
				return false;
			}
			if (g5Name() == null) {
				if (other.g5Name() != null) {
					return false;
				}
			} else if (!g5Name.equals(other.g5Name())) {
				return false;
			}
			if (g5Type() == null) {
				if (other.g5Type() != null) {
					return false;
				}
			} else if (!g5Type.equals(other.g5Type())) {
				return false;
			}
			if (required != other.isRequired()) {
				return false;
			}
			if (nillable != other.isNillable()) {
				return false;
			}
			if (array != other.isArray()) {
				return false;
			}
			if (xmlType() == null) {
				if (other.xmlType() != null) {
					return false;
				}
			} else if (!xmlType.equals(other.xmlType())) {
				return false;
			}
			if (qualified != other.isQualified()) {
				return false;
			}
			if (defaultValue() == null) {
				if (other.defaultValue() != null) {
					return false;
				}
			} else if (!defaultValue.equals(other.defaultValue())) {
				return false;
			}
			if (fixedValue() == null) {
				if (other.fixedValue() != null) {
					return false;
				}
			} else if (!fixedValue.equals(other.fixedValue())) {
				return false;
			}
			if (xmlLocalPart() == null) {
				if (other.xmlLocalPart() != null) {
					return false;
				}
			} else if (!xmlLocalPart.equals(other.xmlLocalPart())) {
				return false;
			}
			if (xmlNamespaceURI() == null) {
				if (other.xmlNamespaceURI() != null) {
					return false;
				}
			} else if (!xmlNamespaceURI.equals(other.xmlNamespaceURI())) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			build();
			int hash = 58;
			// Each boolean adds 1 or 0 and is always mixed in: after this first step the hash is
			// 1799 when attribute is true and 1798 when it is false. Nullable references are
			// skipped when null.
			hash = 31 * hash + (attribute ? 1 : 0);
			if (g5Name != null) {
				hash = 31 * hash + g5Name.hashCode();
			}
			if (g5Type != null) {
				hash = 31 * hash + g5Type.hashCode();
			}
			hash = 31 * hash + (required ? 1 : 0);
			hash = 31 * hash + (nillable ? 1 : 0);
			hash = 31 * hash + (array ? 1 : 0);
			if (xmlType != null) {
				hash = 31 * hash + xmlType.hashCode();
			}
			hash = 31 * hash + (qualified ? 1 : 0);
			if (defaultValue != null) {
				hash = 31 * hash + defaultValue.hashCode();
			}
			if (fixedValue != null) {
				hash = 31 * hash + fixedValue.hashCode();
			}
			if (xmlLocalPart != null) {
				hash = 31 * hash + xmlLocalPart.hashCode();
			}
			if (xmlNamespaceURI != null) {
				hash = 31 * hash + xmlNamespaceURI.hashCode();
			}
			return hash;
		}

		@Override
		public int hashCodeNoContainer() {
			// Same computation as hashCode, kept in step so that the outer structure's hash
			// matches its equals.
			build();
			int hash = 58;
			hash = 31 * hash + (attribute ? 1 : 0);
			if (g5Name != null) {
				hash = 31 * hash + g5Name.hashCode();
			}
			if (g5Type != null) {
				hash = 31 * hash + g5Type.hashCode();
			}
			hash = 31 * hash + (required ? 1 : 0);
			hash = 31 * hash + (nillable ? 1 : 0);
			hash = 31 * hash + (array ? 1 : 0);
			if (xmlType != null) {
				hash = 31 * hash + xmlType.hashCode();
			}
			hash = 31 * hash + (qualified ? 1 : 0);
			if (defaultValue != null) {
				hash = 31 * hash + defaultValue.hashCode();
			}
			if (fixedValue != null) {
				hash = 31 * hash + fixedValue.hashCode();
			}
			if (xmlLocalPart != null) {
				hash = 31 * hash + xmlLocalPart.hashCode();
			}
			if (xmlNamespaceURI != null) {
				hash = 31 * hash + xmlNamespaceURI.hashCode();
			}
			return hash;
		}

		/**
		 * Private so that instances come only from create() or the outer addFieldsMd().
		 */
		private WsdlStructureFieldRtMetadataBuilder() {
		}
	}
}
