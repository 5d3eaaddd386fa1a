// Stand-in for the ASP.NET SignalR Java client (microsoft.aspnet.signalr.client), which is not served
// here: hands on to signalr4j (com.github.signalr4j.client), the same client under another package.
package microsoft.aspnet.signalr.client;

import com.github.signalr4j.client.PlatformComponent;

public class Platform {

    public static void loadPlatformComponent(PlatformComponent platformComponent) {
        com.github.signalr4j.client.Platform.loadPlatformComponent(platformComponent);
    }
}
