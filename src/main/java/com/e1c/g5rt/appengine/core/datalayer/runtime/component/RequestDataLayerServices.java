/*
 * Supplies the Dagger bindings that live for one runtime request: a TreeSql connection, its
 * executor and temp-table manager, the registries, and the view and type-mapping services. Most
 * objects come from the injected TreeSqlDependenciesProvider. The executor and temp-table manager
 * are bound to the connection object itself, so they share its state within the request. Creating
 * a connection also ties it to the request: it is closed after the request closes, and its queries
 * are interrupted when the request is interrupted. The "objectstore" connection is built the same
 * way but under its own key, so a request that uses both holds two connections.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.appengine.core.datalayer.runtime.BaseValueComparator;
import com.e1c.appengine.core.datalayer.runtime.G5ValueDbComparator;
import com.e1c.appengine.core.datalayer.runtime.IBaseValueComparator;
import com.e1c.appengine.core.datalayer.runtime.IG5ValueDbComparator;
import com.e1c.g5.datalayer.IViewSerializationFacade;
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry;
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping;
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.execution.ITreeSqlConnection;
import com.e1c.g5.treesql.execution.ITreeSqlConnectionTempTablesManager;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlInterrupter;
import com.e1c.g5.treesql.lang.execution.IAccessControl;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IAnsLazyDependencies;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.AnsLazyDependencies;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.PersistentTypeRegistry;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.TreeSqlDependenciesProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IRequestCloseSubscriber;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IRequestInterruptSubscriber;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java8.util.function.Supplier;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration for request beans which can be created only if there is active runtime request
 */
@Module(includes = RequestDataLayerServices.Bindings.class)
public final class RequestDataLayerServices {

	/**
	 * Shared by both subscriber classes, which log their failures here instead of throwing them.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(RequestDataLayerServices.class);

	@Module
	interface Bindings {

		/**
		 * An injected executor is the unqualified request connection, not the "objectstore" one.
		 */
		@Binds
		@RequestScope
		ITreeSqlExecutor treeSqlExecutor(ITreeSqlConnection connection);

		@Binds
		@RequestScope
		ITreeSqlConnectionTempTablesManager treeSqlTempTablesManager(ITreeSqlConnection connection);

		@Binds
		@RequestScope
		IAnsLazyDependencies getAnsLazyDependencies(AnsLazyDependencies dep);

		@Binds
		@RequestScope
		IBaseValueComparator baseValueComparator(BaseValueComparator instance);

		@Binds
		@RequestScope
		IG5ValueDbComparator g5ValueDbComparator(G5ValueDbComparator instance);
	}

	/**
	 * The connection is created first and only then subscribed, so any connection handed out is
	 * already tied to request close and interrupt. If createTreeSqlConnection throws, nothing is
	 * subscribed.
	 */
	@Provides
	@RequestScope
	ITreeSqlConnection treeSqlConnection(
			IRuntimeRequest request,
			IAccessControl accessControl,
			IStructureLayoutExProvider structureLayoutProvider,
			TreeSqlDependenciesProvider tsdp) {

		ITreeSqlConnection connection = tsdp.createTreeSqlConnection(accessControl, structureLayoutProvider);

		request.subscribeOnClose(new CloseSubscriber(connection));
		// A method reference is passed instead of the interrupter, so getInterrupter runs only
		// when an interrupt actually arrives.
		request.subscribeOnInterrupt(new InterruptSubscriber(connection::getInterrupter));
		return connection;
	}

	/**
	 * Calls treeSqlConnection directly rather than through Dagger. A fresh connection, with its
	 * own close and interrupt subscribers, is therefore made under the "objectstore" name.
	 */
	@Provides
	@Named("objectstore")
	@RequestScope
	ITreeSqlConnection treeSqlConnectionForObjectStore(
			IRuntimeRequest request,
			IAccessControl accessControl,
			IStructureLayoutExProvider structureLayoutProvider,
			TreeSqlDependenciesProvider tsdp) {

		return treeSqlConnection(request, accessControl, structureLayoutProvider, tsdp);
	}

	@Provides
	@RequestScope
	IViewSerializationFacade viewSerializationFacade(TreeSqlDependenciesProvider tsdp) {
		return tsdp.createViewSerializationFacade();
	}

	@Provides
	@RequestScope
	PersistentTypeRegistry persistentTypeRegistry(TreeSqlDependenciesProvider tsdp) {
		return tsdp.createPersistentTypeRegistry();
	}

	@Provides
	@RequestScope
	IStructuralTypeMirrorBlueprintProvider blueprintProvider(TreeSqlDependenciesProvider tsdp) {
		return tsdp.getBlueprintProvider();
	}

	/**
	 * Returns the same extended provider object, typed as the narrower interface.
	 */
	@Provides
	@RequestScope
	IStructureLayoutProvider structureLayoutProvider(IStructureLayoutExProvider structureLayoutExProvider) {
		return structureLayoutExProvider;
	}

	@Provides
	@RequestScope
	ITypeMirrorRegistry<IG5Type> typeMirrorRegistry(TreeSqlDependenciesProvider tsdp) {
		return tsdp.getTypeMirrorRegistry();
	}

	@Provides
	@RequestScope
	IDbTypeRegistry dbTypeRegistry(TreeSqlDependenciesProvider tsdp) {
		return tsdp.getDbTypeRegistry();
	}

	@Provides
	@RequestScope
	IViewProvider viewProvider(TreeSqlDependenciesProvider tsdp) {
		return tsdp.getViewProvider();
	}

	@Provides
	@RequestScope
	ITypesMapping typesMapping(TreeSqlDependenciesProvider tsdp) {
		return tsdp.getTypesMapping();
	}

	/**
	 * Keeps the connection only as an AutoCloseable. Close exceptions are caught and logged at
	 * warn level, so they never leave afterRequestClose.
	 */
	private static class CloseSubscriber implements IRequestCloseSubscriber {

		private final AutoCloseable connection;

		public CloseSubscriber(AutoCloseable connection) {
			this.connection = connection;
		}

		@Override
		public void afterRequestClose(IRuntimeRequest r) {
			try {
				connection.close();
			} catch (Exception e) {
				LOGGER.warn("An error occurred during while closing connection", e);
			}
		}
	}

	/**
	 * Looks up the interrupter through the Supplier at interrupt time. Any exception, including
	 * one from get(), is logged rather than thrown out of onInterrupt.
	 */
	private static class InterruptSubscriber implements IRequestInterruptSubscriber {

		private final Supplier<ITreeSqlInterrupter> interrupter;

		public InterruptSubscriber(Supplier<ITreeSqlInterrupter> interrupter) {
			this.interrupter = interrupter;
		}

		@Override
		public void onInterrupt(IRuntimeRequest r) {
			try {
				interrupter.get().interruptAllQueries();
			} catch (Exception e) {
				LOGGER.warn("An error occurred during queries interrupt", e);
			}
		}
	}

}
