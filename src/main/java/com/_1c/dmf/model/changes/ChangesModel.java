/*
 * Holds a source and a target entity model together with the migrations and controls between them.
 * The migrations are indexed by entity once, at construction, so later per-entity lookups read a
 * map instead of scanning every migration.
 */
package com._1c.dmf.model.changes;

import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.model.BaseEntitiesModel;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class ChangesModel<
		EM extends BaseEntitiesModel<E, ?>,
		E,
		M extends Migration<E, ?,?,?,?>, C extends Control<?>>
{
	private final EM source;
	private final EM target;
	private final ImmutableSet<M> migrations;
	private final ImmutableList<C> controls;

	private final ImmutableMap<E, ImmutableSet<M>> migrationMap;

	protected ChangesModel(
		EM source,
		EM target,
		ImmutableSet<M> migrations,
		ImmutableList<C> controls)
	{
		checkNotNull(source, "source must not be null");
		checkNotNull(target, "target must not be null");
		checkNotNull(migrations, "migrations must not be null");
		checkNotNull(controls, "controls must not be null");

		this.source = source;
		this.target = target;
		this.migrations = migrations;

		// Groups the migrations by getEntity into lists, then turns each group into an
		// ImmutableSet; two migrations for entity X and one for Y give {X: two migrations, Y:
		// one}. Migration rejects a null entity, so the grouping never sees a null key.
		migrationMap = ImmutableMap.copyOf(Maps.transformValues(
			StreamSupport.stream(this.migrations)
				.collect(Collectors.groupingBy(Migration::getEntity)),
			ImmutableSet::copyOf));

		this.controls = controls;

	}

	public EM getSource()
	{
		return source;
	}

	public EM getTarget()
	{
		return target;
	}

	public ImmutableSet<M> getMigrations()
	{
		return migrations;
	}

	public Set<M> getMigrationsForEntity(E entity)
	{
		// TODO Add checking for entity belonging this model
		return java8.util.Maps.getOrDefault(migrationMap, entity, ImmutableSet.of());
	}

	public List<C> getControls()
	{
		return controls;
	}

}
