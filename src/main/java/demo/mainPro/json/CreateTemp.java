/*
 * Renders the JSON data into tempXML first, then prints each id found in xmlPath that tempXML
 * lacks, so the order of the two calls matters.
 */
package demo.mainPro.json;

import demo.util.FileUtil;

public class CreateTemp {

    public void create(String jsonPath, String xmlPath, String tempXML, String vmPath) throws Exception {
        new CreateMainXml().create(vmPath, jsonPath, tempXML);
        FileUtil.checkIds(tempXML, xmlPath);
    }
}
