/*
 * Routes protocol messages from the IDE debug client's Netty channel through the shared ISession.
 * A message with an empty destination id goes to every attached agent, and any other message goes
 * to the target it names. While the session is inactive, incoming messages are dropped and the
 * channel is disconnected. When this channel unregisters, the whole session is shut down.
 */
package com.e1c.g5rt.debugger.server.internal.channelReaders;

import com.e1c.g5rt.debugger.protocol.Protocol.Message;
import com.e1c.g5rt.debugger.server.ISession;
import com.e1c.g5rt.debugger.server.ServerLoggerFactory;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.slf4j.Logger;

public final class IDEDebugClientMessageHandler extends SimpleChannelInboundHandler<Message> {
  private static final Logger LOGGER = ServerLoggerFactory.getLogger();

  private final ISession session;

  public IDEDebugClientMessageHandler(ISession session) {
    this.session = session;
  }

  @Override
  public void channelUnregistered(ChannelHandlerContext ctx) {
    // Losing the IDE channel ends the session for every agent, not just this connection; shutdown
    // is called with false.
    session.shutdown(false);

    LOGGER.info("Channel to Debug Client (IDE) is unregistered: sessionId={}", session.getSessionId());
  }

  @Override
  public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause)
      throws Exception {
    LOGGER.error("Exception caught on channel to Debug Client (IDE), sessionId={}", session.getSessionId());
    LOGGER.error("Exception occurred", cause);
    super.exceptionCaught(ctx, cause);
  }

  @Override
  protected void channelRead0(ChannelHandlerContext ctx, Message message) {
    LOGGER.trace("Channel read from Debug Client (IDE): message={}", message);

    // Checked before routing so that nothing from the IDE reaches agents of an ended session;
    // after the disconnect the message is not routed.
    if (!session.isActive()) {
      LOGGER.debug("Session is not active, disconnecting: sessionId={}", session.getSessionId());
      ctx.channel().disconnect();

      return;
    }

    String destinationId = message.getDestinationId();

    // An empty destination is treated as a broadcast; any non-empty id is left to the session to
    // resolve to a single target.
    if (destinationId.isEmpty()) {
      LOGGER.debug("Destination is empty. Sending message to all agents: message={}", message);
      session.sendToAllAgents(message);
    } else {
      LOGGER.debug("Sending message to destination target: destinationId={}", message.getDestinationId());
      session.sendToTarget(message);
    }
  }
}
