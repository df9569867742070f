import cn.com.velrezo.dictionary.management.DictType;
import cn.com.velrezo.dictionary.management.SDDictManagement;
import cn.com.velrezo.dictionary.management.Status;

/**
 * <b>Filename:         Example.java</b><br>
 * <b>Description:      Loads the dictionary whose path is the first argument, e.g. "lang/demo-en",
 * and prints the sentence of each further argument, a key such as "@P1-demo-en".</b>
 */
public class Example {

    public static void main(String[] args) {
        if(args.length == 0){
            System.err.println("usage: Example <dictionary path> [key ...]");
            System.exit(2);
        }

        try {
            SDDictManagement.loadDictionary(args[0], DictType.SDD);
        } catch (Exception ex) {
            report(ex);
            System.exit(1);
        }

        for(int i=1; i<args.length; i++){
            try {
                System.out.println(args[i] + " = " + SDDictManagement.getSentenceFrom(args[i]));
            } catch (Exception ex) {
                report(ex);
            }
        }
    }

    private static void report(Exception ex) {
        Status status = SDDictManagement.getStatus();
        System.out.println(ex + " (status " + status.getErrCode() + ": " + status.getErrMessage() + ")");
    }
}
