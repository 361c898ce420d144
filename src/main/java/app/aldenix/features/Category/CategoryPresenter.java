/*
 * Fetches categories through the retrofit helper, with RxUtil's scheduler transformer applied. On
 * success it saves them through the realm helper before passing them to the view. On error it
 * tells the view there is no connection. The subscription is registered through
 * RxPresenter.addSubscribe.
 */
package app.aldenix.features.Category;

import app.aldenix.base.RxPresenter;
import app.aldenix.data.realm.RealmHelper;
import app.aldenix.data.retrofit.RetrofitHelper;
import app.aldenix.util.RxUtil;

import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class CategoryPresenter extends RxPresenter<CategoryContract.View> implements CategoryContract.Presenter {
    private RetrofitHelper retrofitHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public CategoryPresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        this.retrofitHelper = retrofitHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void getCategories() {
        Logger.d("getCategories");
        addSubscribe(retrofitHelper.getCategories()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(categoriesResponse -> {
                    // A response whose categories are null does nothing, so neither view callback
                    // runs; saving before display keeps the stored copy that the offline fallback
                    // reads in step with what was last shown.
                    if (categoriesResponse.categories != null) {
                        mRealmHelper.SaveCategories(categoriesResponse.categories);
                        mView.setCategories(categoriesResponse.categories);
                    }
                }, throwable -> {
                    // Any error, not only a network failure, takes this offline path.
                    mView.setCategoriesNoConnection();
                    Logger.d(throwable);
                }));
    }
}
