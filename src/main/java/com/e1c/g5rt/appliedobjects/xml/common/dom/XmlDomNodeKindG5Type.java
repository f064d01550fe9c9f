package com.e1c.g5rt.appliedobjects.xml.common.dom;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * <p>Enum type. Node type of DOM objects.
 * <p>
 * List of items:
 * <table>
 *   <tr>
 *     <th>Item</th> <th>Node type</th>
 *   </tr>
 *   <tr>
 *     <td>ATTRIBUTE</td> <td>Attribute</td>
 *   </tr>
 *   <tr>
 *     <td>ELEMENT</td> <td>Element</td>
 *   </tr>
 *   <tr>
 *     <td>NAMESPACE</td> <td>Namespace</td>
 *   </tr>
 *   <tr>
 *     <td>DOCUMENT</td> <td>Document</td>
 *   </tr>
 *   <tr>
 *     <td>TEXT</td> <td>Text</td>
 *   </tr>
 *   <tr>
 *     <td>COMMENT</td> <td>Comment</td>
 *   </tr>
 *   <tr>
 *     <td>PROCESSING_INSTRUCTION</td> <td>ProcessingInstruction</td>
 *   </tr>
 * </table>
 */
@TSTypeMap(
		tsValueClass = "XmlDomNodeKindG5Enum", //$NON-NLS-1$
		tsTypeValue = "xmlDomNodeKindG5Type", //$NON-NLS-1$
		tsValueClassPackage = "Types/systemEnums", //$NON-NLS-1$
		tsTypeValuePackage = "Types/systemEnums") //$NON-NLS-1$
public final class XmlDomNodeKindG5Type extends G5EnumType {

	/**
	 * Created before TYPE_NAME is assigned, so the constructor must not read TYPE_NAME.
	 */
	public static final XmlDomNodeKindG5Type INSTANCE = new XmlDomNodeKindG5Type();
	private static final QNames TYPE_NAME = QNames.create(
			XmlDomNodeG5Type.STD_XMLDOM,
			"XmlDomNodeKind", //$NON-NLS-1$
			"ВидУзлаXmlDom"); //$NON-NLS-1$

	private XmlDomNodeKindG5Type() {
		// do nothing
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Xml::Dom::XmlDomNodeKind"; //$NON-NLS-1$
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		// Items follow enum declaration order, with DOCUMENT first, not the order of the table
		// above. The shared list is fixed-size, so add or remove throws
		// UnsupportedOperationException.
		return XmlDomNodeKindG5Enum.cachedValues();
	}
}
