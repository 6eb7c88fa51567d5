/*
 * Stand-in for the Fragmentation library (me.yokeyword.fragmentation; not served by a registry here):
 * a fragment that can keep child root fragments, show one at a time, and start another fragment on
 * top of the whole activity (back returns to it).
 */
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    /** Shows toFragment over the activity's root container, keeping this one on the back stack. */
    public void start(ISupportFragment toFragment) {
        SupportActivity activity = (SupportActivity) getActivity();
        Fragment top = this;
        while (top.getParentFragment() != null) {
            top = top.getParentFragment();
        }
        Fragment f = (Fragment) toFragment;
        activity.getSupportFragmentManager().beginTransaction()
                .hide(top)
                .add(activity.mContainerId, f, f.getClass().getName())
                .addToBackStack(f.getClass().getName())
                .commitAllowingStateLoss();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadMultipleRootFragment(containerId, 0, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportHelper.loadMultipleRootFragment(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        SupportHelper.showHideFragment(getChildFragmentManager(), showFragment, hideFragment);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getFragmentManager(), fragmentClass);
    }
}
