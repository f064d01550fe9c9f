/*
 * Adapts a per-state store of BM object feature values to EMF's InternalEObject.EStore contract.
 * Each EStore method here is final and only casts the object to BmObject and forwards to the
 * matching abstract method, so subclasses implement the BmObject variants alone and every EMF call
 * reaches them. An object that is not a BmObject fails the cast with ClassCastException. Beyond
 * the EStore set, subclasses also answer container id, FQN, string properties, reference matching
 * and reordering; for reorder, elements [a, b, c] with newOrder {2, 0, 1} become [b, c, a].
 * Objects the store creates come from EcoreUtil, with no subclass involved.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.BmObject;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Storage of the feature values of a {@link BmObject}. The object's state decides which delegate it
 * uses: transient, in a transaction, global, evicted and so on. As an EMF store it hands every call on
 * to the variant that takes the {@link BmObject}.
 */
public abstract class BmObjectDelegate
	implements InternalEObject.EStore
{
	/**
	 * As in the EStore contract, index is EStore.NO_INDEX for a single-valued feature and a list
	 * position otherwise.
	 */
	public abstract Object get(BmObject object, EStructuralFeature feature, int index);

	/**
	 * Returns the value that was replaced, following the EStore contract.
	 */
	public abstract Object set(BmObject object, EStructuralFeature feature, int index, Object value);

	public abstract boolean isSet(BmObject object, EStructuralFeature feature);

	public abstract void unset(BmObject object, EStructuralFeature feature);

	public abstract boolean isEmpty(BmObject object, EStructuralFeature feature);

	public abstract int size(BmObject object, EStructuralFeature feature);

	public abstract boolean contains(BmObject object, EStructuralFeature feature, Object value);

	/**
	 * Whether the single-valued feature refers to the value, without resolving it.
	 */
	public abstract boolean matches(BmObject object, EStructuralFeature feature, Object value);

	/**
	 * Returns -1 when the value is absent, as List.indexOf does.
	 */
	public abstract int indexOf(BmObject object, EStructuralFeature feature, Object value);

	public abstract int lastIndexOf(BmObject object, EStructuralFeature feature, Object value);

	/**
	 * Inserts at index, so the element that was there and all later ones move up by one.
	 */
	public abstract void add(BmObject object, EStructuralFeature feature, int index, Object value);

	/**
	 * Returns the element taken out.
	 */
	public abstract Object remove(BmObject object, EStructuralFeature feature, int index);

	/**
	 * Returns the moved element; the elements between the two positions shift by one to close the
	 * gap.
	 */
	public abstract Object move(BmObject object, EStructuralFeature feature, int targetIndex, int sourceIndex);

	public abstract void clear(BmObject object, EStructuralFeature feature);

	/**
	 * Holds the feature's values in list order.
	 */
	public abstract Object[] toArray(BmObject object, EStructuralFeature feature);

	/**
	 * Fills the given array when it is large enough, else returns a new one of the same runtime
	 * type, as Collection.toArray(T[]) does.
	 */
	public abstract <T> T[] toArray(BmObject object, EStructuralFeature feature, T[] array);

	public abstract int hashCode(BmObject object, EStructuralFeature feature);

	public abstract InternalEObject getContainer(BmObject object);

	public abstract EStructuralFeature getContainingFeature(BmObject object);

	/**
	 * @return the id of the container, or -1 when there is none
	 */
	public abstract long getContainerId(BmObject object);

	public abstract String getFqn(BmObject object);

	public abstract String getProperty(BmObject object, String name);

	public abstract void setProperty(BmObject object, String name, String value);

	public abstract Map<String, String> getAllProperties(BmObject object);

	/**
	 * Puts the elements of the many-valued feature in a new order: element {@code i} moves to
	 * {@code newOrder[i]}.
	 */
	public abstract void reorder(BmObject object, EStructuralFeature feature, int[] newOrder);

	/**
	 * Every bridge below has this shape: cast to BmObject, forward the same arguments, return the
	 * subclass's answer unchanged.
	 */
	@Override
	public final Object get(InternalEObject object, EStructuralFeature feature, int index)
	{
		return get((BmObject)object, feature, index);
	}

	@Override
	public final Object set(InternalEObject object, EStructuralFeature feature, int index, Object value)
	{
		return set((BmObject)object, feature, index, value);
	}

	@Override
	public final boolean isSet(InternalEObject object, EStructuralFeature feature)
	{
		return isSet((BmObject)object, feature);
	}

	@Override
	public final void unset(InternalEObject object, EStructuralFeature feature)
	{
		unset((BmObject)object, feature);
	}

	@Override
	public final boolean isEmpty(InternalEObject object, EStructuralFeature feature)
	{
		return isEmpty((BmObject)object, feature);
	}

	@Override
	public final int size(InternalEObject object, EStructuralFeature feature)
	{
		return size((BmObject)object, feature);
	}

	@Override
	public final boolean contains(InternalEObject object, EStructuralFeature feature, Object value)
	{
		return contains((BmObject)object, feature, value);
	}

	@Override
	public final int indexOf(InternalEObject object, EStructuralFeature feature, Object value)
	{
		return indexOf((BmObject)object, feature, value);
	}

	@Override
	public final int lastIndexOf(InternalEObject object, EStructuralFeature feature, Object value)
	{
		return lastIndexOf((BmObject)object, feature, value);
	}

	@Override
	public final void add(InternalEObject object, EStructuralFeature feature, int index, Object value)
	{
		add((BmObject)object, feature, index, value);
	}

	@Override
	public final Object remove(InternalEObject object, EStructuralFeature feature, int index)
	{
		return remove((BmObject)object, feature, index);
	}

	@Override
	public final Object move(InternalEObject object, EStructuralFeature feature, int targetIndex, int sourceIndex)
	{
		// Target comes first and source second, in the same order as the EStore signature.
		return move((BmObject)object, feature, targetIndex, sourceIndex);
	}

	@Override
	public final void clear(InternalEObject object, EStructuralFeature feature)
	{
		clear((BmObject)object, feature);
	}

	@Override
	public final Object[] toArray(InternalEObject object, EStructuralFeature feature)
	{
		return toArray((BmObject)object, feature);
	}

	@Override
	public final <T> T[] toArray(InternalEObject object, EStructuralFeature feature, T[] array)
	{
		return toArray((BmObject)object, feature, array);
	}

	@Override
	public final int hashCode(InternalEObject object, EStructuralFeature feature)
	{
		return hashCode((BmObject)object, feature);
	}

	@Override
	public final InternalEObject getContainer(InternalEObject object)
	{
		return getContainer((BmObject)object);
	}

	@Override
	public final EStructuralFeature getContainingFeature(InternalEObject object)
	{
		return getContainingFeature((BmObject)object);
	}

	@Override
	public final EObject create(EClass eClass)
	{
		// EcoreUtil.create builds the instance through the factory of the EClass's package.
		return EcoreUtil.create(eClass);
	}
}
