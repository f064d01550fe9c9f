/*
 * Turns YAML text into the yaml EMF model. SnakeYAML composes one node tree, which is converted
 * recursively into Mapping, Sequence and Scalar objects, each carrying an XCoreYamlPosition
 * adapter with its source span. Input with no node yields an empty Mapping instead of null. Plain
 * empty scalars are dropped, so a key without a value produces no KeyValuePair and an empty list
 * item is skipped. Keys are read only as scalars; a non-scalar key fails with ClassCastException.
 */
package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlPosition;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.QuotationKind;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.Sequence;
import com.e1c.g5rt.yaml.yaml.SequenceItem;
import com.e1c.g5rt.yaml.yaml.YamlFactory;
import com.e1c.g5rt.yaml.yaml.YamlNode;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;

import org.eclipse.emf.ecore.EObject;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.Mark;
import org.yaml.snakeyaml.nodes.MappingNode;
import org.yaml.snakeyaml.nodes.Node;
import org.yaml.snakeyaml.nodes.NodeTuple;
import org.yaml.snakeyaml.nodes.ScalarNode;
import org.yaml.snakeyaml.nodes.SequenceNode;
import org.yaml.snakeyaml.reader.UnicodeReader;

/**
 * Разбор YAML средствами SnakeYAML в EMF-модель yaml с информацией о позициях.
 */
public final class SnakeYamlMappingParser
{

    /**
     * Unlike parse, the result may be any node kind, since the document root decides it.
     */
    public static YamlNode parseNode(String value)
    {
        Node node = new Yaml().compose(new StringReader(value));
        if (node == null)
        {
            // Empty input composes to no node. An empty Mapping is returned then, so callers get
            // an object rather than null.
            return YamlFactory.eINSTANCE.createMapping();
        }

        return readNodeAsEmf(node);
    }

    public static Mapping parse(String value)
    {
        return parse(new StringReader(value));
    }

    public static Mapping parse(InputStream in)
    {
        // UnicodeReader detects a byte order mark to choose the charset and falls back to UTF-8
        // when there is none.
        return parse(new UnicodeReader(in));
    }

    public static Mapping parse(Reader reader)
    {
        // The root is returned as a Mapping through the generic readNodeAsEmf. A scalar or
        // sequence root fails with ClassCastException here, and a plain empty scalar root gives
        // null.
        Node node = new Yaml().compose(reader);
        if (node == null)
        {
            return YamlFactory.eINSTANCE.createMapping();
        }

        return readNodeAsEmf(node);
    }

    @Nullable
    private static <T extends YamlNode> T readNodeAsEmf(Node node)
    {
        YamlNode yamlNode = readNodeAsEmfInt(node);
        if (yamlNode != null)
        {
            setPositionInfo(yamlNode, node);
        }
        // Unchecked cast: the expected type is not verified here, so a mismatch surfaces where the
        // caller uses the result.
        return (T)yamlNode;
    }

    @Nullable
    private static YamlNode readNodeAsEmfInt(Node node)
    {
        switch(node.getNodeId())
        {
        case scalar:
            return readToScalar((ScalarNode)node);
        case mapping:
            return readToMapping((MappingNode)node);
        case sequence:
            return readToSequence((SequenceNode)node);
        default:
            // Anchor nodes and any other kind are rejected with the kind name as the message.
            throw new IllegalArgumentException(node.getNodeId().name());
        }
    }

    @Nullable
    private static Scalar readToScalar(ScalarNode node)
    {
        String value = node.getValue();
        if(value.isEmpty() && node.isPlain())
        {
            // Пустой простой скаляр считается отсутствующим значением
            return null;
        }
        // Quoted empty strings such as '' reach this point and are kept along with their quotation
        // kind.
        Scalar scalar = YamlFactory.eINSTANCE.createScalar();
        scalar.setValue(node.getValue());
        scalar.setQuotation(scalarStyleToQuotationKind(node.getScalarStyle()));
        return scalar;
    }

    private static QuotationKind scalarStyleToQuotationKind(DumperOptions.ScalarStyle ss)
    {
        switch (ss)
        {
            case DOUBLE_QUOTED:
                return QuotationKind.DOUBLE;
            case SINGLE_QUOTED:
                return QuotationKind.SINGLE;
            default:
                // Plain, literal, folded and any other style map to NONE, so block scalar styles
                // are not preserved.
                return QuotationKind.NONE;
        }
    }

    private static Sequence readToSequence(SequenceNode node)
    {
        // The flow form [a, b] yields a FlowSequence; the block form with dash items yields a
        // plain Sequence.
        Sequence sequence = node.getFlowStyle() == DumperOptions.FlowStyle.FLOW
            ? YamlFactory.eINSTANCE.createFlowSequence()
            : YamlFactory.eINSTANCE.createSequence();
        for (Node childNode : node.getValue())
        {
            // Every item is taken to be a SequenceItem. Dropped empty items shrink the list: a
            // block list of a, an empty item and b yields two elements.
            SequenceItem childEmf = (SequenceItem)readNodeAsEmf(childNode);
            if (childEmf != null)
            {
                sequence.getElements().add(childEmf);
            }
        }
        return sequence;
    }

    private static Mapping readToMapping(MappingNode node)
    {
        Mapping mapping = YamlFactory.eINSTANCE.createMapping();
        for (NodeTuple nodeTuple : node.getValue())
        {
            // The key text is read before the value, so a non-scalar key fails even when the pair
            // would later be dropped.
            String key = forceReadScalar(nodeTuple.getKeyNode());
            Node valueNode = nodeTuple.getValueNode();
            YamlNode value = readNodeAsEmf(valueNode);
            if (value != null)
            {
                Scalar name = YamlFactory.eINSTANCE.createScalar();
                // The key Scalar gets the key node's span but no quotation kind, so its quoting is
                // not recorded.
                setPositionInfo(name, nodeTuple.getKeyNode());
                name.setValue(key);

                KeyValuePair  pair = YamlFactory.eINSTANCE.createKeyValuePair();
                // The pair's span runs from the start of the key to the end of the value.
                setPositionInfo(pair, nodeTuple.getKeyNode(), nodeTuple.getValueNode());
                pair.setKey(name);
                pair.setValue(value);
                mapping.getElements().add(pair);
            }
        }
        return mapping;
    }

    private static void setPositionInfo(EObject yamlNode, Node node)
    {
        setPositionInfo(yamlNode, node, node);
    }

    private static void setPositionInfo(EObject yamlNode, Node nodeStart, Node nodeStop)
    {
        Mark start = nodeStart.getStartMark();
        Mark stop = nodeStop.getEndMark();

        yamlNode.eAdapters().add(new XCoreYamlPosition(start.getIndex(), stop.getIndex(),
            start.getLine() + 1, start.getColumn() + 1, stop.getLine() + 1, stop.getColumn() + 1));
    }

    private static String forceReadScalar(Node node)
    {
        return ((ScalarNode)node).getValue();
    }

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private SnakeYamlMappingParser() { }

}
