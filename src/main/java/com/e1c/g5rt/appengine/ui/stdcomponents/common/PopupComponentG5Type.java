/*
 * Describes the generic PopupComponent UI type (ВсплывающийКомпонент) for the runtime type system,
 * with one generic parameter named ResultType/ТипРезультата whose kind is IN_OUT. Static fields
 * build its Term, its qualified names in the PopupComponentConstants namespace and a derived id,
 * and then a shared INSTANCE. getQNames and getUniqueId return those cached values, and
 * getBaseSpecsInt names CustomComponentG5Type as the base.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Set;

/**
 * Ties this type to the TypeScript type value and value class named here, each with its own
 * package path.
 */
@TSTypeMap(
	tsTypeValue = "popupComponentG5Type",
	tsValueClass= "PopupComponent",
	tsTypeValuePackage= "Autogen/components/PopupComponentG5Type",
	tsValueClassPackage="@1c/g5-client-base/UiComponents/Popup/PopupComponent")
public final class PopupComponentG5Type extends GenericSystemUiComponentType	
{
	private static final long serialVersionUID = 1L;

	//Type names
	public static final String TYPE_NAME = "PopupComponent"; //$NON-NLS-1$
	public static final String TYPE_NAME_RU = "ВсплывающийКомпонент"; //$NON-NLS-1$

	/**
	 * Blank final assigned once in the static block below. Static initializers run top to bottom,
	 * so that block must stay after TYPE_QNAMES is set.
	 */
	public static final String TYPE_ID;

	//Type term
	public static final Term TYPE_TERM =
			Term.term(TYPE_NAME, TYPE_NAME_RU);
	
	public static final QNames TYPE_QNAMES =
			QNames.create(PopupComponentConstants.NS_TERM, TYPE_TERM);
	
	//Type ID
	static
	{
		TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	}
	/**
	 * getUniqueId returns this fixed string, not the TYPE_ID derived through createUniqueId.
	 */
	public static final String STABLE_TYPE_ID = "Std::Interface::PopupComponent"; //$NON-NLS-1$

	//Instance
	public static final PopupComponentG5Type INSTANCE = new PopupComponentG5Type();
	
    
	/**
	 * Passes three one-element lists: the parameter's term, its empty bounds and a type set
	 * holding only UndefinedG5Type. INSTANCE is declared after TYPE_TERM, so this constructor sees
	 * a built term; if INSTANCE were declared above it, TYPE_TERM would still be null here.
	 */
	public PopupComponentG5Type()
	{
		super(TYPE_TERM,
			  ImmutableList.of(Term.term("ResultType", "ТипРезультата")), //$NON-NLS-1$
		      ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS),
              Arrays.asList(G5TypeSet.typeSet(UndefinedG5Type.INSTANCE)));
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt()
	{
		return G5TypeSet.typeSet(CustomComponentG5Type.INSTANCE);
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
	 * Returns false for the runtime type model, even though the Java class itself is declared
	 * final.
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

	// --------[ G E N E R I C S ]--------

	@Override
	public IGenericSpec.GenParamKind genParamKind(int index_)
	{
		// Ignores index_ and gives IN_OUT for every position.
		return IGenericSpec.GenParamKind.IN_OUT;
	}
}
