/*
 * Turns a user self-registration parameter project element into its type declaration and runtime
 * metadata. declareTypes declares one project type named after the element, and
 * produceTypesGenerationInfo describes that element for type generation. collectMetadata validates
 * the descriptor, stores either full metadata or a name-only stub, and declares the handlers path
 * for delayed generation. produceMetadata then runs produce-time validation and stores the
 * handlers entry at that path. The producer has no fields, so all state passes through the
 * descriptors and the service contexts.
 */
package com.e1c.g5rt.appengine.selfmaintenance.designtime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeGenInfoForProjectElementBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.selfmaintenance.common.UserSelfRegistrationParameterConstants;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.IUserSelfRegistrationParameterFieldRtMetadata;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.IUserSelfRegistrationParameterHandlersRtMetadata;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.IUserSelfRegistrationParameterRtMetadata;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.UserSelfRegistrationParameterFieldRtMetadataBuilder;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.UserSelfRegistrationParameterHandlersRtMetadataBuilder;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.UserSelfRegistrationParameterRtMetadataBuilder;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterG5ProjectType;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.internal.UserSelfRegistrationParameterValidator;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterDescriptor;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterField;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;

@ProcessScope
public final class UserSelfRegistrationParameterRtMetadataProducer
		implements
		IProjectElementRtMetadataProducer<UserSelfRegistrationParameterDescriptor, UserSelfRegistrationParameterDescriptor, EObject> {

	/**
	 * Takes no dependencies, so Dagger can construct it directly.
	 */
	@Inject
	UserSelfRegistrationParameterRtMetadataProducer() {}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends EObject> descriptor,
		IDeclareTypeServices gtl) {
		VisibilityScope scope = descriptor.getVisibilityScope();
		// The name and visibility scope come from the descriptor, while the two environment kinds
		// (EVERYWHERE, SERVER) and the type class are the same for every element of this kind.
		DeclaredG5ProjectType unit = DeclaredG5ProjectType.create(descriptor.getName(), scope, EnvironmentKind.EVERYWHERE, EnvironmentKind.SERVER, UserSelfRegistrationParameterG5ProjectType.TYPE_CLASS);
		return Collections.singleton(unit);
	}

	@Override
	public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends EObject> descriptor,
		ITypeGenServices gts) {

		TypeGenInfoForProjectElementBuilder contentBuilder = TypeGenInfoForProjectElementBuilder.create();
		// The element id is stored as its string form, and the object type uses the English form
		// of the element type term.
		return contentBuilder.setUuid(descriptor.getId().toString())
			.setNamespace(descriptor.getNamespaceTerm())
			.setCfgObjName(descriptor.getName().getName())
			.setScope(descriptor.getVisibilityScope())
			.setCfgObjectType(descriptor.getElementType().en()).build();
	}

	@Override
	public void collectMetadata(UserSelfRegistrationParameterDescriptor descriptor,
		List<UserSelfRegistrationParameterDescriptor> externalResources, ICollectTimeServices ctx) {
		// Both metadata paths are derived from this project type, and produceMetadata looks it up
		// the same way, so both stages address the same entries.
		UserSelfRegistrationParameterG5ProjectType t = ctx.typesForProjectElement().getByClass(UserSelfRegistrationParameterG5ProjectType.class);

		// If validation fails, a stub holding only the qualified names is stored instead, so this
		// path gets metadata either way and only the field data is lost.
		if (UserSelfRegistrationParameterValidator.validateCollectTime(descriptor, ctx)) {
			ctx.metadataCollector().setMetadata(IUserSelfRegistrationParameterRtMetadata.path(t), buildMetadata(descriptor));
		} else {
			ctx.metadataCollector().setMetadata(IUserSelfRegistrationParameterRtMetadata.path(t), prepareMetadataStub(descriptor));
		}

		// The handlers entry is not built here. Declaring its path defers it to produceMetadata.
		ctx.metadataCollector().declareMetadataForDelayedGeneration(IUserSelfRegistrationParameterHandlersRtMetadata.path(t));
	}

	private static IUserSelfRegistrationParameterRtMetadata prepareMetadataStub(UserSelfRegistrationParameterDescriptor descriptor) {
		UserSelfRegistrationParameterRtMetadataBuilder dataBuilder = UserSelfRegistrationParameterRtMetadataBuilder.create();
		dataBuilder.setQName(descriptor.getQNames());

		return dataBuilder.build();
	}

	@Override
	public void produceMetadata(RtMetadataPath path, UserSelfRegistrationParameterDescriptor descriptor, List<UserSelfRegistrationParameterDescriptor> externalResources, IProduceTimeServices ctx) {

		UserSelfRegistrationParameterG5ProjectType t = ctx.typesForProjectElement().getByClass(UserSelfRegistrationParameterG5ProjectType.class);

		// Validation runs before the handlers entry is set. The entry is always built empty and
		// carries no data from the descriptor.
		UserSelfRegistrationParameterValidator.validateProduceTime(t, descriptor, ctx);

		ctx.metadataCollector().setMetadata(IUserSelfRegistrationParameterHandlersRtMetadata.path(t),
			UserSelfRegistrationParameterHandlersRtMetadataBuilder.create().build());
	}

	private static IUserSelfRegistrationParameterRtMetadata buildMetadata(UserSelfRegistrationParameterDescriptor descriptor) {
		UserSelfRegistrationParameterRtMetadataBuilder dataBuilder = UserSelfRegistrationParameterRtMetadataBuilder.create();

		dataBuilder.setQName(descriptor.getQNames());

		// Only the first field with a given name is kept, in getFields order; for fields named a,
		// b, a, only a and b reach the metadata. A second null-named field is also skipped,
		// because the set holds null like any other name.
		Set<String> names = new HashSet<>();
		for (UserSelfRegistrationParameterField p : descriptor.getFields()) {

			if (!names.contains(p.getName())) {

				dataBuilder.addFields(buildFieldMetadata(p));
				names.add(p.getName());
			}
		}

		return dataBuilder.build();
	}

	private static IUserSelfRegistrationParameterFieldRtMetadata buildFieldMetadata(UserSelfRegistrationParameterField p) {

		UserSelfRegistrationParameterFieldRtMetadataBuilder dataFieldBuilder = UserSelfRegistrationParameterFieldRtMetadataBuilder.create();

		// A null name becomes "" and null type names become the undefined type set, so the builder
		// never receives null for these.
		dataFieldBuilder.setName(p.getName() != null ? p.getName() : "");
		G5TypeSet types = (p.getTypeNames() != null ? p.getTypeNames() : UndefinedG5Type.typeSet());
		dataFieldBuilder.setTypes(types);
		// The model's default value object is converted by ProjectModelUtils.extractValue before
		// it is stored.
		dataFieldBuilder.setDefaultValue(ProjectModelUtils.extractValue(p.getDefaultValue()));

		return dataFieldBuilder.build();
	}

	@Override
	public String getKey() {
		// Fixed key that identifies this producer.
		return "UserSelfRegistrationParameterMdProducer"; //$NON-NLS-1$
	}

	@Override
	public Set<Term> getProjectElementKinds() {
		// Only the one project element kind from UserSelfRegistrationParameterConstants is
		// handled.
		return Collections.singleton(UserSelfRegistrationParameterConstants.PRJ_ELEM_NAME);
	}

}
