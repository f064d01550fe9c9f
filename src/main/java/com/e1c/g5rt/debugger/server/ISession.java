package com.e1c.g5rt.debugger.server;

import com.e1c.g5rt.debugger.protocol.Protocol.Message;
import com.e1c.g5rt.debugger.server.spi.IApplicationDebugProxy;

/**
 * A debug session: one debug client (IDE) and the debug agents attached to it, passing messages
 * between them.
 */
public interface ISession {

	/**
	 * Stands for a session that is not registered: it has an empty id, is never active and drops
	 * every message.
	 */
	ISession NO_SESSION = new ISession() {

		@Override
		public String getToken() {
			return ""; //$NON-NLS-1$
		}

		@Override
		public String getSessionId() {
			return ""; //$NON-NLS-1$
		}

		@Override
		public String getApplicationId() {
			return ""; //$NON-NLS-1$
		}

		@Override
		public boolean isActive() {
			return false;
		}

		@Override
		public IApplicationDebugProxy getApplicationProxy() {
			// Returns a shared proxy rather than null, because callers such as
			// SetBreakpointsInterceptor call validateBreakpoint on the result without checking it.
			return com.e1c.g5rt.debugger.server.internal.DefaultAppDebugProxy.INSTANCE;
		}

		@Override
		public void attachDebugAgent(IDebugAgentChannel channel) {
			// An agent that tries to attach to a session that does not exist is disconnected at
			// once, so its connection is not left open with no session to serve.
			channel.shutdown();
		}

		@Override
		public void detachDebugAgent(IDebugAgentChannel channel) {
		}

		@Override
		public void start() {
		}

		@Override
		public void shutdown(boolean isCalm) {
		}

		// The send methods do nothing here, so a message routed to a session that does not exist
		// is dropped without an error.
		@Override
		public void sendToAllAgents(Message message) {
		}

		@Override
		public void sendToTarget(Message message) {
		}

		@Override
		public void sendToIDE(Message message) {
		}
	};

	String getToken();

	String getSessionId();

	String getApplicationId();

	boolean isActive();

	IApplicationDebugProxy getApplicationProxy();

	void attachDebugAgent(IDebugAgentChannel channel);

	void detachDebugAgent(IDebugAgentChannel channel);

	void start();

	/**
	 * Closes every channel of the session; a calm shutdown does not tell the application and the
	 * end listener.
	 */
	void shutdown(boolean isCalm);

	void sendToAllAgents(Message message);

	/**
	 * Sends the message to the agent that serves its destination id.
	 */
	void sendToTarget(Message message);

	void sendToIDE(Message message);
}
