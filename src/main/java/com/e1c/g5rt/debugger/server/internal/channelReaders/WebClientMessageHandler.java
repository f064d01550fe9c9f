/*
 * Handles one web client's Netty channel as a debug agent for a session. A DebugAgentAttached
 * message creates a WebChannelContext and attaches it to the session. Each later sender id is
 * recorded as a target, and every message is forwarded to the IDE while the session is active.
 * DebugTargetExited removes a target, and DebugAgentDetached detaches and shuts down the context.
 * If the channel unregisters while still attached, the handler detaches the agent itself and sends
 * the IDE a DebugAgentDetached message on the agent's behalf.
 */
package com.e1c.g5rt.debugger.server.internal.channelReaders;

import com.e1c.g5rt.debugger.protocol.Protocol.DebugAgentDetached;
import com.e1c.g5rt.debugger.protocol.Protocol.Message;
import com.e1c.g5rt.debugger.protocol.Protocol.Message.PayloadCase;
import com.e1c.g5rt.debugger.server.ISession;
import com.e1c.g5rt.debugger.server.ServerLoggerFactory;
import com.e1c.g5rt.utils.common.G5Preconditions;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.slf4j.Logger;

public final class WebClientMessageHandler extends SimpleChannelInboundHandler<Message> {
  private static final Logger LOGGER = ServerLoggerFactory.getLogger();

  private final ISession session;
  /**
   * Null before the first attach message and again after a detach; agentId() reports "unknown" in
   * both states.
   */
  private WebChannelContext channelContext;

  public WebClientMessageHandler(ISession session) {
    G5Preconditions.checkArgumentNotNull(session);

    this.session = session;

    LOGGER.debug("Initialized message handler for Web client for sessionId={}", sessionId());
  }

  @Override
  public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
    super.channelRegistered(ctx);

    LOGGER.debug("Channel registered: agentId={}, sessionId={}", agentId(), sessionId());
    LOGGER.trace("channelContext={}", channelContext);
  }

  @Override
  public void channelUnregistered(ChannelHandlerContext ctx) {
    LOGGER.debug("channelUnregistered called, agentId={}, sessionId={}", agentId(), sessionId());

    // Runs only for a channel that is still attached, because removeContext clears the field.
    if (channelContext != null) {
      LOGGER.debug("Detach Web client due to channel was unregistered: agentId={}, sessionId={}", agentId(), sessionId());
      LOGGER.trace("channelContext={}", channelContext);

      // The session is told first, so it stops routing to this context before the IDE learns of
      // the detach.
      session.detachDebugAgent(channelContext);

      // Built here because the client never sent its own detach; the agent id comes from the
      // still-set context.
      DebugAgentDetached debugAgentDetached = DebugAgentDetached.newBuilder()
          .setAgentId(agentId())
          .build();

      Message message = Message.newBuilder()
          .setSenderId("debugServer")
          .setDebugAgentDetached(debugAgentDetached)
          .build();
      session.sendToIDE(message);
    }
  }

  @Override
  public void channelInactive(ChannelHandlerContext ctx) throws Exception {
    LOGGER.debug("Channel to web agent became inactive: agentId={}, sessionId={}.", agentId(), sessionId());
    LOGGER.trace("channelContext={}", channelContext);

    super.channelInactive(ctx);
  }

  @Override
  public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause)
      throws Exception {
    LOGGER.error("Exception occurred on web client channel, agentId={}, sessionId={}", agentId(), sessionId());
    LOGGER.error("Exception caught.", cause);
    super.exceptionCaught(ctx, cause);
  }

  @Override
  protected void channelRead0(ChannelHandlerContext ctx, Message message) {
    LOGGER.trace("channelRead from web client called: message={}, agentId={}, sessionId={}", message, agentId(),
        sessionId());
    LOGGER.trace("channelContext={}", channelContext);

    // Initialization runs before the target bookkeeping below, so the attach message's own sender
    // is registered as the first target.
    if (message.getPayloadCase() == PayloadCase.DEBUGAGENTATTACHED) {
      LOGGER.trace("Got debugAgentAttached event. Initializing context.");
      initContext(ctx, message);
    }

    // Reaching debugAgentAttached message means context should be set
    if (channelContext != null) {
      channelContext.addTarget(message.getSenderId());
    } else {
      LOGGER.warn(
          "channelContext==null means than it was not initialized (debugAgentAttached message was not previously received by this handler={}",
          this);
    }

    // Targets are recorded before this check, so a message that arrives on an inactive session
    // still updates the context before the channel is disconnected.
    if (!session.isActive()) {
      LOGGER.trace("Web client session is disabled, disconnecting: agentId={}, sessionId={}", agentId(), sessionId());
      ctx.channel().disconnect();

      return;
    }

    LOGGER.trace("Forwarding message from web client to IDE: message={}, agentId={}, sessionId={}", message, agentId(),
        sessionId());
    // The IDE receives DebugTargetExited and DebugAgentDetached before the local state is cleaned
    // up below.
    session.sendToIDE(message);

    if (message.getPayloadCase() == PayloadCase.DEBUGTARGETEXITED) {
      LOGGER.trace("Got DebugTargetExited event. Removing target: senderId={}", message.getSenderId());

      channelContext.removeTarget(message.getSenderId());
    } else if (message.getPayloadCase() == PayloadCase.DEBUGAGENTDETACHED) {
      LOGGER.trace("Got DebugAgentDetached event. Removing context: sessionId={}", sessionId());
      // If no attach was seen on this channel, removeContext throws IllegalStateException out of
      // channelRead0, which Netty passes to exceptionCaught.
      removeContext();

      LOGGER.trace("Context removed: sessionId={}", sessionId());
    }
  }

  private void removeContext() {
    LOGGER.trace("Detaching web client: agentId={}, sessionId={}", agentId(), sessionId());

    if (channelContext == null) {
      throw new IllegalStateException();
    }

    // Detach from the session comes before shutdown, so the session never routes to a context that
    // is already shut down.
    session.detachDebugAgent(channelContext);
    channelContext.shutdown();

    LOGGER.trace("Web client detached: agentId={}, sessionId={}", agentId(), sessionId());
    // Clearing the field means a later channelUnregistered sends no second DebugAgentDetached to
    // the IDE.
    channelContext = null;
  }

  /**
   * A second attach on one channel before detach throws IllegalStateException. The agent id is the attach
   * message's sender id.
   */
  private void initContext(ChannelHandlerContext ctx, Message message) {
    // A second attach message on the same channel before a detach throws IllegalStateException.
    if (channelContext != null) {
      throw new IllegalStateException();
    }

    // The agent id is the attach message's sender id, and the context is bound to this channel and
    // session id.
    channelContext = new WebChannelContext(ctx.channel(), message.getSenderId(), sessionId());
    session.attachDebugAgent(channelContext);

    LOGGER.trace("Web client context initialization complete: agentId={}, sessionId={}", agentId(), sessionId());
    LOGGER.trace("channelContext={}", channelContext);
  }

  private String sessionId() {
    return session.getSessionId();
  }

  private String agentId() {
    return channelContext != null ? channelContext.getAgentId() : "unknown";
  }
}
