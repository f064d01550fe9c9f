package com.e1c.g5rt.appengine.core.backgroundjob.espi;

/**
 * Запущенное фоновое задание приложения, как его возвращает среда исполнения
 * ({@link IBackgroundJobService#executeBackgroundJobAsync(com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId, String, com.e1c.g5rt.appengine.core.variant.shared.jobs.JobParams)}).
 */
public interface IBackgroundJob {
}
