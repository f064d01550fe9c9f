package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DateTimeChoiceConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Хранит значения свойств, описанные в методах для компонента выбор даты и
 * времени.
 * </p>
 * 
 */
public class DateTimeChoiceResolvedValues extends ComponentResolvedValues {

	/**
	 * Keyed by the English name of the property term, kept in insertion order. A missing key means
	 * the property was not resolved in methods.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Null is rejected, so a null from a getter always means the property was not resolved.
		Preconditions.checkNotNull(value);
		// Setting the same property twice throws. By then the new value has already replaced the
		// old one in the map.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	/**
	 * Устанавливает свойство value в методе.
	 *
	 * @param value
	 *            значение в методе
	 * */
	public void setResolvedValue(IValueRtMetadata value) {
		setResolvedValue(DateTimeChoiceConstants.VALUE_PROPERTY_TERM.en(), value);
	}

	/**
	 * Возвращает значение свойства value в методе.
	 *
	 * @return значение в методе
	 * */
	public IValueRtMetadata getResolvedValue() {
		return getResolvedValue(DateTimeChoiceConstants.VALUE_PROPERTY_TERM.en());
	}

	/**
	 * Устанавливает свойство withSeconds в методе.
	 *
	 * @param value
	 *            значение в методе
	 */
	public void setResolvedWithSeconds(IValueRtMetadata value) {
		setResolvedValue(DateTimeChoiceConstants.WITHSECONDS_PROPERTY_TERM.en(), value);
	}

	/**
	 * Возвращает значение свойства withSeconds в методе.
	 *
	 * @return значение в методе
	 */
	public IValueRtMetadata getResolvedWithSeconds() {
		return getResolvedValue(DateTimeChoiceConstants.WITHSECONDS_PROPERTY_TERM.en());
	}

	/**
	 * Устанавливает свойство editType в методе.
	 *
	 * @param value
	 *            значение в методе
	 */
	public void setResolvedEditType(IValueRtMetadata value) {
		setResolvedValue(DateTimeChoiceConstants.EDITTYPE_PROPERTY_TERM.en(), value);
	}

	/**
	 * Возвращает значение свойства editType в методе.
	 *
	 * @return значение в методе
	 */
	public IValueRtMetadata getResolvedEditType() {
		return getResolvedValue(DateTimeChoiceConstants.EDITTYPE_PROPERTY_TERM.en());
	}

}
