/*
 * Interface for a batch operation handle of type TImpl. begin builds it from four untyped
 * arguments and the process, and close and rollback each take a handle that begin returned.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IBatchOperationBslInterface<TImpl>
{
	TImpl begin(
			Object partialTransactionId,
			Object mainTransactionId,
			Object executeAllMethodDidNotCommit,
			Object blockSegmentationId,
			IBslProcess process
	);

	void close(TImpl batchOperation, IBslProcess process);

	void rollback(TImpl batchOperation, IBslProcess process);
}
