/*
 * Holds the results service and the job service passed at construction and returns them unchanged
 * through the IScheduledJobServices getters, adding no behaviour of its own.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi;

public final class ScheduledJobServices implements IScheduledJobServices {

	private final IScheduledJobResultsService resultsService;

	private final IScheduledJobService service;

	public ScheduledJobServices(
			final IScheduledJobResultsService resultsService,
			final IScheduledJobService service) {
		this.resultsService = resultsService;
		this.service = service;
	}

	@Override
	public IScheduledJobResultsService getResultsService() {
		return this.resultsService;
	}

	@Override
	public IScheduledJobService getService() {
		return this.service;
	}

}
