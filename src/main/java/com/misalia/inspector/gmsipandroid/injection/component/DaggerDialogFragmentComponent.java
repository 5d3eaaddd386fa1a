/*
 * Wires presenters into sixteen dialog fragments by building each presenter's dependencies by hand
 * from services exposed by a parent ApplicationComponent. A caller gets a Builder, supplies the
 * parent component and calls build(). The resulting DialogFragmentComponentImpl fills a dialog's
 * presenter field whenever one of its inject overloads receives that dialog. Each overload hands
 * off to a private helper that builds a use case, wraps it in a presenter and stores the presenter
 * through the dialog's MembersInjector. Nothing is cached here: every helper call creates new API
 * managers, database managers, use cases and presenters, while storIOSQLite, preferencesHelper,
 * fileManager and fileLocalManager are read from the parent on each call.
 */
package com.misalia.inspector.gmsipandroid.injection.component;

import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog.AddDeficiencyDialogFragmentPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog.AddDeficiencyDialogUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog.AddDeficiencyDialogUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog.AddDeficiencyFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog.AddDeficiencyFragmentDialog_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_extra_emails_dialog.AddExtraEmailsDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_extra_emails_dialog.AddExtraEmailsDialogFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_extra_emails_dialog.AddExtraEmailsDialogUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_extra_emails_dialog.AddExtraEmailsDialogUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_extra_emails_dialog.AddExtraEmailsPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments.AddFieldAttachmentsDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments.AddFieldAttachmentsDialog_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments.AddFieldAttachmentsPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments.AddFieldAttachmentsUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments.AddFieldAttachmentsUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog.DeficiencyDetailDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog.DeficiencyDetailDialogFragmentPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog.DeficiencyDetailDialogFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog.DeficiencyDetailDialogUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog.DeficiencyDetailDialogUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog.DeficiencySearchDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog.DeficiencySearchDialogFragmentPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog.DeficiencySearchDialogUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog.DeficiencySearchDialogUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog.DeficiencySearchDialog_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog.EditDeficiencyDialogFragmentPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog.EditDeficiencyFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog.EditDeficiencyFragmentDialog_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog.EditDeficiencyUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog.EditDeficiencyUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog.MissedFilesDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog.MissedFilesDialogFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog.MissedFilesPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog.MissedFilesUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog.MissedFilesUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.sign_in.SignInFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.sign_in.SignInFragmentDialog_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.sign_in.SignInPresenter_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.sign_in.SignInUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.sign_in.SignInUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog.UploadFilesDialogFragmentPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog.UploadFilesDialogUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog.UploadFilesDialogUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog.UploadFilesFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog.UploadFilesFragmentDialog_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.login.forgot_password_dialog.ForgotPasswordDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.login.forgot_password_dialog.ForgotPasswordDialogFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.login.forgot_password_dialog.ForgotPasswordDialogUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.login.forgot_password_dialog.ForgotPasswordDialogUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.login.forgot_password_dialog.ForgotPasswordFragmentDialogPresenter_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog.ChatCreateThreadDialog;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog.ChatCreateThreadDialog_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog.ChatCreateThreadPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog.ChatCreateThreadUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog.ChatCreateThreadUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.dialog.invoice_creation_dialog.InvoiceCreationFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.dialog.invoice_creation_dialog.InvoiceCreationFragmentDialog_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.dialog.invoice_creation_dialog.InvoiceCreationPresenter_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.dialog.invoice_creation_dialog.InvoiceCreationUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.dialog.invoice_creation_dialog.InvoiceCreationUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog.CacheDeleteFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog.CacheDeleteFragmentDialog_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog.CacheDeletePresenter;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog.CacheDeleteUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog.CacheDeleteUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog.DialogLogoutFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog.DialogLogoutFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog.DialogLogoutPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog.DialogLogoutUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog.DialogLogoutUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info.ExtraExpensesInfoDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info.ExtraExpensesInfoDialogFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info.ExtraExpensesInfoPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info.ExtraExpensesInfoUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info.ExtraExpensesInfoUseCase_Factory;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents.DocumentsFromDispatcherDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents.DocumentsFromDispatcherDialogFragment_MembersInjector;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents.DocumentsFromDispatcherDialogPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents.DocumentsFromDispatcherUseCase;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents.DocumentsFromDispatcherUseCase_Factory;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.core.CoreApiManager_Factory;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager_Factory;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.ActionCodesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.AmpTodayLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.injection.module.FragmentModule;

import dagger.internal.Preconditions;

/**
 * Holds only the static entry point; the private constructor means a component can be obtained
 * only through builder().
 */
public final class DaggerDialogFragmentComponent {
  private DaggerDialogFragmentComponent() {}

  /**
   * Returns a new Builder on every call, so separate callers never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input, the parent ApplicationComponent, and produces the
   * component. The field stays null until applicationComponent is called, and a second call
   * replaces the first parent.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *             no longer required.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // A null module is still rejected with a NullPointerException, but a non-null one is dropped
      // right away, so passing any FragmentModule has no effect on what build returns.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at the point of the call rather than at build time, so the failure shows up
      // at the caller that passed the bad value.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public DialogFragmentComponent build() {
      // Throws IllegalStateException if applicationComponent was never set, because every provider
      // method in the implementation dereferences the parent and would otherwise fail later inside
      // some inject call.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build call creates a separate component. Since none of them caches anything, two
      // components built from the same parent hand out equivalent but distinct object graphs.
      return new DialogFragmentComponentImpl(applicationComponent);
    }
  }

  /**
   * Implements every inject overload of DialogFragmentComponent. It keeps no state besides the
   * parent reference, so one instance can serve any number of inject calls, and each call
   * constructs a fresh presenter along with its whole chain of helpers.
   */
  private static final class DialogFragmentComponentImpl implements DialogFragmentComponent {
    private final DialogFragmentComponentImpl dialogFragmentComponentImpl = this;

    /**
     * The only source of shared services. Every value read from it passes through
     * checkNotNullFromComponent, which throws NullPointerException when the parent returns null,
     * so a missing parent service surfaces at inject time.
     */
    private final ApplicationComponent applicationComponent;

    private DialogFragmentComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
    }


    /**
     * Like the other fifteen overloads below, this only forwards to a private helper. The helper's
     * return value is ignored because the useful work is the side effect of storing the presenter
     * in the dialog.
     */
    @Override
    public void inject(SignInFragmentDialog signInFragmentDialog) {
      injectSignInFragmentDialog(signInFragmentDialog);
    }

    @Override
    public void inject(CacheDeleteFragmentDialog cacheDeleteFragmentDialog) {
      injectCacheDeleteFragmentDialog(cacheDeleteFragmentDialog);
    }

    @Override
    public void inject(ForgotPasswordDialogFragment forgotPasswordDialogFragment) {
      injectForgotPasswordDialogFragment(forgotPasswordDialogFragment);
    }

    @Override
    public void inject(AddDeficiencyFragmentDialog addDeficiencyFragmentDialog) {
      injectAddDeficiencyFragmentDialog(addDeficiencyFragmentDialog);
    }

    @Override
    public void inject(EditDeficiencyFragmentDialog editDeficiencyFragmentDialog) {
      injectEditDeficiencyFragmentDialog(editDeficiencyFragmentDialog);
    }

    @Override
    public void inject(AddExtraEmailsDialogFragment addExtraEmailsDialogFragment) {
      injectAddExtraEmailsDialogFragment(addExtraEmailsDialogFragment);
    }

    @Override
    public void inject(UploadFilesFragmentDialog uploadFilesFragmentDialog) {
      injectUploadFilesFragmentDialog(uploadFilesFragmentDialog);
    }

    @Override
    public void inject(MissedFilesDialogFragment missedFilesDialogFragment) {
      injectMissedFilesDialogFragment(missedFilesDialogFragment);
    }

    @Override
    public void inject(DialogLogoutFragment dialogLogoutFragment) {
      injectDialogLogoutFragment(dialogLogoutFragment);
    }

    @Override
    public void inject(InvoiceCreationFragmentDialog invoiceCreationFragmentDialog) {
      injectInvoiceCreationFragmentDialog(invoiceCreationFragmentDialog);
    }

    @Override
    public void inject(DeficiencyDetailDialogFragment deficiencyDetailDialogFragment) {
      injectDeficiencyDetailDialogFragment(deficiencyDetailDialogFragment);
    }

    @Override
    public void inject(ExtraExpensesInfoDialogFragment extraExpensesInfoDialogFragment) {
      injectExtraExpensesInfoDialogFragment(extraExpensesInfoDialogFragment);
    }

    @Override
    public void inject(DocumentsFromDispatcherDialogFragment documentsFromDispatcherDialogFragment) {
      injectDocumentsFromDispatcherDialogFragment(documentsFromDispatcherDialogFragment);
    }

    /**
     * The one overload whose presenter also takes a parent service directly, besides its use case;
     * the helper below shows the two-argument construction.
     */
    @Override
    public void inject(
        ChatCreateThreadDialog chatCreateThreadDialog) {
      injectChatCreateThreadDialog(chatCreateThreadDialog);
    }

    @Override
    public void inject(AddFieldAttachmentsDialog addFieldAttachmentsDialog) {
      injectAddFieldAttachmentsDialog(addFieldAttachmentsDialog);
    }

    @Override
    public void inject(DeficiencySearchDialog deficiencySearchDialog) {
      injectDeficiencySearchDialog(deficiencySearchDialog);
    }

    /**
     * Builds the sign-in chain: a SignInUseCase with its own new FlagApiManager and
     * InspectionTemplateBaseFieldLocalManager, wrapped by SignInPresenter_Factory.newInstance,
     * then stored through the MembersInjector. Arguments are evaluated before the store, so if any
     * parent service is null the exception is thrown and the dialog's field is left unchanged.
     * Calling this twice on one dialog replaces the first presenter with a second, unrelated one.
     */
    private SignInFragmentDialog injectSignInFragmentDialog(SignInFragmentDialog instance) {
      SignInFragmentDialog_MembersInjector.injectSignInPresenter(instance, SignInPresenter_Factory.newInstance(signInUseCase()));
      return instance;
    }

    private CacheDeleteFragmentDialog injectCacheDeleteFragmentDialog(
        CacheDeleteFragmentDialog instance) {
      // The presenter is built with a plain constructor call. Its use case receives three separate
      // local managers, each wrapping the same parent storIOSQLite.
      CacheDeleteFragmentDialog_MembersInjector.injectPresenter(instance, new CacheDeletePresenter(cacheDeleteUseCase()));
      return instance;
    }

    private ForgotPasswordDialogFragment injectForgotPasswordDialogFragment(
        ForgotPasswordDialogFragment instance) {
      // Unlike the other dialogs, the forgot-password chain goes through CoreApiManager instead of
      // FlagApiManager. Both are built from the same parent api() and internetConnectionUtil().
      ForgotPasswordDialogFragment_MembersInjector.injectPresenter(instance, ForgotPasswordFragmentDialogPresenter_Factory.newInstance(forgotPasswordDialogUseCase()));
      return instance;
    }

    private AddDeficiencyFragmentDialog injectAddDeficiencyFragmentDialog(
        AddDeficiencyFragmentDialog instance) {
      // One call creates six new objects. Four are made inside addDeficiencyDialogUseCase:
      // FlagApiManager, DeficienciesLocalManager, ActionCodesLocalManager and
      // InspectionTemplateBaseFieldLocalManager. Then come the use case and this presenter. The
      // other three use-case arguments come from the parent. Opening the dialog twice therefore
      // yields two presenters that share only the parent's services.
      AddDeficiencyFragmentDialog_MembersInjector.injectDeficiencyDialogFragmentPresenter(instance, new AddDeficiencyDialogFragmentPresenter(addDeficiencyDialogUseCase()));
      return instance;
    }

    private EditDeficiencyFragmentDialog injectEditDeficiencyFragmentDialog(
        EditDeficiencyFragmentDialog instance) {
      // Uses the same manager types as the add-deficiency chain, but as separate instances, so the
      // add and edit dialogs never hold the same manager object.
      EditDeficiencyFragmentDialog_MembersInjector.injectDeficiencyDialogFragmentPresenter(instance, new EditDeficiencyDialogFragmentPresenter(editDeficiencyUseCase()));
      return instance;
    }

    private AddExtraEmailsDialogFragment injectAddExtraEmailsDialogFragment(
        AddExtraEmailsDialogFragment instance) {
      // This presenter's use case depends on the network layer alone, through one new
      // FlagApiManager.
      AddExtraEmailsDialogFragment_MembersInjector.injectPresenter(instance, new AddExtraEmailsPresenter(addExtraEmailsDialogUseCase()));
      return instance;
    }

    private UploadFilesFragmentDialog injectUploadFilesFragmentDialog(
        UploadFilesFragmentDialog instance) {
      // The upload chain combines a new FlagApiManager and DeficienciesLocalManager with the
      // parent's fileManager and fileLocalManager.
      UploadFilesFragmentDialog_MembersInjector.injectUploadFilesDialogFragmentPresenter(instance, new UploadFilesDialogFragmentPresenter(uploadFilesDialogUseCase()));
      return instance;
    }

    private MissedFilesDialogFragment injectMissedFilesDialogFragment(
        MissedFilesDialogFragment instance) {
      // The missed-files chain needs only the parent's fileLocalManager, so it creates no API
      // manager or database manager of its own.
      MissedFilesDialogFragment_MembersInjector.injectPresenter(instance, new MissedFilesPresenter(missedFilesUseCase()));
      return instance;
    }

    private DialogLogoutFragment injectDialogLogoutFragment(DialogLogoutFragment instance) {
      // The logout chain depends only on the parent's preferencesHelper, so it never touches
      // storIOSQLite or the network managers.
      DialogLogoutFragment_MembersInjector.injectDialogLogoutPresenter(instance, new DialogLogoutPresenter(dialogLogoutUseCase()));
      return instance;
    }

    private InvoiceCreationFragmentDialog injectInvoiceCreationFragmentDialog(
        InvoiceCreationFragmentDialog instance) {
      // The presenter comes from InvoiceCreationPresenter_Factory.newInstance instead of a direct
      // constructor call. It is stored the same way, and its use case needs only a FlagApiManager.
      InvoiceCreationFragmentDialog_MembersInjector.injectPresenter(instance, InvoiceCreationPresenter_Factory.newInstance(invoiceCreationUseCase()));
      return instance;
    }

    private DeficiencyDetailDialogFragment injectDeficiencyDetailDialogFragment(
        DeficiencyDetailDialogFragment instance) {
      // The detail use case draws on five sources: two new local managers, a new FlagApiManager,
      // and the parent's preferencesHelper and fileManager.
      DeficiencyDetailDialogFragment_MembersInjector.injectPresenter(instance, new DeficiencyDetailDialogFragmentPresenter(deficiencyDetailDialogUseCase()));
      return instance;
    }

    private ExtraExpensesInfoDialogFragment injectExtraExpensesInfoDialogFragment(
        ExtraExpensesInfoDialogFragment instance) {
      // The extra-expenses use case, like the invoice and extra-emails ones, is built from a
      // single FlagApiManager.
      ExtraExpensesInfoDialogFragment_MembersInjector.injectPresenter(instance, new ExtraExpensesInfoPresenter(extraExpensesInfoUseCase()));
      return instance;
    }

    private DocumentsFromDispatcherDialogFragment injectDocumentsFromDispatcherDialogFragment(
        DocumentsFromDispatcherDialogFragment instance) {
      // The dispatcher-documents use case pairs a new FlagApiManager with the parent's fileManager
      // and fileLocalManager.
      DocumentsFromDispatcherDialogFragment_MembersInjector.injectPresenter(instance, new DocumentsFromDispatcherDialogPresenter(documentsFromDispatcherUseCase()));
      return instance;
    }

    private ChatCreateThreadDialog injectChatCreateThreadDialog(
        ChatCreateThreadDialog instance) {
      // The presenter takes two arguments. The first is the use case, which wraps the parent's
      // rXChatBus. The second is the parent's chatConnectionManager, passed straight through. If
      // either parent service is null, the NullPointerException is thrown before the dialog's
      // field is assigned.
      ChatCreateThreadDialog_MembersInjector.injectChatCreateThreadPresenter(instance, new ChatCreateThreadPresenter(chatCreateThreadUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.chatConnectionManager())));
      return instance;
    }

    private AddFieldAttachmentsDialog injectAddFieldAttachmentsDialog(
        AddFieldAttachmentsDialog instance) {
      // The attachments use case gets a new FlagApiManager and
      // InspectionTemplateBaseFieldLocalManager, plus three parent services.
      AddFieldAttachmentsDialog_MembersInjector.injectAddFieldAttachmentsPresenter(instance, new AddFieldAttachmentsPresenter(addFieldAttachmentsUseCase()));
      return instance;
    }

    private DeficiencySearchDialog injectDeficiencySearchDialog(
        DeficiencySearchDialog instance) {
      // The search use case is the only one built from exactly a FlagApiManager, a
      // DeficienciesLocalManager and an InspectionTemplateBaseFieldLocalManager, with no parent
      // service passed directly.
      DeficiencySearchDialog_MembersInjector.injectPresenter(instance, new DeficiencySearchDialogFragmentPresenter(deficiencySearchDialogUseCase()));
      return instance;
    }

    /**
     * Creates a new FlagApiManager on every call, and eleven of the use-case methods below call
     * it. Two dialogs injected one after the other therefore never share a FlagApiManager, even
     * though both wrap the same parent api() and internetConnectionUtil().
     */
    private FlagApiManager flagApiManager() {
      return FlagApiManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.api()), Preconditions.checkNotNullFromComponent(applicationComponent.internetConnectionUtil()));
    }

    /**
     * A new wrapper around the parent's storIOSQLite on each call. Five use cases take one:
     * sign-in, add-deficiency, deficiency-detail, field-attachments and deficiency-search.
     */
    private InspectionTemplateBaseFieldLocalManager inspectionTemplateBaseFieldLocalManager(
        ) {
      return new InspectionTemplateBaseFieldLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private SignInUseCase signInUseCase() {
      // Arguments are positional and must follow SignInUseCase's constructor order: API manager,
      // template-field manager, preferencesHelper, fileManager, fileLocalManager.
      return SignInUseCase_Factory.newInstance(flagApiManager(), inspectionTemplateBaseFieldLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.fileManager()), Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()));
    }

    /**
     * This manager, the inspection manager and the deficiencies manager below each take only
     * storIOSQLite. Any state they share lives in whatever database object the parent returns, not
     * in the wrappers.
     */
    private AmpTodayLocalManager ampTodayLocalManager() {
      return new AmpTodayLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private InspectionLocalManager inspectionLocalManager() {
      return new InspectionLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    /**
     * Called by six use-case builders: cache-delete, add, edit, upload, detail and search. Each
     * call produces its own instance.
     */
    private DeficienciesLocalManager deficienciesLocalManager() {
      return new DeficienciesLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private CacheDeleteUseCase cacheDeleteUseCase() {
      // Three database managers are built fresh here, and two services come straight from the
      // parent. The order must match CacheDeleteUseCase's constructor.
      return CacheDeleteUseCase_Factory.newInstance(ampTodayLocalManager(), inspectionLocalManager(), deficienciesLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()));
    }

    /**
     * Needed only by the add-deficiency and edit-deficiency chains.
     */
    private ActionCodesLocalManager actionCodesLocalManager() {
      return new ActionCodesLocalManager(Preconditions.checkNotNullFromComponent(applicationComponent.storIOSQLite()));
    }

    private AddDeficiencyDialogUseCase addDeficiencyDialogUseCase() {
      // Seven positional arguments, with FlagApiManager first. The edit-deficiency builder below
      // passes it last, so each builder follows its own use case's constructor rather than a
      // common pattern.
      return AddDeficiencyDialogUseCase_Factory.newInstance(flagApiManager(), deficienciesLocalManager(), actionCodesLocalManager(), inspectionTemplateBaseFieldLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), Preconditions.checkNotNullFromComponent(applicationComponent.fileManager()));
    }

    private EditDeficiencyUseCase editDeficiencyUseCase() {
      // FlagApiManager comes after the parent services here, matching EditDeficiencyUseCase's
      // constructor order.
      return EditDeficiencyUseCase_Factory.newInstance(deficienciesLocalManager(), actionCodesLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), flagApiManager());
    }

    private AddExtraEmailsDialogUseCase addExtraEmailsDialogUseCase() {
      // A single dependency, so each call yields a use case that owns exactly one new
      // FlagApiManager.
      return AddExtraEmailsDialogUseCase_Factory.newInstance(flagApiManager());
    }

    private UploadFilesDialogUseCase uploadFilesDialogUseCase() {
      // Four arguments in constructor order: a new API manager, a new deficiencies manager, then
      // the parent's fileManager and fileLocalManager.
      return UploadFilesDialogUseCase_Factory.newInstance(flagApiManager(), deficienciesLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.fileManager()), Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()));
    }

    private MissedFilesUseCase missedFilesUseCase() {
      // Relies entirely on the parent's fileLocalManager, which fails fast through
      // checkNotNullFromComponent if the parent returns null.
      return MissedFilesUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()));
    }

    private DialogLogoutUseCase dialogLogoutUseCase() {
      // Relies entirely on the parent's preferencesHelper.
      return DialogLogoutUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()));
    }

    private InvoiceCreationUseCase invoiceCreationUseCase() {
      // Built the same way as the extra-emails and extra-expenses use cases, from one
      // FlagApiManager.
      return InvoiceCreationUseCase_Factory.newInstance(flagApiManager());
    }

    private DeficiencyDetailDialogUseCase deficiencyDetailDialogUseCase() {
      // preferencesHelper sits between the two local managers and FlagApiManager, following
      // DeficiencyDetailDialogUseCase's constructor order.
      return DeficiencyDetailDialogUseCase_Factory.newInstance(deficienciesLocalManager(), inspectionTemplateBaseFieldLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()), flagApiManager(), Preconditions.checkNotNullFromComponent(applicationComponent.fileManager()));
    }

    private ExtraExpensesInfoUseCase extraExpensesInfoUseCase() {
      // One FlagApiManager is the whole dependency list.
      return ExtraExpensesInfoUseCase_Factory.newInstance(flagApiManager());
    }

    private DocumentsFromDispatcherUseCase documentsFromDispatcherUseCase() {
      // Combines network access with both parent file services, in the order the use case's
      // constructor declares.
      return DocumentsFromDispatcherUseCase_Factory.newInstance(flagApiManager(), Preconditions.checkNotNullFromComponent(applicationComponent.fileManager()), Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()));
    }

    private ChatCreateThreadUseCase chatCreateThreadUseCase() {
      // The only use case built on the parent's rXChatBus; the matching presenter separately
      // receives chatConnectionManager.
      return ChatCreateThreadUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.rXChatBus()));
    }

    private AddFieldAttachmentsUseCase addFieldAttachmentsUseCase() {
      // Five arguments mixing two new objects with three parent services, in
      // AddFieldAttachmentsUseCase's constructor order.
      return AddFieldAttachmentsUseCase_Factory.newInstance(flagApiManager(), Preconditions.checkNotNullFromComponent(applicationComponent.fileLocalManager()), inspectionTemplateBaseFieldLocalManager(), Preconditions.checkNotNullFromComponent(applicationComponent.fileManager()), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()));
    }

    private DeficiencySearchDialogUseCase deficiencySearchDialogUseCase() {
      // All three arguments are created here, so this chain reads storIOSQLite, api() and
      // internetConnectionUtil() from the parent only indirectly.
      return DeficiencySearchDialogUseCase_Factory.newInstance(flagApiManager(), deficienciesLocalManager(), inspectionTemplateBaseFieldLocalManager());
    }

    /**
     * Built from the same two parent services as flagApiManager. Only the forgot-password chain
     * uses it, and it is recreated on each call.
     */
    private CoreApiManager coreApiManager() {
      return CoreApiManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.api()), Preconditions.checkNotNullFromComponent(applicationComponent.internetConnectionUtil()));
    }

    private ForgotPasswordDialogUseCase forgotPasswordDialogUseCase() {
      // Pairs the new CoreApiManager with the parent's preferencesHelper.
      return ForgotPasswordDialogUseCase_Factory.newInstance(coreApiManager(), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesHelper()));
    }
  }
}
