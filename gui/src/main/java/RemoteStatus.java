/*
 * Prints the integer connection status reported by LocalAgent to standard output, or -1 when the
 * query throws any exception.
 */
import com.it.agent.LocalAgent;

public class RemoteStatus {

    public static void main(String[] args) {

        int statusConnection;
        try {
            statusConnection = LocalAgent.getConnectionStatus();
        } catch(Exception e) {
            statusConnection = -1;
        }
        System.out.println(statusConnection);
    }
}
