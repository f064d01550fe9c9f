package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.utils.common.Term;

/**
 * Тип окружения исполнения (сервер, клиент, ...). Вид окружения задаётся интерфейсом, который
 * реализует тип.
 */
public interface IEnvironmentType {

	/**
	 * @return короткий идентификатор окружения, уникальный среди окружений
	 */
	String id();

	/**
	 * @return двуязычное имя окружения
	 */
	Term getNameTerm();
}
