/*
 * Base for non-generic built-in UI component types: each constructor checks its arguments, builds
 * the qualified name in the standard interface namespace and fixes the base types once, which the
 * getters then return unchanged; subclasses supply the unique id.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.types.ui;

import com.e1c.g5rt.appengine.core.ui.components.common.types.IUiComponentType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collections;
import java.util.Set;

public abstract class G5SimpleSystemUiComponentType extends G5SimpleType
	implements IUiComponentType, ISystemUiComponent
{
	private final QNames componentName;
	private final Set<? extends IG5Type> baseTypes;

	protected G5SimpleSystemUiComponentType(Term componentTerm)
	{
		G5Preconditions.checkArgumentNotNull(componentTerm);
		componentName = QNames.create(StdInterfaceNs.STD_INTERFACE, componentTerm);
		// Without an explicit base type, the base types are whatever the inherited G5SimpleType
		// default returns, captured at construction time.
		this.baseTypes = super.getBaseTypes();
	}

	protected G5SimpleSystemUiComponentType(Term componentTerm, IG5Type baseType)
	{
		G5Preconditions.checkArgumentNotNull(componentTerm);
		G5Preconditions.checkArgumentNotNull(baseType);
		componentName = QNames.create(StdInterfaceNs.STD_INTERFACE, componentTerm);
		this.baseTypes = Collections.singleton(baseType);
	}

	protected G5SimpleSystemUiComponentType(Term componentTerm, Set<IG5Type> baseType)
	{
		G5Preconditions.checkArgumentNotNull(componentTerm);
		G5Preconditions.checkArgumentNotNull(baseType);
		componentName = QNames.create(StdInterfaceNs.STD_INTERFACE, componentTerm);
		// The caller's set is stored by reference, so later changes to that set show through
		// getBaseTypes.
		this.baseTypes = baseType;
	}

	@Override
	public QNames getQNames()
	{
		return componentName;
	}

	@Override
	public abstract String getUniqueId();

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return baseTypes;
	}

	@Override
	public boolean canImplicitInit()
	{
		// Implicit initialization is allowed only for concrete types that are not extends-only;
		// ComponentG5Type, being abstract, gets false.
		return !isAbstract() && !isExtendsOnly();
	}
}
