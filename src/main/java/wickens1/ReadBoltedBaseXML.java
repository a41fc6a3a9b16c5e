/*
 * Parses boltedbase.xml from the classpath root once, in the constructor, and then answers lookups
 * on the parsed tree. A lookup returns either one child field from every element with a tag, or
 * that field from the first such element whose NAME child matches.
 */
package wickens1;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the bolted base table, boltedbase.xml: its SOLUTION and SIZE elements.
 */
public class ReadBoltedBaseXML {

    private Document doc;

    public ReadBoltedBaseXML() {
        try {
            // If the resource is missing or fails to parse, the error is printed and doc stays
            // null, so later lookups throw NullPointerException.
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(ReadBoltedBaseXML.class.getResourceAsStream("/boltedbase.xml"));
        } catch (Exception e) {
            System.out.println("boltedbase.xml could not be read: " + e);
        }
    }

    // The field of every tag element, in file order.
    public String[] readCompData(String tag, String field) {
        NodeList nodes = doc.getElementsByTagName(tag);
        String[] values = new String[nodes.getLength()];
        for (int i = 0; i < values.length; i++) {
            values[i] = fieldOf((Element) nodes.item(i), field);
        }
        return values;
    }

    // The field of the tag element whose NAME is name.
    public String readValueFromXMLName(String tag, String name, String field) {
        NodeList nodes = doc.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            Element e = (Element) nodes.item(i);
            if (fieldOf(e, "NAME").equals(name)) {
                return fieldOf(e, field);
            }
        }
        // No element with that tag has a matching NAME.
        return null;
    }

    /**
     * Returns the trimmed text of the first descendant named field, at any depth, or null when
     * there is none; ReadSectionXML reuses it.
     */
    static String fieldOf(Element e, String field) {
        NodeList nodes = e.getElementsByTagName(field);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }
}
