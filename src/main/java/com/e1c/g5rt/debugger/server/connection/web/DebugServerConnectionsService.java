/*
 * Starts and stops the network side of the debug server, which has two listeners. IDE clients
 * connect on a TCP port, handled by WebInitializer or, when the secure context reports secure, by
 * WssInitializer fed with that context's getContext() value. Java debug agents connect on a named
 * local in-process address. Each listener has its own single-thread acceptor group, and both share
 * one worker group. Client channels are handed to the shared PipelineSelector, and agent channels
 * get an agent pipeline on the server's session manager. start() binds both listeners and turns a
 * port bind conflict into AddressAlreadyInUseException; stop() shuts the acceptors down before the
 * workers.
 */
package com.e1c.g5rt.debugger.server.connection.web;

import com.e1c.g5rt.debugger.server.AddressAlreadyInUseException;
import com.e1c.g5rt.debugger.server.DebugServer;
import com.e1c.g5rt.debugger.server.IConnectionsService;
import com.e1c.g5rt.debugger.server.ServerLoggerFactory;
import com.e1c.g5rt.debugger.server.connection.common.JavaDebugAgentPipeline;
import com.e1c.g5rt.debugger.server.spi.IDebugClientAuthenticator;
import com.e1c.g5rt.debugger.server.spi.IDebugSecureContext;
import com.e1c.g5rt.utils.common.G5Preconditions;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.local.LocalAddress;
import io.netty.channel.local.LocalChannel;
import io.netty.channel.local.LocalServerChannel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.logging.LogLevel;
import io.netty.handler.logging.LoggingHandler;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.net.BindException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

/**
 * Сервис, содержащий логику запуска и остановки подключений к серверу отладки.
 */
public class DebugServerConnectionsService implements IConnectionsService {

    /** Логгер. */
    private static final Logger LOGGER = ServerLoggerFactory.getLogger();

    /** Порт ws подключения. */
    private final int port;
    /** Локальный адрес канала для подключения Java агентов отладки. */
    private final LocalAddress localAddress;

    /**
     * Worker count shared by the TCP and local listeners.
     */
    private final int nChildThreads;

    /**
     * Built once in the constructor and reused for every client channel.
     */
    private final PipelineSelector pipelineSelector;

    private final DebugServer server;

    private NioEventLoopGroup childGroup;

    private NioEventLoopGroup webSocketMasterGroup;

    private NioEventLoopGroup localChannelMasterGroup;

    /**
     * Held as a field and configured in start(), whereas the local-channel bootstrap is a local
     * variable.
     */
    private final ServerBootstrap webSocketBootstrap = new ServerBootstrap();

    private final IDebugSecureContext secureContext;

    /** The host whose address the ws port listens on; null for every address. */
    private String host;

    /**
     * Создает экземпляр.
     *
     * @param tokenResolver услуга для проверки прав отладки и сопоставления токена реальным идентификаторам приложений.
     * @param server экземпляр сервера отладки, которому принадлежит сервис.
     * @param workers колличество воркеров
     */
    public DebugServerConnectionsService(IDebugClientAuthenticator tokenResolver,
                                         DebugServer server,
                                         int port,
                                         String localAddress,
                                         int workers,
                                         IDebugSecureContext secureContext) {
        // Only the local address is validated; the port and worker count are passed on as given.
        G5Preconditions.checkIsNotNullOrEmpty(localAddress, "localAddress should not be null or empty.");

        this.server = server;
        this.port = port;
        this.localAddress = new LocalAddress(localAddress);
        this.nChildThreads = workers;
        this.secureContext = secureContext;

        // The server must already provide both managers here, because the selector captures them
        // at construction.
        pipelineSelector = new PipelineSelector(server.getSessionManager(), tokenResolver,
            server.getWaitingForSessionManager());
    }

    /**
     * Creates an instance whose ws port listens on the address of the host only (localhost, for one).
     */
    public DebugServerConnectionsService(IDebugClientAuthenticator tokenResolver,
                                         DebugServer server,
                                         String host,
                                         int port,
                                         String localAddress,
                                         int workers,
                                         IDebugSecureContext secureContext) {
        // Delegates the rest and then sets host; passing a null host here gives the same
        // all-address binding as the other constructor.
        this(tokenResolver, server, port, localAddress, workers, secureContext);
        this.host = host;
    }

    @Override
    public void start() {
        try {
            LOGGER.info("Starting debug server on port {} with {} threads.", port, nChildThreads);
            // The true flag makes these daemon threads, so they don't keep the JVM alive on their
            // own.
            webSocketMasterGroup = new NioEventLoopGroup(1, new DefaultThreadFactory("Debugger-web-boss", true));
            localChannelMasterGroup = new NioEventLoopGroup(1, new DefaultThreadFactory("Debugger-local-boss", true));
            childGroup = new NioEventLoopGroup(nChildThreads, new DefaultThreadFactory("Debugger-worker", true));

            webSocketBootstrap
                .group(webSocketMasterGroup, childGroup)
                .channel(NioServerSocketChannel.class)
                .childOption(ChannelOption.SO_REUSEADDR, true)
                .handler(new LoggingHandler(DebugServer.class, LogLevel.TRACE))
                .childHandler(secureContext.isSecure()
                    ? new WssInitializer(pipelineSelector, secureContext.getContext())
                    : new WebInitializer(pipelineSelector));

            ServerBootstrap localChannelBootstrap = new ServerBootstrap();
            localChannelBootstrap
                .group(localChannelMasterGroup, childGroup)
                .channel(LocalServerChannel.class)
                .handler(new LoggingHandler(DebugServer.class, LogLevel.TRACE))
                .childHandler(new LocalChannelInitializer());

            // Without a host, the port binds on all local addresses; with one, it binds only on
            // the address that name resolves to.
            ChannelFuture webSocketBindFuture = host == null ? webSocketBootstrap.bind(port) : webSocketBootstrap.bind(host, port);
            ChannelFuture localChannelBindFuture = localChannelBootstrap.bind(localAddress);

            // Both binds start before either is awaited; sync() rethrows a failed bind's cause,
            // which is how a BindException reaches the catch below.
            webSocketBindFuture.sync();
            localChannelBindFuture.sync();
            LOGGER.info("Debug server was started and listening on port {}.", port);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (Exception e) {
            // обрабатываем ошибку BindException отдельно, чтобы
            // выкенуть AddressAlreadyInUseException
            if (e instanceof BindException) {
                String message = String.format("Debugger port %d already in use", port);
                LOGGER.error(message);
                throw new AddressAlreadyInUseException(message, (BindException) e);
            } else {
                // если не BindException - то пробрасываем дальше
                throw e;
            }
        }
    }

    @Override
    public void stop() {
        try {

            LOGGER.info("Shutting down connections.");
            // Acceptors stop first, with a 5 ms quiet period and a 10 ms cap, so that no new
            // connections arrive. The worker group follows with longer limits (50 ms quiet, 100 ms
            // cap), which gives open connections more time to close.
            webSocketMasterGroup.shutdownGracefully(5, 10, TimeUnit.MILLISECONDS).sync();
            webSocketMasterGroup.awaitTermination(10, TimeUnit.MILLISECONDS);
            localChannelMasterGroup.shutdownGracefully(5, 10, TimeUnit.MILLISECONDS).sync();
            localChannelMasterGroup.awaitTermination(10, TimeUnit.MILLISECONDS);
            childGroup.shutdownGracefully(50, 100, TimeUnit.MILLISECONDS).sync();
            childGroup.awaitTermination(100, TimeUnit.MILLISECONDS);
            LOGGER.info("Connections shutdown ok.");
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping the exception.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (Exception e) {
            // Any other failure is only logged, so stop() returns normally.
            LOGGER.error("Failed to stop debug server.", e);
        }
    }

    /**
     * An inner class so that it can reach server; each accepted local channel gets a new agent
     * pipeline, with the session manager fetched at that moment.
     */
    private final class LocalChannelInitializer extends ChannelInitializer<LocalChannel> {

        @Override
        protected void initChannel(LocalChannel ch) {
            ch.pipeline()
                .addLast(new JavaDebugAgentPipeline(server.getSessionManager()));
        }

    }

}
