package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.model;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IComponentEventRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.types.IUiComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ISystemUiComponent;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java8.util.stream.StreamSupport;

/**
 * 
 * Содержит данные о системном виджете.
 *
 */
@RtMetadata("UiComponentModel")
public interface IUiComponentModelRtMetadata extends IReferenceableRtMetadata
{

    /**
     * Корневой путь для метаданных компонента. 
     * Составной путь метаданных строится на основе путя и имени компонента.
     * ROOT = "UiComponentsModel"
     */
	RtMetadataPath ROOT = new RtMetadataPath("UiComponentsModel");
	
	/**
	 * Builds the path ROOT/<full component name>. componentNameFromPath reverses it.
	 */
	static RtMetadataPath pathForComponent(QName componentName)
	{
		return ROOT.createChildPath(componentName.getFullName());
	}

	/**
	 * Parses only the last segment and does not check that the path lies under ROOT. Call
	 * isComponentModelPath first when the path's origin is unknown.
	 */
	static QName componentNameFromPath(RtMetadataPath path)
	{
		return NamespaceUtils.parseQName(path.getLastSegment());
	}

	/**
	 * Compares only the first segment with ROOT's single segment. An empty path returns false
	 * rather than failing on getSegment(0).
	 */
	static boolean isComponentModelPath(RtMetadataPath path)
	{
		return path.getSegmentsCount() > 0 && path.getSegment(0).equals(ROOT.getLastSegment());
	}	
	
    /**
     * 
     * G5SimpleType, описывающий тип компонента.
     * 
     * 
     * @return тип компонента.
     */	
    @RtMetadataField
    G5SimpleType componentType();

    /**
     * 
     * Имя компонента.
     * 
     * 
     * @return имя компонента.
     */
    @RtMetadataField
    QNames name();

    /**
     * 
     * Описание свойств компонента.
     * 
     * 
     * @return List<IUiComponentPropertyModelRtMetadata>
     */	
    @RtMetadataField
    MdList<IUiComponentPropertyModelRtMetadata> properties();

    /**
     * 
     * Описание событий компонента.
     * 
     * 
     * @return List<IComponentEventRtMetadata>
     */	
    @RtMetadataField
    MdList<IComponentEventRtMetadata> events();

    /**
     * 
     * Map properties в формате {имя свойства: значение}.
     * 
     */
    @RtMetadataField
    MdMap<Term, IValueRtMetadata> propertiesMap();
    
    /**
     * 
     * Map events со строковыми ключами и значениями.
     * 
     */
    @RtMetadataField
    MdMap<String, String> eventsMap();
    
    /*
     * First base type of componentType whose spec is a UI component type
     */
    default IG5Type baseType()
    {
    	// Takes the first match in getBaseTypes() order, so that order decides the result. Throws
    	// when no base type is a UI component or system UI component.
    	return StreamSupport.stream(componentType().getBaseTypes()).filter(
    			t -> t.getSpec() instanceof IUiComponentType || t.getSpec() instanceof ISystemUiComponent).findFirst().orElseThrow();
    }
}
