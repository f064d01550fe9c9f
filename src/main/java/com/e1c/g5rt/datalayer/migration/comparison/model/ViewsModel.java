/*
 * Holds a fixed set of table views for the entity model interface and indexes them by English
 * qualified name and, for inner views, by owner name. Both indexes are built once in the
 * constructor; parent and inner-view queries read them. Name lookups fall back to the system
 * namespace for names in the standard namespace.
 */
package com.e1c.g5rt.datalayer.migration.comparison.model;

import static com.e1c.g5rt.types.utils.NamespaceUtils.STD_NAMESPACE_TERM;
import static java8.util.stream.StreamSupport.stream;

import com._1c.dmf.model.BaseEntitiesModel;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.views.IInnerView;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5rt.types.utils.QName;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import java8.util.stream.Collectors;

public final class ViewsModel implements BaseEntitiesModel<ITableView, ITableField> {

	private final ImmutableSet<ITableView> views;
	private final ImmutableMap<QName, ITableView> byNameIndex;
	private final ImmutableSetMultimap<QName, ITableView> byParentIndex;

	public ViewsModel(ImmutableSet<ITableView> views) {
		this.views = views;
		// Guava's uniqueIndex throws IllegalArgumentException on duplicate keys, so two views with
		// the same English name make construction fail.
		this.byNameIndex = Maps.uniqueIndex(views, input -> input.getQNames().en());

		ImmutableSetMultimap.Builder<QName, ITableView> byParentIndexBuilder = ImmutableSetMultimap.builder();
		for (ITableView view : views) {
			if (!(view instanceof IInnerView)) {
				continue;
			}

			IInnerView innerView = (IInnerView) view;
			// Inner views are grouped under their owner's English name whether or not the owner is
			// in this set.
			byParentIndexBuilder.put(innerView.getOwnerName().en(), view);
		}
		this.byParentIndex = byParentIndexBuilder.build();
	}

	@Override
	public Set<ITableView> getEntities() {
		return views;
	}

	@Override
	public List<ITableField> getEntityAttributes(ITableView tableView) {
		// Keeps only the fields that are ITableField, in their original order.
		return stream(tableView.getFields())
			.filter(f -> f instanceof ITableField)
			.map(f -> (ITableField) f)
			.collect(Collectors.toList());
	}

	@Override
	@Nullable
	public ITableView getParent(ITableView view) {
		// Only inner views have a parent; for all others the result is null.
		if (!(view instanceof IInnerView)) {
			return null;
		}

		IInnerView innerView = (IInnerView) view;
		// Throws NoSuchElementException if the owner is not among these views.
		return getView(innerView.getOwnerName().en());
	}

	@Override
	public Set<ITableView> getInnerEntities(ITableView view) {
		// A view with no inner views gets an empty set, since the multimap returns an empty set
		// for an absent key.
		return byParentIndex.get(view.getQNames().en());
	}

	public ITableView getView(QName name) {
		ITableView view = findView(name);
		if (view == null) {
			throw new NoSuchElementException("Table view " + name + " not found");
		}
		return view;
	}

	@Nullable
	public ITableView findView(QName name) {
		ITableView view = byNameIndex.get(name);
		// On a miss, a name whose namespace is the standard one is retried as a system-namespace
		// name with the same local part.
		if (view == null && STD_NAMESPACE_TERM.hasValue(name.getNamespace().asString())) {
			view = byNameIndex.get(QName.inSys(name.getName()));
		}
		return view;
	}

}
