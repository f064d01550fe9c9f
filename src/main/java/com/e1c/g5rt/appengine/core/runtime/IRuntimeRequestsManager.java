/*
 * Application-scoped manager that creates runtime requests, is told by id when a request finishes,
 * and looks up per-request info by id. G5RequestInfo keeps a request's start instant, its
 * changeable type and comment, and an ordered list of interrupt subscribers. The first subscriber
 * in that list is always the one that forwards to the request's interrupter. onInterrupt then
 * notifies every subscriber in list order.
 */
package com.e1c.g5rt.appengine.core.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.context.rapi.IG5RequestContext;
import com.e1c.g5.runtime.core.context.rapi.IG5RequestInterrupter;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.UserHandlersMode;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IRequestInterruptSubscriber;
import com.e1c.g5rt.appengine.core.variant.shared.request.G5RequestType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.threeten.bp.Instant;

@ApplicationScope
public interface IRuntimeRequestsManager
{

	/**
	 * Overload that creates the request with user handlers enabled.
	 */
	default IRuntimeRequest createRequest(IG5RequestContext ctx, @Nullable UUID currentUserRefId,
			G5RequestType requestType)
	{
		return createRequest(ctx, currentUserRefId, requestType, UserHandlersMode.ENABLED);
	}

	IRuntimeRequest createRequest(
			IG5RequestContext ctx,
			@Nullable UUID currentUserRefId,
			G5RequestType requestType,
			UserHandlersMode handlersMode);

	void notifyRequestFinished(String reqId);

	/**
	 * May return null, so callers must check the result before using it.
	 */
	@Nullable
	G5RequestInfo getRequestInfo(String reqId);

	final class G5RequestInfo
	{

		public final IRuntimeRequest request;
		public final Instant startInstant;

		/**
		 * Volatile so other threads see the latest type or comment without taking a lock.
		 */
		private volatile G5RequestType requestType;
		private volatile String comment;
		private final List<IRequestInterruptSubscriber> interruptSubscribers;

		public G5RequestInfo(IRuntimeRequest request, G5RequestType requestType, IG5RequestInterrupter interrupter, Instant startInstant) {

			this.interruptSubscribers = new ArrayList<>();

			this.request = request;
			this.requestType = requestType;
			this.startInstant = startInstant;
			// The request's own interrupter is registered first, so it runs before any subscriber
			// added later.
			interruptSubscribers.add(new InterruptSubscriber(interrupter));
		}

		public void setComment(String comment) {
			this.comment = comment;
		}

		public @Nullable String getComment() {
			return comment;
		}

		public G5RequestType getRequestType() {
			return requestType;
		}

		public void setRequestType(G5RequestType requestType) {
			this.requestType = requestType;
		}

		public void subscribeOnInterrupt(IRequestInterruptSubscriber subscriber) {
			// Guards the list against reads that onInterrupt makes on another thread at the same
			// time.
			synchronized (interruptSubscribers) {
				interruptSubscribers.add(subscriber);
			}
		}

		public void onInterrupt() {
			RuntimeException error = null;
			// Indexes the list instead of using an iterator and locks only to read each entry.
			// Subscribers therefore run outside the lock, and any added during the loop are still
			// reached.
			for (int i = 0;; i++) {
				final IRequestInterruptSubscriber subscriber;
				synchronized (interruptSubscribers) {
					if (i >= interruptSubscribers.size())
						break;
					subscriber = interruptSubscribers.get(i);
				}

				// A failing subscriber does not stop the rest. The first exception is rethrown
				// after all have run, with later ones attached as suppressed. Example: if
				// subscribers 1 and 3 throw A and C, A is thrown with C suppressed.
				try {
					subscriber.onInterrupt(request);
				} catch (RuntimeException e) {
					if (error == null)
						error = e;
					else
						error.addSuppressed(e);
				}
			}
			if (error != null)
				throw error;
		}
		
		/**
		 * Adapter that turns an interrupt notification into a call on the request's interrupter
		 * and ignores the request argument.
		 */
		private static class InterruptSubscriber implements IRequestInterruptSubscriber {

			private final IG5RequestInterrupter interrupter;

			public InterruptSubscriber(IG5RequestInterrupter interrupter)
			{
				this.interrupter = interrupter;
			}

			@Override
			public void onInterrupt(IRuntimeRequest r) {
				interrupter.interrupt();
			}
		}
	}
}
