/*
 * Pairs the category screen's view and presenter. getCategories starts a load, and the view
 * receives either the loaded list through setCategories or, on failure, setCategoriesNoConnection
 * with no data. In that case the view must find categories on its own.
 */
package app.aldenix.features.Category;

import app.aldenix.base.BasePresenter;
import app.aldenix.base.BaseView;
import app.aldenix.data.models.Category;

import java.util.List;

public interface CategoryContract {
    //View Interface
    interface View extends BaseView {

        void setCategoriesNoConnection();
        void setCategories(List<Category> categories);
    }

    //Presenter Interface
    interface Presenter extends BasePresenter<View> {
        void getCategories();
    }
}
