/*
 * Holds the shared file steps: rendering rows through a Velocity template, copying a file, and
 * comparing id attributes between two XML files.
 */
package demo.util;

import demo.mainPro.CreateMain;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;
import java.io.*;
import java.nio.file.*;
import java.util.*;

public class FileUtil {

    public static void copyXml(String inputPath, String outputPath) throws Exception {
        // Without a copy option, Files.copy fails when the target already exists.
        Files.copy(Paths.get(inputPath), Paths.get(outputPath));
    }

    /**
     * The template reads the list under the name rows; both readers pass maps here.
     */
    public static void merge(String vmPath, List<?> rows, String xmlPath) throws Exception {
        VelocityContext context = new VelocityContext();
        context.put("rows", rows);
        try (Reader reader = Files.newBufferedReader(Paths.get(vmPath)); Writer writer = Files.newBufferedWriter(Paths.get(xmlPath))) {
            // vmPath is also passed as the log tag naming this template during evaluation.
            Velocity.evaluate(context, writer, vmPath, reader);
        }
    }

    /**
     * Prints one error line per id present in xmlPath but absent from tempXML; ids only in tempXML
     * are ignored.
     */
    public static void checkIds(String tempXML, String xmlPath) throws Exception {
        Set<String> missing = ids(xmlPath);
        // Set difference keeps xmlPath's document order, since ids returns a LinkedHashSet.
        missing.removeAll(ids(tempXML));
        for (String id : missing) {
            System.out.println("error: the id " + id + " is not exists in " + tempXML);
        }
    }

    /**
     * Collects the values of every attribute named CreateMain.idTag anywhere in the file; repeated
     * values collapse into one entry.
     */
    private static Set<String> ids(String path) throws Exception {
        NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate("//@" + CreateMain.idTag, new InputSource(path), XPathConstants.NODESET);
        Set<String> ids = new LinkedHashSet<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            ids.add(nodes.item(i).getNodeValue());
        }
        return ids;
    }
}
