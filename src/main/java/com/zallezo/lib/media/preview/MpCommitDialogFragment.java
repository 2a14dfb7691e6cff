/*
 * Dialog fragment that is shown through a state-loss-tolerant commit and reports lifecycle and
 * visibility changes to Sensors Data tracking. show sets DialogFragment's private dismissal flags
 * by reflection, then adds itself in a transaction committed with commitAllowingStateLoss.
 * isDismss reads the same private flag back. Each tracked override calls super first and then
 * forwards the event to FragmentTrackHelper.
 */
package com.zallezo.lib.media.preview;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.lang.reflect.Field;

public class MpCommitDialogFragment extends DialogFragment {

    private static final String TAG = "CommitDialogFragment";

    public MpCommitDialogFragment() {

    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.setBoolean(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.setBoolean(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // This commit does not throw when the host's state has already been saved.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }


    /**
     * Returns DialogFragment's private mDismissed value, or false if reflection cannot read it.
     */
    public boolean isDismss() {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            return dismissed.getBoolean(this);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            return false;
        }
    }


    /**
     * Calls super first, then forwards the hidden state to Sensors Data tracking; the four
     * overrides below follow the same pattern.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
