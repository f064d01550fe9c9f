/*
 * Walks a value depth-first, descending into collection elements, map values and structure field
 * values. It keeps the containers on the current path in an identity set, and a container met
 * again on that path raises G5JsonWriterException. Each container leaves the set on the way back,
 * so a container shared by two branches passes, such as a list holding the same map twice.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriterException;
import com.e1c.g5rt.appliedobjects.json.runtime.IMessageList;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Checks that a value to be written to JSON does not contain itself: a collection, map or structure
 * met again on the path from the root to it would be written without end.
 */
final class CyclicDependenciesDetector
{
	private final IBslHelper bslHelper;

	CyclicDependenciesDetector(IBslHelper bslHelper)
	{
		this.bslHelper = bslHelper;
	}

	/**
	 * @throws G5JsonWriterException if the value contains itself
	 */
	void validate(Object value)
	{
		// The set compares by identity, not equals: two distinct containers that happen to be
		// equal are not a cycle.
		validate(value, Collections.newSetFromMap(new IdentityHashMap<>()));
	}

	private void validate(Object value, Set<Object> path)
	{
		if (value == null)
			return;
		boolean container = value instanceof IG5ReadableCollection || value instanceof IG5ReadableMap
			|| bslHelper.isStructureObject(value);
		// Values that are not containers cannot lead back to a container, so they are never added
		// to the path.
		if (!container)
			return;
		// For example, a structure whose field holds that same structure is added once and then
		// found again one level down.
		if (!path.add(value))
			throw new G5JsonWriterException(IMessageList.MESSAGES.json_write_cyclic_dependency());
		if (value instanceof IG5ReadableCollection)
		{
			for (Object element : (IG5ReadableCollection<?>) value)
				validate(element, path);
		}
		else if (value instanceof IG5ReadableMap)
		{
			IG5ReadableMap<?, ?> map = (IG5ReadableMap<?, ?>) value;
			// Map keys are not walked, only the values found under them.
			for (Object key : map.keys())
				validate(map.get(key), path);
		}
		else
		{
			for (Object field : bslHelper.getStructureFields(value).values())
				validate(field, path);
		}
		// Removed only after all children are checked, so the set always holds exactly the
		// containers from the root down to the current value.
		path.remove(value);
	}
}
