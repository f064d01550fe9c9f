/*
 * Collects a predicate group kind and an ordered list of predicate metadata into one object that
 * is both the mutable builder and the finished IGroupPredicateRtMetadata. Setters, addPredicates
 * and setFieldByName change fields only until build() validates the kind, swaps the list for the
 * result of MdCollectionsBuilder.copyList and locks the object. After locking, each of those
 * mutators throws RtMetadataLockedException. Because equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer call build() first, comparing or hashing a builder also locks it.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.esb.api.metric.predicates.GroupPredicate;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Построитель
 */
@IgnoreInDumpHash
public final class GroupPredicateRtMetadataBuilder implements IGroupPredicateRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	///////////////////////////////////////////////////////
	// 	Поля
	///////////////////////////////////////////////////////
	private GroupPredicate.PredicateGroupKind predicateGroupKind;
	/**
	 * Null stands for an empty list: setPredicates and setFieldByName store null for an empty
	 * list, getPredicates returns MdList.empty() for null, and both addPredicates overloads create
	 * the list on first use.
	 */
	private MdList<IPredicateRtMetadata> predicates;
	
	/**
	 * Set only by build() and never cleared, so locking is one-way.
	 */
	private boolean _locked = false;
	
	///////////////////////////////////////////////////////
	// 	Конструктор
	///////////////////////////////////////////////////////
	private GroupPredicateRtMetadataBuilder()
	{
	}
	
	/**
	 * @param predicateGroupKind
	 * @return {@link GroupPredicateRtMetadataBuilder}
 	 * @throws RtMetadataLockedException Если вызывается после метода {@link IRtMetadataBuilder#build()}
	 */
	public GroupPredicateRtMetadataBuilder setPredicateGroupKind(GroupPredicate.PredicateGroupKind predicateGroupKind)
	{
		checkNotLocked();
		// A null kind is accepted here and rejected only when build() runs.
		this.predicateGroupKind = predicateGroupKind;
		return this;
	}
	
	@Override
	public GroupPredicate.PredicateGroupKind getPredicateGroupKind()
	{
		return predicateGroupKind;
	}
	
	/**
	 * Добавляет новый построитель предиката и возвращает его
	 * @return {@link PredicateRtMetadataBuilder}
 	 * @throws RtMetadataLockedException Если ранее был вызван метод {@link IRtMetadataBuilder#build()}
	 */
	public PredicateRtMetadataBuilder addPredicates()
	{
		checkNotLocked();
		// Creates the list on first add, so a builder that never receives a predicate keeps null
		// rather than an empty list.
		if (predicates == null)
		{
			predicates = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		// The new child is placed in the list before the caller fills it, so its fields are set
		// through the returned reference while it is already an element.
		PredicateRtMetadataBuilder _v = PredicateRtMetadataBuilder.create();
		predicates.add(_v);
		return _v;
	}
	
	/**
	 * Добавляет значение
	 * @param obj Значение
	 * @return {@link GroupPredicateRtMetadataBuilder}
 	 * @throws RtMetadataLockedException Если вызывается после метода {@link IRtMetadataBuilder#build()}
	 */
	public GroupPredicateRtMetadataBuilder addPredicates(IPredicateRtMetadata obj)
	{
		checkNotLocked();
		if (predicates == null)
		{
			predicates = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		predicates.add(obj);
		return this;
	}
	
	/**
	 * Устанавливает список; пустой список сбрасывает поле
	 * @param predicates
	 * @return {@link GroupPredicateRtMetadataBuilder}
 	 * @throws RtMetadataLockedException Если вызывается после метода {@link IRtMetadataBuilder#build()}
	 */
	public GroupPredicateRtMetadataBuilder setPredicates(MdList<IPredicateRtMetadata> predicates)
	{
		checkNotLocked();
		// The argument must be non-null because isEmpty is called on it. A non-empty list is
		// stored as given until build() replaces the field with the copyList result.
		if (predicates.isEmpty())
		{
			this.predicates = null;
			return this;
		}
		this.predicates = predicates;
		return this;
	}
	
	@Override
	public MdList<IPredicateRtMetadata> getPredicates()
	{
		// Callers never see null here, which lets equals and hashCode iterate without their own
		// null checks.
		if (predicates == null)
		{
			return MdList.empty();
		}
		return predicates;
	}
	
	///////////////////////////////////////////////////////
	// 	Фабричные методы
	///////////////////////////////////////////////////////
	/**
	 * Создаёт пустой построитель
	 */
	public static GroupPredicateRtMetadataBuilder create()
	{
		return new GroupPredicateRtMetadataBuilder();
	}
	
	/**
	 * Создаёт построитель, инициализированный значениями обьекта
	 */
	public static GroupPredicateRtMetadataBuilder create(IGroupPredicateRtMetadata obj)
	{
		GroupPredicateRtMetadataBuilder newObj = create();
		newObj.predicateGroupKind = obj.getPredicateGroupKind();
		// The elements are copied into a new mutable list. A source without predicates leaves null.
		// Either way, build() replaces a non-null list with a copyList result.
		MdList<IPredicateRtMetadata> src = obj.getPredicates();
		if (src != null && !src.isEmpty())
		{
			newObj.predicates = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
			Iterator<IPredicateRtMetadata> it = src.iterator();
			while (it.hasNext())
				newObj.predicates.add(it.next());
		}
		return newObj;
	}
	
	///////////////////////////////////////////////////////
	// 	Вспомогательные методы
	///////////////////////////////////////////////////////
	public void rewrapCollections()
	{
	}
	
	@Override
	public IGroupPredicateRtMetadata build()
	{
		if (_locked)
			return this;
			
		// Validation happens before _locked is set, so a failed build leaves the builder unlocked
		// and it can still be corrected and built again.
		if (predicateGroupKind == null)
			throw new RtMetadataFieldNotInitializedException("predicateGroupKind");
			
		if (predicates != null)
		{
			// A null list is left as null, so an object built without predicates still reports
			// MdList.empty() through getPredicates.
			predicates = MdCollectionsBuilder.copyList(predicates);
		}
		_locked = true;
		return this;
	}
	
	private void checkNotLocked()
	{
		if (_locked)
			throw new RtMetadataLockedException();
	}
	
	/**
	 * Устанавливает значение поля по имени его геттера.
	 * Если обьект заблокирован - выбрасывает исключение.
	 * Может выбросить исключение, если значение неверного типа, или если поле с таким именем неизвестно.
	 * @param name
	 * @param obj
	 * @throw IllegalArgumentException
	 * @throw RtMetadataLockedException
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();
		
		// Keys are getter names, not field names. The casts are unchecked, so a value of the wrong
		// type fails with ClassCastException here or later when the list is used.
		if (name.equals("getPredicateGroupKind"))
		{
			predicateGroupKind = (GroupPredicate.PredicateGroupKind)obj;
			return;
		}
		if (name.equals("getPredicates"))
		{
			// Mirrors setPredicates: an empty list resets the field to null, so the empty and null
			// states cannot be told apart after this call.
			if (((MdList<?>)obj).isEmpty())
			{
				predicates = null;
				return;
			}
			predicates = (MdList<IPredicateRtMetadata>)obj;
			return;
		}
		
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	///////////////////////////////////////////////////////
	// 	equals, hashCode
	///////////////////////////////////////////////////////
	/**
	 * Сравнение по значению
	 */
	@Override
	public boolean equals(Object obj)
	{
		// May throw RtMetadataFieldNotInitializedException if the kind is unset, and in every case
		// leaves this builder locked.
		build();
	
		if (obj == this)
			return true;
	
		if (obj == null)
			return false;
	
		// The other object may be any IGroupPredicateRtMetadata implementation, so its fields are
		// read only through the interface getters.
		if (!(obj instanceof IGroupPredicateRtMetadata))
			return false;
	
		IGroupPredicateRtMetadata o = (IGroupPredicateRtMetadata) obj;
	
		if (this.getPredicateGroupKind() == null)
		{
			if (o.getPredicateGroupKind() != null)
				return false;
		}
		else if (!predicateGroupKind.equals(o.getPredicateGroupKind()))
		{
			return false;
		}
	
		if (this.getPredicates() == null)
		{
			if (o.getPredicates() != null)
				return false;
		}
		else
		{
			if (o.getPredicates() == null)
				return false;
			// Compares lists element by element in order. For this [a, b] and other [a], the
			// second pass finds i2 exhausted and returns false; for this [a] and other [a, b], the
			// check after the loop sees i2 still has b and returns false.
			Iterator<?> i1 = this.getPredicates().iterator();
			Iterator<?> i2 = o.getPredicates().iterator();
			while (i1.hasNext())
			{
				if (!i2.hasNext())
					return false;
				// Each own element is cast to IRtMetadataBuilt, so every predicate in the list
				// must implement that interface or a ClassCastException follows.
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next()))
					return false;
			}
			if (i2.hasNext())
				return false;
		}
	
		return true;
	}
	
	/**
	 * Сравнение по значению, без учёта обьекта-контейнера
	 */
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		// Same body as equals, since this type holds no reference to a container that could be
		// left out of the comparison.
		build();
	
		if (obj == this)
			return true;
	
		if (obj == null)
			return false;
	
		if (!(obj instanceof IGroupPredicateRtMetadata))
			return false;
	
		IGroupPredicateRtMetadata o = (IGroupPredicateRtMetadata) obj;
	
		if (this.getPredicateGroupKind() == null)
		{
			if (o.getPredicateGroupKind() != null)
				return false;
		}
		else if (!predicateGroupKind.equals(o.getPredicateGroupKind()))
		{
			return false;
		}
	
		if (this.getPredicates() == null)
		{
			if (o.getPredicates() != null)
				return false;
		}
		else
		{
			if (o.getPredicates() == null)
				return false;
			Iterator<?> i1 = this.getPredicates().iterator();
			Iterator<?> i2 = o.getPredicates().iterator();
			while (i1.hasNext())
			{
				if (!i2.hasNext())
					return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next()))
					return false;
			}
			if (i2.hasNext())
				return false;
		}
	
		return true;
	}
	
	/**
	 * Хеш-код по значению
	 */
	@Override
	public int hashCode()
	{
		build();
	
		// Example: with kind hash h and no predicates, the result is 31 * 58 + h = 1798 + h. Each
		// predicate p then gives result * 31 + hashCodeNoContainer(p), so element order changes
		// the hash just as it changes equals.
		int result = 58;
		if (predicateGroupKind != null)
		{
			result = 31 * result + predicateGroupKind.hashCode();
		}
	
		if (this.getPredicates() != null)
		{
			Iterator<?> i1 = this.getPredicates().iterator();
			while (i1.hasNext())
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)i1.next());
		}
	
		return result;
	}
	
	/**
	 * Хеш-код по значению, без учёта обьекта-контейнера
	 */
	@Override
	public int hashCodeNoContainer()
	{
		// Kept identical to hashCode so that objects equal under equalsNoContainer also share this
		// hash.
		build();
	
		int result = 58;
		if (predicateGroupKind != null)
		{
			result = 31 * result + predicateGroupKind.hashCode();
		}
	
		if (this.getPredicates() != null)
		{
			Iterator<?> i1 = this.getPredicates().iterator();
			while (i1.hasNext())
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)i1.next());
		}
	
		return result;
	}
	
}
