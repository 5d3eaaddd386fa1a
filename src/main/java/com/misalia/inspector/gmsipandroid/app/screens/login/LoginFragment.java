/*
 * Acts as the login screen's view for LoginPresenter and picks one of three routes to
 * NavigationActivity. On view creation it skips the form when the stored refresh token end time is
 * still ahead, keep-logged-in is set and both credentials are stored. A button press with stored
 * credentials checks them locally; otherwise a blocked-user query, sign-in, user-info load and
 * core-data sync follow, each step answered by a LoginMvpView callback. Failures re-enable the
 * button and show an error under the inputs.
 */
package com.misalia.inspector.gmsipandroid.app.screens.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.login.forgot_password_dialog.ForgotPasswordDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.utils.Encryptor;
import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.QuerySnapshot;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Every progress-bar call casts the host to LoginActivity, so this fragment must be placed in that
 * activity or those calls throw ClassCastException.
 */
public class LoginFragment extends BaseFragment implements LoginMvpView {

    private static final String TAG = "LoginFragment";

    @Inject
    public LoginPresenter loginPresenter;

    @BindView(R.id.btnStartLogin)
    Button btnStartLogin;
    @BindView(R.id.etLogin)
    EditText etLogin;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, fragmentView);
        // attachView also subscribes to the auth error stream; detachView in onDestroyView undoes
        // it, so each new view gets its own subscription.
        loginPresenter.attachView(this);
        fastLogin();
        return fragmentView;

    }

    /**
     *  Only if user want stay logged in and prev token start is notEmpty and last simultaneously token not expired
     *  open Application
     */
    private void fastLogin() {
        // The stored end time is compared with the current time in milliseconds; a stored 0 is
        // never greater, so keep-logged-in is switched off and the form is shown.
        if (loginPresenter.getRefreshTokenEndTime() > System.currentTimeMillis()) {
            if (loginPresenter.isKeepLoggedIn() && loginPresenter.getUserLogin() != null && loginPresenter.getUserPassword() != null) {
                if (getActivity() != null) {
                    ((LoginActivity) getActivity()).hideProgressBar();
                }
                InternetConnectionUtil connectionStateMonitor = new InternetConnectionUtil(getContext());
                connectionStateMonitor.isInternetOnBlock().booleanValue();
                // Goes straight to the final success handler, which re-enables the button, hides
                // the progress bar and opens NavigationActivity without running sign-in or any
                // sync.
                onPortAreasSyncSuccessful();
            }
        }else {
            loginPresenter.saveKeepLoggedIn(false);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loginPresenter.detachView();
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    /**
     * Shared failure handler for sign-in, user-data and core-data errors, error-stream failures
     * and a failed blocked-user query; every case gets the same wrong-credentials message.
     */
    @Override
    public void onSignInError(Throwable e) {
        if (getActivity() != null) {
            ((LoginActivity) getActivity()).hideProgressBar();
        }
        tilContainer.clearFocus();
        btnStartLogin.setEnabled(true);
        updateErrorMessage(true, getString(R.string.error_wrong_credentials));

    }
    /**
     * Reached when the blocked-user query returns any document for the typed login; resets the
     * form like onSignInError but with a fixed message.
     */
    public void showUserBlocked(){
        if (getActivity() != null) {
            ((LoginActivity) getActivity()).hideProgressBar();
        }
        tilContainer.clearFocus();
        btnStartLogin.setEnabled(true);
        updateErrorMessage(true, "No such user, please contact your administrator");
    }

    @Override
    public void onSignInSuccessful(String login, String password) {
        // syncInspectorInfo stores the login and password once user info loads, so when both are
        // present the user goes straight to navigation; otherwise user info is loaded next.
        if (loginPresenter.getUserLogin() != null && loginPresenter.getUserPassword() != null) {
            btnStartLogin.setEnabled(true);
            if (getActivity() != null) {
                ((LoginActivity) getActivity()).hideProgressBar();
            }
            NavigationActivity.startNavigationActivity(getContext());
        } else {
            loginPresenter.syncInspectorInfo(login, password);
        }
        updateErrorMessage(false, null);
    }

    @Override
    public void onLoadUserDataSuccessful(InspUserInfo info) {
        // A null info triggers nothing further. Info not marked as ASI inspector clears stored
        // credentials and keep-logged-in through logout without opening navigation; otherwise core
        // data is synced next.
        if (info != null) {
            if (!info.isASIInspector()) {
                loginPresenter.logout();
            } else {
                loginPresenter.syncCoreData();
            }
        }
    }

    @Override
    public void onLoadCoreData() {
        onPortAreasSyncSuccessful();
    }

    @Override
    public void onPortAreasSyncSuccessful() {
        btnStartLogin.setEnabled(true);
        if (getActivity() != null) {
            ((LoginActivity) getActivity()).hideProgressBar();
        }
        NavigationActivity.startNavigationActivity(getContext());
    }

    @OnClick(R.id.btnStartLogin)
    void startLogin() {
        // Disabled first so repeated presses cannot start parallel logins; the result handlers
        // re-enable it.
        btnStartLogin.setEnabled(false);
        if (getActivity() != null) {
            ((LoginActivity) getActivity()).showProgressBar();
        }
        String login = etLogin.getText().toString();
        String password = etPassword.getText().toString();
        String encryptedLogin = loginPresenter.getUserLogin();
        String encryptedPassword = loginPresenter.getUserPassword();

        if (encryptedLogin != null && encryptedPassword != null) {
            try {
                offlineLogin(login, password, encryptedLogin, encryptedPassword);
            } catch (Exception e) {
                Timber.tag(TAG).e(e, "Encryption error: %s", e.getLocalizedMessage());
                // logout sets both stored values to null, so the recursive startLogin takes the
                // online branch and cannot loop; offlineLogin does the same on a mismatch.
                loginPresenter.logout();
                startLogin();
            }
        } else {
            // The query result is cast to QuerySnapshot; any matching document means the login is
            // blocked and sign-in is skipped, while an empty result goes on to loginUser.
            AMPApp.getInstance().checkUserBlocked(login,task -> {
                        if (task.isSuccessful()) {
                            if (!((QuerySnapshot) task.getResult()).isEmpty()) {
                                showUserBlocked();
                            }else {
                                loginPresenter.loginUser(login, password);
                            }
                        } else {
                            onSignInError(task.getException());
                        }
                    }
            ); }
    }


    /**
     * Checks typed credentials with no sign-in call: each is passed through Encryptor.encrypt and
     * compared with the stored value. The button and progress bar are reset first because the
     * mismatch branch calls startLogin, which disables and shows them again.
     */
    private void offlineLogin(String login, String password, String encryptedLogin, String encryptedPassword) throws Exception {
        btnStartLogin.setEnabled(true);
        if (getActivity() != null) {
            ((LoginActivity) getActivity()).hideProgressBar();
        }
        if (Encryptor.encrypt(login).equals(encryptedLogin) && Encryptor.encrypt(password).equals(encryptedPassword)) {
            NavigationActivity.startNavigationActivity(getContext());
        } else {
            loginPresenter.logout();
            startLogin();
        }
    }

    @OnCheckedChanged(R.id.cbLoggedIn)
    public void saveKeepLoggedIn(boolean isChecked) {
        loginPresenter.saveKeepLoggedIn(isChecked);
    }

    @OnClick(R.id.tvForgotPassword)
    public void createNewPassword() {
        // Targets the fragment in contentFrame so the dialog can report back, and passes the typed
        // login as the "email" argument; getActivity must not be null here.
        ForgotPasswordDialogFragment forgotPasswordFragment = ForgotPasswordDialogFragment.newInstance();
        forgotPasswordFragment.setTargetFragment(getActivity().getSupportFragmentManager().findFragmentById(R.id.contentFrame), 0);
        Bundle args = new Bundle();
        args.putString("email", etLogin.getText().toString());
        forgotPasswordFragment.setArguments(args);
        forgotPasswordFragment.show(getActivity().getSupportFragmentManager(), "dialog");
    }


    private void updateErrorMessage(boolean isEnabled, String message) {
        tilContainer.setErrorEnabled(isEnabled);
        tilContainer.setError(message);
    }

    @Override
    public void onInternetConnectError() {
        btnStartLogin.setEnabled(true);
        if (getActivity() != null) {
            ((LoginActivity) getActivity()).hideProgressBar();
        }
        updateErrorMessage(true, getString(R.string.error_no_internet_toast_massage));
    }
}
