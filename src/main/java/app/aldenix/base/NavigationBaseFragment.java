package app.aldenix.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.kingja.loadsir.core.LoadService;

public abstract class NavigationBaseFragment extends Fragment {
    private Unbinder mUnBinder;
    protected View mView;
    protected boolean isInited = false;
    protected LoadService mBaseLoadService;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Init runs on a fresh, visible view, and on a visible one restored from saved state that
        // this instance has not inited yet. Hidden fragments wait for onHiddenChanged.
        // isInited keeps it from running twice.
        if ((savedInstanceState == null || !isInited) && !isHidden()) {
            isInited = true;
            initEventAndData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnBinder != null)
            mUnBinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This handles the first reveal of a fragment that was hidden when its view was created.
        if (!isInited && !hidden) {
            isInited = true;
            initEventAndData();
        }
    }

    /**
     * view layout
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * init view and event
     */
    protected abstract void initEventAndData();

    /**
     * reloading data event
     *
     * @param v
     */
    protected abstract void onReload(View v);

}
