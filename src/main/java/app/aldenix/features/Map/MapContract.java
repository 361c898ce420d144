/*
 * Links the map screen to its presenter. getConcessions reports back through setConcessions with a
 * fetched list, or through setConcessionsNoConnection when the view must fall back to stored data.
 */
package app.aldenix.features.Map;

import app.aldenix.base.BasePresenter;
import app.aldenix.base.BaseView;
import app.aldenix.data.models.Concession;

import java.util.List;

public interface MapContract {

    interface View extends BaseView {
        void setConcessions(List<Concession> concessions);
        void setConcessionsNoConnection();
    }

    interface Presenter extends BasePresenter<MapContract.View> {
        void getConcessions();
    }

}
