package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

import java.util.List;
import java.util.Map;

/**
 * Tracks the paths that are currently registered. Each registration lives until its IPathHolder is
 * closed.
 */
public interface IMdPathReferenceDetector
{
	/**
	 * Добавляет набор путей метаданных, которые производятся переданными ссылками на сборки и проверяет,
	 * не появилось ли в производящих сборках циклической зависимости по производящим путям.
	 * Содержимое коллекции будет сохранено до закрытия владельца.
	 *
	 * @param producingMetadataPathsWithAssemblyCoords коллекция для сохранения.
	 * @return IPathHolder, при закрытии которого ({@link IPathHolder#close()}) переданные пути удаляются.
	 */
	IPathHolder addProducingPaths(Map<RtMetadataPath, String> producingMetadataPathsWithAssemblyCoords);

	/**
	 * @return Цикл имен сборок, пути производства метаданных внутри которых вызывают циклическое создание метаданных,
	 * или {@code null}.
	 * Производящие пути можно добавить {@link #addProducingPaths}.
	 */
	@Nullable
	List<String> getProducingCycleOrNull(RtMetadataPath path);

	/**
	 * Добавляет набор путей метаданных, которые нельзя вычислить,
	 * но которые считываются при чтении метаданных и проверяет не появились ли циклические зависимости,
	 * которые невозможно произвести.
	 * Содержимое коллекции будет сохранено до закрытия владельца.
	 *
	 * @param unresolvableReferencePathsWithLocation коллекция для сохранения.
	 * @return IPathHolder, при закрытии которого ({@link IPathHolder#close()}) переданные пути удаляются.
	 */
	IPathHolder addUnresolvableForwardPaths(Map<RtMetadataPath, ReferencePlace> unresolvableReferencePathsWithLocation);

	/**
	 * @return Место, где был найден путь метаданных, или {@code null}.
	 * Такие пути можно добавить {@link #addUnresolvableForwardPaths}.
	 */
	@Nullable
	ReferencePlace getUnresolvableForwardPathPlace(RtMetadataPath path);

	/**
	 * Добавляет производимые пути к списку уже произведённых
	 * @param path - {@link RtMetadataPath}
	 */
	void accountMetadataProduced(RtMetadataPath path);

	/**
	 * Место, где встречена ссылка, которую нельзя преобразовать в runtime ссылку на первом шаге.
	 */
	enum ReferencePlace
	{
		/**
		 * Recorded for each unresolvable path and returned by getUnresolvableForwardPathPlace.
		 */
		METHOD, CONST
	}

	/**
	 * close is redeclared without throws, so try-with-resources needs no catch. Paths stay
	 * registered until it runs.
	 */
	interface IPathHolder
			extends AutoCloseable
	{
		/**
		 * Закрываем холдер - удаляем данные коллекции из общих списков.
		 */
		@Override
		void close();
	}
}
