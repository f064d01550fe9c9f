/*
 * Declares the organigram as a generic system UI component type with one parameter, SourceType.
 * Its bound is a data source type specialized with three empty type sets, and its default is null.
 * It derives from the tree schema type and stays open to further subclassing, since both isFinal
 * and isExtendsOnly return false. Its unique id is the fixed stable string rather than the TYPE_ID
 * derived from the qualified name.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.DataSourceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Set;

@TSTypeMap(tsValueClassPackage = "Components/MddOrganigram/MddOrganigramComponent",
		tsTypeValuePackage = "Autogen/components/OrganigramG5Type", tsValueClass = "MddOrganigramComponent",
		tsTypeValue = "organigramG5Type")
public final class OrganigramG5Type extends GenericSystemUiComponentType {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "Organigram";
	public static final String TYPE_NAME_RU = "Органиграмма";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(OrganigramConstants.NS_TERM, TYPE_TERM);
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	public static final String STABLE_TYPE_ID = "Std::Interface::GraphicalSchemas::Organigram";

	/**
	 * Declared after TYPE_TERM because the constructor passes TYPE_TERM to super; static fields
	 * initialize in order, so placing this earlier would pass null.
	 */
	public static final OrganigramG5Type INSTANCE = new OrganigramG5Type();

	public OrganigramG5Type() {
		super(TYPE_TERM, ImmutableList.of(Term.term("SourceType", "ТипИсточника")),
				ImmutableList.of(new IGenericSpec.GenBounds(
						G5TypeSet.typeSet(DataSourceG5Type.INSTANCE.specialize(G5TypeSet.typeSet(), G5TypeSet.typeSet(),
								G5TypeSet.typeSet())),
						true)),
				Arrays.asList(new G5TypeSet[] { null }));
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		return G5TypeSet.typeSet(TreeSchemaG5Type.INSTANCE);
	}

	@Override
	public boolean isFinal() {
		return false;
	}

	@Override
	public boolean isExtendsOnly() {
		return false;
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(int genIndex) {
		// Any index, valid or not, maps to IN_OUT.
		switch (genIndex) {
		case 0:
			return IGenericSpec.GenParamKind.IN_OUT;
		default:
			return IGenericSpec.GenParamKind.IN_OUT;
		}
	}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		return STABLE_TYPE_ID;
	}
}
