/*
 * Builds ActivityComponent on top of an existing ApplicationComponent. The builder takes the
 * parent component, and build() wraps it in a private implementation. Each inject call walks a
 * chain of private getters that construct presenters, use cases, API managers and local managers
 * from scratch. Shared objects such as the Api, PreferencesHelper and StorIOSQLite come from the
 * parent. No dependency is cached here, so two injections receive distinct presenters while still
 * sharing the parent's singletons.
 */
package com.misalia.inspector.gmsipandroid.injection.component;

import com.misalia.inspector.gmsipandroid.app.mapper.BasePageMapper;
import com.misalia.inspector.gmsipandroid.app.mapper.InspectionJsonTemplateMapper;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.InspectionPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.InspectionUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.InspectionUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection.VesselsActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.VesselIncomingDetailsActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.VesselInspectionDetailsActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details.VesselReinspectionDetailsActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details.DetailRequestVesselActivity;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager_Factory;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager_Factory;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AccountLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.CertificateTypesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBasePageManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.OrganizationsLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.VesselTypesLocalManager;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionTemplateRepository;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionTemplateRepository_Factory;
import com.misalia.inspector.gmsipandroid.injection.module.ActivityModule;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  /**
   * Entry point. applicationComponent must be set on the returned builder before build(), or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationComponent(...) is called; build() rejects the null state.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // A null module still throws NullPointerException here, even though the instance is then
      // dropped.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(
        ApplicationComponent applicationComponent) {
      // Rejects null at once with NullPointerException and returns this so calls can be chained. A
      // second call replaces the earlier parent.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException when applicationComponent(...) was never called, so a
      // component cannot exist without its parent.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build() makes a new, independent component. Two components built on the same parent
      // share only what the parent hands out.
      return new ActivityComponentImpl(applicationComponent);
    }
  }

  /**
   * Caches no dependency. Every object is rebuilt on demand by the getters below, which is why
   * injecting the same activity twice yields two different presenters.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ApplicationComponent applicationComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
    }

    /**
     * Builds a fresh FlagApiManager on every call from the parent's Api and
     * InternetConnectionUtil. checkNotNullFromComponent throws NullPointerException if the parent
     * hands back null, so a faulty parent fails here rather than inside the manager.
     */
    private FlagApiManager getFlagApiManager() {
      return FlagApiManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.api()), Preconditions.checkNotNullFromComponent(applicationComponent.internetConnectionUtil()));
    }

    /**
     * Each local manager below gets a new wrapper object around whatever StorIOSQLite the parent
     * returns. In DaggerApplicationComponent that is one cached instance per component, so all the
     * managers read and write the same database.
     */
    private AccountLocalManager getAccountLocalManager() {
      return new AccountLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    /**
     * Built the same way as FlagApiManager, from the same two parent objects, and also new on
     * every call.
     */
    private CoreApiManager getCoreApiManager() {
      return CoreApiManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.api()), Preconditions.checkNotNullFromComponent(applicationComponent.internetConnectionUtil()));
    }

    /**
     * Arguments must follow the NavigationUseCase constructor order: account manager, preferences,
     * flag API, core API, chat bus. One call creates new AccountLocalManager, FlagApiManager and
     * CoreApiManager objects, while PreferencesHelper and RXChatBus come from the parent.
     */
    private NavigationUseCase getNavigationUseCase() {
      return NavigationUseCase_Factory.newInstance(getAccountLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), getFlagApiManager(), getCoreApiManager(), Preconditions.checkNotNullFromComponent(applicationComponent.rXChatBus()));
    }

    /**
     * Combines a new use case with the parent's ChatConnectionManager; this is the object handed
     * to NavigationActivity.
     */
    private NavigationPresenter getNavigationPresenter() {
      return new NavigationPresenter(getNavigationUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.chatConnectionManager()));
    }

    private DeficienciesLocalManager getDeficienciesLocalManager() {
      return new DeficienciesLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private OrganizationsLocalManager getOrganizationsLocalManager() {
      return new OrganizationsLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private VesselTypesLocalManager getVesselTypesLocalManager() {
      return new VesselTypesLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private CertificateTypesLocalManager getCertificateTypesLocalManager() {
      return new CertificateTypesLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private InspectionTemplateBasePageManager getInspectionTemplateBasePageManager() {
      return new InspectionTemplateBasePageManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private InspectionTemplateBaseFieldLocalManager getInspectionTemplateBaseFieldLocalManager() {
      return new InspectionTemplateBaseFieldLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private InspectionLocalManager getInspectionLocalManager() {
      return new InspectionLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    /**
     * Builds its own FlagApiManager, InspectionLocalManager and DeficienciesLocalManager, plus
     * fresh mappers. These are separate from the ones InspectionUseCase receives alongside this
     * repository.
     */
    private InspectionTemplateRepository getInspectionTemplateRepository() {
      return InspectionTemplateRepository_Factory.newInstance(getFlagApiManager(), new InspectionJsonTemplateMapper(), getInspectionTemplateBasePageManager(), getDeficienciesLocalManager(), getInspectionTemplateBaseFieldLocalManager(), getInspectionLocalManager(), new BasePageMapper());
    }

    private InspectionUseCase getInspectionUseCase() {
      // Takes ten arguments in constructor order. Tracing one call: FlagApiManager,
      // DeficienciesLocalManager, InspectionLocalManager and InspectionJsonTemplateMapper are each
      // created twice, once here and once inside getInspectionTemplateRepository().
      // PreferencesHelper and FileLocalManager come from the parent.
      return InspectionUseCase_Factory.newInstance(getFlagApiManager(), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), getDeficienciesLocalManager(), getOrganizationsLocalManager(), getVesselTypesLocalManager(), getCertificateTypesLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()), getInspectionTemplateRepository(), getInspectionLocalManager(), new InspectionJsonTemplateMapper());
    }

    /**
     * The presenter receives the use case chain above plus the parent's InternetConnectionUtil;
     * InspectionActivity gets this object.
     */
    private InspectionPresenter getInspectionPresenter() {
      return new InspectionPresenter(getInspectionUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.internetConnectionUtil()));
    }

    /**
     * The public inject overloads only delegate to the private helpers, which return the same
     * instance they were given.
     */
    @Override
    public void inject(NavigationActivity navigationActivity) {
      injectNavigationActivity(navigationActivity);
    }

    @Override
    public void inject(VesselsActivity vesselsActivity) {
      injectVesselsActivity(vesselsActivity);
    }

    @Override
    public void inject(InspectionActivity inspectionActivity) {
      injectInspectionActivity(inspectionActivity);
    }

    @Override
    public void inject(VesselIncomingDetailsActivity requestsActivity) {
      injectVesselIncomingDetailsActivity(requestsActivity);
    }

    @Override
    public void inject(DetailRequestVesselActivity interpreterActivity) {
      injectDetailRequestVesselActivity(interpreterActivity);
    }

    @Override
    public void inject(VesselInspectionDetailsActivity vesselDetailsActivity) {
      injectVesselInspectionDetailsActivity(vesselDetailsActivity);
    }

    @Override
    public void inject(VesselReinspectionDetailsActivity vesselReinspectionDetailsActivity) {
      injectVesselReinspectionDetailsActivity(vesselReinspectionDetailsActivity);
    }

    /**
     * Sets the presenter through the activity's members injector. A new presenter, with a fresh
     * use case chain, is built on every call.
     */
    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
      NavigationActivity_MembersInjector.injectNavigationPresenter(instance, getNavigationPresenter());
      return instance;
    }

    /**
     * VesselsActivity and the four vessel detail activities below receive no fields; each call
     * returns the activity unchanged.
     */
    private VesselsActivity injectVesselsActivity(VesselsActivity instance) {
      return instance;
    }

    /**
     * Builds the whole inspection chain once per call, so each InspectionActivity injection
     * creates new local managers and API managers.
     */
    private InspectionActivity injectInspectionActivity(InspectionActivity instance) {
      InspectionActivity_MembersInjector.injectInspectionPresenter(instance, getInspectionPresenter());
      return instance;
    }

    private VesselIncomingDetailsActivity injectVesselIncomingDetailsActivity(
        VesselIncomingDetailsActivity instance) {
      return instance;
    }

    private DetailRequestVesselActivity injectDetailRequestVesselActivity(
        DetailRequestVesselActivity instance) {
      return instance;
    }

    private VesselInspectionDetailsActivity injectVesselInspectionDetailsActivity(
        VesselInspectionDetailsActivity instance) {
      return instance;
    }

    private VesselReinspectionDetailsActivity injectVesselReinspectionDetailsActivity(
        VesselReinspectionDetailsActivity instance) {
      return instance;
    }
  }
}
