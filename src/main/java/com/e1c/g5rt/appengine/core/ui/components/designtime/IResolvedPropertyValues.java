package com.e1c.g5rt.appengine.core.ui.components.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;

/** Рантайм значения свойств бизнес-компонента */
public interface IResolvedPropertyValues {

	/** Получение рантайм значения свойства на основе исходного словесного представления */
	@Nullable
	IValueRtMetadata getResolvedValue(String term);

	/** Установка рантайм значения свойства на основе исходного словесного представления */
	void setResolvedValue(String term, IValueRtMetadata resolvedValue);
}
