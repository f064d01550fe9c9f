package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.IComponentEventRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

/**
 *  Интерфейс типа визуального компонента, т.е. набор свойств "состояния" и "событий", но НЕ методов
 */
@RtMetadata("UiComponentInterface")
public interface IUiComponentInterfaceRtMetadata extends IReferenceableRtMetadata
{
  /**
   * Every component interface path sits under this root. isComponentInterfacePath matches on its
   * last segment, so renaming it changes which paths qualify.
   */
  public static final RtMetadataPath ROOT = new RtMetadataPath("UiComponentsInterface"); 

  /**
   * Возвращает путь к RtMetadata интерфейса компонента для данного QName компонента. 
   * 
   * @param componentName -- QName компонента
   * @return RtMetadataPath
   */
  public static RtMetadataPath pathForComponent(QName componentName) 
  {
    // The child segment is the component's full QName name, so each component name maps to one
    // interface path.
    return ROOT.createChildPath(componentName.getFullName());
  }

  public static boolean isComponentInterfacePath(RtMetadataPath path)
  {
    // The first segment must equal the root's last segment. An empty path returns false before
    // segment 0 is read.
    return path.getSegmentsCount() > 0 && path.getSegment(0).equals(ROOT.getLastSegment());
  }

  /**
   * Свойства отображения экземпляра компонента. Переспределяемые, если {@link
   * IUiComponentPropertyInterfaceRtMetadata#isOverride()}, контекстно-зависимые, если {@link IUiComponentPropertyInterfaceRtMetadata#isContextual()}
   * 
   * @return MdList<IUiComponentPropertyInterfaceRtMetadata>
   */
  @RtMetadataField
  public MdList<IUiComponentPropertyInterfaceRtMetadata> properties();

  /**
   * СПИСОК СОБЫТИЙ
   * 
   * @return MdList<IComponentEventRtMetadata>
   */
  @RtMetadataField
  public MdList<IComponentEventRtMetadata> events();

  @RtMetadataField
  public MdMap<Term, IG5Type> components();

  /**
   * Свойства отображения элемента, контекстно-зависимые.
   * 
   * @return MdList<IUiComponentContextualPropertyInterfaceRtMetadata>
   */
  @RtMetadataField
  public MdList<IUiComponentContextualPropertyInterfaceRtMetadata> baseContextualProps();
}
