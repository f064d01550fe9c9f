package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReferencesInputSettingsConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Класс для хранения разрешенных метаданных для свойств {@link ReferencesInputSettingsInstance}.
 * Данные о значении хранится в виде ключ-значение, где ключем является полное имя свойства.
 *
 */
public class ReferencesInputSettingsResolvedValues implements IResolvedPropertyValues
{

	/**
	 * Keyed by the English name of the property term. Insertion order is kept.
	 */
	protected final Map<String, IValueRtMetadata> values;

	public ReferencesInputSettingsResolvedValues()
	{
		values = new LinkedHashMap<>();
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		// Null means SettingsByType was not resolved, and the producer then falls back to the
		// model value.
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
		// Rejecting null keeps null meaning absent. A repeated name throws IllegalStateException.
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	/**
	 * Сохраняет значение свойства SettingsByType.
	 *
	 * @param value значение свойства
	 */
	public void setResolvedSettingsByType(IValueRtMetadata value)
	{
		setResolvedValue(ReferencesInputSettingsConstants.SETTINGSBYTYPE_PROPERTY_TERM.en(), value);
	}

	/**
	 * Возвращает значение свойства SettingsByType.
	 *
	 * @return сохраненное значение
	 */
	public IValueRtMetadata getResolvedSettingsByType()
	{
		return getResolvedValue(ReferencesInputSettingsConstants.SETTINGSBYTYPE_PROPERTY_TERM.en());
	}

}
