/*
 * A contract for objects that expose qualified names, with static helpers that keep only the items
 * whose names match a plain name or a full qualified name.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.collections.G5Collections;

import java.util.Collection;
import java.util.List;

public interface IQNamed {
	QNames getQNames();

	/**
	 * Only the name part is compared, through hasName, so items from any namespace can match.
	 */
	static <T extends IQNamed> List<T> filterByName(Name name, Collection<? extends T> items) {
		return G5Collections.lazyResultFilter(items, item -> item.getQNames().hasName(name.getName()));
	}

	static <T extends IQNamed> List<T> filterByQName(QName name, Collection<? extends T> items) {
		return G5Collections.lazyResultFilter(items, item -> item.getQNames().hasQName(name));
	}
}
