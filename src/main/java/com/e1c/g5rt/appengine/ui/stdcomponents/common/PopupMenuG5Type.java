/*
 * Describes the non-generic PopupMenu UI type (ВсплывающееМеню) by passing its Term and
 * ComponentG5Type.INSTANCE to G5SimpleSystemUiComponentType. Static fields build the Term, the
 * qualified names in the PopupMenuConstants namespace and a derived TYPE_ID in textual order. The
 * shared INSTANCE is created last, so its constructor reads an initialized TYPE_TERM. getQNames
 * and getUniqueId return the cached names and the fixed STABLE_TYPE_ID.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(
	tsTypeValue = "popupMenuG5Type",
	tsValueClass= "PopupMenuComponent",
	tsTypeValuePackage= "Autogen/components/PopupMenuG5Type",
	tsValueClassPackage="@1c/g5-client-base/UiComponents/PopupMenu/PopupMenuComponent")
public final class PopupMenuG5Type 
                   extends G5SimpleSystemUiComponentType	
{
	private static final long serialVersionUID = 1L;

	//Type names
	public static final String TYPE_NAME = "PopupMenu"; //$NON-NLS-1$
	public static final String TYPE_NAME_RU = "ВсплывающееМеню"; //$NON-NLS-1$

	public static final String TYPE_ID;

	//Type term
	public static final Term TYPE_TERM =
			Term.term(TYPE_NAME, TYPE_NAME_RU);
	
	public static final QNames TYPE_QNAMES =
			QNames.create(PopupMenuConstants.NS_TERM, TYPE_TERM);
	
	//Type ID
	static
	{
		// Runs after TYPE_QNAMES is set, because static initializers execute top to bottom.
		TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	}
	public static final String STABLE_TYPE_ID = "Std::Interface::PopupMenu"; //$NON-NLS-1$

	//Instance
	public static final PopupMenuG5Type INSTANCE = new PopupMenuG5Type();
	
    
	public PopupMenuG5Type()
	{
		super(TYPE_TERM,
		      ComponentG5Type.INSTANCE);
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_QNAMES;
	}
	
	@Override
	public String getUniqueId()
	{
		return STABLE_TYPE_ID;
	}
	
	/**
	 * False in the runtime type model, independent of the Java final modifier on the class.
	 */
	@Override
	public boolean isFinal() 
	{
		return false;
	}
	
	@Override
    public boolean isExtendsOnly()
	{
	    return false;
	}
}
