/*
 * Base for fragments whose presenter is filled in through the injected mPresenter field.
 */
package app.aldenix.base;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    @Inject
    protected T mPresenter;
}
