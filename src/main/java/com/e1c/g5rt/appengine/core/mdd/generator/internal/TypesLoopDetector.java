/*
 * Detects cycles while types are generated by keeping the types now in progress both in a map and
 * in an ordered stack. Each successful check pushes the type, or bumps its counter, and returns a
 * Guard that runs remove for that type. Guards must therefore be released in reverse order of the
 * checks that produced them.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.ITypesLoopDetector;
import com.e1c.g5rt.appengine.core.mdd.generator.TypesLoopException;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

final class TypesLoopDetector implements ITypesLoopDetector {

	private final LinkedHashMap<IG5Type, Item> detectStack = new LinkedHashMap<>();
	private final List<IG5Type> orderStack = new ArrayList<>();

	@Override
	public Guard checkNoLoopProducedType(IG5Type type) throws TypesLoopException {
		Item item = detectStack.get(type);
		if (item != null) {
			// Re-entering the type at the top of the stack is allowed and only counted. For
			// example, with stack [A, B], checking B raises B's counter, while checking A throws.
			if (!orderStack.get(orderStack.size() - 1).equals(type)) {
				throw new TypesLoopException(orderStack, type);
			} else {
				item.counter++;
			}
		} else {
			item = new Item(type);
			detectStack.put(type, item);
			orderStack.add(type);
		}

		return () -> remove(type);
	}

	@Override
	public Guard checkNoLoopForTypeDependency(IG5Type type) throws TypesLoopException {

		Item item = detectStack.get(type);
		if (item != null) {
			// Unlike the produced-type check, any occurrence on the stack, even at the top, counts
			// as a loop.
			throw new TypesLoopException(orderStack, type);
		}
		item = new Item(type);
		detectStack.put(type, item);
		orderStack.add(type);

		return () -> remove(type);
	}

	@Override
	public void onlyCheckNoLoopForTypeDependency(IG5Type type) throws TypesLoopException {
		// Same test as checkNoLoopForTypeDependency, but nothing is pushed, so no Guard has to be
		// released.
		Item item = detectStack.get(type);
		if (item != null) {
			throw new TypesLoopException(orderStack, type);
		}
	}

	private void remove(IG5Type type) {
		Item item = detectStack.get(type);
		// A counted re-entry is undone first; the type leaves the stack only when its counter is
		// back at zero.
		if (item.counter > 0) {
			item.counter--;
		} else {
			// The last pushed type must be the one released, so a Guard released out of order
			// fails here with IllegalStateException.
			Preconditions.checkState(this.orderStack.remove(orderStack.size() - 1).equals(type));
			detectStack.remove(type);
		}
	}

	private static final class Item {
		private final IG5Type type;

		private int counter;

		private Item(IG5Type type) {
			this.type = type;
		}
	}
}
