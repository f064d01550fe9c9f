package com.e1c.g5rt.appengine.dataschema.runtime.stream;

/** Действие при отсутствии модели. */
public enum NotFoundModelAction {

	/** Обработать как есть */
	PROCESS,

	/** Пропустить */
	SKIP,

	/** Выбросить исключение */
	THROW;

}
