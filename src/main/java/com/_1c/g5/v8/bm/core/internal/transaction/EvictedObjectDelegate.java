/*
 * Serves as the delegate for an object that has been evicted from its transaction, and turns every
 * overridden access into a failure. Each override calls the one private factory and throws what it
 * returns, whether it reads a feature value, changes a list, asks for the container, or reads or
 * writes a property or FQN. No state is kept, so one instance can serve any number of objects, and
 * no later event can make a call succeed.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.internal.BmObjectDelegate;

import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A delegate implementation for an object that was evicted from its transaction.
 * <p>
 * All methods throw an {@link IllegalStateException} with a hint text on what went wrong
 */
final class EvictedObjectDelegate extends BmObjectDelegate {

	/**
	 * Reads fail as well as writes, so code holding an evicted object learns of it on first touch
	 * instead of getting a value back.
	 */
	@Override
	public Object get(BmObject object, EStructuralFeature feature, int index) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public Object set(BmObject object, EStructuralFeature feature, int index, Object value) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public boolean isSet(BmObject object, EStructuralFeature feature) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public void unset(BmObject object, EStructuralFeature feature) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public boolean isEmpty(BmObject object, EStructuralFeature feature) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public int size(BmObject object, EStructuralFeature feature) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public boolean contains(BmObject object, EStructuralFeature feature, Object value) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public boolean matches(BmObject object, EStructuralFeature feature, Object value) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public int indexOf(BmObject object, EStructuralFeature feature, Object value) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public int lastIndexOf(BmObject object, EStructuralFeature feature, Object value) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public void add(BmObject object, EStructuralFeature feature, int index, Object value) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public Object remove(BmObject object, EStructuralFeature feature, int index) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public Object move(BmObject object, EStructuralFeature feature, int targetIndex, int sourceIndex) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public void clear(BmObject object, EStructuralFeature feature) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public Object[] toArray(BmObject object, EStructuralFeature feature) {
		throw createEvictedObjectAccessException();
	}

	/**
	 * Throws before looking at the given array, so the array is left as passed in.
	 */
	@Override
	public <T> T[] toArray(BmObject object, EStructuralFeature feature, T[] array) {
		throw createEvictedObjectAccessException();
	}

	/**
	 * Even the per-feature hash code throws; no method here has a fallback value.
	 */
	@Override
	public int hashCode(BmObject object, EStructuralFeature feature) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public BmObject getContainer(BmObject object) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public EStructuralFeature getContainingFeature(BmObject object) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public String getProperty(BmObject object, String name) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public void setProperty(BmObject object, String name, String value) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public Map<String, String> getAllProperties(BmObject object) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public String getFqn(BmObject object) {
		throw createEvictedObjectAccessException();
	}

	/**
	 * The long return type never comes into play, since the throw is reached before any value
	 * could be produced.
	 */
	@Override
	public long getContainerId(BmObject object) {
		throw createEvictedObjectAccessException();
	}

	@Override
	public void reorder(BmObject object, EStructuralFeature feature, int[] newOrder) {
		throw createEvictedObjectAccessException();
	}

	/**
	 * Builds a new exception on every call instead of reusing one, so each stack trace shows the
	 * caller that touched the evicted object.
	 */
	private static IllegalStateException createEvictedObjectAccessException() {
		// The NON-NLS marker tells Eclipse string externalization to leave this message
		// untranslated.
		return new IllegalStateException("The object may not be accessed as it was evicted from its transaction"); //$NON-NLS-1$
	}
}
