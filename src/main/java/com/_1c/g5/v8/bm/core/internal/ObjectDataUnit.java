/*
 * Growable list of object data byte arrays, appended in order and read back by index or by
 * iteration.
 */
package com._1c.g5.v8.bm.core.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ObjectDataUnit implements Iterable<byte[]> {

	private final List<byte[]> elements;

	/**
	 * size only sets the initial capacity: the unit starts empty, and size() counts the arrays
	 * added since.
	 */
	public ObjectDataUnit(int size) {
		this.elements = new ArrayList<>(size);
	}

	public int size() {
		return elements.size();
	}

	public byte[] getObjectData(int index) {
		return elements.get(index);
	}

	public void addObjectData(byte[] objectData) {
		elements.add(objectData);
	}

	@Override
	public Iterator<byte[]> iterator() {
		return elements.iterator();
	}

}
