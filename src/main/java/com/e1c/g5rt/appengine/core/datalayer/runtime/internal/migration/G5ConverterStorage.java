/*
 * Holds the injected sets of migration converters, grouped by what they convert: views, inner
 * views, fields, filters, filters on fields, controls and controls on fields. Each set is exposed
 * through an IG5ConverterStorage getter. The sets are stored and returned as received, with no
 * copying or filtering, so callers see exactly the collections the injector supplied. The getters
 * use the interface's entity and attribute wording: getEntityConverters returns the view
 * converters, getInnerEntityConverters the inner view converters, and the attribute getters the
 * field-based sets.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.migration;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.datalayer.migration.comparison.IG5ConverterStorage;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IInnerViewConverter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;

import java.util.Set;

import javax.inject.Inject;

/**
 * One instance per process scope, so every consumer in the process shares the same converter sets.
 */
@ProcessScope
public final class G5ConverterStorage implements IG5ConverterStorage {

	private final Set<IViewConverter> viewConverters;
	private final Set<IInnerViewConverter> innerViewConverters;
	private final Set<IFieldConverter> fieldConverters;
	private final Set<IFilterG5Converter> filterConverters;
	private final Set<IFilterOnFieldG5Converter> filterOnFieldConverters;
	private final Set<IControlG5Converter> controlConverters;
	private final Set<IControlOnFieldG5Converter> controlOnFieldConverters;

	/**
	 * All seven sets are required constructor arguments. An empty set means no converter of that
	 * kind was provided.
	 */
	@Inject
	G5ConverterStorage(Set<IViewConverter> viewConverters, Set<IInnerViewConverter> innerViewConverters,
			Set<IFieldConverter> fieldConverters, Set<IFilterG5Converter> filterConverters,
			Set<IFilterOnFieldG5Converter> filterOnFieldConverters, Set<IControlG5Converter> controlConverters,
			Set<IControlOnFieldG5Converter> controlOnFieldConverters) {
		this.viewConverters = viewConverters;
		this.innerViewConverters = innerViewConverters;
		this.fieldConverters = fieldConverters;
		this.filterConverters = filterConverters;
		this.filterOnFieldConverters = filterOnFieldConverters;
		this.controlConverters = controlConverters;
		this.controlOnFieldConverters = controlOnFieldConverters;
	}

	@Override
	public Set<IViewConverter> getEntityConverters() {
		return viewConverters;
	}

	@Override
	public Set<IInnerViewConverter> getInnerEntityConverters() {
		return innerViewConverters;
	}

	@Override
	public Set<IFieldConverter> getAttributeConverters() {
		return fieldConverters;
	}

	@Override
	public Set<IFilterG5Converter> getFilterConverters() {
		return filterConverters;
	}

	@Override
	public Set<IFilterOnFieldG5Converter> getFilterOnAttributeConverters() {
		return filterOnFieldConverters;
	}

	@Override
	public Set<IControlG5Converter> getControlConverters() {
		return controlConverters;
	}

	@Override
	public Set<IControlOnFieldG5Converter> getControlOnAttributeConverters() {
		return controlOnFieldConverters;
	}
}
