/*
 * Merges two busy flags, one for the main builder and one for the index builder, into one
 * BuilderStatus and pushes it to a single listener each time either flag is set.
 * setPublishListener must be called exactly once, before either setter runs: a second call fails
 * its state check, and a setter called with no listener fails the null check in
 * notifyStatusChanged.
 */
package com.e1c.g5rt.lsp.commons.builder;

import com.e1c.g5rt.lsp.commons.client.BuilderStatus;
import com.google.common.base.Preconditions;

import java.util.function.Consumer;

import javax.inject.Singleton;

@Singleton
public class BuildStatusPublisher implements IBuildStatusPublisher {

	private volatile boolean builderIsBusy = false;
	
	private volatile boolean indexBuilderIsBusy = false;
	
	private Consumer<BuilderStatus> publishListener;
	
	@Override
	public synchronized void setBuilderIsBusy(boolean busy) {
		builderIsBusy = busy;
		notifyStatusChanged();
	}
	
	@Override
	public synchronized void setIndexBuilderIsBusy(boolean busy) {
		indexBuilderIsBusy = busy;
		notifyStatusChanged();
	}
	
	@Override
	public void setPublishListener(Consumer<BuilderStatus> statusPublisher) {
		Preconditions.checkState(publishListener == null, "Build status publisher is already set");
		publishListener = statusPublisher;
	}
	
	private void notifyStatusChanged() {
		Preconditions.checkNotNull(publishListener, "Build status publisher is null");
		publishListener.accept(getBuilderStatus());
	}
	
	/**
	 * Building outranks indexing: with both flags true the status is BUILDING, with only the index
	 * flag true it is INDEXING, otherwise it is IDLE.
	 */
	private BuilderStatus getBuilderStatus() {
		
		if (builderIsBusy) {
			return BuilderStatus.BUILDING;
		} else if (indexBuilderIsBusy) {
			return BuilderStatus.INDEXING;
		} else {
			return BuilderStatus.IDLE;
		}
	}
}
