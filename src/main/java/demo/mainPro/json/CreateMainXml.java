/*
 * Reads a JSON array file into a List and renders it through a Velocity template into an XML file
 * at xmlPath.
 */
package demo.mainPro.json;

import com.fasterxml.jackson.databind.ObjectMapper;
import demo.util.FileUtil;

import java.io.File;
import java.util.List;

public class CreateMainXml {

    public void create(String vmPath, String jsonPath, String xmlPath) throws Exception {
        // Jackson turns each JSON object into a Map, which the template sees in the rows list.
        FileUtil.merge(vmPath, new ObjectMapper().readValue(new File(jsonPath), List.class), xmlPath);
    }
}
