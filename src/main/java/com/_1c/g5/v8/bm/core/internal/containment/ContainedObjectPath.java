/*
 * Holds a standard containment path as numeric feature-name ids, one per step from the top object,
 * with a parallel array of item ids. Equality and hashing compare both arrays by content. toString
 * prints the ids as numbers, as in "/12/7:abc".
 */
package com._1c.g5.v8.bm.core.internal.containment;

import java.util.Arrays;

final class ContainedObjectPath {

	int[] featureNameIds;

	/**
	 * Null when no step carries an item id; otherwise it has the same length as featureNameIds,
	 * with null entries for single-valued steps.
	 */
	String[] itemIds; // nullable

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (obj.getClass() != ContainedObjectPath.class) {
			return false;
		}

		ContainedObjectPath other = (ContainedObjectPath) obj;

		return Arrays.equals(other.featureNameIds, featureNameIds) && Arrays.equals(other.itemIds, itemIds);
	}

	@Override
	public int hashCode() {
		return 31 * (31 + Arrays.hashCode(featureNameIds)) + Arrays.hashCode(itemIds);
	}

	@Override
	public String toString() {
		StringBuilder resultBuilder = new StringBuilder();

		if (itemIds == null) {
			for (int i = 0; i < featureNameIds.length; i++) {
				resultBuilder.append('/');
				resultBuilder.append(featureNameIds[i]);
			}
		} else {
			for (int i = 0; i < featureNameIds.length; i++) {
				resultBuilder.append('/');
				resultBuilder.append(featureNameIds[i]);

				String itemId = itemIds[i];
				if (itemId != null) {
					resultBuilder.append(':');
					resultBuilder.append(itemId);
				}
			}
		}

		return resultBuilder.toString();
	}
}
