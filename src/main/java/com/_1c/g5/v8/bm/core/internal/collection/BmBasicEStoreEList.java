/*
 * Extends EMF's store-backed feature list so that its iterators are BmBasicEIterator and
 * BmEListIterator. These iterators receive the list and can read its modification count through
 * getModCount.
 */
package com._1c.g5.v8.bm.core.internal.collection;

import java.util.Iterator;
import java.util.ListIterator;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EStoreEObjectImpl;

/**
 * List of a many-valued feature of a BM object whose elements live in the object's store; its
 * iterators go through the list's own get, set, add and remove.
 */
public class BmBasicEStoreEList<E>
	extends EStoreEObjectImpl.BasicEStoreEList<E>
{
	private static final long serialVersionUID = 1L;

	public BmBasicEStoreEList(InternalEObject owner, EStructuralFeature eStructuralFeature)
	{
		super(owner, eStructuralFeature);
	}

	/**
	 * The modification count that the iterators compare to detect concurrent changes.
	 */
	public int getModCount()
	{
		// modCount is protected in the EMF list, so this is how iterators outside the class
		// hierarchy reach it.
		return modCount;
	}

	@Override
	public Iterator<E> iterator()
	{
		return new BmBasicEIterator<>(this);
	}

	@Override
	public ListIterator<E> listIterator()
	{
		return new BmEListIterator<>(this);
	}

	@Override
	public ListIterator<E> listIterator(int index)
	{
		// index is the position of the element that the first next() returns.
		return new BmEListIterator<>(this, index);
	}
}
