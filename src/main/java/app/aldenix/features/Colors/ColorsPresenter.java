/*
 * Fetches swatches through RetrofitHelper, stores them in Realm and tells the view to show them.
 * The request passes through RxUtil.rxSchedulerHelper and is registered with addSubscribe. Both
 * result handlers call mView, so a view must be attached when a result arrives.
 */
package app.aldenix.features.Colors;

import app.aldenix.base.RxPresenter;
import app.aldenix.data.realm.RealmHelper;
import app.aldenix.data.retrofit.RetrofitHelper;
import app.aldenix.util.RxUtil;

import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import retrofit2.adapter.rxjava2.HttpException;

public class ColorsPresenter extends RxPresenter<ColorsContract.View>
        implements ColorsContract.Presenter {

    private RetrofitHelper retrofitHelper;
    private RealmHelper mRealmHelper;


    @Inject
    public ColorsPresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        this.retrofitHelper = retrofitHelper;
        this.mRealmHelper = realmHelper;
    }


    @Override
    public void getColors() {
        Logger.d("getColors");
        addSubscribe(retrofitHelper.getSwatches()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(swatches -> {
                            if (swatches != null) {
                                // The save must come first, because setColors reads the swatches
                                // back from Realm. A null list triggers no view callback.
                                mRealmHelper.SaveSwatches(swatches);
                                mView.setColors(swatches);
                            }

                        },
                        throwable -> {
                            // A 401 logs the user out, and any other HTTP code is only logged. A
                            // non-HTTP failure, such as a lost connection, falls back to
                            // setColorsNoConnection.
                            if (throwable instanceof HttpException) {
                                if (((HttpException) throwable).code() == 401) {
                                    mView.logout();
                                }
                            } else {
                                mView.setColorsNoConnection();
                            }
                            Logger.d(throwable);
                        }));
    }
}
