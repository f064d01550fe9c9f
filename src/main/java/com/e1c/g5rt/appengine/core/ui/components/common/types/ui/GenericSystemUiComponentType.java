/*
 * Base for generic built-in UI component types: the constructor fixes the qualified name, a
 * prefixed unique id and the per-parameter names, bounds and defaults, and the genParam accessors
 * look these lists up by the same zero-based index.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types.ui;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

public abstract class GenericSystemUiComponentType extends G5GenTypeSpec
	implements ISystemUiComponent
{
	private static final String TYPE_ID_PREFIX = "SystemUIComponent";
	
	private final QNames componentName;
	private final List<Term> genParams;
	private final String typeId;
	private final List<IGenericSpec.GenBounds> genParamsBounds;
	private final List<G5TypeSet> genParamsDefaults;
	
	protected GenericSystemUiComponentType(Term componentTerm, Collection<Term> genParams,
			List<IGenericSpec.GenBounds> genParamsBounds, List<G5TypeSet> genParamsDefaults)
	{
		super();
		G5Preconditions.checkArgumentNotNull(componentTerm);
		G5Preconditions.checkArgumentNotNull(genParams);
		componentName = QNames.create(StdInterfaceNs.STD_INTERFACE, componentTerm);
		// For example, a component whose default full name is X gets the id SystemUIComponentX,
		// with no separator between prefix and name.
		typeId = TYPE_ID_PREFIX + componentName.getFullNameInDefault();
		// Parameter names are copied into an immutable list, which rejects null elements, and
		// genParamsCount comes from them; bounds and defaults are stored as given and are not
		// null-checked.
		this.genParams = ImmutableList.copyOf(genParams);
		this.genParamsBounds = genParamsBounds;
		this.genParamsDefaults = genParamsDefaults;
	}
	
	@Override
	public QNames getQNames()
	{
		return componentName;
	}

	@Override
	public String getUniqueId()
	{
		return typeId;
	}
	
	@Override
	public abstract boolean isExtendsOnly();
	
	@Override
	public int genParamsCount()
	{
		return genParams.size();
	}
	
	@Override
	public Term genParamName(int index)
	{
		return genParams.get(index);
	}
	
	@Override
	public IGenericSpec.GenBounds genParamBounds(int index)
	{
		// The index must be below the size of the bounds list as well, or List.get throws.
		return genParamsBounds.get(index);
	}
	
	@Override
	public G5TypeSet genParamDefault(int index)
	{
		return genParamsDefaults.get(index);
	}
}
