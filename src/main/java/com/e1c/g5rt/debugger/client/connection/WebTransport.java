/*
 * Opens a TCP connection over NIO to the host named in the URI, installs the given pipeline
 * through WebChannelInitializer, and stores the event loop group and channel in NettyTransport
 * fields. The headers argument is not used here.
 */
package com.e1c.g5rt.debugger.client.connection;

import com.e1c.g5rt.debugger.client.DebugServerConnectionException;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.HttpHeaders;

import java.net.URI;

public class WebTransport extends NettyTransport implements ITransport {

	@Override
	public void connect(PipelineInitializer pipeline, URI uri,
			HttpHeaders headers, int connectionTimeout) {
		group = new NioEventLoopGroup(2);

		Bootstrap bootstrap = new Bootstrap()
				.group(group)
				.channel(NioSocketChannel.class)
				.handler(new WebChannelInitializer(pipeline))
				.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectionTimeout * 1000);

		int port = uri.getPort() != -1 ? uri.getPort()
				: ("https".equalsIgnoreCase(uri.getScheme()) || "wss".equalsIgnoreCase(uri.getScheme()) ? 443 : 80);
		ChannelFuture channelFuture = bootstrap.connect(uri.getHost(), port);

		ChannelFuture channelFutureSync;
		try {
			// sync blocks until the connect finishes. A failed connect is rethrown by sync and
			// wrapped in DebugServerConnectionException, while an interruption restores the
			// thread's flag and is wrapped in RuntimeException.
			channelFutureSync = channelFuture.sync();
			channel = channelFutureSync.channel();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new RuntimeException(e);
		} catch (Exception e) {
			throw new DebugServerConnectionException(e);
		}
	}

}
