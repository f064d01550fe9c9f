package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.g5rt.appengine.core.variant.shared.request.G5RequestType;

/**
 * Диспетчер информации о текущем запросе.
 */
@RequestScope
public interface IRuntimeRequestInfoManager {

	/**
	 * Установка типа запроса
	 *
	 * @param type тип запроса
	 */
	void setRequestType(G5RequestType type);

	/**
	 * Установка комментария запроса
	 *
	 * @param comment комментарий запроса
	 */
	void setRequestComment(String comment);

}
