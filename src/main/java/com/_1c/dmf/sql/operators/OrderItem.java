/*
 * Immutable, serializable pair of an expression and its sort direction. Both parts are required,
 * and both are used in the text form, in equality and in hashing.
 */
package com._1c.dmf.sql.operators;

import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.sql.SqlExpression;

import java.io.Serializable;

/**
 * Language representation for represents one order item e.g. expression and order direction.
 */
public final class OrderItem implements Serializable {
	private final SqlExpression item;
	private final SortOrder sortOrder;

	OrderItem(SqlExpression item, SortOrder sortOrder) {
		checkNotNull(item, "item must not be null");
		checkNotNull(sortOrder, "sortOrder must not be null");
		this.item = item;
		this.sortOrder = sortOrder;
	}

	public SqlExpression getItem() {
		return item;
	}

	public SortOrder getSortOrder() {
		return sortOrder;
	}

	@Override
	public String toString() {
		// The direction's string is lowercased and wrapped around the item's text. For example, a
		// direction printing as DESC over expression x gives desc(x).
		return sortOrder.toString().toLowerCase() + "(" + item + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		OrderItem orderItem = (OrderItem) o;

		if (!item.equals(orderItem.item)) {
			return false;
		}
		return sortOrder == orderItem.sortOrder;

	}

	@Override
	public int hashCode() {
		// Combines item and direction with the multiplier 31, matching the two fields that equals
		// checks.
		int result = item.hashCode();
		result = 31 * result + sortOrder.hashCode();
		return result;
	}
}
