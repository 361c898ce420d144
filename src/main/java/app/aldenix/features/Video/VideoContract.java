/*
 * Names the view and presenter types of the video screen; neither adds methods to its base
 * interface.
 */
package app.aldenix.features.Video;

import app.aldenix.base.BasePresenter;
import app.aldenix.base.BaseView;

public interface VideoContract {

    interface Presenter extends BasePresenter<VideoContract.View> {
    }


    interface View extends BaseView {
    }
}
