// Stand-in for the ASP.NET SignalR Java client's HubProxy, handing on to signalr4j's.
package microsoft.aspnet.signalr.client.hubs;

import com.github.signalr4j.client.hubs.SubscriptionHandler1;

import microsoft.aspnet.signalr.client.SignalRFuture;

public class HubProxy {
    private final com.github.signalr4j.client.hubs.HubProxy proxy;

    HubProxy(com.github.signalr4j.client.hubs.HubProxy proxy) {
        this.proxy = proxy;
    }

    /** Calls the handler with the event's first argument, read as the given class. */
    public <E1> void on(String eventName, SubscriptionHandler1<E1> handler, Class<E1> parameter1) {
        proxy.on(eventName, handler, parameter1);
    }

    public SignalRFuture<Void> invoke(String method, Object... args) {
        return SignalRFuture.of(proxy.invoke(method, args));
    }

    public <E> SignalRFuture<E> invoke(Class<E> resultClass, String method, Object... args) {
        return SignalRFuture.of(proxy.invoke(resultClass, method, args));
    }
}
