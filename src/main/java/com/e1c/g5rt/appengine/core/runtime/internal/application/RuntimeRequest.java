/*
 * Represents one running request built over an IG5RequestContext, exposing its ids, principal,
 * locales, time zone and metadata snapshots, and coordinating its shutdown. The snapshots are read
 * from the application manager once, in the constructor. Code that needs cleanup registers through
 * subscribeOnClose before close. close then calls each subscriber's before-close hook in reverse
 * order, tells the requests manager the request finished, detaches any attached debugger process,
 * marks the request closed, and calls each after-close hook in reverse order. Interrupt
 * subscriptions are forwarded to the manager's record for this request id.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.application;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.context.rapi.IG5RequestContext;
import com.e1c.g5rt.appengine.core.debug.espi.IAttachedProcess;
import com.e1c.g5rt.appengine.core.debug.espi.IDebuggerClient;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.IRuntimeRequestsManager;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationManager;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.UserHandlersMode;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IRequestCloseSubscriber;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IRequestInterruptSubscriber;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.appengine.core.variant.shared.request.G5RequestType;
import com.e1c.g5rt.core.debug.IBslProcessInfoProvider;
import com.e1c.g5rt.core.debug.IProcessUnderDebug;
import com.e1c.g5rt.eventlog.clientapi.IOperationContext;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.threeten.bp.ZoneId;

/**
 * Реализация запроса.
 */
public final class RuntimeRequest implements IRuntimeRequest {
	private final IRuntimeRequestsManager requestsManager;
	private final IG5RequestContext requestContext;
	private final CmptSnapshot cmptSnapshot;
	private final RtMetadataSnapshot mappingSnapshot;
	private final IApplicationManager applicationManager;
	@Nullable
	private final UUID currentUserRefId;
	private final UserHandlersMode userHandlersMode;
	private final IDebuggerClient debuggerClient;
	/**
	 * Set only through attachBslProcessInfoProvider; until then the getter returns null.
	 */
	private IBslProcessInfoProvider bslProcessInfoProvider;
	private final G5RequestType requestTypeAtStart;
	/**
	 * Becomes true only at the end of the close main action.
	 */
	private boolean isClosed;
	/**
	 * Set to null at the start of close; the hooks receive the list gathered up to that point.
	 */
	private List<IRequestCloseSubscriber> onCloseSubscribers = new ArrayList<>();
	@Nullable
	private IAttachedProcess attachedProcess;

	RuntimeRequest(IRuntimeRequestsManager requestsManager,
	               IG5RequestContext requestContext,
	               IApplicationManager applicationManager,
	               IProjectInfoResolver projectInfoResolver,
	               @Nullable UUID currentUserRefId,
	               UserHandlersMode userHandlersMode,
	               IDebuggerClient debuggerClient,
	               G5RequestType requestType) {
		// Only the request context and type are checked; the other arguments are stored as given,
		// though applicationManager is dereferenced just below.
		G5Preconditions.checkArgumentNotNull(requestContext);
		G5Preconditions.checkArgumentNotNull(requestType);
		this.applicationManager = applicationManager;
		this.requestContext = requestContext;
		this.requestsManager = requestsManager;
		this.currentUserRefId = currentUserRefId;
		this.userHandlersMode = userHandlersMode;
		this.debuggerClient = debuggerClient;
		this.requestTypeAtStart = requestType;
		// Both snapshots are fixed here; the later getters return these objects without asking the
		// application manager again.
		this.mappingSnapshot = applicationManager.getMappingSnapshot();
		this.cmptSnapshot = applicationManager.getApplicationSnapshot();
	}

	@Override
	public UserHandlersMode getUserHandlersMode() {
		return userHandlersMode;
	}

	@Override
	public void attachDebugger(IProcessUnderDebug process) {
		// The attachment is keyed by this context's application id and request id. A second call
		// overwrites the handle, so only the last one is detached on close.
		attachedProcess =
		    debuggerClient.attach(
		        process, requestContext.application().id(),
		        requestContext.id());
	}

	@Override
	public void attachBslProcessInfoProvider(IBslProcessInfoProvider BslProcessInfoProvider) {
		this.bslProcessInfoProvider = BslProcessInfoProvider;
	}

	@Override
	public boolean isClosed() {
		return isClosed;
	}

	/**
	 * Получить тип запроса, установленный при его создании.
	 * @return тип запроса
	 */
	public G5RequestType getRequestTypeAtStart() {
		return requestTypeAtStart;
	}

	/**
	 * @return идентификатор приложения
	 */
	@Override
	public G5ApplicationId getApplicationId() {
		return requestContext.application().id();
	}

	/**
	 * @return принципал запроса
	 */
	@Override
	public IPrincipal getPrincipal() {
		return requestContext.principal();
	}

	@Override
	public UUID getCurrentUserRefId() {
		return currentUserRefId;
	}

	@Override
	public CmptSnapshot getCmptSnapshot() {
		return cmptSnapshot;
	}

	/**
	 * @return снапшот маппинга метаданных
	 */
	@Override
	public RtMetadataSnapshot getMappingSnapshot() {
		return mappingSnapshot;
	}

	/**
	 * @return уникальный идентификатор запроса
	 */
	@Override
	public String getRequestId() {
		return requestContext.id();
	}

	/**
	 * @return часовой пояс приложения по умолчанию
	 */
	@Override
	public ZoneId getTimeZone() {
		return requestContext.appDefaultTimeZone();
	}

	/**
	 * {@inheritDoc}
	 */
	@Nullable
	@Override
	public String publicationLocale() {
		return requestContext.publicationLocale();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> requestLocales() {
		return requestContext.requestLocales();
	}

	@Override
	public boolean isSupportEngineerMode() {
		return requestContext.isSupportEngineerMode();
	}

	@Override
	public IOperationContext getEventLogOperationContext() {
		return requestContext.operationContext();
	}

	@Override
	public void close() {
		// повторный вызов close ничего не делает
		if (isClosed)
			return;

		List<IRequestCloseSubscriber> subscribers = onCloseSubscribers;
		onCloseSubscribers = null;
		// Inside the main action, the manager is notified before the debugger detaches, and the
		// closed flag is set last.
		closeWithDoActions(this, subscribers, () -> {
			requestsManager.notifyRequestFinished(requestContext.id());
			if (attachedProcess != null) {
				attachedProcess.detach();
			}
			isClosed = true;
		});
	}

	@Override
	public IBslProcessInfoProvider getBslProcessInfoProvider() {
		return bslProcessInfoProvider;
	}

	@Override
	public IG5RequestContext context() {
		return requestContext;
	}

	@Override
	public void subscribeOnClose(IRequestCloseSubscriber subscriber) {
		G5Preconditions.checkArgumentNotNull(subscriber);
		this.onCloseSubscribers.add(subscriber);
	}

	@Override
	public void subscribeOnInterrupt(IRequestInterruptSubscriber subscriber) {
		G5Preconditions.checkArgumentNotNull(subscriber);
		// If the manager has no record for this id, for example after close removed it, the
		// subscription is dropped without notice.
		IRuntimeRequestsManager.G5RequestInfo info = this.requestsManager.getRequestInfo(requestContext.id());
		if (info != null) {
			info.subscribeOnInterrupt(subscriber);
		}
	}

	@Override
	public String toString() {
		return requestContext.id() + " in " + cmptSnapshot.mdSnapshot;
	}

	/**
	 * Failures from the before-close hooks are collected rather than thrown, so the main action
	 * still runs after them. The first failure from either pass is thrown at the end, with later
	 * ones added as suppressed, and a checked one is wrapped in a RuntimeException. If mainAction
	 * itself throws, its exception propagates and the after-close pass does not run.
	 */
	static void closeWithDoActions(IRuntimeRequest request, List<IRequestCloseSubscriber> subscribers,
	                               Runnable mainAction) {
		@Nullable
		Exception exception = doAllSubscribersBeforeCloseActions(request, subscribers, null);
		mainAction.run();
		exception = doAllSubscribersAfterCloseActions(request, subscribers, exception);
		if (exception != null) {
			if (exception instanceof RuntimeException) {
				throw (RuntimeException) exception;
			} else {
				throw new RuntimeException(exception);
			}
		}
	}

	private static Exception doAllSubscribersBeforeCloseActions(IRuntimeRequest request,
	                                                            List<IRequestCloseSubscriber> subscribers, @Nullable Exception mainException) {
		Exception exc = mainException;
		// Lists.reverse gives a reversed view; with subscribers A then B, B's hook runs before
		// A's.
		for (IRequestCloseSubscriber subscriber : Lists.reverse(subscribers)) {
			try {
				subscriber.beforeRequestClose(request);
			} catch (Exception e) {
				exc = saveException(exc, e);
			}
		}
		return exc;
	}

	private static Exception doAllSubscribersAfterCloseActions(IRuntimeRequest request,
	                                                           List<IRequestCloseSubscriber> subscribers, @Nullable Exception mainException) {
		Exception exc = mainException;
		for (IRequestCloseSubscriber subscriber : Lists.reverse(subscribers)) {
			try {
				subscriber.afterRequestClose(request);
			} catch (Exception e) {
				exc = saveException(exc, e);
			}
		}
		return exc;
	}

	/**
	 * Example: failures X then Y return X with Y suppressed; with no earlier failure, the new
	 * exception is returned as it is.
	 */
	@SuppressWarnings("squid:S3966")
	private static Exception saveException(@Nullable Exception mainException,
	                                       Exception newEception) {
		if (mainException == null) {
			return newEception;
		} else {
			mainException.addSuppressed(newEception);
			return mainException;
		}
	}
}
