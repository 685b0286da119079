/*
 * Generates report XML from argument-named files for version 1.0, then rebuilds and checks that
 * version's temp template.
 */
import demo.mainPro.CreateMain;

public class Example {
    public static void main(String[] args) throws Exception {
        new CreateMain().createXML("./", args[0], args[1], "1.0");
        new CreateMain().createTemp("./", args[2], "1.0");
    }
}
