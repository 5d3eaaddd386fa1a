// Stand-in for the ASP.NET SignalR Java client's server-sent events transport: signalr4j's.
package microsoft.aspnet.signalr.client.transport;

import com.github.signalr4j.client.Logger;

public class ServerSentEventsTransport extends com.github.signalr4j.client.transport.ServerSentEventsTransport {

    public ServerSentEventsTransport(Logger logger) {
        super(logger);
    }
}
