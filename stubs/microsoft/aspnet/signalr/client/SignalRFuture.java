// Stand-in for the ASP.NET SignalR Java client's SignalRFuture: a signalr4j future that follows the
// result, error and cancellation of the signalr4j future it wraps.
package microsoft.aspnet.signalr.client;

public class SignalRFuture<V> extends com.github.signalr4j.client.SignalRFuture<V> {

    public static <V> SignalRFuture<V> of(com.github.signalr4j.client.SignalRFuture<V> future) {
        SignalRFuture<V> wrapper = new SignalRFuture<>();
        future.done(wrapper::setResult);
        future.onError(wrapper::triggerError);
        wrapper.onCancelled(() -> {
            if (!future.isCancelled()) future.cancel();
        });
        // signalr4j cancels (not fails) the start future when the connection gives up starting
        future.onCancelled(() -> {
            if (!wrapper.isCancelled()) wrapper.cancel();
        });
        return wrapper;
    }
}
