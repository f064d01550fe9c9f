/*
 * Dagger module that adds the users design-time implementations to set multibindings. Each of the
 * seven abstract methods is a Binds plus IntoSet declaration, so no method body ever runs. Dagger
 * contributes the parameter's implementation as one element of the set for the return type, so
 * code that injects a Set of PredefinedProjectPartProvider receives the users part beside parts
 * from other modules. Every binding is marked ProcessScope, so each set element is one shared
 * instance per process-scoped component.
 */
package com.e1c.g5rt.appengine.users.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityServicePart;
import com.e1c.g5rt.appengine.users.designtime.UsersRtMetadataProducer;
import com.e1c.g5rt.appengine.users.designtime.internal.UserIdAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.users.designtime.internal.UserIdFieldMetadataGenerator;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersBlueprintProviderPart;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersClassModelProvider;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersClientEntityServicePart;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersPredefinedProjectPartProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Module providing user services for design-time.
 */
@dagger.Module
public abstract class ProcessUsersDesigntimeServices {

	@ProcessScope
	@Binds
	@IntoSet
	abstract PredefinedProjectPartProvider usersPredefinedCfgPart(UsersPredefinedProjectPartProvider partProvider);

	@ProcessScope
	@Binds
	@IntoSet
	abstract IProjectElementModelProviderPart modelPackages(UsersClassModelProvider provider);

	/**
	 * Wildcard type arguments let this producer join the same set as producers with other type
	 * parameters.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	abstract IProjectElementRtMetadataProducer<?, ?, ?> metadataProducer(UsersRtMetadataProducer producer);

	@ProcessScope
	@Binds
	@IntoSet
	abstract IBuiltinTypesBlueprintProviderPart blueprintProviderPart(UsersBlueprintProviderPart producer);

	/**
	 * This field generator and the attribute generator below both target UserIdProduceTimeModel,
	 * so each of their sets receives a part for the user id attribute.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	abstract IFieldMetadataGeneratorPart<?> idFieldGenerator(UserIdFieldMetadataGenerator producer);

	@ProcessScope
	@Binds
	@IntoSet
	abstract IEntityAttributeMetadataGeneratorPart<?> idAttributeGenerator(UserIdAttributeMetadataGenerator producer);

	@ProcessScope
	@Binds
	@IntoSet
	abstract IClientEntityServicePart usersClientEntityServicePart(UsersClientEntityServicePart producer);
}
