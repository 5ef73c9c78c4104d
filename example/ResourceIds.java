// Prints a few resource ids of the app and the same names from two of its library modules.
// Run after `mvn -B package`: java -cp target/classes example/ResourceIds.java
public class ResourceIds {
    public static void main(String[] args) {
        // Each call reads the same four names from a different R class, so equal hex values across
        // the blocks show the library ids match the app's.
        show("com.dorletor.escape1.R", com.dorletor.escape1.R.string.app_name,
                com.dorletor.escape1.R.layout.main, com.dorletor.escape1.R.id.button1,
                com.dorletor.escape1.R.layout.garlefen_send_message);
        show("com.dorletor.agent.R", com.dorletor.agent.R.string.app_name,
                com.dorletor.agent.R.layout.main, com.dorletor.agent.R.id.button1,
                com.dorletor.agent.R.layout.garlefen_send_message);
        show("com.dorletor.umeng.tools.R", com.dorletor.umeng.tools.R.string.app_name,
                com.dorletor.umeng.tools.R.layout.main, com.dorletor.umeng.tools.R.id.button1,
                com.dorletor.umeng.tools.R.layout.garlefen_send_message);
    }

    private static void show(String r, int appName, int main, int button1, int sendMessage) {
        System.out.println(r);
        // %08x zero-pads to eight hex digits, so an id such as 0x7f030000 keeps its package byte
        // in the first two digits.
        System.out.printf("  string.app_name              0x%08x%n", appName);
        System.out.printf("  layout.main                  0x%08x%n", main);
        System.out.printf("  id.button1                   0x%08x%n", button1);
        System.out.printf("  layout.garlefen_send_message 0x%08x%n", sendMessage);
    }
}
