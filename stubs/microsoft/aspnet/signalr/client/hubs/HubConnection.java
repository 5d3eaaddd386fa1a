// Stand-in for the ASP.NET SignalR Java client's HubConnection, handing on to signalr4j's. When the
// Java system property amp.server is set (e.g. http://127.0.0.1:8089/), that address replaces the
// hub address the app names, as it replaces the app's REST base URLs.
package microsoft.aspnet.signalr.client.hubs;

import com.github.signalr4j.client.Logger;
import com.github.signalr4j.client.transport.ClientTransport;

import microsoft.aspnet.signalr.client.SignalRFuture;

public class HubConnection {
    private final com.github.signalr4j.client.hubs.HubConnection connection;

    public HubConnection(String url, String queryString, boolean useDefaultUrl, Logger logger) {
        String server = System.getProperty("amp.server");
        connection = new com.github.signalr4j.client.hubs.HubConnection(
                server != null ? server : url, queryString, useDefaultUrl, logger);
    }

    public HubProxy createHubProxy(String hubName) {
        return new HubProxy(connection.createHubProxy(hubName));
    }

    public Logger getLogger() {
        return connection.getLogger();
    }

    public SignalRFuture<Void> start(ClientTransport transport) {
        return SignalRFuture.of(connection.start(transport));
    }

    public void stop() {
        connection.stop();
    }
}
