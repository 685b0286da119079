/*
 * Exercises CreateMain end to end: template XML from txt and json input, one-time copying of the
 * style file, temp output matching the stored template, and the message printed for a missing id.
 */
package demo.mainPro;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

import java.io.*;
import java.nio.file.*;

import static org.junit.Assert.assertEquals;

public class CreateMainTest {

    /**
     * Relative to the working directory, so these tests read and write the project's stored
     * version 1.0 templates.
     */
    private static final String DIR = "Resources/templates/1.0/";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get(path)));
    }

    private String write(String path, String text) throws Exception {
        return Files.write(Paths.get(path), text.getBytes()).toString();
    }

    /**
     * Writes the data file into the temporary folder, uses that folder as the output root, and
     * returns the generated template.xml text.
     */
    private String createXML(String name, String content) throws Exception {
        new CreateMain().createXML("./", folder.getRoot().getPath(), write(folder.newFile(name).getPath(), content), "1.0");
        return read(folder.getRoot() + "/.ReportResources/1.0/template/template.xml");
    }

    @Test
    public void createXMLWritesRowsAndCopiesStyleOnce() throws Exception {
        // Row 7, a, b (tab-separated) keeps a, tab, b as the name because the split stops at the
        // header's two columns.
        assertEquals("<report>\n  <item id=\"7\">a\tb</item>\n</report>\n", createXML("c.txt", "id\tname\n7\ta\tb\n"));
        String style = folder.getRoot() + "/.ReportResources/1.0/template/template_style.xml";
        assertEquals(read(DIR + "template_style.xml"), read(style));
        // Overwriting the style file and seeing it survive the second run shows the style is
        // copied only when absent.
        write(style, "mine");
        assertEquals("<report>\n  <item id=\"5\">e</item>\n</report>\n", createXML("c.json", "[{\"id\":\"5\",\"name\":\"e\"}]"));
        assertEquals("mine", read(style));
    }

    @Test
    public void createTempMatchesTemplate() throws Exception {
        for (String type : new String[]{"txt", "json"}) {
            // Deleting first ensures each type writes a fresh temp.xml rather than comparing a
            // leftover.
            Files.deleteIfExists(Paths.get(DIR + "temp.xml"));
            new CreateMain().createTemp("./", type, "1.0");
            assertEquals(read(DIR + "template.xml"), read(DIR + "temp.xml"));
        }
    }

    @Test
    public void createTempReportsMissingId() throws Exception {
        // Builds a version v tree under the temporary root so createTemp with that root as base
        // finds its template, data and reference files.
        String version = folder.newFolder("Resources", "templates", "v") + "/";
        write(version + "template.vm", "<r/>");
        // A header with no data lines yields no rows, so temp.xml has no ids while template.xml
        // has id 3, which must be reported.
        write(version + "example.txt", "id");
        write(version + "template.xml", "<r id='3'/>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        new CreateMain().createTemp(folder.getRoot() + "/", "txt", "v");
        assertEquals("error: the id 3 is not exists in " + version + "temp.xml\n", out.toString());
    }
}
