/*
 * Serves as the delegate for an object tied to a transaction that was rolled back, so that any use
 * of it fails at once. Every override throws the exception built by the one private factory, from
 * feature reads and list edits to container, property and FQN lookups. The class holds no fields,
 * so a single instance can be shared by all such objects. Its message differs from the evicted
 * case, so the two failures can be told apart.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.internal.BmObjectDelegate;

import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A delegate implementation for an object that is connected to a rolled back transaction.
 * <p>
 * All methods throw an {@link IllegalStateException} with a hint text on what went wrong
 */
final class GarbageObjectDelegate extends BmObjectDelegate {

	/**
	 * Reads are blocked along with writes, so a rolled back object gives back no value at all, not
	 * even one it held before.
	 */
	@Override
	public Object get(BmObject object, EStructuralFeature feature, int index) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public Object set(BmObject object, EStructuralFeature feature, int index, Object value) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public boolean isSet(BmObject object, EStructuralFeature feature) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public void unset(BmObject object, EStructuralFeature feature) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public boolean isEmpty(BmObject object, EStructuralFeature feature) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public int size(BmObject object, EStructuralFeature feature) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public boolean contains(BmObject object, EStructuralFeature feature, Object value) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public boolean matches(BmObject object, EStructuralFeature feature, Object value) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public int indexOf(BmObject object, EStructuralFeature feature, Object value) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public int lastIndexOf(BmObject object, EStructuralFeature feature, Object value) {
		throw createGarbageObjectAccessException();
	}

	/**
	 * Mutations such as add, remove, move, clear and reorder throw before touching any list, so no
	 * partial change is made to the object.
	 */
	@Override
	public void add(BmObject object, EStructuralFeature feature, int index, Object value) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public Object remove(BmObject object, EStructuralFeature feature, int index) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public Object move(BmObject object, EStructuralFeature feature, int targetIndex, int sourceIndex) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public void clear(BmObject object, EStructuralFeature feature) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public Object[] toArray(BmObject object, EStructuralFeature feature) {
		throw createGarbageObjectAccessException();
	}

	/**
	 * The passed array is never written, because the throw comes first.
	 */
	@Override
	public <T> T[] toArray(BmObject object, EStructuralFeature feature, T[] array) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public int hashCode(BmObject object, EStructuralFeature feature) {
		throw createGarbageObjectAccessException();
	}

	/**
	 * Container lookups fail too, so walking up from a rolled back object stops with this
	 * exception at its first step.
	 */
	@Override
	public BmObject getContainer(BmObject object) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public EStructuralFeature getContainingFeature(BmObject object) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public String getProperty(BmObject object, String name) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public void setProperty(BmObject object, String name, String value) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public Map<String, String> getAllProperties(BmObject object) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public String getFqn(BmObject object) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public long getContainerId(BmObject object) {
		throw createGarbageObjectAccessException();
	}

	@Override
	public void reorder(BmObject object, EStructuralFeature feature, int[] newOrder) {
		throw createGarbageObjectAccessException();
	}

	/**
	 * Creates a fresh exception per call, so each stack trace names the code that touched the
	 * rolled back object instead of a shared trace.
	 */
	private static IllegalStateException createGarbageObjectAccessException() {
		// The NON-NLS marker keeps Eclipse string externalization from flagging this message.
		return new IllegalStateException("The object may not be accessed as it was connected to a rolled back transaction"); //$NON-NLS-1$
	}
}
