/*
 * Parses a tab-separated file whose first line holds column names into one map per later line,
 * then renders those rows through a Velocity template into xmlPath.
 */
package demo.mainPro.txt;

import demo.util.FileUtil;

import java.nio.file.*;
import java.util.*;

public class CreateMainXml {

    public void create(String txtPath, String vmPath, String xmlPath, String maxFields) throws Exception {
        // An empty file has no header line, so lines.get(0) throws.
        List<String> lines = Files.readAllLines(Paths.get(txtPath));
        // maxFields must parse as an int and caps how many header columns are kept.
        String[] names = lines.get(0).split("\t", Integer.parseInt(maxFields));
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] fields = line.split("\t", names.length);
            Map<String, String> row = new HashMap<>();
            // Short lines just leave later columns unset; fields never outnumber names because of
            // the split limit.
            for (int i = 0; i < fields.length; i++) {
                row.put(names[i], fields[i]);
            }
            rows.add(row);
        }
        FileUtil.merge(vmPath, rows, xmlPath);
    }
}
