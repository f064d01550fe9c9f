package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.variant.shared.application.ApplicationStatus;

/**
 * Сервис получения и установки статуса приложения.
 */
@ApplicationScope
public interface IApplicationStatusService {

	/**
	 * May return null, so callers must handle a missing status.
	 */
	@Nullable
	ApplicationStatus getApplicationStatus();

	/**
	 * Setting a status does not by itself change the container-version check below.
	 */
	void setApplicationStatus(ApplicationStatus status);

	/**
	 * Метод для проверки актуальности версии контейнера статуса приложения.
	 *
	 * @return {@code true}, если версия в БД соответствует версии в коде; {@code false} — в обратном случае
	 */
	boolean isActualApplicationStatusContainerVersion();
}
