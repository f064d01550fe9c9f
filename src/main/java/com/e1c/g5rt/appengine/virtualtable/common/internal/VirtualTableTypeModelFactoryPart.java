package com.e1c.g5rt.appengine.virtualtable.common.internal;

import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.StructuralTypeModel;
import com.e1c.g5rt.appengine.virtualtable.common.model.VirtualTableTypeModel;
import com.e1c.g5rt.appengine.virtualtable.common.types.VirtualTableRecordKeyG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;

import javax.inject.Inject;

/**
 * Фабрика для построения модели представленной виртуальной таблицей.
 */
public final class VirtualTableTypeModelFactoryPart implements ITypeModelFactoryPart {

	/**
	 * Both services are injected once and kept for the life of this part.
	 */
	private final IModuleInfoProvider moduleInfoProvider;
	private final IStructuralTypeModelService structuralTypeModelService;

	@Inject
	public VirtualTableTypeModelFactoryPart(IModuleInfoProvider moduleInfoProvider,
			IStructuralTypeModelService structuralTypeModelService) {
		this.moduleInfoProvider = moduleInfoProvider;
		this.structuralTypeModelService = structuralTypeModelService;
	}

	/**
	 * Only record key types of virtual tables are accepted. getTypeModel does not check the type
	 * itself, so it should be called only after this returns true.
	 */
	@Override
	public boolean supports(G5TypeSpec typeSpec) {
		return typeSpec instanceof VirtualTableRecordKeyG5ProjectType;
	}

	/**
	 * Builds the model from the type's QNames, the no-module info and the structural type
	 * description. From the structural result, the model's type description is used and its
	 * dependencies are handed on with the new model.
	 */
	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
			ITypeModelFactory.ITypeModelFactoryServices services) {
		ModelWithDependencies<StructuralTypeModel> structuralTypeDescription = structuralTypeModelService
				.getStructuralTypeModel(typeSpec, services);
		VirtualTableTypeModel model = new VirtualTableTypeModel(typeSpec.getQNames(), moduleInfoProvider.getNoModuleInfo(),
				structuralTypeDescription.getModel().getTypeDescription());
		return new ModelWithDependencies<>(model, structuralTypeDescription.getDependencies());
	}
}
