/*
 * Declares the injector for the download, upload, push notification and chat services, implemented
 * by DaggerServiceComponent.
 */
package com.misalia.inspector.gmsipandroid.injection.component;

import com.misalia.inspector.gmsipandroid.app.services.DownloadFileService;
import com.misalia.inspector.gmsipandroid.app.services.PushNotificationService;
import com.misalia.inspector.gmsipandroid.app.services.SignalRChatService;
import com.misalia.inspector.gmsipandroid.app.services.UploadFileService;
import com.misalia.inspector.gmsipandroid.injection.PerFragment;
import com.misalia.inspector.gmsipandroid.injection.module.ServiceModule;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {

    void inject(DownloadFileService downloadFileService);

    void inject(UploadFileService uploadFileService);

    void inject(PushNotificationService pushNotificationService);

    void inject(SignalRChatService signalRChatService);
}
