/*
 * Sits in the IDE's inbound pipeline and passes on every message unchanged, except SETBREAKPOINTS.
 * For that message it asks the application proxy about each breakpoint and splits the list into
 * accepted and rejected breakpoints. The rejected breakpoints go back to the IDE before the
 * reduced message is passed on.
 */
package com.e1c.g5rt.debugger.server.internal.channelReaders;

import com.e1c.g5rt.core.debug.BreakpointValidationResult;
import com.e1c.g5rt.debugger.protocol.Protocol;
import com.e1c.g5rt.debugger.protocol.Protocol.Message;
import com.e1c.g5rt.debugger.server.IMessageList;
import com.e1c.g5rt.debugger.server.ISession;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * Checks the breakpoints an IDE sets against the application before they reach the agents: the
 * refused ones are answered to the IDE with their reason, and the rest are passed on.
 */
public final class SetBreakpointsInterceptor extends ChannelInboundHandlerAdapter {

	private final ISession session;

	public SetBreakpointsInterceptor(ISession session) {
		this.session = session;
	}

	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) {
		// Messages of every other kind go on untouched.
		if (!(msg instanceof Message) || ((Message) msg).getPayloadCase() != Message.PayloadCase.SETBREAKPOINTS) {
			ctx.fireChannelRead(msg);
			return;
		}
		Message message = (Message) msg;
		Protocol.SetBreakpoints.Builder accepted = Protocol.SetBreakpoints.newBuilder();
		Protocol.BreakpointsRejected.Builder rejected = Protocol.BreakpointsRejected.newBuilder();
		for (Protocol.Breakpoint breakpoint : message.getSetBreakpoints().getBreakpointList()) {
			// Each breakpoint is checked separately by its debug module id and line number, and
			// the list is handled in order.
			BreakpointValidationResult result = session.getApplicationProxy()
					.validateBreakpoint(breakpoint.getDebugModuleId(), breakpoint.getLineNumber());
			if (result == BreakpointValidationResult.SUCCESS) {
				accepted.addBreakpoint(breakpoint);
			} else {
				// NO_SUCH_MODULE gets a reason that names the module. Any other result that is not
				// SUCCESS gets the reason about executable code on that line.
				String reason = result == BreakpointValidationResult.NO_SUCH_MODULE
						? IMessageList.Messages.no_such_module(breakpoint.getDebugModuleId())
						: IMessageList.Messages.no_executable_code_on_this_line();
				rejected.addBreakpoint(Protocol.RejectedBreakpoint.newBuilder()
						.setBreakpoint(breakpoint)
						.setReason(reason));
			}
		}
		// A reply is sent only when something was rejected. It is addressed to the request's
		// sender and goes out before the accepted breakpoints are passed on.
		if (rejected.getBreakpointCount() > 0) {
			session.sendToIDE(Message.newBuilder()
					.setSenderId("debugServer") //$NON-NLS-1$
					.setDestinationId(message.getSenderId())
					.setBreakpointsRejected(rejected)
					.build());
		}
		// The message is always passed on, even if every breakpoint was rejected, in which case it
		// carries an empty list. Example: with three breakpoints, one in an unknown module, the
		// IDE gets one rejection and the agents get two breakpoints.
		ctx.fireChannelRead(message.toBuilder().setSetBreakpoints(accepted).build());
	}
}
