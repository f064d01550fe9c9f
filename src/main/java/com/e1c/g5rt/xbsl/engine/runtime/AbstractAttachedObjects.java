/*
 * Keeps a list of attached objects plus a second list with a global context object placed in
 * front, so runtime attached indices are shifted by one.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

abstract class AbstractAttachedObjects<AttachedType> implements IAttachedObjects<AttachedType> {

	private List<AttachedType> attached;
	
	private List<AttachedType> allAttached;
	
	AbstractAttachedObjects(AttachedType globalContextInstance, AttachedType[] attached) {
		// ImmutableList.copyOf copies the array and throws NullPointerException on any null
		// element.
		this(globalContextInstance, ImmutableList.copyOf(attached));
	}
	
	AbstractAttachedObjects(AttachedType globalContextInstance, List<? extends AttachedType> attached) {
		this.attached = Collections.unmodifiableList(attached);
		this.allAttached = Collections.unmodifiableList(
				G5Lists.concat(
						Collections.singletonList(globalContextInstance),
						attached));
	}
	
	@Override
	public List<AttachedType> get() {
		return attached;
	}
	
	@Override
	public List<AttachedType> getAllAttached() {
		return allAttached;
	}
	
	/**
	 * Index 0 is the global context and index n is the nth attached object, e.g. getAttached(1)
	 * returns get().get(0).
	 */
	@Override
	public AttachedType getAttached(int attachedIdx) {
		return allAttached.get(attachedIdx);
	}
	
}
