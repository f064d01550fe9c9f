package com.e1c.g5rt.debugger.client;

import com.e1c.g5rt.debugger.client.connection.ITransport;
import com.e1c.g5rt.debugger.client.connection.LocalTransport;
import com.e1c.g5rt.debugger.client.connection.PipelineInitializer;
import com.e1c.g5rt.debugger.client.connection.WebTransport;
import com.e1c.g5rt.debugger.protocol.Protocol;

import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.HttpHeaders;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The IDE's connection to the debug server. It opens a debug session for the application that its
 * token allows, keeps the agents and targets that the server reports, and tells the IDE of them, of
 * their call stacks and of the breakpoints that the application refuses. A breakpoint goes to every
 * agent, and each target gets the breakpoints when it starts; a refused one is dropped.
 */
public final class DebugClient implements IConnectionEventsConsumer {

	/**
	 * What the IDE hears; the calls come one at a time, on the connection's thread.
	 */
	public interface IListener {

		void onAgentAttached(IDebugAgent agent);

		void onTargetStarted(IDebugTarget target);

		/**
		 * The target has stopped; the innermost frame comes first.
		 */
		void onCallStack(IDebugTarget target, List<StackFrameInfo> frames);

		void onBreakpointsRejected(List<Protocol.RejectedBreakpoint> breakpoints);

		void onException(Throwable cause);
	}

	/**
	 * Sent as the X-Debug-Version header on every connect.
	 */
	private static final int PROTOCOL_VERSION = 22;

	/**
	 * The lock passed to the pipeline; setBreakpoint holds it while it adds to the breakpoint list
	 * and sends.
	 */
	private final Object syncObj = new Object();
	private final URI address;
	private final String token;
	private final IListener listener;
	private final ITransport transport;
	private final DebugAgentsManager agentsManager;
	/**
	 * Every breakpoint the IDE has set and the server has not rejected; the whole list is sent to
	 * each target when it starts.
	 */
	private final List<Protocol.Breakpoint> breakpoints = new ArrayList<>();
	/**
	 * Opened once, by onConnect or by an onException that comes before it, so connect waits for
	 * whichever happens first.
	 */
	private final CountDownLatch connected = new CountDownLatch(1);
	/**
	 * Written by the connection's callbacks and read by connect after the latch opens, so it is
	 * volatile; it stays null when the connection succeeds.
	 */
	private volatile Throwable connectionFailure;

	/**
	 * @param address the server's WebSocket address ({@code ws://host:port/}, {@code wss://} over
	 *            TLS), or {@code local://name} for its in-process address for clients
	 * @param token the debug token that the server's authenticator takes for the application
	 */
	public DebugClient(URI address, String token, Locale locale, IListener listener) {
		this.address = address;
		this.token = token;
		this.listener = listener;
		transport = "local".equals(address.getScheme()) //$NON-NLS-1$
				? new LocalTransport(address.getAuthority())
				: new WebTransport();
		agentsManager = new DebugAgentsManager(transport, locale);
	}

	/**
	 * Opens the session and returns once the server has accepted it.
	 *
	 * @throws DebugServerConnectionException if the server refuses it or does not answer in time
	 */
	public void connect(int timeoutSeconds) {
		// Each call makes a new random session id.
		HttpHeaders headers = new DefaultHttpHeaders()
				.set("X-Debug-SessionId", UUID.randomUUID().toString()) //$NON-NLS-1$
				.set("X-Debug-Version", PROTOCOL_VERSION) //$NON-NLS-1$
				.set("Authorization", token); //$NON-NLS-1$
		// transport.connect returns once the channel is connected; the latch wait below then gets
		// its own timeoutSeconds for the handshake.
		transport.connect(new PipelineInitializer(syncObj, MessageFormat.PROTOBUF, this, address, headers), address,
				headers, timeoutSeconds);
		try {
			// A false result means neither onConnect nor onException came in time, so the failure
			// is recorded as a timeout.
			if (!connected.await(timeoutSeconds, TimeUnit.SECONDS)) {
				connectionFailure = new DebugServerConnectionException("timeout"); //$NON-NLS-1$
			}
		} catch (InterruptedException e) {
			// Sets the interrupt flag again so callers can still see it; the exception is then
			// wrapped below.
			Thread.currentThread().interrupt();
			connectionFailure = e;
		}
		if (connectionFailure != null) {
			// The transport is closed before throwing, so no channel or event loop group is left
			// running after a failed connect.
			close();
			// An exception that is already of this type, such as the timeout, is thrown as it is;
			// any other cause, such as InterruptedException, is wrapped.
			throw connectionFailure instanceof DebugServerConnectionException
					? (DebugServerConnectionException) connectionFailure
					: new DebugServerConnectionException(connectionFailure);
		}
	}

	/**
	 * Sets a breakpoint in the targets of every agent and in each target that starts later.
	 */
	public void setBreakpoint(String debugModuleId, int lineNumber) {
		Protocol.Breakpoint breakpoint = Protocol.Breakpoint.newBuilder()
				.setDebugModuleId(debugModuleId)
				.setLineNumber(lineNumber)
				.build();
		synchronized (syncObj) {
			// Duplicates are not checked, so setting the same line twice stores two equal entries.
			breakpoints.add(breakpoint);
			// The empty destination id sends it to every agent, so targets that are already
			// running get it; targets that start later get it from the list.
			send("", List.of(breakpoint)); //$NON-NLS-1$
		}
	}

	public void close() {
		transport.close();
	}

	@Override
	public void onConnect() {
		// Opens the latch that connect is waiting on.
		connected.countDown();
	}

	@Override
	public void onDisconnect() {
		// The agents and targets stay as they were last reported.
	}

	@Override
	public void onException(Throwable cause) {
		// Only an error before the handshake completes counts as a connection failure; later
		// errors only go to the listener.
		if (connected.getCount() > 0) {
			connectionFailure = cause;
			connected.countDown();
		}
		// The listener hears every exception, including one that makes connect fail.
		listener.onException(cause);
	}

	@Override
	public void onMessageReceive(Protocol.Message message) {
		// For target events the sender id is the target's id, and the agents manager is keyed by
		// it.
		String senderId = message.getSenderId();
		switch (message.getPayloadCase()) {
		case DEBUGAGENTATTACHED:
			listener.onAgentAttached(agentsManager.createAgent(message.getDebugAgentAttached()));
			break;
		case DEBUGAGENTDETACHED:
			// A detached agent is not reported to the listener.
			agentsManager.detachAgent(message.getDebugAgentDetached().getAgentId());
			break;
		case DEBUGTARGETSTARTED:
			IDebugTarget target = agentsManager.createAndBindTarget(senderId, message.getDebugTargetStarted());
			// The new target gets every breakpoint held so far, addressed to it alone, before the
			// IDE hears that it started.
			send(senderId, breakpoints);
			listener.onTargetStarted(target);
			break;
		case DEBUGTARGETEXITED:
			// A target's exit is not reported to the listener.
			agentsManager.removeTarget(senderId);
			break;
		case CALLSTACK:
			listener.onCallStack(agentsManager.getTarget(senderId),
					ProtoAdapter.fromProtoToContract(message.getCallStack()));
			break;
		case BREAKPOINTSREJECTED:
			List<Protocol.RejectedBreakpoint> rejected = message.getBreakpointsRejected().getBreakpointList();
			// Each rejected breakpoint is removed by protobuf value equality, so targets that
			// start later do not get it.
			rejected.forEach(r -> breakpoints.remove(r.getBreakpoint()));
			listener.onBreakpointsRejected(rejected);
			break;
		// Any other payload is ignored.
		default:
			break;
		}
	}

	/**
	 * Puts all the given breakpoints into one SetBreakpoints message with this client's sender id.
	 */
	private void send(String destinationId, List<Protocol.Breakpoint> breakpointsToSet) {
		agentsManager.connectionToDebugServer().send(agentsManager.protoMessageBuilder()
				.newMessage(destinationId)
				.setSetBreakpoints(Protocol.SetBreakpoints.newBuilder().addAllBreakpoint(breakpointsToSet))
				.build());
	}
}
