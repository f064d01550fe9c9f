/*
 * Declares which handler methods a scheduled-job project type must provide at compile time. For a
 * JobTypes.ScheduledJobG5ProjectType, getHandlers returns one required handler description. For
 * any other type it returns null.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.HandlerG5Annotation;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.scheduledjob.common.IJobCommonConstants;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobTypes;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class TypeHandlersProvider implements ITypeHandlersProviderPart {

	@Inject
	TypeHandlersProvider() {
	}

	@Override
	public Collection<TypeHandlerInfo> getHandlers(IG5ExtendableType type, IRtMetadataProvider mdProvider, G5CompatibilityMode cmptMode) {

		// Only the project-type subclass is matched here. Any other IG5ExtendableType, including
		// other job types, falls through to the null return.
		if (type instanceof JobTypes.ScheduledJobG5ProjectType) {
			// The procedure is built from the checked type's own spec. Its name comes from
			// IJobCommonConstants.HANDLER_METHOD_TERM, it has global visibility, and it carries
			// HandlerG5Annotation.
			BslCtMetaProcedure handler = new BslCtMetaProcedure(//
					type.getSpec(), IJobCommonConstants.HANDLER_METHOD_TERM, VisibilityScope.GLOBAL, Collections.emptyList(), //
					false, false, Set.of(HandlerG5Annotation.INSTANCE));

			// required() marks the handler as mandatory for the type. List.of makes the result an
			// immutable one-element list.
			return List.of(
					TypeHandlerInfo.builder(handler)
							.required()
							.build()
			);
		}

		// Types that do not match get null rather than an empty collection.
		return null;
	}
}
