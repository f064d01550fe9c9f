package com.e1c.g5rt.debugger.server.internal.channelReaders;

import com.e1c.g5rt.debugger.protocol.Protocol;
import com.e1c.g5rt.debugger.protocol.Protocol.Message;
import com.e1c.g5rt.debugger.protocol.Protocol.Message.PayloadCase;
import com.e1c.g5rt.debugger.server.ISession;
import com.e1c.g5rt.debugger.server.ServerLoggerFactory;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.slf4j.Logger;

/**
 * One handler per Java agent channel. channelContext stays null until this channel delivers
 * DebugAgentAttached, so agentId() logs "unknown" before that.
 */
public final class JavaDebugAgentMessageHandler extends SimpleChannelInboundHandler<Message> {
  private static final Logger LOGGER = ServerLoggerFactory.getLogger();

  private final ISession session;
  private JavaChannelContext channelContext;

  public JavaDebugAgentMessageHandler(ISession session) {
    this.session = session;
  }

  @Override
  public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
    LOGGER.debug("channelRegistered called, agentId={}", agentId());
    super.channelRegistered(ctx);
  }

  @Override
  public void channelUnregistered(ChannelHandlerContext ctx) {
    LOGGER.debug("channelUnregistered called, agentId={}", agentId());

    // The field is reset to null when the agent sends DebugAgentDetached, so this runs only for a
    // channel that is still attached.
    if (channelContext != null) {
      LOGGER.debug("detaching debug agent because channel to debug agent was unregistered");
      session.detachDebugAgent(channelContext);
      // On a lost channel the server sends the detach notice to the IDE itself, with "debugServer"
      // as the sender.
      session.sendToIDE(
          Message.newBuilder()
              .setSenderId("debugServer")
              .setDebugAgentDetached(
                  Protocol.DebugAgentDetached.newBuilder()
                      // channelContext should always deliver agentId so use it
                      .setAgentId(channelContext.getAgentId()).build())
              .build());
    }

    String agentId = agentId();
    LOGGER.debug("Debug agent id={} channel was unregistered. Session = {}", agentId, session.getSessionId());
  }

  @Override
  public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause)
      throws Exception {
    LOGGER.error("exception caught called", cause);
    super.exceptionCaught(ctx, cause);
  }

  @Override
  protected void channelRead0(ChannelHandlerContext ctx, Message message) {
    LOGGER.trace("channelRead0 called: message={}, agentId={}", message, agentId());

    try {
      // Attach is handled before the active check, so the context is registered with the session
      // even if the channel is then disconnected.
      if (message.getPayloadCase() == PayloadCase.DEBUGAGENTATTACHED) {
        LOGGER.trace("Got DebugAgentAttached. Initializing context. agentId={}", agentId());
        initContext(ctx, message);
      }
      // As for a web client, every sender on this channel is a target that the IDE may address.
      if (channelContext != null) {
        channelContext.addTarget(message.getSenderId());
      }

      if (!session.isActive()) {
        ctx.channel().disconnect();

        return;
      }

      LOGGER.debug("Message from agent is forwarded to IDE. message={}", message);
      session.sendToIDE(message);
      if (message.getPayloadCase() == PayloadCase.DEBUGTARGETEXITED && channelContext != null) {
        channelContext.removeTarget(message.getSenderId());
      }
      // The context is removed only after forwarding, so the IDE receives the agent's own detach
      // message first.
      if (message.getPayloadCase() == PayloadCase.DEBUGAGENTDETACHED) {
        removeContext();
      }
    } catch (Exception e) {
      LOGGER.error("Exception occurred during handling message via channelRead0", e);
      // Rethrown so that Netty delivers the exception to exceptionCaught.
      throw e;
    }
  }

  /**
   * Throws if no attach message was ever seen. The field is reset to null afterwards.
   */
  private void removeContext() {
    LOGGER.trace("Debug agent detaching agentId={}", agentId());

    if (channelContext == null) {
      throw new IllegalStateException();
    }

    session.detachDebugAgent(channelContext);
    channelContext.shutdown();

    LOGGER.trace("Debug agent detached, agentId={}", agentId());
    channelContext = null;
  }

  /**
   * A second DebugAgentAttached on the same channel before detach throws IllegalStateException. The agent id is
   * the attach message's sender id.
   */
  private void initContext(ChannelHandlerContext ctx, Message message) {
    if (channelContext != null) {
      throw new IllegalStateException();
    }

    channelContext = new JavaChannelContext(ctx.channel(), message.getSenderId(), session.getSessionId());
    session.attachDebugAgent(channelContext);

    LOGGER.debug("Java debug agent context initialization completed. agentId={}", agentId());
  }

  private String agentId() {
    return channelContext != null ? channelContext.getAgentId() : "unknown";
  }
}
