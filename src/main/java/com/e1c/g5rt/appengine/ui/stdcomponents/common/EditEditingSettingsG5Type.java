/*
 * Defines the edit editing settings runtime type as one shared instance, giving its qualified
 * name, stable id and single base type. The qualified name joins the namespace term from
 * EditEditingSettingsConstants with the type term declared here.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Links this type to the TS value class and type value named here, each given with its own package
 * path.
 */
@TSTypeMap(
        tsValueClass = "EditEditingSettings",
        tsTypeValue = "editEditingSettingsG5Type",
        tsValueClassPackage = "UiComponents/Table/EditingSettings/EditEditingSettings",
        tsTypeValuePackage = "Autogen/components/EditEditingSettingsG5Type"
)
public final class EditEditingSettingsG5Type extends G5SimpleType {

    private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "EditEditingSettings"; 
    public static final String TYPE_NAME_RU = "НастройкиРедактированияПоляВвода"; 
	public static final Term TYPE_TERM = Term.term(EditEditingSettingsG5Type.TYPE_NAME, EditEditingSettingsG5Type.TYPE_NAME_RU); 
    /**
     * Pairs the shared namespace term with this type's own term, and getQNames returns the result.
     */
    public static final QNames TYPE_QNAMES = QNames.create(EditEditingSettingsConstants.NS_TERM, 
    													   EditEditingSettingsG5Type.TYPE_TERM); 

    /**
     * getUniqueId returns this string, which holds only the English form, unlike the bilingual
     * qualified name.
     */
    public static final String TYPE_STABLE_ID = "Std::Interface::EditEditingSettings";
    
    // Static public fields.
    public static final EditEditingSettingsG5Type INSTANCE = new EditEditingSettingsG5Type();

    // Singleton; use INSTANCE.
    private EditEditingSettingsG5Type() {
    	
    }

    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId() {
        return TYPE_STABLE_ID;
    }
    
    @Override
    public boolean isFinal() {
        // Returns false, even though the Java class itself is declared final; the two settings are
        // independent.
        return false;
    }
    @Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		// ObjectG5Type is the only base type.
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}
}
