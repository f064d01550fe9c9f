/*
 * Runs a debug server that accepts connections only over Netty's in-process local transport, on
 * two named local addresses. Debug clients connect on one address, and their channels go through
 * HTTP and WebSocket handling and the shared PipelineSelector. Debug agents connect on the other,
 * and their channels get the agent initializer bound to the server's session manager. start()
 * creates three event loop groups (one single-thread acceptor per address and one worker group
 * that both addresses share) and binds both addresses; stop() shuts the groups down. The isRunning
 * flag links the two calls, so a repeated start or stop only logs a warning.
 */
package com.e1c.g5rt.debugger.server.connection.inner;

import com.e1c.g5rt.debugger.server.DebugServer;
import com.e1c.g5rt.debugger.server.IConnectionsService;
import com.e1c.g5rt.debugger.server.ServerLoggerFactory;
import com.e1c.g5rt.debugger.server.connection.common.LocalDebugAgentChannelInitializer;
import com.e1c.g5rt.debugger.server.connection.web.PipelineSelector;
import com.e1c.g5rt.debugger.server.spi.IDebugClientAuthenticator;
import com.e1c.g5rt.utils.common.G5Preconditions;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.local.LocalAddress;
import io.netty.channel.local.LocalServerChannel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.handler.logging.LogLevel;
import io.netty.handler.logging.LoggingHandler;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

public class LocalConnectionsService implements IConnectionsService {

    private static final Logger LOGGER = ServerLoggerFactory.getLogger();

    /** Адрес локального канала для подключения агентов отладки. */
    private final LocalAddress localAddressAgents;
    /** Адрес локального канала для подключения клиентов для отладки. */
    private final LocalAddress localAddressClient;

    /**
     * Thread count for the worker group that both addresses share; it is passed straight to
     * NioEventLoopGroup.
     */
    private final int nChildThreads;
    /**
     * One selector is built per service and is added to every client channel's pipeline, so all
     * client connections share this instance.
     */
    private final PipelineSelector pipelineSelector;
    private final DebugServer server;

    /**
     * These groups stay null until start() creates them; stop() dereferences them only after
     * start() has set isRunning.
     */
    private NioEventLoopGroup childGroup;
    private NioEventLoopGroup agentsMasterGroup;
    private NioEventLoopGroup clientMasterGroup;

    /**
     * Becomes true only after both binds succeed; the finally block in start() reads it to decide
     * whether to release the groups.
     */
    private boolean isRunning = false;

    /**
     * Both address names are checked before any field is set, so a null or empty name fails
     * construction. The server must already expose its session manager and waiting-for-session
     * manager, because the selector is built from them here.
     */
    public LocalConnectionsService(DebugServer server,
                                   IDebugClientAuthenticator resolver,
                                   String localAddressAgents,
                                   String localAddressClient,
                                   int workers) {
        G5Preconditions.checkIsNotNullOrEmpty(localAddressAgents, "localAddressAgents should not be null or empty.");
        G5Preconditions.checkIsNotNullOrEmpty(localAddressClient, "localAddressClient should not be null or empty.");

        this.server = server;
        this.localAddressAgents = new LocalAddress(localAddressAgents);
        this.localAddressClient = new LocalAddress(localAddressClient);
        this.nChildThreads = workers;

        pipelineSelector = new PipelineSelector(server.getSessionManager(), resolver, server.getWaitingForSessionManager());
    }

    @Override
    public void start() {
        if (isRunning) {
            LOGGER.warn("Connection already running.");
            return;
        }
        try {
            LOGGER.info("Starting connections for debug server on {}.", localAddressClient);
            // The false flag makes these non-daemon threads, so once started they keep the JVM
            // alive until stop() shuts the groups down.
            clientMasterGroup = new NioEventLoopGroup(1, new DefaultThreadFactory("Debugger-local-client-boss", false));
            agentsMasterGroup = new NioEventLoopGroup(1, new DefaultThreadFactory("Debugger-local-agent-boss", false));
            childGroup = new NioEventLoopGroup(nChildThreads, new DefaultThreadFactory("Debugger-worker", false));

            ServerBootstrap clientBootstrap = new ServerBootstrap();
            clientBootstrap
                .group(clientMasterGroup, childGroup)
                .channel(LocalServerChannel.class)
                .handler(new LoggingHandler(DebugServer.class, LogLevel.TRACE))
                .childHandler(new LocalWebInitializer(pipelineSelector));

            // Agent channels skip the HTTP and WebSocket stack and go straight to the agent
            // initializer with the session manager.
            ServerBootstrap agentBootstrap = new ServerBootstrap();
            agentBootstrap
                .group(agentsMasterGroup, childGroup)
                .channel(LocalServerChannel.class)
                .handler(new LoggingHandler(DebugServer.class, LogLevel.TRACE))
                .childHandler(new LocalDebugAgentChannelInitializer(server.getSessionManager()));

            // Both binds are issued before either is awaited, so they proceed together; sync()
            // then rethrows the cause if a bind failed.
            ChannelFuture localAgentChannelBindFuture = agentBootstrap.bind(localAddressAgents);
            ChannelFuture localClientChannelBindFuture = clientBootstrap.bind(localAddressClient);

            localAgentChannelBindFuture.sync();
            localClientChannelBindFuture.sync();

            isRunning = true;

            LOGGER.info("Connections to debug server started and listening on {}.", localAddressClient);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping the exception, so callers further up can
            // still see the interruption.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } finally {
            // Any failure before isRunning became true lands here, whether an interruption or a
            // bind error rethrown by sync(). The groups created so far are then shut down so their
            // threads don't linger, and the null checks cover a failure partway through group
            // creation.
            if (!isRunning) {
                if (clientMasterGroup != null) {
                    clientMasterGroup.shutdownGracefully();
                }
                if (agentsMasterGroup != null) {
                    agentsMasterGroup.shutdownGracefully();
                }
                if (childGroup != null) {
                    childGroup.shutdownGracefully();
                }
            }
        }
    }

    @Override
    public void stop() {
        if (!isRunning) {
            LOGGER.warn("Connection already stopped.");
            return;
        }
        // Cleared before the shutdown calls, so a later stop() returns early even if the shutdown
        // below threw.
        isRunning = false;
        try {
            LOGGER.info("Stopping debug server.");
            // Acceptors go first so that no new local connections arrive while the workers close.
            // The units are microseconds: a 50 µs quiet period and a 100 µs cap, followed by up to
            // 10 ms of waiting for termination per group.
            clientMasterGroup.shutdownGracefully(50, 100, TimeUnit.MICROSECONDS).sync();
            clientMasterGroup.awaitTermination(10, TimeUnit.MILLISECONDS);
            agentsMasterGroup.shutdownGracefully(50, 100, TimeUnit.MICROSECONDS).sync();
            agentsMasterGroup.awaitTermination(10, TimeUnit.MILLISECONDS);
            childGroup.shutdownGracefully(50, 100, TimeUnit.MICROSECONDS).sync();
            childGroup.awaitTermination(10, TimeUnit.MILLISECONDS);
            LOGGER.info("Debug server was stopped.");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (Exception e) {
            LOGGER.error("Failed to stop debug server.", e);
        }
    }


}
