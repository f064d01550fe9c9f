/*
 * Runs one background job per call. It asks the injected handler factories in turn for a handler
 * matching the id, passes it the job arguments, and wraps the return value in a JobResult. One
 * flag in JobParams decides the data path. When the flag is set, every argument must be a
 * ByteString decoded by the serializer, the result must pass BackgroundJobParamTypeChecker, and
 * the result is returned serialized. Otherwise arguments and result pass through unchanged. The
 * request comment is set, and debug lines are logged, around the work.
 */
package com.e1c.g5rt.appengine.core.backgroundjob;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.backgroundjob.espi.BackgroundJobHandlerNotFoundException;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.BackgroundJobInvalidReturnTypeException;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.IBackgroundJobHandler;
import com.e1c.g5rt.appengine.core.backgroundjob.spi.IBackgroundJobHandlerFactory;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequestInfoManager;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.variant.shared.jobs.JobParams;
import com.e1c.g5rt.appengine.core.variant.shared.jobs.JobResult;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Отвечает за исполнение обработчиков фоновых заданий. */
@RequestScope
public final class BackgroundJobHandlerExecutor {

	/**
	 * The logger is named by a fixed category string rather than by class, so the start and end
	 * messages of every job share one channel.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger("Jobs.Background");

	private final Set<IBackgroundJobHandlerFactory> backgroundJobHandlerFactories;

	private final IBackgroundJobValuesSerializer serializer;

	private final IRuntimeRequestInfoManager requestInfoManager;

	/**
	 * backgroundJobHandlerFactories - набор фабрик, которые должны покрывать все доступные обработчики фоновых заданий.
	 */
	@Inject
	BackgroundJobHandlerExecutor(
			Set<IBackgroundJobHandlerFactory> backgroundJobHandlerFactories, IBackgroundJobValuesSerializer serializer,
			IRuntimeRequestInfoManager requestInfoManager) {
		this.backgroundJobHandlerFactories = backgroundJobHandlerFactories;
		this.serializer = serializer;
		this.requestInfoManager = requestInfoManager;
	}

	/** Исполнить задание. */
	@Nullable
	public JobResult execute(String handlerId, JobParams params) {
		G5Preconditions.checkIsNotNullOrEmpty(handlerId);

		// The request is tagged with the handler id before the lookup, so even a handler-not-found
		// failure is attributed to that id.
		requestInfoManager.setRequestComment("handler: " + handlerId);
		LOGGER.debug("Executing background job '{}'.", handlerId);
		try {
			IBackgroundJobHandler backgroundJobHandler = null;

			// If more than one factory can create a handler for the id, the set's iteration order
			// decides which one wins, because the first non-null handler stops the loop.
			for (IBackgroundJobHandlerFactory factory : backgroundJobHandlerFactories) {
				backgroundJobHandler = factory.tryCreateBackgroundJobHandler(handlerId);
				if (backgroundJobHandler != null) {
					break;
				}
			}

			// This is reached when every factory returned null or the factory set is empty.
			if (backgroundJobHandler == null) {
				throw new BackgroundJobHandlerNotFoundException(handlerId);
			}

			Object result = backgroundJobHandler.execute(deserializedParams(params));
			// Тип результата проверяем только если он требует сериализации
			if (params.isSerializedByteString() && !BackgroundJobParamTypeChecker.isTypeAllowed(result)) {
				// If no G5 type can be determined for the result, the exception carries an empty
				// signature instead.
				IG5Type type = G5Types.tryGetTypeFromObject(result);
				throw new BackgroundJobInvalidReturnTypeException(type != null ? type.getSignature(LangAlias.DEFAULT)
						: "");
			}
			// Результат сериализуется, только если параметры были переданы сериализованными
			return params.isSerializedByteString() ? JobResult.fromSerializedObject(serializer.serialize(result))
					: JobResult.fromNoneSerializedObject(result);
		} finally {
			// Because this line sits in the finally block, it is also logged when the lookup, the
			// handler or the type check throws, so "executed" does not mean the job succeeded.
			LOGGER.debug("Background job '{}' executed.", handlerId);
		}
	}

	// *************************************************************************************************************
	// * Private
	// *************************************************************************************************************

	private Object[] deserializedParams(JobParams params) {
		List<Object> result = new ArrayList<>(params.params().length);
		for (Object obj : params.params()) {
			// With the flag set, a single argument that is not a ByteString makes deserialize
			// throw, and the whole job fails before the handler runs.
			result.add(params.isSerializedByteString() ? deserialize(obj) : obj);
		}
		return result.toArray();
	}

	private Object deserialize(Object param) {
		if (param instanceof ByteString) {
			return serializer.deserialize((ByteString) param);
		}
		throw new IllegalArgumentException(
				"params in JobParams with isSerializedByteString=true must be instance of ByteString type");
	}
}
