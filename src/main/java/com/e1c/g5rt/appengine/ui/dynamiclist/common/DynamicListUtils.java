/*
 * Finds the repeated entries in a list of field names.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DynamicListUtils {
	
	public static List<String> findDuplicates(List<String> fields) {
		List<String> duplicates = new ArrayList<>();
		Set<String> fieldSet = new HashSet<>(fields.size());
		for (String field : fields) {
			// Set.add returns false for a value it already holds, so a name that occurs n times is
			// reported n−1 times. For example, [a, b, a, a] yields [a, a], and an empty list
			// yields an empty list.
			if (!fieldSet.add(field)) {
				duplicates.add(field);
			}
		}
		return duplicates;
	}
	
}
