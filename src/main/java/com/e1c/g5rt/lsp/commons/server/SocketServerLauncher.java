/*
 * Accepts one language client over TCP and runs the language server for it until the connection's
 * listener finishes. launch builds the Guice injector, takes the server and the error controller
 * from it, and calls createSocketLauncher. That method binds the address, blocks until a client
 * connects and hands the socket's streams to createIoLauncher, which builds the JSON-RPC launcher.
 * launch then connects the server to the client proxy, starts listening and blocks its own thread
 * while the listener runs.
 */
package com.e1c.g5rt.lsp.commons.server;

import com.e1c.g5rt.lsp.commons.client.IExtendedLanguageClient;
import com.e1c.g5rt.lsp.commons.internal.IMessages;
import com.e1c.g5rt.lsp.commons.server.error.ILspServerErrorController;
import com.e1c.g5rt.lsp.commons.util.ThreadFactoryHelper;
import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.channels.AsynchronousServerSocketChannel;
import java.nio.channels.AsynchronousSocketChannel;
import java.nio.channels.Channels;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Function;

import org.apache.log4j.Logger;
import org.eclipse.lsp4j.jsonrpc.Launcher;
import org.eclipse.lsp4j.jsonrpc.MessageConsumer;
import org.eclipse.lsp4j.services.LanguageClientAware;

/**
 * Предоставляет функциональность, необходимый для подключения LSP стандартного
 * функционала по сокетам.
 * 
 */
public final class SocketServerLauncher {

	private static final Logger LOG = Logger.getLogger(SocketServerLauncher.class);

	/**
	 * Является альтернативой запуска по stdio.
	 * 
	 * @param debug
	 *            флаг режима отладки
	 * @param host
	 *            хост для соединения
	 * @param port
	 *            порт для соединения
	 * @param modules
	 *            модули Guice
	 */
	public void launch(boolean debug, String host, int port, final AbstractModule... modules) {

		// Both objects come from one injector built from the given modules; the server is typed as
		// LanguageClientAware because only connect is needed below.
		Injector injector = Guice.createInjector(modules);
		ILspServerErrorController lspServerErrorDispatcher = injector.getInstance(ILspServerErrorController.class);
		LanguageClientAware languageServer = injector.getInstance(SavableLanguageServerImpl.class);

		// сообщения передаются как есть
		Function<MessageConsumer, MessageConsumer> wrapper = consumer -> consumer;
		// Stays null when binding throws IOException or when createSocketLauncher returns null
		// after the accept wait fails; in both cases launch returns without starting a server.
		Launcher<IExtendedLanguageClient> launcher = null;
		try {
			// This call blocks until a client connects; incoming messages are then handled on a
			// cached thread pool whose threads are named by the helper.
			launcher = createSocketLauncher(languageServer, 
					IExtendedLanguageClient.class, 
					new InetSocketAddress(host, port), 
					Executors.newCachedThreadPool(ThreadFactoryHelper.createNamed("LanguageServer")), //$NON-NLS-1$
					wrapper,
					lspServerErrorDispatcher);
		} catch (IOException e) {
			LOG.error(IMessages.INSTANCE, e);
		}
		if (launcher == null) {
			return;
		}
		// The server gets the client proxy before listening starts, so it can send to the client
		// as soon as requests arrive.
		languageServer.connect(launcher.getRemoteProxy());
		Future<?> future = launcher.startListening();
		// Polls every 10 seconds so launch does not return while the listener runs; an interrupt
		// is only logged and polling continues.
		while (!future.isDone()) {
			try {
				Thread.sleep(10000);
			} catch (InterruptedException e) {
				LOG.error(e);
			}
		}
	}

	private static <T> Launcher<T> createSocketLauncher(Object localService, Class<T> remoteInterface,
			SocketAddress socketAddress, ExecutorService executorService,
			Function<MessageConsumer, MessageConsumer> wrapper,
			final ILspServerErrorController lspServerErrorDispatcher) throws IOException {

		// Binds to the given host and port, e.g. localhost:5007 as passed from ServerMain, and
		// accepts exactly one connection; no further clients are accepted on this socket.
		AsynchronousServerSocketChannel serverSocket = AsynchronousServerSocketChannel.open().bind(socketAddress);
		try {
			AsynchronousSocketChannel socketChannel = serverSocket.accept().get();
			return createIoLauncher(localService, remoteInterface, Channels.newInputStream(socketChannel),
					Channels.newOutputStream(socketChannel), executorService, wrapper, lspServerErrorDispatcher);
		} catch (InterruptedException | ExecutionException e) {
			LOG.error(IMessages.INSTANCE, e);
		}
		return null;
	}

	/**
	 * Errors raised while messages are handled go to the controller's handleError.
	 */
	private static <T> Launcher<T> createIoLauncher(Object localService, Class<T> remoteInterface,
			InputStream inputStream, OutputStream outputStream, ExecutorService executorService,
			Function<MessageConsumer, MessageConsumer> wrapper,
			final ILspServerErrorController lspServerErrorDispatcher) {
		return new Launcher.Builder<T>().setLocalService(localService).setRemoteInterface(remoteInterface)
				.setInput(inputStream).setOutput(outputStream).setExecutorService(executorService).wrapMessages(wrapper)
				.setExceptionHandler(lspServerErrorDispatcher::handleError).create();
	}

}
