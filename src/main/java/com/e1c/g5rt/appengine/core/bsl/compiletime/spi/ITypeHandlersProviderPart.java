/*
 * Supplies, per process, the handlers available for a type, given a metadata provider and a
 * compatibility mode; the result may be null. Each handler is described by a record of final
 * fields made through its Builder. The Builder's defaults are enabled, not required, server-only,
 * not available for subscription and no required handlers.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

@ProcessScope
public interface ITypeHandlersProviderPart
{
	/** Возвращает список обработчиков для указанного типа. */
	@Nullable
	Collection<TypeHandlerInfo> getHandlers(IG5ExtendableType typeSpec,
	                                        IRtMetadataProvider metadataProvider,
	                                        G5CompatibilityMode compatibilityMode);

	/** Описание обработчика. */
	final class TypeHandlerInfo
	{
		public final ICompileTimeMetaMethod handler;
		public final boolean enabled;
		public final boolean required;
		/**
		 * The environment the handler applies to. The builder defaults it to SERVER and can switch
		 * it to CLIENT or EVERYWHERE.
		 */
		public final EnvironmentKind envKind;
		public final boolean availableForSubscription;
		/**
		 * Stores the list given to the builder as is, without copying. The default is
		 * Collections.emptyList(), which cannot be modified.
		 */
		public final List<Term> requiredHandlers;
		
		public static Builder builder(ICompileTimeMetaMethod handler)
		{
			return new Builder(handler);
		}
		
		private TypeHandlerInfo(ICompileTimeMetaMethod handler,
		                        boolean enabled,
		                        boolean required,
		                        EnvironmentKind envKind,
		                        boolean availableForSubscription,
		                        List<Term> requiredHandlers)
		{
			this.handler = handler;
			this.enabled = enabled;
			this.required = required;
			this.envKind = envKind;
			this.availableForSubscription = availableForSubscription;
			this.requiredHandlers = requiredHandlers;
		}
		
		public static class Builder
		{
			private final ICompileTimeMetaMethod handler;
			private boolean enabled = true;
			private boolean required = false;
			private EnvironmentKind envKind = EnvironmentKind.SERVER;
			private boolean availableForSubscription = false;
			/**
			 * Unlike the other builder fields this one is public, so it can also be assigned
			 * directly before build().
			 */
			public List<Term> requiredHandlers = Collections.emptyList();
			
			public Builder(ICompileTimeMetaMethod handler)
			{
				this.handler = handler;
			}
			
			public Builder enabled(boolean enabled)
			{
				this.enabled = enabled;
				return this;
			}
			
			/**
			 * required() and required(boolean) write the same field, and the last call wins:
			 * required() followed by required(false) leaves it false.
			 */
			public Builder required()
			{
				this.required = true;
				return this;
			}
			
			public Builder required(boolean required)
			{
				this.required = required;
				return this;
			}
			
			public Builder availableForSubscription()
			{
				this.availableForSubscription = true;
				return this;
			}
			
			public Builder onClient()
			{
				this.envKind = EnvironmentKind.CLIENT;
				return this;
			}
			
			/**
			 * onClient and onClientAndServer overwrite the same field, so whichever is called last
			 * decides the environment.
			 */
			public Builder onClientAndServer()
			{
				this.envKind = EnvironmentKind.EVERYWHERE;
				return this;
			}
			
			public Builder requiredHandlers(List<Term> requiredHandlers)
			{
				this.requiredHandlers = requiredHandlers;
				return this;
			}
			
			public TypeHandlerInfo build()
			{
				// Each call creates a new record from the current builder values. One builder can
				// therefore yield several records that share the same requiredHandlers list.
				return new TypeHandlerInfo(this.handler, 
				                           this.enabled,
				                           this.required,
				                           this.envKind,
				                           this.availableForSubscription,
				                           this.requiredHandlers);
			}
		}
	}
}
