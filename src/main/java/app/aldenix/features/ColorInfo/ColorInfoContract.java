/*
 * Pairs the color detail view and presenter types, and neither one adds methods to its base.
 */
package app.aldenix.features.ColorInfo;

import app.aldenix.base.BasePresenter;
import app.aldenix.base.BaseView;

public interface ColorInfoContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }

}
