package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Map;

import java8.util.function.Function;

/**
 * Фабрика для создания типов по элементам проекта
 */
@ProcessScope
public interface IProjectTypeFactory
{

	/**
	 * Создание типов по набору информаций о типах для генерации.
	 *
	 * @param typeGenInfos информации о типах для генерации
	 * @param stdTypeSpecByName Поставщик стандартных типов по имени
	 * @param stdTypeSpecByQName Поставщик стандартных типов по qName
	 * @param generatedTypeCompatibility Режим совместимости
	 * @return мап с типами, сгруппированными по информациям о типах, по которым они созданы.
	 */
	public Map<ITypeGenInfo, Collection<IG5ProjectType>> createTypes(
			final Collection<ITypeGenInfo> typeGenInfos,
			final Function<String, G5TypeSpec> stdTypeSpecByName,
			final Function<QName, G5TypeSpec> stdTypeSpecByQName,
			final G5CompatibilityMode generatedTypeCompatibility);

}
