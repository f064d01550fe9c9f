/*
 * Contract for reporting busy state of the main builder and the index builder to one status
 * listener.
 */
package com.e1c.g5rt.lsp.commons.builder;

import com.e1c.g5rt.lsp.commons.client.BuilderStatus;

import java.util.function.Consumer;

public interface IBuildStatusPublisher {
	
	void setBuilderIsBusy(boolean busy);
	
	void setIndexBuilderIsBusy(boolean busy);
	
	void setPublishListener(Consumer<BuilderStatus> statusPublisher);
}
