/*
 * Renders the tab-separated data into tempXML, then prints each id from xmlPath that the rendered
 * file lacks.
 */
package demo.mainPro.txt;

import demo.util.FileUtil;

public class CreateTemp {

    public void create(String tempXML, String vmPath, String txtPath, String xmlPath, String maxFields) throws Exception {
        // The argument order differs from this method's own: data, template, output, limit.
        new CreateMainXml().create(txtPath, vmPath, tempXML, maxFields);
        FileUtil.checkIds(tempXML, xmlPath);
    }
}
