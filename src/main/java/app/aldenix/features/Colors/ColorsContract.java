/*
 * The presenter loads colors, and the view then gets the loaded list, the offline fallback or a
 * logout request.
 */
package app.aldenix.features.Colors;

import app.aldenix.base.BasePresenter;
import app.aldenix.base.BaseView;
import app.aldenix.data.models.Swatch;

import java.util.List;

public interface ColorsContract {

    interface View extends BaseView {

        void setColors(List<Swatch> swatches);

        void setColorsNoConnection();

        void logout();

    }

    interface Presenter extends BasePresenter<View> {

        void getColors();
    }

}
