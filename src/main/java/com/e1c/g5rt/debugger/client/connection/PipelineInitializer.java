/*
 * Builds the client's Netty pipeline for a WebSocket connection to the debug server, in order:
 * optional TLS, the HTTP codec and aggregator, HTTP error reporting, the WebSocket handshake, an
 * encoder and decoder chosen by message format, and finally MessageHandler. The same syncObj and
 * event consumer go to both the error handler and the message handler. Host, port and scheme are
 * read from the URI once, in the constructor, and initChannel then adds the handlers to the
 * channel it is given.
 */
package com.e1c.g5rt.debugger.client.connection;

import com.e1c.g5rt.debugger.client.IConnectionEventsConsumer;
import com.e1c.g5rt.debugger.client.MessageFormat;
import com.e1c.g5rt.debugger.protocol.netty.WebSocketJsonMessageDecoder;
import com.e1c.g5rt.debugger.protocol.netty.WebSocketJsonMessageEncoder;
import com.e1c.g5rt.debugger.protocol.netty.WebSocketProtobufMessageDecoder;
import com.e1c.g5rt.debugger.protocol.netty.WebSocketProtobufMessageEncoder;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.WebSocketClientProtocolHandler;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslHandler;


import java.net.URI;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;

public class PipelineInitializer {

	private final Object syncObj;
	private final MessageFormat messageFormat;
	private final IConnectionEventsConsumer connectionEventsHandler;

	/**
	 * Created once in the constructor and added again by each initChannel call.
	 */
	private final ChannelHandler handler;
	private final boolean isSecureConnection;
	private final String host;
	private final int port;

	public PipelineInitializer(Object syncObj,
			MessageFormat messageFormat,
			IConnectionEventsConsumer connectionEventsHandler,
			URI uri, HttpHeaders headers) {
		this.syncObj = syncObj;
		this.messageFormat = messageFormat;
		this.connectionEventsHandler = connectionEventsHandler;
		this.host = uri.getHost();
		// getPort returns -1 when the URI has no explicit port, and that value is passed as is to
		// the SSL engine.
		this.port = uri.getPort();

		// Uses WebSocket version 13 with no subprotocol and extensions disallowed; the custom
		// headers are sent with the upgrade request, and the maximum frame payload is 2097152
		// bytes.
		this.handler = new WebSocketClientProtocolHandler(uri, WebSocketVersion.V13, null, false, headers,
				2097152); // 2mb

		String url = uri.toString();
		if (url != null && url.length() > 3) {
			isSecureConnection = url.substring(0, 3).equalsIgnoreCase("wss");
		} else {
			isSecureConnection = false;
		}
	}

	public void initChannel(ChannelPipeline pipeline) {
		if (isSecureConnection) {
			try {
				final SslContext sslCtx = SslContextBuilder
						.forClient()
						.build();
				// When a host is known, the engine gets the peer host and port; with the HTTPS
				// endpoint identification set below, TLS checks the server certificate against
				// that host.
				SSLEngine sslEngine = host != null
						? sslCtx.newEngine(pipeline.channel().alloc(), host, port)
						: sslCtx.newEngine(pipeline.channel().alloc());
				SSLParameters sslParameters = sslEngine.getSSLParameters();
				sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
				sslEngine.setSSLParameters(sslParameters);
				// addFirst puts TLS ahead of every other handler, so it is the first to handle raw
				// bytes.
				pipeline.addFirst(new SslHandler(sslEngine));
			} catch (SSLException e) {
				throw new RuntimeException(e);
			}
		}

		pipeline.addLast(new HttpClientCodec());
		// Joins HTTP parts into a FullHttpResponse of up to 2 MB; HttpErrorsHandler needs this
		// because it only acts on full responses.
		pipeline.addLast(new HttpObjectAggregator(2097152)); // 2mb
		pipeline.addLast(new HttpErrorsHandler(syncObj, connectionEventsHandler));
		pipeline.addLast(handler);

		switch (messageFormat) {
		case PROTOBUF:
			pipeline.addLast(new WebSocketProtobufMessageEncoder());
			pipeline.addLast(new WebSocketProtobufMessageDecoder());
			break;
		case JSON:
			pipeline.addLast(new WebSocketJsonMessageEncoder());
			pipeline.addLast(new WebSocketJsonMessageDecoder());
			break;
		default:
			break;
		}

		pipeline.addLast(new MessageHandler(syncObj, connectionEventsHandler));
	}

}
