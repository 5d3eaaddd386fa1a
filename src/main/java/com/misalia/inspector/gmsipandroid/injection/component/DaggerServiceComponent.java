/*
 * Builds the injector that fills the @Inject members of four background services from objects
 * exposed by an ApplicationComponent. Callers go through builder(), must pass an
 * ApplicationComponent, then call build() and one of the inject overloads. Each overload hands off
 * to a private method that assigns the fields one by one through the services' MembersInjector
 * classes. Nothing is cached: the API and database managers are made fresh on every request, while
 * the file manager, preferences helper and chat bus come straight from the application component.
 */
package com.misalia.inspector.gmsipandroid.injection.component;

import com.misalia.inspector.gmsipandroid.app.services.DownloadFileService;
import com.misalia.inspector.gmsipandroid.app.services.DownloadFileService_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.services.PushNotificationService;
import com.misalia.inspector.gmsipandroid.app.services.PushNotificationService_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.services.SignalRChatService;
import com.misalia.inspector.gmsipandroid.app.services.SignalRChatService_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.services.UploadFileService;
import com.misalia.inspector.gmsipandroid.app.services.UploadFileService_MembersInjector;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager_Factory;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager_Factory;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.injection.module.ServiceModule;

import dagger.internal.Preconditions;

public final class DaggerServiceComponent {
  private DaggerServiceComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds no state but the parent component, so every dependency is looked up or built again on
   * each inject call.
   */
  private static final class ServiceComponentImpl implements ServiceComponent {
    private final ApplicationComponent applicationComponent;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private ServiceComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
    }


    /**
     * Builds a new CoreApiManager per call from the shared api and internetConnectionUtil;
     * checkNotNullFromComponent throws a NullPointerException if either provision returns null.
     */
    private CoreApiManager coreApiManager() {
      return CoreApiManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.api()), Preconditions.checkNotNullFromComponent(applicationComponent.internetConnectionUtil()));
    }

    /**
     * Takes the same inputs as coreApiManager, so a DownloadFileService and an UploadFileService
     * injected from this component each get their own FlagApiManager.
     */
    private FlagApiManager flagApiManager() {
      return FlagApiManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.api()), Preconditions.checkNotNullFromComponent(applicationComponent.internetConnectionUtil()));
    }

    /**
     * Constructed directly rather than through a factory, wrapping the storIOSQLite instance of
     * the application component.
     */
    private InspectionTemplateBaseFieldLocalManager inspectionTemplateBaseFieldLocalManager() {
      return new InspectionTemplateBaseFieldLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    /**
     * Overloads are chosen by the argument's static type; each delegates to the matching private
     * method, whose returned instance is ignored.
     */
    @Override
    public void inject(DownloadFileService service) {
      injectDownloadFileService(service);
    }

    @Override
    public void inject(UploadFileService service) {
      injectUploadFileService(service);
    }

    @Override
    public void inject(PushNotificationService service) {
      injectPushNotificationService(service);
    }

    @Override
    public void inject(SignalRChatService service) {
      injectSignalRChatService(service);
    }

    /**
     * Sets the core API manager, the flag API manager and the file manager in that order, so a
     * null from fileLocalManager() throws after the two API managers are already assigned.
     */
    private DownloadFileService injectDownloadFileService(DownloadFileService instance) {
      DownloadFileService_MembersInjector.injectCoreApiManager(instance, coreApiManager());
      DownloadFileService_MembersInjector.injectFlagApiManager(instance, flagApiManager());
      DownloadFileService_MembersInjector.injectFileLocalManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()));
      return instance;
    }

    /**
     * Needs four dependencies, one of them the database-backed base field manager built fresh for
     * this call.
     */
    private UploadFileService injectUploadFileService(UploadFileService instance) {
      UploadFileService_MembersInjector.injectFileLocalManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()));
      UploadFileService_MembersInjector.injectBaseFieldLocalManager(instance, inspectionTemplateBaseFieldLocalManager());
      UploadFileService_MembersInjector.injectFlagApiManager(instance, flagApiManager());
      UploadFileService_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()));
      return instance;
    }

    private PushNotificationService injectPushNotificationService(PushNotificationService instance) {
      PushNotificationService_MembersInjector.injectPreferenceHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()));
      return instance;
    }

    /**
     * The rXChatBus of the application component is passed through injectPxChatBus, after the
     * preference helper is set.
     */
    private SignalRChatService injectSignalRChatService(SignalRChatService instance) {
      SignalRChatService_MembersInjector.injectPreferenceHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()));
      SignalRChatService_MembersInjector.injectPxChatBus(instance, Preconditions.checkNotNullFromComponent(applicationComponent.rXChatBus()));
      return instance;
    }
  }

  /**
   * Collects the ApplicationComponent; each build() call returns a separate component wrapping it.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      // Only rejects null; the module object is then discarded, so settings on a ServiceModule
      // instance have no effect here.
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Passing null throws at once, so the field is either unset or non-null.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ServiceComponent build() {
      // Throws IllegalStateException if applicationComponent(...) was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ServiceComponentImpl(applicationComponent);
    }
  }
}
