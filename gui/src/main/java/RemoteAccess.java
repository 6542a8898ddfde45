/*
 * Takes the first command-line argument and asks LocalAgent to enable or disable remote access,
 * keeping the status it returns.
 */
import com.it.agent.LocalAgent;

public class RemoteAccess {

    public static void main(String[] args) {

        // Only "1" enables and "0" disables; any other value calls nothing and leaves
        // statusConnection at -1.
        String param = args.length > 0 ? args[0] : null;
        int statusConnection = -1;
        try {
            if (param!=null) {
                if (param.equalsIgnoreCase("1"))
                    statusConnection = LocalAgent.enableRemoteAccess();
                else if (param.equalsIgnoreCase("0"))
                    statusConnection = LocalAgent.disableRemoteAccess();
            } else {
                System.out.println("No input parameter!");
                statusConnection = -1;
            }
        } catch(Exception e) {
           // Any exception from the agent call is only printed, and main then returns normally.
           e.printStackTrace();
        }
    }
}
