package com.e1c.g5rt.appliedobjects.xml.runtime.dom;

import com.e1c.g5rt.appliedobjects.xml.common.dom.XmlDomNodeG5Type;
import com.e1c.g5rt.types.IG5Type;

import net.sf.saxon.s9api.XdmNode;

/**
 * Имплементация в среде исполнения G5 объекта типа {@link XmlDomNodeG5Type#INSTANCE}.
 */
public final class G5XmlDomNode
  extends AbstractXmlDomNode
{
  /**
   * The base class navigation methods create this class for every node they return.
   */
  public G5XmlDomNode(XdmNode node) {
    super(node);
  }

  @Override
  public IG5Type getG5Type() {
    return XmlDomNodeG5Type.INSTANCE;
  }
}
