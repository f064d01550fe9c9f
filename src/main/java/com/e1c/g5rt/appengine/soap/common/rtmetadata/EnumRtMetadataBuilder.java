package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Acts as both the builder and the built object: build() validates, locks and returns this same
 * instance, after which every mutator throws RtMetadataLockedException.
 */
@IgnoreInDumpHash
public final class EnumRtMetadataBuilder implements IEnumRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	/**
	 * Null and empty mean the same thing here; items() maps null to MdList.empty(), so callers
	 * never see null.
	 */
	private MdList<String> items;

	private XmlType xmlType;

	private G5EnumType type;

	private String xmlLocalPart;

	private String xmlNamespaceURI;

	/**
	 * Set only by a successful build() and never reset, so locking is one-way.
	 */
	private boolean _locked = false;

	private EnumRtMetadataBuilder()
	{
	}

	/**
	 * Добавить в коллекцию элементов перечисления {@link #items()}
	 *
	 * <p> Элемент перечисления имеет тип {@link String}.
	 * Ключ поля <code>items</code>.
	 *
	 * @param items - элемент перечисления
	 * @return текущий билдер
	 * @throws RtMetadataLockedException если данный билдер уже построен
	 */
	public EnumRtMetadataBuilder addItems(String items)
	{
		// Check the lock before creating the list, so a locked builder is never touched.
		checkNotLocked();
		if (this.items == null)
		{
			this.items = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.items.add(items);

		return this;
	}

	/**
	 * Добавить коллекцию элементов перечисления в {@link #items()}
	 *
	 * <p> Элемент перечисления имеет тип {@link String}.
	 * Ключ поля <code>items</code>.
	 *
	 * @param items - коллекция элементов перечисления
	 * @return текущий билдер
	 * @throws RtMetadataLockedException если данный билдер уже построен
	 * @see MdCollectionsBuilder#assertCollectionIsLinked(Object)
	 */
	public EnumRtMetadataBuilder addAllItems(Iterable<String> items)
	{
		// This check runs before the lock check, so an unlinked collection fails even on a locked
		// builder. Java picks the Collection overload for any Collection argument, so only
		// non-Collection iterables reach this check.
		MdCollectionsBuilder.assertCollectionIsLinked(items);
		checkNotLocked();

		if (this.items == null)
		{
			this.items = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (String items1 : items)
		{
			this.items.add(items1);
		}

		return this;
	}

	/**
	 * Добавить коллекцию элементов перечисления в {@link #items()}
	 *
	 * <p> Элемент перечисления имеет тип {@link String}.
	 * Ключ поля <code>items</code>.
	 *
	 * @param items - коллекция элементов перечисления
	 * @return текущий билдер
	 * @throws RtMetadataLockedException если данный билдер уже построен
	 */
	public EnumRtMetadataBuilder addAllItems(Collection<String> items)
	{
		checkNotLocked();

		if (this.items == null)
		{
			this.items = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.items.addAll(items);

		return this;
	}

	/**
	 * Очистить коллекцию {@link #items()}
	 * @return текущий билдер
	 * @throws RtMetadataLockedException если данный билдер уже построен.
	 * @see #items()
	 */
	public EnumRtMetadataBuilder clearItems()
	{
		// Leaves an empty non-null list, unlike setItems(empty), which stores null; items(),
		// equals and hashCode treat both states the same.
		checkNotLocked();
		if (items == null)
		{
			items = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		items.clear();

		return this;
	}

	/**
	 * Задать новые {@link #items()}
	 * @param items новое значение
	 * @return этот же билдер, но с новым значением свойства {@link #items()}
	 * @throws RtMetadataLockedException если данный билдер уже построен
	 * @throws NullPointerException если значение коллекции равно <code>null</code>
	 * @see #items()
	 */
	public EnumRtMetadataBuilder setItems(MdList<String> items)
	{
		checkNotLocked();
		// An empty list is stored as null, keeping "no items" in one form; a null argument fails
		// here with NullPointerException.
		if (items.isEmpty())
		{
			this.items = null;
			return this;
		}
		this.items = items;
		return this;
	}

	/**
	 *
	 * @see #setItems(MdList)
	 */
	@Override
	public MdList<String> items()
	{
		if (items == null)
		{
			return MdList.empty();
		}
		return items;
	}

	/**
	 * Задать новые {@link #xmlType()}
	 * @param xmlType новое значение
	 * @return этот же билдер, но с новым значением свойства {@link #xmlType()}
	 * @throws RtMetadataLockedException если данный билдер уже построен
	 * @see #xmlType()
	 */
	public EnumRtMetadataBuilder setXmlType(XmlType xmlType)
	{
		checkNotLocked();
		this.xmlType = xmlType;
		return this;
	}

	/**
	 *
	 * @see #setXmlType(XmlType)
	 */
	@Override
	public XmlType xmlType()
	{
		return xmlType;
	}

	/**
	 * Задать новые {@link #type()}
	 * @param type новое значение
	 * @return этот же билдер, но с новым значением свойства {@link #type()}
	 * @throws RtMetadataLockedException если данный билдер уже построен
	 * @see #type()
	 */
	public EnumRtMetadataBuilder setType(G5EnumType type)
	{
		checkNotLocked();
		this.type = type;
		return this;
	}

	/**
	 *
	 * @see #setType(G5EnumType)
	 */
	@Override
	public G5EnumType type()
	{
		return type;
	}

	/**
	 * Задать новые {@link #xmlLocalPart()}
	 * @param xmlLocalPart новое значение
	 * @return этот же билдер, но с новым значением свойства {@link #xmlLocalPart()}
	 * @throws RtMetadataLockedException если данный билдер уже построен
	 * @see #xmlLocalPart()
	 */
	public EnumRtMetadataBuilder setXmlLocalPart(String xmlLocalPart)
	{
		checkNotLocked();
		this.xmlLocalPart = xmlLocalPart;
		return this;
	}

	/**
	 *
	 * @see #setXmlLocalPart(String)
	 */
	@Override
	public String xmlLocalPart()
	{
		return xmlLocalPart;
	}

	/**
	 * Задать новые {@link #xmlNamespaceURI()}
	 * @param xmlNamespaceURI новое значение
	 * @return этот же билдер, но с новым значением свойства {@link #xmlNamespaceURI()}
	 * @throws RtMetadataLockedException если данный билдер уже построен
	 * @see #xmlNamespaceURI()
	 */
	public EnumRtMetadataBuilder setXmlNamespaceURI(@Nullable String xmlNamespaceURI)
	{
		checkNotLocked();
		this.xmlNamespaceURI = xmlNamespaceURI;
		return this;
	}

	/**
	 *
	 * @see #setXmlNamespaceURI(String)
	 */
	@Override
	public String xmlNamespaceURI()
	{
		return xmlNamespaceURI;
	}

	public static EnumRtMetadataBuilder create()
	{
		return new EnumRtMetadataBuilder();
	}

	/**
	 * Fields are assigned by reference, except items: they are added one by one to a list of the
	 * copy's own, so an empty list stays null as in setItems.
	 */
	public static EnumRtMetadataBuilder create(IEnumRtMetadata obj)
	{
		EnumRtMetadataBuilder newObj = create();
		for (String _item : obj.items())
		{
			newObj.addItems(_item);
		}
		newObj.xmlType = obj.xmlType();
		newObj.type = obj.type();
		newObj.xmlLocalPart = obj.xmlLocalPart();
		newObj.xmlNamespaceURI = obj.xmlNamespaceURI();

		return newObj;
	}

	public void rewrapCollections()
	{
	}

	/**
	 * Idempotent: a second call returns at once without copying or validating again.
	 */
	@Override
	public IEnumRtMetadata build()
	{
		if (_locked)
		{
			return this;
		}

		if (items != null)
		{
			// The copy is made before validation, so a build that then throws still leaves items
			// replaced by the copy while the builder stays unlocked.
			items = MdCollectionsBuilder.copyList(items);
		}

		// xmlType, type and xmlLocalPart are required; xmlNamespaceURI may stay null.
		if (xmlType == null)
		{
			throw new RtMetadataFieldNotInitializedException("xmlType");
		}
		if (type == null)
		{
			throw new RtMetadataFieldNotInitializedException("type");
		}
		if (xmlLocalPart == null)
		{
			throw new RtMetadataFieldNotInitializedException("xmlLocalPart");
		}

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

	@Override
	@SuppressWarnings("unchecked")
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();

		// Applies the same empty-to-null rule as setItems. A null value fails with
		// NullPointerException and a wrong type with ClassCastException.
		if (name.equals("items"))
		{
			final MdList<String> value = (MdList<String>)obj;
			if (value.isEmpty()) {
				items = null;
				return;
			}

			items = value;

			return;
		}
		if (name.equals("xmlType"))
		{
			final XmlType value = (XmlType)obj;
			xmlType = value;

			return;
		}
		if (name.equals("type"))
		{
			final G5EnumType value = (G5EnumType)obj;
			type = value;

			return;
		}
		if (name.equals("xmlLocalPart"))
		{
			final String value = (String)obj;
			xmlLocalPart = value;

			return;
		}
		if (name.equals("xmlNamespaceURI"))
		{
			final String value = (String)obj;
			xmlNamespaceURI = value;

			return;
		}

		// Only the five field names above are accepted.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public boolean equals(Object obj)
	{
		// Comparing builds and locks this object, so equals throws
		// RtMetadataFieldNotInitializedException while a required field is missing and makes the
		// builder immutable afterwards.
		build();

		if (obj == this)
		{
			return true;
		}

		if (obj == null)
		{
			return false;
		}

		if (!(obj instanceof IEnumRtMetadata))
		{
			return false;
		}

		IEnumRtMetadata o = (IEnumRtMetadata)obj;

		if (this.items() == null) {
			if (o.items() != null) {
				return false;
			}
		} else if (o.items() == null) {
			return false;
		} else {
			// Items are compared element by element in order, so the same strings in a different
			// order are unequal.
			Iterator i1 = this.items().iterator();
			Iterator i2 = o.items().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}

				Object v1 = i1.next();
				Object v2 = i2.next();
				if (!(Objects.equals(v1, v2))) {
					return false;
				}
			}

			if (i2.hasNext()) {
				return false;
			}
		}

		if (this.xmlType() == null) {
			if (o.xmlType() != null)
				return false;
		} else if (!xmlType.equals(o.xmlType())) {
			return false;
		}

		if (this.type() == null) {
			if (o.type() != null)
				return false;
		} else if (!type.equals(o.type())) {
			return false;
		}

		if (this.xmlLocalPart() == null) {
			if (o.xmlLocalPart() != null)
				return false;
		} else if (!xmlLocalPart.equals(o.xmlLocalPart())) {
			return false;
		}

		if (this.xmlNamespaceURI() == null) {
			if (o.xmlNamespaceURI() != null)
				return false;
		} else if (!xmlNamespaceURI.equals(o.xmlNamespaceURI())) {
			return false;
		}

		return true;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		// Same rules as equals, including the build() side effect.
		build();

		if (obj == this)
		{
			return true;
		}

		if (obj == null)
		{
			return false;
		}

		if (!(obj instanceof IEnumRtMetadata))
		{
			return false;
		}

		IEnumRtMetadata o = (IEnumRtMetadata)obj;

		if (this.items() == null) {
			if (o.items() != null) {
				return false;
			}
		} else if (o.items() == null) {
			return false;
		} else {
			Iterator i1 = this.items().iterator();
			Iterator i2 = o.items().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}

				Object v1 = i1.next();
				Object v2 = i2.next();
				if (!(Objects.equals(v1, v2))) {
					return false;
				}
			}

			if (i2.hasNext()) {
				return false;
			}
		}

		if (this.xmlType() == null) {
			if (o.xmlType() != null)
				return false;
		} else if (!xmlType.equals(o.xmlType())) {
			return false;
		}

		if (this.type() == null) {
			if (o.type() != null)
				return false;
		} else if (!type.equals(o.type())) {
			return false;
		}

		if (this.xmlLocalPart() == null) {
			if (o.xmlLocalPart() != null)
				return false;
		} else if (!xmlLocalPart.equals(o.xmlLocalPart())) {
			return false;
		}

		if (this.xmlNamespaceURI() == null) {
			if (o.xmlNamespaceURI() != null)
				return false;
		} else if (!xmlNamespaceURI.equals(o.xmlNamespaceURI())) {
			return false;
		}

		return true;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public int hashCode()
	{
		// Hashing also builds and locks, so a builder must not go into a hash collection before it
		// is complete.
		build();

		// Null fields are skipped rather than mixed in as zero. Example: a single item "A" with
		// hash 65 gives 31 * 58 + 65 = 1863 before the other fields are mixed in. Overflow wraps
		// silently as int arithmetic.
		int result = 58;

		if (this.items() != null) {
			Iterator i1 = this.items().iterator();
			while (i1.hasNext()) {
				Object v1 = i1.next();
				result = (31 * result) + Objects.hashCode(v1);
			}
		}

		if (xmlType != null) {
			result = (31 * result) + xmlType.hashCode();
		}

		if (type != null) {
			result = (31 * result) + type.hashCode();
		}

		if (xmlLocalPart != null) {
			result = (31 * result) + xmlLocalPart.hashCode();
		}

		if (xmlNamespaceURI != null) {
			result = (31 * result) + xmlNamespaceURI.hashCode();
		}

		return result;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public int hashCodeNoContainer()
	{
		// Same computation as hashCode, so both hashes always agree.
		build();

		int result = 58;

		if (this.items() != null) {
			Iterator i1 = this.items().iterator();
			while (i1.hasNext()) {
				Object v1 = i1.next();
				result = (31 * result) + Objects.hashCode(v1);
			}
		}

		if (xmlType != null) {
			result = (31 * result) + xmlType.hashCode();
		}

		if (type != null) {
			result = (31 * result) + type.hashCode();
		}

		if (xmlLocalPart != null) {
			result = (31 * result) + xmlLocalPart.hashCode();
		}

		if (xmlNamespaceURI != null) {
			result = (31 * result) + xmlNamespaceURI.hashCode();
		}

		return result;
	}
}
