/*
 * Builds the object graphs that screen fragments need and stores each fragment's presenter into
 * it. A caller gets a Builder, supplies the application component, calls build(), and then passes
 * each fragment to the matching inject overload. Every dependency comes from a private method that
 * calls the constructors or factory newInstance methods of its own dependencies. The chain ends at
 * objects read from the application component: the API, internet-connection utility, StorIOSQLite
 * database, preferences helper, file managers, chat bus and chat connection manager. No result is
 * cached, so each inject call builds a new presenter, use case, repository and local-manager tree,
 * and two injections never share an object created here.
 */
package com.misalia.inspector.gmsipandroid.injection.component;

import com.misalia.inspector.gmsipandroid.app.mapper.BasePageMapper;
import com.misalia.inspector.gmsipandroid.app.mapper.InspectionJsonTemplateMapper;
import com.misalia.inspector.gmsipandroid.app.screens.chat.ChatFragment;
import com.misalia.inspector.gmsipandroid.app.screens.chat.ChatFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.chat.ChatPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.chat.ChatUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.chat.ChatUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.InspectionUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.InspectionUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.tab_content.InspectionTabContentFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.tab_content.InspectionTabContentFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.tab_content.InspectionTabContentPresenter_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.login.LoginFragment;
import com.misalia.inspector.gmsipandroid.app.screens.login.LoginFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.login.LoginPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.login.LoginUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.login.LoginUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday.AmpTodayFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday.AmpTodayFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday.AmpTodayPresenter_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday.AmpTodayUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday.AmpTodayUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.ContactsFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.ContactsFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.ContactsPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.ContactsUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.ContactsUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection.CurrentInspectionFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection.CurrentInspectionFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection.CurrentInspectionPresenter_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection.CurrentInspectionUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection.CurrentInspectionUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels.IncomingVesselsFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels.IncomingVesselsFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels.IncomingVesselsPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels.IncomingVesselsUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels.IncomingVesselsUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history.InspectionHistoryFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history.InspectionHistoryFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history.InspectionHistoryPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history.InspectionHistoryUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history.InspectionHistoryUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests.InspectionRequestsFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests.InspectionRequestsFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests.InspectionRequestsPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.PaymentsFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.PaymentsFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.PaymentsPresenter_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.PaymentsUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.PaymentsUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections.CurrentReinspectionFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections.CurrentReinspectionFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections.CurrentReinspectionPresenter_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections.CurrentReinspectionUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections.CurrentReinspectionUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.SettingsFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.SettingsFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.SettingsPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.SettingsUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.SettingsUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.user.InspectorProfileFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.user.InspectorProfileFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.user.InspectorProfilePresenter_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.user.InspectorProfileUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.user.InspectorProfileUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.request_details.InspectionRequestFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.request_details.InspectionRequestFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.request_details.InspectionRequestPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.request_details.InspectionRequestUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.request_details.InspectionRequestUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details.DetailVesselFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details.DetailVesselFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details.DetailVesselPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details.DetailVesselUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details.DetailVesselUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.DetailInspectionVesselFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.DetailInspectionVesselFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.DetailInspectionVesselUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.DetailInspectionVesselUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.DetailsInspectionVesselPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details.DetailReinspectionVesselFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details.DetailReinspectionVesselFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details.DetailReinspectionVesselUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details.DetailReinspectionVesselUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details.DetailsReinspectionVesselPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details.DetailRequestVesselFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details.DetailRequestVesselFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details.DetailRequestVesselPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details.DetailRequestVesselUseCase;
import com.misalia.inspector.gmsipandroid.data.api.hosts.authorization.AuthorizationApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.authorization.AuthorizationApiManager_Factory;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager_Factory;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager_Factory;
import com.misalia.inspector.gmsipandroid.data.api.hosts.push.PushApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.push.PushApiManager_Factory;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AccountLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.ActionCodesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AmpTodayLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.CertificateTypesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBasePageManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.OperatorLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.OrganizationsLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.VesselLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.VesselTypesLocalManager;
import com.misalia.inspector.gmsipandroid.data.repository.AccountRepository;
import com.misalia.inspector.gmsipandroid.data.repository.AccountRepository_Factory;
import com.misalia.inspector.gmsipandroid.data.repository.AmpTodayRepository;
import com.misalia.inspector.gmsipandroid.data.repository.AmpTodayRepository_Factory;
import com.misalia.inspector.gmsipandroid.data.repository.AttachmentsRepository;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionRepository;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionRepository_Factory;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionTemplateRepository;
import com.misalia.inspector.gmsipandroid.data.repository.InspectionTemplateRepository_Factory;
import com.misalia.inspector.gmsipandroid.injection.module.FragmentModule;

import dagger.internal.Preconditions;

/**
 * Exposes only the static builder() entry point. The private constructor means the class is never
 * instantiated, and all real work happens in the nested implementation and builder.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFragmentComponent {
  private DaggerFragmentComponent() {
  }

  // Each call returns a new Builder with no application component set, so build() on it fails
  // until applicationComponent has been supplied.
  public static Builder builder() {
    return new Builder();
  }

  // Implements FragmentComponent while holding nothing but the application component. Every other
  // object is produced on demand by the private methods below, so the cost of an inject call is
  // the full construction of that screen's object tree.
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * The only source of externally provided objects. It is set once in the constructor and is
     * non-null, because Builder.build refuses to construct an instance without it.
     */
    private final ApplicationComponent applicationComponent;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Private, so instances come only from Builder.build after its requirement check.
     */
    private FragmentComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
    }

    /**
     * Like the flag, core and push API managers, this is built from the same pair: the API object
     * and the internet-connection utility. Each is passed through checkNotNullFromComponent, which
     * throws NullPointerException if the application component returns null. Only loginUseCase()
     * asks for this manager.
     */
    private AuthorizationApiManager authorizationApiManager() {
      return AuthorizationApiManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.api()), Preconditions.checkNotNullFromComponent(applicationComponent.internetConnectionUtil()));
    }

    /**
     * Used only by loginUseCase(); a new instance is built for every login injection.
     */
    private PushApiManager pushApiManager() {
      return PushApiManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.api()), Preconditions.checkNotNullFromComponent(applicationComponent.internetConnectionUtil()));
    }

    /**
     * Each local manager wraps the StorIOSQLite object from the application component, and every
     * call makes a new wrapper. For example, one accountRepository() call creates six separate
     * local managers this way.
     */
    private DeficienciesLocalManager deficienciesLocalManager() {
      return new DeficienciesLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private OrganizationsLocalManager organizationsLocalManager() {
      return new OrganizationsLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private VesselTypesLocalManager vesselTypesLocalManager() {
      return new VesselTypesLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private ActionCodesLocalManager actionCodesLocalManager() {
      return new ActionCodesLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private CertificateTypesLocalManager certificateTypesLocalManager() {
      return new CertificateTypesLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private AccountLocalManager accountLocalManager() {
      return new AccountLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    /**
     * Needed by most use cases and repositories below. Because nothing is cached, each caller gets
     * its own instance, and one graph often holds several of these.
     */
    private FlagApiManager flagApiManager() {
      return FlagApiManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.api()), Preconditions.checkNotNullFromComponent(applicationComponent.internetConnectionUtil()));
    }

    private CoreApiManager coreApiManager() {
      return CoreApiManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.api()), Preconditions.checkNotNullFromComponent(applicationComponent.internetConnectionUtil()));
    }

    /**
     * Takes the preferences helper, then six local managers, then the flag and core API managers.
     * Arguments are positional, so their order must follow newInstance's parameter list. One call
     * constructs eight new objects besides the repository itself.
     */
    private AccountRepository accountRepository() {
      return AccountRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), deficienciesLocalManager(), organizationsLocalManager(), vesselTypesLocalManager(), actionCodesLocalManager(), certificateTypesLocalManager(), accountLocalManager(), flagApiManager(), coreApiManager());
    }

    /**
     * Reads the preferences helper from the application component here and again inside
     * accountRepository(). The use case and its repository share that helper only if the
     * application component returns the same object both times.
     */
    private LoginUseCase loginUseCase() {
      return LoginUseCase_Factory.newInstance(authorizationApiManager(), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), pushApiManager(), accountRepository());
    }

    private LoginPresenter loginPresenter() {
      return new LoginPresenter(loginUseCase());
    }

    /**
     * Depends only on the two remote managers, with no local database access built in.
     */
    private IncomingVesselsUseCase incomingVesselsUseCase() {
      return IncomingVesselsUseCase_Factory.newInstance(flagApiManager(), coreApiManager());
    }

    private IncomingVesselsPresenter incomingVesselsPresenter() {
      return new IncomingVesselsPresenter(incomingVesselsUseCase());
    }

    /**
     * Passes accountLocalManager() directly and also builds another one inside
     * accountRepository(). The use case and its repository therefore hold two different
     * AccountLocalManager objects over the same database handle.
     */
    private InspectorProfileUseCase inspectorProfileUseCase() {
      return InspectorProfileUseCase_Factory.newInstance(flagApiManager(), accountRepository(), accountLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.fileManager()));
    }

    /**
     * Typed as Object and handed to the fragment's member injector in that form; the presenter is
     * created through its factory's newInstance.
     */
    private Object inspectorProfilePresenter() {
      return InspectorProfilePresenter_Factory.newInstance(inspectorProfileUseCase());
    }

    /**
     * Shared by name, though never by instance, across the inspection, vessel-detail, history and
     * request graphs.
     */
    private InspectionLocalManager inspectionLocalManager() {
      return new InspectionLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    /**
     * The core manager is passed before the flag manager here, the reverse of
     * incomingVesselsUseCase(); positional order must match this factory's parameter list.
     */
    private DetailVesselUseCase detailVesselUseCase() {
      return DetailVesselUseCase_Factory.newInstance(coreApiManager(), flagApiManager(), inspectionLocalManager());
    }

    private DetailVesselPresenter detailVesselPresenter() {
      return new DetailVesselPresenter(detailVesselUseCase());
    }

    /**
     * Built with new rather than a factory. It combines the preferences helper with the file local
     * manager and is used by the inspection-detail and request-detail use cases.
     */
    private AttachmentsRepository attachmentsRepository() {
      return new AttachmentsRepository(Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()));
    }

    /**
     * Receives seven arguments, including a new InspectionJsonTemplateMapper made on each call.
     * The file manager and file local manager are both taken from the application component.
     */
    private DetailInspectionVesselUseCase detailInspectionVesselUseCase() {
      return DetailInspectionVesselUseCase_Factory.newInstance(flagApiManager(), Preconditions.checkNotNullFromComponent(applicationComponent.fileManager()), inspectionLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), attachmentsRepository(), new InspectionJsonTemplateMapper());
    }

    private InspectionTemplateBasePageManager inspectionTemplateBasePageManager() {
      return new InspectionTemplateBasePageManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    /**
     * Besides the use case, the presenter gets its own InspectionTemplateBasePageManager and a new
     * BasePageMapper.
     */
    private DetailsInspectionVesselPresenter detailsInspectionVesselPresenter() {
      return new DetailsInspectionVesselPresenter(detailInspectionVesselUseCase(), inspectionTemplateBasePageManager(), new BasePageMapper());
    }

    /**
     * Takes nearly the same inputs as detailInspectionVesselUseCase() but in a different order,
     * with no attachments repository. The file local manager comes before the inspection local
     * manager and the file manager comes later, so edits must follow this factory's own signature.
     */
    private DetailReinspectionVesselUseCase detailReinspectionVesselUseCase() {
      return DetailReinspectionVesselUseCase_Factory.newInstance(flagApiManager(), Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()), inspectionLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.fileManager()), new InspectionJsonTemplateMapper());
    }

    /**
     * Takes the mapper before the page manager, the reverse of detailsInspectionVesselPresenter().
     * Both are distinct types, so a swap would fail to compile rather than mis-wire.
     */
    private DetailsReinspectionVesselPresenter detailsReinspectionVesselPresenter() {
      return new DetailsReinspectionVesselPresenter(detailReinspectionVesselUseCase(), new BasePageMapper(), inspectionTemplateBasePageManager());
    }

    /**
     * This is the request_details package's use case; the navigation package's class of the same
     * simple name is built by inspectionRequestUseCase2().
     */
    private InspectionRequestUseCase inspectionRequestUseCase() {
      return InspectionRequestUseCase_Factory.newInstance(flagApiManager(), accountLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()), coreApiManager());
    }

    private InspectionRequestPresenter inspectionRequestPresenter() {
      return new InspectionRequestPresenter(inspectionRequestUseCase());
    }

    /**
     * Vessel and operator local managers follow the same one-argument pattern as the other
     * database wrappers, each a new object per call.
     */
    private VesselLocalManager vesselLocalManager() {
      return new VesselLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private OperatorLocalManager operatorLocalManager() {
      return new OperatorLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private InspectionTemplateBaseFieldLocalManager inspectionTemplateBaseFieldLocalManager() {
      return new InspectionTemplateBaseFieldLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    /**
     * One call creates a flag manager, two mappers and four local managers: base page,
     * deficiencies, base field and inspection.
     */
    private InspectionTemplateRepository inspectionTemplateRepository() {
      return InspectionTemplateRepository_Factory.newInstance(flagApiManager(), new InspectionJsonTemplateMapper(), inspectionTemplateBasePageManager(), deficienciesLocalManager(), inspectionTemplateBaseFieldLocalManager(), inspectionLocalManager(), new BasePageMapper());
    }

    /**
     * Nests a full inspectionTemplateRepository(). One call therefore yields two
     * InspectionLocalManager, two DeficienciesLocalManager and two FlagApiManager objects: one of
     * each held directly, one inside the template repository.
     */
    private InspectionRepository inspectionRepository() {
      return InspectionRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), inspectionLocalManager(), vesselLocalManager(), operatorLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()), deficienciesLocalManager(), flagApiManager(), inspectionTemplateRepository());
    }

    /**
     * Adds its own flag and inspection local managers to those inside inspectionRepository(). Each
     * call builds three FlagApiManager and three InspectionLocalManager objects in all.
     */
    private CurrentInspectionUseCase currentInspectionUseCase() {
      return CurrentInspectionUseCase_Factory.newInstance(flagApiManager(), inspectionLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), inspectionRepository());
    }

    /**
     * Returned as Object and passed in that form to the CurrentInspectionFragment member injector.
     */
    private Object currentInspectionPresenter() {
      return CurrentInspectionPresenter_Factory.newInstance(currentInspectionUseCase());
    }

    private AmpTodayLocalManager ampTodayLocalManager() {
      return new AmpTodayLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    /**
     * Depends on the preferences helper, an AmpToday local manager and the core API manager.
     */
    private AmpTodayRepository ampTodayRepository() {
      return AmpTodayRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), ampTodayLocalManager(), coreApiManager());
    }

    /**
     * Passes ampTodayLocalManager() and coreApiManager() directly and again through
     * ampTodayRepository(). The use case and the repository each hold their own instances, two of
     * each per call.
     */
    private AmpTodayUseCase ampTodayUseCase() {
      return AmpTodayUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), ampTodayLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.fileManager()), coreApiManager(), ampTodayRepository());
    }

    private Object ampTodayPresenter() {
      return AmpTodayPresenter_Factory.newInstance(ampTodayUseCase());
    }

    /**
     * Follows currentInspectionUseCase()'s pattern without the preferences helper. Through
     * inspectionRepository() it still holds three flag managers and three inspection local
     * managers.
     */
    private InspectionHistoryUseCase inspectionHistoryUseCase() {
      return InspectionHistoryUseCase_Factory.newInstance(flagApiManager(), inspectionLocalManager(), inspectionRepository());
    }

    private InspectionHistoryPresenter inspectionHistoryPresenter() {
      return new InspectionHistoryPresenter(inspectionHistoryUseCase());
    }

    /**
     * Combines the preferences helper with the core API manager and a new account local manager.
     */
    private SettingsUseCase settingsUseCase() {
      return SettingsUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), coreApiManager(), accountLocalManager());
    }

    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter(settingsUseCase());
    }

    /**
     * The smallest graph here: a single flag API manager.
     */
    private PaymentsUseCase paymentsUseCase() {
      return PaymentsUseCase_Factory.newInstance(flagApiManager());
    }

    private Object paymentsPresenter() {
      return PaymentsPresenter_Factory.newInstance(paymentsUseCase());
    }

    /**
     * Takes the chat bus from the application component alongside a new core API manager.
     */
    private ContactsUseCase contactsUseCase() {
      return ContactsUseCase_Factory.newInstance(coreApiManager(), Preconditions.checkNotNullFromComponent(applicationComponent.rXChatBus()));
    }

    /**
     * Receives the chat connection manager directly from the application component rather than
     * through the use case.
     */
    private ContactsPresenter contactsPresenter() {
      return new ContactsPresenter(contactsUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.chatConnectionManager()));
    }

    /**
     * Shares the chat bus source with contactsUseCase(); whether both screens see one bus depends
     * on what the application component returns.
     */
    private ChatUseCase chatUseCase() {
      return ChatUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.rXChatBus()), flagApiManager());
    }

    /**
     * Like contactsPresenter(), it receives the connection manager directly next to its use case.
     */
    private ChatPresenter chatPresenter() {
      return new ChatPresenter(chatUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.chatConnectionManager()));
    }

    /**
     * Its repository comes from inspectionRepository(), so the nested flag and local managers
     * described there are built here too.
     */
    private CurrentReinspectionUseCase currentReinspectionUseCase() {
      return CurrentReinspectionUseCase_Factory.newInstance(flagApiManager(), inspectionRepository());
    }

    private Object currentReinspectionPresenter() {
      return CurrentReinspectionPresenter_Factory.newInstance(currentReinspectionUseCase());
    }

    /**
     * Ten positional arguments. A new InspectionJsonTemplateMapper is made here, and another
     * inside inspectionTemplateRepository(), so the use case and its repository never share a
     * mapper.
     */
    private InspectionUseCase inspectionUseCase() {
      return InspectionUseCase_Factory.newInstance(flagApiManager(), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), deficienciesLocalManager(), organizationsLocalManager(), vesselTypesLocalManager(), certificateTypesLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()), inspectionTemplateRepository(), inspectionLocalManager(), new InspectionJsonTemplateMapper());
    }

    /**
     * The base-field local manager passed here is separate from the one built inside the use
     * case's template repository.
     */
    private Object inspectionTabContentPresenter() {
      return InspectionTabContentPresenter_Factory.newInstance(inspectionUseCase(), inspectionTemplateBaseFieldLocalManager());
    }

    /**
     * Written with its fully qualified name because the simple name InspectionRequestUseCase is
     * already imported from the request_details package. The numbered method name keeps the two
     * builders apart.
     */
    private com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests.InspectionRequestUseCase inspectionRequestUseCase2() {
      return new com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests.InspectionRequestUseCase(flagApiManager(), inspectionLocalManager(), inspectionRepository(), vesselLocalManager());
    }

    /**
     * Receives the navigation-package use case, not the request-details one, via
     * inspectionRequestUseCase2().
     */
    private InspectionRequestsPresenter inspectionRequestsPresenter() {
      return new InspectionRequestsPresenter(inspectionRequestUseCase2());
    }

    /**
     * Constructed with new. It combines attachments and template repositories with its own mapper,
     * vessel manager and inspection manager.
     */
    private DetailRequestVesselUseCase detailRequestVesselUseCase() {
      return new DetailRequestVesselUseCase(flagApiManager(), inspectionLocalManager(), attachmentsRepository(), inspectionTemplateRepository(), new InspectionJsonTemplateMapper(), vesselLocalManager());
    }

    private DetailRequestVesselPresenter detailRequestVesselPresenter() {
      return new DetailRequestVesselPresenter(detailRequestVesselUseCase());
    }

    /**
     * Each inject overload forwards to a private injector for that fragment type. Java picks the
     * overload from the argument's declared type at compile time.
     */
    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(IncomingVesselsFragment incomingVesselsFragment) {
      injectIncomingVesselsFragment(incomingVesselsFragment);
    }

    @Override
    public void inject(InspectorProfileFragment inspectorProfileFragment) {
      injectInspectorProfileFragment(inspectorProfileFragment);
    }

    @Override
    public void inject(DetailVesselFragment detailVesselFragment) {
      injectDetailVesselFragment(detailVesselFragment);
    }

    @Override
    public void inject(DetailInspectionVesselFragment detailInspectionVesselFragment) {
      injectDetailInspectionVesselFragment(detailInspectionVesselFragment);
    }

    @Override
    public void inject(DetailReinspectionVesselFragment detailReinspectionVesselFragment) {
      injectDetailReinspectionVesselFragment(detailReinspectionVesselFragment);
    }

    @Override
    public void inject(InspectionRequestFragment inspectionRequestFragment) {
      injectInspectionRequestFragment(inspectionRequestFragment);
    }

    @Override
    public void inject(CurrentInspectionFragment currentInspectionFragment) {
      injectCurrentInspectionFragment(currentInspectionFragment);
    }

    @Override
    public void inject(AmpTodayFragment ampTodayFragment) {
      injectAmpTodayFragment(ampTodayFragment);
    }

    @Override
    public void inject(InspectionHistoryFragment inspectionHistoryFragment) {
      injectInspectionHistoryFragment(inspectionHistoryFragment);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(PaymentsFragment paymentsFragment) {
      injectPaymentsFragment(paymentsFragment);
    }

    @Override
    public void inject(ContactsFragment contactsFragment) {
      injectContactsFragment(contactsFragment);
    }

    @Override
    public void inject(ChatFragment chatFragment) {
      injectChatFragment(chatFragment);
    }

    @Override
    public void inject(CurrentReinspectionFragment currentReinspectionFragment) {
      injectCurrentReinspectionFragment(currentReinspectionFragment);
    }

    @Override
    public void inject(InspectionTabContentFragment inspectionTabContentFragment) {
      injectInspectionTabContentFragment(inspectionTabContentFragment);
    }

    @Override
    public void inject(InspectionRequestsFragment inspectionRequestsFragment) {
      injectInspectionRequestsFragment(inspectionRequestsFragment);
    }

    @Override
    public void inject(DetailRequestVesselFragment detailRequestVesselFragment) {
      injectDetailRequestVesselFragment(detailRequestVesselFragment);
    }

    /**
     * Builds a complete new LoginPresenter graph and stores it in the fragment through its member
     * injector. The returned instance is the argument itself and is ignored by inject.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectLoginPresenter(instance, loginPresenter());
      return instance;
    }

    private IncomingVesselsFragment injectIncomingVesselsFragment(IncomingVesselsFragment instance) {
      IncomingVesselsFragment_MembersInjector.injectIncomingVesselsPresenter(instance, incomingVesselsPresenter());
      return instance;
    }

    private InspectorProfileFragment injectInspectorProfileFragment(InspectorProfileFragment instance) {
      // The presenter reaches the injector typed as Object, as returned by
      // inspectorProfilePresenter().
      InspectorProfileFragment_MembersInjector.injectInspectorProfilePresenter(instance, inspectorProfilePresenter());
      return instance;
    }

    private DetailVesselFragment injectDetailVesselFragment(DetailVesselFragment instance) {
      DetailVesselFragment_MembersInjector.injectDetailVesselPresenter(instance, detailVesselPresenter());
      return instance;
    }

    private DetailInspectionVesselFragment injectDetailInspectionVesselFragment(DetailInspectionVesselFragment instance) {
      DetailInspectionVesselFragment_MembersInjector.injectDetailInspectionVesselPresenter(instance, detailsInspectionVesselPresenter());
      return instance;
    }

    /**
     * Sets two presenters, the reinspection one first. Each is built independently, so this call
     * creates two InspectionTemplateBasePageManager and two InspectionLocalManager objects, one
     * per presenter graph. The second presenter is the same kind injected into
     * DetailInspectionVesselFragment.
     */
    private DetailReinspectionVesselFragment injectDetailReinspectionVesselFragment(DetailReinspectionVesselFragment instance) {
      DetailReinspectionVesselFragment_MembersInjector.injectDetailReinspectionVesselPresenter(instance, detailsReinspectionVesselPresenter());
      DetailReinspectionVesselFragment_MembersInjector.injectDetailInspectionVesselPresenter(instance, detailsInspectionVesselPresenter());
      return instance;
    }

    private InspectionRequestFragment injectInspectionRequestFragment(InspectionRequestFragment instance) {
      InspectionRequestFragment_MembersInjector.injectInspectionRequestPresenter(instance, inspectionRequestPresenter());
      return instance;
    }

    private CurrentInspectionFragment injectCurrentInspectionFragment(CurrentInspectionFragment instance) {
      // Every call builds the deep repository graph from currentInspectionUseCase(), so repeated
      // injection repeats that whole construction.
      CurrentInspectionFragment_MembersInjector.injectCurrentInspectionPresenter(instance, currentInspectionPresenter());
      return instance;
    }

    private AmpTodayFragment injectAmpTodayFragment(AmpTodayFragment instance) {
      AmpTodayFragment_MembersInjector.injectAmpTodayPresenter(instance, ampTodayPresenter());
      return instance;
    }

    private InspectionHistoryFragment injectInspectionHistoryFragment(InspectionHistoryFragment instance) {
      InspectionHistoryFragment_MembersInjector.injectInspectionHistoryPresenter(instance, inspectionHistoryPresenter());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSettingsPresenter(instance, settingsPresenter());
      return instance;
    }

    private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
      // This fragment's member injector names its method injectPresenter rather than using the
      // screen name.
      PaymentsFragment_MembersInjector.injectPresenter(instance, paymentsPresenter());
      return instance;
    }

    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      ContactsFragment_MembersInjector.injectContactsPresenter(instance, contactsPresenter());
      return instance;
    }

    private ChatFragment injectChatFragment(ChatFragment instance) {
      ChatFragment_MembersInjector.injectChatPresenter(instance, chatPresenter());
      return instance;
    }

    private CurrentReinspectionFragment injectCurrentReinspectionFragment(CurrentReinspectionFragment instance) {
      // Like the other injectors, this replaces whatever presenter the fragment held before with a
      // new one.
      CurrentReinspectionFragment_MembersInjector.injectCurrentReinspectionPresenter(instance, currentReinspectionPresenter());
      return instance;
    }

    private InspectionTabContentFragment injectInspectionTabContentFragment(InspectionTabContentFragment instance) {
      // The presenter comes from inspectionTabContentPresenter(), which needs both the inspection
      // use case and a base-field local manager.
      InspectionTabContentFragment_MembersInjector.injectInspectionTabContentPresenter(instance, inspectionTabContentPresenter());
      return instance;
    }

    /**
     * Sets two members: a new presenter graph, and the internet-connection utility read directly
     * from the application component. That read throws NullPointerException if the component
     * returns null.
     */
    private InspectionRequestsFragment injectInspectionRequestsFragment(InspectionRequestsFragment instance) {
      InspectionRequestsFragment_MembersInjector.injectPresenter(instance, inspectionRequestsPresenter());
      InspectionRequestsFragment_MembersInjector.injectInternetConnectionUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.internetConnectionUtil()));
      return instance;
    }

    private DetailRequestVesselFragment injectDetailRequestVesselFragment(DetailRequestVesselFragment instance) {
      // Stores a new DetailRequestVesselPresenter, which brings its own attachments and template
      // repositories.
      DetailRequestVesselFragment_MembersInjector.injectPresenter(instance, detailRequestVesselPresenter());
      return instance;
    }
  }

  // Collects the one required input before a component can be created; all setters return the same
  // builder so calls can be chained.
  public static final class Builder {
    /**
     * Stays null until applicationComponent() is called; build() checks it.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects a null module with NullPointerException and returns this builder for chaining.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Fails fast with NullPointerException on null, so a missing component is reported where it is
     * passed rather than at injection. A second call replaces the earlier value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public FragmentComponent build() {
      // Throws IllegalStateException if applicationComponent() was never called. The builder keeps
      // its field, so build may be called again and each call returns a new component over the
      // same application component.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new FragmentComponentImpl(applicationComponent);
    }
  }
}
