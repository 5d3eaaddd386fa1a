package com.misalia.inspector.gmsipandroid.app.screens.navigation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.amptoday.AmpTodayFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.contacts.ContactsFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection.CurrentInspectionFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.incoming_vessels.IncomingVesselsFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_history.InspectionHistoryFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.inspection_requests.InspectionRequestsFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.PaymentsFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections.CurrentReinspectionFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.settings.SettingsFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.user.InspectorProfileFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.VesselIncomingDetailsActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.VesselInspectionDetailsActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details.VesselReinspectionDetailsActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details.DetailRequestVesselActivity;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.app.utils.ImageLoadUtil;
import com.misalia.inspector.gmsipandroid.data.model.InspUserInfo;
import com.misalia.inspector.gmsipandroid.databinding.ActivityNavigationBinding;
import com.misalia.inspector.gmsipandroid.databinding.ActivityNavigationLayoutBinding;
import com.misalia.inspector.gmsipandroid.databinding.ItemNavigationHeaderBinding;
import com.misalia.inspector.gmsipandroid.databinding.MenuCounterBinding;

import javax.inject.Inject;

/**
 * The main screen after login: a drawer whose items (activity_navigation_menu) show the
 * inspector's lists in contentFrame. The drawer header shows the user, the availability status
 * and, on Contacts, the number of unread chat messages. While started it keeps the chat service
 * bound.
 */
public class NavigationActivity extends BaseActivity implements NavigationMvpView,
        NavigationView.OnNavigationItemSelectedListener {

    @Inject
    NavigationPresenter navigationPresenter;

    private ActivityNavigationBinding binding;
    private ActivityNavigationLayoutBinding contentBinding;
    private ItemNavigationHeaderBinding headerBinding;
    private MenuCounterBinding counterBinding;

    public static void startNavigationActivity(Context context) {
        Intent intent = new Intent(context, NavigationActivity.class);
        // the login screen is left behind for good
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        binding = ActivityNavigationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // the drawer's content is the included activity_navigation_layout
        for (int i = 0; i < binding.drawerLayout.getChildCount(); i++) {
            if (binding.drawerLayout.getChildAt(i) != binding.navView) {
                contentBinding = ActivityNavigationLayoutBinding.bind(binding.drawerLayout.getChildAt(i));
                break;
            }
        }
        contentBinding.tvNoInternetMassage.setText(R.string.waiting_for_internet_response);
        hideNoInternetMessage();

        NavigationView navView = binding.navView;
        if (navView.getMenu().size() == 0) navView.inflateMenu(R.menu.activity_navigation_menu);
        headerBinding = ItemNavigationHeaderBinding.bind(navView.getHeaderCount() > 0
                ? navView.getHeaderView(0) : navView.inflateHeaderView(R.layout.item_navigation_header));
        // the unread counter is the Contacts item's action view (menu_counter)
        MenuItem contacts = navView.getMenu().findItem(R.id.nav_contacts);
        if (contacts.getActionView() == null) contacts.setActionView(R.layout.menu_counter);
        counterBinding = MenuCounterBinding.bind(contacts.getActionView());
        onUnreadMessagesCount(0);
        navView.setNavigationItemSelectedListener(this);

        setupToolbar();
        if (getToolbar() != null) {
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, getToolbar(),
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            binding.drawerLayout.addDrawerListener(toggle);
            toggle.syncState();
        }
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                navigationPresenter.getNumberOfUnReadMessages();
            }
        });

        navigationPresenter.attachView(this);
        navigationPresenter.loadUserInformation();
        updateUserStatus(navigationPresenter.getUserInspStatus());
        navigationPresenter.loadUserSignature(this);

        if (savedInstanceState == null) {
            onNavigationItemSelected(navView.getMenu().findItem(R.id.nav_current_inspection));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        navigationPresenter.bindService(this);
        navigationPresenter.getNumberOfUnReadMessages();
    }

    @Override
    protected void onStop() {
        navigationPresenter.unbindService(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        navigationPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment = createFragment(item.getItemId());
        if (fragment == null) return false;
        getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, fragment).commit();
        item.setChecked(true);
        setToolbarTitle(String.valueOf(item.getTitle()));
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    private static Fragment createFragment(int itemId) {
        switch (itemId) {
            case R.id.nav_current_inspection:
                return CurrentInspectionFragment.newInstance();
            case R.id.nav_inspection_requests:
                return InspectionRequestsFragment.newInstance();
            case R.id.nav_reinspections:
                return CurrentReinspectionFragment.newInstance();
            case R.id.nav_inspection_history:
                return InspectionHistoryFragment.newInstance();
            case R.id.nav_incoming_vessels:
                return IncomingVesselsFragment.newInstance();
            case R.id.nav_payments:
                return PaymentsFragment.newInstance();
            case R.id.nav_inspector_profile:
                return InspectorProfileFragment.newInstance();
            case R.id.nav_amp_today:
                return AmpTodayFragment.newInstance();
            case R.id.nav_contacts:
                return ContactsFragment.newInstance();
            case R.id.nav_settings:
                return SettingsFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onUserInformationLoaded(InspUserInfo userInfo) {
        headerBinding.tvUserName.setText(userInfo.getFullName());
        headerBinding.tvUserEmail.setText(userInfo.getEmail());
        if (!TextUtils.isEmpty(userInfo.getPhotoLink())) {
            ImageLoadUtil.setImageAvatar(this, headerBinding.ivUserAvatar, userInfo.getPhotoLink(),
                    FileUtils.getAvatarFileName(this, userInfo.getPhotoLink()));
        }
    }

    @Override
    public void onUnreadMessagesCount(int count) {
        counterBinding.getRoot().setText(count > 99 ? "99+" : String.valueOf(count));
        counterBinding.getRoot().setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Colours the header's status mark: 0 available, 1 away, 2 on duty, anything else inactive.
     */
    public void updateUserStatus(int status) {
        int color;
        switch (status) {
            case 0:
                color = R.color.status_available;
                break;
            case 1:
                color = R.color.status_away;
                break;
            case 2:
                color = R.color.status_on_duty;
                break;
            default:
                color = R.color.status_inactive;
        }
        if (headerBinding.ivUserStatus.getDrawable() == null) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.WHITE);
            int size = (int) (12 * getResources().getDisplayMetrics().density);
            dot.setSize(size, size);
            headerBinding.ivUserStatus.setImageDrawable(dot);
        }
        headerBinding.ivUserStatus.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onInternetConnectError() {
        hideProgressBar();
        showSingleToast(R.string.error_no_internet_toast_massage);
    }

    public void showNoInternetMassage() {
        contentBinding.tvNoInternetMassage.setVisibility(View.VISIBLE);
    }

    public void hideNoInternetMessage() {
        contentBinding.tvNoInternetMassage.setVisibility(View.GONE);
    }

    public void setMassageForTextView(String message) {
        contentBinding.tvNoInternetMassage.setText(message);
    }

    public void startDetailVesselActivity(String vesselId) {
        VesselIncomingDetailsActivity.startVesselIncomingDetailsActivity(this, vesselId);
    }

    public void startInspectionDetailVesselActivity(String vesselId, String inspectionId, int inspectionStatus,
                                                    int inspectionType, String correlationId, boolean historical) {
        VesselInspectionDetailsActivity.startVesselInspectionActivity(this, vesselId, inspectionId,
                inspectionStatus, inspectionType, correlationId, historical);
    }

    public void startReinspectionDetailVesselActivity(String vesselId, Integer reinspectionState,
                                                      String inspectionId, int inspectionType) {
        VesselReinspectionDetailsActivity.startVesselReinspectionActivity(this, vesselId, reinspectionState,
                inspectionId, inspectionType);
    }

    public void startRequestDetailVesselActivity(String requestId, String vesselId, int requestStatus,
                                                 String correlationId, int inspectionType) {
        DetailRequestVesselActivity.startDetailRequestVesselActivity(this, requestId, vesselId, requestStatus,
                correlationId, inspectionType);
    }
}
