/*
 * Sets up each accepted local client channel to decode HTTP, gather each request into one full
 * message, pass it to the shared PipelineSelector and then to WebSocket protocol handling.
 */
package com.e1c.g5rt.debugger.server.connection.inner;

import com.e1c.g5rt.debugger.server.connection.web.PipelineSelector;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.local.LocalChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;

public class LocalWebInitializer extends ChannelInitializer<LocalChannel> {

    private static final String WEB_SOCKET_PATH = "";

    private final PipelineSelector selector;

    public LocalWebInitializer(PipelineSelector selector) {
        this.selector = selector;
    }

    @Override
    public void initChannel(LocalChannel ch) {
        ChannelPipeline pipeline = ch.pipeline();
        pipeline.addLast(new HttpServerCodec());
        // Caps an aggregated request at 2 * 1024 * 1024 = 2,097,152 bytes; the selector after it
        // receives whole requests, not chunks.
        pipeline.addLast(new HttpObjectAggregator(2 * 1024 * 1024));
        // The same selector instance goes into every channel's pipeline.
        pipeline.addLast(selector);
        // Null offers no subprotocols; true allows WebSocket extensions.
        pipeline.addLast(new WebSocketServerProtocolHandler(WEB_SOCKET_PATH, null, true));
    }

}
