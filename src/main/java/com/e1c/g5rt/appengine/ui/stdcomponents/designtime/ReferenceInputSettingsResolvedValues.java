package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReferenceInputSettingsConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Класс для хранения разрешенных метаданных для свойств {@link ReferenceInputSettingsInstance}.
 * Данные о значении хранится в виде ключ-значение, где ключем является полное имя свойства.
 *
 */
public class ReferenceInputSettingsResolvedValues implements IResolvedPropertyValues
{

	/**
	 * Keyed by the property term's English name, which is the same key the named getters and
	 * setters build. Insertion order is kept.
	 */
	protected final Map<String, IValueRtMetadata> values;

	public ReferenceInputSettingsResolvedValues()
	{
		values = new LinkedHashMap<>();
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		// Returns null for a property never stored, and the producer reads null as "not resolved".
		return values.get(propName);
	}

	/**
	 * Сохраняет значение свойства. Не позволяет перезаписать значение.
	 *
	 * @param propName полное имя свойства
	 * @param value    сохраняемое значение
	 */
	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		// Null values are rejected with NullPointerException, so a null from a getter always means
		// absent.
		Preconditions.checkNotNull(value);
		// Each name may be stored only once. A second store for the same name throws
		// IllegalStateException.
		if (values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	/**
	 * Сохраняет значение свойства Filter.
	 *
	 * @param value значение свойства
	 */
	public void setResolvedFilter(IValueRtMetadata value)
	{
		// Every named setter goes through setResolvedValue, so the same once-only rule applies to
		// it.
		setResolvedValue(ReferenceInputSettingsConstants.FILTER_PROPERTY_TERM.en(), value);
	}

	/**
	 * Возвращает значение свойства Filter.
	 *
	 * @return сохраненное значение
	 */
	public IValueRtMetadata getResolvedFilter()
	{
		return getResolvedValue(ReferenceInputSettingsConstants.FILTER_PROPERTY_TERM.en());
	}

	/**
	 * Сохраняет значение свойства JoinedTables.
	 *
	 * @param value значение свойства
	 */
	public void setResolvedJoinedTables(IValueRtMetadata value)
	{
		setResolvedValue(ReferenceInputSettingsConstants.JOINEDTABLES_PROPERTY_TERM.en(), value);
	}

	/**
	 * Возвращает значение свойства JoinedTables.
	 *
	 * @return сохраненное значение
	 */
	public IValueRtMetadata getResolvedJoinedTables()
	{
		return getResolvedValue(ReferenceInputSettingsConstants.JOINEDTABLES_PROPERTY_TERM.en());
	}

	/**
	 * Сохраняет значение свойства MainTableAlias.
	 *
	 * @param value значение свойства
	 */
	public void setResolvedMainTableAlias(IValueRtMetadata value)
	{
		setResolvedValue(ReferenceInputSettingsConstants.MAINTABLEALIAS_PROPERTY_TERM.en(), value);
	}

	/**
	 * Возвращает значение свойства MainTableAlias.
	 *
	 * @return сохраненное значение
	 */
	public IValueRtMetadata getResolvedMainTableAlias()
	{
		return getResolvedValue(ReferenceInputSettingsConstants.MAINTABLEALIAS_PROPERTY_TERM.en());
	}

	/**
	 * Сохраняет значение свойства AllowMarkedForDeletionSelection.
	 *
	 * @param value значение свойства
	 */
	public void setResolvedAllowMarkedForDeletionSelection(IValueRtMetadata value)
	{
		setResolvedValue(
				ReferenceInputSettingsConstants.ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_TERM.en(), value);
	}

	/**
	 * Возвращает значение свойства AllowMarkedForDeletionSelection.
	 *
	 * @return сохраненное значение
	 */
	public IValueRtMetadata getResolvedAllowMarkedForDeletionSelection()
	{
		return getResolvedValue(
				ReferenceInputSettingsConstants.ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_TERM.en());
	}

}
