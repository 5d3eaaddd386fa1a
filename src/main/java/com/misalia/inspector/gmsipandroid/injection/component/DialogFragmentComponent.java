/*
 * Declares the injector for sixteen dialog fragments from the inspection process, login, contacts,
 * payments, settings and vessel detail screens. An implementation of this interface takes shared
 * objects from the ApplicationComponent's provision methods and the rest from FragmentModule.
 * Bindings scoped with @PerFragment live as long as one component instance, so a dialog shares
 * them only with objects injected by that same instance.
 */
package com.misalia.inspector.gmsipandroid.injection.component;

import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog.AddDeficiencyFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_extra_emails_dialog.AddExtraEmailsDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_field_attachments.AddFieldAttachmentsDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog.DeficiencyDetailDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog.DeficiencySearchDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog.EditDeficiencyFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.missed_files_dialog.MissedFilesDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.sign_in.SignInFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.upload_files_dialog.UploadFilesFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.login.forgot_password_dialog.ForgotPasswordDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.dialog.ChatCreateThreadDialog;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.dialog.invoice_creation_dialog.InvoiceCreationFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog.CacheDeleteFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.dialog.DialogLogoutFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info.ExtraExpensesInfoDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.inspection_attachment_documents.DocumentsFromDispatcherDialogFragment;
import com.misalia.inspector.gmsipandroid.injection.PerFragment;
import com.misalia.inspector.gmsipandroid.injection.module.FragmentModule;

import dagger.Component;

/**
 * A dialog can receive only what ApplicationComponent exposes through its provision methods plus
 * what FragmentModule binds; a member needing anything else fails the build.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface DialogFragmentComponent {

  void inject(AddDeficiencyFragmentDialog dialog);

  void inject(AddExtraEmailsDialogFragment dialog);

  void inject(AddFieldAttachmentsDialog dialog);

  void inject(DeficiencyDetailDialogFragment dialog);

  void inject(DeficiencySearchDialog dialog);

  void inject(EditDeficiencyFragmentDialog dialog);

  void inject(MissedFilesDialogFragment dialog);

  void inject(SignInFragmentDialog dialog);

  void inject(UploadFilesFragmentDialog dialog);

  void inject(ForgotPasswordDialogFragment dialog);

  void inject(ChatCreateThreadDialog dialog);

  void inject(InvoiceCreationFragmentDialog dialog);

  void inject(CacheDeleteFragmentDialog dialog);

  void inject(DialogLogoutFragment dialog);

  void inject(ExtraExpensesInfoDialogFragment dialog);

  void inject(DocumentsFromDispatcherDialogFragment dialog);
}
