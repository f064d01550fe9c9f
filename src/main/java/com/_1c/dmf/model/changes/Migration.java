package com._1c.dmf.model.changes;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

// TODO Docs + specify type parameters
// TODO Add possibility to specify more then 1 row source. For entities
// migration we need some base row source (declared here) for collecting
// *all* the data from from entity.
// Then we may want to join rows with other tables (probably
// just employ virtualtables joins/unions for that).
public class Migration<E, A, RS, BEXPR, EXPR>
{
	private final E entity;
	private final RS rowSource;
	private final ImmutableList<BEXPR> filters;
	private final ImmutableMap<A, EXPR> attributeExpressions;

	/**
	 * Collections are stored as given, not copied, so callers must pass lists and maps they will
	 * not change.
	 */
	protected Migration(
		E entity,
		RS rowSource,
		ImmutableList<BEXPR> filters,
		ImmutableMap<A, EXPR> attributeExpressions)
	{
		checkNotNull(entity, "entity must not be null");
		checkNotNull(rowSource, "rowSource must not be null");
		checkNotNull(filters, "filters must not be null");
		checkNotNull(attributeExpressions, "attributeExpressions must not be null");

		this.entity = entity;
		this.rowSource = rowSource;
		this.filters = filters;
		this.attributeExpressions = attributeExpressions;
	}

	public E getEntity()
	{
		return entity;
	}

	public RS getRowSource()
	{
		return rowSource;
	}

	public ImmutableList<BEXPR> getFilters()
	{
		return filters;
	}

	/**
	 * Null when the attribute has no expression in this migration.
	 */
	public EXPR getAttributeExpression(A attribute)
	{
		return attributeExpressions.get(attribute);
	}

	@Override
	public String toString()
	{
		// Entity is never null here because the constructor checks it.
		return "Migration[" + entity.toString() + "]";
	}
}
