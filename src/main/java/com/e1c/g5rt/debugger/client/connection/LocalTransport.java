/*
 * Opens an in-process Netty LocalChannel to a named local address, installs the given pipeline
 * through LocalChannelInitializer, and stores the event loop group and channel in NettyTransport
 * fields. The uri and headers arguments are not used here.
 */
package com.e1c.g5rt.debugger.client.connection;

import com.e1c.g5rt.debugger.client.DebugServerConnectionException;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelOption;
import io.netty.channel.local.LocalAddress;
import io.netty.channel.local.LocalChannel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.handler.codec.http.HttpHeaders;

import java.net.URI;

public class LocalTransport extends NettyTransport implements ITransport {

	private final String address;

	public LocalTransport(String address) {
		this.address = address;
	}

	@Override
	public void connect(PipelineInitializer pipeline, URI uri,
			HttpHeaders headers, int connectionTimeout) {
		try {
			group = new NioEventLoopGroup(2);

			Bootstrap b = new Bootstrap()
					.group(group)
					.channel(LocalChannel.class)
					.handler(new LocalChannelInitializer(pipeline))
					.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectionTimeout * 1000);

			// sync blocks until the connect succeeds or fails. Any failure other than interruption
			// is rethrown as DebugServerConnectionException.
			channel = b.connect(new LocalAddress(address)).sync().channel();
		} catch (InterruptedException e) {
			// Restores the interrupt flag before wrapping the exception, so callers can still see
			// that the thread was interrupted.
			Thread.currentThread().interrupt();
			throw new RuntimeException(e);
		} catch (Exception e) {
			throw new DebugServerConnectionException(e);
		}
	}

}
