/*
 * Generates per-version template files under the "Resources/templates" tree of a base directory,
 * handing the work to a txt or json generator. createTemp writes temp.xml next to an existing
 * template.xml, using that version's example input and template.vm. createXML renders a content
 * file through template.vm into a report resources folder, then copies template_style.xml there if
 * it is missing. Paths are built by plain concatenation, so filePath must already end with a
 * separator.
 */
package demo.mainPro;

import demo.mainPro.txt.CreateMainXml;
import demo.mainPro.txt.CreateTemp;
import demo.util.FileUtil;

import java.io.File;

public class CreateMain {


    public static String idTag = "id";


    /**
     * Only "txt" and "json" do any work; any other inputType silently does nothing. A missing
     * template.xml only prints a message and throws nothing.
     */
    public void createTemp(String filePath, String inputType,String version) throws Exception {
        //模板xml存储路径位置
        String path = filePath+"Resources/templates";
        //指定输入路径，一般是template.xml所在的路径
        String xmlPath = path +"/"+version+"/template.xml";
        //类型为.txt时的示例路径
        String txtPath = path +"/"+version+"/example.txt";
        //类型为.json时的json路径
        String jsonPath = path +"/"+version+"/example.json";
        //指定输出路径，即版本目录下的temp.xml
        String tempXML = path +"/"+version+"/temp.xml";
        //指定xml所需的vm路径
        String vmPath = path +"/"+version+"/template.vm";
        File xmlFile = new File(xmlPath);
        if(xmlFile.exists()){
            CreateTemp obj = new CreateTemp();
            switch (inputType){
            case "txt":
                // The two generators take their paths in different orders, so keep each argument
                // list as shown.
                obj.create(tempXML,vmPath,txtPath,xmlPath,"5");
                break;
            case "json":
                demo.mainPro.json.CreateTemp json = new demo.mainPro.json.CreateTemp();
                json.create(jsonPath,xmlPath,tempXML,vmPath);
                break;
            default:
                break;
            }
        }else{
            System.out.println("error: the template.xml is not exists in " + xmlPath);
        }
    }

    public void createXML(String filePath,String outputPath,String contentPath,String version) throws Exception{
        //模板xml存储路径位置
        String path = filePath+"Resources/templates";
        //指定输出路径，即输出目录下的template.xml
        String xmlPath = outputPath + "/.ReportResources/"+version+"/template" + "/template.xml";
        //指定xml所需的vm路径
        String vmPath = path +"/"+version+"/template.vm";
        //确保输出文件的父文件夹存在
        File outFile = new File(xmlPath);
        // For outputPath "/out" and version "v1", the parent is
        // "/out/.ReportResources/v1/template". It is created before any check, so it exists even
        // when rendering is skipped.
        File fileParent=outFile.getParentFile();
        if(!fileParent.exists()){
            fileParent.mkdirs();
        }
        File contentFile = new File(contentPath);
        File vmFile = new File(vmPath);
        if(!contentFile.exists()){
            System.out.println("error: the content file is not exists in " + contentPath);
        }else if(!vmFile.exists()){
            System.out.println("error: the vm file is not exists in " + vmFile);
        }else if(contentPath.endsWith(".txt")){
            CreateMainXml obj = new CreateMainXml();
            obj.create(contentPath,vmPath,xmlPath,"5");
        }else if(contentPath.endsWith(".json")){
            demo.mainPro.json.CreateMainXml obj= new demo.mainPro.json.CreateMainXml();
            obj.create(vmPath,contentPath,xmlPath);
        }
        //检查template_style.xml是否存在，不存在就copy
        String typeXmlInput = path +"/"+version+"/template_style.xml";
        String typeXmlOut = outputPath+"/.ReportResources/"+version+"/template"+"/template_style.xml";
        File inputFile = new File(typeXmlInput);
        File styleFile= new File(typeXmlOut);
        // An existing style file in the output is kept and never overwritten.
        if(!styleFile.exists()){
            if(inputFile.exists()){
                FileUtil.copyXml(typeXmlInput,typeXmlOut);
            }else{
                System.out.println("error: can not copy the template_style.xml because can't find it in "+typeXmlInput);
            }
        }
    }


}
